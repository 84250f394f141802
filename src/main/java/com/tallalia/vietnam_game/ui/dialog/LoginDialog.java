/*
 * Shows a centered login form whose "remember" switch (`isClick`) is read from InitApp on create;
 * when it is on, the last saved user name is pre-filled. The login button checks that the trimmed
 * name and password are not empty, then `toLogin` does one of two things. If the InitApp string
 * "login_app_code_type" equals "on", it hands the credentials to the listener. Otherwise it calls
 * `Api.codeLogin` on an io thread with a loading dialog and stores the name, token and account
 * JSON on success. The register link swaps this dialog for a `RegDialog`. Touches outside the
 * focused text field hide the soft keyboard.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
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
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginDialog extends Dialog {

        String tilte = "";
      MusicServer  musicServer;
        private Context mContext;
        OnToLoginListener onToLoginListener;
        /**
         * Remember-me state, kept equal to `cancelBox`; it is persisted under "log_login" and
         * passed along with every login attempt.
         */
        boolean isClick = false;
        /**
         * False means the password is masked; each tap on `showOrHideIv` flips it and `showType`
         * redraws the field.
         */
        private boolean isShowPass = false;
        private ImageView coloseIv, showOrHideIv;
        private EditText userNameEt, userPassEt;
        private TextView toLoginTv, jizhuTv,
                toRegTv;
        private CheckBox cancelBox;
        private LoadingDialog loadingDialog;

    public LoginDialog(Context context) {
        super(context, R.style.MaterialDesignDialog1);
        mContext = context;
    }

    /**
     * The second listener is used only when the register link opens a `RegDialog`. The first
     * listener is forwarded there only if the second is non-null.
     */
    public void setOnToVipListener(OnToLoginListener onToLoginListener, RegDialog.OnToLoginListener onToRegListener) {
        this.onToLoginListener = onToLoginListener;
        this.onToLoginListener1 = onToRegListener;
    }

    RegDialog.OnToLoginListener onToLoginListener1;

    /**
     * `checkAudio` runs before each control's action. `toLogin()` follows a successful API login
     * made here. The four-argument form replaces the API call when the server-side switch is on,
     * and receives this dialog so the host can close it.
     */
    public interface OnToLoginListener {
        void checkAudio();
        void toLogin();
        void toLogin(LoginDialog loginDialog, String name, String pass, boolean isClick);
    }


    /**
     * Hides the status and navigation bars and lays content out beneath them. Sticky immersive
     * mode is added on KitKat and later; below that no flags are applied at all.
     */
    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            view.setSystemUiVisibility(uiOptions);
        }
    }


    @Override
    public void show() {
        // The window is shown while non-focusable so the immersive flags can be set on the decor
        // view first. Clearing the flag afterwards makes the text fields focusable again for
        // typing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);

        coloseIv = findViewById(R.id.colose_iv);

        userNameEt = findViewById(R.id.user_name_et);
        userPassEt = findViewById(R.id.user_pass_et);
        showOrHideIv = findViewById(R.id.show_or_hide_iv);
        cancelBox = findViewById(R.id.cancel_box);
        jizhuTv = findViewById(R.id.jizhu_tv);

        toRegTv = findViewById(R.id.to_reg_tv);
        toLoginTv = findViewById(R.id.to_login_tv);



        // The default is true, so with nothing stored the box starts checked and the name is
        // filled from "log_login_name", which falls back to empty.
        isClick = InitApp.getBoolean("log_login", true);
        cancelBox.setChecked(isClick);
        if (isClick)        userNameEt.setText(InitApp.getString("log_login_name", ""));
        else             userNameEt.setText("");


        coloseIv.setOnClickListener(v -> {
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            dismiss();
        });

        // Flipping `isClick` and then the checkbox always changes its state, so the change
        // listener below runs and persists the new value.
        jizhuTv.setOnClickListener(v -> {
            if (onToLoginListener != null)
                onToLoginListener.checkAudio();
            isClick = !isClick;
            cancelBox.setChecked(isClick);
        });

        showOrHideIv.setOnClickListener(v -> {
            if (onToLoginListener != null)
                onToLoginListener.checkAudio();
            isShowPass = !isShowPass;
            showType();
        });

        // This is registered after the initial `setChecked`, so restoring the saved state does not
        // write it straight back.
        cancelBox.setOnCheckedChangeListener((compoundButton, b) -> {

            if (onToLoginListener != null)
                onToLoginListener.checkAudio();

            isClick = b;
            InitApp.saveBoolean("log_login", isClick);
        });

        // The `RegDialog` is shown before this dialog is dismissed, so the user moves directly
        // from one form to the other.
        toRegTv.setOnClickListener(v -> {

            if (onToLoginListener != null)
                onToLoginListener.checkAudio();

            RegDialog dialog = new RegDialog(getContext());
            if (onToLoginListener1 != null)
                dialog.setOnToVipListener(onToLoginListener, onToLoginListener1);
            dialog.show();

           dismiss();
        });

        toLoginTv.setOnClickListener(v -> {
                if (onToLoginListener != null)
                onToLoginListener.checkAudio();

            if (onToLoginListener != null)
                onToLoginListener.checkAudio();

            // Both fields are trimmed, so input of only spaces counts as empty. The name is
            // checked first, so at most one toast appears per tap.
            if (TextUtils.isEmpty(userNameEt.getText().toString().trim())) {
                StringUtils.showToast(mContext, mContext.getResources().getString(R.string.user_name_not_null_txt));
                return;
            }
            if (TextUtils.isEmpty(userPassEt.getText().toString().trim())) {
                StringUtils.showToast(mContext, mContext.getResources().getString(R.string.pass_word_not_null_txt));
                return;
            }

            toLogin();
        });

        AnimUtil.setAnimViews( showOrHideIv, coloseIv,
                toLoginTv, jizhuTv, toRegTv);


        //////////////布局参数////////////////////////////
        Window dialogWindow = getWindow();
        // The window is centered and wraps its content. Back and outside taps are disabled, so
        // only the close icon, the register link or a successful login removes the dialog.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        dialogWindow.setAttributes(lp);
    }

    /**
     * 执行登录
     */
    private void toLogin() {
        // Only the exact value "on" delegates; the default "off" or any other string takes the API
        // path. When delegating, no loading dialog is shown and this dialog stays open for the
        // listener to handle.
        boolean on_off = InitApp.getString("login_app_code_type", "off").equals("on");
        if (on_off) {
            if (onToLoginListener != null)
                onToLoginListener.toLogin(this, userNameEt.getText().toString().trim(),
                        userPassEt.getText().toString().trim(), isClick);
            return;
        }
        // The request runs on the io scheduler and its callbacks arrive on the main thread, so
        // they can touch views and dismiss dialogs.
        showDialog();
        Api.getInstance().codeLogin(userNameEt.getText().toString().trim(),
                userPassEt.getText().toString().trim(), isClick)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<LoginResult>>() {
                    @Override
                    public void onSuccess(Result<LoginResult> result) {
                        dismissDialog();
                        // The user name is saved even when remember is off; the remember flag only
                        // decides whether it is pre-filled next time. After the token and account
                        // info are stored, the host is notified and the form closes.
                        InitApp.saveString("log_login_name", userNameEt.getText().toString().trim());
                        InitApp.setToken(result.d.getToken());
                        InitApp.saveString("user_bean", GsonUtils.beanToJSONString(result.d.getAccount_info()));
                        if (onToLoginListener != null)
                            onToLoginListener.toLogin();
                        dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure only the loading dialog closes, and the server message is
                        // toasted; the form stays open for another try.
                        dismissDialog();
                        StringUtils.showToast(getContext(), msg);
                    }
                });
    }


    /**
     * 显示 or 隐藏 密码
     */
    private void showType() {
        // `HideReturnsTransformationMethod` shows the characters as plain text, while
        // `PasswordTransformationMethod` masks them.
        if (isShowPass) {
            //显示密码
            showOrHideIv.setImageResource(R.mipmap.login_show_pass_img);
            userPassEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //隐藏密码
            showOrHideIv.setImageResource(R.mipmap.login_hide_pass_img);
            userPassEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // This puts the cursor back at the end of the text after the transformation swap.
        userPassEt.setSelection(userPassEt.getText().length());
    }

    /**
     * If a loading dialog is already visible, only its message is refreshed, so repeated calls
     * never stack a second spinner.
     */
    protected void showDialog() {
        if (loadingDialog != null && (loadingDialog.isShowing())) {
            loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
        } else {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
            loadingDialog.show();
        }
    }

    /**
     * The reference is cleared so the next `showDialog` builds a fresh instance.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only `ACTION_DOWN` is inspected. The event is always passed to `super`, so the tap still
        // reaches whatever widget it lands on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an `EditText` and the touch falls outside its
     * window bounds. For example, a field at left 100 and width 300 gives right 400: x = 250 keeps
     * the keyboard, while x = 400 hides it, because the bounds test is strict.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * A null token (a view without a window) is skipped. `HIDE_NOT_ALWAYS` leaves a keyboard that
     * was explicitly forced open.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
