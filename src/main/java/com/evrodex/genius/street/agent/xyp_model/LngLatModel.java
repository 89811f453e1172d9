/*
 * Holds one point as lng and lat strings, kept exactly as set.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * A point handed to the job map page (companyMap.html) as JSON.
 */
public class LngLatModel {

    /**
     * Stored as text, so a caller that needs numbers must parse them.
     */
    private String lng;
    private String lat;

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
