package com.tallalia.vietnam_game.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting of timestamps.
 */
public class DbTimeUtils {

    /**
     * time is in milliseconds; gives the local day, e.g. "2024-05-01".
     */
    public static String formateTimeDay(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }
}
