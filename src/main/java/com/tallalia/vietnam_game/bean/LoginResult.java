/*
 * Holds what a login returns: a UserBean for the account, a token string, an unread count kept as
 * text and a TimBean, each null until set.
 */
package com.tallalia.vietnam_game.bean;

public class LoginResult {
    private UserBean account_info;
    private String token;
    /**
     * Stored as a String, so showing it as a number means parsing it, with null handled first.
     */
    private String unread_count;
    private TimBean tim;

    public UserBean getAccount_info() {
        return account_info;
    }

    public void setAccount_info(UserBean account_info) {
        this.account_info = account_info;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(String unread_count) {
        this.unread_count = unread_count;
    }

    public TimBean getTim() {
        return tim;
    }

    public void setTim(TimBean tim) {
        this.tim = tim;
    }



}
