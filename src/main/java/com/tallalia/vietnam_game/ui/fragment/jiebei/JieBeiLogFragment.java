/*
 * Shows a paged list of debit orders in a RecyclerView inside a refresh layout, fed by an
 * activity-scoped MainViewModel. setUpView builds the adapter, requests the first page and
 * registers observers on the order and error LiveData. The order observer reads the shared page
 * counter to decide whether a response replaces the list or is appended to it. Pull-to-refresh
 * resets page to 1, load-more increments it before requesting, and the error observer rolls it
 * back. The observer also ends the refresh indicators, stops load-more on the last page and swaps
 * in the empty view when no rows remain.
 */
package com.tallalia.vietnam_game.ui.fragment.jiebei;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseLazyFragment;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.JieBeiLogBean;
import com.tallalia.vietnam_game.bean.JieBeiLogResult;
import com.tallalia.vietnam_game.databinding.FragmentJiebeiLogBinding;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;

public class JieBeiLogFragment extends BaseLazyFragment<MainViewModel, FragmentJiebeiLogBinding> {

    public static final String TAG1 = "name";
    /**
     * Created in initAdapter; the order observer and the refresh listener both call into it, so it
     * must exist before any response arrives.
     */
    CommonAdapter commonAdapter;

    public static JieBeiLogFragment newInstance() {
        Bundle bundle = new Bundle();
        JieBeiLogFragment fragment = new JieBeiLogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rows currently shown. It starts as the list handed to the adapter, but on page 1 it is
     * replaced by the result list, which must be an ArrayList for the cast there to succeed.
     */
    private ArrayList<JieBeiLogBean> queryPerformanceBeans = new ArrayList<>();

    @Override
    protected void setUpView() {
        // Runs first because the request below can answer into an observer that calls
        // commonAdapter.
        initAdapter();
        showDialog();
        // page and pageSize are field initializers, so they are already 1 and 20 here and are sent
        // as strings.
        viewModel.getUserDebitOrders("" + page, "" + pageSize);
        initRefreshLayout();
        ((MainViewModel) viewModel).getJieBeiLogResultMutableLiveData().observe(this, new Observer<JieBeiLogResult>() {
            @Override
            public void onChanged(JieBeiLogResult jieBeiLogResult) {
                dismissDialog();
                // Page 1, from the first load or a refresh, replaces all rows; later pages append.
                // With pageSize 20, page 3 adds rows 41 to 60 when the server sends a full page.
                if (page == 1) {
                    queryPerformanceBeans = (ArrayList<JieBeiLogBean>) jieBeiLogResult.getResult();
                    commonAdapter.setDates(queryPerformanceBeans);
                } else {
                    queryPerformanceBeans.addAll(jieBeiLogResult.getResult());
                    commonAdapter.addDates(jieBeiLogResult.getResult());
                }
                // Both indicators are closed whichever gesture started the request.
                dataBinding.refreshLayout.finishLoadMore();
                dataBinding.refreshLayout.finishRefresh();
                // Load-more is switched off once page reaches totalPage. For example, with
                // totalPage 3 it stops after the third page.
                if (page >= jieBeiLogResult.getTotalPage()) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Tested on the accumulated list, so the empty view appears only when no page has
                // produced any rows.
                if (queryPerformanceBeans.size() == 0) {
                    dataBinding.noDateRy.setVisibility(View.VISIBLE);
                    dataBinding.refreshLayout.setVisibility(View.GONE);
                } else {
                    dataBinding.noDateRy.setVisibility(View.GONE);
                    dataBinding.refreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        ((MainViewModel) viewModel).getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                // An error closes the loading dialog and the refresh indicators. A failed load-more
                // steps page back so a retry asks for the same page. The rows already shown stay
                // as they are.
                dismissDialog();
                // isLoading is true only while a load-more is in flight, so a failed refresh
                // leaves page at 1.
                if (dataBinding.refreshLayout.isLoading()) {
                    page--;
                }
                dataBinding.refreshLayout.finishLoadMore();
                dataBinding.refreshLayout.finishRefresh();
            }
        });
    }

    //加载数据
    private void initRefreshLayout() {
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The list and adapter are emptied before the request, so stale rows are never shown
            // while page 1 is reloaded.
            queryPerformanceBeans.clear();
            commonAdapter.setDates(queryPerformanceBeans);
            // Resetting to 1 makes the observer take the replace branch for the reply.
            page = 1;
            ((MainViewModel) viewModel).getUserDebitOrders("" + page, "" + pageSize);
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request because the observer reads page to know which page
            // answered; on failure the error observer decrements it again.
            page++;
            ((MainViewModel) viewModel).getUserDebitOrders("" + page, "" + pageSize);
        });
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
    protected MainViewModel initViewModel() {
        // The ViewModel belongs to the host activity, so its LiveData, including errors, is shared
        // with other fragments that fetch it the same way.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_jiebei_log;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 1-based page counter shared by the request calls and both observers.
     */
    int page = 1;
    int pageSize = 20;

    @Override
    protected void showError(Object msg) {

    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        dataBinding.recycler.setLayoutManager(manager);
        // The adapter's item index i drives row styling.
        commonAdapter = new CommonAdapter<JieBeiLogBean>(getActivity(), R.layout.item_list_jiebei_log, queryPerformanceBeans) {
            @Override
            public void convert(ViewHolder holder, JieBeiLogBean bean, int i) {
                LinearLayout view = holder.getView(R.id.big_bg);

                // alternate row backgrounds, with a separate variant for the last row
                if (i % 2 == 1) {
                    view.setBackgroundResource(R.drawable.item_1d1e1e_bg);
                    if (i == queryPerformanceBeans.size() - 1) {
                        view.setBackgroundResource(R.drawable.item_1d1e1e_bot_bg);

                    }
                } else {
                    view.setBackgroundResource(R.drawable.item_242422_bg);

                    if (i == queryPerformanceBeans.size() - 1) {
                        view.setBackgroundResource(R.drawable.item_242422_bot_bg);

                    }
                }
                holder.setText(R.id.item_1, bean.getAmount());
                holder.setText(R.id.item_2, bean.getStatus());
                TextView view1 = holder.getView(R.id.item_2);
                // The status text is compared literally: one value is green, another red, and any
                // other is c2a76d.
                if (bean.getStatus().equals("通过")) {
                    view1.setTextColor(getResources().getColor(R.color.green_color_picker));
                } else if (bean.getStatus().equals("拒绝")) {
                    view1.setTextColor(getResources().getColor(R.color.red_color_picker));
                } else {
                    view1.setTextColor(getResources().getColor(R.color.color_c2a76d));
                }
                holder.setText(R.id.item_3, bean.getExpire());
                // revert_status "1" shows yihuankuan_txt; any other value shows watting_txt.
                holder.setText(R.id.item_4, bean.getRevert_status().equals("1") ? getString(R.string.yihuankuan_txt) : getString(R.string.watting_txt));
                holder.setText(R.id.item_5, bean.getOrder_id());

                // The row listener does nothing when clicked.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });


            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
    }
}
