/*
 * Pairs a keyword with a time string: the constructor sets both at once, and the setters replace
 * either one later.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * A searched keyword with the time it was searched.
 */
public class KeywordBean {

    /**
     * time is a String, so ordering keywords by it depends on its text format, not on a parsed
     * date.
     */
    private String time;
    private String keyword;

    public KeywordBean(String time, String keyword) {
        this.time = time;
        this.keyword = keyword;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
