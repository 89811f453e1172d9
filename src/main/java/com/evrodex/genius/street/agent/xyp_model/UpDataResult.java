/*
 * Response holder for an update check: data carries a version string, an is_forced flag, two text
 * fields and app_url. MainPresenter hands the whole object to MainView.getUpdateResult without
 * reading any of it.
 */
package com.evrodex.genius.street.agent.xyp_model;

// company/login/appUpdate
public class UpDataResult {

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
         * version is a String, so comparing it with another version is left to the reader; plain
         * string order puts "1.10" before "1.9".
         */
        private String version;
        /**
         * is_forced is an int rather than a boolean; unset it reads 0.
         */
        private int is_forced;
        private String content;
        private String desc;
        /**
         * app_url is stored as given, with no check that it is a usable link.
         */
        private String app_url;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getIs_forced() {
            return is_forced;
        }

        public void setIs_forced(int is_forced) {
            this.is_forced = is_forced;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getApp_url() {
            return app_url;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }
    }
}
