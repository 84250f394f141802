/*
 * Shows a modal, centered detail card for one wallet record. It picks the status text, color and
 * icon from the record's status code, then fills in the amount, reference number, time, the
 * caller's description and bank/account info parsed from the record's JSON field. Tapping the
 * reference copies it to the clipboard. The contact icon copies it too, then fetches a support URL
 * from the API and opens it with an ACTION_VIEW intent while a loading dialog covers the request.
 * The optional listener is called before either copy, and show() applies immersive full-screen
 * flags while the window is briefly unfocusable.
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
import com.tallalia.vietnam_game.bean.WalletLogBean;
import com.tallalia.vietnam_game.bean.WithInfoBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.utils.LogUtils;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawalDialog extends Dialog {
    private Context mContext;
    private ImageView coloseIv;
    private TextView numberTv;
    private TextView item1;
    private TextView item2;
    private TextView item3;
    private TextView item4;
    private TextView item5;
    private TextView item6;
    private ImageView statusIv;
    private TextView typeTv;
    private ImageView lianxiIv;
    /**
     * Record being shown; onCreate calls equals on its status and Long.parseLong on its tm, so
     * both must be non-null and tm must be numeric.
     */
    private WalletLogBean orderBean;
    MusicServer musicServer;
    /**
     * Put verbatim into item3.
     */
    String desc;
    /**
     * Called before each copy; may stay null, which both click handlers check.
     */
    OnToActionListener onToLoginListener;
    public void setOnToVipListener(OnToActionListener onToLoginListener) {
        this.onToLoginListener = onToLoginListener;
    }
    public interface OnToActionListener {
        void checkAudio();
    }

    public WithdrawalDialog(Context context, WalletLogBean orderBean, String desc) {
        super(context, R.style.MaterialDesignDialog1);
        mContext = context;
        this.orderBean = orderBean;
        this.desc = desc;
        LogUtils.i("数据："+ GsonUtils.beanToJSONString(orderBean));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.dialog_withdrawal);
        coloseIv = findViewById(R.id.colose_iv);
        statusIv = findViewById(R.id.status_iv);
        typeTv = findViewById(R.id.type_tv);
        numberTv = findViewById(R.id.number_tv);

        item1 = findViewById(R.id.item_1);
        item2 = findViewById(R.id.item_2);
        item3 = findViewById(R.id.item_3);
        item4 = findViewById(R.id.item_4);
        item5 = findViewById(R.id.item_5);
        item6 = findViewById(R.id.item_6);
        lianxiIv = findViewById(R.id.lianxi_iv);
        AnimUtil.setAnimViews(coloseIv,item1,lianxiIv);
        item1.setOnClickListener(v -> {
            if (onToLoginListener != null){
                onToLoginListener.checkAudio();
            }
            // Copies the trimmed reference number, then confirms with a toast.
            StringUtils.copy(item1.getText().toString().trim(),getContext());
            StringUtils.showToast(getContext(),getContext().getResources().getString(R.string.copu_succ_txt));
        });

        coloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
                dismiss();
            }
        });
        // Status "2" gives failure text, red color and the fail icon; "0" gives waiting text; any
        // other value keeps the success text and the layout's default icon.
        String status = getContext().getString(R.string.succ_txt);
        if (orderBean.getStatus().equals("2")){
            typeTv.setTextColor(getContext().getResources().getColor(R.color.color_c00000));
            numberTv.setTextColor(getContext().getResources().getColor(R.color.color_c00000));
            status = getContext().getString(R.string.fail_txt);
            statusIv.setImageResource(R.mipmap.charge_fail);
        }else if (orderBean.getStatus().equals("0")) {
            status = getContext().getString(R.string.watting_txt);
        }
        typeTv.setText(status);
        // The amount always gets a "+" prefix, whatever the status.
        numberTv.setText("+"+orderBean.getMoney());
        item1.setText(orderBean.getPay_no());
        // tm holds seconds, so it is scaled to milliseconds: "1700000000" becomes 1700000000000.
        item2.setText(StringUtils.stringLauchDay(Long.parseLong(orderBean.getTm()) * 1000));
        item3.setText(desc);
        // item4 and item5 both start with the record's desc; the "" + concatenation renders a null
        // value as the text "null".
        item4.setText(""+orderBean.getDesc());
        item5.setText(""+orderBean.getDesc());
        item6.setText(""+orderBean.getRemark());

        // with_info is a JSON string; when it parses to an object, its bank info and account
        // replace the desc fallback in item4 and item5.
        WithInfoBean withInfoBean =  GsonUtils.getObjFromJSON(orderBean.getWith_info(), WithInfoBean.class);
        if (withInfoBean != null){
            item4.setText(""+withInfoBean.getBankinfo());
            item5.setText(""+withInfoBean.getAccount());
        }

        // Copies the reference number before requesting the support link.
        lianxiIv.setOnClickListener(v -> {
            if (onToLoginListener != null){
                onToLoginListener.checkAudio();
            }
            StringUtils.copy(item1.getText().toString().trim(),getContext());
            getCustomerUrl();
        });

        // Sizes the window to its content and centers it on screen.
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        // Back presses and outside touches are ignored, so the close icon is the only way to
        // dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
    /**
     * Hides the status and navigation bars and lays content out behind them; with the sticky flag,
     * a swipe reveals the bars only temporarily.
     */
    private void fullScreenImmersive(View view) {
        int uiOptions =  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= 19) {
            view.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void show() {
        // The dialog is marked unfocusable before super.show() and stays so until the immersive
        // flags are set on the decor view; clearing the flag afterwards lets the dialog take focus
        // again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
    /**
     * The request runs on the IO scheduler and delivers results on the main thread; the loading
     * dialog is dismissed on both success and error.
     */
    public void getCustomerUrl(){
        showDialog();
        Api.getInstance()
                .getCustomerUrl(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<CustomerBean>>() {
                    @Override
                    public void onSuccess(Result<CustomerBean> res) {
                        dismissDialog();
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // The returned URL is opened by whatever app handles it, started from the
                        // dialog's own context.
                        intent.setData(Uri.parse(res.d.url));
                        getContext().startActivity(intent);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissDialog();
                        StringUtils.showToast(getContext(),msg);
                    }
                });
    }
    /**
     * Non-null only while a loading dialog is showing; dismissDialog resets it.
     */
    private LoadingDialog loadingDialog;
    protected void showDialog() {
        // A dialog that is already showing only gets its message updated, so repeated calls never
        // stack dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
        } else {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
