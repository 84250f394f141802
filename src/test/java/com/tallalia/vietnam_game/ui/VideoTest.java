/*
 * Checks the video screen against `server`. openVideos logs in, starts VideoActivity and waits for
 * the shown category's grid to fill. grid returns the data binding of the first fragment that is
 * neither hidden nor viewless, so after a category tap it returns a different binding. One test
 * pages the grid and switches category; the other taps a video, checks the play count and the
 * PlayerActivity intent, then builds that player from the intent.
 */
package com.tallalia.vietnam_game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ScreenTest;
import com.tallalia.vietnam_game.bean.VideoBean;
import com.tallalia.vietnam_game.databinding.FragmentVideoBinding;
import com.tallalia.vietnam_game.ui.activity.PlayerActivity;
import com.tallalia.vietnam_game.ui.activity.VideoActivity;
import com.tallalia.vietnam_game.video.MyJzvdStd;

import java.time.Duration;

import cn.jzvd.Jzvd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video screen: categories on the left, each with its paged grid, and the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest extends ScreenTest {

    private VideoActivity openVideos() {
        logIn("player01", "pass1234");
        VideoActivity activity = start(VideoActivity.class);
        // The screen is ready once the shown category's grid holds items.
        waitUntil(() -> grid(activity) != null && grid(activity).recycler.getAdapter().getItemCount() > 0);
        return activity;
    }

    /** The grid of the category fragment showing now. */
    private static FragmentVideoBinding grid(VideoActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Hidden fragments are skipped, so the one returned is the category shown now.
            if (!fragment.isHidden() && fragment.getView() != null) {
                return DataBindingUtil.getBinding(fragment.getView());
            }
        }
        return null;
    }

    private static RecyclerView categories(VideoActivity activity) {
        return activity.findViewById(R.id.recycler);
    }

    @Test
    public void categoriesEachWithTheirGridAndPagingLoadsMore() {
        VideoActivity activity = openVideos();
        RecyclerView left = categories(activity);
        // Three categories are listed down the left.
        assertEquals(3, left.getAdapter().getItemCount());
        assertTrue(shows(left, "精选") && shows(left, "体育") && shows(left, "影视"));

        FragmentVideoBinding first = grid(activity);
        // Page 1 holds 20 videos; page 2 adds one more, giving 21, and the list endpoint is hit
        // twice.
        assertEquals(20, first.recycler.getAdapter().getItemCount());
        assertTrue(shows(first.recycler, "精彩集锦 1"));
        // Pulling up at the end of the grid loads the next page.
        first.refreshLayout.autoLoadMore();
        // Advances the main looper so the load-more steps that were posted with a delay run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> first.recycler.getAdapter().getItemCount() == 21);
        assertEquals(2, (int) server.hits.get("frontend/video/list"));

        // Child 1 is the second category. Its fragment becomes the shown one, so grid returns a
        // different binding whose videos differ.
        left.getChildAt(1).findViewById(R.id.big_bg).performClick();
        idle();
        waitUntil(() -> grid(activity) != first && grid(activity).recycler.getAdapter().getItemCount() > 0);
        assertTrue(shows(grid(activity).recycler, "足球精彩进球"));
        assertTrue(!shows(grid(activity).recycler, "精彩集锦 1"));
    }

    @Test
    public void tappingAVideoOpensThePlayerWithItAndCountsThePlay() {
        VideoActivity activity = openVideos();
        // Child 1 is the second video, v2. The tap counts one play on the server and starts the
        // player.
        grid(activity).recycler.getChildAt(1).performClick();
        waitUntil(() -> server.state.videoPlays.getOrDefault("v2", 0) == 1);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The video travels to the player as the serializable extra "bean".
        VideoBean bean = (VideoBean) intent.getSerializableExtra("bean");
        assertEquals("精彩集锦 2", bean.getTitle());

        // Building the player from the same intent shows it reads that bean for the URL and title.
        // Playback then starts in the preparing state.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        MyJzvdStd video = player.findViewById(R.id.jz_video);
        assertEquals(server.baseUrl() + "/video/placeholder.mp4", video.jzDataSource.getCurrentUrl().toString());
        assertEquals("精彩集锦 2", video.titleTextView.getText().toString());
        assertEquals(Jzvd.STATE_PREPARING, video.state);

        // Back finishes the player.
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
