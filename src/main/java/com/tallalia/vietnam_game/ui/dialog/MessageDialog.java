/*
 * Shows one system message's title, content and send time in a centered, non-cancelable dialog
 * that only the close icon dismisses. While the view is being built, an unread message triggers a
 * mark-as-read API call behind a loading indicator. On success, `changeList` tells the host to
 * refresh its list. The window is shown non-focusable first so the immersive full-screen flags can
 * be applied, then made focusable again.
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
import android.widget.TextView;

import com.azhon.basic.utils.AnimUtil;
import com.azhon.basic.view.LoadingDialog;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.api.BaseObserver;
import com.tallalia.vietnam_game.api.Result;
import com.tallalia.vietnam_game.bean.MessageBean;
import com.tallalia.vietnam_game.bean.OrderBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageDialog extends Dialog {

      MusicServer  musicServer;
        private Context mContext;
    MessageBean messageBean;
        /**
         * Only `changeList` is called from this class; it fires after the message has been marked
         * read on the server.
         */
        OnToActionListener onToLoginListener;
    private ImageView coloseIv;
    private TextView timeTv,desTv,titleTv;
        private LoadingDialog loadingDialog;

    public void setOnToVipListener(OnToActionListener onToLoginListener) {
        this.onToLoginListener = onToLoginListener;
    }

      public  interface OnToActionListener {
        void checkAudio();
          void changeList();
    }

    private OrderBean orderBean;
    private String type;
    /**
     * `messageBean` must be non-null; `onCreate` reads its time, title, content, id and read
     * state.
     */
    public MessageDialog(Context context, MessageBean messageBean ) {
        super(context, R.style.MaterialDesignDialog1);
        mContext = context;
        this.messageBean = messageBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);

        coloseIv = findViewById(R.id.colose_iv);
        titleTv = findViewById(R.id.title_tv);
        timeTv = findViewById(R.id.time_tv);
        desTv = findViewById(R.id.des_tv);
        // `add_time` is a string of seconds, converted to milliseconds for formatting; for example
        // "120" becomes 120000. A non-numeric or empty string makes `Long.parseLong` throw while
        // the view is being built.
        timeTv.setText(StringUtils.stringLauchDay(Long.parseLong(messageBean.getAdd_time()) * 1000L));
        titleTv.setText(messageBean.getTitle());
        desTv.setText(messageBean.getContent());
        coloseIv.setOnClickListener(v -> {
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            dismiss();
        });
        AnimUtil.setAnimViews(  coloseIv);

        // Because this runs from `onCreate`, marking the message read happens when the dialog is
        // first shown.
        allReadSystemMsg();
        //////////////布局参数////////////////////////////
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    /**
     * Hides the system bars and adds sticky immersive mode on API 19 and later; on older versions
     * nothing is applied.
     */
    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= 19
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            view.setSystemUiVisibility(uiOptions);
        }
    }


    @Override
    public void show() {
        // Same show sequence as the other dialogs: the window appears non-focusable, the immersive
        // flags are set, then focus is allowed again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * 消息已读
     */
    public void allReadSystemMsg() {
       // Only `is_read == 0` sends the request. Any other value skips it, so no loading dialog
       // appears and the host is not told to refresh.
       if(messageBean.getIs_read()==0) {
           showDialog();
           Api.getInstance().allReadSystemMsg(InitApp.getToken(), messageBean.getId()).
                   subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new BaseObserver<Result>() {
                       @Override
                       public void onSuccess(Result s) {
                           dismissDialog();
                           // The refresh callback runs only on success; on error the message is
                           // toasted and the dialog stays open.
                           if (onToLoginListener != null)
                               onToLoginListener.changeList();
                       }

                       @Override
                       public void onError(int i, String msg) {
                           dismissDialog();
                           StringUtils.showToast(getContext(), msg);
                       }
                   });
       }
    }
    /**
     * A visible loading dialog is reused, with only its message updated; otherwise a new one is
     * created and shown.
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
     * Clears the reference once hidden, so a later `showDialog` creates a new instance.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
