/*
 * Keeps one persisted cookie string up to date from server responses. After the request runs, all
 * Set-Cookie headers are joined with semicolons and merged with the string stored under
 * Set-Cookie, and the merged result replaces it. The response is passed on unchanged, and a
 * response with no Set-Cookie header leaves the stored value untouched.
 */
package com.tallalia.vietnam_game.api;

import com.tallalia.vietnam_game.InitApp;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CookieStorageInterceptor implements Interceptor {


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> cookies = response.headers("Set-Cookie");
        if (cookies.size() > 0) {
            String cookie = String.join(";", cookies);
            StringBuilder cookieBuffer = new StringBuilder(cookie);
            String set_cookie = InitApp.getString("Set-Cookie", null);
            if (set_cookie != null && !"".equals(set_cookie.trim())) {
                String[] scList = set_cookie.split(";");

                // 保留新响应中没有的旧cookie
                for (String sc : scList) {
                    // Example: the stored value a=1;b=2 and a new header a=3 start the buffer as
                    // a=3. The old a=1 is skipped because a is present, and b=2 is appended, so
                    // a=3;b=2 is saved. A repeated old name is kept once, because each check runs
                    // against the buffer after earlier appends.
                    String key = sc.split("=")[0];
                    // An old cookie is dropped only when a new cookie carries exactly the same name.
                    if (!hasName(cookieBuffer.toString(), key)) {
                        cookieBuffer.append(";");
                        cookieBuffer.append(sc);
                    }
                }
            }

            InitApp.saveString("Set-Cookie", cookieBuffer.toString());
        }

        return response;
    }

    private static boolean hasName(String cookies, String key) {
        for (String part : cookies.split(";")) {
            // Both sides are trimmed, so a part read as " b=2" still matches the key b.
            if (part.split("=")[0].trim().equals(key.trim())) {
                return true;
            }
        }
        return false;
    }
}
