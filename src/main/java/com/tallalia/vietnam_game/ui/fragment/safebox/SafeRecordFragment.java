/*
 * Shows a paged list of entries, each with a time, remark and money, requesting 20 rows per page
 * through the shared MainViewModel and a pull-to-refresh layout. The first page is fetched in
 * setUpView; every reply lands in one observer that replaces the list when page is 1 and appends
 * otherwise, then closes the refresh and load-more indicators and switches between the list and
 * the empty view. Refresh resets page to 1 and load-more increments it before requesting, so page
 * must hold the number of the page last requested for the reply and error observers to act
 * correctly.
 */
package com.tallalia.vietnam_game.ui.fragment.safebox;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.base.BaseLazyFragment;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.SafeDepositBean;
import com.tallalia.vietnam_game.bean.SafeDepositDetailResult;
import com.tallalia.vietnam_game.databinding.FragmentSafeRecordBinding;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SafeRecordFragment extends BaseLazyFragment<MainViewModel, FragmentSafeRecordBinding> {

    /**
     * Takes no arguments; the Bundle is set empty.
     */
    public static SafeRecordFragment newInstance() {
        Bundle args = new Bundle();
        SafeRecordFragment fragment = new SafeRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rows held by the fragment; after a first-page reply this field points at the reply's own
     * list object rather than a copy.
     */
    List<SafeDepositBean> gameList = new ArrayList<>();
    CommonAdapter commonAdapter;
    /**
     * Page numbers start at 1; page and pageSize are sent to the ViewModel as strings.
     */
    int page = 1;
    int pageSize = 20;

    @Override
    protected void setUpView() {
        initAdapter();
        showDialog();
        // Sent before the observers are registered; LiveData still hands its latest value to an
        // observer once it becomes active.
        viewModel.findSafeDepositDetail(page + "", pageSize + "");

        viewModel.getSafeDepositDetailResultMutableLiveData().observe(this, new Observer<SafeDepositDetailResult>() {
            @Override
            public void onChanged(SafeDepositDetailResult result) {
                dismissDialog();
                // Page 1 (initial load or refresh) replaces the adapter's data; any later page is
                // appended to both gameList and the adapter.
                if (page == 1) {
                    gameList = result.getResult();
                    commonAdapter.setDates(gameList);
                } else {
                    gameList.addAll(result.getResult());
                    commonAdapter.addDates(result.getResult());
                }
                // Both indicators are finished because this single observer answers refresh and
                // load-more alike.
                dataBinding.refreshLayout.finishLoadMore();
                dataBinding.refreshLayout.finishRefresh();

                // Loading stops once page reaches totalPage, so a reply whose total is 0 stops it
                // too.
                if (page >= result.getTotalPage()) {
                    // With totalPage 3, the reply for page 3 disables load-more until a refresh
                    // calls resetNoMoreData.
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Decided from the accumulated list, not this reply alone, so an empty later page
                // keeps the rows already shown.
                if (gameList.size() == 0) {
                    dataBinding.noDateRy.setVisibility(View.VISIBLE);
                    dataBinding.refreshLayout.setVisibility(View.GONE);
                } else {
                    dataBinding.noDateRy.setVisibility(View.GONE);
                    dataBinding.refreshLayout.setVisibility(View.VISIBLE);
                }
            }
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
        initRefreshLayout();

    }

    private void initRefreshLayout() {
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the visible rows at once and re-enables load-more before page 1 is
                // requested again.
                gameList.clear();
                commonAdapter.setDates(gameList);
                dataBinding.refreshLayout.resetNoMoreData();
                page = 1;
                viewModel.findSafeDepositDetail(page + "", pageSize + "");
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the reply observer compares the page actually
                // asked for with totalPage.
                page++;
                viewModel.findSafeDepositDetail(page + "", pageSize + "");
            }
        });
    }

    private void initAdapter() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        dataBinding.recycler.setLayoutManager(layoutManager);
        // Binds each SafeDepositBean to one row; gameList is passed in here, while later data
        // changes go through setDates and addDates.
        commonAdapter = new CommonAdapter<SafeDepositBean>(getActivity(), R.layout.item_list_safe, gameList) {

            @Override
            public void convert(ViewHolder holder, SafeDepositBean bean, int postion) {
                LinearLayout image = holder.getView(R.id.big_bg);
                // tm is scaled by 1000 before formatting, so "60" is passed as 60000;
                // Long.parseLong throws on a null or non-numeric tm.
                holder.setText(R.id.item_1, StringUtils.stringLauchDay(Long.parseLong(bean.getTm()) * 1000));
                holder.setText(R.id.item_2, bean.getRemark());
                holder.setText(R.id.item_3, bean.getMoney());
                // Backgrounds alternate by position parity and the last row, measured against
                // gameList, takes the matching bot variant: with three rows, 0 gets
                // item_242422_bg, 1 item_1d1e1e_bg and 2 item_242422_bot_bg.
                if (postion % 2 == 1) {
                    image.setBackgroundResource(R.drawable.item_1d1e1e_bg);
                    if (postion == gameList.size() - 1) {
                        image.setBackgroundResource(R.drawable.item_1d1e1e_bot_bg);
                    }
                } else {
                    image.setBackgroundResource(R.drawable.item_242422_bg);
                    if (postion == gameList.size() - 1) {
                        image.setBackgroundResource(R.drawable.item_242422_bot_bg);
                    }
                }
               image.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {

                   }
               });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setUpData() {
        // Binds the ViewModel into the layout with this fragment as lifecycle owner of its
        // LiveData bindings.
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_safe_record;
    }

    @Override
    protected void showError(Object errorMessage) {

    }

    @Override
    protected MainViewModel initViewModel() {
        // Activity-scoped, so the error LiveData is shared with the other fragments of the same
        // host activity, and an error posted there also finishes the indicators here.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }


    @Override
    public void onDestroy() {


        super.onDestroy();
    }
}
