package com.tallalia.vietnam_game.utils;

import android.content.Context;

import com.tallalia.vietnam_game.InitApp;

/**
 * Finds a sound in res/raw by its name (e.g. "tap_music"); 0 when there is none.
 */
public class RawUtils {

    public static int getRaw(String name) {
        Context context = InitApp.getAppContext();
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }
}
