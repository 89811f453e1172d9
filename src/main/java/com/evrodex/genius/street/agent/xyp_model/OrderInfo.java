/*
 * Holds one order's fields as strings: order_no, pay_str, the group from appid through sign, and
 * amount. All are set and read unchanged, and no member checks which group is filled, so a caller
 * must test the fields it needs.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * A payment order: order_no, the Alipay order string, or the WeChat pay request fields.
 */
public class OrderInfo {

    private String order_no;
    private String pay_str;
    /**
     * appid, partnerid, prepayid, noncestr, timestamp, package_str and sign are independent
     * strings, and nothing here builds or verifies sign from the others.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * timestamp is held as a String here, not as a number.
     */
    private String timestamp;
    /**
     * A Java field cannot be named package, since package is a reserved word.
     */
    private String package_str;
    private String sign;
    private String amount;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPay_str() {
        return pay_str;
    }

    public void setPay_str(String pay_str) {
        this.pay_str = pay_str;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackage_str() {
        return package_str;
    }

    public void setPackage_str(String package_str) {
        this.package_str = package_str;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
