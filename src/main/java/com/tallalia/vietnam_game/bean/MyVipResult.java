/*
 * Holds VIP progress: the current and next level as Strings, a progress value, the experience
 * still needed as a float, and a map from String keys to LevelBean entries. The fields are
 * declared in two places around the accessors, which has no effect on behavior.
 */
package com.tallalia.vietnam_game.bean;

import java.util.HashMap;

public class MyVipResult {

    private String current_level_value;
    private String current_level;
    private String progress_value;

    public String getCurrent_level_value() {
        return current_level_value;
    }

    public void setCurrent_level_value(String current_level_value) {
        this.current_level_value = current_level_value;
    }

    public String getCurrent_level() {
        return current_level;
    }

    public void setCurrent_level(String current_level) {
        this.current_level = current_level;
    }

    public String getNext_level() {
        return next_level;
    }

    public void setNext_level(String next_level) {
        this.next_level = next_level;
    }

    public String getProgress_value() {
        return progress_value;
    }

    public void setProgress_value(String progress_value) {
        this.progress_value = progress_value;
    }

    /**
     * A primitive float, so it reads 0.0 until set and is never null, unlike the String fields
     * here.
     */
    public float getNeed_exp() {
        return need_exp;
    }

    public void setNeed_exp(float need_exp) {
        this.need_exp = need_exp;
    }

    private String next_level;
    private float need_exp;

    /**
     * Returns the stored HashMap itself, so a lookup with a key that is not present returns null
     * and must be checked before use.
     */
    public HashMap<String, LevelBean> getLv_arr() {
        return lv_arr;
    }

    public void setLv_arr(HashMap<String, LevelBean> lv_arr) {
        this.lv_arr = lv_arr;
    }

    private HashMap<String, LevelBean> lv_arr;


}
