package com.tallalia.ipline.protocol;

import android.text.TextUtils;

import com.tallalia.ipline.PoolProtocol;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.bean.GetLCBean;
import com.tallalia.vietnam_game.bean.HttpUtils;
import com.tallalia.vietnam_game.common.Constants;
import com.tallalia.vietnam_game.config.Config;
import com.tallalia.vietnam_game.utils.LogUtils;
import com.tallalia.vietnam_game.utils.StringEncoderDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the URL pool from the line sources in Constants and falls back to the last list saved on
 * the device.
 */
public class GamePoolProtocol implements PoolProtocol {

    @Override
    public Map<String, List<String>> getIpList() {
        List<String> ipList = new ArrayList<>();
        List<String> apiLineList = new ArrayList<>();
        List<String> currentUseList = new ArrayList<>();

        for (GetLCBean getLCBean : Constants.GET_API_LINES_URL_LIST) {
            List<String> urlDataList = getUrlDataList(getLCBean);
            if (urlDataList.size() > 0) {
                // Outside debug mode the first source with results wins and the sources after it
                // are never queried. In debug mode every source is queried but none is kept.
                if (!Config.IS_DEBUG_APILINE) {
                    ipList = urlDataList;
                    saveIpListToLocal(urlDataList);
                    currentUseList.add(getLCBean.getUrl());
                    break;
                }
            } else {
                apiLineList.add(getLCBean.getUrl());
            }

        }

        // When nothing was fetched, reuse the list cached by saveIpListToLocal; that list may also
        // be empty.
        if (ipList.size() == 0) {
            ipList = getIpListFromLocal();
        }
        // Debug mode always returns an empty ipList, even after the cache fallback.
        if (Config.IS_DEBUG_APILINE) {
            ipList = new ArrayList<>();
        }
        Map<String, List<String>> stringListMap = new HashMap<>();
        stringListMap.put("ipList", ipList);
        stringListMap.put("apiLineList", apiLineList);
        stringListMap.put("currentUseList", currentUseList);
        return stringListMap;
    }

    private void saveIpListToLocal(List<String> ipList) {
        if (ipList.size() > 0) {
            String joins = String.join(",", ipList);
            String itemList = StringEncoderDecoder.encodeStr(joins);
            InitApp.saveString("ipselector_iplist", itemList);
        }
    }

    private List<String> getIpListFromLocal() {
        String itemList = InitApp.getString("ipselector_iplist", null);
        if (!TextUtils.isEmpty(itemList)) {
            itemList = StringEncoderDecoder.decodeStr(itemList);
            String[] split = itemList.split(",");
            // Arrays.asList gives a fixed-size list, so callers must not add to it or remove from
            // it.
            return Arrays.asList(split);
        }
        return new ArrayList<>();
    }

    @Override
    public List<String> checkHttpDm(String dmList) {
        List<String> data = new ArrayList<>();
        if (!TextUtils.isEmpty(dmList)) {
            String[] split = dmList.split(",");
            List<String> dmLits = Arrays.asList(split);
            for (String item : dmLits) {
                boolean isHttps = item.startsWith("https");
                boolean isHttp = item.startsWith("http");
                if (isHttps || isHttp) {
                    data.add(item);
                }
            }
        }
        return data;
    }

    /**
     * Fetches one source, decodes the body and keeps its http(s) entries. Any exception, from the
     * network or from decoding, yields an empty list instead of propagating.
     */
    public List<String> getUrlDataList(GetLCBean getLCBean) {
        String url = getLCBean.getUrl();
        List<String> urlList = new ArrayList<>();
        try {
            String s = HttpUtils.request(url, getLCBean.isHaveHader(), String.class);
            if (!TextUtils.isEmpty(s)) {
                s = StringEncoderDecoder.strDecode(s);
                if (Config.IS_DEBUG_APILINE) {
                    LogUtils.d(url + ":\r\n" + s);
                }
                List<String> strings = checkHttpDm(s);
                if (strings.size() > 0) {
                    urlList.addAll(strings);
                }
            } else {
                if (Config.IS_DEBUG_APILINE) {
                    LogUtils.d(url + ":\r\n" + s);
                }
            }
        } catch (Exception e) {
            LogUtils.i("线路2异常");
            e.printStackTrace();
        }
        return urlList;
    }

}
