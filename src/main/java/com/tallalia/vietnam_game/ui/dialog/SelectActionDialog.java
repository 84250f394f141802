/*
 * Shows a bottom-anchored dialog with one list of choices, built in initList from the
 * constructor's type. Type 0 gives time ranges and type 1 gives win/loss filters; type 3 comes
 * from the second constructor, and any other type value also falls through to platform entries.
 * queryPerformanceBeans holds the display labels and timeString holds the matching code at the
 * same index. The adapter darkens the row whose code equals selectIndex, and a tap dismisses the
 * dialog and passes that row's code and label to the listener set through setOnToVipListener.
 * Without a listener, taps do nothing.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.PlatTypeBean;

import java.util.ArrayList;
import java.util.List;

public class SelectActionDialog extends Dialog {

    private TextView cancelTv;
    private TextView sureTv;
    private RecyclerView recycler;
    private Context mContext;
    /**
     * Display labels for the rows, kept index-aligned with timeString so a position maps to both
     * label and code.
     */
    private ArrayList<String> queryPerformanceBeans = new ArrayList<>();
    CommonAdapter commonAdapter;
    OnToActionListener onToLoginListener;
    ArrayList<PlatTypeBean> platTypeBeans= new ArrayList<>();

    /**
     * Chooses the branch in initList and the listener method on tap: 0 is time, 1 is win/loss,
     * anything else is platform.
     */
    int type=0;
    String gameType="0";
    /**
     * Compared against the codes in timeString, not against positions, to pick the row drawn in
     * black.
     */
    String selectIndex="";
    String plat_type="";
    /**
     * Position of the highlighted row, set while binding and again on tap.
     */
    int sleIndex=0;
    List<String> timeString = new ArrayList<>();
    public SelectActionDialog(Context context, int type, String selectIndex) {
        super(context, R.style.MaterialDesignDialog);
        mContext = context;
        this.type=type;
        this.selectIndex=selectIndex;
    }
    /**
     * Fixes type to 3 and copies selectIndex into plat_type as well.
     */
    public SelectActionDialog(Context context, ArrayList<PlatTypeBean> platTypeBeans, String selectIndex , String gameType) {
        super(context, R.style.MaterialDesignDialog);
        mContext = context;
        this.platTypeBeans=platTypeBeans;
        this.type=3;
        this.selectIndex=selectIndex;
        this.plat_type=selectIndex;
        // A gameType of "0" lists every platform bean; any other value keeps only beans whose
        // game_type matches it.
        this.gameType=gameType;
    }


    public void setOnToVipListener(OnToActionListener onToActionListener) {
        this.onToLoginListener = onToActionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_action);
        cancelTv = findViewById(R.id.cancel_tv);
        sureTv = findViewById(R.id.sure_tv);
        recycler = findViewById(R.id.recycler);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initList();
        AnimUtil.setAnimViews(cancelTv, sureTv);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void show() {
        // Showing the window while it cannot take focus keeps the system bars from reappearing
        // when the dialog appears. The immersive flags are then applied to the decor view before
        // focus is restored.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        super.show();

        fullScreenImmersive(getWindow().getDecorView());

//      清除 FLAG_NOT_FOCUSABLE
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void initList() {
        // Labels and codes are added in the same order. For example, selectIndex "week" matches
        // index 3 and darkens the fourth row.
        if (type == 0) {
            queryPerformanceBeans.add(getContext().getString(R.string.all_time_txt));
            queryPerformanceBeans.add(getContext().getString(R.string.today_txt));
            queryPerformanceBeans.add(getContext().getString(R.string.yestoday_txt));
            queryPerformanceBeans.add(getContext().getString(R.string.week_txt));
            queryPerformanceBeans.add(getContext().getString(R.string.mouth1_txt));
            queryPerformanceBeans.add(getContext().getString(R.string.last_mouth_txt));
            queryPerformanceBeans.add(getContext().getString(R.string.year_txt));
            timeString.add("all");
            timeString.add("today");
            timeString.add("yesterday");
            timeString.add("week");
            timeString.add("month");
            timeString.add("last_month");
            timeString.add("year");
        }
        else if(type==1){
            queryPerformanceBeans.add(getContext().getString(R.string.all_txt));
            queryPerformanceBeans.add(getContext().getString(R.string.win_txt));
            queryPerformanceBeans.add(getContext().getString(R.string.loss_txt));
            timeString.add("0");
            timeString.add("1");
            timeString.add("2");
        }else{
            // The leading "all" row gets the empty code, so an empty selectIndex darkens the first
            // row.
            queryPerformanceBeans.add(getContext().getString(R.string.all_txt));
            timeString.add("");
            if (gameType.equals("0")){
                for (int i=0;i<platTypeBeans.size();i++){
                    queryPerformanceBeans.add(platTypeBeans.get(i).getName());
                    timeString.add(platTypeBeans.get(i).getPlat_type());
                }
            }else{
                // With gameType "2" and three beans where only one has game_type "2", the list
                // ends up with two rows: all and that one bean.
                for (int i=0;i<platTypeBeans.size();i++){
                    if (gameType.equals(platTypeBeans.get(i).getGame_type())){
                        queryPerformanceBeans.add(platTypeBeans.get(i).getName());
                        timeString.add(platTypeBeans.get(i).getPlat_type());
                    }
                }
            }
        }


        // Must run after the lists are filled, since the adapter binds to queryPerformanceBeans
        // and reads timeString by the same position.
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        commonAdapter = new CommonAdapter<String>(getContext(), R.layout.item_list_action, queryPerformanceBeans) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                LinearLayout viewById = holder.getView(R.id.big_bg);
                holder.setText(R.id.item_1, item);
                AnimUtil.setAnimView(viewById);
                TextView viewById2 = holder.getView(R.id.item_1);
                // Each bind first resets to the grey colour, because recycled holders would
                // otherwise keep the black colour from an earlier row.
                viewById2.setTextColor(getContext().getColor(R.color.color_45000000));
                if (selectIndex.equals(timeString.get(position))){
                    sleIndex=position;
                    viewById2.setTextColor(getContext().getColor(R.color.black));
                }
                // checkAudio runs before anything else. The list is refreshed and the dialog
                // dismissed before the result is delivered, so the callback runs with the dialog
                // already closed.
                viewById.setOnClickListener(v -> {
                    if (onToLoginListener != null){
                        onToLoginListener.checkAudio();
                        sleIndex=position;
                        notifyDataSetChanged();
                        dismiss();
                        if (type==0){
                            onToLoginListener.toTime(timeString.get(position),item);
                        }else if (type==1){
                            onToLoginListener.toWinType(timeString.get(position),item);
                        }else{
                            onToLoginListener.plat_type(timeString.get(position),gameType,item);

                        }
                    }
                });
            }
        };
        recycler.setAdapter(commonAdapter);
    }


    /**
     * The code arguments are the timeString entries and the text arguments are the shown labels of
     * the tapped row.
     */
    public interface OnToActionListener {
        void checkAudio();
        void toTime(String timeType,String timeTxt);
        void toWinType(String winType,String winTxt);

        void plat_type(String selectType,String gameType, String selectTxt);
    }

}
