/*
 * Holds a paged list of money records in a response envelope: code and msg at the top, and data
 * wrapping a total count and the list of ListBean records. Callers go from getData to getList and
 * read each record's fields. Nothing is computed, and every getter returns the stored value or
 * reference unchanged.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// company/recharge/list, company/we/transactionList
public class InvestMoneyListResult {

    /**
     * An int field that was never set reads 0, so here a 0 code cannot be told apart from an
     * absent one.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so readers must check it before calling getList.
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
         * total is kept apart from list, so it need not equal list.size(). For example, a page of
         * 10 rows can carry a total of 57.
         */
        private int total;
        /**
         * getList returns this list itself, not a copy, so changes made through it show up in this
         * DataBean.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            /**
             * trade_type and pay_type are bare int codes with no constants defined here; an unset
             * one reads 0.
             */
            private int trade_type;
            private int pay_type;
            private String coin;
            /**
             * Amount and coin are strings, so no numeric check or rounding happens here; a caller
             * doing arithmetic must parse them first.
             */
            private String amount;
            private String order_no;
            private String create_time;
            private String dead_line;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTrade_type() {
                return trade_type;
            }

            public void setTrade_type(int trade_type) {
                this.trade_type = trade_type;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getDead_line() {
                return dead_line;
            }

            public void setDead_line(String dead_line) {
                this.dead_line = dead_line;
            }
        }
    }
}
