/*
 * Shows a centred exit dialog with a title, two buttons and a close icon. The title and button
 * labels come from the constructors, and the click handlers come from setters; onCreate applies
 * both once. An empty string keeps whatever text the layout already has. The close icon plays a
 * sound through musicServer and then dismisses the dialog.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.RawUtils;

public class ExitOutDialog extends Dialog {
    private Context mContext;
    private View.OnClickListener mLeftListener;
    private View.OnClickListener mRightListener;

    protected TextView mLeftBtn;
    protected TextView mRightBtn;

    private boolean needPadding = true;
    private boolean isGlobalDialog = false;
    private TextView titleTv;
    private ImageView coloseIv;
    /**
     * These default to empty strings, so the layout's built-in texts stay unless a constructor
     * supplies replacements.
     */
    String tilte = "";
    String leftString = "";
    String rightString = "";
    MusicServer musicServer;

    public ExitOutDialog(Context context) {
        super(context, R.style.MaterialDesignDialog);
        this.mContext = context;
    }

    public ExitOutDialog(Context context, String tilte) {
        super(context, R.style.MaterialDesignDialog);
        this.mContext = context;
        this.tilte = tilte;
    }


    public ExitOutDialog(Context context, String tilte, String leftString, String rightString) {
        super(context, R.style.MaterialDesignDialog);
        this.mContext = context;
        this.tilte = tilte;
        this.leftString = leftString;
        this.rightString = rightString;
    }


    OnToToastListener onToLoginListener;

    public void setOnToVipListener(OnToToastListener onToVipListener) {
        this.onToLoginListener = onToVipListener;
    }

    public interface OnToToastListener {
        void checkAudio();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit_out);

        coloseIv = (ImageView) findViewById(R.id.colose_iv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        mLeftBtn = (TextView) findViewById(R.id.left_btn);
        // Handlers are attached only here, so setLeftButton and setRightButton must be called
        // before the dialog is first shown. The buttons do not dismiss by themselves.
        if (mLeftListener != null) {
            mLeftBtn.setOnClickListener(mLeftListener);
        }
        mRightBtn = (TextView) findViewById(R.id.right_btn);
        if (mRightListener != null) {
            mRightBtn.setOnClickListener(mRightListener);
        }

        // Each text is replaced only when non-empty, so passing "" or null keeps the layout
        // default.
        if (!TextUtils.isEmpty(tilte)) {
            titleTv.setText(tilte);
        }
        if (!TextUtils.isEmpty(leftString)) {
            mLeftBtn.setText(leftString);
        }
        if (!TextUtils.isEmpty(rightString)) {
            mRightBtn.setText(rightString);
        }
        // The close icon plays the "guanbi" raw sound through musicServer before it dismisses the
        // dialog.
        coloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                musicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
                dismiss();
            }
        });
        AnimUtil.setAnimViews(mLeftBtn, mRightBtn, coloseIv);
        // Centres the window and wraps it to its content, whatever the dialog style sets.
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }


    /**
     * Only stores the handler; it has effect only if called before onCreate runs.
     */
    public void setLeftButton(View.OnClickListener listener) {
        mLeftListener = listener;
    }

    public void setRightButton(View.OnClickListener listener) {
        mRightListener = listener;
    }


}
