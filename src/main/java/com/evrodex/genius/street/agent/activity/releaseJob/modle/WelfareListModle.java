/*
 * Holds the parsed reply of the common/param/weal request: a status code, a message and a list of
 * groups, each carrying its own list of SimpModle items. It has only plain getters and setters, so
 * whatever deserializes the reply fills it field by field.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.modle;

import com.evrodex.genius.street.agent.xyp_model.SimpModle;

import java.util.List;

// common/param/weal
public class WelfareListModle {

    private int code;
    private String msg;
    /**
     * Stays null when nothing sets it, and getData hands back this same list object, so callers
     * must null-check before iterating.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    // one group of welfare tags
    public static class DataBean {

        private List<SimpModle> list;

        public List<SimpModle> getList() {
            return list;
        }

        public void setList(List<SimpModle> list) {
            this.list = list;
        }
    }
}
