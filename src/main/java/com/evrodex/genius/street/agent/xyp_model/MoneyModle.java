/*
 * Holds one entry with an int id and two strings, coin and money, each set and read unchanged.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * A recharge package: coins and its price.
 */
public class MoneyModle {

    private int id;
    /**
     * coin and money are strings, so nothing here checks that they hold numbers.
     */
    private String coin;
    private String money;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
