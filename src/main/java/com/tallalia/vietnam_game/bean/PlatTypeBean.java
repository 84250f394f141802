/*
 * Holds one platform entry of five strings. Three constructors fill different subsets of the
 * fields, and the setters fill the rest afterwards.
 */
package com.tallalia.vietnam_game.bean;

public class PlatTypeBean {

    private String plat_type;
    private String name;
    private String icon;
    private String l_img;
    private String game_type;

    /**
     * Leaves every field null.
     */
    public PlatTypeBean() {
    }

    /**
     * Sets only name; the other four fields stay null.
     */
    public PlatTypeBean(String name) {
        this.name = name;
    }

    /**
     * Fills four fields but not game_type, which stays null until setGame_type runs.
     */
    public PlatTypeBean(String plat_type, String name, String icon, String l_img) {
        this.plat_type = plat_type;
        this.name = name;
        this.icon = icon;
        this.l_img = l_img;
    }

    public String getPlat_type() {
        return plat_type;
    }

    public void setPlat_type(String plat_type) {
        this.plat_type = plat_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getL_img() {
        return l_img;
    }

    public void setL_img(String l_img) {
        this.l_img = l_img;
    }

    public String getGame_type() {
        return game_type;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }
}
