/*
 * UI tests of the safe box on a landscape 780x400 dp screen, using the server, login and waiting
 * helpers inherited from ScreenTest. Each test logs in as a seeded account. openDialog shows the
 * PIN dialog over a bare Activity, type presses digit keys and confirm, and openBox takes the
 * Intent the dialog started to build SafeDepositBoxActivity. Assertions compare the on-screen
 * texts with the server's State, which holds each account's wallet and box balances, stored PIN
 * and box history.
 */
package com.tallalia.vietnam_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.ui.activity.SafeDepositBoxActivity;
import com.tallalia.vietnam_game.ui.dialog.BaoXianXiangDialog;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Locale;

import gameserver.State;

/** Safe box: the PIN dialog from the lobby, moving money in and out, the history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
public class SafeBoxTest extends ScreenTest {

    /**
     * Set by openDialog; openBox reads the activities this Activity started, so openDialog must
     * run first.
     */
    private Activity lobby;

    /** Shows the PIN dialog as the lobby's safe box button does. */
    private BaoXianXiangDialog openDialog() {
        // Robolectric records startActivity on this Activity instead of launching it, which lets
        // openBox pick up the Intent.
        lobby = Robolectric.buildActivity(Activity.class).setup().get();
        BaoXianXiangDialog dialog = new BaoXianXiangDialog(lobby);
        // No-op callbacks; these tests never follow the change-password or audio paths.
        dialog.setOnToVipListener(new BaoXianXiangDialog.OnToChangePassWordHeadListener() {
            @Override
            public void toChange() {
            }

            @Override
            public void checkAudio() {
            }
        });
        DialoagUtils.setDialogShow(dialog);
        dialog.show();
        idle();
        // As a user would, wait for the prompt: an account with a PIN gets the enter-PIN text once
        // checkIsSetPwd answers (typing before that takes the set-PIN path).
        if (server.state.byToken(InitApp.getToken()).boxPassword != null) {
            String enter = InitApp.getAppContext().getString(R.string.baoxianxiang_tips_pass_txt);
            waitUntil(() -> enter.equals(text(dialog.findViewById(R.id.titpe_tv))));
        }
        return dialog;
    }

    /**
     * Indexed by digit, so KEYS[digit - '0'] maps '7' to number_7_tv; any non-digit character
     * would fall outside the array.
     */
    private static final int[] KEYS = {R.id.number_0_tv, R.id.number_1_tv, R.id.number_2_tv, R.id.number_3_tv,
            R.id.number_4_tv, R.id.number_5_tv, R.id.number_6_tv, R.id.number_7_tv, R.id.number_8_tv, R.id.number_9_tv};

    private static void type(BaoXianXiangDialog dialog, String digits) {
        for (char digit : digits.toCharArray()) {
            dialog.findViewById(KEYS[digit - '0']).performClick();
        }
        // Confirm comes after all digits; with fewer than four digits the dialog only shows a tip.
        dialog.findViewById(R.id.number_sure_tv).performClick();
    }

    /**
     * Enters the PIN and starts the box with the Intent the dialog sends; returns once the box's
     * first reply is in (before that, a late reply redraws the balances).
     */
    private SafeDepositBoxActivity openBox(String pin) {
        BaoXianXiangDialog dialog = openDialog();
        type(dialog, pin);
        // The PIN check answers asynchronously; peek waits without taking the Intent, and the next
        // line consumes it.
        waitUntil(() -> shadowOf(lobby).peekNextStartedActivity() != null);
        Intent intent = shadowOf(lobby).getNextStartedActivity();
        assertEquals(SafeDepositBoxActivity.class.getName(), intent.getComponent().getClassName());
        // A correct PIN closes the dialog as it starts the box.
        assertFalse(dialog.isShowing());
        SafeDepositBoxActivity box = Robolectric.buildActivity(SafeDepositBoxActivity.class, intent).setup().get();
        // A non-empty wallet text marks the box's first reply.
        waitUntil(() -> text(box.findViewById(R.id.wallet_tv)).length() > 0);
        waitForReplies();
        return box;
    }

    /** Drags the seek bar's thumb from its start to the given share of its width. */
    private static void drag(SeekBar bar, float share) {
        long now = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // The target x inside the view: with a width of 500 and 20 px padding on each side, a
        // share of 0.25 gives 20 + 0.25 * 460 = 135.
        float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // The press starts at the left end of the track, then moves and lifts at x 50 ms apart,
        // all under one downTime.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void firstUseSetsThePinAndOpensTheBox() {
        logIn("player02", "pass5678");
        BaoXianXiangDialog dialog = openDialog();
        // Waits until the set-PIN check is the latest request, so the prompt is settled.
        waitUntil(() -> server.last != null && server.last.path.endsWith("checkIsSetPwd"));
        assertEquals(InitApp.getAppContext().getString(R.string.baoxianxiang_tips_set_txt),
                text(dialog.findViewById(R.id.titpe_tv)));

        SafeDepositBoxActivity box = openBox("2468");

        // The entered digits become the account's stored PIN on the server.
        assertEquals("2468", server.state.byName("player02").boxPassword);
        // player02's seeded balances: 250.50 in the wallet and nothing in the box.
        assertEquals("250.50", text(box.findViewById(R.id.wallet_tv)));
        assertEquals("0.00", text(box.findViewById(R.id.yue_tv)));
    }

    @Test
    public void laterUseChecksThePin() {
        logIn("player01", "pass1234");
        // openDialog waits for the enter-PIN prompt this account gets.
        SafeDepositBoxActivity box = openBox("1234");

        // player01's seeded balances: 1000.00 in the wallet and 500.00 in the box.
        assertEquals("1000.00", text(box.findViewById(R.id.wallet_tv)));
        assertEquals("500.00", text(box.findViewById(R.id.yue_tv)));
        // The header shows the wallet balance too.
        assertEquals("1000.00", text(box.findViewById(R.id.number_tv)));
    }

    @Test
    public void aWrongPinIsRefused() {
        logIn("player01", "pass1234");
        BaoXianXiangDialog dialog = openDialog();
        type(dialog, "4321");
        // The refusal arrives asynchronously, so the test waits for its toast.
        waitUntil(() -> "保险箱密码错误".equals(toast()));
        assertNull(shadowOf(lobby).getNextStartedActivity());
    }

    @Test
    public void fewerThanFourDigitsGiveATip() {
        logIn("player02", "pass5678");
        BaoXianXiangDialog dialog = openDialog();
        type(dialog, "123");
        // Checked at once with no wait: the length rule fires before any request, and no PIN gets
        // stored.
        assertEquals("请输入4位数字密码", toast());
        assertTrue(dialog.isShowing());
        assertNull(server.state.byName("player02").boxPassword);
    }

    @Test
    public void moneyMovesInThenOutAndTheHistoryListsBoth() {
        logIn("player01", "pass1234");
        SafeDepositBoxActivity box = openBox("1234");
        // The server's live account object; its balances change as requests arrive.
        State.Account account = server.state.byName("player01");

        // In: the seek bar runs up to the wallet balance (1000.00); a quarter of it is 250.00.
        drag((SeekBar) visible(box, R.id.seekbar1), 0.25f);
        assertEquals("250.00", text(visible(box, R.id.number_tv)));
        visible(box, R.id.action_iv).performClick();
        // Wallet 1000 - 250 = 750 and box 500 + 250 = 750, shown once the reply is in.
        waitUntil(() -> "750.00".equals(text(visible(box, R.id.wallet_tv))));
        assertEquals("750.00", text(visible(box, R.id.yue_tv)));
        assertEquals("操作成功", toast());
        // The amount field is cleared after a successful move.
        assertEquals("", text(visible(box, R.id.number_tv)));
        assertEquals(750.0, account.balance, 0.001);
        assertEquals(750.0, account.boxBalance, 0.001);

        // Out: "max" fills in the whole box balance.
        side(box, 1);
        waitUntil(() -> visible(box, R.id.max_tv) != null);
        visible(box, R.id.max_tv).performClick();
        assertEquals("750.00", text(visible(box, R.id.number_tv)));
        visible(box, R.id.action_iv).performClick();
        // The move takes all 750 out of the box: the box shows 0.00 and the wallet 750 + 750 =
        // 1500.00.
        waitUntil(() -> "0.00".equals(text(visible(box, R.id.yue_tv))));
        assertEquals("1500.00", text(visible(box, R.id.wallet_tv)));
        assertEquals(1500.0, account.balance, 0.001);
        assertEquals(0.0, account.boxBalance, 0.001);

        // The history, newest first: the two moves above the two seeded ones.
        side(box, 2);
        // Two new moves plus two seeded ones make four rows.
        waitUntil(() -> visible(box, R.id.recycler) != null
                && ((RecyclerView) visible(box, R.id.recycler)).getAdapter().getItemCount() == 4);
        RecyclerView history = (RecyclerView) visible(box, R.id.recycler);
        // Row 0 is the newest move, the transfer out of 750; row 1 is the earlier transfer in of
        // 250.
        assertTrue(shows(history.findViewHolderForAdapterPosition(0).itemView, "转出保险箱"));
        assertTrue(shows(history.findViewHolderForAdapterPosition(0).itemView, "-750.00"));
        assertTrue(shows(history.findViewHolderForAdapterPosition(1).itemView, "转入保险箱"));
        assertTrue(shows(history.findViewHolderForAdapterPosition(1).itemView, "+250.00"));
    }

    @Test
    public void theDraggedAmountKeepsItsPointOnAVietnameseDevice() {
        logIn("player01", "pass1234");
        SafeDepositBoxActivity box = openBox("1234");
        Locale before = Locale.getDefault();
        // Vietnamese formatting uses a comma as the decimal separator, but the amount shown must
        // still use a point.
        Locale.setDefault(new Locale("vi", "VN"));
        try {
            drag((SeekBar) visible(box, R.id.seekbar1), 0.25f);
        } finally {
            Locale.setDefault(before);
        }
        assertEquals("250.00", text(visible(box, R.id.number_tv)));
    }

    @Test
    public void historyLoadsTheNextPageOnPullUp() {
        logIn("player01", "pass1234");
        // 23 more moves after the two seeded ones: 25 rows, a page of 20 and one of 5.
        for (int i = 0; i < 23; i++) {
            State.BoxMove move = new State.BoxMove();
            // Distinct, rising tm values and money from 1 to 23; add(0, ...) puts each newer move
            // in front, so the list stays newest first.
            move.tm = 1733900000L + i;
            move.remark = "转入保险箱";
            move.money = i + 1;
            server.state.byName("player01").boxMoves.add(0, move);
        }
        SafeDepositBoxActivity box = openBox("1234");
        side(box, 2);
        // The first page holds 20 of the 25 rows.
        waitUntil(() -> visible(box, R.id.recycler) != null
                && ((RecyclerView) visible(box, R.id.recycler)).getAdapter().getItemCount() == 20);

        ((SmartRefreshLayout) visible(box, R.id.refreshLayout)).autoLoadMore();
        // Advances the main looper clock two seconds so the load-more's delayed work can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> ((RecyclerView) visible(box, R.id.recycler)).getAdapter().getItemCount() == 25);
        // Two calls to the detail endpoint, one for the first page and one for the loaded page,
        // and the latest call asked for page 2.
        assertEquals(2, (int) server.hits.get("frontend/insurancebox/findSafeDepositDetail"));
        assertEquals("2", server.last.field("page"));
    }

    @Test
    public void anEmptyAmountGivesATip() {
        logIn("player01", "pass1234");
        SafeDepositBoxActivity box = openBox("1234");
        visible(box, R.id.action_iv).performClick();
        assertEquals("金额不能为空", toast());
        // The box keeps its seeded 500, so no money moved.
        assertEquals(500.0, server.state.byName("player01").boxBalance, 0.001);
    }
}
