/*
 * One recharge log row of five strings. No mapping of pay_status codes or tm formats happens here;
 * the values are returned exactly as set.
 */
package com.tallalia.vietnam_game.bean;

public class RechargeLogBean {

    private String pay_no;
    private String money;
    private String pay_status;
    /**
     * tm is a string whose unit and format this class does not fix, so reading it as a number is
     * up to the caller.
     */
    private String tm;
    private String desc;

    public String getPay_no() {
        return pay_no;
    }

    public void setPay_no(String pay_no) {
        this.pay_no = pay_no;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
