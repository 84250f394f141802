package com.tallalia.vietnam_game.bean;

import java.util.HashMap;

/**
 * Carries todaysign and signday as ints, total_signday as a string, and total_reward as a map from
 * string keys to UserSignBean. The ints read 0 when absent. HashMap gives no key order, so any
 * ordered listing of rewards must sort the keys itself.
 */
public class UserSignResult {

    private int todaysign;
    private int signday;
    private String total_signday;
    private HashMap<String, UserSignBean> total_reward;

    public int getTodaysign() {
        return todaysign;
    }

    public void setTodaysign(int todaysign) {
        this.todaysign = todaysign;
    }

    public int getSignday() {
        return signday;
    }

    public void setSignday(int signday) {
        this.signday = signday;
    }

    public String getTotal_signday() {
        return total_signday;
    }

    public void setTotal_signday(String total_signday) {
        this.total_signday = total_signday;
    }

    public HashMap<String, UserSignBean> getTotal_reward() {
        return total_reward;
    }

    public void setTotal_reward(HashMap<String, UserSignBean> total_reward) {
        this.total_reward = total_reward;
    }
}
