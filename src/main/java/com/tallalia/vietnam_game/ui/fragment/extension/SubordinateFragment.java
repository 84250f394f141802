/*
 * Shows a form for registering a subordinate account under the current user and submits it through
 * a view model shared with the host activity. The click handler checks the fields in a fixed
 * order, then calls accountRegister with the user's invite code. An observer on the shared result
 * LiveData reacts only while registerPending is set, and on success it clears the form and draws a
 * new image code. init() builds a captcha configuration from default SharedPreferences, and its
 * listener starts its own accountRegister call once validation passes.
 */
package com.tallalia.vietnam_game.ui.fragment.extension;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.CustomStyleBean;
import com.tallalia.vietnam_game.bean.PopupStyleBean;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.databinding.FragmentMySubordinateBinding;
import com.tallalia.vietnam_game.ui.activity.ExtensionActivity;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.utils.VerifyCodeUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;
import com.google.gson.Gson;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

/**
 * Lazy-loading fragment; setUpView and setUpData wire the form to the activity-scoped
 * MainViewModel returned by initViewModel.
 */
public class SubordinateFragment extends BaseLazyFragment<MainViewModel, FragmentMySubordinateBinding> {
    private final Gson gson = new Gson();
    public static final String TAG = "index";
    public static final String TAG1 = "name";
     ExtensionActivity activity;
    int categoryId;
    String name;
    /**
     * Set just before a register request and cleared by the first result that follows, so the
     * observer ignores results it did not ask for. This matters because the view model is shared
     * and the LiveData can deliver a value from elsewhere or an old value when it is observed
     * again.
     */
    private boolean registerPending;

    @Override
    protected void lazyLoad() {

    }

    /**
     * Puts the index and name into the arguments under TAG and TAG1; setUpView reads them back, so
     * fragments built without this factory would fail on getArguments().
     */
    public static SubordinateFragment newInstance(int index, String name) {
        Bundle args = new Bundle();
        args.putInt(TAG, index);
        args.putString(TAG1, name);
        SubordinateFragment fragment = new SubordinateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setUpView() {
        // The cast requires the host to be ExtensionActivity; any other host throws
        // ClassCastException here.
        activity = (ExtensionActivity) getActivity();
        categoryId = getArguments().getInt(TAG);
        name = getArguments().getString(TAG1);
        // The invite code sent at submit comes from this bean, so it must be non-null by the time
        // the register button is tapped.
        userBean = InitApp.getUserBean();
        VerifyCodeUtils.generatorCode(getContext(), dataBinding.getCodeIv);
        // Fields are checked in order: username, password, repeated password, real name, code. The
        // first empty one shows its toast and stops. Input is trimmed first, so a field of only
        // spaces counts as empty.
        dataBinding.toRegTv.setOnClickListener(v -> {
            activity.changeBgMusic();
            if (TextUtils.isEmpty(dataBinding.userNameEt.getText().toString().trim())) {
                StringUtils.showToast(getActivity(), getString(R.string.user_name_not_null_txt));
                return;
            }
            if (TextUtils.isEmpty(dataBinding.userPassEt.getText().toString().trim())) {
                StringUtils.showToast(getActivity(), getString(R.string.pass_word_not_null_txt));
                return;
            }
            if (TextUtils.isEmpty(dataBinding.userPassAgainEt.getText().toString().trim())) {
                StringUtils.showToast(getActivity(), getString(R.string.pass_word_not_null_txt1));
                return;
            }
            if (TextUtils.isEmpty(dataBinding.nameEt.getText().toString().trim())) {
                StringUtils.showToast(getActivity(), getString(R.string.true_not_null_txt));
                return;
            }
            if (TextUtils.isEmpty(dataBinding.codeEt.getText().toString().trim())) {
                StringUtils.showToast(getActivity(), getString(R.string.ver_code_not_null_txt));
                return;
            }
            // The flag is raised before the request so that a result posted immediately still
            // passes the check in the observer.
            showDialog();
            registerPending = true;
            viewModel.accountRegister(dataBinding.userNameEt.getText().toString().trim(), dataBinding.userPassEt.getText().toString().trim(), dataBinding.userPassAgainEt.getText().toString().trim(), dataBinding.nameEt.getText().toString().trim(), userBean.getInvite_code(), dataBinding.codeEt.getText().toString());
        });
        // Drops earlier observers owned by this fragment, so running setUpView again does not add
        // a second observer and show each toast twice.
        viewModel.getResultMutableLiveData().removeObservers(this);
        viewModel.getResultMutableLiveData().observe(this, bean -> {
            if (!registerPending) {
                return;
            }
            registerPending = false;
            dismissDialog();
            // The result is a Boolean that is unboxed here, so a null value would throw. Only true
            // gives the success toast and the reset; false just closes the dialog, and error text
            // comes through the error LiveData instead.
            if (bean) {
                StringUtils.showToast(getActivity(), getString(R.string.account_create_succ_txt));
                // A fresh image code replaces the one used for the account just created, before
                // the fields are emptied for the next entry.
                VerifyCodeUtils.generatorCode(getContext(), dataBinding.getCodeIv);
                dataBinding.userNameEt.setText("");
                dataBinding.userPassEt.setText("");
                dataBinding.userPassAgainEt.setText("");
                dataBinding.nameEt.setText("");
                dataBinding.codeEt.setText("");
            }
        });
        // Tapping the code image draws a new code into it.
        dataBinding.getCodeIv.setOnClickListener(v -> VerifyCodeUtils.generatorCode(getContext(), dataBinding.getCodeIv));
        // This observer is not gated by registerPending, so any error posted on the shared view
        // model shows as a toast here.
        viewModel.getErrorMesageMutableLiveData().observe(this, error -> StringUtils.showToast(getActivity(), error.errorMessage));
        AnimUtil.setAnimViews(dataBinding.toRegTv, dataBinding.getCodeIv);

    }

    private Captcha captcha;
        UserBean userBean;

    /**
     * Fixed settings are a 10000 ms timeout and 0.5 background dim. The remaining UI switches come
     * from default SharedPreferences with the shown defaults. The captcha id is read from InitApp
     * with an empty default.
     */
    private void init() {
        captcha = Captcha.getInstance();
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        apiServer = "c.dun.163yun.com";
        demoServer = "https://nctest-captcha.dun.163yun.com";
        CaptchaConfiguration.Builder builder = new CaptchaConfiguration.Builder();
        builder.captchaId(InitApp.getString("wycaptchaId", ""));
        builder.debug(false);
        builder.timeout(10000);
        builder.backgroundDimAmount(0.5f);
        builder.touchOutsideDisappear(settings.getBoolean("settings_switch_background", true));
        builder.hideCloseButton(settings.getBoolean("settings_switch_btn", false));
        builder.isCloseButtonBottom(settings.getBoolean("settings_switch_btn_bottom", true));

        // 加载类型，点击按钮之后显示loading
        builder.isShowLoading(settings.getBoolean("settings_switch_loading", true));
        builder.theme(settings.getBoolean("settings_switch_theme", false) ? CaptchaConfiguration.Theme.DARK : CaptchaConfiguration.Theme.LIGHT);
        if (settings.getBoolean("settings_switch_loading_img", false)) {
            builder.loadingAnimResId(R.drawable.captcha_demo_anim_loading);
        }
        builder.size(settings.getString("settings_size", "small"));

        // 配置超级验证码设置
        try {
            // Custom styling is applied only when this switch is on. Gson returns null for the
            // empty default strings, which is why both beans are null-checked.
            if (settings.getBoolean("settings_switch_super", false)) {
                // Both JSON strings are parsed before anything is applied, so malformed JSON jumps
                // to the catch and leaves the builder without any custom style.
                CustomStyleBean customBean = gson.fromJson(settings.getString("settings_super_custom", ""), CustomStyleBean.class);
                PopupStyleBean popupBean = gson.fromJson(settings.getString("settings_super_popup", ""), PopupStyleBean.class);
                // Nested panels are optional: the image panel and control bar are applied only
                // when present, while gap and execute values are always copied from a non-null
                // custom bean.
                if (customBean!=null) {
                    if (customBean.imagePanel!=null) {
                        builder.setImagePanelAlign(customBean.imagePanel.align).setImagePanelBorderRadius(customBean.imagePanel.borderRadius);
                    }
                    if (customBean.controlBar!=null) {
                        builder.setControlBarHeight(customBean.controlBar.height).setControlBarBorderRadius(customBean.controlBar.borderRadius).setControlBarBorderColor(customBean.controlBar.borderColor).setControlBarBackground(customBean.controlBar.background).setControlBarBorderColorMoving(customBean.controlBar.borderColorMoving).setControlBarBackgroundMoving(customBean.controlBar.backgroundMoving).setControlBarBorderColorSuccess(customBean.controlBar.borderColorSuccess).setControlBarBackgroundSuccess(customBean.controlBar.backgroundSuccess).setControlBarBorderColorError(customBean.controlBar.borderColorError).setControlBarBackgroundError(customBean.controlBar.backgroundError).setControlBarSlideBackground(customBean.controlBar.slideBackground).setControlBarTextSize(customBean.controlBar.textSize).setControlBarTextColor(customBean.controlBar.textColor);
                    }
                    builder.setGap(customBean.gap).setExecuteBorderRadius(customBean.executeBorderRadius).setExecuteBackground(customBean.executeBackground).setExecuteTop(customBean.executeTop).setExecuteRight(customBean.executeRight);
                }
                if (popupBean!=null) {
                    builder.setCapBarHeight(popupBean.capBarHeight).setCapBarTextAlign(popupBean.capBarTextAlign).setCapBarBorderColor(popupBean.capBarBorderColor).setCapBarTextColor(popupBean.capBarTextColor).setCapBarTextSize(popupBean.capBarTextSize).setCapBarTextWeight(popupBean.capBarTextWeight).setCapPadding(popupBean.capPadding).setCapPaddingBottom(popupBean.capPaddingBottom).setCapPaddingTop(popupBean.capPaddingTop).setCapPaddingRight(popupBean.capPaddingRight).setCapPaddingLeft(popupBean.capPaddingLeft).setOpacity(popupBean.opacity).setRadius(popupBean.radius).setPaddingTop(popupBean.paddingTop).setPaddingBottom(popupBean.paddingBottom);
                }
            }
        } catch (Exception e) {
            Log.i(TAG, "json解析出错");
            e.printStackTrace();
        }


        // The listener callbacks run inside the captcha library; only onValidate touches the form
        // or the view model.
        builder.listener(new CaptchaListener() {
            //验证码准备完毕时调用
            @Override
            public void onReady() {
                Log.i(TAG, "验证码准备完毕");
            }

            //验证完成调用
            @Override
            public void onValidate(String result, String validate, String message) {
                // Keeps the latest validate token in the public field before calling the
                // five-argument accountRegister with the trimmed username and passwords and the
                // token.
                SubordinateFragment.this.validate = validate;
                Log.i(TAG, "验证成功: 校验码" + validate + " 错误信息:" + message);
                // Without a loaded user bean the validated captcha triggers no request.
                if (null!=userBean) {
                    viewModel.accountRegister(dataBinding.userNameEt.getText().toString().trim(), dataBinding.userPassEt.getText().toString().trim(), dataBinding.userPassAgainEt.getText().toString().trim(), validate, validate);
                }


            }

            @Override
            public void onError(int errorCode, String message) {
                Log.e(TAG, "验证出错，错误码:" + errorCode + " 错误信息:" + message);
            }


            //当关闭验证码时执行
            @Override
            public void onClose(Captcha.CloseType type) {
                // Only a close by the user is reported with a toast; closes after success or from
                // the loading tip are just logged.
                if (type == Captcha.CloseType.USER_CLOSE) {
                    StringUtils.showToast(getActivity(), "用户关闭验证码");
                } else if (type == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                    //校验成功自动关闭属于本预期操作，不做任何处理。
                    Log.i(TAG, "校验通过，流程自动关闭");
                } else if (type == Captcha.CloseType.TIP_CLOSE) {
                    Log.i(TAG, "loading关闭显示验证码弹窗");
                }


            }
        });


        // apiServer is assigned at the top of init, so this branch runs whenever init does.
        if (!TextUtils.isEmpty(apiServer)) {
            builder.apiServer(apiServer);
        }


        if (!TextUtils.isEmpty("cstaticdun.126.net")) {
            builder.staticServer("cstaticdun.126.net");
        }
        // The configuration is built against the activity and then handed to the Captcha
        // singleton, so its settings are shared by anything else using that instance.
        CaptchaConfiguration configuration = builder.build(getActivity());
        captcha.init(configuration);


    }

    /**
     * Holds the last token delivered by onValidate; it stays null until a captcha succeeds.
     */
    public String validate;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_my_subordinate;
    }

    private String apiServer;
    private String demoServer;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void setUpData() {
        // Giving the binding the model and this lifecycle owner lets LiveData expressions in the
        // layout update while the fragment is active.
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected MainViewModel initViewModel() {
        // Scoping to getActivity() gives every fragment of the same activity one MainViewModel,
        // which is why results are filtered by registerPending.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
