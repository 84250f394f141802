/*
 * Two notice lists from one reply. Either stays null when it is absent, so callers check before
 * iterating.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

/**
 * banner feeds the marquee text, up the notices popup.
 */
public class NoticeListResult {

    private List<NoticeBean> banner;
    private List<NoticeBean> up;

    public List<NoticeBean> getBanner() {
        return banner;
    }

    public void setBanner(List<NoticeBean> banner) {
        this.banner = banner;
    }

    public List<NoticeBean> getUp() {
        return up;
    }

    public void setUp(List<NoticeBean> up) {
        this.up = up;
    }
}
