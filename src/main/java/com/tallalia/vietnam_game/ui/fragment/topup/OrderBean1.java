/*
 * Holds one order's details as plain strings, each with a getter and setter and no checks or
 * conversion; every field is null until set, and the setters accept null.
 */
package com.tallalia.vietnam_game.ui.fragment.topup;

public class OrderBean1 {

    private String orderid;
    /**
     * State is text too, and nothing here limits it to particular values.
     */
    private String state;
    private String account;
    private String account_info;
    private String bankinfo;
    private String bankaddr;
    /**
     * Money is kept as text, so any sum or comparison needs the caller to parse it first and to
     * handle a null or non-numeric value.
     */
    private String money;
    private String tm;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount_info() {
        return account_info;
    }

    public void setAccount_info(String account_info) {
        this.account_info = account_info;
    }

    public String getBankinfo() {
        return bankinfo;
    }

    public void setBankinfo(String bankinfo) {
        this.bankinfo = bankinfo;
    }

    public String getBankaddr() {
        return bankaddr;
    }

    public void setBankaddr(String bankaddr) {
        this.bankaddr = bankaddr;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }
}
