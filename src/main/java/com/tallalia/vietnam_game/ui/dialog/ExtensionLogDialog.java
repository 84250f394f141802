/*
 * Lists records fetched from the server in a centred dialog, with each row showing an amount and a
 * time. onCreate wires the close icon, builds an adapter over an empty list and then starts the
 * request. A loading dialog covers the request and is dismissed on both success and error. On
 * success the response list replaces the adapter data; on error the message is shown as a toast.
 * show applies immersive full-screen flags while the window is briefly non-focusable.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.tallalia.vietnam_game.bean.GetAmtBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExtensionLogDialog extends Dialog {
    private Context mContext;

    private ImageView coloseIv;

    MusicServer musicServer;
    private RecyclerView recycler;
    CommonAdapter commonAdapter;

    /**
     * Starts empty and is handed to the adapter, then replaced by the response list. convert reads
     * this field's size to find the last row, so it must stay the same list the adapter shows.
     */
    private ArrayList<GetAmtBean> queryPerformanceBeans = new ArrayList<>();
    private LoadingDialog loadingDialog;

    public ExtensionLogDialog(@NonNull Context context) {
        super(context, R.style.MaterialDesignDialog);
        this.mContext = context;

    }


    public void setOnToVipListener(ExtensionLogDialog.OnToActionListener onToVipListener) {
        this.onToLoginListener = onToVipListener;
    }

    public interface OnToActionListener {
        void checkAudio();
    }

    ExtensionLogDialog.OnToActionListener onToLoginListener;


    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_extension_log);
        coloseIv = findViewById(R.id.colose_iv);

        recycler = findViewById(R.id.recycler);
        coloseIv.setOnClickListener(v -> {
            musicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));

            dismiss();
        });

        // initAdapter runs first so that commonAdapter exists when the request's success callback
        // hands it the data.
        initAdapter();
        getListAmt();


        AnimUtil.setAnimViews(coloseIv);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }


    /**
     * Hides both system bars with sticky immersive mode; below API 19 it leaves the view
     * untouched.
     */
    private void fullScreenImmersive(View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    public void show() {
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE); // 设置当前dialog不需要获取焦点
        // The window is shown while still non-focusable, made immersive, and only then allowed
        // focus, so the bars stay hidden when it appears.
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

    }

    private void getListAmt() {
        showDialog();
        // The request runs on the io scheduler and delivers callbacks on the main thread, so they
        // can update views and the loading dialog.
        Api.getInstance().listamt(InitApp.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Result<List<GetAmtBean>>>() {
            @Override
            public void onSuccess(Result<List<GetAmtBean>> listResult) {
                dismissDialog();
                // The cast assumes the response body's list is an ArrayList; any other List
                // implementation would throw ClassCastException here.
                queryPerformanceBeans = (ArrayList<GetAmtBean>) listResult.d;
                commonAdapter.setDates(queryPerformanceBeans);
            }

            @Override
            public void onError(int code, String msg) {
                dismissDialog();
                StringUtils.showToast(getContext(), msg);

            }
        });
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(linearLayoutManager);//这里用线性显示 类似于listview
        commonAdapter = new CommonAdapter<GetAmtBean>(getContext(), R.layout.item_list_extension_log, queryPerformanceBeans) {
            @Override
            public void convert(ViewHolder holder, GetAmtBean getAmtBean, int position) {
                LinearLayout big_bg = holder.getView(R.id.big_bg);

                // Rows alternate backgrounds by index parity, and the last row takes the "_bot_"
                // variant of its colour. With 4 rows, positions 0 and 2 get item_242422_bg, 1 gets
                // item_1d1e1e_bg, and 3 gets item_1d1e1e_bot_bg.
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
                holder.setText(R.id.item_1, getAmtBean.getAmt());
                holder.setText(R.id.item_2, getAmtBean.getTime());

                AnimUtil.setAnimView(big_bg);
                big_bg.setOnClickListener(view -> {


                });

            }
        };
        recycler.setAdapter(commonAdapter);
    }

    /**
     * If a loading dialog is already showing, only its message is refreshed, so repeated calls
     * never stack several dialogs.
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
     * Clears the reference after dismissing so the next showDialog builds a fresh one. It does
     * nothing if no loading dialog is showing.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
