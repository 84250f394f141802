/*
 * Wraps one int, is_set, which is 0 until set.
 */
package com.tallalia.vietnam_game.bean;

public class CheckIsSetPwdBean {

    private int is_set;

    public int getIs_set() {
        return is_set;
    }

    public void setIs_set(int is_set) {
        this.is_set = is_set;
    }
}
