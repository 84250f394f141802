/*
 * A two-choice picker that highlights the current choice and reports the one picked. The
 * constructor takes the starting type, and onCreate shows it through changeItem once the views
 * exist. Tapping allTv sets the type to 1 and tapping jujueTv sets it to 2; either tap restyles
 * both, dismisses, then passes the type to the OnToTypeListener. coloseIv only dismisses, and
 * show() applies immersive mode while the window is briefly non-focusable.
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

import androidx.annotation.RequiresApi;

import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.utils.StringUtils;

public class ChangeSexDialog extends Dialog {
    private TextView allTv;
    private TextView jujueTv;
    private TextView sureTv;
    public ChangeSexDialog(Context context, int mAllowType) {
        super(context, R.style.MaterialDesignDialog1);
        this.mAllowType=mAllowType;
    }
    /**
     * 1 means allTv is selected and 2 means jujueTv; any other value highlights neither.
     */
    private int mAllowType;
    OnToTypeListener onNextCallListener;
    public void setOntoAlbumListener(OnToTypeListener onNextCallListener) {
        this.onNextCallListener = onNextCallListener;
    }
    private ImageView coloseIv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_sex);
        coloseIv = findViewById(R.id.colose_iv);
        allTv = findViewById(R.id.all_tv);
        jujueTv = findViewById(R.id.jujue_tv);

        // The field is updated before the callback, so the listener receives the new type, not the
        // one passed to the constructor.
        allTv.setOnClickListener(v -> {
            mAllowType=1;
            changeItem(1);
            dismiss();
            if (onNextCallListener != null) {
                onNextCallListener.toAlbum(mAllowType);
            }
        });
        jujueTv.setOnClickListener(v -> {
            mAllowType=2;
            changeItem(2);
            dismiss();
            if (onNextCallListener != null) {
                onNextCallListener.toAlbum(mAllowType);
            }
        });
        coloseIv.setOnClickListener(v -> {
            dismiss();
        });
        AnimUtil.setAnimViews(coloseIv,allTv,jujueTv);
        // Runs after the views are found so the first highlight matches the constructor value.
        changeItem(mAllowType);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

    }

    /**
     * Hides the system bars on the given view; a swipe shows them briefly under IMMERSIVE_STICKY.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //一般的手机的虚拟按钮全屏隐藏的代码
            view.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * The flag is cleared only after the immersive flags are on the decor view, so focus returns
     * already full-screen.
     */
    @Override
    public void show() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Resets both labels to white and then styles only the selected one with setTextViewStylesF.
     * Example: 2 styles jujueTv and leaves allTv white; 0 leaves both white.
     */
    private void changeItem(int typePayF) {
        jujueTv.setTextColor(getContext().getColor(R.color.white));
        allTv.setTextColor(getContext().getColor(R.color.white));
        if(typePayF==1){
            StringUtils.setTextViewStylesF(getContext(), allTv);
            jujueTv.setTextColor(getContext().getColor(R.color.white));
        }else if (typePayF==2){
            StringUtils.setTextViewStylesF(getContext(), jujueTv);
            allTv.setTextColor(getContext().getColor(R.color.white));
        }
    }


    /**
     * Receives 1 or 2, matching mAllowType.
     */
    public interface OnToTypeListener {
        void toAlbum(int selectPosition);
    }
}
