/*
 * A settings dialog with a three-entry side menu that switches among a volume panel, a
 * password-change panel and a video-display panel; a separate language panel lets the user save
 * and apply Chinese or Vietnamese. onCreate binds the views, builds the menu, restores saved
 * values and wires the buttons. The shared fields selectIndex and selectYuyan carry the current
 * menu entry and language choice between the click handlers. Logout and password change go to Api
 * on an IO thread, with a LoadingDialog shown while each request runs. The caller receives the
 * outcome through OnChangeSettingListener.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.utils.AnimUtil;
import com.azhon.basic.view.LoadingDialog;
import com.blankj.utilcode.util.LanguageUtils;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.api.BaseObserver;
import com.tallalia.vietnam_game.api.Result;
import com.tallalia.vietnam_game.bean.SettingBean;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.view.CircleImageView;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Only onCreate builds the views, so every method that touches a view field works only after the
 * dialog has been created.
 */
public class SettingDialog extends Dialog {

    private Context mContext;
    private ImageView coloseIv;
    private RecyclerView recycler;
    private TextView verisonTv;
    private TextView celeTv;
    private LinearLayout showAudioLy;
    private CircleImageView userHeadIv;
    private TextView userNameTv;
    private TextView vipInfoTv;
    private TextView nowChangeUserTv;
    private SeekBar seekbar1;
    private SeekBar seekbar2;
    private LinearLayout showPassLy;
    private EditText oldPassEt;
    private EditText newPassEt;
    private EditText newPass1Et;
    private ImageView toChangeTv;
    private LinearLayout showLookLy;
    private TextView lookTxt;
    private ImageView toOpenColoseTv;
    private LinearLayout showYuyanLy;
    private TextView zhongwenTxt;
    private TextView yuenanTxt;
    private ImageView changeYuyanTv;

    public SettingDialog(Context context) {
        super(context, R.style.MaterialDesignDialog);
        mContext = context;
    }

    /**
     * Filled once by initDate and handed to the adapter, so its order fixes menu positions: 0
     * volume, 1 password, 2 video.
     */
    private ArrayList<SettingBean> actionBeans = new ArrayList<>();
    CommonAdapter commonAdapter;
    String tilte = "";
    /**
     * Starts at 0, so the volume entry is highlighted when the list first binds.
     */
    int selectIndex = 0;
    /**
     * Starts at 1, so pressing the apply button before tapping either label saves and applies
     * Vietnamese.
     */
    int selectYuyan = 1;

    /**
     * Stores the single listener used for every callback; each call site null-checks it, so a
     * dialog without a listener still works but reports nothing.
     */
    public void setOnToVipListener(OnChangeSettingListener onToLoginListener) {
        this.onToLoginListener = onToLoginListener;
    }

    OnChangeSettingListener onToLoginListener;

    /**
     * Callbacks to the host: a user switch after logout or a password change, a video-display
     * toggle, and checkAudio, which is invoked at the start of most taps.
     */
    public interface OnChangeSettingListener {
        void toChangeUser();

        void toChangeLookVideo();

        void checkAudio();
    }

    MusicServer musicServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting);
        coloseIv = findViewById(R.id.colose_iv);
        recycler = findViewById(R.id.recycler);
        verisonTv = findViewById(R.id.verison_tv);
        celeTv = findViewById(R.id.cele_tv);
        showAudioLy = findViewById(R.id.show_audio_ly);
        userHeadIv = findViewById(R.id.user_head_iv);
        userNameTv = findViewById(R.id.user_name_tv);
        vipInfoTv = findViewById(R.id.vip_info_tv);
        nowChangeUserTv = findViewById(R.id.now_change_user_tv);
        seekbar1 = findViewById(R.id.seekbar_1);
        seekbar2 = findViewById(R.id.seekbar_2);
        showPassLy = findViewById(R.id.show_pass_ly);
        oldPassEt = findViewById(R.id.old_pass_et);
        newPassEt = findViewById(R.id.new_pass_et);
        newPass1Et = findViewById(R.id.new_pass1_et);
        toChangeTv = findViewById(R.id.to_change_tv);
        showLookLy = findViewById(R.id.show_look_ly);
        lookTxt = findViewById(R.id.look_txt);
        toOpenColoseTv = findViewById(R.id.to_open_colose_tv);
        showYuyanLy = findViewById(R.id.show_yuyan_ly);
        zhongwenTxt = findViewById(R.id.zhongwen_txt);
        yuenanTxt = findViewById(R.id.yuenan_txt);
        changeYuyanTv = findViewById(R.id.change_yuyan_tv);
        zhongwenTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeYuYan(0);
            }
        });
        yuenanTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeYuYan(1);
            }
        });
        // The choice is stored under "locale" before it is applied; changeIndex later reads this
        // key back to highlight the saved language.
        changeYuyanTv.setOnClickListener(view -> {
            BaseActivity.saveInt(getContext(),"locale",selectYuyan);
            //保存当前点击切换的语言
            if (selectYuyan == 0) {
                switchLanguage(Locale.CHINESE);
            } else if (selectYuyan == 1) {
                // Vietnamese is also pushed into the app context's own Resources, not only the
                // system Resources that switchLanguage updates.
                Locale locale = new Locale("vi", "VN");
                switchLanguage(locale);
                applyLanguage(getContext(), getContext().getResources(), locale);
            }
        });
        // Must run before initList, because the adapter is built over actionBeans.
        initDate();
        initList();
        String version = Utils.GetVersionName(getContext());
        // A version name such as 1.2.0 is shown as v1.2.0.
        verisonTv.setText("v" + version);

        coloseIv.setOnClickListener(view -> {
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            dismiss();
        });

        // Only notifies the listener and then shows the cache-cleared toast.
        celeTv.setOnClickListener(view -> {
            if (onToLoginListener != null)
                onToLoginListener.checkAudio();
            StringUtils.showToast(mContext, mContext.getResources().getString(R.string.cache_cleaning_succeeded_txt));
        });

        toOpenColoseTv.setOnClickListener(view -> {
            if (onToLoginListener != null)
                onToLoginListener.checkAudio();
            // Flips the stored flag; an unset key reads as true, so the first tap turns video
            // display off.
            InitApp.saveBoolean("is_look_video", !InitApp.getBoolean("is_look_video", true));
            // The label and icon are refreshed before the host is told, so they already match the
            // new flag when the listener runs.
            changeLookInfo();
            if (onToLoginListener != null)
                onToLoginListener.toChangeLookVideo();
        });
        nowChangeUserTv.setOnClickListener(view -> {
            if (onToLoginListener != null)
                onToLoginListener.checkAudio();
            // The user is switched whatever the server answers, because logout reports to the
            // listener on both success and error.
            logout();
        });
        toChangeTv.setOnClickListener(view -> {
            if (onToLoginListener != null)
                onToLoginListener.checkAudio();
            // The three fields are checked in order, and the first empty one after trimming shows
            // its own toast and stops. Whether the two new passwords match is not checked here but
            // left to the server.
            if (TextUtils.isEmpty(oldPassEt.getText().toString().trim())) {
                StringUtils.showToast(getContext(), mContext.getString(R.string.old_pass_not_null_txt));
                return;
            }
            if (TextUtils.isEmpty(newPassEt.getText().toString().trim())) {
                StringUtils.showToast(getContext(), mContext.getString(R.string.new_pass_not_null_txt));
                return;
            }
            if (TextUtils.isEmpty(newPass1Et.getText().toString().trim())) {
                StringUtils.showToast(getContext(), mContext.getString(R.string.again_pass_not_null_txt));
                return;
            }
            getXmRatio(oldPassEt.getText().toString().trim(), newPassEt.getText().toString().trim(), newPass1Et.getText().toString().trim());
        });

        userHeadIv.setImageResource(InitApp.getInt("user_head", R.mipmap.head_1));
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Both sliders run from 0 to 100 and default to 60 when nothing is stored.
        int cuerr1 = InitApp.getInt("bg_music", 60);
        seekbar1.setMax(100);
        seekbar1.setProgress(cuerr1);
        seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The value is saved only when the drag ends, not on every progress change, and
            // setVolume is then called to apply the new background level.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekbar1.setProgress(seekBar.getProgress());
                InitApp.saveInt("bg_music", seekBar.getProgress());
                MusicServer.setVolume();
            }
        });
        int cuerr2 = InitApp.getInt("tap_music", 60);
        seekbar2.setMax(100);
        seekbar2.setProgress(cuerr2);
        seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only the tap-sound level is stored here; nothing is applied right away.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekbar2.setProgress(seekBar.getProgress());
                InitApp.saveInt("tap_music", seekBar.getProgress());
            }
        });
        changeUserInfo();

        AnimUtil.setAnimViews(toChangeTv, toOpenColoseTv, nowChangeUserTv, coloseIv, celeTv);
        // Centers the dialog and sizes it to its content.
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    /**
     * Updates the app context language through LanguageUtils and then applies the locale to the
     * system Resources object.
     */
    private void switchLanguage(Locale locale) {
        //设置应用语言类型
        LanguageUtils.updateAppContextLanguage(locale, null);
        LanguageUtils.applyLanguage(locale);

        applyLanguage(getContext(), Resources.getSystem(), locale);
    }

    /**
     * Changes the process-wide default Locale and writes the locale into the given Resources'
     * configuration in place, so later lookups through that Resources object resolve against it.
     */
    public static void applyLanguage(Context context, Resources res, Locale locale) {
        Locale.setDefault(locale);
        Configuration configuration = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        configuration.locale = locale;
        res.updateConfiguration(configuration, dm);
    }

    /**
     * Records the choice in selectYuyan (0 Chinese, 1 Vietnamese); any other index takes the
     * Vietnamese branch. Only the chosen label gets the highlight drawable.
     */
    private void changeYuYan(int index) {
        selectYuyan = index;
        if (index == 0) {
            zhongwenTxt.setBackgroundResource(R.drawable.shape_dialog_bg2);
            yuenanTxt.setBackgroundResource(getContext().getColor(R.color.transparent));
        } else {
            yuenanTxt.setBackgroundResource(R.drawable.shape_dialog_bg2);
            zhongwenTxt.setBackgroundResource(getContext().getColor(R.color.transparent));
        }
    }

    /**
     * 隐藏导航栏
     */
    private void fullScreenImmersive(View mDecorView) {
        // The flags apply only on API 19 and later; older devices keep their system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide navigation bar
            mDecorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void show() {
        // The window is added while non-focusable so that the immersive flags can be set on its
        // decor view before it takes focus. Focus is then restored so that the password fields can
        // receive input.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Disables nothing while the request runs; the loading dialog is the only sign of progress.
     */
    private void logout() {
        showDialog();
        Api.getInstance().logout(InitApp.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
            @Override
            public void onSuccess(Result entEntity) {
                dismissDialog();
                if (onToLoginListener != null)
                    onToLoginListener.toChangeUser();
                dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                dismissDialog();
                if (onToLoginListener != null)
                    onToLoginListener.toChangeUser();
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Labels are read from string resources when the dialog is created, so they use the language
     * that is active at that moment.
     */
    private void initDate() {
        actionBeans.add(new SettingBean(R.mipmap.set_audio_img, mContext.getResources().getString(R.string.volume_setting_txt)));
        actionBeans.add(new SettingBean(R.mipmap.set_pass_img, mContext.getResources().getString(R.string.change_password_txt)));
        actionBeans.add(new SettingBean(R.mipmap.set_video_img, mContext.getResources().getString(R.string.set_the_movie_txt)));
    }

    private void initList() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        commonAdapter = new CommonAdapter<SettingBean>(getContext(), R.layout.set_left_list, actionBeans) {
            @Override
            public void convert(ViewHolder holder, SettingBean item, int position) {
                holder.setText(R.id.item_title_tv, item.getActionName());
                ImageView itemTitleIv = (ImageView) holder.getView(R.id.item_title_iv);
                itemTitleIv.setImageResource(item.getDrawableId());

                // The selected row gets the highlighted background with its bottom line hidden;
                // every other row is transparent with the line shown.
                if (selectIndex == position) {
                    holder.getView(R.id.big_bg).setBackgroundResource(R.mipmap.set_left_true_bg);
                    holder.getView(R.id.bot_line_iv).setVisibility(View.GONE);
                    StringUtils.setTextViewStylesT(getContext(), (TextView) holder.getView(R.id.item_title_tv));
                } else {
                    holder.getView(R.id.big_bg).setBackgroundColor(getContext().getColor(R.color.transparent));
                    holder.getView(R.id.bot_line_iv).setVisibility(View.VISIBLE);
                    StringUtils.setTextViewStylesF(getContext(), (TextView) holder.getView(R.id.item_title_tv));
                }
                AnimUtil.setAnimView(holder.getView(R.id.big_bg));
                // position is captured per bind, so a tap stores that row's index, rebinds all
                // rows to move the highlight, and then swaps the right-hand panel.
                holder.getView(R.id.big_bg).setOnClickListener(view -> {
                    selectIndex = position;
                    notifyDataSetChanged();
                    if (onToLoginListener != null)
                        onToLoginListener.checkAudio();
                    changeIndex();
                });
            }
        };
        recycler.setAdapter(commonAdapter);
    }

    private void changeIndex() {
        // The three menu panels are hidden first, so at most one of them is visible after the
        // branch below.
        showAudioLy.setVisibility(View.GONE);
        showPassLy.setVisibility(View.GONE);
        showLookLy.setVisibility(View.GONE);
        if (selectIndex == 0) {
            showAudioLy.setVisibility(View.VISIBLE);
            // The user name and VIP label are reloaded each time the volume panel is reopened.
            changeUserInfo();
        } else if (selectIndex == 1) {
            showPassLy.setVisibility(View.VISIBLE);
        } else if (selectIndex == 2) {
            showLookLy.setVisibility(View.VISIBLE);
            changeLookInfo();
        }else  {
            showYuyanLy.setVisibility(View.VISIBLE);
            if(BaseActivity.getInt(getContext(),"locale", -1)==0){
                changeYuYan(0);
            }else {
                changeYuYan(1);
            }
        }
    }


    /**
     * Sends the trimmed old, new and repeated passwords to changePwd. On success the host is asked
     * to switch user and the dialog closes. On error the server message is shown and the dialog
     * stays open for another try.
     */
    public void getXmRatio(String old_pass, String new_pass, String new_pass1) {
        showDialog();
        Api.getInstance().changePwd(InitApp.getToken(), old_pass, new_pass, new_pass1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result>() {
            @Override
            public void onSuccess(Result entEntity) {
                dismissDialog();
                if (onToLoginListener != null)
                    onToLoginListener.toChangeUser();
                dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                dismissDialog();
                StringUtils.showToast(getContext(), msg);
            }
        });
    }

    /**
     * Reads the current user from InitApp on every call; level 3 is shown as VIP3.
     */
    private void changeUserInfo() {
        UserBean userBean = InitApp.getUserBean();
        userNameTv.setText(userBean.getNick());
        vipInfoTv.setText("VIP" + userBean.getLevel());
    }

    /**
     * An unset flag counts as enabled. When enabled, the panel shows the close image and its hint;
     * when disabled, it shows the open image and the matching hint.
     */
    private void changeLookInfo() {
        if (InitApp.getBoolean("is_look_video", true)) {
            lookTxt.setText("点击关闭看片按钮后，将不显示看片信息");
            toOpenColoseTv.setImageResource(R.mipmap.set_guanbi_img);
        } else {
            lookTxt.setText("点击确认开启按钮后，将显示看片信息");
            toOpenColoseTv.setImageResource(R.mipmap.set_kaiqi_img);
        }
    }


    private LoadingDialog loadingDialog;

    /**
     * A loading dialog that is already visible is reused with its message reset, so overlapping
     * requests share one spinner instead of stacking several.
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
     * Clears the reference after dismissing, so the next showDialog builds a new instance; a call
     * when nothing is showing does nothing.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
