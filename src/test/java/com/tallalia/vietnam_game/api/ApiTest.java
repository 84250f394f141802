/*
 * Checks the app's network layer against the local GameServer that ScreenTest starts: the Api
 * login and balance calls with the headers they carry, CookieStorageInterceptor's merging of
 * stored cookies, and HttpUtils.post's handling of empty fields and error replies. server.last
 * holds the latest request the server received, so each assertion on it refers to the call made
 * just before.
 */
package com.tallalia.vietnam_game.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.ScreenTest;
import com.tallalia.vietnam_game.bean.HttpUtils;
import com.tallalia.vietnam_game.bean.LoginResult;
import com.tallalia.vietnam_game.model.BaseResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class ApiTest extends ScreenTest {


    @Test
    public void codeLoginReturnsATokenAndCommonHeadersReachTheServer() {
        // blockingFirst waits on the test thread for the reply, so the server has recorded the
        // login by the next line.
        Result<LoginResult> result = Api.getInstance().codeLogin("player01", "pass1234", true).blockingFirst();
        assertEquals(200, result.c);
        assertEquals(server.state.byName("player01").token, result.d.getToken());
        // codeLogin is not given these headers, so the test expects the app's client to add them
        // to the request on its own.
        assertEquals("android", server.last.headers.get("device"));
        assertEquals("89", server.last.headers.get("versionapp"));

        // Once the token is stored, the balance call must carry it in the authorization header;
        // 1000.00 is the coin balance the server reports for player01.
        InitApp.setToken(result.d.getToken());
        assertEquals("1000.00", Api.getInstance().getBalanceByPlayType().blockingFirst().d.getCoin());
        assertEquals(result.d.getToken(), server.last.headers.get("authorization"));
    }

    @Test
    public void storedCookieIsKeptOnlyWhenTheNewOnesDontNameIt() throws Exception {
        // Two cookies stored as the app keeps them, joined by semicolons.
        InitApp.saveString("Set-Cookie", "sid=old;lang=vi");
        String[] sent = {"sid=new"};
        // The interceptor added second answers every call itself, so nothing leaves the machine
        // and CookieStorageInterceptor sees a response whose Set-Cookie is whatever sent[0] holds;
        // the array lets the second call send a different cookie.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CookieStorageInterceptor())
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .addHeader("Set-Cookie", sent[0])
                        .body(ResponseBody.create(null, "")).build())
                .build();
        client.newCall(new Request.Builder().url("http://127.0.0.1/").build()).execute().close();
        // sid=new replaced sid=old and lang=vi stayed, so a new cookie overwrites the stored one
        // with the same name.
        assertEquals("sid=new;lang=vi", InitApp.getString("Set-Cookie", null));
        // A new cookie whose name only contains a stored one's name leaves that one in place.
        sent[0] = "language=en";
        client.newCall(new Request.Builder().url("http://127.0.0.1/").build()).execute().close();
        // The new cookie is put in front of the stored ones.
        assertEquals("language=en;sid=new;lang=vi", InitApp.getString("Set-Cookie", null));
    }

    @Test
    public void postDropsEmptyFieldsAndReportsErrorCodes() throws Exception {
        // post reports on another thread; the latch lets the test wait up to 10 s for either
        // callback.
        CountDownLatch done = new CountDownLatch(1);
        String[] error = new String[1];
        Map<String, String> params = new HashMap<>();
        params.put("user_account", "player01");
        params.put("password", "");
        HttpUtils.post(server.baseUrl() + "/frontend/index/codeLogin", params,
                new HttpUtils.ResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void success() {
                        done.countDown();
                    }

                    @Override
                    public void error(String msg) {
                        error[0] = msg;
                        done.countDown();
                    }
                });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The server rejects the login because no password arrived, and its message reaches
        // error().
        assertEquals("请输入密码", error[0]);
        assertEquals("player01", server.last.fields.get("user_account"));
        // The empty password was left out of the form, not sent as an empty field.
        assertFalse(server.last.fields.containsKey("password"));
    }
}
