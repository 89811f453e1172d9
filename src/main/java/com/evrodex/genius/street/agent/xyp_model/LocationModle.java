/*
 * Holds one position as a double longitude and latitude plus two place-name strings, adminArea and
 * locality.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * The last location fix (BaseGpsLocationActivity); saved as JSON by SPUtils.saveLocationMsg.
 */
public class LocationModle {

    /**
     * Doubles default to 0.0, so an object whose setters were never called reads as the point 0,0
     * rather than as missing.
     */
    private double longitude;
    private double latitude;
    private String adminArea;
    private String locality;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAdminArea() {
        return adminArea;
    }

    public void setAdminArea(String adminArea) {
        this.adminArea = adminArea;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }
}
