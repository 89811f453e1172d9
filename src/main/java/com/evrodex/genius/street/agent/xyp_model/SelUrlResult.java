/*
 * Response holder whose data carries a single string, link; with data absent getData() returns
 * null, so reaching link takes two null checks.
 */
package com.evrodex.genius.street.agent.xyp_model;

// company/company/cert
public class SelUrlResult {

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

        /**
         * Kept exactly as set; no URL parsing or validation happens here.
         */
        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
