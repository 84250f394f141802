/*
 * Shows a centred confirmation dialog with an optional title, optional content and up to two
 * buttons. The setters only store texts and click handlers in fields, and onCreate applies them
 * once to the inflated layout. That means texts set after the first show are not displayed. An
 * empty text hides its view, so setting only one button gives a one-button dialog. show adds the
 * window while it cannot take focus, hides the navigation bar, keeps re-hiding it through a system
 * UI listener, and then restores focus.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;

public class ExitDialog extends Dialog {

    /**
     * Cached lazily by whichever of show or onCreate runs first, so both use the same Window.
     */
    Window window;
    private View.OnClickListener mLeftListener;
    private View.OnClickListener mRightListener;


    /**
     * A null or empty value makes onCreate hide the matching TextView instead of showing blank
     * space.
     */
    private CharSequence mTitleText = null;
    private CharSequence mContentText = null;

    protected TextView mLeftBtn;
    protected TextView mRightBtn;

    /**
     * When false, onCreate zeroes the margins of the top container.
     */
    private boolean needPadding = true;
    private boolean isGlobalDialog = false;
    private TextView mTitleView;
    private TextView mContentView;

    private int leftColor;
    private int rightColor;

    public ExitDialog(Context context) {
        super(context, R.style.MaterialDesignDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_dub);

        // The container's params are cast to RelativeLayout.LayoutParams, so the layout must keep
        // it inside a RelativeLayout or this throws ClassCastException.
        if (!needPadding) {
            LinearLayout topWrap = (LinearLayout) findViewById(R.id.top);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topWrap.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            topWrap.setLayoutParams(lp);
        }

        mTitleView = (TextView) findViewById(R.id.title);
        if (TextUtils.isEmpty(mTitleText)) {
            mTitleView.setVisibility(View.GONE);
        } else {
            mTitleView.setText(mTitleText);
        }

        mContentView = (TextView) findViewById(R.id.content);
        if (TextUtils.isEmpty(mContentText)) {
            mContentView.setVisibility(View.GONE);
        } else {
            // LinkMovementMethod makes clickable spans in the content text respond to taps.
            mContentView.setMovementMethod(LinkMovementMethod.getInstance());
            mContentView.setText(mContentText);
        }

        mLeftBtn = (TextView) findViewById(R.id.left_btn);
        // A null or empty label hides the button, so a dialog with only a right label shows a
        // single button.
        if (!TextUtils.isEmpty(mLeftText)) {
            mLeftBtn.setVisibility(View.VISIBLE);
            mLeftBtn.setText(mLeftText);
        } else {
            mLeftBtn.setVisibility(View.GONE);
        }
        // A listener is attached only if one was set, and the buttons never dismiss on their own,
        // so the handler must call dismiss if the dialog should close.
        if (mLeftListener != null) {
            mLeftBtn.setOnClickListener(mLeftListener);
        }
        mRightBtn = (TextView) findViewById(R.id.right_btn);
        if (!TextUtils.isEmpty(mRightText)) {
            mRightBtn.setVisibility(View.VISIBLE);
            mRightBtn.setText(mRightText);
        } else {
            mRightBtn.setVisibility(View.GONE);
        }
        if (mRightListener != null) {
            mRightBtn.setOnClickListener(mRightListener);
        }
        AnimUtil.setAnimViews(mLeftBtn, mRightBtn);
        if (window == null) {
            window = getWindow();
        }

        // Centres the window and sizes it to its content, overriding the size the dialog style
        // would otherwise give it.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }


    // Makes the window non-focusable while it is being shown
    private void focusNotAle(Window window) {
        window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        );
    }

    private void clearFocusNotAle(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Hides the navigation bar at once, then re-applies a fuller set of hide flags each time the
     * system UI visibility changes, for example after the user swipes the bars back in.
     */
    public void hideNavigationBar(final Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOption = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                // On API 19 and later, sticky immersive mode lets the bars hide again by
                // themselves; older releases only get the dimmed low-profile bars.
                if (Build.VERSION.SDK_INT >= 19) {
                    uiOption |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    uiOption |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                window.getDecorView().setSystemUiVisibility(uiOption);
            }
        });
    }


    @Override
    public void show() {
        if (window == null) {
            window = getWindow();
        }
        // The window is added while non-focusable, the bars are hidden on its decor view, and only
        // then is focus allowed again, so the dialog still gets key events such as Back.
        focusNotAle(window);
        super.show();
        hideNavigationBar(window);
        clearFocusNotAle(window);
    }



    /**
     * The resource is resolved to a string at once; the value is used only if this is called
     * before onCreate.
     */
    public void setTitleText(int titleRId) {
        mTitleText = getContext().getString(titleRId);
    }

    public void setTitleText(CharSequence titleText) {
        mTitleText = titleText;

    }

    public void setContentText(int contentRId) {
        mContentText = getContext().getString(contentRId);
    }

    public void setContentText(CharSequence contentText) {
        mContentText = contentText;

    }

    private CharSequence mLeftText = null;
    private CharSequence mRightText = null;

    /**
     * Passing a null or empty title hides this button when the dialog is created.
     */
    public void setLeftButton(CharSequence title, View.OnClickListener listener) {
        mLeftText = title;
        mLeftListener = listener;
    }

    /**
     * Works only after onCreate has run, because mContentView is assigned there and is null
     * before.
     */
    public void setCoontentGrea(int gravity) {
        mContentView.setGravity(gravity);
    }

    /**
     * TextView.setTextSize(float) reads the value as scaled sp units.
     */
    public void setCoontentSize(int size) {
        mContentView.setTextSize(size);
    }

    public void setLeftButton(int TitleRId, View.OnClickListener listener) {
        mLeftText = getContext().getString(TitleRId);
        mLeftListener = listener;
    }


    public void setRightButton(CharSequence title, View.OnClickListener listener) {
        mRightText = title;
        mRightListener = listener;
    }

    public void setRightButton(int TitleRId, View.OnClickListener listener) {
        mRightText = getContext().getString(TitleRId);
        mRightListener = listener;
    }



}
