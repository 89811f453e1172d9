/*
 * Minimal response that holds only the status code and message; Gson ignores any other JSON keys
 * when parsing into it.
 */
package com.evrodex.genius.street.agent.xyp_model;

// /?s=Server_CompanyNew.info/
public class AuthComResult {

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
