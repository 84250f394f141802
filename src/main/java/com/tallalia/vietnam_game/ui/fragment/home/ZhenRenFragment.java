/*
 * Lists the games of one category vertically and keeps one of them selected, showing that game's
 * large image and name above a play button. setUpView wires up the views and calls
 * getChessListByType. The result observer flattens the per-platform lists in platform order,
 * caches them as JSON per category and refreshes the adapter, while the index error observer falls
 * back to that cache or shows an empty panel with a retry icon. Tapping an unselected row moves
 * selectIndex and rebinds the rows, and the play button enters the selected game through
 * MainActivity. changeInfo lets a caller reset the selection to the first game.
 */
package com.tallalia.vietnam_game.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.bumptech.glide.Glide;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.GameInfoBean;
import com.tallalia.vietnam_game.databinding.FragmentZhenrenBinding;
import com.tallalia.vietnam_game.ui.activity.MainActivity;
import com.tallalia.vietnam_game.utils.AnimUtils;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.utils.LogUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;

/**
 * 真人
 */
@Deprecated
public class ZhenRenFragment extends BaseLazyFragment<MainViewModel, FragmentZhenrenBinding> {
    public static final String TAG = "index";
    public static final String TAG1 = "name";
    /**
     * 真人
     */
    public static ZhenRenFragment newInstance(int index, String name) {
        Bundle args = new Bundle();
        args.putInt(TAG, index);
        args.putString(TAG1, name);
        ZhenRenFragment fragment = new ZhenRenFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private ArrayList<GameInfoBean> gameBeans = new ArrayList<>();
    CommonAdapter commonAdapter;
    /**
     * Position of the selected game in gameBeans, used by convert, the play button and the big
     * image. It is not reset when a new list arrives.
     */
    int selectIndex = 0;
    //分类id
    int categoryId;
    //平台
    String name;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_zhenren;
    }


    @Override
    protected void setUpView() {
        // Re-enables the staggered first-load animation each time the view is set up; the first
        // row tap clears it again.
        isOneLoad = true;
        categoryId = getArguments().getInt(TAG);
        name = getArguments().getString(TAG1);
        StringUtils.setTextViewStyles(getActivity(),dataBinding.titleTv);

        // Swaps in a fragment-scoped view model, so the observers below and initDates use this
        // instance rather than the activity-scoped one from initViewModel.
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        // Kept for the row click handler, which changes the music through it; the host must be
        // MainActivity.
        mainActivity = (MainActivity) getActivity();
        initAd();
        initAdapter();

        AnimUtil.setAnimView(dataBinding.nowPlayerTv);
        dataBinding. nowPlayerTv.setOnClickListener(v -> {
            //开始游戏
            MainActivity mainActivity = (MainActivity) getActivity();
            // Does nothing unless gameBeans holds an item at selectIndex.
            if (gameBeans == null || selectIndex >= gameBeans.size()) {
                return;
            }
            mainActivity.enterChess(gameBeans.get(selectIndex));
        });
        initDates();
        viewModel.getErrorMesageMutableLiveDataIndex().observe(this, errorMesage -> {
            dismissDialog();

            // Falls back to the list the result observer last saved, under a key such as
            // "categoryId_5" for categoryId 5.
            if (!TextUtils.isEmpty(InitApp.getString("categoryId_"+ categoryId,""))) {
                gameBeans = (ArrayList<GameInfoBean>) GsonUtils.getListFromJSON(InitApp.getString("categoryId_"+ categoryId,""), GameInfoBean.class);
                startTime = System.currentTimeMillis();
                commonAdapter.setDates(gameBeans);
                if (!isLoad){
                    isLoad=true;
                    AnimUtils.setAnim(getContext(), dataBinding.needDateLy);
                }
            }
            // The empty panel with the error text appears only when both the request and the cache
            // left no games.
            if (gameBeans==null||gameBeans.size()==0){
                ((FragmentZhenrenBinding) dataBinding).noDateRy.setVisibility(View.VISIBLE);
                ((FragmentZhenrenBinding) dataBinding).needDateLy.setVisibility(View.GONE);
                dataBinding.noDateTv.setText(errorMesage.errorMessage);
            }else{
                ((FragmentZhenrenBinding) dataBinding).noDateRy.setVisibility(View.GONE);
                ((FragmentZhenrenBinding) dataBinding).needDateLy.setVisibility(View.VISIBLE);
            }
        });
        dataBinding.noDateIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FragmentZhenrenBinding) dataBinding).noDateRy.setVisibility(View.GONE);
                ((FragmentZhenrenBinding) dataBinding).needDateLy.setVisibility(View.VISIBLE);
                initDates();
            }
        });
        // Clears the list first, so a response without plat_list leaves an empty list that is
        // still cached and handed to the adapter.
        viewModel.getCodeResultBeanMutableLiveData1().observe(this, items -> {
            dismissDialog();
            gameBeans.clear();
            if (items != null && items.getPlat_list() != null) {
                //根據分平台順序來顯示對應的list
                for (int i = 0; i < items.getPlat_list().size(); i++) {
                    if (items.getData().get(items.getPlat_list().get(i).getPlat_type().toLowerCase()) != null) {
                        gameBeans.addAll(items.getData().get(items.getPlat_list().get(i).getPlat_type().toLowerCase()));
                    }
                }
            }
            // Guards the selection because a new list can be shorter than the old one. When it is,
            // the big image and title keep their previous contents.
            if (gameBeans.size() > selectIndex) {
                Glide.with(getActivity())
                        .load(gameBeans.get(selectIndex).getHbkimg())
                        .error(R.color.transparent)//异常时候显示的图片
                        .into(dataBinding.bigImg);
                dataBinding.titleTv.setText(gameBeans.get(selectIndex).getName());
            }
            // Caches the list per category so the error observer can reload it after a failed
            // request.
            InitApp.saveString("categoryId_"+ categoryId,GsonUtils.beanToJSONString(gameBeans));
            // Restarts the 1000 ms window that convert uses for entrance animations.
            startTime = System.currentTimeMillis();
            commonAdapter.setDates(gameBeans);
            if (!isLoad){
                isLoad=true;
                AnimUtils.setAnim(getContext(), dataBinding.needDateLy);
            }
        });
        viewModel.getErrorMesageMutableLiveData().observe(this, errorMesage -> {
            dismissDialog();
        });

        // Shares the notice text with other fragments through the static MainActivity.Adcontent.
        // It is fetched only while that is empty, with each banner's content followed by a space.
        if (TextUtils.isEmpty(MainActivity.Adcontent)) {
            viewModel.getNoticeList();
            viewModel.getNoticeListResultMutableLiveData().observe(this, result -> {
                if (result != null && result.getBanner() != null) {
                    String content = "";
                    for (int i = 0; i < result.getBanner().size(); i++) {
                        content += result.getBanner().get(i).getContent() + " ";
                    }
                    dataBinding.marqueeView.setText(content);
                    MainActivity.Adcontent = content;
                }
            });
        } else {
            dataBinding.marqueeView.setText(MainActivity.Adcontent);
        }
    }

    boolean isOneLoad = true;
    boolean isLoad = false;
    boolean isLeft = false;
    private void initDates() {
        showDialog();
        viewModel.getChessListByType(categoryId);
    }

    private void initAd() {
        gameBeans.clear();
    }

    MainActivity mainActivity;
    long startTime = 0;

    private void initAdapter() {
        LinearLayoutManager mgr = new LinearLayoutManager(getActivity());
        dataBinding.recycler.setLayoutManager(mgr);
        commonAdapter = new CommonAdapter<GameInfoBean>(getActivity(), R.layout.item_zhenren_list, gameBeans) {
            @Override
            public void convert(ViewHolder holder, GameInfoBean bean, int position) {
                // The staggered animation runs only within 1000 ms of a load and before any row
                // tap. Position 0 lasts 300 ms and position 3 lasts 540 ms.
                if (System.currentTimeMillis()-startTime<1000&&isOneLoad){
                    LogUtils.i("真人输出a="+position+"*isOneLoad="+isOneLoad);
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_entrance_anim);
                    animation.setDuration(position*80+300);
                    holder.getView(R.id.big_bg).setAnimation(animation);
                }else{
                    LogUtils.i("真人输出="+position+"*isOneLoad="+isOneLoad);
                }
                ImageView view1 = holder.getView(R.id.top_bg1);
                ImageView view = holder.getView(R.id.top_bg);
                // The selected row shows its hs_img in top_bg and hides top_bg1, and other rows do
                // the reverse, so only unselected rows expose the clickable top_bg1.
                if (position == selectIndex) {
                    view.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.INVISIBLE);
                    Glide.with(getActivity())
                            .load(bean.getHs_img())
                            .error(R.mipmap.zhengren_bg_2)//异常时候显示的图片
                            .into(view);
                } else {
                    view.setVisibility(View.INVISIBLE);
                    view1.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(bean.getHs_img())
                            .error(R.mipmap.zhengren_bg_2)//异常时候显示的图片
                            .into(view1);
                }
                // Selecting a row turns off the first-load animation and moves selectIndex. It
                // then rebinds every row to move the highlight, shows this game's hbkimg and name,
                // and changes the music.
                view1.setOnClickListener(v -> {
                    isOneLoad = false;
                    selectIndex = position;
                    notifyDataSetChanged();
                    Glide.with(getActivity())
                            .load(bean.getHbkimg())
                            .error(R.color.transparent)//异常时候显示的图片
                            .into(dataBinding.bigImg);
                    dataBinding.titleTv.setText(bean.getName());
                    mainActivity.changeBgMusic();
                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
        dataBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    isLeft=false;
                } else {
                    isLeft=true;
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void showError(Object errorMsg) {
    }

    /**
     * Resets the selection to the first game, rebinds the rows, shows that game's image and name
     * and scrolls back to the top. With no games it does nothing and leaves selectIndex unchanged.
     * Glide uses the activity the caller passes in.
     */
    public void changeInfo(FragmentActivity activity) {
        if (gameBeans != null && gameBeans.size() > 0) {
            selectIndex = 0;
            commonAdapter.notifyDataSetChanged();
            Glide.with(activity)
                    .load(gameBeans.get(0).getHbkimg())
                    .error(R.color.transparent)//异常时候显示的图片
                    .into(dataBinding.bigImg);
            dataBinding.titleTv.setText(gameBeans.get(0).getName());
            dataBinding.recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void setUpData() {
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void lazyLoad() {
    }
}
