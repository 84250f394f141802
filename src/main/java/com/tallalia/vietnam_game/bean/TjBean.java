/*
 * Holds three int counters and one String, yh, each with a getter and a setter. The ints read 0
 * when never set while yh reads null, so an absent value looks different depending on the field.
 */
package com.tallalia.vietnam_game.bean;

public class TjBean {

    private int cz;
    private int tx;
    private String yh;
    private int fs;

    public int getCz() {
        return cz;
    }

    public void setCz(int cz) {
        this.cz = cz;
    }

    public int getTx() {
        return tx;
    }

    public void setTx(int tx) {
        this.tx = tx;
    }

    public String getYh() {
        return yh;
    }

    public void setYh(String yh) {
        this.yh = yh;
    }

    public int getFs() {
        return fs;
    }

    public void setFs(int fs) {
        this.fs = fs;
    }
}
