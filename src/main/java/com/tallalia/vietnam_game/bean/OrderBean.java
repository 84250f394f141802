/*
 * One payment order: id, money, date, payment page URL and channel, all text.
 */
package com.tallalia.vietnam_game.bean;

/**
 * channel_id is set by the view model to the pay type that was sent.
 */
public class OrderBean {

    private String order_id;
    private String money;
    private String date;
    /**
     * The page that is opened to pay the order. It is null if the reply carries none.
     */
    private String payurl;
    private String channel_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPayurl() {
        return payurl;
    }

    public void setPayurl(String payurl) {
        this.payurl = payurl;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
}
