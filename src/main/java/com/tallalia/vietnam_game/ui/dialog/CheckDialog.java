/*
 * Shows a seven-day sign-in calendar built from the UserSignResult passed to the constructor, and
 * lets the user claim the next day's reward. onCreate binds the views, calls changeCheck to paint
 * every day cell and reward tip, then wires the click handlers. Tapping the cell whose position
 * follows the signed-day count, while today is not yet signed, starts userSignIn. userSignIn shows
 * a LoadingDialog, posts the token to Api, and on success closes this dialog and passes the result
 * to the listener's checkShowInfo. Other taps go to checkAudio. show() puts the window into
 * immersive full screen.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.azhon.basic.utils.AnimUtil;
import com.azhon.basic.view.LoadingDialog;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.api.BaseObserver;
import com.tallalia.vietnam_game.api.Result;
import com.tallalia.vietnam_game.bean.UserSignInBean;
import com.tallalia.vietnam_game.bean.UserSignResult;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.DbTimeUtils;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CheckDialog extends Dialog {
    private Context mContext;
    private ImageView coloseIv;
    private LinearLayout item1;
    private LinearLayout item2;
    private LinearLayout item5;
    private LinearLayout item3;
    private LinearLayout item4;
    private LinearLayout day1Ly;
    private LinearLayout day2Ly;
    private LinearLayout day3Ly;
    private LinearLayout day4Ly;
    private LinearLayout day5Ly;
    private LinearLayout day6Ly;
    private LinearLayout day7Ly;
    MusicServer musicServer;
    private LinearLayout lin1Ly;
    private LinearLayout lin2Ly;
    private ProgressBar progress;
    private TextView day1Tv;
    private TextView day2Tv;
    private TextView day3Tv;
    private TextView day4Tv;
    private TextView day5Tv;
    private TextView day6Tv;
    private TextView day7Tv;
    private TextView tips1;
    private TextView tips2;
    private TextView tips3;
    private TextView tips4;
    private TextView tips5;
    /**
     * The only callback target, set through setOnToVipListener. Every use checks it for null, so
     * without a listener those taps do nothing, and a successful sign-in only closes the dialog.
     */
    OnToActionListener onToLoginListener;
    /**
     * checkAudio receives taps that do not start a sign-in: reward items, days already claimed,
     * and days not yet reachable. checkShowInfo receives the server's sign-in bean after this
     * dialog has already dismissed itself.
     */
    public interface OnToActionListener {
        void checkAudio();
        void checkShowInfo(UserSignInBean bean);
    }
    /**
     * Snapshot read by changeCheck and by every day-cell click handler. It is not refreshed after
     * a successful sign-in; the dialog closes instead of re-rendering.
     */
    UserSignResult userSignResult;
    /**
     * Null whenever no spinner is up. showDialog creates it and dismissDialog dismisses it and
     * clears it again.
     */
    private LoadingDialog loadingDialog;
    /**
     * The handlers read the listener when a tap happens, not when they are wired, so setting it
     * after show() still takes effect.
     */
    public void setOnToVipListener(OnToActionListener onToVipListener) {
        this.onToLoginListener = onToVipListener;
    }

    /**
     * The result is not checked for null here. onCreate dereferences it and its reward map through
     * changeCheck, so it must be non-null by the time the dialog is shown.
     */
    public CheckDialog(Context context, UserSignResult userSignBeans) {
        super(context, R.style.MaterialDesignDialog1);
        mContext = context;
        userSignResult = userSignBeans;
    }
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check);
        // The key is "check_" plus the formatted current day. It is written whenever the dialog
        // content is created, before any sign-in, so the flag is set even if the user never claims
        // or the request fails.
        InitApp.saveBoolean("check_"+DbTimeUtils.formateTimeDay(System.currentTimeMillis()), true);
        coloseIv = (ImageView) findViewById(R.id.colose_iv);
        item1 = (LinearLayout) findViewById(R.id.item_1);
        item2 = (LinearLayout) findViewById(R.id.item_2);
        item3 = (LinearLayout) findViewById(R.id.item_3);
        item4 = (LinearLayout) findViewById(R.id.item_4);
        item5 = (LinearLayout) findViewById(R.id.item_5);
        coloseIv = (ImageView) findViewById(R.id.colose_iv);
        lin1Ly = (LinearLayout) findViewById(R.id.lin1_ly);
        day1Ly = (LinearLayout) findViewById(R.id.day_1_ly);
        day2Ly = (LinearLayout) findViewById(R.id.day_2_ly);
        day3Ly = (LinearLayout) findViewById(R.id.day_3_ly);
        day4Ly = (LinearLayout) findViewById(R.id.day_4_ly);
        lin2Ly = (LinearLayout) findViewById(R.id.lin2_ly);
        day5Ly = (LinearLayout) findViewById(R.id.day_5_ly);
        day6Ly = (LinearLayout) findViewById(R.id.day_6_ly);
        day7Ly = (LinearLayout) findViewById(R.id.day_7_ly);
        progress = (ProgressBar) findViewById(R.id.progress);
        day1Tv = (TextView) findViewById(R.id.day_1_tv);
        day2Tv = (TextView) findViewById(R.id.day_2_tv);
        day3Tv = (TextView) findViewById(R.id.day_3_tv);
        day4Tv = (TextView) findViewById(R.id.day_4_tv);
        day5Tv = (TextView) findViewById(R.id.day_5_tv);
        day6Tv = (TextView) findViewById(R.id.day_6_tv);
        day7Tv = (TextView) findViewById(R.id.day_7_tv);
        tips1 = (TextView) findViewById(R.id.tips_1);
        tips2 = (TextView) findViewById(R.id.tips_2);
        tips3 = (TextView) findViewById(R.id.tips_3);
        tips4 = (TextView) findViewById(R.id.tips_4);
        tips5 = (TextView) findViewById(R.id.tips_5);

        // Must run after every findViewById above, because it writes into the tip and day views;
        // any that were still null would throw.
        changeCheck();

        // Cell N starts a sign-in only when getSignday() equals N-1 and today is not yet signed.
        // Example: signday 2 and todaysign 0 means only day3Ly calls userSignIn, while day1Ly and
        // day7Ly fall through to checkAudio.
        day1Ly.setOnClickListener(v -> {
                if(userSignResult.getSignday()==0 && userSignResult.getTodaysign()!=1){
                userSignIn();
            }else{
                if (onToLoginListener!=null){
                    onToLoginListener.checkAudio();
                }
            }
        });

        day2Ly.setOnClickListener(v -> {
                if(userSignResult.getSignday()==1 && userSignResult.getTodaysign()!=1){
                userSignIn();
            }else{
                if (onToLoginListener!=null){
                    onToLoginListener.checkAudio();
                }
            }
        });

        day3Ly.setOnClickListener(v -> {
                if(userSignResult.getSignday()==2 && userSignResult.getTodaysign()!=1){
                userSignIn();
            }else{
                if (onToLoginListener!=null){
                    onToLoginListener.checkAudio();
                }
            }
        });

        day4Ly.setOnClickListener(v -> {
                if(userSignResult.getSignday()==3 && userSignResult.getTodaysign()!=1){
                userSignIn();
            }else{
                if (onToLoginListener!=null){
                    onToLoginListener.checkAudio();
                }
            }
        });

        day5Ly.setOnClickListener(v -> {
                if(userSignResult.getSignday()==4 && userSignResult.getTodaysign()!=1){
                userSignIn();
            }else{
                if (onToLoginListener!=null){
                    onToLoginListener.checkAudio();
                }
            }
        });

        day6Ly.setOnClickListener(v -> {
                if(userSignResult.getSignday()==5 && userSignResult.getTodaysign()!=1){
                userSignIn();
            }else{
                if (onToLoginListener!=null){
                    onToLoginListener.checkAudio();
                }
            }
        });

        day7Ly.setOnClickListener(v -> {
                if(userSignResult.getSignday()==6 && userSignResult.getTodaysign()!=1){
                userSignIn();
            }else{
                if (onToLoginListener!=null){
                    onToLoginListener.checkAudio();
                }
            }
        });

        // Plays the close sound and dismisses without notifying the listener, so closing never
        // counts as a sign-in.
        coloseIv.setOnClickListener(v -> {
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            dismiss();
        });

        // The five reward tiles never sign in; they only forward to checkAudio.
        item1.setOnClickListener(v -> {
            if (onToLoginListener!=null){
                onToLoginListener.checkAudio();
            }
        });
        item2.setOnClickListener(v -> {
            if (onToLoginListener!=null){
                onToLoginListener.checkAudio();
            }
        });
        item3.setOnClickListener(v -> {
            if (onToLoginListener!=null){
                onToLoginListener.checkAudio();
            }
        });
        item4.setOnClickListener(v -> {
            if (onToLoginListener!=null){
                onToLoginListener.checkAudio();
            }
        });
        item5.setOnClickListener(v -> {
            if (onToLoginListener!=null){
                onToLoginListener.checkAudio();
            }
        });

        AnimUtil.setAnimViews(coloseIv, day1Ly, day3Ly, day2Ly, day4Ly, day5Ly, day6Ly, day7Ly);

        // Centers the window and sizes it to the layout's own content in both directions, instead
        // of the dialog theme's default size.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    /**
     * Hides the status and navigation bars with sticky immersive mode, so a swipe shows the bars
     * only briefly. The version guard exists because IMMERSIVE_STICKY needs API 19.
     */
    private void fullScreenImmersive(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    // Shown unfocusable first so the system bars stay hidden, then focus is restored
    @Override
    public void show() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        // The decor view is fully attached only after super.show(), so the flags are applied here.
        fullScreenImmersive(getWindow().getDecorView());
        // Without this clear, the window would stay non-focusable, and key input such as the back
        // button would not reach the dialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * First writes the five reward tips from the total_reward map, using the keys day_1, day_3,
     * day_7, day_15 and day_30. A missing key makes get() return null and getPrice() throw. It
     * then resets all seven cells to the unclaimed background, the pending text and the light
     * color, and lets the branches below overwrite only the cells that differ.
     */
    private void changeCheck(){
        tips1.setText(getContext().getString(R.string.caijin_txt)+userSignResult.getTotal_reward().get("day_1").getPrice()+getContext().getString(R.string.danwei_txt));
        tips2.setText(getContext().getString(R.string.caijin_txt)+userSignResult.getTotal_reward().get("day_3").getPrice()+getContext().getString(R.string.danwei_txt));
        tips3.setText(getContext().getString(R.string.caijin_txt)+userSignResult.getTotal_reward().get("day_7").getPrice()+getContext().getString(R.string.danwei_txt));
        tips4.setText(getContext().getString(R.string.caijin_txt)+userSignResult.getTotal_reward().get("day_15").getPrice()+getContext().getString(R.string.danwei_txt));
        tips5.setText(getContext().getString(R.string.caijin_txt)+userSignResult.getTotal_reward().get("day_30").getPrice()+getContext().getString(R.string.danwei_txt));

        StringUtils.setTextViewBacks(R.mipmap.check_item_bg_false, day1Ly, day2Ly, day3Ly, day4Ly, day5Ly, day6Ly, day7Ly);
        // day is the number of days already signed; today equal to 1 means today's sign-in is
        // done.
        final int day = userSignResult.getSignday();
        final int today = userSignResult.getTodaysign();
        StringUtils.setTextViewTexts(getContext().getString(R.string.dailingqu_txt), day1Tv, day2Tv, day3Tv, day4Tv, day5Tv, day6Tv, day7Tv);
        StringUtils.setTextViewColors(getContext().getColor(R.color.color_fffbbc), day1Tv, day2Tv, day3Tv, day4Tv, day5Tv, day6Tv, day7Tv);
        // Not signed today: the first `day` cells show claimed and cell day+1 shows the
        // click-to-claim text. Example: day 3 marks cells 1–3 claimed and cell 4 claimable. The
        // final else catches any value other than 0–5, marking six cells claimed and cell 7
        // claimable.
        if(today!=1) {
            // With no days signed, only cell 1's text and color change; every background stays
            // unclaimed.
            if (day == 0) {
                day1Tv.setText(getContext().getString(R.string.dianjilingqu_txt));
                day1Tv.setTextColor(getContext().getColor(R.color.color_972700));
            }else if (day == 1) {

                StringUtils.setTextViewBacks(R.mipmap.check_item_bg_true, day1Ly);
                day1Tv.setText(R.string.yilingqu_txt);
                StringUtils.setTextViewColors(getContext().getColor(R.color.color_972700), day1Tv);
                day2Tv.setText(getContext().getString(R.string.dianjilingqu_txt));
                day2Tv.setTextColor(getContext().getColor(R.color.color_972700));
            }  else if (day == 2) {

                StringUtils.setTextViewBacks(R.mipmap.check_item_bg_true, day1Ly, day2Ly);
                StringUtils.setTextViewTexts(getContext().getString(R.string.yilingqu_txt), day1Tv, day2Tv);
                StringUtils.setTextViewColors(getContext().getColor(R.color.color_972700), day1Tv, day2Tv);
                day3Tv.setTextColor(getContext().getColor(R.color.color_972700));
                day3Tv.setText(getContext().getString(R.string.dianjilingqu_txt));
            }  else if (day == 3) {

                StringUtils.setTextViewBacks(R.mipmap.check_item_bg_true, day1Ly, day2Ly, day3Ly);
                StringUtils.setTextViewTexts(getContext().getString(R.string.yilingqu_txt), day1Tv, day2Tv, day3Tv);
                StringUtils.setTextViewColors(getContext().getColor(R.color.color_972700), day1Tv, day2Tv, day3Tv);
                day4Tv.setTextColor(getContext().getColor(R.color.color_972700));
                day4Tv.setText(getContext().getString(R.string.dianjilingqu_txt));
            }  else if (day == 4) {

                StringUtils.setTextViewBacks(R.mipmap.check_item_bg_true, day1Ly, day2Ly, day3Ly, day4Ly);
                StringUtils.setTextViewTexts(getContext().getString(R.string.yilingqu_txt), day1Tv, day2Tv, day3Tv, day4Tv);
                StringUtils.setTextViewColors(getContext().getColor(R.color.color_972700), day1Tv, day2Tv, day3Tv, day4Tv);
                day5Tv.setTextColor(getContext().getColor(R.color.color_972700));
                day5Tv.setText(getContext().getString(R.string.dianjilingqu_txt));
            }  else if (day == 5) {

                StringUtils.setTextViewBacks(R.mipmap.check_item_bg_true, day1Ly, day2Ly, day3Ly, day4Ly, day5Ly);
                StringUtils.setTextViewTexts(getContext().getString(R.string.yilingqu_txt), day1Tv, day2Tv, day3Tv, day4Tv, day5Tv);
                StringUtils.setTextViewColors(getContext().getColor(R.color.color_972700), day1Tv, day2Tv, day3Tv, day4Tv, day5Tv);
                day6Tv.setTextColor(getContext().getColor(R.color.color_972700));
                day6Tv.setText(getContext().getString(R.string.dianjilingqu_txt));
            }  else  {

                StringUtils.setTextViewBacks(R.mipmap.check_item_bg_true, day1Ly, day2Ly, day3Ly, day4Ly, day5Ly, day6Ly);
                StringUtils.setTextViewTexts(getContext().getString(R.string.yilingqu_txt), day1Tv, day2Tv, day3Tv, day4Tv, day5Tv, day6Tv);
                StringUtils.setTextViewColors(getContext().getColor(R.color.color_972700), day1Tv, day2Tv, day3Tv, day4Tv, day5Tv, day6Tv);
                day7Tv.setTextColor(getContext().getColor(R.color.color_972700));
                day7Tv.setText(getContext().getString(R.string.dianjilingqu_txt));
            }
        }else{
            if(day==1){
                day1Ly.setBackgroundResource(R.mipmap.check_item_bg_true);
                day1Tv.setTextColor(getContext().getColor(R.color.color_972700));
                day1Tv.setText(R.string.yilingqu_txt);
            }else if(day==2){
                StringUtils.setTextViewBacks(R.mipmap.check_item_bg_true, day1Ly, day2Ly);
                day1Tv.setText(R.string.yilingqu_txt);
                day2Tv.setTextColor(getContext().getColor(R.color.color_972700));
                StringUtils.setTextViewColors(getContext().getColor(R.color.color_972700), day1Tv);
                day2Tv.setText(R.string.yilingqu_txt);
            }else if(day==3){
                StringUtils.setTextViewBacks(R.mipmap.check_item_bg_true, day1Ly, day2Ly, day3Ly);
                StringUtils.setTextViewTexts(getContext().getString(R.string.yilingqu_txt), day1Tv, day2Tv);
                StringUtils.setTextViewColors(getContext().getColor(R.color.color_972700), day1Tv, day2Tv);
                day3Tv.setTextColor(getContext().getColor(R.color.color_972700));
                day3Tv.setText(R.string.yilingqu_txt);
            }else if(day==4){
                StringUtils.setTextViewBacks(R.mipmap.check_item_bg_true, day1Ly, day2Ly, day3Ly, day4Ly);
                // The helper covers cells 1–3, and cell 4 is set on its own just below, so all
                // four end up identical. The branches for 3, 5, 6 and the final else follow the
                // same split.
                StringUtils.setTextViewTexts(getContext().getString(R.string.yilingqu_txt), day1Tv, day2Tv, day3Tv);
                StringUtils.setTextViewColors(getContext().getColor(R.color.color_972700), day1Tv, day2Tv, day3Tv);
                day4Tv.setTextColor(getContext().getColor(R.color.color_972700));
                day4Tv.setText(R.string.yilingqu_txt);
            }else if(day==5){
                StringUtils.setTextViewBacks(R.mipmap.check_item_bg_true, day1Ly, day2Ly, day3Ly, day4Ly, day5Ly);
                StringUtils.setTextViewTexts(getContext().getString(R.string.yilingqu_txt), day1Tv, day2Tv, day3Tv, day4Tv);
                StringUtils.setTextViewColors(getContext().getColor(R.color.color_972700), day1Tv, day2Tv, day3Tv, day4Tv);
                day5Tv.setTextColor(getContext().getColor(R.color.color_972700));
                day5Tv.setText(R.string.yilingqu_txt);
            }else if(day==6){
                StringUtils.setTextViewBacks(R.mipmap.check_item_bg_true, day1Ly, day2Ly, day3Ly, day4Ly, day5Ly, day6Ly);
                StringUtils.setTextViewTexts(getContext().getString(R.string.yilingqu_txt), day1Tv, day2Tv, day3Tv, day4Tv, day5Tv);
                StringUtils.setTextViewColors(getContext().getColor(R.color.color_972700), day1Tv, day2Tv, day3Tv, day4Tv, day5Tv);
                day6Tv.setTextColor(getContext().getColor(R.color.color_972700));
                day6Tv.setText(R.string.yilingqu_txt);
            }else{
                StringUtils.setTextViewBacks(R.mipmap.check_item_bg_true, day1Ly, day2Ly, day3Ly, day4Ly, day5Ly, day6Ly, day7Ly);
                StringUtils.setTextViewTexts(getContext().getString(R.string.yilingqu_txt), day1Tv, day2Tv, day3Tv, day4Tv, day5Tv, day6Tv);
                StringUtils.setTextViewColors(getContext().getColor(R.color.color_972700), day1Tv, day2Tv, day3Tv, day4Tv, day5Tv, day6Tv);
                day7Tv.setTextColor(getContext().getColor(R.color.color_972700));
                day7Tv.setText(R.string.yilingqu_txt);
            }
        }
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, so both
     * callbacks can touch views. Each path closes the spinner first. On error this dialog stays
     * open with a toast of the message, and the user can tap the cell again.
     */
    private void userSignIn(){
        showDialog();
        Api.getInstance().userSignIn(InitApp.getToken()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<UserSignInBean>>() {
                    @Override
                    public void onSuccess(Result<UserSignInBean> data) {
                        CheckDialog.this.dismissDialog();
                        CheckDialog.this.addText(data.d);
                    }
                    @Override
                    public void onError(int type, String e) {
                        CheckDialog.this.dismissDialog();
                        StringUtils.showToast(CheckDialog.this.getContext(), e);
                    }
                });
    }


    /**
     * Closes this dialog before calling checkShowInfo, so the listener acts after the calendar is
     * gone. With no listener set, the bean is discarded.
     */
    private void addText(UserSignInBean data ){
        dismiss();
        if (onToLoginListener!=null){
            onToLoginListener.checkShowInfo(data);
        }
    }

    /**
     * If a spinner is already showing, only its message is refreshed, so repeated calls never
     * stack a second LoadingDialog. Otherwise a new one is created, labeled and shown.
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
     * Does nothing when no spinner is showing. Clearing the reference makes the next showDialog
     * build a fresh instance.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
