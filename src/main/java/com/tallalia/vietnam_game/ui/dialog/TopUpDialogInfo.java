/*
 * Shows the details of one recharge record in a centered dialog that cannot be cancelled, and lets
 * the user copy its pay number or open a support link. The record passed to the constructor drives
 * onCreate, which maps its pay status to a label, colors and an icon, then fills in the amount,
 * pay number, time and description. The copy and support buttons first notify the optional
 * listener and then copy the pay number. The support button also fetches a URL from Api on an IO
 * thread and opens it on the main thread, with a loading dialog shown while the request runs.
 * show() keeps the window immersive.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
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
import com.tallalia.vietnam_game.bean.RechargeLogBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TopUpDialogInfo extends Dialog {

    private ImageView coloseIv;

    private ImageView statusIv;
    private TextView typeTv, numberTv;

    private TextView item1, item2, item3;
    private ImageView lianxiIv;

    private Context mContext;
    MusicServer musicServer;
    /**
     * Optional listener; when it is null, the copy and support buttons skip the checkAudio
     * callback but still do their work.
     */
    OnToActionListener onToLoginListener;
    /**
     * Record that onCreate displays. Only the two-argument constructor sets it, and onCreate
     * dereferences it and its pay status without null checks.
     */
    private RechargeLogBean orderBean;

    public void setOnToVipListener(OnToActionListener onToLoginListener) {
        this.onToLoginListener = onToLoginListener;
    }

    public TopUpDialogInfo(Context context) {
        // 先引入styles里配置的Dialog样式，然后再用这个样式的参数覆盖系统的参数。
        super(context, R.style.MaterialDesignDialog1);
        mContext = context;
    }

    public TopUpDialogInfo(Context context, RechargeLogBean bean) {
        // 先引入styles里配置的Dialog样式，然后再用这个样式的参数覆盖系统的参数。
        super(context, R.style.MaterialDesignDialog1);
        mContext = context;
        orderBean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载视图
        setContentView(R.layout.dialog_top_info);
        statusIv = findViewById(R.id.status_iv);
        typeTv = findViewById(R.id.type_tv);

        coloseIv = findViewById(R.id.colose_iv);
        numberTv = findViewById(R.id.number_tv);


        item1 = findViewById(R.id.item_1);
        item2 = findViewById(R.id.item_2);
        item3 = findViewById(R.id.item_3);

        lianxiIv = findViewById(R.id.lianxi_iv);
        coloseIv = findViewById(R.id.colose_iv);
        // The close button is the only dismissal path wired here, because onCreate turns off both
        // back-key cancel and outside-touch cancel.
        coloseIv.setOnClickListener(v -> {
             MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            this.dismiss();
        });

        AnimUtil.setAnimViews(coloseIv, item1, lianxiIv);


        item1.setOnClickListener(v -> {
            if (onToLoginListener != null) {
                onToLoginListener.checkAudio();

            }
            // Copies item1's trimmed text, which holds the record's pay number set further down.
            StringUtils.copy(item1.getText().toString().trim(), getContext());
            StringUtils.showToast(getContext(), getContext().getResources().getString(R.string.copu_succ_txt));
        });


        // Status mapping: "2" gives the fail_txt label, color_c00000 on both label and amount, and
        // the charge_fail icon. "0" gives the in_wallet_txt label. Any other value, "1" included,
        // keeps the succ_txt label and the layout's default colors and icon.
        String status_txt = getContext().getString(R.string.succ_txt);
        if (orderBean.getPay_status().equals("2")) {
            typeTv.setTextColor(getContext().getResources().getColor(R.color.color_c00000));
            numberTv.setTextColor(getContext().getResources().getColor(R.color.color_c00000));
            status_txt = getContext().getString(R.string.fail_txt);
            statusIv.setImageResource(R.mipmap.charge_fail);
        } else if (orderBean.getPay_status().equals("0")) {
            status_txt = getContext().getString(R.string.in_wallet_txt);
        }

        typeTv.setText(status_txt);
        // The amount is prefixed with a plus sign, so a money value of 50 displays as "+50".
        numberTv.setText("+" + orderBean.getMoney());
        item1.setText(orderBean.getPay_no());
        item2.setText(orderBean.getTm());
        // String concatenation turns any desc value into text, so a null description shows as the
        // word null instead of throwing.
        item3.setText("" + orderBean.getDesc());
        lianxiIv.setOnClickListener(v -> {
            if (onToLoginListener != null) {
                onToLoginListener.checkAudio();

            }
            StringUtils.copy(item1.getText().toString().trim(), getContext());
            // The pay number is copied before the support link is requested, so it is already on
            // the clipboard when the external page opens.
            getCustomerUrl();
        });

        // 获取Dialog所在的窗体
        Window dialogWindow = this.getWindow();
        // 获得窗体的属性

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度 自适应内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度 自适应内容
        dialogWindow.setAttributes(lp);
        // With cancel disabled, the back key does nothing and closing depends on the close button.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);// 点击Dialog外部不消失
    }


    private void fullScreenImmersive(View view) {
        // The combined flags lay the content out behind the status and navigation bars and hide
        // both bars. Sticky immersive mode lets a swipe reveal the bars briefly before they hide
        // again.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        view.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void show() {
        // The window is shown without input focus, the immersive flags are applied to its decor
        // view, and only then is the flag cleared. This order lets the dialog appear while the
        // system bars stay hidden, and clearing the flag afterward lets it take key input again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        super.show();
        int currentVersion = android.os.Build.VERSION.SDK_INT;
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists from API 19 (KITKAT), so older devices skip the
        // immersive step.
        if (currentVersion >= android.os.Build.VERSION_CODES.KITKAT) {
            fullScreenImmersive(getWindow().getDecorView());
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public interface OnToActionListener {
        void checkAudio();
    }


    /**
     * 获取客服链接并打开
     */
    public void getCustomerUrl() {
        // The loading dialog covers the request, and both callbacks below dismiss it before acting
        // on the result.
        showDialog();
        Api.getInstance().getCustomerUrl(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<CustomerBean>>() {
                    @Override
                    public void onSuccess(Result<CustomerBean> body) {
                        dismissDialog();
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // body.d must be non-null here. Its url is opened with ACTION_VIEW, so the
                        // system picks the app that handles it.
                        Uri content_url = Uri.parse(body.d.url);
                        intent.setData(content_url);
                        getContext().startActivity(intent);
                    }

                    @Override
                    public void onError(int code, String error) {
                        dismissDialog();
                        // A failure only shows the error text as a toast, and this dialog stays
                        // open.
                        StringUtils.showToast(getContext(), error);
                    }
                });
    }

    private LoadingDialog loadingDialog;

    protected void showDialog() {
        // A new LoadingDialog is created only when none is showing. If one is already up, only its
        // message is reset, so repeated calls do not stack dialogs.
        if (null == loadingDialog || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
            loadingDialog.show();
        } else {
            loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
        }
    }

    protected void dismissDialog() {
        // Clearing the reference after dismissing means the next showDialog builds a fresh
        // LoadingDialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
