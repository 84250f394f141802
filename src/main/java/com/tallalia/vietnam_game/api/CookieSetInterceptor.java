/*
 * Adds the stored "Set-Cookie" value as the Cookie header of each outgoing request.
 */
package com.tallalia.vietnam_game.api;

import android.text.TextUtils;

import com.tallalia.vietnam_game.InitApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookies kept by CookieStorageInterceptor under "Set-Cookie" as the Cookie header.
 */
public class CookieSetInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String cookie = InitApp.getString("Set-Cookie", null);
        if (!TextUtils.isEmpty(cookie)) {
            // header() replaces any Cookie the request already had. An empty or absent stored
            // value leaves the request unchanged.
            request = request.newBuilder().header("Cookie", cookie).build();
        }
        return chain.proceed(request);
    }
}
