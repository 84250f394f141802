/*
 * Holds proxy summary figures: money amounts as Strings, user counts as ints, and invite and share
 * details as Strings. Amounts need parsing before arithmetic, while the int counts can be used
 * directly and read 0 when never set.
 */
package com.tallalia.vietnam_game.bean;

public class MyProxyBean {

    /**
     * Amounts stay as the text given, so "10.00" keeps its two decimals for display but must be
     * parsed, for example with BigDecimal, before two of them can be added.
     */
    private String total_amt;
    private String lastday_amt;
    private String waitget_amt;
    private String today_amt;
    private String today_team_amt;
    /**
     * The u_ counters are primitive ints, so a missing value reads as 0 rather than null.
     */
    private int u_total;
    private int u_month_total;
    private int u_lastday_total;
    private int u_zs_total;
    /**
     * Stored without checks and null until set, so code that builds a share link from shareurl or
     * the invite values should test them first.
     */
    private String invite_code;
    private String invite_id;
    private String shareurl;

    public String getTotal_amt() {
        return total_amt;
    }

    public void setTotal_amt(String total_amt) {
        this.total_amt = total_amt;
    }

    public String getLastday_amt() {
        return lastday_amt;
    }

    public void setLastday_amt(String lastday_amt) {
        this.lastday_amt = lastday_amt;
    }

    public String getWaitget_amt() {
        return waitget_amt;
    }

    public void setWaitget_amt(String waitget_amt) {
        this.waitget_amt = waitget_amt;
    }

    public String getToday_amt() {
        return today_amt;
    }

    public void setToday_amt(String today_amt) {
        this.today_amt = today_amt;
    }

    public String getToday_team_amt() {
        return today_team_amt;
    }

    public void setToday_team_amt(String today_team_amt) {
        this.today_team_amt = today_team_amt;
    }

    public int getU_total() {
        return u_total;
    }

    public void setU_total(int u_total) {
        this.u_total = u_total;
    }

    public int getU_month_total() {
        return u_month_total;
    }

    public void setU_month_total(int u_month_total) {
        this.u_month_total = u_month_total;
    }

    public int getU_lastday_total() {
        return u_lastday_total;
    }

    public void setU_lastday_total(int u_lastday_total) {
        this.u_lastday_total = u_lastday_total;
    }

    public int getU_zs_total() {
        return u_zs_total;
    }

    public void setU_zs_total(int u_zs_total) {
        this.u_zs_total = u_zs_total;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getInvite_id() {
        return invite_id;
    }

    public void setInvite_id(String invite_id) {
        this.invite_id = invite_id;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }
}
