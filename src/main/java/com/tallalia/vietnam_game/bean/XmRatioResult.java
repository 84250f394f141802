/*
 * Wraps a map from string keys to RatioBean lists; it is null until set and returned by reference.
 */
package com.tallalia.vietnam_game.bean;

import java.util.HashMap;
import java.util.List;

public class XmRatioResult {


    private HashMap<String, List<RatioBean>> list;

    public HashMap<String, List<RatioBean>> getList() {
        return list;
    }

    public void setList(HashMap<String, List<RatioBean>> list) {
        this.list = list;
    }

}
