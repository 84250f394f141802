/*
 * Supplies fixed option entries, each pairing a localized label read from string resources with a
 * query key and a type tag. Both factory methods build a new list on every call, so callers may
 * change the result freely, and each needs a valid Context to resolve the labels.
 */
package com.tallalia.vietnam_game.bean;

import android.content.Context;

import com.tallalia.vietnam_game.R;

import java.util.ArrayList;

public class WalletLogTop {
    public String name;
    public String quicktm;
    public String type;

    public WalletLogTop() {
    }

    public WalletLogTop(String name, String quicktm, String type) {
        this.name = name;
        this.quicktm = quicktm;
        this.type = type;
    }

    /**
     * Entries come in a fixed order from today to year, and every entry gets the same type tag.
     */
    public static ArrayList<WalletLogTop> getTopList(Context context) {
        ArrayList<WalletLogTop> list = new ArrayList<>();
        list.add(new WalletLogTop(context.getResources().getString(R.string.today_txt), "today", "type3"));
        list.add(new WalletLogTop(context.getResources().getString(R.string.yestoday_txt), "yesterday", "type3"));
        list.add(new WalletLogTop(context.getResources().getString(R.string.week_txt), "week", "type3"));
        list.add(new WalletLogTop(context.getResources().getString(R.string.mouth1_txt), "month", "type3"));
        list.add(new WalletLogTop(context.getResources().getString(R.string.year_txt), "year", "type3"));

        return list;
    }
    public static ArrayList<WalletLogTop> getTopList1(Context context) {
        ArrayList<WalletLogTop> list = new ArrayList<>();
        list.add(new WalletLogTop(context.getString(R.string.txdyhk_txt), "bank", "type3"));
        list.add(new WalletLogTop(context.getString(R.string.txdxnb_txt), "xunibi", "type3"));
        return list;
    }
}
