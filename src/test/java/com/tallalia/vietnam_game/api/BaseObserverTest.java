/*
 * Drives BaseObserver through its success path and three error paths: a good reply, a 403 that
 * logs the user out, a refused connection after which the app switches to a working base URL, and
 * a parse failure that must not trigger that switch. The observer's callbacks write into the code
 * and success fields, which each test reads afterwards.
 */
package com.tallalia.vietnam_game.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParseException;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.ScreenTest;
import com.tallalia.vietnam_game.bean.LoginResult;
import com.tallalia.vietnam_game.common.Constants;
import com.tallalia.vietnam_game.config.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;


@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest extends ScreenTest {

    /**
     * The errorCode of the last onError; 0 until one arrives.
     */
    private int code;
    /**
     * The reply's LoginResult after onSuccess, or the token stored at the moment onError ran.
     */
    private Object success;

    private BaseObserver<Result<LoginResult>> observer() {
        return new BaseObserver<Result<LoginResult>>() {
            @Override
            public void onError(int errorCode, String msg) {
                code = errorCode;
                // The token is already gone when a 403 reaches onError.
                success = InitApp.getToken();
            }

            @Override
            public void onSuccess(Result<LoginResult> msg) {
                success = msg.d;
            }
        };
    }

    @Test
    public void code200ReachesOnSuccessAnd403LogsOut() {
        InitApp.setToken(Api.getInstance().codeLogin("player01", "pass1234", true).blockingFirst().d.getToken());
        // blockingSubscribe runs the callbacks before it returns, so success is already set below.
        Api.getInstance().getAccount().blockingSubscribe(observer());
        assertTrue(success instanceof LoginResult);

        // A stored user with a token the server does not know, so getAccount is answered with 403.
        InitApp.saveString("user_bean", "{}");
        InitApp.setToken("expired");
        Api.getInstance().getAccount().blockingSubscribe(observer());
        assertEquals(403, code);
        // The token was read inside onError and is already empty, so the logout happens before
        // onError runs.
        assertEquals("", success);
        assertNull(InitApp.getUserBean());
        assertFalse(InitApp.getString(Config.API_TOKEN_TAG, null) != null);
    }

    @Test
    public void refusedConnectionReportsItsCodeAndSelectsANewLine() throws Exception {
        InitApp.saveString("domain", server.baseUrl());
        int closedPort;
        // Port 0 gives a free port; closing the socket at once leaves nothing listening there, so
        // the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Constants.APIURL = "http://127.0.0.1:" + closedPort;

        Api.getInstance().getAccount().blockingSubscribe(observer());

        assertEquals(BaseObserver.CONNECT_ERROR, code);
        // The working base URL is chosen in the background; poll for up to 5 s (100 × 50 ms).
        for (int i = 0; i < 100 && !server.baseUrl().equals(Constants.APIURL); i++) {
            Thread.sleep(50);
        }
        assertEquals(server.baseUrl(), Constants.APIURL);
        assertEquals(server.baseUrl(), InitApp.getString("APIURL", null));
    }

    @Test
    public void parseErrorMapsTo1001WithoutLineSelection() throws Exception {
        InitApp.saveString("domain", server.baseUrl());
        // Called directly with a Gson parse failure, so no request is needed.
        observer().onError(new JsonParseException("not json"));
        // Gives any background switch time to reach the server before checking that none did.
        Thread.sleep(300);
        assertEquals(BaseObserver.PARSE_ERROR, code);
        assertNull(server.hits.get("frontend/index/getCustomerUrl"));
    }
}
