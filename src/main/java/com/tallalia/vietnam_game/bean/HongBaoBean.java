package com.tallalia.vietnam_game.bean;

/**
 * data is the amount the opened red packet gave.
 */
public class HongBaoBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
