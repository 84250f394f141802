/*
 * Builds one form for two jobs, chosen by the constructor. onCreate finds the views and calls
 * showReg or showEdit, and the submit text then runs toReg or saveAccount. toReg checks fields in
 * a fixed order, stops with a toast at the first empty or mismatched one, gathers the visible
 * non-empty extras into a map and hands them on. Server calls run on the io scheduler with results
 * on the main thread, wrapped by showDialog and dismissDialog, which share one LoadingDialog
 * field. show() uses the same unfocusable-then-immersive sequence as Check1Dialog.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.azhon.basic.utils.AnimUtil;
import com.azhon.basic.view.LoadingDialog;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.api.BaseObserver;
import com.tallalia.vietnam_game.api.Result;
import com.tallalia.vietnam_game.bean.LoginResult;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.utils.VerifyCodeUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Registration dialog. The extra fields shown follow the register_* values saved from
 * getLoginRegConfig. With register_app_code_type "on" the form goes to the listener's regSucc
 * (captcha), otherwise a picture code is asked for and the form goes to regSucc1. Without a
 * registration listener the dialog registers by itself and logs in as LoginDialog does.
 * In edit mode (user centre) it edits the profile through saveAccount instead.
 */
public class RegDialog extends Dialog {

    MusicServer musicServer;
    private Context mContext;
    /**
     * Only the three-argument constructor sets this; it decides between showReg with toReg and
     * showEdit with saveAccount.
     */
    private boolean isEdit = false;
    /**
     * Source of the edit-mode prefill and of the gender that saveAccount sends; may be null.
     */
    private UserBean userBean;
    /**
     * Gets checkAudio on every submit click and toLogin after this dialog registers by itself.
     */
    LoginDialog.OnToLoginListener onToLoginListener;
    /**
     * When set, toReg hands the form to it instead of calling the server; saveAccount calls its
     * changeUserInfo.
     */
    OnToLoginListener onToRegListener;
    private ImageView coloseIv, getCodeIv;
    private TextView titleTv, toRegTv;
    private EditText userNameEt, userPassEt, userPassAgainEt, nickEt, nameEt, birthdayEt,
            emailEt, qqEt, phoneEt, wechatEt, inviteCodeEt, codeEt;
    /**
     * Its visibility acts as the picture-code switch: the validation in toReg, the choice of
     * listener method and register's error handler all test it.
     */
    private View codeLy;
    /**
     * Non-null only while a progress dialog is shown.
     */
    private LoadingDialog loadingDialog;

    /**
     * Registration mode, with no user data.
     */
    public RegDialog(Context context) {
        super(context, R.style.MaterialDesignDialog1);
        mContext = context;
    }

    public RegDialog(Context context, boolean isEdit, UserBean userBean) {
        super(context, R.style.MaterialDesignDialog1);
        mContext = context;
        this.isEdit = isEdit;
        this.userBean = userBean;
    }

    /**
     * Either listener may be null; every call site checks before using it.
     */
    public void setOnToVipListener(LoginDialog.OnToLoginListener onToLoginListener, OnToLoginListener onToRegListener) {
        this.onToLoginListener = onToLoginListener;
        this.onToRegListener = onToRegListener;
    }

    public interface OnToLoginListener {
        void regSucc(RegDialog regDialog, String userAccout, String password, Map<String, String> versionBody);

        void regSucc1(RegDialog regDialog, String userAccout, String password, String code, Map<String, String> versionBody);

        void changeUserInfo();

        void checkAudio();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reg);
        coloseIv = findViewById(R.id.colose_iv);
        titleTv = findViewById(R.id.title_tv);
        userNameEt = findViewById(R.id.user_name_et);
        userPassEt = findViewById(R.id.user_pass_et);
        userPassAgainEt = findViewById(R.id.user_pass_again_et);
        nickEt = findViewById(R.id.nick_et);
        nameEt = findViewById(R.id.name_et);
        birthdayEt = findViewById(R.id.birthday_et);
        emailEt = findViewById(R.id.email_et);
        qqEt = findViewById(R.id.qq_et);
        phoneEt = findViewById(R.id.phone_et);
        wechatEt = findViewById(R.id.wechat_et);
        inviteCodeEt = findViewById(R.id.invite_code_et);
        codeLy = findViewById(R.id.code_ly);
        codeEt = findViewById(R.id.code_et);
        getCodeIv = findViewById(R.id.get_code_iv);
        toRegTv = findViewById(R.id.to_reg_tv);

        // Must run after every findViewById above, since both methods set text and visibility on
        // these fields.
        if (isEdit) {
            showEdit();
        } else {
            showReg();
        }

        coloseIv.setOnClickListener(v -> {
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            dismiss();
        });
        getCodeIv.setOnClickListener(v -> VerifyCodeUtils.generatorCode(getContext(), getCodeIv));
        toRegTv.setOnClickListener(v -> {
            // checkAudio fires even when validation then stops the submit.
            if (onToLoginListener != null)
                onToLoginListener.checkAudio();
            if (isEdit) {
                saveAccount();
            } else {
                toReg();
            }
        });
        AnimUtil.setAnimViews(coloseIv, toRegTv, getCodeIv);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Neither back nor an outside tap closes the dialog; only the close icon or a successful
        // request does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * A register_* switch counts as on for "on" or "1".
     */
    private boolean isOn(String key) {
        // A missing key reads as "", so an unset switch counts as off.
        String value = InitApp.getString(key, "");
        return "on".equals(value) || "1".equals(value);
    }

    private void showReg() {
        titleTv.setText(R.string.reg_title_txt);
        toRegTv.setText(R.string.reg_submit_txt);
        // Each optional field is shown only when its switch is on; for example register_email set
        // to "1" shows emailEt, while "" or "off" hides it.
        nameEt.setVisibility(isOn("register_true_name") ? View.VISIBLE : View.GONE);
        emailEt.setVisibility(isOn("register_email") ? View.VISIBLE : View.GONE);
        qqEt.setVisibility(isOn("register_qq") ? View.VISIBLE : View.GONE);
        phoneEt.setVisibility(isOn("register_mobile") ? View.VISIBLE : View.GONE);
        wechatEt.setVisibility(isOn("register_wechat") ? View.VISIBLE : View.GONE);
        inviteCodeEt.setVisibility(isOn("register_show_Invitation_code") ? View.VISIBLE : View.GONE);
        // Without the captcha a picture code from the server is typed in.
        if (!isOn("register_app_code_type")) {
            codeLy.setVisibility(View.VISIBLE);
            // Loads a first picture code as soon as the code row appears, before any tap on
            // getCodeIv.
            VerifyCodeUtils.generatorCode(getContext(), getCodeIv);
        }
    }

    private void showEdit() {
        titleTv.setText(R.string.edit_info_title_txt);
        toRegTv.setText(R.string.save_txt);
        // The account name is shown but can't be changed; the password fields are not part of the
        // profile form.
        userNameEt.setEnabled(false);
        userPassEt.setVisibility(View.GONE);
        userPassAgainEt.setVisibility(View.GONE);
        // In edit mode all profile fields are shown, whatever the register_* switches say.
        for (View v : new View[]{nickEt, nameEt, birthdayEt, emailEt, qqEt, phoneEt, wechatEt}) {
            v.setVisibility(View.VISIBLE);
        }
        // Without a userBean the fields start empty, but saveAccount still sends them.
        if (userBean != null) {
            userNameEt.setText(text(userBean.getUseraccount()));
            nickEt.setText(text(userBean.getNick()));
            nameEt.setText(text(userBean.getTrue_name()));
            birthdayEt.setText(text(userBean.getBirthday()));
            emailEt.setText(text(userBean.getEmail_account()));
            qqEt.setText(text(userBean.getQq_account()));
            phoneEt.setText(text(userBean.getBind_phone()));
            wechatEt.setText(text(userBean.getWechat_account()));
        }
    }

    private String text(String s) {
        // Maps null to "", so neither setText nor the save request gets null.
        return s == null ? "" : s;
    }

    private String value(EditText et) {
        // Trimmed, so a field holding only spaces counts as empty.
        return et.getText().toString().trim();
    }

    /**
     * A shown field that is still empty: its toast is given and true is returned.
     */
    private boolean isEmptyShown(EditText et) {
        if (et.getVisibility() == View.VISIBLE && TextUtils.isEmpty(value(et))) {
            // The field's own hint is appended to one shared prefix, so a single string resource
            // serves every field.
            StringUtils.showToast(mContext, mContext.getString(R.string.input_not_null_txt) + et.getHint());
            return true;
        }
        return false;
    }

    private void toReg() {
        // Checks run in a fixed order, and each failure shows its toast and returns, so at most
        // one message appears per click.
        if (TextUtils.isEmpty(value(userNameEt))) {
            StringUtils.showToast(mContext, mContext.getString(R.string.user_name_not_null_txt));
            return;
        }
        if (TextUtils.isEmpty(value(userPassEt))) {
            StringUtils.showToast(mContext, mContext.getString(R.string.pass_word_not_null_txt));
            return;
        }
        if (TextUtils.isEmpty(value(userPassAgainEt))) {
            StringUtils.showToast(mContext, mContext.getString(R.string.pass_word_not_null_txt1));
            return;
        }
        if (!value(userPassEt).equals(value(userPassAgainEt))) {
            StringUtils.showToast(mContext, mContext.getString(R.string.pass_not_same_txt));
            return;
        }
        // nameEt has its own message instead of the hint-based one from isEmptyShown.
        if (nameEt.getVisibility() == View.VISIBLE && TextUtils.isEmpty(value(nameEt))) {
            StringUtils.showToast(mContext, mContext.getString(R.string.true_not_null_txt));
            return;
        }
        // The || short-circuits, so only the first empty visible field gets a toast.
        if (isEmptyShown(emailEt) || isEmptyShown(qqEt) || isEmptyShown(phoneEt) || isEmptyShown(wechatEt)) {
            return;
        }
        // The invite code is required only when register_Invitation_code is also on. With
        // register_show_Invitation_code on and register_Invitation_code off, the field shows but
        // may be left blank.
        if (isOn("register_Invitation_code") && isEmptyShown(inviteCodeEt)) {
            return;
        }
        if (codeLy.getVisibility() == View.VISIBLE && TextUtils.isEmpty(value(codeEt))) {
            StringUtils.showToast(mContext, mContext.getString(R.string.ver_code_not_null_txt));
            return;
        }
        Map<String, String> versionBody = new HashMap<>();
        // Only visible, non-empty fields become keys, so hidden or blank extras are left out of
        // the request rather than sent empty.
        putShown(versionBody, "true_name", nameEt);
        putShown(versionBody, "email", emailEt);
        putShown(versionBody, "qq", qqEt);
        putShown(versionBody, "mobile", phoneEt);
        putShown(versionBody, "wechat", wechatEt);
        putShown(versionBody, "invite_code", inviteCodeEt);

        String account = value(userNameEt);
        String password = value(userPassEt);
        if (onToRegListener != null) {
            // The listener receives this dialog along with the form; it is not dismissed here.
            if (codeLy.getVisibility() == View.VISIBLE) {
                onToRegListener.regSucc1(this, account, password, value(codeEt), versionBody);
            } else {
                onToRegListener.regSucc(this, account, password, versionBody);
            }
            return;
        }
        // Reached only with no registration listener; code is "" when the code row is hidden.
        register(account, password, value(codeEt), versionBody);
    }

    private void putShown(Map<String, String> map, String key, EditText et) {
        if (et.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(value(et))) {
            map.put(key, value(et));
        }
    }

    /**
     * Registers with the code form and, on success, stores token and user as a login does.
     */
    private void register(String account, String password, String code, Map<String, String> versionBody) {
        showDialog();
        // A stored share code is added as "share" to the same map, so it goes along with the
        // extras.
        if (!TextUtils.isEmpty(InitApp.getString("share_code", ""))) {
            versionBody.put("share", InitApp.getString("share_code", ""));
        }
        // The password fills both password arguments, followed by the fixed strings "account" and
        // "app".
        Api.getInstance().accountRegisterNew(account, password, password, "account", code, "app", versionBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginResult>>() {
                    @Override
                    public void onSuccess(Result<LoginResult> result) {
                        dismissDialog();
                        // Account name, token and user JSON are saved before the listener is told,
                        // so toLogin runs with them already stored.
                        InitApp.saveString("log_login_name", account);
                        InitApp.setToken(result.d.getToken());
                        InitApp.saveString("user_bean", GsonUtils.beanToJSONString(result.d.getAccount_info()));
                        if (onToLoginListener != null)
                            onToLoginListener.toLogin();
                        dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissDialog();
                        StringUtils.showToast(getContext(), msg);
                        // After a failure a new picture code is loaded, but only when the code row
                        // is shown.
                        if (codeLy.getVisibility() == View.VISIBLE)
                            VerifyCodeUtils.generatorCode(getContext(), getCodeIv);
                    }
                });
    }

    /**
     * Edit mode: the gender is kept as it is (it is changed in its own dialog).
     */
    private void saveAccount() {
        showDialog();
        // Arguments follow saveAccount's order: nick, true name, gender, birthday, email, qq, then
        // wechatEt before phoneEt. This order differs from the order of the fields on screen.
        Api.getInstance().saveAccount(InitApp.getToken(), value(nickEt), value(nameEt),
                userBean != null ? text(userBean.getGender()) : "", value(birthdayEt), value(emailEt),
                value(qqEt), value(wechatEt), value(phoneEt))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result result) {
                        dismissDialog();
                        StringUtils.showToast(getContext(), mContext.getString(R.string.save_succ_txt));
                        // On success the listener refreshes its user info; on error the dialog
                        // stays open with the toast.
                        if (onToRegListener != null)
                            onToRegListener.changeUserInfo();
                        dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissDialog();
                        StringUtils.showToast(getContext(), msg);
                    }
                });
    }

    private void fullScreenImmersive(View view) {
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
        // Not focusable while showing, so focus is taken only after the immersive flags are set on
        // the decor view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    protected void showDialog() {
        // A second call while one is showing only resets its message, so overlapping requests
        // share one progress dialog.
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
            // Dropping the reference lets the next showDialog build a new dialog, and a repeated
            // dismissDialog does nothing.
            loadingDialog = null;
        }
    }
}
