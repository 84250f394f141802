package com.tallalia.vietnam_game.utils;

import android.util.Log;

import com.tallalia.vietnam_game.BuildConfig;

/**
 * Log helpers under the app's tag; info and debug lines only in debug builds.
 */
public class LogUtils {
    private static final String TAG = "vietnam_game";

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
