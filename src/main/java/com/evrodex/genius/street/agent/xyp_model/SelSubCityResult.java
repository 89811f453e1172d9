/*
 * Response holder whose data is a flat list of id and name entries, without the DataBean wrapper
 * that SelSchoolResult uses. Fields keep Java defaults until set, so code reads 0 and data is
 * null.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// common/district/list
public class SelSubCityResult {

    private int code;
    private String msg;
    private List<SelSubCityModel> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<SelSubCityModel> getData() {
        return data;
    }

    public void setData(List<SelSubCityModel> data) {
        this.data = data;
    }

    /**
     * Each entry pairs an int id with a name; an unset id reads 0, the same as a real id of 0.
     */
    public static class SelSubCityModel {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
