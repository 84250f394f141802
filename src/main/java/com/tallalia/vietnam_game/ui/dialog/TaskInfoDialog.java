/*
 * Displays one task bean in four text views of a centred dialog: its title, start-end text, range
 * and description. The dialog is closed by its icon button. onCreate reads the bean directly, so
 * it must be non-null by the time the dialog is first shown. show opens the window in immersive
 * full screen, keeping it unfocused until the flags are applied.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.RwBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.RawUtils;

public class TaskInfoDialog extends Dialog {
    MusicServer musicServer;
    private Context mContext;
    RwBean rwBean;
    private ImageView coloseIv;
    private TextView titleTv1,titleTv2,titleTv3,titleTv4;
    ToastDialog.OnToToastListener onToToastListener;


    public TaskInfoDialog(Context context, RwBean rwBean,ToastDialog.OnToToastListener onToToastListener) {
        super(context, R.style.MaterialDesignDialog);
        this.mContext = context;
        this.rwBean = rwBean;
        this.onToToastListener = onToToastListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_info);
        coloseIv = findViewById(R.id.colose_iv);
        // Closing plays the shared close sound from the raw resources before dismissing.
        coloseIv.setOnClickListener(v -> {
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            dismiss();
        });
        titleTv1 = findViewById(R.id.title_tv1);
        titleTv2 = findViewById(R.id.title_tv2);
        titleTv3 = findViewById(R.id.title_tv3);
        titleTv4 = findViewById(R.id.title_tv4);
        // The four getters are shown as returned, with no formatting; each view takes one bean
        // field in layout order.
        titleTv1.setText(rwBean.getTitle());
        titleTv2.setText(rwBean.getStartend());
        titleTv3.setText(rwBean.getRange());
        titleTv4.setText(rwBean.getDes());
        AnimUtil.setAnimViews(coloseIv);

        // Layout parameters are applied after the content view, so the window wraps the text and
        // stays centred.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Below API 19 the immersive flags are skipped and the system bars remain.
        if (Build.VERSION.SDK_INT >= 19) {
            view.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void show() {
        // A non-focusable window during show keeps the bars hidden. Clearing the flag afterwards
        // restores focus for key input.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        super.show();


        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


}
