/*
 * Response holder with only code and msg, for a request whose answer carries no data; an unset
 * code reads 0.
 */
package com.evrodex.genius.street.agent.xyp_model;

// company/login/sendSms
public class SmsCodeResult {

    private int code;
    private String msg;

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
}
