/*
 * Shows a bottom-anchored list of ActivityBean entries by name, draws the entry whose name equals
 * the current selection in black and the rest lighter, and reports the tapped entry to a listener.
 * The constructor stores the list and the selected name; onCreate inflates the layout, wires the
 * cancel text and builds the adapter over that list. show() applies immersive mode while the
 * window is briefly not focusable. Tapping a row dismisses the dialog and then passes the whole
 * ActivityBean, not just its name, to the listener's toBank.
 */
package com.tallalia.vietnam_game.ui.dialog;

import static android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.ActivityBean;

import java.util.ArrayList;

public class ActListDialog extends Dialog {
    private Context mContext;
    private RecyclerView recycler;
    private ArrayList<ActivityBean> queryPerformanceBeans;
    private TextView cancelTv;
    private TextView sureTv;

    /**
     * Receives the tapped ActivityBean; while it is null a tap only dismisses the dialog.
     */
    OnToActionListener onToLoginListener;
    public ActListDialog(Context context, ArrayList<ActivityBean> cardBean, String bankName) {
        super(context, R.style.MaterialDesignDialog);
        this.mContext=context;
        // The adapter is created over this list in onCreate, so that is when its contents become
        // the rows.
        this.queryPerformanceBeans=cardBean;
        this.bankName=bankName;
    }

    public void setOnToVipListener(OnToActionListener onToLoginListener) {
        this.onToLoginListener = onToLoginListener;
    }

    public interface OnToActionListener {
        void toBank(ActivityBean bankNme);
    }
    /**
     * Name to highlight; matched against each entry's getName(), so entries sharing that name are
     * all drawn in black.
     */
    String bankName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_action);
        cancelTv =findViewById(R.id.cancel_tv);
        sureTv =findViewById(R.id.sure_tv);
        recycler=findViewById(R.id.recycler);
        cancelTv.setOnClickListener(
                v -> dismiss()
        );
        // Needs recycler from the lookup above, because initAdapter installs the layout manager
        // and adapter on it.
        initAdapter();
        AnimUtil.setAnimViews(cancelTv,sureTv);
        // Bottom gravity with full width and content height makes the window a bottom sheet.
        Window window=getWindow();
        final WindowManager.LayoutParams attributes=window.getAttributes();
        attributes.gravity= Gravity.BOTTOM;
        attributes.width=WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }
    /**
     * Hides the status and navigation bars in sticky immersive mode with a stable layout; below
     * KitKat nothing is changed.
     */
    private void fullScreenImmersive(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            view.setSystemUiVisibility(uiOptions);
        }
    }
    @Override
    public void show() {
        //Set the dialog to immersive
        //防止获焦事件重置虚拟按键消失
        getWindow().setFlags(FLAG_NOT_FOCUSABLE, FLAG_NOT_FOCUSABLE);
        // Shown while not focusable so gaining focus cannot restore the system bars before
        // immersive mode is set.
        super.show();
        // Immersive flags go on the decor view once the window is up; clearing the not-focusable
        // flag afterwards lets the dialog receive input again.
        fullScreenImmersive(getWindow().getDecorView());
        //Clear the not focusable flag from the window
        getWindow().clearFlags(FLAG_NOT_FOCUSABLE);
    }
    CommonAdapter commonAdapter;
    private void initAdapter()
    {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        recycler.setLayoutManager(linearLayoutManager);
        commonAdapter=new CommonAdapter<ActivityBean>(getContext(),R.layout.item_list_action, queryPerformanceBeans) {
            @Override
            public void convert(ViewHolder viewHolder, ActivityBean cardBean, int i) {
                LinearLayout bigBg=viewHolder.getView(R.id.big_bg);
                // Each row displays only the entry's name.
                viewHolder.setText(R.id.item_1, cardBean.getName());
                AnimUtil.setAnimView(bigBg);
                TextView textView =  viewHolder.getView(R.id.item_1);
                // Reset to the light color on every bind since recycled rows may still carry the
                // black highlight from a previous entry.
                textView.setTextColor(ActListDialog.this.getContext().getColor(R.color.color_45000000));
                // Example: with bankName "Sale" and entries named Sale and Bonus, only the Sale
                // row is black.
                if (bankName.equals(cardBean.getName()))
                {
                    textView.setTextColor(ActListDialog.this.getContext().getColor(R.color.black));
                }
                // Dismisses first, then hands the full bean to the listener when one is set.
                bigBg.setOnClickListener(v -> {
                    dismiss();
                    if (onToLoginListener!=null) {
                        onToLoginListener.toBank(cardBean);
                    }
                });
            }
        };
        recycler.setAdapter(commonAdapter);
    }

}
