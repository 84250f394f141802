/*
 * Opens MessageActivity as player01 and checks its message list against the server's copy through
 * PromoApi, reading unread dots on the rows and is_read flags on the server. Taps on a row, on the
 * read-all button and on the delete buttons go through the shared tap and confirm helpers. Each
 * test then waits for the list to change before asserting.
 */
package com.tallalia.vietnam_game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ui.activity.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import gameserver.PromoApi;

/**
 * Messages: the screen the lobby's xiaoxiLy opens. player01 has three, newest first: m1 and m2
 * unread, m3 read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w780dp-h400dp-land")
public class MessageActivityTest extends PromoScreenTest {

    private MessageActivity activity;

    private void open() {
        logIn("player01", "pass1234");
        activity = start(MessageActivity.class);
        // The list loads after the activity starts, so the three rows are awaited before any test
        // reads them.
        waitUntil(() -> rows(list()) == 3);
    }

    private View list() {
        return activity.findViewById(R.id.recycler_right);
    }

    private List<PromoApi.Message> messages() {
        // This list is in the same newest-first order as the screen, so index i here matches row
        // i.
        return promo().messages(server.state.byName("player01"));
    }

    private boolean dotShown(int position) {
        return row(list(), position).findViewById(R.id.dot_iv).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listMarksUnreadAndOpeningOneReadsIt() {
        open();
        assertTrue(shows(row(list(), 0), "系统维护通知"));
        assertTrue(dotShown(0) && dotShown(1) && !dotShown(2));
        tap(row(list(), 0).findViewById(R.id.big_bg));
        assertEquals("本周三凌晨2点至4点进行系统维护，届时暂停服务。", text(inDialog(R.id.des_tv)));
        waitUntil(() -> !dotShown(0));
        // Opening the first message marks only that one as read on the server.
        assertEquals(1, messages().get(0).is_read);
        assertEquals(0, messages().get(1).is_read);
    }

    @Test
    public void markAllRead() {
        open();
        tap(activity.findViewById(R.id.read_btn));
        confirm();
        waitUntil(() -> !dotShown(0) && !dotShown(1));
        assertTrue(messages().stream().allMatch(message -> message.is_read == 1));
    }

    @Test
    public void deleteOneThenAll() {
        open();
        tap(row(list(), 1).findViewById(R.id.del_iv));
        confirm();
        waitUntil(() -> rows(list()) == 2);
        // Deleting row 1, which is m2, moves m3 up to index 1.
        assertEquals("m3", messages().get(1).id);
        tap(activity.findViewById(R.id.delete_btn));
        confirm();
        waitUntil(() -> rows(list()) == 0);
        assertTrue(messages().isEmpty());
    }
}
