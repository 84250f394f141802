/*
 * Robolectric tests of start-up and the landscape lobby. Start-up counts its progress up, picks a
 * working API line or reports failure, and hands over to MainActivity. Lobby tests cover the side
 * categories and game lists, and game launch through a login or confirm dialog. They also cover
 * the header, the update prompt, music, the exit path, and which buttons need a login. later()
 * steps the main looper's virtual clock so delayed work runs.
 */
package com.tallalia.vietnam_game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ScreenTest;
import com.tallalia.vietnam_game.bean.GetLCBean;
import com.tallalia.vietnam_game.common.Constants;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.activity.H5WebGameActivity;
import com.tallalia.vietnam_game.ui.activity.MainActivity;
import com.tallalia.vietnam_game.ui.dialog.ExitOutDialog;
import com.tallalia.vietnam_game.ui.dialog.LoginDialog;
import com.tallalia.vietnam_game.ui.dialog.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import gameserver.GameServer;
import gameserver.State;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
public class LobbyTest extends ScreenTest {

    @Test
    public void startUpCountsUpAndOpensTheLobbyOnTheStandInsLine() {
        Activity startUp = launch();
        TextView progress = startUp.findViewById(R.id.progesss_value1);
        // The test takes two readings 300 ms of virtual time apart; the second percentage must be
        // larger.
        later(300);
        String first = text(progress);
        later(300);
        assertTrue(first + " then " + text(progress), percent(text(progress)) > percent(first));

        Intent next = waitForStart(startUp);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isStart", false));
        // The line start-up chose is stored under APIURL and must be this server.
        assertEquals(server.baseUrl(), InitApp.getString("APIURL", null));
    }

    @Test
    public void withNoWorkingLineTheStartUpSaysSoOffersTheDownloadAndReportsTheLine() {
        String dead = "http://127.0.0.1:9";
        // The saved domain points at a line the test expects to fail. APIURL still names the live
        // server, which receives the report.
        InitApp.saveString("domain", dead);
        InitApp.saveString("APIURL", server.baseUrl());
        Activity startUp = launch();

        // The test waits for both, since the dialog and the report arrive separately.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !server.state.domainReports.isEmpty());
        AlertDialog download = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(startUp.getString(R.string.to_download_safe_net_txt), shadowOf(download).getMessage().toString());
        assertEquals(startUp.getString(R.string.can_not_load_data), text(startUp.findViewById(R.id.progesss_value1)));
        assertEquals(dead, server.state.domainReports.get(0).get("url"));
    }

    @Test
    public void aLineThatStopsBeforeTheLobbysConfIsReplacedAndTheLobbyBuiltFromTheNextLine() throws Exception {
        Intent next = waitForStart(launch());
        // The first server goes down after start-up, so the lobby must reach the second one
        // through the lines entry added next.
        server.stop();
        GameServer second = GameServer.start();
        try {
            second.state.lines.add(second.baseUrl());
            // Constants holds static state; the finally block stops the second server and clears
            // this list so neither carries into later tests.
            Constants.GET_API_LINES_URL_LIST.add(new GetLCBean(second.baseUrl() + "/lines", false));
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Side categories fill only after conf loads; the recorded hit and APIURL show it came
            // from the second server.
            waitUntil(() -> ((RecyclerView) main.findViewById(R.id.recycler)).getChildCount() > 0);
            assertEquals(second.baseUrl(), Constants.APIURL);
            assertTrue(second.hits.containsKey("frontend/index/conf"));
        } finally {
            second.stop();
            Constants.GET_API_LINES_URL_LIST.clear();
        }
    }

    @Test
    public void theSideListFollowsConfAndEachCategoryShowsItsGames() {
        // The side order follows gametypesort, so listing type7 first puts chess first and hot
        // games second.
        server.state.gametypesort = Arrays.asList("type7", "type0", "type1", "type2", "type4", "type5");
        MainActivity main = startApp(server);
        RecyclerView sides = main.findViewById(R.id.recycler);
        assertEquals(main.getString(R.string.chess_game_txt), text(sides.getChildAt(0).findViewById(R.id.item_title_tv)));
        assertEquals(main.getString(R.string.hot_game_txt), text(sides.getChildAt(1).findViewById(R.id.item_title_tv)));

        // Chess: its platforms, then a platform's games.
        assertEquals(2, items(main, R.id.recycler, 2));
        ((ViewGroup) visible(main, R.id.recycler)).getChildAt(0).findViewById(R.id.game_iv1).performClick();
        // Tapping the first platform lists exactly its games, counted from the server's game list.
        assertEquals(games("KY"), items(main, R.id.recycler, games("KY")));
        assertTrue(shows(main.findViewById(R.id.fragmeLayout), "开元棋牌"));
        // Hot games, with the notices running above them.
        side(main, 1);
        assertEquals(8, items(main, R.id.recycler, 8));
        assertTrue(text(visible(main, R.id.marqueeView)).contains("新用户首次充值即送 10% 彩金！"));
        // Live casino: a carousel of its games, wrapped at both ends.
        side(main, 2);
        // The expected count is the games of both live platforms plus 2.
        waitUntil(() -> visible(main, R.id.viewpager) != null
                && ((ViewPager2) visible(main, R.id.viewpager)).getAdapter() != null
                && ((ViewPager2) visible(main, R.id.viewpager)).getAdapter().getItemCount() == games("AG") + games("DG") + 2);
        // Electronic: the hot tab and one tab per platform; a platform's tab shows its games.
        side(main, 3);
        // There are four top tabs and two items under the default tab; tab 1 then lists its
        // platform's games.
        assertEquals(4, items(main, R.id.recycler_top, 4));
        assertEquals(2, items(main, R.id.recycler, 2));
        ((ViewGroup) visible(main, R.id.recycler_top)).getChildAt(1).findViewById(R.id.top_bg).performClick();
        assertEquals(games("PG"), items(main, R.id.recycler, games("PG")));
        // Sports and e-sports.
        side(main, 4);
        assertEquals(2, items(main, R.id.recycler, 2));
        side(main, 5);
        assertEquals(2, items(main, R.id.recycler, 2));
    }

    @Test
    public void aGameOpensForALoggedInPlayerAfterTheConfirmAndTheStartSound() {
        // Logged out, a game tap only asks for a login and records no game entry.
        MainActivity loggedOut = startApp(server);
        firstGame(loggedOut).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertTrue(server.state.gameEntries.isEmpty());

        logIn("player01", "pass1234");
        MainActivity main = startApp(server);
        firstGame(main).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ExitOutDialog);
        later(1000); // the player reads the prompt; the tap's sound has ended
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        // Confirming starts the game activity. The server records the entry with uid 100001 and
        // the game code, and the web page loads the game URL carrying that code.
        Intent game = waitForStart(main);

        State.GameEntry entry = server.state.gameEntries.get(0);
        assertEquals("100001", entry.uid);
        assertEquals("ag_bjl", entry.game_code);
        H5WebGameActivity page = Robolectric.buildActivity(H5WebGameActivity.class, game).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(server.baseUrl() + "/game?code=ag_bjl", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theHeaderShowsThePlayerAndItsButtonsWork() {
        logIn("player01", "pass1234");
        MainActivity main = startApp(server);
        // weidiu_iv turning visible marks the logged-in header as filled in.
        waitUntil(() -> main.findViewById(R.id.weidiu_iv).getVisibility() == View.VISIBLE);
        assertEquals("Player One", text(main.findViewById(R.id.user_tv)));
        assertEquals("ID:100001", text(main.findViewById(R.id.user_id_tv)));
        assertEquals("1000.00", text(main.findViewById(R.id.number_tv)));

        // The balance is changed on the server only; the add button's refresh must show 1234.50,
        // with two decimals.
        server.state.byName("player01").balance = 1234.5;
        main.findViewById(R.id.add_iv).performClick();
        waitUntil(() -> text(main.findViewById(R.id.number_tv)).equals("1234.50"));

        // The user area copies the player ID, the site button copies the site address, and the
        // repair button opens its address with a VIEW intent.
        main.findViewById(R.id.login_succ_ry).performClick();
        assertEquals("100001", clipboard());
        main.findViewById(R.id.index_guanwang_iv).performClick();
        assertEquals("https://www.site.example", clipboard());
        main.findViewById(R.id.index_fix_iv).performClick();
        Intent repair = waitForStart(main);
        assertEquals(Intent.ACTION_VIEW, repair.getAction());
        assertEquals("https://repair.site.example", repair.getDataString());

        // The more button shows the floating panel, and tapping the panel hides it again.
        main.findViewById(R.id.gengduo1_ly).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.big_float_ry).getVisibility());
        main.findViewById(R.id.big_float_ry).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.big_float_ry).getVisibility());
    }

    @Test
    public void aNewerVersionBringsTheUpdatePromptWithoutLaterWhenForced() {
        startApp(server);
        // Two virtual seconds let the delayed version check run; with the default version, no
        // update dialog may follow.
        later(2000);
        waitUntil(() -> server.hits.containsKey("frontend/index/version"));
        later(100);
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);

        // Version number 90 with is_force_update 1 is expected to bring the prompt with its later
        // button GONE.
        server.state.appVersion.put("number", 90);
        server.state.appVersion.put("is_force_update", 1);
        startApp(server);
        later(2000);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, update.findViewById(R.id.xiaci_iv).getVisibility());
        assertEquals(View.VISIBLE, update.findViewById(R.id.liji_iv).getVisibility());
    }

    @Test
    public void musicPlaysWhileTheLobbyShowsAndBackAsksBeforeExiting() {
        org.robolectric.android.controller.ActivityController<MainActivity> lobby =
                Robolectric.buildActivity(MainActivity.class, waitForStart(launch())).setup();
        // The player is read from MusicServer's private static field mp; pausing the lobby stops
        // it and resuming restarts it.
        android.media.MediaPlayer music = ReflectionHelpers.getStaticField(MusicServer.class, "mp");
        assertTrue(music.isPlaying());
        lobby.pause();
        assertFalse(music.isPlaying());
        lobby.resume();
        assertTrue(music.isPlaying());

        MainActivity main = lobby.get();
        // Back arrives through onKeyDown and must show the exit dialog.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitOutDialog);
        SecurityManager before = System.getSecurityManager();
        int[] status = {-1};
        // A temporary SecurityManager catches System.exit: checkExit records the status and
        // throws, so the JVM keeps running. The empty checkPermission lets every other check pass,
        // including restoring the old manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            exit.findViewById(R.id.right_btn).performClick();
        } catch (SecurityException expected) {
            // the app asked the process to end
        } finally {
            // The old manager is restored in finally, even if the click throws something else.
            System.setSecurityManager(before);
        }
        // The app must have asked for exit status 0.
        assertEquals(0, status[0]);
    }

    @Test
    public void eachLobbyButtonOpensItsScreenAndTheGuardedOnesAskForALogin() {
        int[] guarded = {R.id.top_iv, R.id.with_iv, R.id.index_video_iv, R.id.xima_ly, R.id.huodong_ly,
                R.id.xiaoxi_ly, R.id.jiebei_ly, R.id.invcode_iv, R.id.user_iv, R.id.baoxianxiang_ly};
        MainActivity loggedOut = startApp(server);
        for (int id : guarded) {
            // Dialogs are reset before each tap, so a LoginDialog from the previous button cannot
            // satisfy this one; the assertion message names the failing button.
            ShadowDialog.reset();
            loggedOut.findViewById(id).performClick();
            assertTrue(loggedOut.getResources().getResourceEntryName(id), ShadowDialog.getLatestDialog() instanceof LoginDialog);
        }
        // Customer service opens without a login.
        loggedOut.findViewById(R.id.kefu_ly).performClick();
        assertEquals("CustomerServiceActivity", opened(loggedOut));

        logIn("player01", "pass1234");
        MainActivity main = startApp(server);
        String[] screens = {"TopUpActivity", "WithdrawalActivity", "VideoActivity", "XiMaActivity", "ActActivity",
                "MessageActivity", "JieBeiActivity", "ExtensionActivity", "UserInfoActivity"};
        // screens pairs with the first nine guarded ids; the tenth, baoxianxiang_ly, opens a
        // dialog and is checked after the loop.
        for (int i = 0; i < screens.length; i++) {
            main.findViewById(guarded[i]).performClick();
            assertEquals(screens[i], opened(main));
        }
        main.findViewById(R.id.baoxianxiang_ly).performClick();
        assertEquals("BaoXianXiangDialog", ShadowDialog.getLatestDialog().getClass().getSimpleName());
    }

    /** The simple name of the activity the lobby starts (after its tap sound's 100 ms). */
    private static String opened(Activity activity) {
        later(100);
        // getNextStartedActivity removes the intent, so each call sees the next start; null means
        // nothing started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        // Strips everything up to the last dot, so .ui.activity.TopUpActivity becomes
        // TopUpActivity.
        return next.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    private static View firstGame(MainActivity main) {
        // Waits for the shown list to have a child, then returns the first item's game image,
        // which is the tap target.
        waitUntil(() -> visible(main, R.id.recycler) != null && ((ViewGroup) visible(main, R.id.recycler)).getChildCount() > 0);
        return ((ViewGroup) visible(main, R.id.recycler)).getChildAt(0).findViewById(R.id.game_iv1);
    }

    /** Waits until the shown list with this id holds that many items; its item count. */
    private static int items(Activity activity, int id, int expected) {
        waitUntil(() -> {
            View list = visible(activity, id);
            return list != null && ((RecyclerView) list).getAdapter().getItemCount() == expected;
        });
        // Returns expected itself, so the check lies in the wait and assertEquals on the result
        // only states the count.
        return expected;
    }

    private int games(String platform) {
        // Counts come from the server's seed games, so the expectations follow that data.
        return (int) server.state.games.stream().filter(game -> game.plat_type.equals(platform)).count();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) InitApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; if nothing was copied, getPrimaryClip returns
        // null.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static int percent(String progress) {
        // Takes the first run of digits followed directly by a percent sign, so "x 42% y" gives
        // 42. Text without one is left whole, and parseInt throws.
        return Integer.parseInt(progress.replaceAll(".*?(\\d+)%.*", "$1"));
    }

    private static void later(int millis) {
        // Runs main-looper tasks that fall due within millis of virtual time, advancing the clock
        // by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
