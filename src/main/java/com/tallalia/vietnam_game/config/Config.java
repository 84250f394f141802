/*
 * Holds app-wide constants: two debug switches, a token key, fixed page addresses, and two helpers
 * that build the agreement and privacy page addresses with the app's name filled in as query
 * values.
 */
package com.tallalia.vietnam_game.config;

import android.content.Context;

import com.tallalia.vietnam_game.R;

public class Config {
    /**
     * These two flags are not final and have no initializer, so both start false until other code
     * assigns them.
     */
    public static boolean IS_DEBUG;
    public static boolean IS_DEBUG_APILINE;

    public static final String GUANWANG = "https://www.official-site.example";
    public static final int UPDATE_ADDVIP = 0x44;
    public static String API_TOKEN_TAG = "token_tag";
    public static final String CANCEL_AGREE = "https://pages.app-service.example/html/logout.html";

    /**
     * The app_name string is used as both the title and the subject query value.
     */
    public static String getUserAgree(Context context){
        return "https://pages.app-service.example/html/fileadmin/agreement.html?title=" + context.getString(R.string.app_name) + "&subject=" + context.getString(R.string.app_name);
    }
    public static String getPravacy(Context context){

        return  "https://pages.app-service.example/html/fileadmin/conceal.html?title=" + context.getString(R.string.app_name) + "&subject=" + context.getString(R.string.app_name);
    }
}
