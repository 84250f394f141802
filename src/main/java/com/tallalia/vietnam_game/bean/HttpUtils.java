/*
 * Sends HTTP requests through one shared OkHttpClient: request performs a blocking GET and returns
 * the body as a String or raw bytes, while post sends a form asynchronously and reports through a
 * ResponseHandler. For post, the reply is parsed with Gson into the handler's cls and stored in
 * its model field, and then getC() decides whether success or error is called.
 */
package com.tallalia.vietnam_game.bean;

import android.text.TextUtils;
import android.util.Log;

import com.tallalia.vietnam_game.api.CookieSetInterceptor;
import com.tallalia.vietnam_game.api.Header;
import com.tallalia.vietnam_game.api.OkHttpDns;
import com.tallalia.vietnam_game.model.BaseResponseModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtils {

    private static final String TAG = "HttpUtils";
    /**
     * Shared by both methods, so the 2-second read limit applies to each call; a server that stays
     * silent longer makes request return null and post report through error.
     */
    public final static OkHttpClient okHttpClient = new OkHttpClient.Builder().
            connectTimeout(5, TimeUnit.SECONDS).
            readTimeout(2, TimeUnit.SECONDS).
            dns(OkHttpDns.getInstance()).
            addInterceptor(new CookieSetInterceptor()).
            build();

    /**
     * Blocks the calling thread until the GET finishes, and returns null when the body is absent
     * or any exception occurs, including network errors and timeouts.
     */
    public static <T> T request(String url, boolean addCommonHeader, Class<T> bodyClass) {
        try {
            Request.Builder builder = new Request.Builder();
            if (addCommonHeader)
                Header.addCommonHeaders(builder);
            Request request = builder
                    .url(url)
                    .get()
                    .build();
            try (Response response = okHttpClient.newCall(request).execute()) {
                try (ResponseBody body = response.body()) {
                    if (body != null) {
                        // Only String.class and byte[].class produce a value; for any other class
                        // the cast of the byte array throws, and the outer catch turns that into
                        // null.
                        if (bodyClass == String.class)
                            return bodyClass.cast(body.string());
                        else
                            return bodyClass.cast(body.bytes());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns at once, and the outcome arrives later on an OkHttp background thread through
     * responseHandler, so handlers that touch Android views must move to the main thread
     * themselves.
     */
    public static void post(String url, Map<String, String> params, ResponseHandler responseHandler) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // TextUtils.isEmpty treats null and "" alike, so an entry with an empty key or
                // value is dropped; for {a=1, b=""} only a=1 is sent.
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        final FormBody body = builder.build();
        try {
            Request.Builder builder1 = new Request.Builder();
            Header.addCommonHeaders(builder1);
            Request request = builder1
                    .url(url)
                    .post(body)
                    .build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.d(TAG, "onFailure: ");
                    responseHandler.error("连接服务器失败!");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String responseText = response.body().string();
                    Gson gson = new Gson();
                    // Any exception in this block lands in the catch and reaches error with a
                    // fixed message, including a null model from an empty body and an exception
                    // thrown inside success() itself.
                    try {
                        responseHandler.model = (BaseResponseModel) gson.fromJson(responseText, responseHandler.cls);
                        // A code other than 200 sends getM() to error; model is already set either
                        // way, so an error handler can still read it.
                        if (responseHandler.model.getC() != 200) {
                            responseHandler.error(responseHandler.model.getM());
                        } else {
                            responseHandler.success();
                        }
                    } catch (Exception e) {
                        responseHandler.error("解析服务器数据失败!");
                    }
                }
            });
        } catch (Exception e) {
            // Reached when the call fails before it is queued, for example when url() rejects a
            // malformed address; error then runs on the caller's own thread.
            responseHandler.error("连接服务器失败!");
        }
    }


    /**
     * Subclasses supply the BaseResponseModel type through cls, and Gson parses into it; model is
     * filled only after a reply is parsed, so on a connection failure it keeps whatever value it
     * held before.
     */
    public static abstract class ResponseHandler<T extends BaseResponseModel> {
        protected ResponseHandler(Class<T> cls) {
            this.cls = cls;
        }

        public T model;
        public Class<T> cls;

        public abstract void success();

        public abstract void error(String msg);
    }
}
