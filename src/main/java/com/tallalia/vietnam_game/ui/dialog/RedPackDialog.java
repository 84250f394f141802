/*
 * Shows red packets one at a time from a list shared with the caller, where element 0 is the
 * packet on screen. The open button asks the API to claim that packet. On success the layout
 * switches to its opened state, the amount is shown and a 5-second timer starts that presses the
 * close icon. Closing removes element 0 and, if packets remain, opens a new `RedPackDialog` on the
 * same list object. Chained dialogs therefore consume the list in turn until it is empty.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.tallalia.vietnam_game.bean.HongBaoBean;
import com.tallalia.vietnam_game.bean.RedPackBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.utils.LogUtils;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RedPackDialog extends Dialog {

      MusicServer  musicServer;
        private Context mContext;
        OnToChangePassWordHeadListener onToLoginListener;
    /**
     * This is the same `List` object the caller passed in and later chained dialogs receive, so
     * removals here are seen by all of them.
     */
    private List<RedPackBean> list;
    private ImageView coloseIv;
    private TextView desTv,numberTv;
    private View nuLy,openIv;
    private TextView  tips_1,tips_2;
        private LoadingDialog loadingDialog;

    //倒计时
    private int  CountDownTm = 5000;
    /**
     * Runs 5000 ms with a 1000 ms tick that only logs. When it finishes, it clicks the close icon,
     * taking the same path as a user tap. It is started only after a successful claim.
     */
    private CountDownTimer timer = new CountDownTimer(CountDownTm , 1000) {
        public void onTick(long millisUntilFinished) {
            LogUtils.i("红包倒计时" + millisUntilFinished);
        }

        public void onFinish() {
            LogUtils.i("红包倒计时结束");
            coloseIv.performClick();
        }
    };
    public RedPackDialog(Context context,List<RedPackBean> list ) {
        super(context, R.style.MaterialDesignDialog1);
        mContext = context;
        this.list = list;
    }

    public void setOnToVipListener(OnToChangePassWordHeadListener onToLoginListener) {
        this.onToLoginListener = onToLoginListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dismiss();
        setContentView(R.layout.dialog_redpack);

        coloseIv = findViewById(R.id.colose_iv);
        openIv = findViewById(R.id.open_iv);
        desTv = findViewById(R.id.des_tv);
        nuLy = findViewById(R.id.nu_ly);
        numberTv = findViewById(R.id.number_tv);
        tips_1 = findViewById(R.id.tips_1);
        tips_2 = findViewById(R.id.tips_2);

        // The head packet is removed whether or not it was claimed. For example, closing with 3
        // packets leaves 2 and opens a new dialog showing the new head; closing the last leaves 0
        // and nothing reopens.
        coloseIv.setOnClickListener(v -> {
            LogUtils.i("红包领取操作前剩余红包"+list.size());
            list.remove(0);
            LogUtils.i("红包领取操作后剩余红包"+list.size());
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            dismiss();

            //关闭后 再次开启
            if (list != null && list.size() > 0) {
                LogUtils.i("红包领取操作后剩余红包弹出"+list.size());
                // Any dialog this instance chained earlier is dismissed before the next one
                // replaces it.
                if (redPackDialog != null) {
                    LogUtils.i("红包页redPackDialog非空，需要dismiss");
                    redPackDialog.dismiss();
                    redPackDialog = null;
                }else {
                    LogUtils.i("红包页redPackDialog空");
                }
                redPackDialog = new RedPackDialog(getContext(),list);
                DialoagUtils.setDialogShow(redPackDialog);
                redPackDialog.show();
            }
            // Cancelling stops a pending auto-close after a manual tap; otherwise `onFinish` would
            // click close again and remove a further packet.
            timer.cancel();
            });

        // With an empty list, the description keeps its layout text.
        if(list != null && list.size() > 0 )      desTv.setText(""+list.get(0).getDes());
          openIv.setOnClickListener(v-> lingqu());
        AnimUtil.setAnimView( coloseIv);

        //////////////布局参数////////////////////////////
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }


  /**
   * Holds the dialog this instance opened for the next packet in the shared list.
   */
  public RedPackDialog redPackDialog;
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
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


    /**
     * 红包页面切换{领取 - 详情 }
     */
    private void redPackGetView() {
        if (nuLy.getVisibility()==View.GONE) nuLy.setVisibility(View.VISIBLE);
        else nuLy.setVisibility(View.GONE);

        if (tips_1.getVisibility()==View.GONE) tips_1.setVisibility(View.VISIBLE);
        else tips_1.setVisibility(View.GONE);

        if (tips_2.getVisibility()==View.GONE) tips_2.setVisibility(View.VISIBLE);
        else tips_2.setVisibility(View.GONE);


    }
    /**
     * 红包页面切换
     */
    private void redPackOpenView() {
        //内容 领取
        if (openIv.getVisibility()==View.GONE) openIv.setVisibility(View.VISIBLE);
        else openIv.setVisibility(View.GONE);
        //描述
        if (desTv.getVisibility()==View.GONE) desTv.setVisibility(View.VISIBLE);
        else desTv.setVisibility(View.GONE);
    }

    /**
     * 红包开启成功
     */
    private void redPackOpenSuccessDisplay(){
        //背景
        findViewById(R.id.hongbao).setBackgroundResource(R.mipmap.hongbao_2bg);
        this.redPackOpenView();
        this.redPackGetView();
    }

      /**
       * Claims the packet at index 0 using the stored token. On success it plays the claim sound
       * through the listener when one is set, or directly otherwise, then shows the opened layout
       * with the amount from `result.d` and starts the auto-close timer. On error the layout stays
       * closed, so the user can tap open again or close.
       */
      private void lingqu(){
          showDialog();
        Api.getInstance().userGetRepacket(InitApp.getToken(),list.get(0).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<HongBaoBean>>() {
                    @Override
                    public void onSuccess(Result<HongBaoBean> result) {
                        LogUtils.i("红包点击领取收到请求");
                        dismissDialog();
                        if (onToLoginListener != null) {
                            onToLoginListener.checkAudioRed();
                            LogUtils.i("红包已经领取:有音效");
                        }
                        else   {
                            LogUtils.i("红包已经领取:无音效");
                            MusicServer.playOne(getContext(),R.raw.hb);
                        }
                        redPackOpenSuccessDisplay();
                        numberTv.setText("" + result.d.getData());
                        timer.start();
                    }
                    @Override
                    public void onError(int i, String msg) {
                        LogUtils.i("红包领取:失败"+i+msg);
                            dismissDialog();
                            StringUtils.showToast(getContext(), msg);
                    }
                });
    }
    protected void showDialog() {
        if (loadingDialog != null && (loadingDialog.isShowing())) {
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

    /**
     * Only `checkAudioRed` is called from this class, after a successful claim; without a listener
     * the dialog plays `R.raw.hb` itself.
     */
    public interface OnToChangePassWordHeadListener {
        void checkAudio();
        void checkAudioRed();
    }
}
