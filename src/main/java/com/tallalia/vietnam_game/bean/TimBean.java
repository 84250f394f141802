/*
 * Declares four private String fields and no constructor or accessors.
 */
package com.tallalia.vietnam_game.bean;

public class TimBean {

    private String account;
    private String app_id;
    private String account_type;
    private String sign;
}
