/*
 * Wraps a list of PlatTypeBean under a data field, which stays null until setData is called.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class PlatTypeResult {

    private List<PlatTypeBean> data;

    public List<PlatTypeBean> getData() {
        return data;
    }

    public void setData(List<PlatTypeBean> data) {
        this.data = data;
    }
}
