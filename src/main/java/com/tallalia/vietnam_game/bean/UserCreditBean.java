/*
 * Holds six String values, including levelnm and borrow_coin, each with a getter and setter that
 * store and return them unchanged. Nulls and non-numeric text therefore pass straight through.
 */
package com.tallalia.vietnam_game.bean;

public class UserCreditBean {

    private String levelnm;
    private String yuefenglu;
    private String zhoufenglu;
    private String jiebei;
    private String jinjicaijin;
    private String borrow_coin;

    public String getLevelnm() {
        return levelnm;
    }

    public void setLevelnm(String levelnm) {
        this.levelnm = levelnm;
    }

    public String getYuefenglu() {
        return yuefenglu;
    }

    public void setYuefenglu(String yuefenglu) {
        this.yuefenglu = yuefenglu;
    }

    public String getZhoufenglu() {
        return zhoufenglu;
    }

    public void setZhoufenglu(String zhoufenglu) {
        this.zhoufenglu = zhoufenglu;
    }

    public String getJinjicaijin() {
        return jinjicaijin;
    }

    public void setJinjicaijin(String jinjicaijin) {
        this.jinjicaijin = jinjicaijin;
    }

    public String getBorrow_coin() {
        return borrow_coin;
    }

    public void setBorrow_coin(String borrow_coin) {
        this.borrow_coin = borrow_coin;
    }

    /**
     * The jiebei accessors come last although the field is declared fourth; their position in the
     * class does not change behaviour.
     */
    public String getJiebei() {
        return jiebei;
    }

    public void setJiebei(String jiebei) {
        this.jiebei = jiebei;
    }
}
