/*
 * One wallet log row of ten strings, stored and returned exactly as set. money, balance, is_in and
 * status are all text, so arithmetic or flag checks need the reader to parse or compare them.
 */
package com.tallalia.vietnam_game.bean;

/**
 * tm is in seconds; with_info is a JSON text of WithInfoBean.
 */
public class WalletLogBean {

    private String type;
    private String pay_no;
    private String money;
    private String balance;
    /**
     * is_in is a String, not a boolean, so a check has to compare text. Calling equals on it while
     * it is null throws NullPointerException.
     */
    private String is_in;
    private String status;
    /**
     * A value in seconds must be multiplied by 1000 before use as a Java millisecond time; for
     * example, "60" becomes 60000.
     */
    private String tm;
    private String desc;
    private String remark;
    /**
     * The bean keeps the text unparsed, so a null or malformed value only surfaces where it is
     * converted.
     */
    private String with_info;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getIs_in() {
        return is_in;
    }

    public void setIs_in(String is_in) {
        this.is_in = is_in;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWith_info() {
        return with_info;
    }

    public void setWith_info(String with_info) {
        this.with_info = with_info;
    }
}
