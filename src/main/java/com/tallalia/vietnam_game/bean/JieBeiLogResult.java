/*
 * One page of JieBeiLogBean rows plus the page count. result stays null and totalPage 0 when the
 * reply leaves them out.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class JieBeiLogResult {

    private List<JieBeiLogBean> result;
    private int totalPage;

    public List<JieBeiLogBean> getResult() {
        return result;
    }

    public void setResult(List<JieBeiLogBean> result) {
        this.result = result;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
