/*
 * Adds nothing to GridLayoutManager; the two-argument constructor gives a vertical grid with the
 * given span count.
 */
package com.tallalia.vietnam_game.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The app's GridLayoutManager.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
