/*
 * Carries a map from string keys to lists of GameInfoBean plus a separate plat_list. HashMap gives
 * no iteration order, so code that shows the groups in a fixed order cannot rely on the key order
 * from getData.
 */
package com.tallalia.vietnam_game.bean;

import java.util.HashMap;
import java.util.List;

public class RecommendResult1 {
    private HashMap<String, List<GameInfoBean>> data;
    private List<PlatListBean> plat_list;

    public List<PlatListBean> getPlat_list() {
        return plat_list;
    }

    public void setPlat_list(List<PlatListBean> plat_list) {
        this.plat_list = plat_list;
    }

    public HashMap<String, List<GameInfoBean>> getData() {
        return data;
    }

    public void setData(HashMap<String, List<GameInfoBean>> data) {
        this.data = data;
    }
}
