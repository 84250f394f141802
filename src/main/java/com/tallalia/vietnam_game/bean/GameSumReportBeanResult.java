/*
 * Pairs a list of GameSumReportBean rows with two string values, total_win and cj; all three start
 * null and each setter replaces its value wholesale.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class GameSumReportBeanResult  {

    private String total_win;

    public List<GameSumReportBean> getList() {
        return list;
    }

    public void setList(List<GameSumReportBean> list) {
        this.list = list;
    }

    public String getTotal_win() {
        return total_win;
    }

    public void setTotal_win(String total_win) {
        this.total_win = total_win;
    }

    public String getCj() {
        return cj;
    }

    public void setCj(String cj) {
        this.cj = cj;
    }

    private String cj;

    private List<GameSumReportBean> list;
}
