/*
 * Holds three summed amounts as strings, set and read through plain accessors. Because they are
 * not numbers here, a caller must parse them before adding or comparing them, and each getter
 * returns null until its field is set.
 */
package com.tallalia.vietnam_game.bean;

public class SumDataBean {

    private String sumBetAmount;
    private String sumWinAmount;
    private String sumValAmount;

    public String getSumBetAmount() {
        return sumBetAmount;
    }

    public void setSumBetAmount(String sumBetAmount) {
        this.sumBetAmount = sumBetAmount;
    }

    public String getSumWinAmount() {
        return sumWinAmount;
    }

    public void setSumWinAmount(String sumWinAmount) {
        this.sumWinAmount = sumWinAmount;
    }

    public String getSumValAmount() {
        return sumValAmount;
    }

    public void setSumValAmount(String sumValAmount) {
        this.sumValAmount = sumValAmount;
    }
}
