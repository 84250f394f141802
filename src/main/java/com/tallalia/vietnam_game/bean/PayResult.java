/*
 * Bundles a list of OffLineBean entries with a sign string, using public fields and no accessors.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class PayResult {
    public List<OffLineBean> payTypeBeanList;
    public String sign;
}
