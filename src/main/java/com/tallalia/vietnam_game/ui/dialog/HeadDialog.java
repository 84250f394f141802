/*
 * Lets the user choose an avatar from a five-column grid and a sex option, storing both through
 * InitApp. onCreate binds the views, fills gameList, marks the saved avatar as selected in the
 * preview, restores the sex toggle and then builds the grid. Tapping a cell moves selectIndex and
 * refreshes the grid and preview. Tapping the confirm text saves the selected image id under
 * "user_head", calls the listener and dismisses. The sex choice is saved on every tap, not only on
 * confirm.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.RawUtils;

import java.util.ArrayList;

public class HeadDialog extends Dialog {
    private Context mContext;
    private ImageView nanIv;
    private TextView nanTv;
    private ImageView nvIv;
    private TextView nvTv;
    private ImageView coloseIv;
    private ImageView headIv;
    private TextView headTv;
    String tilte = "";
    MusicServer musicServer;
    private RecyclerView recycler;
    CommonAdapter commonAdapter;
    /**
     * An index into gameList. It stays 0 when the saved avatar matches none of the first five
     * entries.
     */
    int selectIndex = 0;
    /**
     * Holds drawable resource ids: five head images repeated ten times, 50 entries in all.
     */
    private ArrayList<Integer> gameList = new ArrayList<>();
    public HeadDialog(@NonNull Context context) {
        super(context, R.style.MaterialDesignDialog);
        this.mContext = context;
    }


    public void setOnToVipListener(OnToChangeHeadListener onToVipListener) {
        this.onToLoginListener = onToVipListener;
    }

    public interface OnToChangeHeadListener {
        void toChange();
    }

    OnToChangeHeadListener onToLoginListener;



    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_head);
        coloseIv = findViewById(R.id.colose_iv);

        nanIv = findViewById(R.id.nan_iv);
        headTv = findViewById(R.id.head_tv);

        nanTv = findViewById(R.id.nan_tv);
        nvTv = findViewById(R.id.nv_tv);
        nvIv = findViewById(R.id.nv_iv);
        recycler = findViewById(R.id.recycler);
        headIv = findViewById(R.id.head_iv);
        coloseIv.setOnClickListener(v -> {
            musicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));

            dismiss();
        });

        // Saves the resource id at selectIndex, not the index itself, then lets the listener
        // refresh whatever shows the avatar.
        headTv.setOnClickListener(v -> {

            InitApp.saveInt("user_head", gameList.get(selectIndex));


            if (onToLoginListener != null) {
                onToLoginListener.toChange();
            }
            dismiss();

        });
        nanIv.setOnClickListener(v -> showNan(true));
        nanTv.setOnClickListener(v -> showNan(true));
        nvIv.setOnClickListener(v -> showNan(false));
        nvTv.setOnClickListener(v -> showNan(false));
        // Must run after headIv has been found, because it sets the preview image.
        initTestDate();

        AnimUtil.setAnimViews(coloseIv, headTv, nanIv, nvIv,nanTv, nvTv);
        // Restores the saved choice, defaulting to true; showNan writes the same value back.
        showNan(InitApp.getBoolean("sex_flag", true));
        initAdapter();

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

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
        super.show();
        fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

    }

    private void initTestDate() {
        // After the loop, position p holds head_(p % 5 + 1); for example, position 7 is head_3.
        for (int i = 0; i < 10; i++) {
            gameList.add(R.mipmap.head_1);
            gameList.add(R.mipmap.head_2);
            gameList.add(R.mipmap.head_3);
            gameList.add(R.mipmap.head_4);
            gameList.add(R.mipmap.head_5);
        }

        // Checking the first five entries is enough because they hold every distinct image. A
        // saved head_3 gives selectIndex 2; a saved id that matches none leaves index 0 and the
        // preview unchanged.
        for (int i = 0; i <5; i++) {
            if (InitApp.getInt("user_head",R.mipmap.head_1)==gameList.get(i)){
                selectIndex =i;
                headIv.setImageResource(gameList.get(i));
                break;
            }
        }


    }
    private void initAdapter() {

        // With five columns, each grid row shows one full copy of the five images.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 5

        );
        recycler.setLayoutManager(linearLayoutManager);


        commonAdapter = new CommonAdapter<Integer>(getContext(), R.layout.item_list_head, gameList) {
            @Override
            public void convert(ViewHolder holder, Integer getAmtBean, int position) {
                RelativeLayout big_bg = holder.getView(R.id.big_bg);
                ImageView game_iv1= holder.getView(R.id.game_iv1);
                game_iv1.setImageResource(getAmtBean);
                // Both branches are needed because recycled cells may still show the check mark
                // from an earlier binding.
                if (position==selectIndex) {
                    holder.getView(R.id.game_iv2).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.game_iv2).setVisibility(View.GONE);
                }


                AnimUtil.setAnimView(big_bg);
                big_bg.setOnClickListener(view -> {

                    // notifyDataSetChanged rebinds every cell so the previous check mark is
                    // cleared. The preview is updated to match the new selection.
                    selectIndex = position;
                    notifyDataSetChanged();

                    headIv.setImageResource(gameList.get(position));

                });

            }
        };
        recycler.setAdapter(commonAdapter);
    }
    /**
     * true highlights the nan images and dims the nv images, false does the reverse. Each call
     * also persists the choice as "sex_flag".
     */
    private void showNan(boolean isNan) {
        if (isNan) {
            nanIv.setImageResource(R.mipmap.nan_true);

            nvIv.setImageResource(R.mipmap.nv_false);

        } else {
            nanIv.setImageResource(R.mipmap.nan_false);

            nvIv.setImageResource(R.mipmap.nv_true);

        }
        InitApp.saveBoolean("sex_flag", isNan);
    }
}
