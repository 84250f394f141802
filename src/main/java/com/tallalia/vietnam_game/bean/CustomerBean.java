/*
 * Holds a single public url field that is read and written directly, with no accessors.
 */
package com.tallalia.vietnam_game.bean;

public class CustomerBean {

    /**
     * 客服地址
     */
    public String url;

}
