/*
 * Runs the lobby screen: a side list of game categories, where picking one swaps a fragment into
 * the main container, plus a header that switches between logged-out and logged-in views and
 * buttons that open dialogs or other screens. Startup asks MainViewModel for the server config.
 * The config observer builds the category list, keeping the order in storage so a later failed
 * request can reuse it, or else probes for a reachable API host and asks again. Login and account
 * registration pass through a captcha: the dialog callbacks store the credentials and set isLogin,
 * then the captcha's onValidate sends the login or register request. Most account actions check
 * the saved token first and open the login dialog when it is empty.
 */
package com.tallalia.vietnam_game.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.ipline.IPSelector;
import com.tallalia.ipline.protocol.GamePoolProtocol;
import com.tallalia.ipline.protocol.PingHandleProtocol;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.api.BaseObserver;
import com.tallalia.vietnam_game.api.Result;
import com.tallalia.vietnam_game.bean.ConfBean;
import com.tallalia.vietnam_game.bean.CustomStyleBean;
import com.tallalia.vietnam_game.bean.EnterGameResult;
import com.tallalia.vietnam_game.bean.GameBean;
import com.tallalia.vietnam_game.bean.GameInfoBean;
import com.tallalia.vietnam_game.bean.LoginRegConfigBean;
import com.tallalia.vietnam_game.bean.LoginResult;
import com.tallalia.vietnam_game.bean.MessageBean;
import com.tallalia.vietnam_game.bean.PopupStyleBean;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.bean.UserSignInBean;
import com.tallalia.vietnam_game.common.Constants;
import com.tallalia.vietnam_game.databinding.ActivityMainBinding;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.dialog.BaoXianXiangDialog;
import com.tallalia.vietnam_game.ui.dialog.Check1Dialog;
import com.tallalia.vietnam_game.ui.dialog.CheckDialog;
import com.tallalia.vietnam_game.ui.dialog.ExitOutDialog;
import com.tallalia.vietnam_game.ui.dialog.LoginDialog;
import com.tallalia.vietnam_game.ui.dialog.RedPackDialog;
import com.tallalia.vietnam_game.ui.dialog.RegDialog;
import com.tallalia.vietnam_game.ui.dialog.SettingDialog;
import com.tallalia.vietnam_game.ui.dialog.ToastDialog;
import com.tallalia.vietnam_game.ui.dialog.UpdateDialog;
import com.tallalia.vietnam_game.ui.fragment.home.DianJingFragment;
import com.tallalia.vietnam_game.ui.fragment.home.DianZiFragment;
import com.tallalia.vietnam_game.ui.fragment.home.HomeFragment;
import com.tallalia.vietnam_game.ui.fragment.home.QiPaiChildFragment;
import com.tallalia.vietnam_game.ui.fragment.home.QiPaiFragment;
import com.tallalia.vietnam_game.ui.fragment.home.ZhenRenFragment;
import com.tallalia.vietnam_game.ui.fragment.home.ZhenRenFragment1;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.utils.LogUtils;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.utils.Utils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> implements ToastDialog.OnToToastListener, RegDialog.OnToLoginListener {
    public static String Adcontent = "";
    CommonAdapter commonAdapter;
    /**
     * Category entries shown in the side list. initTestDate rebuilds it, and the adapter and
     * initFragment both read it by list position, so the two must see the same order.
     */
    List<GameBean> gameBeanList = new ArrayList<>();
    /**
     * Position of the highlighted row in the side list. Row clicks update it, and convert compares
     * each bound row's index against it.
     */
    int selectIndex = 0;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Fragment cache keyed as "fragment" plus the list position, so returning to a category reuses
     * the instance built on the first visit.
     */
    Map<String, Fragment> maps = new HashMap<>();
    private final Gson gson = new Gson();
    MusicServer musicServer;
    private RxPermissions rxPermissions;
    /**
     * Decides how the next sign-in result is shown. True means an automatic check, where a dialog
     * appears only if today is not signed yet. False means the user tapped the sign-in entry,
     * where the dialog always appears.
     */
    boolean isAutoCheck = true;
    /**
     * Set from the launching intent's "isStart" extra. While true, the greeting sound plays and
     * the first config result opens a ToastDialog; the observer then clears it so the dialog
     * appears once.
     */
    boolean isStart = false;
    /**
     * Tells the captcha's onValidate which request to send: true after a login dialog callback,
     * false after regSucc.
     */
    boolean isLogin = false;
    int seekP = 0;
    private long firstTime = 0L;
    /**
     * Credentials and the captcha token are parked here between the dialog callback and the
     * captcha's onValidate, which runs later and reads them back.
     */
    public String userAccout, password, validate;
    public boolean isClick;
    private Captcha captcha;     /* 验证码对象 */
    private String demoServer;
    private String apiServer;
    /**
     * Extra registration fields handed over by regSucc; toReg adds the stored share code before
     * sending them.
     */
    Map<String, String> versionBody;
    /**
     * Only one red packet dialog is kept; a newer result dismisses this one before a replacement
     * is shown.
     */
    public RedPackDialog redPackDialog;
    /**
     * Assigned by toChildFragmet. initFragment declares a local of the same name, so it does not
     * change this field.
     */
    Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleOpenShare();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The loading dialog stays up until a config result, an error or another observer
        // dismisses it.
        showDialog();
        rxPermissions = new RxPermissions(this);
        isStart = getIntent().getBooleanExtra("isStart", false);
        StringUtils.setTextViewStyles(this, dataBinding.userIdTv);
        initClickListener();
        // Starts the config request; its result arrives in the confBean observer registered below.
        viewModel.conf();
        if (isStart) {
            // The 100 ms delay gives the screen a moment to come up before the greeting sound
            // starts.
            new Handler().postDelayed(() -> MusicServer.playOne(MainActivity.this, RawUtils.getRaw("hi")), 100);
        }
        // A null result sends control to the fallback branch. The delayed sign-in check at the end
        // of this observer runs in both cases.
        viewModel.getConfBeanMutableLiveData().observe(this, confBean -> {
            if (confBean != null) {
                dismissDialog();
                // Builds the side list from the server's category order and shows the first
                // category.
                initFirst(confBean.getGametypesort());
                InitApp.saveString("repair_url", confBean.getRepair_url());
                // Stores the order joined by commas, e.g. [type0, type7] becomes "type0,type7", so
                // the else branch can split it back when a later request fails.
                InitApp.saveString("gametypesort", Joiner.on(",").join(confBean.getGametypesort()));
                InitApp.saveString("main_url", confBean.getMain_url());
                if (isStart) {
                    isStart = false;
                    // Which ToastDialog content to show is chosen from the config by
                    // ConfBean.getTypeShowDialog.
                    ToastDialog toastDialog = new ToastDialog(MainActivity.this, ConfBean.getTypeShowDialog(confBean));
                    toastDialog.setOnToVipListener(MainActivity.this);
                    DialoagUtils.setDialogShow(toastDialog);
                    toastDialog.show();
                }
            } else {
                // Without a config, the last stored category order is used so the lobby still
                // renders.
                boolean isType = !TextUtils.isEmpty(InitApp.getString("gametypesort", ""));
                if (isType) {
                    dismissDialog();
                    initFirst(Arrays.asList(InitApp.getString("gametypesort", "").split(",")));
                } else {
                    showDialog();
                    // Nothing is stored yet, so a host is picked from GamePoolProtocol's pool by
                    // ping, with results cached under "domain", and the config request is repeated
                    // against it.
                    IPSelector
                            .create(InitApp.getAppContext())
                            .cacheKey("domain")
                            .poolProtocol(new GamePoolProtocol())
                            .handleProtocol(new PingHandleProtocol())
                            .onResult((ip, rtt) -> {
                                // Later API calls read the host from Constants.APIURL; saving it
                                // under "APIURL" keeps it for later launches.
                                Constants.APIURL = ip;
                                InitApp.saveString("APIURL", Constants.APIURL);
                                // Asks again; a success fills the list, and another null result
                                // repeats this fallback.
                                viewModel.conf();
                            })
                            .onError((code, msg, map, isReleased) -> LogUtils.i("服务器地址IPSelector异常：" + map.toString()))
                            .start();
                }
            }
            // One second after any config result, a stored login name (saved by a successful login
            // or registration) triggers an automatic sign-in check. isAutoCheck is set true so the
            // dialog is shown only if today is not signed.
            new Handler().postDelayed(() -> {
                if (!TextUtils.isEmpty(InitApp.getString("log_login_name", ""))) {
                    isAutoCheck = true;
                    viewModel.userSigns();
                }
            }, 1000);
        });
        // Version check runs 2 s after view setup, independent of the config result.
        new Handler().postDelayed(() -> viewModel.androidVersion(), 2000);
        viewModel.getUpdateBeanMutableLiveData().observe(this, file -> {
            LogUtils.i("版本更新信息：" + GsonUtils.beanToJSONString(file.getApp()));
            // The update dialog opens only when the server's version number is greater than the
            // installed version code, e.g. 12 against 11.
            if (file.getApp().getNumber() > Utils.getVersionCode(MainActivity.this)) {
                new UpdateDialog(MainActivity.this, file.getApp()).show();
            }
        });
        // Fired by the getRedpacketList call made after each sign-in result; an empty or missing
        // list shows nothing.
        viewModel.getRedPackResultMutableLiveData().observe(this, result -> {
            if (result.getList() != null && result.getList().size() > 0) {
                if (redPackDialog != null) {
                    redPackDialog.dismiss();
                    redPackDialog = null;
                }
                redPackDialog = new RedPackDialog(MainActivity.this, result.getList());
                redPackDialog.setOnToVipListener(new RedPackDialog.OnToChangePassWordHeadListener() {
                    @Override
                    public void checkAudio() {
                        changeBgMusic();
                    }

                    @Override
                    public void checkAudioRed() {
                        changeBgMusicRed();
                    }
                });
                DialoagUtils.setDialogShow(redPackDialog);
                redPackDialog.show();
            }
        });
        // Each sign-in result, from the delayed automatic check or the sign-in entry tap, ends by
        // requesting the red packet list.
        viewModel.getUserSignResultMutableLiveData().observe(this, result -> {
            // Manual path: reset the flag so the next automatic check is filtered again, and
            // always show the calendar dialog.
            if (!isAutoCheck) {
                isAutoCheck = true;
                CheckDialog checkDialog = new CheckDialog(MainActivity.this, result);
                checkDialog.setOnToVipListener(new CheckDialog.OnToActionListener() {
                    @Override
                    public void checkAudio() {
                        changeBgMusic();
                    }

                    @Override
                    public void checkShowInfo(UserSignInBean bean) {
                        // Choosing a day entry plays the red packet sound and opens a detail
                        // dialog for that entry.
                        changeBgMusicRed();
                        Check1Dialog check1Dialog = new Check1Dialog(MainActivity.this, bean);
                        check1Dialog.setOnToVipListener(new Check1Dialog.OnToActionListener() {

                            @Override
                            public void checkAudio() {
                                changeBgMusic();
                            }
                        });
                        DialoagUtils.setDialogShow(check1Dialog);
                        check1Dialog.show();
                    }
                });
                DialoagUtils.setDialogShow(checkDialog);
                checkDialog.show();
            } else if (result.getTodaysign() != 1) {
                CheckDialog checkDialog = new CheckDialog(MainActivity.this, result);
                checkDialog.setOnToVipListener(new CheckDialog.OnToActionListener() {
                    @Override
                    public void checkAudio() {
                        changeBgMusic();
                    }

                    @Override
                    public void checkShowInfo(UserSignInBean bean) {
                        changeBgMusicRed();
                        Check1Dialog check1Dialog = new Check1Dialog(MainActivity.this, bean);
                        check1Dialog.setOnToVipListener(new Check1Dialog.OnToActionListener() {
                            @Override
                            public void checkAudio() {
                                changeBgMusic();
                            }
                        });
                        DialoagUtils.setDialogShow(check1Dialog);
                        check1Dialog.show();
                    }
                });
                DialoagUtils.setDialogShow(checkDialog);
                checkDialog.show();
            }
            viewModel.getRedpacketList();
        });
        // The unread dot starts hidden and is shown only when at least one message has is_read
        // equal to 0.
        viewModel.getMessageResultMutableLiveData().observe(this, result -> {
            dismissDialog();
            List<MessageBean> datas = new ArrayList<>();
            datas.clear();
            datas = result.getMsg_list();
            dataBinding.weidiuIv.setVisibility(View.GONE);
            if (datas != null && datas.size() > 0) {
                int nu = 0;
                for (int i = 0; i < datas.size(); i++) {
                    // Counts unread messages; e.g. is_read values 1, 0, 0 give nu = 2 and the dot
                    // is shown.
                    if (datas.get(i).getIs_read() == 0) nu++;
                }
                if (nu > 0) dataBinding.weidiuIv.setVisibility(View.VISIBLE);
            }
        });
        // Balance refresh result, e.g. after the add button asks for the balance, replaces the
        // coin text.
        viewModel.getCoinBeanMutableLiveData().observe(this, coinBean ->
                dataBinding.numberTv.setText(coinBean.getCoin()));
        // Result of viewModel.enterChess; toGame asks for confirmation before opening the game
        // page.
        viewModel.getEnterGameResultMutableLiveData().observe(this, result -> {
            dismissDialog();
            toGame(result);
        });
        viewModel.getErrorMesageMutableLiveData().observe(this, errorMesage -> {
            dismissDialog();
            // Code 403 clears the stored token and user data and switches the header to the
            // logged-out view without opening the login dialog. Other codes only show their
            // message.
            if (errorMesage.code != 403) {
                StringUtils.showToast(MainActivity.this, errorMesage.errorMessage);
            } else {
                InitApp.setToken("");
                InitApp.saveString("user_bean", "");
                loginStatus();
            }
        });
        viewModel.getErrorMesageMutableLiveData1().observe(this, errorMesage -> {
            dismissDialog();
            // This stream marks its 403 case with the string type "403" and opens the login dialog
            // instead.
            if (errorMesage.type.equals("403")) {
                toLogin();
            } else {
                StringUtils.showToast(MainActivity.this, errorMesage.errorMessage);
            }
        });
        // Applies the stored video-button preference at startup; the settings dialog calls it
        // again after a change.
        changeLookVideo();
        viewModel.getLoginRegConfig();
        viewModel.getLoginRegConfigBeanMutableLiveData().observe(this, loginRegConfigBean -> {
            dismissDialog();
            // The captcha id must be saved before init() runs, because init() reads it back from
            // storage.
            this.loginRegConfigBean = loginRegConfigBean;
            InitApp.saveString("wycaptchaId", loginRegConfigBean.getWycaptchaId());
            init();
            InitApp.saveString("captchaAppId", loginRegConfigBean.getCaptchaAppId());
            // Registration and login switches are stored only when the response carries them;
            // otherwise the earlier stored values stay.
            if (loginRegConfigBean.getReg() != null) {
                InitApp.saveString("register_app_code_type", loginRegConfigBean.getReg().getRegister_app_code_type());
                InitApp.saveString("register_h5_code_type", loginRegConfigBean.getReg().getRegister_h5_code_type());
                InitApp.saveString("register_true_name", loginRegConfigBean.getReg().getRegister_true_name());
                InitApp.saveString("register_email", loginRegConfigBean.getReg().getRegister_email());
                InitApp.saveString("register_qq", loginRegConfigBean.getReg().getRegister_qq());
                InitApp.saveString("register_mobile", loginRegConfigBean.getReg().getRegister_mobile());
                InitApp.saveString("register_wechat", loginRegConfigBean.getReg().getRegister_wechat());
                InitApp.saveString("register_show_Invitation_code", loginRegConfigBean.getReg().getRegister_show_Invitation_code());
                InitApp.saveString("register_Invitation_code", loginRegConfigBean.getReg().getRegister_Invitation_code());
            }
            if (loginRegConfigBean.getLogin() != null) {
                InitApp.saveString("login_app_code_type", loginRegConfigBean.getLogin().getLogin_app_code_type());
            }
        });
        // Sets up the captcha with the id stored by an earlier launch, so it works before the
        // config response arrives.
        init();
        initClip();
    }

    LoginRegConfigBean loginRegConfigBean;

    /**
     * Captures a share code from the clipboard, to be sent with a later registration.
     */
    private void initClip() {
        try {
            // Posted to the decor view so the read happens after the window is set up; failures
            // are printed and ignored.
            getWindow().getDecorView().post(() -> {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (clipboardManager.hasPrimaryClip()) {
                    try {
                        ClipData clipData = clipboardManager.getPrimaryClip();
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            if (item != null) {
                                // Non-text clip items make this line throw; the
                                // NullPointerException catch below skips the rest of the clip.
                                String clipContent = item.getText().toString();
                                LogUtils.i("剪贴板上的内容：" + clipContent);
                                if (clipContent.startsWith("share")) {
                                    // Every occurrence of "share" is removed, not just the prefix:
                                    // "share12345" stores "12345", and "shareAshare" stores "A".
                                    InitApp.saveString("share_code", clipContent.replace("share", ""));
                                }
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the list and shows position 0. initFragment reads entry 0, so the order must contain
     * at least one recognised type.
     */
    private void initFirst(List<String> strings) {
        initTestDate(strings);
        initList();
        initFragment(0);
    }

    /**
     * Logs the display cutout's safe insets and regions. It is posted because root window insets
     * can be null until the view is attached.
     */
    public void getNotchParams() {
        View decorView = getWindow().getDecorView();
        decorView.post(new Runnable() {
            @Override
            public void run() {
                WindowInsets windowInsets = decorView.getRootWindowInsets();
                if (windowInsets == null) {
                    Log.e("TAG", "rootWindowInsets为空了");
                    return;
                }
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                // Screens without a cutout have no DisplayCutout
                if (displayCutout == null) {
                    Log.e("TAG", "不是刘海屏");
                    return;
                }
                Log.e("TAG", "安全区域距离屏幕左边的距离 SafeInsetLeft:" + displayCutout.getSafeInsetLeft());
                Log.e("TAG", "安全区域距离屏幕右部的距离 SafeInsetRight:" + displayCutout.getSafeInsetRight());
                Log.e("TAG", "安全区域距离屏幕顶部的距离 SafeInsetTop:" + displayCutout.getSafeInsetTop());
                Log.e("TAG", "安全区域距离屏幕底部的距离 SafeInsetBottom:" + displayCutout.getSafeInsetBottom());

                // A cutout object can still report no bounding rectangles, which is logged the
                // same as having no cutout.
                List<Rect> rects = displayCutout.getBoundingRects();
                if (rects == null || rects.size() == 0) {
                    Log.e("TAG", "不是刘海屏");
                } else {
                    Log.e("TAG", "刘海屏数量:" + rects.size());
                    for (Rect rect : rects) {
                        Log.e("TAG", "刘海屏区域：" + rect);
                    }
                }
            }
        });
    }

    /**
     * Confirmation step before launching a game with the result from the enter-game request.
     */
    public void toGame(EnterGameResult result) {
        ExitOutDialog exitOutDialog = new ExitOutDialog(this, getString(R.string.jijiang_txt));
        exitOutDialog.setOnToVipListener(() -> changeBgMusic());
        exitOutDialog.setRightButton(view -> {
            exitOutDialog.dismiss();
            showDialog();
            // The game page opens only from the sound's completion callback, so the loading dialog
            // stays up until the "sg" sound finishes.
            MusicServer.playOne(MainActivity.this, RawUtils.getRaw("sg"), mp -> {
                MusicServer.stopOne();
                dismissDialog();
                H5WebGameActivity.startH5WebGameActivity(MainActivity.this, getString(R.string.app_name), result);
            });
        });
        // Cancelling only closes the dialog; the enter-game result is not kept.
        exitOutDialog.setLeftButton(view -> {
            changeBgMusic();
            exitOutDialog.dismiss();
        });
        exitOutDialog.show();
    }

    /**
     * Needs a token. The "pay" type opens the top-up screen; any other type sends an enter request
     * whose result reaches toGame through the observer.
     */
    public void enterChess(GameInfoBean gameBean) {
        if (TextUtils.isEmpty(InitApp.getToken())) {
            toLogin();
            changeBgMusic();
            return;
        }
        if (gameBean.getGame_type().equals("pay")) {
            startActivity(new Intent(this, TopUpActivity.class));
        } else {
            showDialog();
            viewModel.enterChess(gameBean);
        }
    }

    @Override
    public void toFinishTask(GameInfoBean gameBean) {
        if (TextUtils.isEmpty(InitApp.getToken())) {
            toLogin();
            changeBgMusic();
            return;
        }
        switch (gameBean.getGame_type()) {
            case "game":
                showDialog();
                viewModel.enterChess(gameBean);
                break;
            case "pay":
                startActivity(new Intent(this, TopUpActivity.class));
                break;
            case "ag":
                if (TextUtils.isEmpty(InitApp.getToken())) {
                    toLogin();
                    changeBgMusic();
                    return;
                }
                changeBgMusic1();
                // As with other screen launches, the new activity starts 100 ms after the tap
                // sound.
                new Handler().postDelayed(() -> startActivity(new Intent(MainActivity.this, ExtensionActivity.class)), 100);
                break;
            default:
                startActivity(new Intent(this, TopUpActivity.class));
                break;
        }
    }

    /**
     * Wires the lobby buttons. Many handlers share one guard: with an empty token they open the
     * login dialog and play the tap sound instead of acting.
     */
    private void initClickListener() {
        dataBinding.indexGuanwangIv.setOnClickListener(v -> {
            // Copies the stored main URL, or a fixed fallback when none is stored, and confirms
            // with a toast.
            String main_url = TextUtils.isEmpty(InitApp.getString("main_url", "")) ? "https://home.example" : InitApp.getString("main_url", "");
            StringUtils.copy(main_url, MainActivity.this);
            StringUtils.showToast(MainActivity.this, getString(R.string.copu_succ_txt));
            changeBgMusic();
        });
        dataBinding.addIv.setOnClickListener(v -> {
            changeBgMusic();
            // Asks for a fresh balance, which reaches numberTv through the coin observer, while
            // the button spins once for 2 s around its centre.
            viewModel.getBalanceByPlayType();
            RotateAnimation an = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            an.setDuration(2000);
            dataBinding.addIv.startAnimation(an);
        });
        dataBinding.loginSuccRy.setOnClickListener(view -> {
            if (userBean != null) {
                // Copies the user ID only when user data is loaded; the tap sound plays either
                // way.
                StringUtils.copy(userBean.getId() + "", MainActivity.this);
                StringUtils.showToast(MainActivity.this, getString(R.string.copu_succ_txt));
            }
            changeBgMusic1();
        });
        dataBinding.toRegTv.setOnClickListener(v -> {
            regDialog = new RegDialog(MainActivity.this);
            // The register dialog also offers a login path, so it gets the same login listener as
            // toLogin.
            regDialog.setOnToVipListener(new LoginDialog.OnToLoginListener() {
                @Override
                public void toLogin() {
                    loginStatus();
                    viewModel.conf();
                }

                @Override
                public void checkAudio() {
                    changeBgMusic();
                }

                @Override
                public void toLogin(LoginDialog loginDialog, String userAccout, String password, boolean isClick) {
                    isLogin = true;
                    if (MainActivity.this.loginDialog == null) {
                        MainActivity.this.loginDialog = loginDialog;
                    }
                    MainActivity.this.userAccout = userAccout;
                    MainActivity.this.password = password;
                    MainActivity.this.isClick = isClick;
                    if (captcha != null) captcha.validate();
                }
            }, MainActivity.this);
            DialoagUtils.setDialogShow(regDialog);
            regDialog.show();
            changeBgMusic();
        });
        dataBinding.toLoginTv.setOnClickListener(v -> {
            toLogin();
            changeBgMusic();
        });
        dataBinding.topIv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(InitApp.getToken())) {
                toLogin();
                changeBgMusic();
                return;
            }
            changeBgMusic1();
            new Handler().postDelayed(() -> startActivity(new Intent(MainActivity.this, TopUpActivity.class)), 100);
        });
        dataBinding.withIv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(InitApp.getToken())) {
                toLogin();
                changeBgMusic();
                return;
            }
            changeBgMusic1();
            new Handler().postDelayed(() -> startActivity(new Intent(MainActivity.this, WithdrawalActivity.class)), 100);
        });
        dataBinding.indexVideoIv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(InitApp.getToken())) {
                toLogin();
                changeBgMusic();
                return;
            }
            changeBgMusic1();
            new Handler().postDelayed(() -> startActivity(new Intent(MainActivity.this, VideoActivity.class)), 100);
        });
        dataBinding.indexFixIv.setOnClickListener(v -> {
            // Opens the stored repair URL in an outside app through ACTION_VIEW 100 ms after the
            // tap sound; a fixed URL is used when none is stored.
            String repair_url = InitApp.getString("repair_url", "https://home.example");
            changeBgMusic();
            new Handler().postDelayed(() -> {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(repair_url);
                intent.setData(content_url);
                startActivity(intent);
            }, 100);
        });
        dataBinding.indexTaskIv.setOnClickListener(v -> {
            // ToastDialog with content type 1; the announcement entry below uses type 2 with the
            // same listener.
            ToastDialog toastDialog = new ToastDialog(MainActivity.this, 1);
            toastDialog.setOnToVipListener(MainActivity.this);
            DialoagUtils.setDialogShow(toastDialog);
            toastDialog.show();
            changeBgMusic();
        });
        dataBinding.indexSettingIv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(InitApp.getToken())) {
                toLogin();
                changeBgMusic();
                return;
            }
            SettingDialog settingDialog = new SettingDialog(MainActivity.this);
            settingDialog.setOnToVipListener(new SettingDialog.OnChangeSettingListener() {
                @Override
                public void toChangeLookVideo() {
                    changeLookVideo();
                }

                // Switching user clears the token, user data and stored cookie, refreshes the
                // header, then opens the login dialog.
                @Override
                public void toChangeUser() {
                    InitApp.setToken("");
                    InitApp.saveString("user_bean", "");
                    InitApp.saveString("Set-Cookie", "");
                    loginStatus();
                    toLogin();
                }

                @Override
                public void checkAudio() {
                    changeBgMusic();
                }
            });
            DialoagUtils.setDialogShow(settingDialog);
            settingDialog.show();
            changeBgMusic();
        });
        dataBinding.ximaLy.setOnClickListener(v -> {
            if (TextUtils.isEmpty(InitApp.getToken())) {
                toLogin();
                changeBgMusic();
                return;
            }
            changeBgMusic1();
            new Handler().postDelayed(() -> startActivity(new Intent(MainActivity.this, XiMaActivity.class)), 100);
        });
        dataBinding.huodongLy.setOnClickListener(v -> {
            if (TextUtils.isEmpty(InitApp.getToken())) {
                toLogin();
                changeBgMusic();
                return;
            }
            changeBgMusic1();
            new Handler().postDelayed(() -> startActivity(new Intent(MainActivity.this, ActActivity.class)), 100);
        });
        dataBinding.xiaoxiLy.setOnClickListener(v -> {
            if (TextUtils.isEmpty(InitApp.getToken())) {
                toLogin();
                changeBgMusic();
                return;
            }
            changeBgMusic1();
            new Handler().postDelayed(() -> startActivity(new Intent(MainActivity.this, MessageActivity.class)), 100);
        });
        dataBinding.kefuLy.setOnClickListener(v -> {
            changeBgMusic1();
            new Handler().postDelayed(() -> startActivity(new Intent(MainActivity.this, CustomerServiceActivity.class)), 100);
        });
        dataBinding.gengduo1Ly.setOnClickListener(v -> {
            // Opens the overlay with the extra entries; tapping the overlay itself hides it.
            dataBinding.bigFloatRy.setVisibility(View.VISIBLE);
            changeBgMusic();
        });
        dataBinding.bigFloatRy.setOnClickListener(v -> {
            changeBgMusic();
            dataBinding.bigFloatRy.setVisibility(View.GONE);
        });
        dataBinding.gengduoRy.setOnClickListener(view -> {

        });
        dataBinding.qiandaoLy.setOnClickListener(v -> {
            if (TextUtils.isEmpty(InitApp.getToken())) {
                toLogin();
                changeBgMusic();
                return;
            }
            dataBinding.bigFloatRy.setVisibility(View.GONE);
            // Marks this sign-in request as manual so its result always opens the calendar dialog.
            isAutoCheck = false;
            viewModel.userSigns();
            changeBgMusic();
        });
        dataBinding.jiebeiLy.setOnClickListener(v -> {
            if (TextUtils.isEmpty(InitApp.getToken())) {
                toLogin();
                changeBgMusic();
                return;
            }
            dataBinding.bigFloatRy.setVisibility(View.GONE);
            changeBgMusic1();
            new Handler().postDelayed(() -> startActivity(new Intent(MainActivity.this, JieBeiActivity.class)), 100);
        });
        dataBinding.gonggaoLy.setOnClickListener(v -> {
            dataBinding.bigFloatRy.setVisibility(View.GONE);
            ToastDialog toastDialog = new ToastDialog(MainActivity.this, 2);
            toastDialog.setOnToVipListener(MainActivity.this);
            DialoagUtils.setDialogShow(toastDialog);
            toastDialog.show();
            changeBgMusic();
        });
        dataBinding.baoxianxiangLy.setOnClickListener(v -> {
            if (TextUtils.isEmpty(InitApp.getToken())) {
                toLogin();
                changeBgMusic();
                return;
            }
            dataBinding.bigFloatRy.setVisibility(View.GONE);
            // Its toChange callback does nothing; only the sound callback is handled.
            BaoXianXiangDialog baoXianXiangDialog = new BaoXianXiangDialog(MainActivity.this);
            baoXianXiangDialog.setOnToVipListener(new BaoXianXiangDialog.OnToChangePassWordHeadListener() {
                @Override
                public void toChange() {
                }

                @Override
                public void checkAudio() {
                    changeBgMusic();
                }
            });
            DialoagUtils.setDialogShow(baoXianXiangDialog);
            baoXianXiangDialog.show();
            changeBgMusic();
        });
        dataBinding.invcodeIv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(InitApp.getToken())) {
                toLogin();
                changeBgMusic();
                return;
            }
            changeBgMusic1();
            new Handler().postDelayed(() -> startActivity(new Intent(MainActivity.this, ExtensionActivity.class)), 100);
        });
        dataBinding.userIv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(InitApp.getToken())) {
                toLogin();
                changeBgMusic();
                return;
            }
            changeBgMusic1();
            new Handler().postDelayed(() -> startActivity(new Intent(MainActivity.this, UserInfoActivity.class)), 100);
        });
        // Stores the account info and token from a login result and refreshes the header text.
        viewModel.getLoginResultMutableLiveData().observe(this, loginResult -> {
            InitApp.saveString("user_bean", GsonUtils.beanToJSONString(loginResult.getAccount_info()));
            InitApp.setToken(loginResult.getToken());
            userBean = loginResult.getAccount_info();
            setInfo();
        });
        // Registers the tap animation for these buttons.
        AnimUtil.setAnimViews(dataBinding.topIv, dataBinding.withIv, dataBinding.indexSettingIv, dataBinding.indexTaskIv, dataBinding.indexFixIv, dataBinding.indexVideoIv, dataBinding.indexGuanwangIv, dataBinding.loginSuccRy, dataBinding.toLoginTv, dataBinding.toRegTv, dataBinding.invcodeIv, dataBinding.ximaLy, dataBinding.huodongLy, dataBinding.xiaoxiLy, dataBinding.kefuLy, dataBinding.gengduo1Ly, dataBinding.addIv, dataBinding.qiandaoLy, dataBinding.jiebeiLy, dataBinding.gonggaoLy, dataBinding.baoxianxiangLy, dataBinding.userIv);
        StringUtils.setTextViewStylesFs(MainActivity.this, dataBinding.qiandaoTv, dataBinding.jiebeiTv, dataBinding.gonggaoTv, dataBinding.baoxianxiangTv, dataBinding.ximaTv, dataBinding.huodongTv, dataBinding.xiaoxiTv, dataBinding.kefuTv, dataBinding.gengduoTv, dataBinding.userTv);
    }

    /**
     * Closes any login dialog still showing and opens a new one, so only one is on screen.
     */
    private void toLogin() {
        if (loginDialog != null) {
            if (loginDialog.isShowing()) loginDialog.dismiss();
        }
        loginDialog = new LoginDialog(MainActivity.this);
        loginDialog.setOnToVipListener(new LoginDialog.OnToLoginListener() {
            @Override
            public void toLogin() {
                loginStatus();
                viewModel.conf();
            }

            @Override
            public void checkAudio() {
                changeBgMusic();
            }

            @Override
            public void toLogin(LoginDialog loginDialog, String userAccout, String password, boolean isClick) {
                isLogin = true;
                if (MainActivity.this.loginDialog == null) {
                    MainActivity.this.loginDialog = loginDialog;
                }
                MainActivity.this.userAccout = userAccout;
                MainActivity.this.password = password;
                MainActivity.this.isClick = isClick;
                if (captcha != null) captcha.validate();
            }
        }, MainActivity.this);
        DialoagUtils.setDialogShow(loginDialog);
        loginDialog.show();
    }

    public LoginDialog loginDialog;

    /**
     * Hides the video button with INVISIBLE, not GONE, so its space in the layout stays reserved.
     */
    private void changeLookVideo() {
        if (InitApp.getBoolean("is_look_video", true)) {
            dataBinding.indexVideoIv.setVisibility(View.VISIBLE);
        } else {
            dataBinding.indexVideoIv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets up the captcha that guards password login and captcha registration. The captcha id
     * comes from the value saved under "wycaptchaId". initView runs it with the id saved by an
     * earlier launch, and the config response runs it again with the id it has just saved.
     */
    private void init() {
        captcha = Captcha.getInstance();
        // Display options come from the default preferences, each with a fallback, e.g. the theme
        // is light unless "settings_switch_theme" is true.
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        demoServer = "https://nctest-captcha.dun.163yun.com";
        apiServer = "c.dun.163yun.com";
        CaptchaConfiguration.Builder builder = new CaptchaConfiguration.Builder();
        builder.captchaId(InitApp.getString("wycaptchaId", ""));
        builder.debug(false);
        builder.timeout(10000);
        builder.backgroundDimAmount(0.5f);
        builder.touchOutsideDisappear(mPrefs.getBoolean("settings_switch_background", true));
        builder.hideCloseButton(mPrefs.getBoolean("settings_switch_btn", false));
        builder.isCloseButtonBottom(mPrefs.getBoolean("settings_switch_btn_bottom", true));
        builder.isShowLoading(mPrefs.getBoolean("settings_switch_loading", true));
        builder.theme(mPrefs.getBoolean("settings_switch_theme", false) ? CaptchaConfiguration.Theme.DARK : CaptchaConfiguration.Theme.LIGHT);
        if (mPrefs.getBoolean("settings_switch_loading_img", false)) {
            builder.loadingAnimResId(R.drawable.captcha_demo_anim_loading);
        }
        // 默认值
        builder.size(mPrefs.getString("settings_size", "small"));
        // 超级管理配置
        try {
            // Custom styling applies only when "settings_switch_super" is on. A JSON parse failure
            // lands in the catch below, and the builder keeps the options already set.
            if (mPrefs.getBoolean("settings_switch_super", false)) {
                CustomStyleBean jsonBean = gson.fromJson(mPrefs.getString("settings_super_custom", ""), CustomStyleBean.class);
                PopupStyleBean popupStyleBean = gson.fromJson(mPrefs.getString("settings_super_popup", ""), PopupStyleBean.class);
                if (jsonBean != null) {
                    if (jsonBean.imagePanel != null) {
                        builder.setImagePanelAlign(jsonBean.imagePanel.align);
                        builder.setImagePanelBorderRadius(jsonBean.imagePanel.borderRadius);
                    }
                    if (jsonBean.controlBar != null) {
                        builder.setControlBarHeight(jsonBean.controlBar.height)
                                .setControlBarBorderRadius(jsonBean.controlBar.borderRadius)
                                .setControlBarBorderColor(jsonBean.controlBar.borderColor)
                                .setControlBarBackground(jsonBean.controlBar.background)
                                .setControlBarBorderColorMoving(jsonBean.controlBar.borderColorMoving)
                                .setControlBarBackgroundMoving(jsonBean.controlBar.backgroundMoving)
                                .setControlBarBorderColorSuccess(jsonBean.controlBar.borderColorSuccess)
                                .setControlBarBackgroundSuccess(jsonBean.controlBar.backgroundSuccess)
                                .setControlBarBorderColorError(jsonBean.controlBar.borderColorError)
                                .setControlBarBackgroundError(jsonBean.controlBar.backgroundError)
                                .setControlBarSlideBackground(jsonBean.controlBar.slideBackground)
                                .setControlBarTextSize(jsonBean.controlBar.textSize)
                                .setControlBarTextColor(jsonBean.controlBar.textColor);
                    }
                    // Gap and execute settings are applied whenever the custom style bean exists,
                    // even if its panel and control bar parts are missing.
                    builder.setGap(jsonBean.gap)
                            .setExecuteBorderRadius(jsonBean.executeBorderRadius)
                            .setExecuteBackground(jsonBean.executeBackground)
                            .setExecuteTop(jsonBean.executeTop)
                            .setExecuteRight(jsonBean.executeRight);
                }
                if (popupStyleBean != null) {
                    builder.setCapBarHeight(popupStyleBean.capBarHeight)
                            .setCapBarTextAlign(popupStyleBean.capBarTextAlign)
                            .setCapBarBorderColor(popupStyleBean.capBarBorderColor)
                            .setCapBarTextColor(popupStyleBean.capBarTextColor)
                            .setCapBarTextSize(popupStyleBean.capBarTextSize)
                            .setCapBarTextWeight(popupStyleBean.capBarTextWeight)
                            .setCapPadding(popupStyleBean.capPadding)
                            .setCapPaddingBottom(popupStyleBean.capPaddingBottom)
                            .setCapPaddingTop(popupStyleBean.capPaddingTop)
                            .setCapPaddingRight(popupStyleBean.capPaddingRight)
                            .setCapPaddingLeft(popupStyleBean.capPaddingLeft)
                            .setOpacity(popupStyleBean.opacity)
                            .setRadius(popupStyleBean.radius)
                            .setPaddingTop(popupStyleBean.paddingTop)
                            .setPaddingBottom(popupStyleBean.paddingBottom);
                }
            }
        } catch (Exception e) {
            Log.i(TAG, "json解析出错");
            e.printStackTrace();
        }
        builder.listener(new CaptchaListener() {
            @Override
            public void onReady() {
                Log.i(TAG, "验证码准备完毕");
            }

            @Override
            public void onValidate(String result, String validate, String msg) {
                // Stores the validation token for the request that follows.
                MainActivity.this.validate = validate;
                Log.i(TAG, "验证成功: " + "校验码" + validate + " 错误信息:" + msg);
                // Sends the login request when isLogin is set and the registration request
                // otherwise.
                if (isLogin) {
                    toLoginNet();
                } else {
                    toReg();
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, "验证出错，错误码:" + code + " 错误信息:" + msg);
            }

            @Override
            public void onClose(Captcha.CloseType type) {
                // Only a user-initiated close shows a toast; the other close types are only
                // logged.
                if (type == Captcha.CloseType.USER_CLOSE) {
                    StringUtils.showToast(MainActivity.this, "用户关闭验证码");
                } else if (type == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                    Log.i(TAG, "校验通过，流程自动关闭");
                } else if (type == Captcha.CloseType.TIP_CLOSE) {
                    Log.i(TAG, "loading关闭显示验证码弹窗");
                }
            }
        });
        if (!TextUtils.isEmpty(apiServer)) {
            builder.apiServer(apiServer);
        }
        if (!TextUtils.isEmpty("cstaticdun.126.net")) {
            builder.staticServer("cstaticdun.126.net");
        }
        // Builds the configuration and initialises the captcha with it; each call to init()
        // replaces the earlier configuration.
        CaptchaConfiguration configuration = builder.build(this);
        captcha.init(configuration);
    }


    /**
     * Captcha-backed login request, sent from onValidate once the captcha passes.
     */
    private void toLoginNet() {
        showDialog();
        // The captcha validation token is passed in two parameters of codeLogin.
        Api.getInstance().codeLogin(userAccout, password, isClick, validate, validate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<LoginResult>>() {
            @Override
            public void onSuccess(Result<LoginResult> loginResultResult) {
                dismissDialog();
                // Saving the login name turns on the delayed automatic sign-in check after later
                // config results.
                InitApp.saveString("log_login_name", userAccout);
                InitApp.setToken(loginResultResult.d.getToken());
                InitApp.saveString("user_bean", GsonUtils.beanToJSONString(loginResultResult.d.getAccount_info()));
                loginStatus();
                // Refreshes the config after login so the lobby and the sign-in check run again
                // with the new session.
                viewModel.conf();
                loginDialog.dismiss();
            }

            @Override
            public void onError(int code, String message) {
                dismissDialog();
                StringUtils.showToast(MainActivity.this, message);
            }
        });
    }

    public RegDialog regDialog;

    /**
     * Captcha-backed account registration, sent from onValidate after regSucc has stored the
     * fields.
     */
    private void toReg() {
        showDialog();
        // A share code captured from the clipboard is sent as the "share" field.
        if (!TextUtils.isEmpty(InitApp.getString("share_code", ""))) {
            versionBody.put("share", InitApp.getString("share_code", ""));
        }
        Api.getInstance().accountRegisterNew(userAccout, password, password, "account", validate, validate, "app", versionBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<LoginResult>>() {
            @Override
            public void onSuccess(Result<LoginResult> loginResultResult) {
                dismissDialog();
                InitApp.saveString("log_login_name", userAccout);
                InitApp.setToken(loginResultResult.d.getToken());
                // Success follows the same path as login: store the name, token and account info,
                // refresh the header, close the dialog and reload the config.
                InitApp.saveString("user_bean", GsonUtils.beanToJSONString(loginResultResult.d.getAccount_info()));
                loginStatus();
                regDialog.dismiss();
                viewModel.conf();
            }

            @Override
            public void onError(int code, String message) {
                dismissDialog();
                StringUtils.showToast(MainActivity.this, message);
            }
        });
    }

    /**
     * Shows the category at the given list position in the main container, building its fragment
     * on the first visit and reusing it afterwards.
     */
    public void initFragment(int index) {
        fragmentManager = this.getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment currentFragment = maps.get("fragment" + index);
        if (currentFragment == null) {
            // The entry's type picks the fragment class: 1, 2, 3 and 4 pick their own classes, and
            // any other type gets HomeFragment.
            int type = gameBeanList.get(index).getType();
            int pos = gameBeanList.get(index).getIndex();
            String gameName = gameBeanList.get(index).getGameName();
            switch (type) {
                case 1:
                    currentFragment = ZhenRenFragment1.newInstance(pos, gameName);
                    break;
                case 2:
                    currentFragment = QiPaiFragment.newInstance(pos, gameName);
                    break;
                case 3:
                    currentFragment = DianZiFragment.newInstance(pos, gameName);
                    break;
                case 4:
                    currentFragment = DianJingFragment.newInstance(pos, gameName);
                    break;
                default:
                    currentFragment = HomeFragment.newInstance(pos, gameName);
                    break;
            }
            maps.put("fragment" + index, currentFragment);
        }
        // The background is chosen by list position, not by category type, so the same position
        // gets the same background whatever category sits there.
        changeBg(index);
        // replace removes whatever is in the container, including a child fragment opened by
        // toChildFragmet.
        fragmentTransaction.replace(R.id.fragmeLayout, currentFragment);
        fragmentTransaction.commit(); //提交
        if (currentFragment instanceof ZhenRenFragment) {
            ((ZhenRenFragment) currentFragment).changeInfo(this);
        } else if (currentFragment instanceof DianZiFragment) {
            ((DianZiFragment) currentFragment).changeInfo();
        }
    }

    /**
     * Current child page in the chess category; a new one is created on each toChildFragmet call.
     */
    QiPaiChildFragment qiPaiChildFragment;

    public void hideqiPaiChildFragment() {
    }

    /**
     * Replaces the container with a child page built from the given type, id and picture. It is
     * not cached, so selecting a category afterwards replaces it.
     */
    public void toChildFragmet(String id, String type, String pic) {
        fragmentManager = this.getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        qiPaiChildFragment = QiPaiChildFragment.newInstance(type, id, pic);
        fragmentTransaction.replace(R.id.fragmeLayout, qiPaiChildFragment);
        fragmentTransaction.commit(); //提交
        currentFragment = qiPaiChildFragment;
    }

    /**
     * Binds the side list to gameBeanList; each row's look depends on whether its index equals
     * selectIndex.
     */
    private void initList() {
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<GameBean>(MainActivity.this, R.layout.item_index_left_list, gameBeanList) {
            @Override
            public void convert(ViewHolder holder, GameBean gameInfoBean, int index) {
                holder.setText(R.id.item_title_tv, gameInfoBean.getGameName());
                ((ImageView) holder.getView(R.id.item_title_iv)).setImageResource(gameInfoBean.getDrawableId());
                TextView tv = (TextView) holder.getView(R.id.item_title_tv);
                // The selected row gets the highlighted background and gradient text and hides its
                // separator; other rows are transparent and show it.
                if (selectIndex == index) {
                    holder.getView(R.id.big_bg).setBackgroundResource(R.mipmap.index_left_true);
                    holder.getView(R.id.bot_line_iv).setVisibility(View.GONE);
                    StringUtils.setTextViewStyles2(MainActivity.this, tv, R.color.white, R.color.color_fcf0bc);
                } else {
                    holder.getView(R.id.big_bg).setBackgroundResource(R.color.transparent);
                    holder.getView(R.id.bot_line_iv).setVisibility(View.VISIBLE);
                    StringUtils.setTextViewStylesF(MainActivity.this, tv);
                }
                AnimUtil.setAnimView(holder.getView(R.id.big_bg), 1f);
                holder.getView(R.id.big_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Updates the selection, redraws every row so the old highlight clears,
                        // then swaps the fragment.
                        selectIndex = index;
                        notifyDataSetChanged();
                        initFragment(index);
                        changeBgMusic();
                    }
                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);

    }

    /**
     * Short tap sound. changeBgMusic1 plays the same raw resource, and changeBgMusicRed plays the
     * red packet sound.
     */
    public void changeBgMusic() {
        MusicServer.playOne(MainActivity.this, RawUtils.getRaw("tap_music"));
    }

    public void changeBgMusicRed() {
        MusicServer.playOne(MainActivity.this, RawUtils.getRaw("hb"));
    }

    public void changeBgMusic1() {

        MusicServer.playOne(MainActivity.this, RawUtils.getRaw("tap_music"));
    }

    /**
     * Maps the server's type names to side list entries in the order received. Each known name
     * adds one entry with its icon, its label and two numbers passed to GameBean.
     */
    private void initTestDate(List<String> list) {
        gameBeanList.clear();
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i)) {
                case "type0":
                    gameBeanList.add(new GameBean(R.mipmap.hot_game_img, getString(R.string.hot_game_txt), 0, 0));
                    break;
                case "type1":
                    gameBeanList.add(new GameBean(R.mipmap.zhengren_game_img, getString(R.string.live_video_game_txt), 1, 1));
                    break;
                case "type2":
                    gameBeanList.add(new GameBean(R.mipmap.dianzi_game_img, getString(R.string.computer_game_txt), 3, 2));
                    break;
                case "type3":
                    gameBeanList.add(new GameBean(R.mipmap.caipiao_game_img, getString(R.string.lottery_game_txt), 0, 3));
                    break;
                case "type4":
                    gameBeanList.add(new GameBean(R.mipmap.tiyu_game_img, getString(R.string.sports_game_txt), 4, 4));
                    break;
                case "type5":
                    gameBeanList.add(new GameBean(R.mipmap.dianjing_game_img, getString(R.string.e_sports_game_txt), 4, 5));
                    break;
                case "type6":
                    gameBeanList.add(new GameBean(R.mipmap.buyu_game_img, getString(R.string.catch_fish_game_txt), 0, 6));
                    break;
                case "type7":
                    gameBeanList.add(new GameBean(R.mipmap.qipai_game_img, getString(R.string.chess_game_txt), 2, 7));
                    break;
                // Unknown names are skipped, so positions close up: ["type9", "type7"] yields a
                // single entry, the chess category at position 0.
                default:
                    break;
            }
        }
    }

    /**
     * Sets the screen background for a list position and shows the bottom bar except at position
     * 4, where it is hidden.
     */
    private void changeBg(int pos) {
        dataBinding.botV.setVisibility(View.VISIBLE);
        switch (pos) {
            case 1:
                dataBinding.bigBg.setBackgroundResource(R.mipmap.qipai_bg);
                break;
            case 2:
                dataBinding.bigBg.setBackgroundResource(R.mipmap.hb);
                break;
            case 3:
                dataBinding.bigBg.setBackgroundResource(R.mipmap.dianzi_bg);
                break;
            case 4:
                dataBinding.botV.setVisibility(View.GONE);
                dataBinding.bigBg.setBackgroundResource(R.mipmap.zhenren_bg);
                break;
            case 5:
                dataBinding.bigBg.setBackgroundResource(R.mipmap.caipiao_bg);
                break;
            case 6:
                dataBinding.bigBg.setBackgroundResource(R.mipmap.tiyu_bg);
                break;
            case 7:
                dataBinding.bigBg.setBackgroundResource(R.mipmap.dianjing_bg);
                break;
            default:
                dataBinding.bigBg.setBackgroundResource(R.mipmap.hot_bg1);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "ddddddddddd=1");
        // Runs on every return to the screen, so the header follows logins and logouts made in
        // other activities.
        loginStatus();
        // Background music starts here and stops in onPause, so it plays only while the lobby is
        // in front.
        MusicServer.play(this, RawUtils.getRaw("background"));
        if (!TextUtils.isEmpty(InitApp.getToken())) {
            Log.i(TAG, "ddddddddddd=已登录");
            // The system detail request with argument 1 is made only when a token is stored.
            viewModel.getSystemDetail(1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MusicServer.stop(this);
    }

    /**
     * Chooses the header by token. When logged in it loads the stored user data, shows it at once,
     * then asks the server for fresh account data.
     */
    private void loginStatus() {
        if (TextUtils.isEmpty(InitApp.getToken())) {
            dataBinding.noLoginLy.setVisibility(View.VISIBLE);
            dataBinding.loginSuccRy.setVisibility(View.GONE);
            dataBinding.userIv.setImageResource(R.mipmap.index_logo1);
        } else {
            dataBinding.noLoginLy.setVisibility(View.GONE);
            dataBinding.loginSuccRy.setVisibility(View.VISIBLE);
            // The avatar comes from the stored "user_head" resource id, with a default head image
            // when none is stored.
            dataBinding.userIv.setImageResource(InitApp.getInt("user_head", R.mipmap.head_1));
            userBean = InitApp.getUserBean();
            setInfo();
            viewModel.getAccount();
        }
    }

    UserBean userBean;

    /**
     * Does nothing when no user data is loaded; the coin text is replaced later by the coin
     * observer.
     */
    private void setInfo() {
        if (userBean != null) {
            dataBinding.userTv.setText(userBean.getNick());
            dataBinding.userIdTv.setText("ID:" + userBean.getId());
            dataBinding.numberTv.setText(userBean.getCoin());
        }
    }

    @Override
    protected void initData() {
        dataBinding.setModel(viewModel);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    /**
     * Back shows an exit confirmation instead of leaving the screen; returning true consumes the
     * key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExitOutDialog exitOutDialog = new ExitOutDialog(this);
            exitOutDialog.setRightButton(view -> {
                changeBgMusic();
                exitOutDialog.dismiss();
                // Confirming ends the whole process with System.exit rather than finishing the
                // activity.
                System.exit(0);
            });
            exitOutDialog.setLeftButton(view -> {
                changeBgMusic();
                exitOutDialog.dismiss();
            });
            exitOutDialog.show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * ToastDialog game entries go through enterChess, which applies the login check and the "pay"
     * rule.
     */
    @Override
    public void toGame(GameInfoBean gameTypeBean) {
        enterChess(gameTypeBean);
    }

    /**
     * Called by the register dialog: stores the fields and clears isLogin so the captcha's
     * onValidate sends the registration request.
     */
    @Override
    public void regSucc(RegDialog regDialog, String userAccout, String password, Map<String, String> versionBody) {
        this.regDialog = regDialog;
        this.userAccout = userAccout;
        this.password = password;
        this.versionBody = versionBody;
        isLogin = false;
        if (captcha != null) captcha.validate();
    }

    /**
     * Registration with a code supplied by the dialog. It sends the request directly, without the
     * captcha step, and succeeds the same way as toReg.
     */
    @Override
    public void regSucc1(RegDialog regDialog, String userAccout, String password, String code, Map<String, String> versionBody) {
        showDialog();
        if (!TextUtils.isEmpty(InitApp.getString("share_code", ""))) {
            versionBody.put("share", InitApp.getString("share_code", ""));
        }
        Api.getInstance().accountRegisterNew(userAccout, password, password, "account", code, "app", versionBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<LoginResult>>() {
            @Override
            public void onSuccess(Result<LoginResult> loginResultResult) {
                dismissDialog();
                InitApp.saveString("log_login_name", userAccout);
                InitApp.setToken(loginResultResult.d.getToken());
                InitApp.saveString("user_bean", GsonUtils.beanToJSONString(loginResultResult.d.getAccount_info()));
                loginStatus();
                regDialog.dismiss();
                viewModel.conf();
            }

            @Override
            public void onError(int code, String message) {
                dismissDialog();
                StringUtils.showToast(MainActivity.this, message);
            }
        });
    }

    /**
     * Dialog sound callback; plays the tap sound.
     */
    @Override
    public void checkAudio() {
        changeBgMusic1();
    }

    /**
     * Lets ToastDialog open the login dialog.
     */
    @Override
    public void toLoginUser() {
        toLogin();
    }

    private void handleOpenShare() {
    }

    @Override
    public void changeUserInfo() {

    }
}
