/*
 * Shows a video screen with a category list on the left and one VideoFragment per category beside
 * it. The list comes from viewModel.videoIndex(). When it arrives, the adapter is filled and the
 * first entry's fragment is opened. Tapping a row sets selectIndex, redraws every row and switches
 * the fragment. Fragments are cached in maps by category id and switched by hiding the current one
 * and adding or showing the target. The coin balance in numberTv is filled from InitApp's user and
 * from the refresh button's request through two LiveData observers, and onResume re-shows userBean
 * if one is held.
 */
package com.tallalia.vietnam_game.ui.activity;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.CoinBean;
import com.tallalia.vietnam_game.bean.LoginResult;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.bean.VideoIndexBean;
import com.tallalia.vietnam_game.databinding.ActivityVideoBinding;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.fragment.video.VideoFragment;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoActivity extends BaseActivity<MainViewModel, ActivityVideoBinding> {
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    MusicServer musicServer;
    UserBean userBean;
    Fragment currentFragment;
    CommonAdapter commonAdapter;
    private ArrayList<VideoIndexBean> acBeanArrayList = new ArrayList<>();
    /**
     * Starts at 0 so the first row is highlighted, matching the fragment that opens first when the
     * list arrives.
     */
    int selectIndex = 0;
    int page = 1;
    int indexPos = -1;
    int seekP = 0;
    /**
     * Caches VideoFragment instances under "fragment" plus the category id, e.g. "fragment7" for
     * id 7, so revisiting a category reuses its instance.
     */
    Map<String, Fragment> maps = new HashMap<>();

    @Override
    protected void initView() {
        // 关闭
        dataBinding.leftTopLy.setOnClickListener(v -> {
            MusicServer.playOne(VideoActivity.this, RawUtils.getRaw("guanbi"));
            new Handler().postDelayed(() -> {
                VideoActivity.this.finish();
            }, 200);
        });

        StringUtils.setTextViewStylesF(this,dataBinding.titleTv);

        // The adapter must exist before the list observer below calls commonAdapter.setDates.
        initListAct();

        // 读取金额
        userBean = InitApp.getUserBean();
        if (userBean != null){
            dataBinding.numberTv.setText(userBean.getCoin());
        }

        dataBinding.shuaxinIv.setOnClickListener(v -> {
            changeBgMusic();
            viewModel.getBalanceByPlayType();

            RotateAnimation rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF, 0.5f
                    , Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(2*1000);
            dataBinding.shuaxinIv.startAnimation(rotateAnimation);
        });


        viewModel.getCoinBeanMutableLiveData().observe(this, new Observer<CoinBean>() {
            @Override
            public void onChanged(CoinBean coinBean) {
                dataBinding.numberTv.setText(coinBean.getCoin());
                // Clearing userBean makes setInfo do nothing on the next onResume, so the CoinBean
                // value just shown is not overwritten by the older account balance.
                userBean = null;
            }
        });

        //获取余额回调
        viewModel.getLoginResultMutableLiveData().observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(LoginResult loginResult) {
                dismissDialog();
                if (loginResult != null){
                    userBean = loginResult.getAccount_info();
                    if (userBean != null){
                        dataBinding.numberTv.setText(userBean.getCoin());
                    }
                }
            }
        });

        // The dialog is shown before the request and dismissed in the observer; LiveData hands its
        // latest value to a newly registered observer, so registering after videoIndex() still
        // receives the result.
        showDialog();
        viewModel.videoIndex();
        viewModel.getVideoIndexBeanMutableLiveData().observe(this, new Observer<List<VideoIndexBean>>() {
            @Override
            public void onChanged(List<VideoIndexBean> videoIndexBeans) {
                dismissDialog();
                // The cast requires the view model to deliver an ArrayList; the same list object
                // then backs the adapter. An empty or null list opens no fragment.
                acBeanArrayList = (ArrayList<VideoIndexBean>) videoIndexBeans;
                commonAdapter.setDates(acBeanArrayList);
                if (acBeanArrayList != null && acBeanArrayList.size() > 0){
                    initFragment(acBeanArrayList.get(0));
                }
            }
        });

        AnimUtil.setAnimViews(dataBinding.leftTopLy,dataBinding.shuaxinIv);
    }

    /**
     * The first call replaces the container; later calls hide currentFragment and either add the
     * target or show it if it is already added. A null id yields the key "fragmentnull", shared by
     * every bean without an id.
     */
    public void initFragment(VideoIndexBean bean) {
        String id = bean.getId();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = maps.get("fragment"+id);
        if (fragment == null) {
            fragment = VideoFragment.newInstance(id);
            maps.put("fragment"+id, fragment);
        }
        if (currentFragment == null) {
            fragmentTransaction.replace(R.id.fragmeLayout, fragment);
            fragmentTransaction.commit();
            currentFragment = fragment;
            return;
        }

        if (!fragment.isAdded()) {
            fragmentTransaction.hide(currentFragment).add(R.id.fragmeLayout, fragment).commit();
        } else {
            fragmentTransaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }

    private void initListAct(){
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // Each row is bound against selectIndex: the selected one gets the img_xz background, a
        // hidden bottom line and the T text style; the rest get a transparent background, a
        // visible line and the F style.
        commonAdapter = new CommonAdapter<VideoIndexBean>(this, R.layout.set_left_list2,acBeanArrayList) {
            @Override
            public void convert(ViewHolder holder, VideoIndexBean bean, int position) {
                holder.setText(R.id.item_title_tv, bean.getName());
                if (selectIndex == position) {
                    holder.getView(R.id.big_bg).setBackgroundResource(R.mipmap.img_xz);
                    holder.getView(R.id.bot_line_iv).setVisibility(View.GONE);
                    StringUtils.setTextViewStylesT(VideoActivity.this,(TextView) holder.getView(R.id.item_title_tv));
                } else {
                    holder.getView(R.id.big_bg).setBackgroundColor(getColor(R.color.transparent));
                    holder.getView(R.id.bot_line_iv).setVisibility(View.VISIBLE);
                    StringUtils.setTextViewStylesF(VideoActivity.this,(TextView) holder.getView(R.id.item_title_tv));
                }

                // position is the one captured when the row was bound; notifyDataSetChanged
                // rebinds every row so the old highlight is cleared.
                holder.getView(R.id.big_bg).setOnClickListener(v -> {
                    selectIndex = position;
                    notifyDataSetChanged();
                    initFragment(bean);
                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initData() {
        dataBinding.setModel(viewModel);
    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    /**
     * Called only from onResume; does nothing when userBean is null, including after a CoinBean
     * update has cleared it.
     */
    private void setInfo(){
        if (userBean != null){
            dataBinding.numberTv.setText(userBean.getCoin());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void changeBgMusic(){
        MusicServer.playOne(this,RawUtils.getRaw("tap_music"));
    }

    public void changeBgMusic1(){
        MusicServer.playOne(this,RawUtils.getRaw("tap_music"));
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_video;
    }
}
