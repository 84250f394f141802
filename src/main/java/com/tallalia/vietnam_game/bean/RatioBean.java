/*
 * Holds min_num, xm_num and ratio as strings that are set and read without conversion. Arithmetic
 * with any of them needs the caller to parse it first.
 */
package com.tallalia.vietnam_game.bean;

public class RatioBean {

    private String min_num;
    private String xm_num;
    private String ratio;

    public String getMin_num() {
        return min_num;
    }

    public void setMin_num(String min_num) {
        this.min_num = min_num;
    }

    public String getXm_num() {
        return xm_num;
    }

    public void setXm_num(String xm_num) {
        this.xm_num = xm_num;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
