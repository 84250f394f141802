/*
 * Pairs a map of string keys to RwBean lists with a list of RwTypeBean. HashMap keeps no order, so
 * any ordering of the lists must come from elsewhere.
 */
package com.tallalia.vietnam_game.bean;

import java.util.HashMap;
import java.util.List;

public class TaskResult {
    private HashMap<String, List<RwBean>> rw;
    private List<RwTypeBean> rwtype;

    public HashMap<String, List<RwBean>> getRw() {
        return rw;
    }

    public void setRw(HashMap<String, List<RwBean>> rw) {
        this.rw = rw;
    }

    public List<RwTypeBean> getRwtype() {
        return rwtype;
    }

    public void setRwtype(List<RwTypeBean> rwtype) {
        this.rwtype = rwtype;
    }
}
