/*
 * Carries the search parameters as seven fields, all set through the constructor and each
 * changeable later through its setter.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * The postStr of a Tianditu v2 search request.
 */
public class SearchModle {

    private String keyWord;
    private int level;
    private int queryRadius;
    /**
     * pointLonlat is a single String, not two numbers, so the caller joins the coordinates into it
     * before building the object.
     */
    private String pointLonlat;
    private int queryType;
    private int start;
    private int count;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance needs
     * all seven values. level, queryRadius, queryType, start and count are all ints, and swapping
     * two of them still compiles, so the arguments must follow the parameter order exactly.
     */
    public SearchModle(String keyWord, int level, int queryRadius, String pointLonlat, int queryType, int start, int count) {
        this.keyWord = keyWord;
        this.level = level;
        this.queryRadius = queryRadius;
        this.pointLonlat = pointLonlat;
        this.queryType = queryType;
        this.start = start;
        this.count = count;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getQueryRadius() {
        return queryRadius;
    }

    public void setQueryRadius(int queryRadius) {
        this.queryRadius = queryRadius;
    }

    public String getPointLonlat() {
        return pointLonlat;
    }

    public void setPointLonlat(String pointLonlat) {
        this.pointLonlat = pointLonlat;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
