/*
 * Pairs a list of XiMaBean rows with pagetotal. The list is null until set, and pagetotal, a
 * primitive int, reads 0 until then.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class XiMaLogResult {

    private List<XiMaBean> list;
    private int pagetotal;

    public List<XiMaBean> getList() {
        return list;
    }

    public void setList(List<XiMaBean> list) {
        this.list = list;
    }

    public int getPagetotal() {
        return pagetotal;
    }

    public void setPagetotal(int pagetotal) {
        this.pagetotal = pagetotal;
    }
}
