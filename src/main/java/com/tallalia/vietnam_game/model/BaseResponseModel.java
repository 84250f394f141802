package com.tallalia.vietnam_game.model;

/**
 * The common reply of the game server: code c and message m.
 */
public class BaseResponseModel {
    private int c;
    private String m;

    public int getC() {
        return c;
    }

    public String getM() {
        return m;
    }

    @Override
    public String toString() {
        return "BaseResponseModel{c=" + c + ", m='" + m + "'}";
    }
}
