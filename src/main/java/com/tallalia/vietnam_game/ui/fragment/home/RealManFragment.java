/*
 * Shows one game that is passed in as a serialized GameInfoBean. Its hbkimg picture fills the big
 * image, and the play button asks MainActivity to switch the music and enter that game. setUpView
 * only unpacks the argument, and setUpData depends on that having happened because it reads
 * categoryId.
 */
package com.tallalia.vietnam_game.ui.fragment.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.bumptech.glide.Glide;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.GameInfoBean;
import com.tallalia.vietnam_game.databinding.FragmentRealManBinding;
import com.tallalia.vietnam_game.ui.activity.MainActivity;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

public class RealManFragment extends BaseLazyFragment<MainViewModel, FragmentRealManBinding> {
    private static final String TAG = "AgentFragment";
    private static final String TAG1 = "positionView";
    /**
     * Stores the bean as a Serializable under the key "AgentFragment", which setUpView reads back.
     */
    public static RealManFragment newInstance(GameInfoBean categoryId) {
        Bundle args = new Bundle();
        args.putSerializable(TAG,categoryId);
        RealManFragment fragment = new RealManFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private GameInfoBean categoryId;
    int page = 1;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_real_man;
    }

    @Override
    protected void setUpView() {
        categoryId = (GameInfoBean) getArguments().getSerializable(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpData() {
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
        Glide.with(getActivity())
                .load( categoryId.getHbkimg())
                .error(R.color.transparent)//异常时候显示的图片
                .into(dataBinding.bigImg);

        // Changes the music with changeBgMusic1 before entering the game, and the cast requires
        // the host to be MainActivity.
        dataBinding.nowPlayerTv.setOnClickListener(v -> {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.changeBgMusic1();
            mainActivity.enterChess(categoryId);
        });
    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void lazyLoad() {
    }
}
