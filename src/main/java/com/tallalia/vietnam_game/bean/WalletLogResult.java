/*
 * Groups a list of WalletLogBean entries with an int pagetotal, a TjBean under tj and a
 * string-to-string map, typearr. Nothing ties them together here: tj is not computed from data,
 * and the HashMap behind typearr keeps no key order.
 */
package com.tallalia.vietnam_game.bean;

import java.util.HashMap;
import java.util.List;

public class WalletLogResult {

    private int pagetotal;
    private TjBean tj;
    private HashMap<String, String> typearr;
    private List<WalletLogBean> data;

    public int getPagetotal() {
        return pagetotal;
    }

    public void setPagetotal(int pagetotal) {
        this.pagetotal = pagetotal;
    }

    public TjBean getTj() {
        return tj;
    }

    public void setTj(TjBean tj) {
        this.tj = tj;
    }

    public List<WalletLogBean> getData() {
        return data;
    }

    public void setData(List<WalletLogBean> data) {
        this.data = data;
    }

    public HashMap<String, String> getTypearr() {
        return typearr;
    }

    public void setTypearr(HashMap<String, String> typearr) {
        this.typearr = typearr;
    }
}
