/*
 * Drives IPSelector against a local GameServer in four cases: a cached line saved under the key
 * "domain", fallback to the line sources in the static Constants.GET_API_LINES_URL_LIST, the error
 * report when nothing answers, and GamePoolProtocol's filtering. Each test seeds the cache, the
 * server's lines and the source list, then select() waits for one of the two callbacks. setUp and
 * tearDown both clear the static list, so sources from one test never reach another.
 */
package com.tallalia.ipline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tallalia.ipline.protocol.GamePoolProtocol;
import com.tallalia.ipline.protocol.PingHandleProtocol;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.bean.GetLCBean;
import com.tallalia.vietnam_game.common.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class IPSelectorTest {

    /**
     * A loopback port used as a line that is expected to fail.
     */
    private static final String DEAD = "http://127.0.0.1:9";
    private GameServer server;
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh latch of count 1.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private String chosen;
    private String content;
    private Map<String, Set<String>> errorInfo;
    /**
     * Boxed so it stays null when the error callback never ran.
     */
    private Boolean handled;

    @Before
    public void setUp() throws Exception {
        server = GameServer.start();
        Constants.GET_API_LINES_URL_LIST.clear();
    }

    @After
    public void tearDown() {
        server.stop();
        Constants.GET_API_LINES_URL_LIST.clear();
    }

    private void select() throws InterruptedException {
        IPSelector.create(RuntimeEnvironment.getApplication()).cacheKey("domain")
                .poolProtocol(new GamePoolProtocol())
                .handleProtocol(new PingHandleProtocol())
                .onResult((url, body) -> {
                    chosen = url;
                    content = body;
                    done.countDown();
                })
                .onError((code, message, info, isHandled) -> {
                    errorInfo = info;
                    handled = isHandled;
                    done.countDown();
                })
                .start();
        // Fails instead of hanging when neither callback fires within 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void cachedLineIsUsedWhenItAnswers() throws Exception {
        InitApp.saveString("domain", server.baseUrl());
        select();
        assertEquals(server.baseUrl(), chosen);
        assertTrue(content.contains("\"url\""));
        // A null hit count shows the line source was never asked when the cached line answered.
        assertEquals(null, server.hits.get("lines"));
    }

    @Test
    public void deadCachedLineFallsBackToThePoolsSource() throws Exception {
        InitApp.saveString("domain", DEAD);
        // The ftp entry must be skipped, which leaves the server's own URL as the only usable
        // line.
        server.state.lines.addAll(Arrays.asList("ftp://ignored", server.baseUrl()));
        Constants.GET_API_LINES_URL_LIST.add(new GetLCBean(server.baseUrl() + "/lines", false));
        select();
        assertEquals(server.baseUrl(), chosen);
        // The line that worked replaces the dead one under the cache key.
        assertEquals(server.baseUrl(), InitApp.getString("domain", null));
    }

    @Test
    public void noWorkingLineReportsUnhandledFailures() throws Exception {
        InitApp.saveString("domain", DEAD);
        Constants.GET_API_LINES_URL_LIST.add(new GetLCBean(DEAD + "/lines", false));
        select();
        assertFalse(handled);
        // Both the dead cached line and the failed source URL are reported, each under its own
        // key.
        assertTrue(errorInfo.get("errorIp").contains(DEAD));
        assertTrue(errorInfo.get("failApiLine").contains(DEAD + "/lines"));
    }

    @Test
    public void poolKeepsFirstSourcesHttpEntriesAndFallsBackToStoredList() {
        server.state.lines.addAll(Arrays.asList("https://a.example", "ftp://b.example", "http://c.example"));
        Constants.GET_API_LINES_URL_LIST.add(new GetLCBean(server.baseUrl() + "/lines", false));
        List<String> ips = new GamePoolProtocol().getIpList().get("ipList");
        assertEquals(Arrays.asList("https://a.example", "http://c.example"), ips);

        server.state.lines.clear();
        // A fresh protocol still returns the earlier list after the server's lines are emptied.
        assertEquals(ips, new GamePoolProtocol().getIpList().get("ipList"));
    }
}
