/*
 * Shows one category's videos as a paged three-column grid and opens a player when a cell is
 * tapped. setUpView builds the adapter, reads the category id from the arguments, wires
 * pull-to-refresh and load-more, sends the first request and observes the view model's result and
 * error LiveData. The page field is the shared state. The listeners move it before each request,
 * and the result observer uses it to choose between replacing and appending and to stop load-more
 * at the last page. The error observer rolls it back.
 */
package com.tallalia.vietnam_game.ui.fragment.video;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.azhon.basic.base.BaseLazyFragment;
import com.bumptech.glide.Glide;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.VideoBean;
import com.tallalia.vietnam_game.databinding.FragmentVideoBinding;
import com.tallalia.vietnam_game.ui.activity.PlayerActivity;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;

public class VideoFragment extends BaseLazyFragment<MainViewModel, FragmentVideoBinding> {
    /**
     * Backs the grid. On a first-page result the field is pointed at the returned list itself, and
     * later pages are appended to it.
     */
    private ArrayList<VideoBean> acBeanArrayListRight = new ArrayList<>();
    public static final String TAG1 = "name";
    CommonAdapter commonAdapter;
    /**
     * One-based page number, sent to the view model as a string.
     */
    int page = 1;
    int pageSize = 20;
    String videoId = "";

    /**
     * Stores the category id under TAG1, which setUpView reads back as videoId, so the fragment
     * has to be created here for its arguments to exist.
     */
    public static VideoFragment newInstance(String tvname) {
        Bundle bundle = new Bundle();
        VideoFragment fragment = new VideoFragment();
        bundle.putString(TAG1, tvname);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_video;

    }

    @Override
    protected void setUpView() {
        // The adapter has to exist before the observers below are registered, since they call
        // setDates and addDates on it.
        initAdapter();

        showDialog();
        videoId = getArguments().getString(TAG1);
        initRefreshLayout();
        showDialog();
        viewModel.videoList(videoId, page + "");
        ((MainViewModel) viewModel).getVideoResultMutableLiveData().observe(this, videoResult -> {
            dismissDialog();
            // Page 1 replaces the grid and any later page is appended. For example, with a
            // pagetotal of 3, the result for page 3 gives 3 >= 3 and load-more is switched off.
            if (page == 1) {
                acBeanArrayListRight = (ArrayList<VideoBean>) videoResult.getItems();
                commonAdapter.setDates(acBeanArrayListRight);
            } else {
                acBeanArrayListRight.addAll(videoResult.getItems());
                commonAdapter.addDates(videoResult.getItems());
            }
            dataBinding.refreshLayout.finishLoadMore();
            dataBinding.refreshLayout.finishRefresh();

            if (page >= videoResult.getPagetotal())
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        });
        // A failed request closes the refresh indicators, and a failed load-more steps page back
        // so a retry asks for the same page.
        viewModel.getErrorMesageMutableLiveData().observe(this, errorMesage -> {
            if (dataBinding.refreshLayout.isLoading()) {
                page--;
            }
            dataBinding.refreshLayout.finishLoadMore();
            dataBinding.refreshLayout.finishRefresh();
        });

    }

    private void initRefreshLayout() {
        //刷新动作,顶部刷新
        //顶部刷新动作
        dataBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Resetting page to 1 here makes the next result take the replace branch of the
            // observer.
            acBeanArrayListRight.clear();
            commonAdapter.setDates(acBeanArrayListRight);
            page = 1;
            ((MainViewModel) viewModel).videoList(videoId, page + "");

        });
        //底部加载更多
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page is advanced before the request. If the request fails while loading, the
            // error observer steps it back.
            page += 1;
            ((MainViewModel) viewModel).videoList(videoId, page + "");
        });
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpData() {
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initAdapter() {
        dataBinding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        commonAdapter = new CommonAdapter<VideoBean>(getActivity(), R.layout.set_left_video, acBeanArrayListRight) {
            @Override
            public void convert(ViewHolder holder, VideoBean bean, int positions) {
                holder.setText(R.id.des_tv, bean.getTitle());
                ImageView imageView = holder.getView(R.id.logo_iv);
                Glide.with(getActivity()).load(bean.getCover()).error(R.mipmap.imgerror).into(imageView);

                holder.getView(R.id.big_bg).setOnClickListener(v -> {
                    // A tap reports the play to the view model by id and hands the whole bean to
                    // PlayerActivity under the "bean" extra.
                    viewModel.videoPlay(bean.getId());
                    Intent intent = new Intent(getActivity(), PlayerActivity.class);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
    }


}
