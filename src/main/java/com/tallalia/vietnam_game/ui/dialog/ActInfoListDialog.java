/*
 * Shows a bottom-anchored list of strings, draws the entry equal to the current selection in black
 * and the rest in a lighter color, and reports a tapped entry to a listener. The constructor
 * stores the list and the selected name. onCreate inflates the layout, wires the cancel text and
 * builds the adapter over that list. show() makes the window immersive without letting it take
 * focus first. Tapping a row dismisses the dialog and then hands the row's string to the
 * listener's toBank; the cancel text only dismisses.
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

import java.util.ArrayList;

public class ActInfoListDialog extends Dialog {
    private Context mContext;
    private RecyclerView recycler;
    private ArrayList<String> queryPerformanceBeans;
    private TextView cancelTv;
    private TextView sureTv;

    /**
     * Receives the tapped string; while it is null a tap still dismisses the dialog but reports
     * nothing.
     */
    OnToActionListener onToLoginListener;
    public ActInfoListDialog(Context context, ArrayList<String> cardBean, String bankName) {
        super(context, R.style.MaterialDesignDialog);
        this.mContext=context;
        // The adapter is built from this list in onCreate, so its contents at that moment are what
        // the rows show.
        this.queryPerformanceBeans=cardBean;
        this.bankName=bankName;
    }

    public void setOnToVipListener(OnToActionListener onToLoginListener) {
        this.onToLoginListener = onToLoginListener;
    }

    public interface OnToActionListener {
        void toBank(String bankNme);
    }
    /**
     * Name of the currently selected entry; each row whose text equals it is drawn in black.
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
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
        );
        // Must run after recycler is looked up just above, since initAdapter sets its layout
        // manager and adapter.
        initAdapter();
        AnimUtil.setAnimViews(cancelTv,sureTv);
        // Anchors the window to the bottom of the screen at full width and only as tall as its
        // content, so it appears as a bottom sheet.
        Window window=getWindow();
        final WindowManager.LayoutParams attributes=window.getAttributes();
        attributes.gravity= Gravity.BOTTOM;
        attributes.width=WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }
    /**
     * Requests a stable layout with the status and navigation bars hidden in sticky immersive
     * mode; on API levels below KitKat it does nothing.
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
        // The window is shown while not focusable, so taking focus cannot bring back the system
        // bars before the immersive flags are applied.
        super.show();
        // Applied to the decor view after the window is shown, then the not-focusable flag is
        // cleared so the list can take touches and focus normally.
        fullScreenImmersive(getWindow().getDecorView());
        //Clear the not focusable flag from the window
        getWindow().clearFlags(FLAG_NOT_FOCUSABLE);
    }
    CommonAdapter commonAdapter;
    private void initAdapter()
    {
        // A vertical linear layout gives one row per string.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        recycler.setLayoutManager(linearLayoutManager);
        commonAdapter=new CommonAdapter<String>(getContext(),R.layout.item_list_action, queryPerformanceBeans) {
            @Override
            public void convert(ViewHolder viewHolder, String cardBean, int i) {
                LinearLayout bigBg=viewHolder.getView(R.id.big_bg);
                viewHolder.setText(R.id.item_1, cardBean);
                AnimUtil.setAnimView(bigBg);
                TextView textView =  viewHolder.getView(R.id.item_1);
                // The lighter color is set on every bind because rows are recycled; without it a
                // row reused from the highlighted entry would stay black.
                textView.setTextColor(ActInfoListDialog.this.getContext().getColor(R.color.color_45000000));
                // Example: with bankName "B" and entries A, B, C, only the B row ends up black.
                if (bankName.equals(cardBean))
                {
                    textView.setTextColor(ActInfoListDialog.this.getContext().getColor(R.color.black));
                }
                // The dialog is dismissed before the callback runs, so the listener sees it
                // already closing when it handles the choice.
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
