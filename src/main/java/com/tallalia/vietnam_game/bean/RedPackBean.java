/*
 * Pairs an id with a des text, both strings and null until set; nothing ties the two together or
 * checks them.
 */
package com.tallalia.vietnam_game.bean;

public class RedPackBean {

    private String id;
    private String des;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
