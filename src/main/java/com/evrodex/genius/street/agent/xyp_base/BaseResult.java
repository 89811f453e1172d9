/*
 * Holds the integer status code and message of a result, with a no-argument constructor and
 * bean-style getters and setters.
 */
package com.evrodex.genius.street.agent.xyp_base;

public class BaseResult<T> {

    private int code;
    private String msg;

    public BaseResult() {
    }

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
