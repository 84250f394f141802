/*
 * Holds one price string, null until setPrice runs; no parsing happens here.
 */
package com.tallalia.vietnam_game.bean;

public class UserSignBean {

    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
