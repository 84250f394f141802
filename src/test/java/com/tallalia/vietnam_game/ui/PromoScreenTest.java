package com.tallalia.vietnam_game.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ScreenTest;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import gameserver.PromoApi;

/** Helpers of the promotions, messages and customer-service tests. */
public abstract class PromoScreenTest extends ScreenTest {

    protected PromoApi promo() {
        return PromoApi.of(server);
    }

    protected static int rows(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The row's view (laid out on screen) at the position of a list. */
    protected static View row(View list, int position) {
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the view, then runs what it posted. */
    protected void tap(View view) {
        view.performClick();
        idle();
    }

    /** The view with the id in a dialog showing now, or null. */
    protected static View inDialog(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        return null;
    }

    /** Lets the tip showing now close by itself (it shows for 2 s), as a user waits for it. */
    protected static void tipCloses() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Confirms the ExitOutDialog showing now with its right button. */
    protected void confirm() {
        tap(dialog().findViewById(R.id.right_btn));
    }
}
