/*
 * Holds the code, msg and order data of a pay reply, which are filled through the setters and read
 * through the getters.
 */
package com.evrodex.genius.street.agent.xyp_model;

// company/recharge/pay, company/earnest/pay
public class OrderPayResult {

    /**
     * An int left unset stays 0, so a reply without a code key reads the same as code 0.
     */
    private int code;
    private String msg;
    private OrderInfo data;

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

    public OrderInfo getData() {
        return data;
    }

    public void setData(OrderInfo data) {
        this.data = data;
    }
}
