/*
 * Response holder for a license recognition request: data holds name, credit_code, legal, type,
 * register_date, register_money and business, all as strings. Nothing here checks or reshapes the
 * values, and a field absent from the response stays null.
 */
package com.evrodex.genius.street.agent.xyp_model;

// /common/Baidu/license
public class YyzzResult {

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

        private String name;
        /**
         * Kept as a String, so leading zeros and letters survive; no length or checksum validation
         * happens here.
         */
        private String credit_code;
        private String legal;
        private String type;
        /**
         * register_date and register_money are raw text; neither is parsed into a date or a
         * number, so the reader gets exactly the recognized text.
         */
        private String register_date;
        private String register_money;
        /**
         * Free text of any length; nothing here trims or limits it.
         */
        private String business;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCredit_code() {
            return credit_code;
        }

        public void setCredit_code(String credit_code) {
            this.credit_code = credit_code;
        }

        public String getLegal() {
            return legal;
        }

        public void setLegal(String legal) {
            this.legal = legal;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRegister_date() {
            return register_date;
        }

        public void setRegister_date(String register_date) {
            this.register_date = register_date;
        }

        public String getRegister_money() {
            return register_money;
        }

        public void setRegister_money(String register_money) {
            this.register_money = register_money;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }
    }
}
