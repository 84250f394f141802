/*
 * One row of tm, remark and money strings. Because money is text, summing rows needs each value
 * parsed. SafeDepositDetailResult carries a list of these rows.
 */
package com.tallalia.vietnam_game.bean;

public class SafeDepositBean {

    private String tm;
    private String remark;
    private String money;

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
