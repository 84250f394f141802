/*
 * Plain holder of four strings with one getter and setter each; nothing is validated or defaulted,
 * so each field stays null until set, and each getter returns exactly the last value stored.
 */
package com.tallalia.vietnam_game.bean;

public class WithInfoBean {
    private String account;
    private String account_info;
    private String bankinfo;
    private String bankaddr;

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
}
