/*
 * Both values are fixed at construction and have no setters, so changing a row means building a
 * new object.
 */
package com.tallalia.vietnam_game.bean;

/**
 * A settings menu row: icon and label.
 */
public class SettingBean {

    private int drawableId;
    private String actionName;

    public SettingBean(int drawableId, String actionName) {
        this.drawableId = drawableId;
        this.actionName = actionName;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getActionName() {
        return actionName;
    }
}
