/*
 * Groups one game log result: a list of ChessLogBean records, a SumDataBean summary and a page
 * total, each read and replaced through plain accessors with no checks.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class GameLogResult {

    private List<ChessLogBean> chess_log;
    private SumDataBean sumData;
    /**
     * Stays 0 until setPagetotal is called, and nothing here keeps it in step with the size of
     * chess_log.
     */
    private int pagetotal;
    public List<ChessLogBean> getChess_log() {
        return chess_log;
    }

    public void setChess_log(List<ChessLogBean> chess_log) {
        this.chess_log = chess_log;
    }

    public SumDataBean getSumData() {
        return sumData;
    }

    public void setSumData(SumDataBean sumData) {
        this.sumData = sumData;
    }
    public int getPagetotal() {
        return pagetotal;
    }

    public void setPagetotal(int pagetotal) {
        this.pagetotal = pagetotal;
    }
}
