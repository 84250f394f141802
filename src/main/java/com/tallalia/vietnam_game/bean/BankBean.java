/*
 * Holds three strings, nm, icon and wallet, through plain accessors. Each is null until its setter
 * runs.
 */
package com.tallalia.vietnam_game.bean;

public class BankBean {

    private String nm;
    private String icon;
    private String wallet;

    public String getNm() {
        return nm;
    }

    public void setNm(String nm) {
        this.nm = nm;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
