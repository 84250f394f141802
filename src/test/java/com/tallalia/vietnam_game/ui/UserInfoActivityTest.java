package com.tallalia.vietnam_game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ScreenTest;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.ui.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gameserver.State;
import gameserver.UserApi;

/**
 * User centre: the screen the lobby's userIv opens. player01 is VIP2 (exp 86000, VIP3 from
 * 200000) and holds 1000.00.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
public class UserInfoActivityTest extends ScreenTest {

    private UserInfoActivity activity;

    private void open() {
        logIn("player01", "pass1234");
        activity = start(UserInfoActivity.class);
        waitUntil(() -> "VIP2".equals(text(visible(activity, R.id.vip_tv))));
    }

    private State.Account player() {
        return server.state.byName("player01");
    }

    private UserApi user() {
        return UserApi.of(server);
    }

    @Test
    public void vipShowsLevelProgressAndBrowsesLevels() {
        open();
        assertEquals("还需114000.00经验升级到VIP3", text(visible(activity, R.id.tips_tv)));
        assertEquals(24, ((ProgressBar) visible(activity, R.id.progress)).getProgress());
        assertEquals("<<VIP1", text(visible(activity, R.id.vip_last_tv)));
        assertTrue(shows(row(1), "¥58.00") && shows(row(1), "领取"));

        visible(activity, R.id.vip_xiayibu_tv).performClick();
        idle();
        assertEquals("VIP4>>", text(visible(activity, R.id.vip_xiayibu_tv)));
        assertTrue(shows(row(1), "¥188.00") && shows(row(1), "暂不可领取"));
    }

    @Test
    public void claimingARewardCreditsItOnce() {
        open();
        row(2).findViewById(R.id.item_4_tv).performClick();
        waitUntil(() -> "领取成功".equals(toast()) && shows(row(2), "已领取"));
        assertEquals(1018.0, player().balance, 0.001);
        assertEquals("w", user().claims.get(player().uid).get(0).op);

        row(2).findViewById(R.id.item_4_tv).performClick();
        idle();
        assertNotEquals(200, Api.getInstance().getAward(player().token, "w", "2").blockingFirst().c);
        assertEquals(1018.0, player().balance, 0.001);
    }

    private RecyclerView list() {
        return (RecyclerView) visible(activity, R.id.recycler);
    }

    private View row(int position) {
        RecyclerView list = list();
        list.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1600, 600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
