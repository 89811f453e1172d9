/*
 * Value pairing a province and a city, each as a numeric id plus a display name, normally built in
 * one step through the constructor.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * A city picked on ChooseCityActivity; the list is kept as JSON under "historyCity".
 */
public class HistoryCity {

    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;

    /**
     * There is no no-arg constructor, so a JSON reader restoring the saved list has to create
     * instances without calling this one. Keep it to plain assignments so that restored objects
     * match newly built ones.
     */
    public HistoryCity(int provinceId, String provinceName, int cityId, String cityName) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
