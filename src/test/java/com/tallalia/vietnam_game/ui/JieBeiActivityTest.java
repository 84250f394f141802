/*
 * Robolectric tests of the credit screen for player01. Tests switch between the borrow, repay,
 * records and VIP-limit views by button or side tab. Each checks both the views and the debt,
 * balance and order list in the server's state. Records load in pages, 20 rows then the rest.
 */
package com.tallalia.vietnam_game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ScreenTest;
import com.tallalia.vietnam_game.ui.activity.JieBeiActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import gameserver.State;

/**
 * Credit (jiebei): the screen the lobby's jiebeiLy opens. player01 is VIP2 (limit 2000.00), owes
 * 300.00 and holds 1000.00.
 */
@RunWith(RobolectricTestRunner.class)
public class JieBeiActivityTest extends ScreenTest {

    private JieBeiActivity activity;

    private void open() {
        logIn("player01", "pass1234");
        activity = start(JieBeiActivity.class);
        // 1700.00 is the 2000.00 limit minus the 300.00 debt; seeing it means the overview reply
        // has been handled.
        waitUntil(() -> "1700.00".equals(text(visible(activity, R.id.left_tv2))));
    }

    private State.Account player() {
        return server.state.byName("player01");
    }

    @Test
    public void overviewShowsLimitLeftAndDebt() {
        open();
        assertEquals("300.00", text(visible(activity, R.id.right_tv2)));
    }

    @Test
    public void borrowRaisesTheDebt() {
        open();
        visible(activity, R.id.loan_borrow).performClick();
        waitForReplies();
        // Before any amount is typed, the borrow form shows the same 1700.00 left.
        waitUntil(() -> visible(activity, R.id.item5) != null && "1700.00".equals(text(visible(activity, R.id.item5))));
        ((EditText) visible(activity, R.id.number_tv)).setText("200");
        visible(activity, R.id.to_sumbit_tv).performClick();
        // Borrowing 200 leaves 1500.00, and server state moves to debt 300 + 200 = 500 and balance
        // 1000 + 200 = 1200.
        waitUntil(() -> "借款成功".equals(toast()) && "1500.00".equals(text(visible(activity, R.id.item5))));
        assertEquals(500.0, player().debt, 0.001);
        assertEquals(1200.0, player().balance, 0.001);
    }

    @Test
    public void borrowWithoutAmountAsksForIt() {
        open();
        visible(activity, R.id.loan_borrow).performClick();
        waitForReplies();
        // Submitting with no amount only toasts, and the debt stays at 300.
        visible(activity, R.id.to_sumbit_tv).performClick();
        assertEquals("金额不能为空", toast());
        assertEquals(300.0, player().debt, 0.001);
    }

    @Test
    public void repayLowersTheDebt() {
        open();
        visible(activity, R.id.loan_still).performClick();
        waitForReplies();
        waitUntil(() -> visible(activity, R.id.title_tv) != null && "当前待还金额：300.00".equals(text(visible(activity, R.id.title_tv))));
        ((EditText) visible(activity, R.id.number_tv)).setText("100");
        visible(activity, R.id.to_sumbit_tv).performClick();
        // Repaying 100 lowers the debt to 200 and the balance to 1000 − 100 = 900.
        waitUntil(() -> "还款成功".equals(toast()) && "当前待还金额：200.00".equals(text(visible(activity, R.id.title_tv))));
        assertEquals(200.0, player().debt, 0.001);
        assertEquals(900.0, player().balance, 0.001);
    }

    @Test
    public void repayWithoutAmountAsksForIt() {
        open();
        visible(activity, R.id.loan_still).performClick();
        waitForReplies();
        visible(activity, R.id.to_sumbit_tv).performClick();
        assertEquals("金额不能为空", toast());
        assertEquals(300.0, player().debt, 0.001);
    }

    @Test
    public void recordsListBorrowsAndRepayments() {
        open();
        visible(activity, R.id.loan_borrow).performClick();
        waitForReplies();
        ((EditText) visible(activity, R.id.number_tv)).setText("200");
        visible(activity, R.id.to_sumbit_tv).performClick();
        // Three seeded orders plus this borrow make four; waiting on the server's list makes sure
        // the order exists before the repay.
        waitUntil(() -> player().debitOrders.size() == 4);
        // Side tab 2 is the repay form, with its own number field.
        side(activity, 2);
        ((EditText) visible(activity, R.id.number_tv)).setText("50");
        visible(activity, R.id.to_sumbit_tv).performClick();
        waitUntil(() -> player().debitOrders.size() == 5);

        side(activity, 3);
        waitUntil(() -> rows() == 5);
        // Records are newest first: the 50.00 repayment, then the 200.00 borrow, each with its own
        // status texts.
        View repay = row(0);
        View borrow = row(1);
        assertTrue(shows(repay, "50.00") && shows(repay, "还款") && shows(repay, "已还款"));
        assertTrue(shows(borrow, "200.00") && shows(borrow, "通过") && shows(borrow, "等待中"));
        // The head of the server's order list is that repayment, and its row shows the same order
        // ID.
        assertTrue(shows(repay, player().debitOrders.get(0).order_id));
    }

    @Test
    public void recordsLoadTheNextPageOnPullUp() {
        // 22 repayments above the three seeded records: 25 rows, a page of 20 and one of 5.
        for (int i = 0; i < 22; i++) {
            // Each order is added at index 0, ahead of the seeded ones, with amounts 1 to 22 and
            // rising IDs and times.
            State.DebitOrder order = new State.DebitOrder();
            order.order_id = "HK" + (1733900000L + i);
            order.repay = true;
            order.amount = i + 1;
            order.tm = 1733900000L + i;
            player().debitOrders.add(0, order);
        }
        open();
        side(activity, 3);
        waitUntil(() -> rows() == 20);

        ((SmartRefreshLayout) visible(activity, R.id.refreshLayout)).autoLoadMore();
        // Two virtual seconds let the refresh layout carry out its load-more work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> rows() == 25);
        // There is one request for page 1 and one for page 2, giving 20 + 5 = 25 rows.
        assertEquals(2, (int) server.hits.get("frontend/credit/getUserDebitOrders"));
        assertEquals("2", server.last.field("page"));
    }

    @Test
    public void limitsByVipLevel() {
        open();
        side(activity, 4);
        // There are thirty VIP rows; row 1 is VIP2 with its 2000.00 limit.
        waitUntil(() -> rows() == 30);
        assertEquals("距下一等级还需打码：114000.00", text(visible(activity, R.id.title_tv)));
        View vip2 = row(1);
        assertTrue(shows(vip2, "VIP2") && shows(vip2, "5万") && shows(vip2, "2000.00"));
    }

    private int rows() {
        View list = visible(activity, R.id.recycler);
        // Returns -1 while no list is shown, so the waits keep polling.
        return list == null ? -1 : ((RecyclerView) list).getAdapter().getItemCount();
    }

    private View row(int position) {
        RecyclerView list = (RecyclerView) visible(activity, R.id.recycler);
        // Measuring and laying out at 800x600 binds the on-screen rows so their view holders can
        // be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
