/*
 * Loads a captcha image into an ImageView. generatorCode builds a URL from the API base plus a
 * random UUID query and fetches the bytes on a new thread. showVerifyCode then hands the result to
 * Glide on the main thread, or the URL itself if the fetch threw. Caching is disabled and each
 * load gets a timestamp signature, so every call shows a fresh image.
 */
package com.tallalia.vietnam_game.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.HttpUtils;
import com.tallalia.vietnam_game.common.Constants;

import java.util.UUID;

public class VerifyCodeUtils {
    /**
     * Posts to the main looper because Glide's into() must run on the main thread, while the fetch
     * runs on a worker thread.
     */
    static Handler mainHandler = new Handler(Looper.getMainLooper());

    private static void showVerifyCode(Context context, ImageView imageView, Object resid) {
        mainHandler.post(() -> Glide.with(context)
                .load(resid)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .error(R.mipmap.imgerror)
                .into(imageView));
    }

    public static void generatorCode(Context context, ImageView imageView) {
        // The random UUID makes each URL unique, so no cache layer can return an earlier captcha.
        String captchatUrl = getBaseUrl() + "/frontend/wlaile/index?" + UUID.randomUUID().toString();
        new Thread(() -> {
            try {
                showVerifyCode(context, imageView,
                        HttpUtils.request(captchatUrl, true, byte[].class));
            } catch (Exception ex) {
                ex.printStackTrace();
                showVerifyCode(context, imageView, captchatUrl);
            }
        }).start();
    }

    /**
     * Constants.APIURL is used when it is non-empty. Otherwise InitApp.getString is queried with
     * the key APIURL and an empty default.
     */
    private static String getBaseUrl() {
        if (TextUtils.isEmpty(Constants.APIURL)) {
            return InitApp.getString("APIURL", "");
        } else {
            return Constants.APIURL;
        }
    }
}
