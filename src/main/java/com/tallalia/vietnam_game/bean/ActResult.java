/*
 * Holds two fields, yh and yhtype, with plain accessors. The inner LinkedHashMap keeps its entries
 * in insertion order, but the outer HashMap iterates in no fixed order.
 */
package com.tallalia.vietnam_game.bean;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ActResult {

    private HashMap<String, LinkedHashMap<String, ActivityBean>> yh;
    private List<RwTypeBean> yhtype;

    public HashMap<String, LinkedHashMap<String, ActivityBean>> getYh() {
        return yh;
    }

    public void setYh(HashMap<String, LinkedHashMap<String, ActivityBean>> yh) {
        this.yh = yh;
    }

    public List<RwTypeBean> getYhtype() {
        return yhtype;
    }

    public void setYhtype(List<RwTypeBean> yhtype) {
        this.yhtype = yhtype;
    }
}
