/*
 * One row in the player list: id, account, inviter id, amount and td_num, all held as text.
 */
package com.tallalia.vietnam_game.bean;

public class MyPlayerBean {

    private String id;
    private String useraccount;
    private String invite_id;
    private String amt;
    private String td_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUseraccount() {
        return useraccount;
    }

    public void setUseraccount(String useraccount) {
        this.useraccount = useraccount;
    }

    public String getInvite_id() {
        return invite_id;
    }

    public void setInvite_id(String invite_id) {
        this.invite_id = invite_id;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getTd_num() {
        return td_num;
    }

    public void setTd_num(String td_num) {
        this.td_num = td_num;
    }
}
