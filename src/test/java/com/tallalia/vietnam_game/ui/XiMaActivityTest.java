/*
 * Drives the rebate screen under Robolectric against the test server. open waits for the total and
 * the three rebate rows; each test then claims rebates, switches panels with side, or pages the
 * log, and checks both the screen and player01's server-side balance, rebates and rebate log. The
 * activity field is set by open and read by rows and row, which lays a list out at 800 × 600 px so
 * its view holders exist.
 */
package com.tallalia.vietnam_game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ScreenTest;
import com.tallalia.vietnam_game.ui.activity.XiMaActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import gameserver.State;

/** Rebates (xima): the screen the lobby's ximaLy opens. player01 has three rebates: 96.00, 33.60, 213.50. */
@RunWith(RobolectricTestRunner.class)
public class XiMaActivityTest extends ScreenTest {

    private XiMaActivity activity;

    private XiMaActivity open() {
        logIn("player01", "pass1234");
        activity = start(XiMaActivity.class);
        // ¥343.10 is 96.00 + 33.60 + 213.50, so the total together with three rows shows that the
        // first load is complete.
        waitUntil(() -> visible(activity, R.id.number_tv) != null && "¥343.10".equals(text(visible(activity, R.id.number_tv)))
                && rows(R.id.recycler) == 3);
        return activity;
    }

    private State.Account player() {
        return server.state.byName("player01");
    }

    @Test
    public void listsRebatesAndTheirTotal() {
        open();
        View list = visible(activity, R.id.recycler);
        assertTrue(shows(list, "真人视讯") && shows(list, "0.8%") && shows(list, "96.00"));
        assertTrue(shows(list, "棋牌游戏") && shows(list, "213.50"));
    }

    @Test
    public void claimOneCreditsItAndLeavesTheRest() {
        open();
        // item_4 on row 0 claims the 96.00 rebate: the total falls to 343.10 − 96.00 = 247.10 and
        // the balance rises by 96.00 to 1096.00.
        row(R.id.recycler, 0).findViewById(R.id.item_4).performClick();
        waitUntil(() -> rows(R.id.recycler) == 2);
        assertEquals("¥247.10", text(visible(activity, R.id.number_tv)));
        assertEquals(1096.0, player().balance, 0.001);
        assertEquals(2, player().rebates.size());
    }

    @Test
    public void claimAllCreditsEverythingAndTheRefreshShowsIt() {
        open();
        // read_btn claims all three, 1000.00 + 343.10 = 1343.10, and no_date_ry appears once the
        // list is empty.
        visible(activity, R.id.read_btn).performClick();
        waitUntil(() -> visible(activity, R.id.no_date_ry) != null);
        assertEquals(1343.10, player().balance, 0.001);
        assertTrue(player().rebates.isEmpty());

        activity.findViewById(R.id.shuaxin_iv).performClick();
        waitUntil(() -> "1343.10".equals(text(activity.findViewById(R.id.number_tv))));
        // Coming back to the screen keeps the refreshed balance.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        // The check runs right after resume, with no wait, so a resume must not put back an older
        // balance.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        assertEquals("1343.10", text(activity.findViewById(R.id.number_tv)));
    }

    @Test
    public void logListsTheClaims() {
        open();
        // The log then has three rows: the new 96.00 claim at the top and the two seeded claims,
        // one of which is 70.00.
        row(R.id.recycler, 0).findViewById(R.id.item_4).performClick();
        waitUntil(() -> player().rebates.size() == 2);
        side(activity, 1);
        waitUntil(() -> rows(R.id.recycler) == 3);
        View first = row(R.id.recycler, 0);
        assertTrue(shows(first, "真人视讯") && shows(first, "96.00") && shows(first, "0.8%"));
        assertTrue(shows(visible(activity, R.id.recycler), "70.00"));
    }

    @Test
    public void logLoadsTheNextPageOnPullUp() {
        // 23 claims above the two seeded ones: 25 rows, a page of 20 and one of 5.
        for (int i = 0; i < 23; i++) {
            State.RebateClaim claim = new State.RebateClaim();
            claim.gametypenm = "真人视讯";
            claim.ratio = "0.8%";
            claim.amt = i + 1;
            claim.et = 1733900000L + i;
            // Each claim is inserted at index 0 of the server's log, ahead of the seeded ones.
            player().rebateLog.add(0, claim);
        }
        open();
        side(activity, 1);
        waitUntil(() -> rows(R.id.recycler) == 20);

        ((SmartRefreshLayout) visible(activity, R.id.refreshLayout)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> rows(R.id.recycler) == 25);
        // Two hits: page 1 when the log opens and page 2 on the pull-up.
        assertEquals(2, (int) server.hits.get("frontend/account/xiMaLog"));
        assertEquals("2", server.last.field("page"));
    }

    @Test
    public void ratioTableSwitchesByGameType() {
        open();
        side(activity, 2);
        // Tab 2 shows the first game type's ratio table; tapping top row 1 swaps it for another
        // type's table, whose ranges run from 0~20000 to 200000~99999999 and which includes a 1.2%
        // ratio.
        waitUntil(() -> rows(R.id.recycler) == 3);
        assertTrue(shows(visible(activity, R.id.recycler), "0~10000") && shows(visible(activity, R.id.recycler), "0.5%"));

        row(R.id.recycler_top, 1).findViewById(R.id.top_bg).performClick();
        waitUntil(() -> shows(visible(activity, R.id.recycler), "0~20000"));
        assertTrue(shows(visible(activity, R.id.recycler), "200000~99999999") && shows(visible(activity, R.id.recycler), "1.2%"));
    }

    private int rows(int id) {
        View list = visible(activity, id);
        // Gives -1 while the list is not shown, so waitUntil conditions stay false.
        return list == null ? -1 : ((RecyclerView) list).getAdapter().getItemCount();
    }

    private View row(int id, int position) {
        RecyclerView list = (RecyclerView) visible(activity, id);
        // Rows below 600 px get no view holder, and a lookup for them returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
