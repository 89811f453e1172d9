/*
 * Holds a balance response envelope: data carries a balance, a total_balance and a list of
 * MoneyModle entries.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// company/we/balance
public class MyMoneyListResult {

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
         * balance and total_balance are separate strings; nothing here computes one from the other
         * or parses either.
         */
        private String balance;
        private String total_balance;
        /**
         * getCharge_list returns the stored list itself. The list is null until setCharge_list is
         * called, so callers must check it before iterating.
         */
        private List<MoneyModle> charge_list;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getTotal_balance() {
            return total_balance;
        }

        public void setTotal_balance(String total_balance) {
            this.total_balance = total_balance;
        }

        public List<MoneyModle> getCharge_list() {
            return charge_list;
        }

        public void setCharge_list(List<MoneyModle> charge_list) {
            this.charge_list = charge_list;
        }
    }
}
