/*
 * Drives the lobby's reward dialogs under Robolectric and checks the player's balance, sign-in
 * count and request counts on the test server. Each test starts through startLobby, logged out, or
 * startLoggedIn. Both wait for the ToastDialog pop-up and then run the clock a second so that the
 * sign-in and red-packet dialogs can follow. Dialogs are found with shown, the newest showing one
 * of a class, or with await, which waits for one; lists are awaited with list until they hold a
 * given number of rows, and row lays them out before a row is read. The balance sums in every test
 * start from 1000.
 */
package com.tallalia.vietnam_game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ScreenTest;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.bean.EnterGameResult;
import com.tallalia.vietnam_game.ui.activity.ActActivity;
import com.tallalia.vietnam_game.ui.activity.ExtensionActivity;
import com.tallalia.vietnam_game.ui.activity.H5WebGameActivity;
import com.tallalia.vietnam_game.ui.activity.MainActivity;
import com.tallalia.vietnam_game.ui.activity.TopUpActivity;
import com.tallalia.vietnam_game.ui.dialog.Check1Dialog;
import com.tallalia.vietnam_game.ui.dialog.CheckDialog;
import com.tallalia.vietnam_game.ui.dialog.ExitOutDialog;
import com.tallalia.vietnam_game.ui.dialog.LoginDialog;
import com.tallalia.vietnam_game.ui.dialog.RedPackDialog;
import com.tallalia.vietnam_game.ui.dialog.TaskInfoDialog;
import com.tallalia.vietnam_game.ui.dialog.ToastDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import gameserver.RewardApi;
import gameserver.State;

/**
 * Rewards from the lobby: the daily sign-in and the red packets that open by themselves after
 * conf when logged in, and the activities / tasks / notices pop-up. player01 has signed two days
 * in a row up to yesterday, two red packets (8.88, 18.00) and daily and weekly tasks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
public class RewardsTest extends ScreenTest {

    /**
     * Set by startLobby; every test looks up its lobby views and started activities from it.
     */
    private MainActivity lobby;

    /** Starts the app logged in, as a login made earlier leaves it (token, user and name kept). */
    private void startLoggedIn() {
        logIn("player01", "pass1234");
        InitApp.saveString("log_login_name", "player01");
        startLobby();
    }

    /** Starts the app from the launcher; the pop-up shows after conf, the sign-in a second later. */
    private void startLobby() {
        lobby = startApp(server);
        // The pop-up opens after conf whether the player is logged in or not, so it marks the end
        // of the start.
        waitUntil(() -> shown(ToastDialog.class) != null);
        // Runs the clock past the one-second delay, so a due sign-in dialog is already showing
        // when the test begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The newest showing dialog of the type. */
    private static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the end so the newest match wins; closed dialogs can stay in the list, hence
        // the isShowing check.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        // Returns null rather than failing, so tests can assert that nothing of a class is
        // showing.
        return null;
    }

    private <T extends Dialog> T await(Class<T> type) {
        waitUntil(() -> shown(type) != null);
        // Looked up again after the wait, because the lambda's result is not kept.
        return shown(type);
    }

    /** A row of the list, laid out tall enough for all rows (Robolectric's text runs taller). */
    private static View row(RecyclerView list, int position) {
        // Measured and laid out 2000 px high so every row gets a view holder; at the dialog's own
        // height later rows are not laid out and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getWidth(), 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private RecyclerView list(Dialog dialog, int id, int rows) {
        RecyclerView list = dialog.findViewById(id);
        // The adapter is set and filled only when the server replies, so both a null adapter and a
        // wrong count mean the list has not loaded yet.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Starts logged in; the pop-up opens on the tab conf names, tasks, with the daily ones. */
    private RecyclerView dailyTasks() {
        startLoggedIn();
        // Three daily tasks: row 0 is finished, row 1 is a game task and row 2 is a deposit task,
        // as the tests below use them.
        return list(shown(ToastDialog.class), R.id.recycler_right, 3);
    }

    /** Taps a task's button; the text of the dialog that opens. */
    private String tapTask(View task) {
        task.findViewById(R.id.to_succ_tv).performClick();
        // The title is read off the ExitOutDialog the tap opens, whether that is a payout message
        // or a question.
        return text(await(ExitOutDialog.class).findViewById(R.id.title_tv));
    }

    private State.Account player() {
        return server.state.byName("player01");
    }

    private RewardApi.Rewards rewards() {
        return RewardApi.of(server).of(player());
    }

    private int hits(String path) {
        // Counts the requests the server answered per path, and gives 0 for a path never hit.
        return server.hits.getOrDefault(path, 0);
    }

    private String page(Dialog dialog, int webView) {
        // Returns the HTML the web view last received through loadDataWithBaseURL, read from its
        // Robolectric shadow.
        return shadowOf((WebView) dialog.findViewById(webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void signInOpensByItselfAfterLogInAndPaysTodaysTile() {
        startLobby();
        // Logged out, so no sign-in dialog opens at start; it follows the login instead.
        lobby.findViewById(R.id.to_login_tv).performClick();
        LoginDialog login = await(LoginDialog.class);
        ((EditText) login.findViewById(R.id.user_name_et)).setText("player01");
        ((EditText) login.findViewById(R.id.user_pass_et)).setText("pass1234");
        login.findViewById(R.id.to_login_tv).performClick();
        // The sign-in opens a second after the conf that follows the log-in.
        waitUntil(() -> {
            // The clock moves on 100 ms per check, so the one-second delay after the new conf can
            // run out inside the wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shown(CheckDialog.class) != null;
        });
        CheckDialog check = shown(CheckDialog.class);
        // With two days signed, day 2 shows as claimed and day 3 is today's tile to tap; tips_2
        // shows the 10.00 bonus that comes with it.
        assertEquals("已领取", text(check.findViewById(R.id.day_2_tv)));
        assertEquals("点击领取", text(check.findViewById(R.id.day_3_tv)));
        assertEquals("彩金10.00元", text(check.findViewById(R.id.tips_2)));

        check.findViewById(R.id.day_3_ly).performClick();
        Check1Dialog reward = await(Check1Dialog.class);
        // The daily 2.00 and the bonus for a third sign-in in all.
        assertEquals("获得彩金：12.00元", text(reward.findViewById(R.id.price_tv)));
        // Tapping the tile closes the sign-in dialog and opens the reward dialog in its place.
        assertFalse(check.isShowing());
        // The balance is 1000 + 2.00 daily + 10.00 bonus = 1012, and the day count goes from 2 to
        // 3.
        assertEquals(1012.0, player().balance, 0.001);
        assertEquals(3, rewards().signday);

        // From the "more" panel's sign-in button it opens again with today signed: nothing to tap.
        reward.findViewById(R.id.sure_tv).performClick();
        lobby.findViewById(R.id.gengduo1_ly).performClick();
        lobby.findViewById(R.id.qiandao_ly).performClick();
        // The second dialog is a new object, which tells it apart from the closed first one.
        waitUntil(() -> shown(CheckDialog.class) != null && shown(CheckDialog.class) != check);
        CheckDialog again = shown(CheckDialog.class);
        assertEquals("已领取", text(again.findViewById(R.id.day_3_tv)));
        again.findViewById(R.id.day_4_ly).performClick();
        idle();
        // There is still one sign-in request, because tapping a later day sends nothing.
        assertEquals(1, hits("frontend/account/userSignIn"));
    }

    @Test
    public void aSecondSignInTodayIsRefusedWithTheServersMessage() {
        startLoggedIn();
        CheckDialog check = await(CheckDialog.class);
        // Meanwhile the player signs in on another device.
        Api.getInstance().userSignIn(InitApp.getToken()).blockingFirst();
        check.findViewById(R.id.day_3_ly).performClick();
        waitUntil(() -> "今日已签到".equals(toast()));
        // A refused sign-in leaves the dialog open and pays nothing more; 1012 is what the direct
        // call already paid.
        assertTrue(check.isShowing());
        assertEquals(1012.0, player().balance, 0.001);
    }

    @Test
    public void redPacketsOpenOneAfterAnotherAndAnOpenedOneIsNotOfferedAgain() {
        startLoggedIn();
        RedPackDialog first = await(RedPackDialog.class);
        assertEquals("每日红包", text(first.findViewById(R.id.des_tv)));
        first.findViewById(R.id.open_iv).performClick();
        // The amount shows once the server answers, and 8.88 takes the balance from 1000 to
        // 1008.88.
        waitUntil(() -> "8.88".equals(text(first.findViewById(R.id.number_tv))));
        assertEquals(View.VISIBLE, first.findViewById(R.id.nu_ly).getVisibility());
        assertEquals(1008.88, player().balance, 0.001);

        first.findViewById(R.id.colose_iv).performClick();
        // Closing one packet brings up the next in line.
        RedPackDialog next = await(RedPackDialog.class);
        assertEquals("周末红包", text(next.findViewById(R.id.des_tv)));
        // Closed unopened: it is offered again with the next sign-in data, the opened one is not.
        next.findViewById(R.id.colose_iv).performClick();
        // With both packets dismissed, nothing is left showing.
        assertNull(shown(RedPackDialog.class));
        lobby.findViewById(R.id.gengduo1_ly).performClick();
        lobby.findViewById(R.id.qiandao_ly).performClick();
        // Reopening the sign-in through the more panel fetches the data again, and it offers only
        // the unopened packet.
        RedPackDialog offered = await(RedPackDialog.class);
        assertEquals("周末红包", text(offered.findViewById(R.id.des_tv)));
        offered.findViewById(R.id.open_iv).performClick();
        waitUntil(() -> "18.00".equals(text(offered.findViewById(R.id.number_tv))));
        // The balance is 1008.88 + 18.00 = 1026.88.
        assertEquals(1026.88, player().balance, 0.001);
    }

    @Test
    public void popupOpensOnTheTabConfNamesAndPaysAFinishedTaskOnce() {
        RecyclerView tasks = dailyTasks();
        ToastDialog popup = shown(ToastDialog.class);
        View finished = row(tasks, 0);
        // Row 0 has reached its target of 100 out of 100 and shows a claim button.
        assertTrue(shows(finished, "每日充值") && shows(finished, "100/100") && shows(finished, "领取"));

        assertEquals("领取成功，彩金10.00已到账", tapTask(finished));
        // Claiming closes the pop-up and pays 10.00, taking the balance from 1000 to 1010.
        assertFalse(popup.isShowing());
        assertEquals(1010.0, player().balance, 0.001);

        shown(ExitOutDialog.class).findViewById(R.id.right_btn).performClick();
        lobby.findViewById(R.id.index_task_iv).performClick();
        // Opening from the task icon gives a new pop-up, told apart from the first by identity.
        waitUntil(() -> shown(ToastDialog.class) != popup);
        View claimed = row(list(shown(ToastDialog.class), R.id.recycler_right, 3), 0);
        assertTrue(shows(claimed, "已领取"));
        claimed.findViewById(R.id.to_succ_tv).performClick();
        idle();
        // Tapping the claimed row sends no second request and pays nothing.
        assertEquals(1, hits("frontend/activities/rwAward"));
        assertEquals(1010.0, player().balance, 0.001);
    }

    @Test
    public void unfinishedTasksGoToTheGameTheDepositOrTheAgentCentre() {
        RecyclerView tasks = dailyTasks();
        ToastDialog popup = shown(ToastDialog.class);

        assertEquals(InitApp.getAppContext().getString(R.string.jijiang_txt), tapTask(row(tasks, 1)));
        ExitOutDialog enter = shown(ExitOutDialog.class);
        // The player reads the question (the tap sound ends), confirms; the game opens when the
        // start sound ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        enter.findViewById(R.id.right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Each getNextStartedActivity call takes the next started intent off the queue, so the
        // checks below see the game, then top-up, then the agent centre in turn.
        Intent game = shadowOf(lobby).getNextStartedActivity();
        assertEquals(H5WebGameActivity.class.getName(), game.getComponent().getClassName());
        // The game opens with the EnterGameResult passed as the result extra, whose URL carries
        // the task's game code.
        assertTrue(((EnterGameResult) game.getSerializableExtra("result")).getUrl().endsWith("code=ag_bjl"));

        row(tasks, 2).findViewById(R.id.to_succ_tv).performClick();
        assertEquals(TopUpActivity.class.getName(), shadowOf(lobby).getNextStartedActivity().getComponent().getClassName());

        // The left list has two tabs; row 1 switches the right list to two rows, the first being
        // the invite task.
        row(list(popup, R.id.recycler, 2), 1).findViewById(R.id.big_bg).performClick();
        View invite = row(list(popup, R.id.recycler_right, 2), 0);
        assertTrue(shows(invite, "邀请好友"));
        invite.findViewById(R.id.to_succ_tv).performClick();
        // The agent centre starts only after a posted step, hence the 100 ms run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(ExtensionActivity.class.getName(), shadowOf(lobby).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTaskRowOpensItsDetails() {
        // A tap on the row body, not on its button, opens the task's details.
        row(dailyTasks(), 1).findViewById(R.id.big_bg).performClick();
        TaskInfoDialog info = await(TaskInfoDialog.class);
        assertEquals("游戏达人", text(info.findViewById(R.id.title_tv1)));
        assertEquals("每日 00:00 - 23:59", text(info.findViewById(R.id.title_tv2)));
        assertEquals("全部游戏", text(info.findViewById(R.id.title_tv3)));
        assertEquals("当日投注满1000", text(info.findViewById(R.id.title_tv4)));
    }

    @Test
    public void activitiesTabShowsTheDetailAndApplyOpensPromotions() {
        startLoggedIn();
        ToastDialog popup = shown(ToastDialog.class);
        popup.findViewById(R.id.huodong_ly).performClick();
        // Tapping the first of three activities opens its detail inside the same pop-up.
        row(list(popup, R.id.recycler_right, 3), 0).performClick();
        // The close button shows once the detail is in place, so it marks when the detail is
        // ready.
        waitUntil(() -> popup.findViewById(R.id.to_close).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, popup.findViewById(R.id.info_ly).getVisibility());
        assertTrue(page(popup, R.id.info_iv).contains("首次充值满100元"));
        // Another tab closes the detail.
        popup.findViewById(R.id.gonggao_ly).performClick();
        assertEquals(View.GONE, popup.findViewById(R.id.info_ly).getVisibility());

        // Back on the activities tab before applying.
        popup.findViewById(R.id.huodong_ly).performClick();

        popup.findViewById(R.id.dianjishenqing_iv).performClick();
        assertEquals(ActActivity.class.getName(), shadowOf(lobby).getNextStartedActivity().getComponent().getClassName());
        // Applying starts ActActivity and closes the pop-up.
        assertFalse(popup.isShowing());
    }

    @Test
    public void applyingLoggedOutOpensTheLogin() {
        startLobby();
        ToastDialog popup = shown(ToastDialog.class);
        popup.findViewById(R.id.huodong_ly).performClick();
        popup.findViewById(R.id.dianjishenqing_iv).performClick();
        await(LoginDialog.class);
        // Logged out, applying opens the login dialog and starts no activity.
        assertNull(shadowOf(lobby).getNextStartedActivity());
    }

    @Test
    public void noticesTabShowsTheNoticesHtml() {
        startLoggedIn();
        lobby.findViewById(R.id.gengduo1_ly).performClick();
        lobby.findViewById(R.id.gonggao_ly).performClick();
        // The more panel opens the pop-up straight on the notices tab, and the web view shows once
        // the notices arrive.
        waitUntil(() -> shown(ToastDialog.class).findViewById(R.id.webview).getVisibility() == View.VISIBLE);
        ToastDialog popup = shown(ToastDialog.class);
        // The notices tab lists one entry in the left list.
        list(popup, R.id.recycler, 1);
        assertTrue(page(popup, R.id.webview).contains("官方不会索要您的密码"));
    }
}
