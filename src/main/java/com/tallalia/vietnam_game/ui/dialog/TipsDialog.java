/*
 * Shows a short message in a dialog that closes itself. The constructor fills the layout and makes
 * the window transparent, undimmed and non-touch-modal, so touches outside it still reach the
 * screen behind. onStart queues dismiss on the main looper 2000 ms later, and onStop removes it,
 * so a dialog closed early keeps no pending call.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tallalia.vietnam_game.R;

/**
 * The app's toast: a small box with the message that closes itself about 2 s after it shows.
 */
public class TipsDialog extends Dialog {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, because removeCallbacks only removes what was posted with that same
     * object.
     */
    private final Runnable close = this::dismiss;

    public TipsDialog(Context context, String msg) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tips);
        ((TextView) findViewById(R.id.tips_tv)).setText(msg);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        handler.postDelayed(close, 2000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(close);
    }
}
