package com.tallalia.vietnam_game.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON helpers over one Gson instance, for the beans kept in preferences.
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static String beanToJSONString(Object bean) {
        return gson.toJson(bean);
    }

    public static <T> T getObjFromJSON(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * An empty string gives an empty list.
     */
    public static <T> List<T> getListFromJSON(String json, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
