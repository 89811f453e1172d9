/*
 * Event holding a payment result code and message, set only by the constructor and read through
 * getErrorCode and getErrorString.
 */
package com.evrodex.genius.street.agent.xyp_event;

/**
 * WeChat pay result forwarded by WXPayEntryActivity: errCode 0 paid, -1 failed, -2 cancelled.
 */
public class PayEvent {

    private int errCode;
    private String errStr;

    public PayEvent(int errCode, String errStr) {
        this.errCode = errCode;
        this.errStr = errStr;
    }

    public int getErrorCode() {
        return errCode;
    }

    public String getErrorString() {
        return errStr;
    }
}
