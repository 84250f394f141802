/*
 * Shows a bottom-docked, full-width list of BankBean rows and reports the one tapped. The
 * constructor takes the list and a current name. onCreate inflates the layout, binds a
 * CommonAdapter over that list and sizes the window. A row tap dismisses the dialog and then
 * passes that row's bean to the OnToActionListener set through setOnToVipListener. The row whose
 * getNm() equals the given name is drawn in black, and every other row in the faded color.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.BankBean;

import java.util.ArrayList;

public class BankListDialog extends Dialog {
    private Context mContext;
    private TextView cancelTv;
    private TextView sureTv;
    private RecyclerView recycler;
    CommonAdapter commonAdapter;
    private ArrayList<BankBean> queryPerformanceBeans=new ArrayList<>();
    /**
     * Compared with each row's getNm() to pick the highlighted row; equals is called on this
     * value, so it must be non-null by the time rows bind.
     */
    String bankName;
    public BankListDialog(Context context, ArrayList<BankBean> queryPerformanceBeansF,String bankNameF) {
        super(context, R.style.MaterialDesignDialog);
        mContext = context;
        queryPerformanceBeans=queryPerformanceBeansF;
        bankName=bankNameF;
    }
    OnToActionListener onToLoginListener;
    /**
     * The row click reads this field at click time, so registering any time before a tap is
     * enough; with no listener a tap still dismisses.
     */
    public void setOnToVipListener(OnToActionListener onToLoginListener) {
        this.onToLoginListener = onToLoginListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views can only be found after setContentView; initAdapter below depends on recycler
        // being set here.
        setContentView(R.layout.dialog_select_action);
        cancelTv = findViewById(R.id.cancel_tv);
        sureTv = findViewById(R.id.sure_tv);
        recycler = findViewById(R.id.recycler);
        cancelTv.setOnClickListener(v -> {
            dismiss();
        });
        initAdapter();

        AnimUtil.setAnimViews(cancelTv,sureTv);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Applied after the content is set so the window docks to the bottom edge, spans the
        // screen width and takes its height from the list.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

    }

    /**
     * Hides the status and navigation bars on the given view; with IMMERSIVE_STICKY a swipe shows
     * them briefly, after which they hide again.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //一般的手机的虚拟按钮全屏隐藏的代码
            view.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * The window is non-focusable while it is shown, and the flag is cleared only after the
     * immersive flags are on the decor view, so the dialog gets focus back already full-screen
     * rather than bringing the bars back first.
     */
    @Override
    public void show() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
    /**
     * Binds one item_list_action row per bean in queryPerformanceBeans with a vertical
     * LinearLayoutManager.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        recycler.setLayoutManager(linearLayoutManager);
        //设置适配器
        commonAdapter= new CommonAdapter<BankBean>(getContext(), R.layout.item_list_action, queryPerformanceBeans) {
            @Override
            public void convert(ViewHolder holder, BankBean queryPerformanceBean, int position) {
                LinearLayout bigBg=(LinearLayout) holder.getView(R.id.big_bg);
                holder.setText(R.id.item_1,queryPerformanceBean.getNm());
                AnimUtil.setAnimView(bigBg);
                TextView item_1=(TextView) holder.getView(R.id.item_1);
                item_1.setTextColor(BankListDialog.this.getContext().getColor(R.color.color_45000000));
                if(bankName.equals(queryPerformanceBean.getNm())){
                    item_1.setTextColor(BankListDialog.this.getContext().getColor(R.color.black));
                }
                // The lambda captures this bind's bean; it dismisses first, then calls back with
                // it.
                bigBg.setOnClickListener(v -> {
                    dismiss();
                    if (onToLoginListener != null) {
                        onToLoginListener.toBank(queryPerformanceBean);
                    }
                });
            }
        };

        recycler.setAdapter(commonAdapter);

    }
    public interface OnToActionListener {
        void toBank(BankBean bankBean);
    }
}
