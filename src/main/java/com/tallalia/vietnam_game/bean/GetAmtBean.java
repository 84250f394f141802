/*
 * One amount record: the amount and its time, both kept as text.
 */
package com.tallalia.vietnam_game.bean;

public class GetAmtBean {

    private String amt;
    private String time;

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
