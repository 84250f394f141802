/*
 * Shows a paged history list loaded with xiMaLog(page) inside refreshLayout. The first load and
 * each pull-to-refresh ask for page 1, which replaces the rows, and each load-more asks for the
 * next page, which is appended. When page reaches the reply's pagetotal, load-more is closed.
 * Errors and data arrive on LiveData of the activity-scoped MainViewModel, and both observers end
 * the refresh and load-more states and update the empty view.
 */
package com.tallalia.vietnam_game.ui.fragment.xima;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseLazyFragment;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.XiMaBean;
import com.tallalia.vietnam_game.databinding.FragmentSelfLogBinding;
import com.tallalia.vietnam_game.ui.activity.XiMaActivity;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;

public class XimalogFragment extends
        BaseLazyFragment<MainViewModel, FragmentSelfLogBinding> {

    CommonAdapter commonAdapter;

    int type = 0;
    XiMaActivity activity;

    private ArrayList<XiMaBean> queryPerformanceBeans = new ArrayList<>();

    int categoryId;
    public final static String TAG = "index";
    public final static String TAG1 = "name";
    String name;

    /**
     * The page of the last request, counting from 1. Load-more raises it before asking, and a
     * failed load-more lowers it again.
     */
    int page=1;

    public static XimalogFragment newInstance(int mCategoryId, String name) {
        Bundle args = new Bundle();
        args.putInt(TAG, mCategoryId);
        args.putString(TAG1, name);
        XimalogFragment fragment = new XimalogFragment();
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    protected void setUpView() {
        activity = (XiMaActivity)getActivity() ;
        categoryId = getArguments().getInt(TAG);
        name = getArguments().getString(TAG1);
        initAdapter();
        showDialog();
        // The first request uses page 1, so the data observer replaces the list instead of
        // appending.
        viewModel.xiMaLog(page);

        // This error LiveData is shared through the activity-scoped MainViewModel, so errors from
        // other fragments' requests also land here. The view switches to empty only while it
        // shows no rows, and a failed load-more steps page back so a retry asks for it again.
        viewModel.getErrorMesageMutableLiveData().observe(this, o -> {
            if(o.errorMessage.equals(getString(R.string.unknown_error_txt))){
                o.errorMessage = getString(R.string.wuxima_txt);
            }
            if (dataBinding.refreshLayout.isLoading()) {
                page--;
            }
            dataBinding.refreshLayout.finishLoadMore();
            dataBinding.refreshLayout.finishRefresh();
            if (queryPerformanceBeans.size()==0){
                dataBinding.noDateRy.setVisibility(View.VISIBLE);
                dataBinding.needDateLy.setVisibility(View.GONE);
            }
            dismissDialog();
            StringUtils.showToast(getActivity(), o.errorMessage);

        });

        viewModel.getXiMaLogResultMutableLiveData().observe(this, o -> {
            dismissDialog();
            // Page 1 replaces the field with the delivered list, which keeps the last-row check in
            // convert in step. A later page appends to both the field and the adapter: 20 rows
            // plus a page of 20 makes 40, and index 39 becomes the last row.
            if (page==1){
                queryPerformanceBeans = (ArrayList<XiMaBean>) o.getList();
                commonAdapter.setDates(queryPerformanceBeans);
            }
            else {
                queryPerformanceBeans.addAll(o.getList());
                commonAdapter.addDates(o.getList());
            }
            dataBinding.refreshLayout.finishLoadMore();

            dataBinding.refreshLayout.finishRefresh();

            // With pagetotal 3, load-more stops after page 3 arrives. A pagetotal of 0 stops it
            // at page 1.
            if(page>=o.getPagetotal()){
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            if (queryPerformanceBeans.size()==0){
                dataBinding.noDateRy.setVisibility(View.VISIBLE);
                dataBinding.needDateLy.setVisibility(View.GONE);
            }else {
                dataBinding.noDateRy.setVisibility(View.GONE);
                dataBinding.needDateLy.setVisibility(View.VISIBLE);
            }
        });

        // Refresh listeners are attached only after both observers are registered, so their
        // replies always have a handler.
        initRefreshLayout();

    }


    private void initRefreshLayout(){

        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The rows are cleared at once so stale entries do not show while waiting, and page
            // goes back to 1 so the reply replaces rather than appends.
            queryPerformanceBeans.clear();
            commonAdapter.setDates(queryPerformanceBeans);
            page=1;
            viewModel.xiMaLog(page);
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request, so the reply is appended. If the request fails,
            // the error observer lowers it again.
            page=page+1;
            viewModel.xiMaLog(page);
        });

    }


    private void initAdapter(){

        //创建的确认默认LinearLayoutManager(垂直)
        LinearLayoutManager layoutManager01 = new LinearLayoutManager(getActivity());

        dataBinding.recycler.setLayoutManager(layoutManager01);

        //设置适配器
        commonAdapter = new CommonAdapter<XiMaBean>(getActivity(), R.layout.item_list_xima_log, queryPerformanceBeans) {
            @Override
            public void convert( ViewHolder holder,  XiMaBean bean, int i) {

                LinearLayout bg = holder.getView(R.id.big_bg);

                // Rows alternate backgrounds by parity, and the last row takes the bottom variant.
                if(i%2==1){
                    bg.setBackgroundResource(R.drawable.item_1d1e1e_bg);
                    if(i==queryPerformanceBeans.size()-1){
                        bg.setBackgroundResource(R.drawable.item_1d1e1e_bot_bg);
                    }
                }else{
                    bg.setBackgroundResource(R.drawable.item_242422_bg);
                    if(i==queryPerformanceBeans.size()-1){
                        bg.setBackgroundResource(R.drawable.item_242422_bot_bg);
                    }
                }

                // et is parsed as a long and multiplied by 1000 before being formatted by
                // stringLauchDay. A value of "60" becomes 60000.
                holder.setText(R.id.item_1, StringUtils.stringLauchDay(Long.parseLong(bean.getEt())*1000));

                holder.setText(R.id.item_2, bean.getGametypenm());

                holder.setText(R.id.item_3, bean.getAmt());

                holder.setText(R.id.item_4, bean.getRatio());

                bg.setOnClickListener(v->{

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


        //将生成的绑定 model
        dataBinding.setModel(viewModel);
        //设置 android:onClick="@{model.???}"资源管理器可以找到
        dataBinding.setLifecycleOwner(this);
        //liveData 可以感受到生命周期用于liveData监听
    }



    @Override
    protected void showError(Object errorMsg) {
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_self_log;
    }
    @Override
    protected MainViewModel initViewModel(){
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

}
