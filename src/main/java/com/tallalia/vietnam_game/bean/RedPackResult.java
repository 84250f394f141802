/*
 * Wraps a list of RedPackBean under list; getList returns null until setList has been called.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class RedPackResult {

    private List<RedPackBean> list;

    public List<RedPackBean> getList() {
        return list;
    }

    public void setList(List<RedPackBean> list) {
        this.list = list;
    }
}
