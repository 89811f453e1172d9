/*
 * Reads the device location once for a screen. After creation it starts a background thread that,
 * if location permission is already granted, picks the most recent last-known fix among the
 * enabled providers and may fill in province and city through the geocoder. The result is posted
 * to the main thread, saved through SPUtils and handed to getLocationOk. It never asks the user
 * for permission and never starts live updates.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.evrodex.genius.street.agent.xyp_model.LocationModle;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 带定位的页面基类：用系统最近一次的位置（需已有定位权限），保存到 SP 后回调 getLocationOk
 */
public class BaseGpsLocationActivity extends BaseActivity {

    /**
     * Carries the result from the worker thread back to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Started once here, after the subclass has built its views (MainActivity never asks).
        checkLocation();
    }

    /**
     * 定位成功的回调（主线程），子类重写
     */
    protected void getLocationOk(LocationModle modle) {
    }

    /**
     * 重新定位；任何线程都可以调用，结果在主线程回调。没有权限或没有位置时不回调。
     */
    public void checkLocation() {
        // Starts a new thread on every call; overlapping calls can each deliver a result, in
        // whatever order they finish.
        new Thread(() -> {
            final LocationModle modle = readLocation();
            if (modle == null) {
                return;
            }
            mainHandler.post(() -> {
                // A result that arrives after the activity began finishing is dropped and not
                // saved.
                if (isFinishing()) {
                    return;
                }
                SPUtils.saveLocationMsg(modle);
                getLocationOk(modle);
            });
        }).start();
    }

    private LocationModle readLocation() {
        boolean fine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        // Either fine or coarse permission is enough; with neither, no callback happens.
        if (!fine && !coarse) {
            return null;
        }
        LocationManager manager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        // The newest fix among the enabled providers.
        Location best = null;
        try {
            // getProviders(true) lists only enabled providers; a SecurityException during the read
            // is treated as having no location.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Keeps the fix with the largest timestamp regardless of provider or accuracy. For
                // example, fixes stamped 1000 and 1500 give the 1500 one.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        if (best == null) {
            return null;
        }
        LocationModle modle = new LocationModle();
        modle.setLatitude(best.getLatitude());
        modle.setLongitude(best.getLongitude());
        // Province and city from the platform geocoder when there is one; without it they stay empty.
        if (Geocoder.isPresent()) {
            try {
                // A blocking call limited to one result, one reason the whole read runs off the
                // main thread.
                List<Address> addresses = new Geocoder(getApplicationContext(), Locale.CHINA)
                        .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    modle.setAdminArea(addresses.get(0).getAdminArea());
                    modle.setLocality(addresses.get(0).getLocality());
                }
            } catch (IOException e) {
                // A geocoder failure is logged, and the fix is still returned with coordinates
                // only.
                RDZLog.i("地址解析失败：" + e.getMessage());
            }
        }
        return modle;
    }
}
