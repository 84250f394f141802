/*
 * Lets the signed-in user choose one activity from a supplied list and then look up the status of
 * their applications to it. Tapping the lower text field opens a wheel picker built from
 * activityBeans. The pick is stored in activityBean, bankName and nameInde, and is echoed in that
 * field. The confirm button only shows a toast until activityBean is set. After that, toLogin
 * queries the server by the activity's task id behind a loading dialog and hands the returned list
 * to SpeedOfresultDialog. show wraps the normal show so the window opens in immersive full screen.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.Jfpicker.wheelpicker.dialog.config.DialogConfig;
import com.Jfpicker.wheelpicker.picker_option.OptionPickerNew;
import com.Jfpicker.wheelpicker.picker_option.entity.OptionEntity;
import com.azhon.basic.utils.AnimUtil;
import com.azhon.basic.view.LoadingDialog;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.api.BaseObserver;
import com.tallalia.vietnam_game.api.Result;
import com.tallalia.vietnam_game.bean.ActivityBean;
import com.tallalia.vietnam_game.bean.QueryApplyBean;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.utils.LogUtils;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SpeedOfProgressDialog extends Dialog {
    MusicServer musicServer;
    private Context mContext;
    private ImageView coloseIv, toLoginTv;
    private TextView userNameEt, userPassEt;

    /**
     * Callback the host registers through setOnToVipListener; checkAudio is invoked before the
     * confirm tap and the picker tap are handled.
     */
    public interface OnToLoginListener {
        void checkAudio();
    }

    OnToLoginListener onToLoginListener;

    public void setOnToVipListener(OnToLoginListener onToLoginListener) {
        this.onToLoginListener = onToLoginListener;
    }


    /**
     * The Activity argument is kept apart from context because the option picker is constructed
     * with an Activity. The whole list is logged as JSON at construction.
     */
    public SpeedOfProgressDialog(Context context, ArrayList<ActivityBean>activityBeans , Activity ActInfoActivity) {
        super(context, R.style.MaterialDesignDialog);
        this.mContext = context;
        this.activityBeans = activityBeans;
        this.ActInfoActivity = ActInfoActivity;
        LogUtils.i("数据列表："+ GsonUtils.beanToJSONString(activityBeans));
    }

    /**
     * Name of the last picked activity, empty until the first pick. showPickerView compares it to
     * each entry to preselect that row when the picker is reopened.
     */
    String bankName = "";
    /**
     * Chosen activity. It stays null until the picker reports a pick, and the confirm button will
     * not query while it is null.
     */
    ActivityBean activityBean = null;
    ArrayList<ActivityBean>activityBeans = new ArrayList<>();
    Activity ActInfoActivity ;
    /**
     * Index of the preselected picker row, held as a string to match the ids given to each
     * OptionEntity. "0" puts the first row under the cursor before any pick.
     */
    String nameInde = "0";
    private LoadingDialog loadingDialog;
    UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_speed_of_progress);
        userBean = InitApp.getUserBean();
        coloseIv = findViewById(R.id.colose_iv);
        userNameEt = findViewById(R.id.user_name_et);
        userPassEt = findViewById(R.id.user_pass_et);
        toLoginTv = findViewById(R.id.to_login_tv);

        // Without a stored user, the id field keeps whatever text the layout gives it.
        if(userBean != null){
            userNameEt.setText(userBean.getId());
        }

        coloseIv.setOnClickListener(v -> {
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            dismiss();
        });

        toLoginTv.setOnClickListener(v -> {
            if(onToLoginListener!=null){
                onToLoginListener.checkAudio();
            }
            // checkAudio runs even when no activity is chosen yet; only the query is skipped, and
            // a prompt toast is shown instead.
            if(activityBean == null){
                StringUtils.showToast(getContext(),mContext.getResources().getString(R.string.xiangmu_tips_txt));
                return;
            }else {
                toLogin();
            }

        });
        userPassEt.setOnClickListener(v -> {
            if(onToLoginListener!=null){
                onToLoginListener.checkAudio();
            }
            showPickerView();
        });

        AnimUtil.setAnimViews(userPassEt, coloseIv, toLoginTv);

        // Window size and gravity are set after setContentView, so the dialog wraps its content
        // and sits centred.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // The immersive sticky flag needs API 19, so older devices keep their system bars.
        if (Build.VERSION.SDK_INT >= 19) {
            view.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void show() {
        // The window is non-focusable while it is first shown, so it does not bring the system
        // bars back into view. Once the immersive flags are set on the decor view, the flag is
        // cleared so the dialog can take focus and key input again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        super.show();


        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void toLogin() {
        showDialog();
        // The request runs on the io scheduler and its result arrives on the main thread, because
        // both callbacks touch views and open dialogs.
        Api.getInstance().queryApply(InitApp.getToken(),activityBean.getTask_ac_id()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<List<QueryApplyBean>>>() {
                    @Override
                    public void onSuccess(Result<List<QueryApplyBean>> response) {
                        dismissDialog();
                        SpeedOfresultDialog speedOfresultDialog = new SpeedOfresultDialog(getContext(),response.d);
                        DialoagUtils.setDialogShow(speedOfresultDialog);
                        speedOfresultDialog.show();
                        // This dialog closes only on success. After an error it stays open so
                        // another activity can be picked, while the result dialog shows its
                        // no-data panel for the null list.
                        dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissDialog();
                        SpeedOfresultDialog speedOfresultDialog = new SpeedOfresultDialog(getContext(),null);
                        DialoagUtils.setDialogShow(speedOfresultDialog);
                        speedOfresultDialog.show();
                        StringUtils.showToast(getContext(), msg);
                    }
                });

    }


    private void showPickerView() {
        List<OptionEntity> list = new ArrayList<>();
        // Row ids are list positions as strings, so the third entry gets "2"; this is why nameInde
        // can be matched against them. When several entries equal bankName, the last of them is
        // preselected.
        for (int i = 0; i < activityBeans.size(); i++) {
            list.add(new OptionEntity(i + "", activityBeans.get(i).getName()));
            if (bankName.equals(activityBeans.get(i).getName()))
                nameInde = i + "";
        }

        DialogConfig.getDefault().setDialogStyle(0);
        DialogConfig.getDefault().setSplitLineColor(getContext().getResources().getColor(R.color.teal_700))
                .setConfirmTextColor(getContext().getResources().getColor(R.color.black))  //确定按钮文字颜色
                .setCancelTextColor(getContext().getResources().getColor(R.color.color_999999))
                .setDialogWidthP(1)  //宽度占屏宽
                .setDialogCornerRound(1)  //设置圆角
                .setCornerRadius(0);


        OptionPickerNew opn = new OptionPickerNew(ActInfoActivity, "", list, nameInde);
        // The pick is matched back to an activity by its display name, so with repeated names the
        // first entry carrying that name is the one stored.
        opn.setOnOptionPickedListener((position, item) -> {
            for (int i = 0; i < activityBeans.size(); i++) {
                if (activityBeans.get(i).getName().equals(item)) {
                    nameInde = position;
                    bankName = item;
                    userPassEt.setText(item);
                    activityBean = activityBeans.get(i);
                    return;
                }
            }

        });
        opn.show();
    }


    /**
     * If a loading dialog is already visible, only its message is refreshed, so repeated requests
     * do not stack a second one on top.
     */
    protected void showDialog() {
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
            // Clearing the reference makes the next showDialog build a fresh LoadingDialog.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
