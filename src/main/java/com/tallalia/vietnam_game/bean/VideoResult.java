/*
 * Holds one batch of VideoBean items with two ints, pagetotal and num. Both read 0 when never set,
 * so a 0 total cannot be told from a missing one.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class VideoResult {
    private List<VideoBean> items;
    private int pagetotal;
    private int num;

    public List<VideoBean> getItems() {
        return items;
    }

    public void setItems(List<VideoBean> items) {
        this.items = items;
    }

    public int getPagetotal() {
        return pagetotal;
    }

    public void setPagetotal(int pagetotal) {
        this.pagetotal = pagetotal;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
