/*
 * Singleton location helper built on the application context. startLocation runs on the main
 * thread, checks permission, uses the newest last-known fix if there is one, and otherwise
 * requests one fresh fix from a single provider. Each fix is reverse-geocoded on a new thread and
 * handed back to the main thread, where the result or a failure code waits in a pending field
 * until a listener exists. Since those fields are touched only on the main thread, a listener set
 * after the result still gets it, once.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.evrodex.genius.street.agent.xyp_model.LocationBean;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位（系统 LocationManager，不用地图SDK）：先取最近一次位置，没有再等一次新位置；
 * 有 Geocoder 时补上省、市、区。结果在主线程回调。
 */
public class BaiduMapLocationUtils {

    //失败原因
    public static final int FAILD_NO_PERMISSION = 1;
    public static final int FAILD_NO_PROVIDER = 2;

    private static BaiduMapLocationUtils instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnLocationListener onLocationListener;
    /**
     * True only while requestLocationUpdates is active, so stopUpdates calls removeUpdates only
     * when a request is registered.
     */
    private boolean isStarted;
    //监听还没设置时先存下结果
    private LocationBean pendingBean;
    /**
     * An Integer so that null means no failure is waiting; both pending fields are cleared as they
     * are delivered.
     */
    private Integer pendingFaild;

    public interface OnLocationListener {
        void onSucessLocationListener(int isChangeLocation, LocationBean locationBean);

        void onFaildLocationListener(int faildType);
    }

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Removes itself on the first fix, so one startLocation yields at most one fresh
            // update.
            stopUpdates();
            onLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private BaiduMapLocationUtils(Context context) {
        // Keeps the application context, not the Activity, so the singleton does not hold an
        // activity alive.
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Only the first call's Activity is used; later calls return the same instance.
     */
    public static synchronized BaiduMapLocationUtils getInstance(Activity activity) {
        if (instance == null) {
            instance = new BaiduMapLocationUtils(activity);
        }
        return instance;
    }

    public void setOnLocationListener(OnLocationListener onLocationListener) {
        this.onLocationListener = onLocationListener;
        // Posted to the main thread so that a result which arrived before the listener was set is
        // handed over now; with a null listener the pending values stay.
        mainHandler.post(this::deliverPending);
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        mainHandler.post(() -> {
            // Fails only when both permissions are missing; coarse alone lets it continue.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                faild(FAILD_NO_PERMISSION);
                return;
            }
            if (locationManager == null) {
                faild(FAILD_NO_PROVIDER);
                return;
            }
            Location last = null;
            // The newer of the enabled providers' cached fixes wins: a GPS fix with time 1000 and
            // a network fix with time 5000 gives the network one.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    Location l = locationManager.getLastKnownLocation(provider);
                    if (l != null && (last == null || l.getTime() > last.getTime())) {
                        last = l;
                    }
                }
            }
            if (last != null) {
                onLocation(last);
                return;
            }
            // For a fresh fix, network is tried before GPS, the reverse of the loop above; with
            // neither enabled the failure is reported.
            String provider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER
                    : locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
            if (provider == null) {
                faild(FAILD_NO_PROVIDER);
                return;
            }
            isStarted = true;
            // Minimum interval 1000 ms and distance 0, with callbacks on the main looper.
            locationManager.requestLocationUpdates(provider, 1000, 0, locationListener, Looper.getMainLooper());
        });
    }

    /**
     * 停止定位
     */
    public void onStop() {
        mainHandler.post(this::stopUpdates);
    }

    private void stopUpdates() {
        if (isStarted && locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        isStarted = false;
    }

    /**
     * 地址反查可能走网络，放到子线程
     */
    private void onLocation(Location location) {
        final double latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        new Thread(() -> {
            LocationBean bean = new LocationBean();
            bean.setLatitude(String.valueOf(latitude));
            bean.setLongitude(String.valueOf(longitude));
            // Without a Geocoder, or after a lookup error, the bean still goes out with latitude
            // and longitude only.
            if (Geocoder.isPresent()) {
                try {
                    List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(latitude, longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        bean.setProvince(address.getAdminArea());
                        bean.setCity(address.getLocality() != null ? address.getLocality() : address.getSubAdminArea());
                        bean.setArea(address.getSubLocality());
                    }
                } catch (IOException | IllegalArgumentException e) {
                    RDZLog.e("BaiduMapLocationUtils", "geocode: " + e);
                }
            }
            // A second result arriving before a listener is set overwrites the first, so only the
            // latest is delivered.
            mainHandler.post(() -> {
                pendingBean = bean;
                deliverPending();
            });
        }).start();
    }

    private void faild(int type) {
        pendingFaild = type;
        deliverPending();
    }

    private void deliverPending() {
        if (onLocationListener == null) {
            return;
        }
        // When both are pending, success is delivered before failure.
        if (pendingBean != null) {
            LocationBean bean = pendingBean;
            pendingBean = null;
            onLocationListener.onSucessLocationListener(1, bean);
        }
        if (pendingFaild != null) {
            int type = pendingFaild;
            pendingFaild = null;
            onLocationListener.onFaildLocationListener(type);
        }
    }
}
