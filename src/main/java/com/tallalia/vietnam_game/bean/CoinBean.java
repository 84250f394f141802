/*
 * Holds three string fields with plain accessors. data is stored as text, not as a nested object,
 * and each field is null until set.
 */
package com.tallalia.vietnam_game.bean;

public class CoinBean {

    private String coin;
    private String ng_money;
    private String data;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getNg_money() {
        return ng_money;
    }

    public void setNg_money(String ng_money) {
        this.ng_money = ng_money;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
