/*
 * Presents an app update prompt built from an UpdateBean.AppDTO: its detail text in a scrollable
 * view and a liji button that opens the download link. Unless the update is forced, it also shows
 * close and xiaci buttons that dismiss the dialog and report toCancel to the optional listener.
 * Back-key and outside-touch cancel are disabled, so a forced update cannot be dismissed from the
 * dialog itself. show() keeps the window immersive in the same way as the other dialogs.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.RedPackBean;
import com.tallalia.vietnam_game.bean.UpdateBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.RawUtils;

public class UpdateDialog extends Dialog {

    private ImageView coloseIv;
    private TextView titleTv;
    private View upProView;
    private ProgressBar progesssUp;
    private TextView jinduTv;

    private ImageView xiaciIv, lijiIv;
    private ImageView biaotiIv;
    private Context mContext;
    MusicServer musicServer;
    OnToActionListener onToLoginListener;
    String message;
    RedPackBean redPackBean;
    /**
     * Update data. It must be non-null, because onCreate reads its detail text, force flag and
     * download link without checks.
     */
    UpdateBean.AppDTO appDTO;

    public void setOnToVipListener(OnToActionListener onToLoginListener) {
        this.onToLoginListener = onToLoginListener;
    }

    public UpdateDialog(Context context, UpdateBean.AppDTO appDTO) {
        // 先引入styles里配置的Dialog样式，然后再用这个样式的参数覆盖系统的参数。
        super(context, R.style.MaterialDesignDialog1);
        mContext = context;
        this.appDTO = appDTO;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载视图
        setContentView(R.layout.dialog_gengxin);

        upProView = findViewById(R.id.ll_upprogress);
        progesssUp = findViewById(R.id.progesssup);
        jinduTv = findViewById(R.id.jindu_tv);

        biaotiIv = findViewById(R.id.biaoti_iv);
        titleTv = findViewById(R.id.title_tv);
        xiaciIv = findViewById(R.id.xiaci_iv);
        lijiIv = findViewById(R.id.liji_iv);
        coloseIv = findViewById(R.id.colose_iv);
        // Close and xiaci behave the same way: play the sound, dismiss, then call toCancel if a
        // listener is set.
        coloseIv.setOnClickListener(v -> {
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));

            this.dismiss();
            if (onToLoginListener != null) {
                onToLoginListener.toCancel();
            }
        });
        xiaciIv.setOnClickListener(v -> {
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            this.dismiss();
            if (onToLoginListener != null) {
                onToLoginListener.toCancel();
            }
        });
        // The liji button does not dismiss the dialog, so the prompt is still shown after the
        // browser returns. With an empty or null download link it only plays the sound.
        lijiIv.setOnClickListener(v -> {
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));

            if (!TextUtils.isEmpty(appDTO.getDownload())) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(appDTO.getDownload());
                intent.setData(content_url);
                getContext().startActivity(intent);
            }
        });

        titleTv.setText(appDTO.getDetail());

        // 设置TextView可以滑动
        titleTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Only the value 1 forces the update: both dismiss buttons are hidden, and because cancel
        // is disabled below, liji is the only remaining control. Any other value shows both
        // buttons.
        if (appDTO.getIs_force_update() == 1) {
            xiaciIv.setVisibility(View.GONE);
            coloseIv.setVisibility(View.GONE);
        } else {
            xiaciIv.setVisibility(View.VISIBLE);
            coloseIv.setVisibility(View.VISIBLE);
        }


        AnimUtil.setAnimView(coloseIv);

        // 获取Dialog所在的窗体
        Window dialogWindow = this.getWindow();
        // 获得窗体的属性

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度 自适应内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度 自适应内容
        dialogWindow.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);// 点击Dialog外部不消失
        // Disabling cancel makes the on-screen buttons the only way to close the dialog.
        this.setCancelable(false);

    }


    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // These flags lay the content out behind both system bars and hide them. Sticky mode
        // brings the bars back only briefly after a swipe.
        view.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void show() {
        // The window is shown unfocusable, the immersive flags are applied (API 19 and up only),
        // and then the flag is cleared so the dialog receives key input.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        super.show();
        int currentVersion = android.os.Build.VERSION.SDK_INT;
        if (currentVersion >= android.os.Build.VERSION_CODES.KITKAT) {
            fullScreenImmersive(getWindow().getDecorView());
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }



    /**
     * Callbacks for the update prompt; toCancel fires right after a dismiss button closes the
     * dialog.
     */
    public interface OnToActionListener {
        void toCancel();

        void toUpdate();

    }


}
