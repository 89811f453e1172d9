/*
 * Holds a login response envelope whose data carries a token, several account identifiers, and a
 * second accid and token pair with a tencent_ prefix. Every field is a String returned exactly as
 * set, and data stays null until setData is called.
 */
package com.evrodex.genius.street.agent.xyp_model;

// company/login/login, company/login/appWechat, company/login/bind
public class LoginResult {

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
         * token and tencent_token are separate values, so setting one never changes the other; the
         * same holds for accid and tencent_accid.
         */
        private String token;
        private String accid;
        private String account;
        /**
         * openid is an extra identifier beside account; an unset one reads null.
         */
        private String openid;
        private String tencent_accid;
        private String tencent_token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getTencent_accid() {
            return tencent_accid;
        }

        public void setTencent_accid(String tencent_accid) {
            this.tencent_accid = tencent_accid;
        }

        public String getTencent_token() {
            return tencent_token;
        }

        public void setTencent_token(String tencent_token) {
            this.tencent_token = tencent_token;
        }
    }
}
