/*
 * Computes the great-circle distance between two latitude/longitude points with the haversine
 * formula on a sphere of EARTH_RADIUS meters, then formats it for display.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import java.util.Locale;

/**
 * 地图相关计算
 */
public class OpenLocalMapUtil {

    private static final double EARTH_RADIUS = 6378137.0;//米

    /**
     * 两点间的直线距离，不足1公里为 "850m"，否则如 "1.2km"
     */
    public static String getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // Example: points 0.01 degrees of latitude apart are about 1113 m apart, giving "1.1km";
        // 0.005 degrees is about 557 m, giving "557m".
        double meters = s * EARTH_RADIUS;
        if (meters < 1000) {
            return Math.round(meters) + "m";
        }
        return String.format(Locale.US, "%.1fkm", meters / 1000);
    }
}
