/*
 * Carries one plat_type string, null until set, and has no other field or behaviour.
 */
package com.tallalia.vietnam_game.bean;

public class PlatListBean {

    private String plat_type;

    public String getPlat_type() {
        return plat_type;
    }

    public void setPlat_type(String plat_type) {
        this.plat_type = plat_type;
    }
}
