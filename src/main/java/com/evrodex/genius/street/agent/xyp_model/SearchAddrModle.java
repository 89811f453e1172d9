/*
 * Holds one search result place as four Strings: name, address, lonlat and distance.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * One place of a Tianditu search reply (lonlat is "lng,lat").
 */
public class SearchAddrModle {

    private String name;
    private String address;
    /**
     * Split on the comma to get the two values: "116.40,39.90".split(",") puts longitude at index
     * 0 and latitude at index 1, and both are still Strings to parse.
     */
    private String lonlat;
    private String distance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLonlat() {
        return lonlat;
    }

    public void setLonlat(String lonlat) {
        this.lonlat = lonlat;
    }

    /**
     * distance is a String too, so it must be parsed before sorting by number.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
