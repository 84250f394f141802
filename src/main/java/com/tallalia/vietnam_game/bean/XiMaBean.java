/*
 * Holds one record of six strings with no conversion. ratio and amt stay text, so any arithmetic
 * needs both parsed first, and a blank value fails at that step. XiMaLogResult carries a list of
 * these records.
 */
package com.tallalia.vietnam_game.bean;

public class XiMaBean {

    private String id;
    private String sign;
    private String gametypenm;
    private String ratio;
    private String amt;
    /**
     * et is kept as given; this class fixes no format for it.
     */
    private String et;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getGametypenm() {
        return gametypenm;
    }

    public void setGametypenm(String gametypenm) {
        this.gametypenm = gametypenm;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }
}
