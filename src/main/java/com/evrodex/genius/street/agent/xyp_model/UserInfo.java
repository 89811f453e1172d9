/*
 * Response holder for a profile lookup: data is a flat bean of account, company and money fields,
 * with one getter and setter each and no logic. Types are mixed: flags appear as boolean, int and
 * String, and several counts and amounts are Strings while receive_msg_count is an int, so any
 * arithmetic or comparison needs the reader to parse and to handle null. Unset reference fields
 * are null, ints are 0 and is_auth is false.
 */
package com.evrodex.genius.street.agent.xyp_model;

// company/we/index
public class UserInfo {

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
         * name, username and account are three separate strings; none is derived from another, so
         * code that wants a fallback between them has to pick one itself.
         */
        private String name;
        private String username;
        private String account;
        private String avatar;
        /**
         * is_auth is a boolean while auth_status is an int; they are set independently, so nothing
         * keeps them consistent, and an unset is_auth reads false.
         */
        private boolean is_auth;
        private int auth_status;
        /**
         * ali_certify_status is a String, not an int like auth_status, so compare it with equals
         * rather than ==, and expect null when it is absent.
         */
        private String ali_certify_status;
        /**
         * is_excellent is an int flag; unset it reads 0.
         */
        private int is_excellent;
        /**
         * company_id is a String, although the other ids in this package are ints, so a missing
         * one shows up as null or empty rather than 0.
         */
        private String company_id;
        private String nature;
        private String scale;
        private String company_category;
        /**
         * balance and the four earnest fields are kept as strings exactly as received; doing sums
         * with them first needs parsing, and Double.parseDouble throws on null as well as on an
         * empty string.
         */
        private String balance;
        private String use_earnest;
        private String earnest_amount;
        private String earnest_amount_line;
        private String earnest_deduct;
        /**
         * These four counts are strings, unlike receive_msg_count below, so a greater-than-zero
         * test needs Integer.parseInt and a null guard first.
         */
        private String job_count;
        private String receive_count;
        private String download_count;
        private String invitation_count;
        /**
         * The only int count; unset it reads 0, the same as a real zero.
         */
        private int receive_msg_count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public boolean isIs_auth() {
            return is_auth;
        }

        public void setIs_auth(boolean is_auth) {
            this.is_auth = is_auth;
        }

        public int getAuth_status() {
            return auth_status;
        }

        public void setAuth_status(int auth_status) {
            this.auth_status = auth_status;
        }

        public String getAli_certify_status() {
            return ali_certify_status;
        }

        public void setAli_certify_status(String ali_certify_status) {
            this.ali_certify_status = ali_certify_status;
        }

        public int getIs_excellent() {
            return is_excellent;
        }

        public void setIs_excellent(int is_excellent) {
            this.is_excellent = is_excellent;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getCompany_category() {
            return company_category;
        }

        public void setCompany_category(String company_category) {
            this.company_category = company_category;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getUse_earnest() {
            return use_earnest;
        }

        public void setUse_earnest(String use_earnest) {
            this.use_earnest = use_earnest;
        }

        public String getEarnest_amount() {
            return earnest_amount;
        }

        public void setEarnest_amount(String earnest_amount) {
            this.earnest_amount = earnest_amount;
        }

        public String getEarnest_amount_line() {
            return earnest_amount_line;
        }

        public void setEarnest_amount_line(String earnest_amount_line) {
            this.earnest_amount_line = earnest_amount_line;
        }

        public String getEarnest_deduct() {
            return earnest_deduct;
        }

        public void setEarnest_deduct(String earnest_deduct) {
            this.earnest_deduct = earnest_deduct;
        }

        public String getJob_count() {
            return job_count;
        }

        public void setJob_count(String job_count) {
            this.job_count = job_count;
        }

        public String getReceive_count() {
            return receive_count;
        }

        public void setReceive_count(String receive_count) {
            this.receive_count = receive_count;
        }

        public String getDownload_count() {
            return download_count;
        }

        public void setDownload_count(String download_count) {
            this.download_count = download_count;
        }

        public String getInvitation_count() {
            return invitation_count;
        }

        public void setInvitation_count(String invitation_count) {
            this.invitation_count = invitation_count;
        }

        public int getReceive_msg_count() {
            return receive_msg_count;
        }

        public void setReceive_msg_count(int receive_msg_count) {
            this.receive_msg_count = receive_msg_count;
        }
    }
}
