/*
 * Pairs a list of SafeDepositBean rows with totalPage. The list is null until set, while
 * totalPage, a primitive int, reads 0 until set.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class SafeDepositDetailResult {

    private List<SafeDepositBean> result;
    private int totalPage;

    public List<SafeDepositBean> getResult() {
        return result;
    }

    public void setResult(List<SafeDepositBean> result) {
        this.result = result;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
