/*
 * Builds a centred dialog sized to its content. It shows the sign-in reward amount between two
 * string resources. A close icon plays a sound before closing, and a confirm text calls the
 * listener's checkAudio before closing. show() opens the window unfocusable, applies immersive
 * full-screen flags to the decor view, and only then makes the window focusable again.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.UserSignInBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.RawUtils;

/**
 * Shown after a daily sign-in: the reward the server granted (UserSignInBean.getPrice()).
 */
public class Check1Dialog extends Dialog {
    private Context mContext;
    private UserSignInBean userSignInBean;
    private ImageView coloseIv;
    private TextView priceTv, sureTv;
    /**
     * Set through setOnToVipListener and null until then, which the confirm click checks before
     * calling it.
     */
    OnToActionListener onToLoginListener;

    public interface OnToActionListener {
        void checkAudio();
    }

    public void setOnToVipListener(OnToActionListener onToVipListener) {
        this.onToLoginListener = onToVipListener;
    }

    /**
     * userSignInBean may be null; the price is then left out of the shown text.
     */
    public Check1Dialog(Context context, UserSignInBean userSignInBean) {
        super(context, R.style.MaterialDesignDialog1);
        mContext = context;
        this.userSignInBean = userSignInBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check1);
        coloseIv = findViewById(R.id.colose_iv);
        priceTv = findViewById(R.id.price_tv);
        sureTv = findViewById(R.id.sure_tv);

        // The price sits between check_reward_txt and danwei_txt; with a null bean the two
        // resources are joined with nothing between them.
        priceTv.setText(getContext().getString(R.string.check_reward_txt)
                + (userSignInBean != null ? userSignInBean.getPrice() : "")
                + getContext().getString(R.string.danwei_txt));

        coloseIv.setOnClickListener(v -> {
            // The sound that RawUtils resolves for "guanbi" is started before the dialog closes.
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            dismiss();
        });
        sureTv.setOnClickListener(v -> {
            // The dialog closes whether or not a listener is set.
            if (onToLoginListener != null)
                onToLoginListener.checkAudio();
            dismiss();
        });
        AnimUtil.setAnimViews(coloseIv, sureTv);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Centres the window and sizes it to its content; this runs after setContentView so it
        // applies to the inflated layout.
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void fullScreenImmersive(View view) {
        // IMMERSIVE_STICKY needs API 19 or higher. The flags hide the status and navigation bars
        // and lay the content out beneath them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void show() {
        // Not focusable while showing, so the window only takes focus after the immersive flags
        // are on its decor view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        // Focus is given back here so the dialog's views can be touched and typed into.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
