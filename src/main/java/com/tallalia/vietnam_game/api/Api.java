/*
 * Hands out one Retrofit ApiService built on a shared OkHttpClient. getInstance reads the current
 * base URL each call and rebuilds the service only when that URL differs from the one it was built
 * with.
 */
package com.tallalia.vietnam_game.api;

import android.text.TextUtils;

import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.common.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit ApiService against the current line. It is rebuilt when Constants.APIURL changes,
 * since callers switch lines and request again right away.
 */
public class Api {

    private static ApiService apiService;
    private static String baseUrl;

    /**
     * One client is shared by every rebuilt service. Interceptors run in the order added: common
     * headers, then the Cookie header, then cookie storage.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .dns(OkHttpDns.getInstance())
            .addInterceptor(chain -> {
                Request.Builder builder = chain.request().newBuilder();
                Header.addCommonHeaders(builder);
                return chain.proceed(builder.build());
            })
            .addInterceptor(new CookieSetInterceptor())
            .addInterceptor(new CookieStorageInterceptor())
            .build();

    /**
     * synchronized so two threads that see the same line change do not both build a service.
     */
    public static synchronized ApiService getInstance() {
        // Constants.APIURL wins; when it is empty, the stored "APIURL" is used, and when both are
        // empty the result is "".
        String url = TextUtils.isEmpty(Constants.APIURL) ? InitApp.getString("APIURL", "") : Constants.APIURL;
        // For example, switching the line from A to B makes the next call build a new service for
        // B. Services handed out earlier keep A.
        if (apiService == null || !url.equals(baseUrl)) {
            baseUrl = url;
            apiService = new Retrofit.Builder()
                    .baseUrl(url + "/")
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
