package com.tallalia.vietnam_game.bean;

/**
 * A side-menu row: icon, label, type (which page the row opens) and index (passed on to it).
 */
public class GameBean {

    private int drawableId;
    private String gameName;
    private int type;
    private int index;

    public GameBean(int drawableId, String gameName, int type, int index) {
        this.drawableId = drawableId;
        this.gameName = gameName;
        this.type = type;
        this.index = index;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getGameName() {
        return gameName;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }
}
