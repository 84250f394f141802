package com.tallalia.vietnam_game.bean;

/**
 * price is the reward the sign-in gave.
 */
public class UserSignInBean {

    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
