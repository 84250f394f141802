/*
 * Pairs a list of MyPlayerBean records with three int counters; the counters read 0 and the list
 * null until their setters run.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class MyPlayerResult {

    private List<MyPlayerBean> data;
    /**
     * Kept apart from data, and nothing here keeps it equal to data.size().
     */
    private int count;
    private int count_proxy;
    private int todayadd;

    public List<MyPlayerBean> getData() {
        return data;
    }

    public void setData(List<MyPlayerBean> data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount_proxy() {
        return count_proxy;
    }

    public void setCount_proxy(int count_proxy) {
        this.count_proxy = count_proxy;
    }

    public int getTodayadd() {
        return todayadd;
    }

    public void setTodayadd(int todayadd) {
        this.todayadd = todayadd;
    }
}
