/*
 * Carries a single money record in a response envelope: code and msg, plus a data object with the
 * trade type, coin, amount, order number, pay time and resume_name. All fields are plain values
 * that are set and returned unchanged.
 */
package com.evrodex.genius.street.agent.xyp_model;

// company/we/transaction
public class InvestMoneyResult {

    private int code;
    private String msg;
    /**
     * Stays null unless setData is called, so getData().getOrder_no() throws a
     * NullPointerException when data was never set.
     */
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
         * A bare int with no named constants here; an unset value reads 0.
         */
        private int trade_type;
        private String coin;
        private String amount;
        private String order_no;
        /**
         * pay_time is a String, not a parsed date, so its format is whatever was stored.
         */
        private String pay_time;
        private String resume_name;

        public int getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(int trade_type) {
            this.trade_type = trade_type;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getResume_name() {
            return resume_name;
        }

        public void setResume_name(String resume_name) {
            this.resume_name = resume_name;
        }
    }
}
