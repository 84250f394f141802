/*
 * Pairs a list of AmountListBean with a float need_exp. The list stays null and need_exp stays 0
 * until they are set.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class AmountListResult {
    private List<AmountListBean> list;
    private float need_exp;
    public List<AmountListBean> getList() {
        return list;
    }

    public void setList(List<AmountListBean> list) {
        this.list = list;
    }

    public float getNeed_exp() {
        return need_exp;
    }

    public void setNeed_exp(float need_exp) {
        this.need_exp = need_exp;
    }
}
