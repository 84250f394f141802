/*
 * Drives the user centre screen. open() logs in player01 and waits for the VIP header. Each test
 * then opens a tab (VIP, profile, statement, bets, win/loss or VIP table) and checks its rows and
 * labels against what the server's state, UserApi and WithdrawApi hold. tab waits for replies and
 * optionally a row count, filter picks an option in a filter dialog, and pullUpTo asks for a
 * second page. Rows are read only after a forced 1600 × 1600 layout so their view holders exist.
 */
package com.tallalia.vietnam_game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ScreenTest;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.ui.activity.UserInfoActivity;
import com.tallalia.vietnam_game.ui.dialog.ChangeSexDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import gameserver.State;
import gameserver.UserApi;
import gameserver.WithdrawApi;

/**
 * User centre: the screen the lobby's userIv opens. player01 is VIP2 (exp 86000, VIP3 from
 * 200000) and holds 1000.00.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
public class UserInfoActivityTest extends ScreenTest {

    /**
     * Set by open(); every helper reads its views from this screen.
     */
    private UserInfoActivity activity;

    private void open() {
        logIn("player01", "pass1234");
        activity = start(UserInfoActivity.class);
        // The VIP label is filled from the server reply, so its text shows the screen has loaded.
        waitUntil(() -> "VIP2".equals(text(visible(activity, R.id.vip_tv))));
    }

    private void openProfile() {
        open();
        tab(R.id.wode_base_ly);
        // The profile tab has loaded once the real name shows.
        waitUntil(() -> "张三".equals(text(visible(activity, R.id.xingming_tv))));
    }

    private State.Account player() {
        // player01's server-side account. Its balance, nick, uid and token are read after the
        // screen acts.
        return server.state.byName("player01");
    }

    private UserApi user() {
        return UserApi.of(server);
    }

    /** The wallet ledger the statement shows. */
    private WithdrawApi ledger() {
        return WithdrawApi.of(server);
    }

    @Test
    public void vipShowsLevelProgressAndBrowsesLevels() {
        open();
        // 114000 is 200000 − 86000, the experience still missing for VIP3.
        assertEquals("还需114000.00经验升级到VIP3", text(visible(activity, R.id.tips_tv)));
        assertEquals(24, ((ProgressBar) visible(activity, R.id.progress)).getProgress());
        assertEquals("<<VIP1", text(visible(activity, R.id.vip_last_tv)));
        // Row 1 of the rewards list shows 58.00 and can be claimed.
        assertTrue(shows(row(1), "¥58.00") && shows(row(1), "领取"));

        // Each next tap moves the browsed level up by one. From VIP2 the first tap shows VIP3, so
        // the link then reads VIP4>> and VIP3's 188.00 reward cannot be claimed yet.
        visible(activity, R.id.vip_xiayibu_tv).performClick();
        idle();
        assertEquals("VIP4>>", text(visible(activity, R.id.vip_xiayibu_tv)));
        assertTrue(shows(row(1), "¥188.00") && shows(row(1), "暂不可领取"));

        // 27 more taps, one for each level from 3 to 29, reach VIP30. The next link then hides,
        // and the back link reads <<VIP29.
        for (int level = 3; level < 30; level++) {
            visible(activity, R.id.vip_xiayibu_tv).performClick();
        }
        idle();
        assertTrue(visible(activity, R.id.vip_xiayibu_tv) == null && "<<VIP29".equals(text(visible(activity, R.id.vip_last_tv))));
        // 29 back taps go from VIP30 to VIP1, where the back link hides.
        for (int level = 30; level > 1; level--) {
            visible(activity, R.id.vip_last_tv).performClick();
        }
        idle();
        assertTrue(visible(activity, R.id.vip_last_tv) == null && "VIP2>>".equals(text(visible(activity, R.id.vip_xiayibu_tv))));
    }

    @Test
    public void claimingARewardCreditsItOnce() {
        open();
        // Row 2's reward is 18, so the balance goes from 1000.00 to 1018.00. The server records a
        // claim with op w and a ledger entry of type 2.
        row(2).findViewById(R.id.item_4_tv).performClick();
        waitUntil(() -> "领取成功".equals(toast()) && shows(row(2), "已领取"));
        assertEquals(1018.0, player().balance, 0.001);
        assertEquals("w", user().claims.get(player().uid).get(0).op);
        assertEquals("2", ledger().ledger.get(player().uid).get(0).type);
        // The header balance changes only after a refresh tap.
        activity.findViewById(R.id.shuaxin_iv).performClick();
        waitUntil(() -> "1018.00".equals(text(activity.findViewById(R.id.number_tv))));

        // A second tap changes nothing, and the same claim sent straight to the API is refused
        // with a code other than 200.
        row(2).findViewById(R.id.item_4_tv).performClick();
        idle();
        assertNotEquals(200, Api.getInstance().getAward(player().token, "w", "2").blockingFirst().c);
        assertEquals(1018.0, player().balance, 0.001);
    }

    @Test
    public void profileShowsBaseInfoAndSavesEdits() {
        openProfile();
        assertEquals("男", text(visible(activity, R.id.xingbie_tv)));
        assertEquals("1990-05-20", text(visible(activity, R.id.shengri_tv)));

        // The edit dialog opens with the current nick filled in.
        Dialog edit = openDialog(R.id.edit_ly);
        assertEquals("Player One", text(edit.findViewById(R.id.nick_et)));
        ((EditText) edit.findViewById(R.id.nick_et)).setText("Lucky Seven");
        ((EditText) edit.findViewById(R.id.wechat_et)).setText("wx_lucky");
        edit.findViewById(R.id.to_reg_tv).performClick();
        // Saving updates the profile rows as well as the server's account nick and profile record.
        waitUntil(() -> "保存成功".equals(toast()) && "Lucky Seven".equals(text(visible(activity, R.id.nicheng_tv))));
        assertEquals("wx_lucky", text(visible(activity, R.id.wexin_tv)));
        assertEquals("Lucky Seven", player().nick);
        assertEquals("wx_lucky", user().profiles.get(player().uid).wechat);
    }

    @Test
    public void profileWithoutNickIsRefused() {
        openProfile();
        Dialog edit = openDialog(R.id.edit_ly);
        ((EditText) edit.findViewById(R.id.nick_et)).setText("");
        // An empty nick is refused with a toast, and the server nick stays unchanged.
        edit.findViewById(R.id.to_reg_tv).performClick();
        waitUntil(() -> "昵称不能为空".equals(toast()));
        assertEquals("Player One", player().nick);
    }

    @Test
    public void avatarAndGenderAreChosenInHeadDialog() {
        openProfile();
        Dialog head = openDialog(R.id.user_head_iv);
        // Avatar row 2 selects head_3, and nv_iv selects the female gender before head_tv saves
        // both.
        rowOf(head.findViewById(R.id.recycler), 2).findViewById(R.id.big_bg).performClick();
        head.findViewById(R.id.nv_iv).performClick();
        head.findViewById(R.id.head_tv).performClick();
        // The avatar choice is stored locally under user_head at once; the header image follows
        // it.
        assertEquals(R.mipmap.head_3, InitApp.getInt("user_head", 0));
        waitUntil(() -> R.mipmap.head_3 == shadowOf(((ImageView) visible(activity, R.id.user_head_iv)).getDrawable()).getCreatedFromResId());

        head = openDialog(R.id.user_head_iv);
        // Reopening the dialog shows the female button selected, so the gender choice was kept.
        assertEquals(R.mipmap.nv_true, shadowOf(((ImageView) head.findViewById(R.id.nv_iv)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void statementFiltersByTimeAndStatusWithTotals() {
        // Today: a deposit, a pending withdrawal, a bonus; the ledger's seed holds a withdrawal of
        // 150.00 yesterday and a failed one of 400.00 ten days ago.
        ledger().record(player(), "1", 500, true, "1");
        // Fields as the comment above gives them: the type code, then the amount, whether it
        // succeeded, and a status code.
        ledger().record(player(), "3", 200, false, "0");
        ledger().record(player(), "2", 18, true, "1");
        open();
        // The statement opens on today with three rows: deposits total 500 and bonuses 18.00,
        // while the 200.00 withdrawal is still 等待中.
        tab(R.id.wode_details_ly, 3);
        assertEquals("500", text(visible(activity, R.id.chongzhi_tv)));
        assertEquals("18.00", text(visible(activity, R.id.youhui_tv)));
        assertTrue(shows(row(1), "提现") && shows(row(1), "200.00元") && shows(row(1), "等待中"));

        // This month adds the two seeded withdrawals, giving 5 rows, and withdrawals total 200 +
        // 150 + 400 = 750.
        visible(activity, R.id.time_tv).performClick();
        visible(activity, R.id.month_tv).performClick();
        waitUntil(() -> rows() == 5 && "750".equals(text(visible(activity, R.id.tixian_tv))));
        visible(activity, R.id.status_tv).performClick();
        // The out filter leaves only the failed 400.00 withdrawal and sends status=fail with the
        // request.
        visible(activity, R.id.out_tv).performClick();
        waitUntil(() -> rows() == 1);
        assertTrue(shows(row(0), "提现") && shows(row(0), "400.00元") && shows(row(0), "失败"));
        assertEquals("fail", server.last.field("status"));
    }

    @Test
    public void statementLoadsTheNextPageOnPullUp() {
        // 25 entries: the tab shows the first 20, and the pull-up loads page 2 with the other 5.
        for (int i = 0; i < 25; i++) {
            ledger().record(player(), "4", i + 1, true, "1");
        }
        open();
        tab(R.id.wode_details_ly, 20);
        pullUpTo(25);
    }

    @Test
    public void betsFilterByWinLossAndPlatformAndCopyTheId() {
        open();
        tab(R.id.wode_zhudan_ly, 6);
        // The bets tab opens with 6 rows, and dama_tv reads 750.00.
        assertEquals("750.00", text(visible(activity, R.id.dama_tv)));

        // Filtering by 输 leaves 2 losing bets; filtering by AG真人 then leaves 1 and sends
        // plat_type=ag.
        filter(R.id.paijiang_tv, "输", 2);
        assertTrue(shows(row(1), "GL202603") && shows(row(1), "-65.00"));
        filter(R.id.status_tv, "AG真人", 1);
        assertEquals("ag", server.last.field("plat_type"));

        // The copy button on row 0 puts that bet's id, GL202600, on the clipboard.
        row(0).findViewById(R.id.now_copy_tv).performClick();
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GL202600", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void betsOfAllTimeLoadTheNextPageOnPullUp() {
        open();
        tab(R.id.wode_zhudan_ly, 6);
        // All time fills a full first page of 20, so the pull-up can load page 2 up to 25.
        filter(R.id.time_tv, "全部时间", 20);
        pullUpTo(25);
    }

    @Test
    public void winLossSummaryFillsTheListAndTheChartByPeriod() {
        open();
        // Today gives 5 game kinds with a total of 41.00. The chart holds one entry per row, so
        // entry 4 is 棋牌游戏 with 65.
        tab(R.id.wode_zhanji_ly, 5);
        assertEquals("41.00", text(visible(activity, R.id.yingli_tv)));
        assertTrue(shows(row(0), "真人视讯") && shows(row(0), "2") && shows(row(0), "-5.00"));
        RadarChart chart = (RadarChart) visible(activity, R.id.chart1);
        IRadarDataSet set = chart.getData().getDataSets().get(0);
        assertEquals(5, set.getEntryCount());
        assertEquals(65f, set.getEntryForIndex(4).getY(), 0.001);
        assertEquals("棋牌游戏", chart.getXAxis().getValueFormatter().getFormattedValue(4, chart.getXAxis()));

        visible(activity, R.id.yestoday_tv).performClick();
        // Yesterday has 4 kinds, and the chart is rebuilt with 4 entries to match.
        waitUntil(() -> rows() == 4);
        assertEquals("-70.00", text(visible(activity, R.id.yingli_tv)));
        assertEquals(4, chart.getData().getDataSets().get(0).getEntryCount());
    }

    @Test
    public void vipTableListsEveryLevelInOrder() {
        open();
        // 30 rows, one per VIP level.
        tab(R.id.wode_vip_info_ly, 30);
        assertTrue(shows(row(0), "VIP1"));
        assertTrue(shows(row(1), "50000") && shows(row(1), "58.00") && shows(row(1), "30"));
        // Scrolling first brings position 29 into the laid-out area so that its holder exists.
        list().scrollToPosition(29);
        assertTrue(shows(row(29), "VIP30"));
    }

    @Test
    public void changeSexDialogInflatesItsLayout() {
        open();
        ChangeSexDialog dialog = new ChangeSexDialog(activity, 1);
        dialog.show();
        idle();
        // jujue_tv being found shows the dialog's layout was inflated.
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.jujue_tv) != null);
    }

    /** Opens the tab and waits for its first replies (a bets tab's platforms answer apart from its rows). */
    private void tab(int id) {
        activity.findViewById(id).performClick();
        waitForReplies();
    }

    /** Opens the tab and waits for its list to show the rows. */
    private void tab(int id, int rows) {
        tab(id);
        // rows() is -1 until the tab's list exists, so the wait cannot pass early.
        waitUntil(() -> rows() == rows);
    }

    private Dialog openDialog(int id) {
        visible(activity, id).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the label in the filter's SelectActionDialog and waits for the rows. */
    private void filter(int id, String label, int rows) {
        visible(activity, id).performClick();
        idle();
        // The filter opens a dialog with its own list, and its rows are laid out one by one until
        // one shows the label.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowOf(list, i);
            if (shows(row, label)) {
                row.findViewById(R.id.big_bg).performClick();
                waitUntil(() -> rows() == rows);
                return;
            }
        }
        // A label no row shows fails the test at once instead of waiting.
        throw new AssertionError("no row " + label);
    }

    /** Pulls the list up and waits for it to hold the rows with page 2. */
    private void pullUpTo(int rows) {
        ((SmartRefreshLayout) visible(activity, R.id.refresh_layout)).autoLoadMore();
        // Advances the paused main looper by two seconds so the delayed work autoLoadMore posts
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> rows() == rows);
        // The last request must have asked for page 2.
        assertEquals("2", server.last.field("page"));
    }

    private int rows() {
        View list = visible(activity, R.id.recycler);
        // -1 when no list is visible, a value no expected row count matches.
        return list == null ? -1 : ((RecyclerView) list).getAdapter().getItemCount();
    }

    private RecyclerView list() {
        return (RecyclerView) visible(activity, R.id.recycler);
    }

    private View row(int position) {
        return rowOf(list(), position);
    }

    private static View rowOf(RecyclerView list, int position) {
        // The 1600 × 1600 layout makes room for more rows than the screen's own size allows; a row
        // outside it has no holder, and the lookup throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1600, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
