/*
 * Lists the user's recharge records in a scrolling dialog and opens a detail dialog for any row.
 * onCreate wires the close button and builds the RecyclerView adapter over an initially empty
 * list. It then requests the records from Api with the stored token on an IO thread and delivers
 * them on the main thread. A non-empty result replaces the backing list and is handed to the
 * adapter; an empty, null or failed result leaves the displayed rows unchanged. Each row
 * alternates its background, uses a bottom variant when it is last, colors its status, and its
 * item_5 view opens TopUpDialogInfo for that record.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.utils.AnimUtil;
import com.azhon.basic.view.LoadingDialog;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.api.BaseObserver;
import com.tallalia.vietnam_game.api.Result;
import com.tallalia.vietnam_game.bean.RechargeLogBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.utils.RawUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TopUpLogDialog extends Dialog {

    private ImageView coloseIv;


    private Context mContext;
    MusicServer musicServer;
    OnToActionListener onToLoginListener;

    CommonAdapter commonAdapter;
    private RecyclerView recycler;


    public void setOnToVipListener(OnToActionListener onToLoginListener) {
        this.onToLoginListener = onToLoginListener;
    }

    public TopUpLogDialog(Context context) {
        // 先引入styles里配置的Dialog样式，然后再用这个样式的参数覆盖系统的参数。
        super(context, R.style.MaterialDesignDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载视图
        setContentView(R.layout.dialog_topup_log);

        coloseIv = findViewById(R.id.colose_iv);
        recycler = findViewById(R.id.recycler);
        coloseIv.setOnClickListener(v -> {
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            this.dismiss();
        });
        // initAdapter must run before getListAmt, because the success callback calls setDates on
        // commonAdapter and needs it already built.
        initAdapter();
        getListAmt();

        AnimUtil.setAnimViews(coloseIv);


        // 获取Dialog所在的窗体
        Window dialogWindow = this.getWindow();
        // 获得窗体的属性

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度 自适应内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度 自适应内容
        // Unlike the detail dialog, cancel behavior is not changed here, so back-key and
        // outside-touch dismissal follow the dialog style and the defaults.
        dialogWindow.setAttributes(lp);
    }


    /**
     * These are the same immersive flags as the detail dialog: content is laid out behind both
     * system bars, both bars are hidden, and sticky mode lets a swipe show them only briefly.
     */
    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        view.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void show() {
        // The window is shown unfocusable so the immersive flags can be set on the decor view
        // first, then made focusable so it receives key input.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        super.show();
        int currentVersion = android.os.Build.VERSION.SDK_INT;
        if (currentVersion >= android.os.Build.VERSION_CODES.KITKAT) {
            fullScreenImmersive(getWindow().getDecorView());
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public interface OnToActionListener {
        void checkAudio();
    }


    /**
     * 获取充值记录
     */
    public void getListAmt() {
        showDialog();
        // Passes the token from InitApp and the fixed argument "type2" to rechargeLog. The loading
        // dialog stays up until either callback dismisses it.
        Api.getInstance().rechargeLog(InitApp.getToken(), "type2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<List<RechargeLogBean>>>() {
                    @Override
                    public void onSuccess(Result<List<RechargeLogBean>> body) {
                        dismissDialog();
                        // Only a non-null, non-empty list replaces the data. With zero records the
                        // adapter keeps its current list, which on first load is the empty one
                        // from initAdapter.
                        if (null != body.d && body.d.size() > 0) {
                            // The raw cast requires the deserialized list to be an ArrayList. The
                            // field and the adapter then point at the same list, which convert
                            // relies on when it reads this field's size.
                            queryPerformanceBeans = (ArrayList) body.d;
                            commonAdapter.setDates(queryPerformanceBeans);
                        }

                    }

                    @Override
                    public void onError(int code, String error) {
                        // Errors only close the loading dialog; no message is shown, and the list
                        // stays as it was.
                        dismissDialog();

                    }
                });
    }

    /**
     * Backing list for the adapter, empty until the first successful fetch. convert compares row
     * positions against its size to find the last row.
     */
    private ArrayList<RechargeLogBean> queryPerformanceBeans = new ArrayList<>();

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        // convert runs for each visible row with that row's record and position, and sets its
        // background, amount, status, time and detail action.
        commonAdapter = new CommonAdapter<RechargeLogBean>(getContext(), R.layout.item_list_topup_log, queryPerformanceBeans) {
            @Override
            public void convert(ViewHolder holder, RechargeLogBean bean, int position) {

                LinearLayout big_bg = holder.getView(R.id.big_bg);
                // Odd positions get the 1d1e1e background and even positions the 242422
                // background, and the last row swaps in the matching bottom variant. With three
                // rows, position 0 uses item_242422_bg, position 1 uses item_1d1e1e_bg, and
                // position 2, being last and even, uses item_242422_bot_bg.
                if (position % 2 == 1) {
                    big_bg.setBackgroundResource(R.drawable.item_1d1e1e_bg);
                    if (position == queryPerformanceBeans.size() - 1) {
                        big_bg.setBackgroundResource(R.drawable.item_1d1e1e_bot_bg);
                    }
                } else {
                    big_bg.setBackgroundResource(R.drawable.item_242422_bg);
                    if (position == queryPerformanceBeans.size() - 1) {
                        big_bg.setBackgroundResource(R.drawable.item_242422_bot_bg);
                    }
                }
                // Shows the amount followed by the danwei_txt string, so a money value of 20
                // renders as 20 with that suffix appended.
                holder.setText(R.id.item_1, bean.getMoney() + getContext().getString(R.string.danwei_txt));

                TextView statusTv = holder.getView(R.id.item_2);
                statusTv.setTextColor(getContext().getResources().getColor(R.color.color_c2a76d));
                String status_txt = getContext().getString(R.string.succ_txt);
                // Label mapping, the same as in TopUpDialogInfo: "2" gives fail_txt, "0" gives
                // in_wallet_txt, and any other value gives succ_txt.
                if (bean.getPay_status().equals("2")) {
                    statusTv.setTextColor(getContext().getResources().getColor(R.color.color_c00000));
                    status_txt = getContext().getString(R.string.fail_txt);
                } else if (bean.getPay_status().equals("0")) {
                    status_txt = getContext().getString(R.string.in_wallet_txt);
                }
                // This block sets the color that is finally shown: "1" gets green_color_picker,
                // "2" gets red_color_picker, and any other value, "0" included, gets color_c2a76d.
                if (bean.getPay_status().equals("1")) {
                    statusTv.setTextColor(getContext().getResources().getColor(R.color.green_color_picker));
                } else if (bean.getPay_status().equals("2")) {
                    statusTv.setTextColor(getContext().getResources().getColor(R.color.red_color_picker));
                } else {
                    statusTv.setTextColor(getContext().getResources().getColor(R.color.color_c2a76d));
                }

                holder.setText(R.id.item_2, status_txt);
                holder.setText(R.id.item_3, bean.getTm());

                AnimUtil.setAnimView(holder.getView(R.id.item_5));
                // A new listener is attached on every bind, so a recycled holder always opens the
                // record it currently shows.
                holder.getView(R.id.item_5).setOnClickListener(v -> {

                    // The detail dialog receives this row's bean through its two-argument
                    // constructor, which its onCreate needs. DialoagUtils.setDialogShow is called
                    // before show.
                    TopUpDialogInfo deleteDialog = new TopUpDialogInfo(getContext(), bean);
                    DialoagUtils.setDialogShow(deleteDialog);
                    deleteDialog.show();

                });
            }
        };
        recycler.setAdapter(commonAdapter);

    }

    private LoadingDialog loadingDialog;

    protected void showDialog() {
        // A new LoadingDialog is created only if none is showing; otherwise only its message is
        // refreshed, so dialogs do not stack.
        if (null == loadingDialog || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
            loadingDialog.show();
        } else {
            loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
        }
    }

    protected void dismissDialog() {
        // Nulling the reference after dismissal makes the next showDialog create a new instance.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
