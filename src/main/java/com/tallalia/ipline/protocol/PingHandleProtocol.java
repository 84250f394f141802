package com.tallalia.ipline.protocol;

import android.text.TextUtils;

import com.tallalia.ipline.HandleProtocol;
import com.tallalia.vietnam_game.bean.HttpUtils;

/**
 * A base URL counts as working when its getCustomerUrl endpoint returns a non-empty body; that
 * body becomes Result.content.
 */
public class PingHandleProtocol implements HandleProtocol {
    @Override
    public HandleProtocol.Result onHandle(String url) {
        String ip = null;
        try {
            String url1 =  url + "/frontend/index/getCustomerUrl";
            String s = HttpUtils.request(url1, true, String.class);
            if (!TextUtils.isEmpty(s)) {
                ip = s;
            }
        } catch (Exception e) {
            // After an exception ip stays null, so the result is Result(false, null).
            e.printStackTrace();
        }
        return new HandleProtocol.Result(!TextUtils.isEmpty(ip), ip);
    }
}
