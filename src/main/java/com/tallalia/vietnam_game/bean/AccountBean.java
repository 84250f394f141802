/*
 * Data holder for one withdrawal account, all text fields apart from the isAdd flag. The server's
 * fields arrive through the setters or the no-argument constructor. The boolean constructor exists
 * to build the trailing "add" row, which carries no account data.
 */
package com.tallalia.vietnam_game.bean;

/**
 * A withdrawal account. isAdd is not sent by the server: it marks the "add" placeholder row the
 * account lists end with.
 */
public class AccountBean {

    private String id;
    private String account;
    private String account_info;
    private String account_type;
    private String bankinfo;
    private String bankaddr;
    /**
     * Defaults to false, so accounts built with the no-argument constructor are always real rows.
     */
    private boolean isAdd;

    public AccountBean() {
    }

    /**
     * new AccountBean(true) builds the placeholder. Its other fields stay null, so code that reads
     * them must check isAdd first.
     */
    public AccountBean(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount_info() {
        return account_info;
    }

    public void setAccount_info(String account_info) {
        this.account_info = account_info;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getBankinfo() {
        return bankinfo;
    }

    public void setBankinfo(String bankinfo) {
        this.bankinfo = bankinfo;
    }

    public String getBankaddr() {
        return bankaddr;
    }

    public void setBankaddr(String bankaddr) {
        this.bankaddr = bankaddr;
    }
}
