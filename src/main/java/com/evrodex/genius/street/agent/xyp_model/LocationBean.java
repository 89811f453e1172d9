/*
 * Holds one location entirely as strings: the province, city and area names, a citycode, and the
 * longitude and latitude. Each setter stores its value as given, so parts left unset stay null.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * A location fix from BaiduMapLocationUtils.
 */
public class LocationBean {

    private String province;
    private String city;
    private String area;
    /**
     * citycode is text, not an int, so any leading zeros are kept.
     */
    private String citycode;
    /**
     * Coordinates are strings here, unlike the doubles in LocationModle, so converting between the
     * two classes needs parsing.
     */
    private String longitude;
    private String latitude;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
