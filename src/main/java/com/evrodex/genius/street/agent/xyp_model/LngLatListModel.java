/*
 * Holds a map centre as two strings, centerLng and centerLat, set and read through plain accessors
 * with no parsing.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * Map centre handed to the address picker page (selMapAddr2.html) as JSON.
 */
public class LngLatListModel {

    /**
     * Both coordinates stay strings, so no range check applies to them.
     */
    private String centerLng;
    private String centerLat;

    public String getCenterLng() {
        return centerLng;
    }

    public void setCenterLng(String centerLng) {
        this.centerLng = centerLng;
    }

    public String getCenterLat() {
        return centerLat;
    }

    public void setCenterLat(String centerLat) {
        this.centerLat = centerLat;
    }
}
