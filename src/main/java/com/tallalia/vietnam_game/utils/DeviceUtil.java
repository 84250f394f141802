/*
 * Copies the screen's pixel size and density into static fields when init is called; until then
 * they all read 0.
 */
package com.tallalia.vietnam_game.utils;

import android.app.Application;
import android.util.DisplayMetrics;

/**
 * Screen figures of the device, read once at boot.
 */
public class DeviceUtil {
    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    public static void init(Application application) {
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }
}
