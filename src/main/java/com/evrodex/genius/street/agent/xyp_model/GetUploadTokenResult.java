/*
 * Response trimmed to code and msg; Gson ignores every other field in the payload, so nothing
 * beyond these two is kept.
 */
package com.evrodex.genius.street.agent.xyp_model;

// /?s=Common_UploadImg.GetUpToken/
public class GetUploadTokenResult {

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
