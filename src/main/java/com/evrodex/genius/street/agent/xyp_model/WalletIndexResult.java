/*
 * Response holder for the wallet request: data carries summary figures and one list of
 * WalletListBean rows, and the same row type serves both list kinds. WalletListBean sits beside
 * DataBean rather than inside it, so outside code names it WalletIndexResult.WalletListBean.
 * Amounts are strings and are never computed or summed here.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

// user/agent/wallet (type 1: invitation rewards, type 2: withdrawals)
public class WalletIndexResult {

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
         * An int count kept independently of list; nothing checks it against list.size().
         */
        private int total;
        private String balance; // amount that can be withdrawn, yuan
        private String total_income; // all rewards so far, yuan
        /**
         * invite_count is an int while the amounts are strings; total_income is not derived here,
         * so 3 invites at 10.00 each need not show 30.00.
         */
        private int invite_count;
        private String allowance_amount; // reward per invited company, yuan
        private List<WalletListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        public int getInvite_count() {
            return invite_count;
        }

        public void setInvite_count(int invite_count) {
            this.invite_count = invite_count;
        }

        public String getAllowance_amount() {
            return allowance_amount;
        }

        public void setAllowance_amount(String allowance_amount) {
            this.allowance_amount = allowance_amount;
        }

        public List<WalletListBean> getList() {
            return list;
        }

        public void setList(List<WalletListBean> list) {
            this.list = list;
        }
    }

    /**
     * Which meaning name and status carry depends on the type the request asked for, so a row read
     * alone cannot tell which kind it is.
     */
    public static class WalletListBean {

        private int id;
        private String name; // invited company, or the Alipay account of a withdrawal
        private String amount; // yuan
        /**
         * Rows that are not withdrawals still read 0 here when unset, which equals the
         * under-review value, so check the list type before showing status.
         */
        private int status; // withdrawal: 0 under review, 1 paid, 2 refused
        private String create_time;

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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
