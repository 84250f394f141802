package com.tallalia.vietnam_game.bean;

/**
 * data is the wallet balance shown as returned.
 */
public class UpayBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
