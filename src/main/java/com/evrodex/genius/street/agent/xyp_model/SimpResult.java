/*
 * Response holder for a category lookup whose data is a list of SimpModle options; each option's
 * sel starts false unless something sets it.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// common/param/category
public class SimpResult {

    private int code;
    private String msg;
    private List<SimpModle> data;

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

    public List<SimpModle> getData() {
        return data;
    }

    public void setData(List<SimpModle> data) {
        this.data = data;
    }
}
