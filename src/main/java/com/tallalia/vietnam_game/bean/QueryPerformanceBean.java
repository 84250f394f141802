/*
 * Holds one row of performance figures (a name, three amount strings and an index) and supplies
 * two static lookups that turn a "type1" to "type7" key into a display label and a matching
 * number. The two lookups share the same key set, so a key outside it falls back in both at once:
 * the label becomes the total1_txt string and the index becomes 8. Neither static method touches
 * the instance fields, and setIndex is a separate setter that they do not call.
 */
package com.tallalia.vietnam_game.bean;

import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;

public class QueryPerformanceBean {
    private String name;
    private String z_amt;
    private String zs_amt;
    private String fz_amt;
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Reads total1_txt first and then overwrites it for a known key, so the app context must be
     * available even for unknown keys; a null type throws NullPointerException at the switch. For
     * example "type3" returns lottery_game_txt and "all" returns total1_txt.
     */
    public static String getTypeName(String type) {
        String typeName = InitApp.getAppContext().getString(R.string.total1_txt);
        switch (type) {
            case "type1":
                typeName = InitApp.getAppContext().getString(R.string.live_video_game_txt);
                break;
            case "type2":
                typeName = InitApp.getAppContext().getString(R.string.computer_game_txt);
                break;
            case "type3":
                typeName = InitApp.getAppContext().getString(R.string.lottery_game_txt);
                break;
            case "type4":
                typeName = InitApp.getAppContext().getString(R.string.sports_game_txt);
                break;
            case "type5":
                typeName = InitApp.getAppContext().getString(R.string.e_sports_game_txt);
                break;
            case "type6":
                typeName = InitApp.getAppContext().getString(R.string.catch_fish_game_txt);
                break;
            case "type7":
                typeName = InitApp.getAppContext().getString(R.string.chess_game_txt);
                break;
        }
        return typeName;
    }

    /**
     * Returns 1 to 7 for "type1" to "type7" and 8 for any other key, so "type4" gives 4 and "all"
     * gives 8; a null type throws NullPointerException.
     */
    public static int getTypeIndex(String type) {
        int typeIndex = 8;
        switch (type) {
            case "type1":
                typeIndex = 1;
                break;
            case "type2":
                typeIndex = 2;
                break;
            case "type3":
                typeIndex = 3;
                break;
            case "type4":
                typeIndex = 4;
                break;
            case "type5":
                typeIndex = 5;
                break;
            case "type6":
                typeIndex = 6;
                break;
            case "type7":
                typeIndex = 7;
                break;
        }
        return typeIndex;
    }

    public String getZ_amt() {
        return z_amt;
    }

    public void setZ_amt(String z_amt) {
        this.z_amt = z_amt;
    }

    public String getZs_amt() {
        return zs_amt;
    }

    public void setZs_amt(String zs_amt) {
        this.zs_amt = zs_amt;
    }

    public String getFz_amt() {
        return fz_amt;
    }

    public void setFz_amt(String fz_amt) {
        this.fz_amt = fz_amt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
