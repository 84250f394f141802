/*
 * A four-slot numeric keypad dialog that either creates a PIN or checks one, then opens
 * SafeDepositBoxActivity. On create it asks the server through checkIsSetPwd whether a password
 * exists, and retitles itself when is_set is 1. Digit keys fill the slot views left to right and
 * cancel clears them right to left. Confirm needs all four slots, joins them into password, and
 * calls setPassWord when the status is missing or is_set is 0; that call chains into inBaoXian on
 * success, and otherwise inBaoXian runs directly. inBaoXian fetches SafeDepositInfoBean with the
 * password and starts the activity with both as extras, and a LoadingDialog covers each request.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.azhon.basic.utils.AnimUtil;
import com.azhon.basic.view.LoadingDialog;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.api.BaseObserver;
import com.tallalia.vietnam_game.api.Result;
import com.tallalia.vietnam_game.bean.CheckIsSetPwdBean;
import com.tallalia.vietnam_game.bean.SafeDepositInfoBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.activity.SafeDepositBoxActivity;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaoXianXiangDialog extends Dialog {
    private Context mContext;
    MusicServer musicServer;
    private TextView number1Tv;
    private TextView number2Tv;
    private TextView number3Tv;
    private TextView number4Tv;
    private TextView number5Tv;
    private TextView number6Tv;
    private TextView number7Tv;
    private TextView number8Tv;
    private TextView number9Tv;
    private TextView number0Tv;
    /**
     * The four entry slots; their text is the only record of typed digits, and sumbit reads it
     * back.
     */
    private TextView number1TvL;
    private TextView number2TvL;
    private TextView number3TvL;
    private TextView number4TvL;
    private TextView numberCancelTv;
    private TextView numberSureTv;
    private TextView titpeTv;

    public BaoXianXiangDialog(Context context) {
        super(context, R.style.MaterialDesignDialog);
        mContext = context;
    }

    /**
     * Optional; when null the checkAudio hooks are skipped but the keypad still works.
     */
    OnToChangePassWordHeadListener onToLoginListener;

    public void setOnToVipListener(OnToChangePassWordHeadListener onToLoginListener) {
        this.onToLoginListener = onToLoginListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxianxiang);
        // All lookups follow setContentView; coloseIv is declared further down the class.
        coloseIv = (ImageView) findViewById(R.id.colose_iv);
        titpeTv = (TextView) findViewById(R.id.titpe_tv);
        number1TvL = (TextView) findViewById(R.id.number1_tv_l);
        number2TvL = (TextView) findViewById(R.id.number2_tv_l);
        number3TvL = (TextView) findViewById(R.id.number3_tv_l);
        number4TvL = (TextView) findViewById(R.id.number4_tv_l);
        number1Tv = (TextView) findViewById(R.id.number_1_tv);
        number2Tv = (TextView) findViewById(R.id.number_2_tv);
        number3Tv = (TextView) findViewById(R.id.number_3_tv);
        number4Tv = (TextView) findViewById(R.id.number_4_tv);
        number5Tv = (TextView) findViewById(R.id.number_5_tv);
        number6Tv = (TextView) findViewById(R.id.number_6_tv);
        number7Tv = (TextView) findViewById(R.id.number_7_tv);
        number8Tv = (TextView) findViewById(R.id.number_8_tv);
        number9Tv = (TextView) findViewById(R.id.number_9_tv);
        numberCancelTv = (TextView) findViewById(R.id.number_cancel_tv);
        number0Tv = (TextView) findViewById(R.id.number_0_tv);
        numberSureTv = (TextView) findViewById(R.id.number_sure_tv);
        coloseIv.setOnClickListener(v -> {

            // Plays a raw sound through MusicServer.playOne before closing; no request is made on
            // this path.
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            dismiss();
            dismiss();
        });
        AnimUtil.setAnimViews(coloseIv, number1Tv, number2Tv, number3Tv, number4Tv,
                number5Tv, number6Tv,
                number7Tv, number8Tv, number9Tv, number0Tv, numberCancelTv, numberSureTv);
        // Starts the status request here, so a confirm that comes before the reply sees
        // checkIsSetPwdBean as null and takes the set-password path.
        checkIsSetPassword();
        // Each key passes its own digit; addText also fires checkAudio.
        number0Tv.setOnClickListener(v -> {
            addText(0);
        });
        number1Tv.setOnClickListener(v -> {
            addText(1);
        });
        number2Tv.setOnClickListener(v -> {
            addText(2);
        });
        number3Tv.setOnClickListener(v -> {
            addText(3);
        });
        number4Tv.setOnClickListener(v -> {
            addText(4);
        });
        number5Tv.setOnClickListener(v -> {
            addText(5);
        });
        number6Tv.setOnClickListener(v -> {
            addText(6);
        });
        number7Tv.setOnClickListener(v -> {
            addText(7);
        });
        number8Tv.setOnClickListener(v -> {
            addText(8);
        });
        number9Tv.setOnClickListener(v -> {
            addText(9);
        });
        // checkAudio fires on every cancel, even when all slots are already empty.
        numberCancelTv.setOnClickListener(v -> {
            if (onToLoginListener != null) {
                onToLoginListener.checkAudio();
            }
            deleteText();
        });
        numberSureTv.setOnClickListener(v -> {
            if (onToLoginListener != null) {
                onToLoginListener.checkAudio();
            }
            sumbit();
        });


        // Centered and sized to its content.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

    }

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
     * Non-focusable while shown, cleared after the immersive flags are applied, so the dialog
     * regains focus already full-screen.
     */
    @Override
    public void show() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


    /**
     * Null until checkIsSetPassword succeeds and stays null on error; sumbit treats null the same
     * as is_set 0.
     */
    CheckIsSetPwdBean checkIsSetPwdBean;

    /**
     * The request runs on the io scheduler and delivers on the main thread, so titpeTv can be
     * updated in onSuccess; only is_set 1 changes the title, and any other value keeps the
     * layout's text.
     */
    private void checkIsSetPassword() {
        Api.getInstance().checkIsSetPwd(InitApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<CheckIsSetPwdBean>>() {
                    @Override
                    public void onSuccess(Result<CheckIsSetPwdBean> result) {
                        checkIsSetPwdBean = result.d;
                        if (checkIsSetPwdBean != null && checkIsSetPwdBean.getIs_set() == 1) {
                            titpeTv.setText(R.string.baoxianxiang_tips_pass_txt);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        StringUtils.showToast(getContext(), message);
                    }
                });
    }
    /**
     * Set by sumbit, then sent by setPassWord and inBaoXian and passed on as the "pass" extra.
     */
    String password="";
    /**
     * With any slot blank it shows a toast and sends nothing; for example "1","2","3","" is
     * rejected. Otherwise the dialog is dismissed before any request starts, and slots
     * "1","2","3","4" give password "1234".
     */
    private void sumbit() {

        if (!TextUtils.isEmpty(number4TvL.getText().toString().trim())
                && !TextUtils.isEmpty(number3TvL.getText().toString().trim())
                && !TextUtils.isEmpty(number2TvL.getText().toString().trim())
                && !TextUtils.isEmpty(number1TvL.getText().toString().trim())) {
            dismiss();
        } else {
            StringUtils.showToast(mContext,mContext.getResources().getString(R.string.mast_four_code_txt));
            return;
        }

        password = number1TvL.getText().toString().trim() + number2TvL.getText().toString().trim() + number3TvL.getText().toString().trim() + number4TvL.getText().toString().trim();
        // A null status or is_set 0 goes to setPassWord; any other value goes straight to
        // inBaoXian.
        if (checkIsSetPwdBean == null) {
            setPassWord();
        } else if (checkIsSetPwdBean.getIs_set() == 0) {
            setPassWord();
        } else {
            inBaoXian();
        }
    }

    /**
     * Sends the token and password; on success result.d goes in as "bean" and the password as
     * "pass" to SafeDepositBoxActivity, started from this dialog's context. On error only the
     * loader is closed and a toast is shown.
     */
    private void inBaoXian() {
        showDialog();
        Api.getInstance().findSafeDepositInfo(InitApp.getToken(),password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<SafeDepositInfoBean>>() {
                    @Override
                    public void onSuccess(Result<SafeDepositInfoBean> result) {
                        dismissDialog();
                        Intent intent=new Intent(getContext(), SafeDepositBoxActivity.class);
                        intent.putExtra("bean",result.d);
                        intent.putExtra("pass",password);
                        getContext().startActivity(intent);
                        dismiss();
                    }

                    @Override
                    public void onError(int code, String message) {
                        dismissDialog();
                        StringUtils.showToast(getContext(), message);
                    }
                });
    }

    /**
     * Registers password as the new PIN and ignores the response body; success chains into
     * inBaoXian with the same value, so one confirm both creates the PIN and opens the box.
     */
    private void setPassWord() {
        showDialog();
        Api.getInstance().setPassword(InitApp.getToken(), password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        dismissDialog();
                        inBaoXian();
                    }

                    @Override
                    public void onError(int code, String message) {
                        dismissDialog();
                        StringUtils.showToast(getContext(), message);
                    }
                });
    }

    /**
     * Clears the rightmost filled slot, so "1","2","","" becomes "1","","",""; with all four empty
     * nothing changes.
     */
    private void deleteText() {
        if (!TextUtils.isEmpty(number4TvL.getText().toString().trim())) {
            number4TvL.setText("");
        } else if (!TextUtils.isEmpty(number3TvL.getText().toString().trim())) {
            number3TvL.setText("");
        } else if (!TextUtils.isEmpty(number2TvL.getText().toString().trim())) {
            number2TvL.setText("");
        } else if (!TextUtils.isEmpty(number1TvL.getText().toString().trim())) {
            number1TvL.setText("");
        }
    }

    /**
     * Writes the digit into the leftmost empty slot, so "5","","","" plus 7 gives "5","7","","";
     * with all four filled the digit is dropped.
     */
    private void addText(int number) {


        if (onToLoginListener != null) {
            onToLoginListener.checkAudio();
        }

        if (TextUtils.isEmpty(number1TvL.getText().toString().trim())) {
            number1TvL.setText("" + number);
        } else if (TextUtils.isEmpty(number2TvL.getText().toString().trim())) {
            number2TvL.setText("" + number);
        } else if (TextUtils.isEmpty(number3TvL.getText().toString().trim())) {
            number3TvL.setText("" + number);
        } else if (TextUtils.isEmpty(number4TvL.getText().toString().trim())) {
            number4TvL.setText("" + number);
        }
    }


    private LoadingDialog loadingDialog;
    private ImageView coloseIv;

    /**
     * If a loader is already showing, only its message is refreshed, so overlapping calls do not
     * stack loaders; otherwise a new one is built and shown.
     */
    protected void showDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
        } else {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
            loadingDialog.show();
        }
    }

    /**
     * Closes and drops the loader only when it is showing, so the next showDialog builds a fresh
     * one.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Host hooks; checkAudio is called on every digit, cancel and confirm press.
     */
    public interface OnToChangePassWordHeadListener {
        void toChange();

        void checkAudio();
    }
}
