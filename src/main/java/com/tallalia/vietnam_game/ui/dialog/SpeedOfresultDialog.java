/*
 * Shows the outcome of an application lookup in a centred, immersive dialog that has only a close
 * button. The list passed to the constructor decides which of two panels is visible. If the list
 * has items, a detail panel is filled from its first record. If it is null or empty, a no-data
 * panel is shown instead. Records after the first are never displayed. show opens the window
 * without focus first, so the system bars stay hidden.
 */
package com.tallalia.vietnam_game.ui.dialog;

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
import android.widget.TextView;

import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.QueryApplyBean;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.RawUtils;

import java.util.List;

public class SpeedOfresultDialog extends Dialog {
    MusicServer musicServer;
    private Context mContext;
    private ImageView coloseIv;
    private LinearLayout hnoDateLy,needDateLy;
    private TextView noDateTv,shenqingshijianEt,zhuangtaiEt,huifuEt,neirongEt;
    /**
     * May be null; SpeedOfProgressDialog passes null after a failed request.
     */
    List<QueryApplyBean> queryApplyBeans;


    public SpeedOfresultDialog(Context mContext, List<QueryApplyBean> queryApplyBeans) {
        super(mContext, R.style.MaterialDesignDialog);
        this.mContext = mContext;
        this.queryApplyBeans = queryApplyBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_speed_of_result);
        coloseIv = findViewById(R.id.colose_iv);
        coloseIv.setOnClickListener(v -> {
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            dismiss();
        });

        needDateLy = findViewById(R.id.need_date_ly);
        neirongEt = findViewById(R.id.neirong_et);
        shenqingshijianEt = findViewById(R.id.shenqingshijian_et);
        zhuangtaiEt = findViewById(R.id.zhuangtai_et);
        huifuEt = findViewById(R.id.huifu_et);
        hnoDateLy = findViewById(R.id.hno_date_ly);
        noDateTv = findViewById(R.id.no_date_tv);

        AnimUtil.setAnimViews(coloseIv);

        // The null check comes before the size check, so an absent list falls to the no-data panel
        // instead of throwing. Only element 0 is read.
        if(queryApplyBeans!=null && queryApplyBeans.size()>0){
            hnoDateLy.setVisibility(View.GONE);
            needDateLy.setVisibility(View.VISIBLE);
            // Title and content are joined by one space, so a title "A" with content "B" reads "A
            // B".
            neirongEt.setText(queryApplyBeans.get(0).getTitle()+" "+queryApplyBeans.get(0).getContent());
            shenqingshijianEt.setText(queryApplyBeans.get(0).getBegtime());
            zhuangtaiEt.setText(queryApplyBeans.get(0).getStates());
            huifuEt.setText(queryApplyBeans.get(0).getReplying());
        }else {
            hnoDateLy.setVisibility(View.VISIBLE);
            needDateLy.setVisibility(View.GONE);
        }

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
        // Immersive sticky mode exists from API 19; below that, none of these flags are applied.
        if (Build.VERSION.SDK_INT >= 19) {
            view.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void show() {
        // The window is non-focusable during the first show so the system bars stay hidden. It is
        // made focusable again once the immersive flags are applied to the decor view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        super.show();

        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


}
