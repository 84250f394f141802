/*
 * Robolectric tests for the customer-service activity on a landscape 780x400 dp screen. Each test
 * waits for the three FAQ rows, then checks that side row 0 sends a VIEW intent for the server's
 * customer URL. The logged-out test also expands and collapses FAQ answers.
 */
package com.tallalia.vietnam_game.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ui.activity.CustomerServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Customer service: the screen the lobby's kefuLy opens, logged in or not. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
public class CustomerServiceActivityTest extends PromoScreenTest {

    private CustomerServiceActivity activity;

    /**
     * Sets the activity field that every helper reads, then holds until the FAQ list has three
     * rows, so row lookups never hit an empty list.
     */
    private void open() {
        activity = start(CustomerServiceActivity.class);
        waitUntil(() -> rows(faq()) == 3);
    }

    private View faq() {
        return activity.findViewById(R.id.recycler_right);
    }

    /**
     * Only VISIBLE counts as expanded, so a GONE or INVISIBLE answer both read false.
     */
    private boolean answerShown(int position) {
        return row(faq(), position).findViewById(R.id.content_tv).getVisibility() == View.VISIBLE;
    }

    /** Row 0 of the side list opens the server's customer-service URL in a browser. */
    private void opensServiceUrl() {
        side(activity, 0);
        // Peeking leaves the intent queued, so the wait does not consume it before the next line
        // takes it for the checks.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(server.state.customerUrl, intent.getDataString());
    }

    @Test
    public void loggedOutFaqRowsOpenAndCloseAndTheServiceUrlOpens() {
        open();
        assertEquals("如何充值？", text(row(faq(), 0).findViewById(R.id.title_tv)));
        tap(row(faq(), 0).findViewById(R.id.big_bg));
        assertEquals("在大厅点击充值，选择充值方式并按提示完成付款。", text(row(faq(), 0).findViewById(R.id.content_tv)));
        assertEquals(true, answerShown(0));
        // Opening row 1 is expected to close row 0's answer, and a second tap on row 1 closes it
        // again.
        tap(row(faq(), 1).findViewById(R.id.big_bg));
        assertEquals(false, answerShown(0));
        assertEquals(true, answerShown(1));
        tap(row(faq(), 1).findViewById(R.id.big_bg));
        assertEquals(false, answerShown(1));
        opensServiceUrl();
    }

    @Test
    public void loggedInTheFaqAndServiceUrlWorkAlike() {
        logIn("player01", "pass1234");
        open();
        opensServiceUrl();
    }
}
