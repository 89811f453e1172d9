/*
 * Holds a short response envelope whose data carries only an id and an int status. Both are plain
 * ints, so an absent value reads 0, and the class does no checking of its own.
 */
package com.evrodex.genius.street.agent.xyp_model;

// company/job/refresh, company/resume/download
public class JobrefreshResult {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * status is a bare int with no constants defined here.
         */
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
