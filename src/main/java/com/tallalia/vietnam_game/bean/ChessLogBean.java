/*
 * Data holder for one game record: an id, the bet date, the valid amount and the win or loss, all
 * kept as the text received.
 */
package com.tallalia.vietnam_game.bean;

public class ChessLogBean {

    private String cid;
    private String bet_date;
    /**
     * The amounts are strings, so any sum or comparison must parse them first and handle a null or
     * malformed value.
     */
    private String valid_amount;
    private String win_loss;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getBet_date() {
        return bet_date;
    }

    public void setBet_date(String bet_date) {
        this.bet_date = bet_date;
    }

    public String getValid_amount() {
        return valid_amount;
    }

    public void setValid_amount(String valid_amount) {
        this.valid_amount = valid_amount;
    }

    public String getWin_loss() {
        return win_loss;
    }

    public void setWin_loss(String win_loss) {
        this.win_loss = win_loss;
    }
}
