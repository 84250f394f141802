/*
 * Ties the player's static Jzvd calls to the activity lifecycle. Playback starts as soon as the
 * view is set up. A back press goes to the player first, and both pausing and destroying the
 * activity release every video.
 */
package com.tallalia.vietnam_game.ui.activity;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.VideoBean;
import com.tallalia.vietnam_game.databinding.ActivityPlayerBinding;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import cn.jzvd.Jzvd;

/**
 * Plays the video handed in as extra "bean" (a VideoBean) in the layout's MyJzvdStd.
 */
public class PlayerActivity extends BaseActivity<MainViewModel, ActivityPlayerBinding> {

    @Override
    protected void initView() {
        // The caller must put a VideoBean under "bean"; the next line uses it without a null
        // check.
        VideoBean bean = (VideoBean) getIntent().getSerializableExtra("bean");
        dataBinding.jzVideo.setUp(bean.getUrl(), bean.getTitle());
        dataBinding.jzVideo.startVideo();
    }

    @Override
    protected void initData() {
        dataBinding.setModel(viewModel);
    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    public void onBackPressed() {
        // When this returns true the player has handled the press and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on every pause means playback does not go on while the activity is in the
        // background.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_player;
    }
}
