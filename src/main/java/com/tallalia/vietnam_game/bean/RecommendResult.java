/*
 * Wraps a data list of GameInfoBean items; the list is returned by reference and is null until
 * set.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class RecommendResult {

    private List<GameInfoBean> data;

    public List<GameInfoBean> getData() {
        return data;
    }

    public void setData(List<GameInfoBean> data) {
        this.data = data;
    }
}
