/*
 * Holds one row of a game summary report with every value kept as a String, so any sum or count
 * must be parsed by the caller, and a null or empty value handled first, before arithmetic.
 */
package com.tallalia.vietnam_game.bean;

public class GameSumReportBean {
    private String nums;

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getSumval() {
        return sumval;
    }

    public void setSumval(String sumval) {
        this.sumval = sumval;
    }

    public String getSumwin() {
        return sumwin;
    }

    public void setSumwin(String sumwin) {
        this.sumwin = sumwin;
    }

    public String getGame_type() {
        return game_type;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public String getGametypenm() {
        return gametypenm;
    }

    public void setGametypenm(String gametypenm) {
        this.gametypenm = gametypenm;
    }

    /**
     * These fields sit below their accessors, which has no effect on behavior, and each stays null
     * until its setter runs.
     */
    private String sumval;
    private String sumwin;
    private String game_type;
    private String gametypenm;

}
