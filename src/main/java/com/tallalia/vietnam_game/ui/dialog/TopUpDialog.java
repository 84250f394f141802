/*
 * Presents a completed top-up order: the amount with a leading plus, the order id, its date and
 * the caller's type label. Tapping the order id copies it to the clipboard and shows a toast. The
 * contact icon copies the same id, then asks the server for a customer service address and opens
 * it with a VIEW intent. The back key and outside taps do not close the dialog, so the close icon
 * is the only way out. An optional OnToActionListener is notified through checkAudio before each
 * copy.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.azhon.basic.view.LoadingDialog;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.api.BaseObserver;
import com.tallalia.vietnam_game.api.Result;
import com.tallalia.vietnam_game.bean.CustomerBean;
import com.tallalia.vietnam_game.bean.OrderBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TopUpDialog extends Dialog {
    MusicServer musicServer;
    private Context mContext;
    private ImageView coloseIv, lianxiIv;
    private TextView numberTv, item1, item2, item3;
    private LoadingDialog loadingDialog;//网络加载dialog

    public interface OnToActionListener {
        void checkAudio();
    }

    /**
     * Registered through setOnToVipListener and may stay null, so each tap checks it first.
     */
    OnToActionListener onToLoginListener;

    public void setOnToVipListener(OnToActionListener onToLoginListener) {
        this.onToLoginListener = onToLoginListener;
    }


    public TopUpDialog(Context context) {
        super(context, R.style.MaterialDesignDialog1);
        this.mContext = context;
    }

    /**
     * type is shown verbatim as the third detail line.
     */
    public TopUpDialog(Context context, OrderBean orderBean,String type) {
        super(context, R.style.MaterialDesignDialog1);
        this.mContext = context;
        this.orderBean = orderBean;
        this.type = type;
    }

    private String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_top);
        coloseIv = findViewById(R.id.colose_iv);
        numberTv = findViewById(R.id.number_tv);
        item1 = findViewById(R.id.item_1);
        item2 = findViewById(R.id.item_2);
        item3 = findViewById(R.id.item_3);
        lianxiIv = findViewById(R.id.lianxi_iv);

        coloseIv = findViewById(R.id.colose_iv);
        coloseIv.setOnClickListener(v -> {
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            dismiss();
        });
        AnimUtil.setAnimViews(coloseIv, item1, lianxiIv);

        item1.setOnClickListener(v -> {
            if(onToLoginListener!=null){
                onToLoginListener.checkAudio();
            }
            // The copy takes the displayed order id, trimmed of surrounding whitespace.
            StringUtils.copy(item1.getText().toString().trim(),getContext());
            StringUtils.showToast(getContext(),getContext().getResources().getString(R.string.copu_succ_txt));
        });

        // A money value of 50 shows as "+50".
        numberTv.setText("+" +orderBean.getMoney());
        item1.setText(orderBean.getOrder_id());
        item2.setText(orderBean.getDate());
        item3.setText(type);
        lianxiIv.setOnClickListener(v -> {
            if(onToLoginListener!=null){
                onToLoginListener.checkAudio();
            }
            // The order id is copied first, so it is already on the clipboard when the support
            // address opens.
            StringUtils.copy(item1.getText().toString().trim(),getContext());
            getCustomerUrl();
        });

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Back presses and taps outside the window are ignored; only the close icon dismisses the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Immersive sticky mode needs API 19, so the flags are set only from that level.
        if (Build.VERSION.SDK_INT >= 19) {
            view.setSystemUiVisibility(uiOptions);
        }

    }

    @Override
    public void show() {
        // The window stays non-focusable while it is first shown so the system bars stay hidden.
        // The flag is cleared after the immersive flags are applied.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        super.show();


        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void getCustomerUrl() {
        showDialog();
        // The request runs on the io scheduler and its result arrives on the main thread, because
        // success starts an activity and both paths touch the loading dialog.
        Api.getInstance().getCustomerUrl(InitApp.getToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<CustomerBean>>() {
                    @Override
                    public void onSuccess(Result<CustomerBean> response) {
                        dismissDialog();
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // The returned url is opened by whichever app handles a VIEW intent for
                        // it.
                        intent.setData(Uri.parse(response.d.url));
                        getContext().startActivity(intent);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the server message is shown as a toast, and the order dialog
                        // stays as it was.
                        dismissDialog();
                        StringUtils.showToast(getContext(), msg);
                    }
                });

    }


    protected void showDialog() {

            // A loading dialog that is already visible only gets its message refreshed, so a
            // second tap does not open another one.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
                return;
            }
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
            loadingDialog.show();
    }

    protected void dismissDialog() {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                // Clearing the reference makes the next showDialog create a new LoadingDialog.
                loadingDialog.dismiss();
                loadingDialog = null;
            }
    }

    /**
     * Order whose amount, id and date fill the views in onCreate.
     */
    private OrderBean orderBean;
}
