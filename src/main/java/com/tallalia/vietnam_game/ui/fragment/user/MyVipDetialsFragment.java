/*
 * Shows a paged list of wallet log entries and four summary totals, which the user can filter by
 * time range and by status. Filter taps in setUpView store the chosen quicktm or status string,
 * relabel the header and call changeList, which resets to page 1 and requests data from the
 * activity-scoped MainViewModel. A single walletLog LiveData observer replaces or appends rows
 * depending on page, and the refresh layout's pull and load-more listeners drive the page changes.
 * gameList, page, quicktm, status and types are shared by the listeners, the observers and the
 * adapter's convert.
 */
package com.tallalia.vietnam_game.ui.fragment.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.WalletLogBean;
import com.tallalia.vietnam_game.databinding.FragmentMyDetailsBinding;
import com.tallalia.vietnam_game.ui.activity.UserInfoActivity;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public class MyVipDetialsFragment extends BaseLazyFragment<MainViewModel, FragmentMyDetailsBinding> {


    /**
     * Takes no arguments, so every new instance starts from the field defaults and first loads
     * today's entries with no status filter.
     */
    public static MyVipDetialsFragment newInstance() {
        MyVipDetialsFragment fragment = new MyVipDetialsFragment();
        return fragment;
    }

    CommonAdapter commonAdapter;

    /**
     * One-based page number sent with every request. The load-more listener increments it, a
     * filter change or refresh resets it to 1, and a failed load-more decrements it.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Time-range key passed to walletLog; the time buttons set it to today, yesterday, week,
     * month, year or last_month.
     */
    String quicktm="today";
    /**
     * Status key. Empty means no status filter and selects the walletLog overload that takes no
     * status argument.
     */
    String status="";
    /**
     * Mirrors the adapter's rows. convert reads its size to find the last row, so it must stay in
     * step with every setDates and addDates call.
     */
    private ArrayList<WalletLogBean> gameList = new ArrayList<>();
    UserInfoActivity activity;
    @Override
    protected void setUpView() {
        // The cast requires the host to be UserInfoActivity and throws ClassCastException
        // otherwise; the reference is used for changeBgMusic when a picker or option is tapped.
        activity=(UserInfoActivity) getActivity();
        initTestDate();
        initAdapter();
        AnimUtil.setAnimViews(dataBinding.timeTv,dataBinding.statusTv,
                dataBinding.lastMonthTv,
                dataBinding.todayTv,dataBinding.yestodayTv,
                dataBinding.weekTv,dataBinding.lastMonthTv,dataBinding.yearTv,dataBinding.monthTv,
                dataBinding.allStatusTv,dataBinding.inTv,dataBinding.outTv,dataBinding.wattingTv);
        // Opening a picker shows the shared overlay showBigRy and hides the other picker, so only
        // one panel is visible at a time.
        dataBinding.timeTv.setOnClickListener((view)->{
            activity.changeBgMusic();
            dataBinding.showBigRy.setVisibility(View.VISIBLE);
            dataBinding.showTimeLy.setVisibility(View.VISIBLE);
            dataBinding.showStatusLy.setVisibility(View.GONE);
        });
        dataBinding.statusTv.setOnClickListener((view)->{
            activity.changeBgMusic();
            dataBinding.showBigRy.setVisibility(View.VISIBLE);
            dataBinding.showStatusLy.setVisibility(View.VISIBLE);
            dataBinding.showTimeLy.setVisibility(View.GONE);
        });
        // Handling clicks on the status panel itself keeps them from reaching showBigRy, whose
        // click closes the overlay.
        dataBinding.showStatusLy.setOnClickListener((view)->{
            dataBinding.showBigRy.setVisibility(View.VISIBLE);
            dataBinding.showStatusLy.setVisibility(View.VISIBLE);
        });
        // Tapping the backdrop closes the overlay without changing any filter.
        dataBinding.showBigRy.setOnClickListener((view)->{
            dataBinding.showBigRy.setVisibility(View.GONE);
        });
        // Each time button below follows the same steps: set quicktm, relabel timeTv, close the
        // overlay and reload from page 1 through changeList.
        dataBinding.weekTv.setOnClickListener((view)->{
            activity.changeBgMusic();
            quicktm="week";
            dataBinding.timeTv.setText(getString(R.string.week_txt));
            dataBinding.showBigRy.setVisibility(View.GONE);
            changeList();
        });
        dataBinding.todayTv.setOnClickListener((view)->{
            activity.changeBgMusic();
            quicktm="today";
            dataBinding.timeTv.setText(getString(R.string.today_txt));
            dataBinding.showBigRy.setVisibility(View.GONE);
            changeList();
        });
        dataBinding.yestodayTv.setOnClickListener((view)->{
            activity.changeBgMusic();
            quicktm="yesterday";
            dataBinding.timeTv.setText(getString(R.string.yestoday_txt));
            dataBinding.showBigRy.setVisibility(View.GONE);
            changeList();
        });
        dataBinding.monthTv.setOnClickListener((view)->{
            activity.changeBgMusic();
            quicktm="month";
            dataBinding.timeTv.setText(getString(R.string.mouth1_txt));
            dataBinding.showBigRy.setVisibility(View.GONE);
            changeList();
        });
        dataBinding.yearTv.setOnClickListener((view)->{
            activity.changeBgMusic();
            quicktm="year";
            dataBinding.timeTv.setText(getString(R.string.year_txt));
            dataBinding.showBigRy.setVisibility(View.GONE);
            changeList();
        });
        dataBinding.lastMonthTv.setOnClickListener((view)->{
            activity.changeBgMusic();
            quicktm="last_month";
            dataBinding.timeTv.setText(getString(R.string.last_mouth_txt));
            dataBinding.showBigRy.setVisibility(View.GONE);
            changeList();
        });
        // The status buttons mirror the time buttons. allStatusTv clears status, so later requests
        // go out without a status argument.
        dataBinding.allStatusTv.setOnClickListener((view)->{
            activity.changeBgMusic();
            status="";
            dataBinding.statusTv.setText(getString(R.string.all_txt));
            dataBinding.showBigRy.setVisibility(View.GONE);
            changeList();
        });
        dataBinding.inTv.setOnClickListener((view)->{
            activity.changeBgMusic();
            status="sucess";
            dataBinding.statusTv.setText(getString(R.string.succ_txt));
            dataBinding.showBigRy.setVisibility(View.GONE);
            changeList();
        });
        dataBinding.outTv.setOnClickListener((view)->{
            activity.changeBgMusic();
            status="fail";
            dataBinding.statusTv.setText(getString(R.string.fail_txt));
            dataBinding.showBigRy.setVisibility(View.GONE);
            changeList();
        });
        dataBinding.wattingTv.setOnClickListener((view)->{
            activity.changeBgMusic();
            status="wait";
            dataBinding.statusTv.setText(getString(R.string.watting_txt));
            dataBinding.showBigRy.setVisibility(View.GONE);
            changeList();
        });
        // The first request carries no status because status starts empty. Whichever observer
        // fires first dismisses the progress dialog.
        showDialog();
        viewModel.walletLog(""+page,""+pageSize,quicktm);
        viewModel.getWalletLogResultMutableLiveData().observe(this,(result)->{
            dismissDialog();
            // types is assigned before the adapter receives data, so convert can look up the type
            // label for each row.
            types=result.getTypearr();
            // Page 1 replaces the whole list, which covers the first load, a refresh and any
            // filter change. Later pages append to both gameList and the adapter to keep them in
            // step.
            if(page==1){
                gameList=(ArrayList<WalletLogBean>) result.getData();
                commonAdapter.setDates(gameList);
            }else{
                gameList.addAll(result.getData());
                commonAdapter.addDates(result.getData());
            }
            dataBinding.refreshLayout.finishLoadMore();
            dataBinding.refreshLayout.finishRefresh();
            // Load-more is turned off once the current page reaches pagetotal. For example, with
            // pagetotal 3, loading the third page disables further loading.
            if(page>= result.getPagetotal()){
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // The totals come from the tj part of every response, so they are rewritten on each
            // page and not only on the first.
            dataBinding.chongzhiTv.setText(""+result.getTj().getCz());
            dataBinding.tixianTv.setText(""+result.getTj().getTx());
            dataBinding.youhuiTv.setText(""+result.getTj().getYh());
            dataBinding.fanshuiTv.setText(""+result.getTj().getFs());
            // When no rows are held after a response, the no-data view replaces the list; once any
            // row is present, the list is shown again.
            if(gameList.size()==0){
                dataBinding.noDateRy.setVisibility(View.VISIBLE);
                dataBinding.refreshLayout.setVisibility(View.GONE);
            }else{
                dataBinding.noDateRy.setVisibility(View.GONE);
                dataBinding.refreshLayout.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getErrorMesageMutableLiveData().observe(this,(result)->{
            dismissDialog();
            // Undoing the load-more increment makes the next load-more request the same page
            // again. A failed refresh leaves page at 1.
            if(dataBinding.refreshLayout.isLoading()){
                page--;
            }
            dataBinding.refreshLayout.finishLoadMore();
            dataBinding.refreshLayout.finishRefresh();
        });
        initRefreshLayout();
    }
    /**
     * Clears the rows and the no-more-data flag before requesting, so rows from the previous
     * filter are not shown while the new page 1 loads. The pull-to-refresh listener repeats the
     * same steps.
     */
    private void changeList(){
        gameList.clear();
        commonAdapter.setDates(gameList);
        dataBinding.refreshLayout.resetNoMoreData();
        page=1;
        if(TextUtils.isEmpty(status)){
            viewModel.walletLog(""+page,""+pageSize,quicktm);
        }else{
            viewModel.walletLog(""+page,""+pageSize,quicktm,status);
        }

    }
    /**
     * 初始化列表的刷新与加载更多监听事件
     */
    private void initRefreshLayout() {
        dataBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            gameList.clear();
            commonAdapter.setDates(gameList);
            dataBinding.refreshLayout.resetNoMoreData();
            page=1;
            if(TextUtils.isEmpty(status)){
                viewModel.walletLog(""+page,""+pageSize,quicktm);
            }else{
                viewModel.walletLog(""+page,""+pageSize,quicktm,status);
            }
        });
        //加载更多
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Incremented before the request. On success the observer sees page above 1 and
            // appends; on error the error observer steps it back.
            page++;

            if(TextUtils.isEmpty(status)){
                viewModel.walletLog(""+page,""+pageSize,quicktm);
            }else{
                viewModel.walletLog(""+page,""+pageSize,quicktm,status);
            }
        });
    }
    /**
     * Empties gameList before the adapter is built on it.
     */
    private void initTestDate() {
        gameList.clear();
    }
    /**
     * Maps type codes to display labels taken from the response's typearr. It stays empty until
     * the first response arrives.
     */
    private HashMap<String,String> types=new HashMap<>();
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        dataBinding.recycler.setLayoutManager(layoutManager);
        commonAdapter = new CommonAdapter<WalletLogBean>(getActivity(), R.layout.item_list_detials, gameList) {
            @Override
            public void convert(ViewHolder holder, WalletLogBean demoBean, int position) {
                LinearLayout itemView=(LinearLayout) holder.getView(R.id.big_bg);
                // tm is read as whole seconds and multiplied by 1000 to give milliseconds, so "2"
                // becomes 2000. A non-numeric tm throws NumberFormatException.
                holder.setText(R.id.item_1, StringUtils.stringLauchDay(Long.parseLong(demoBean.getTm())*1000));
                holder.setText(R.id.item_2,types.get(demoBean.getType()));

                // When is_in is "2", the amount goes in the item_4 column and item_3 shows zero;
                // any other value puts the amount in item_3 and zero in item_4.
                if(demoBean.getIs_in().equals("2")){
                    holder.setText(R.id.item_3,"0"+getString(R.string.danwei_txt));
                    holder.setText(R.id.item_4,demoBean.getMoney()+getString(R.string.danwei_txt));
                }else{
                    holder.setText(R.id.item_4,"0"+getString(R.string.danwei_txt));
                    holder.setText(R.id.item_3,demoBean.getMoney()+getString(R.string.danwei_txt));
                }

                holder.setText(R.id.item_5,demoBean.getBalance()+getString(R.string.danwei_txt));
                // Status "1" shows success in green, "2" shows failure in red, and any other value
                // shows waiting in a gold tone. The text branches and the color branches test the
                // same codes.
                if(demoBean.getStatus().equals("1")){
                    holder.setText(R.id.item_6,getString(R.string.succ_txt));
                }else if(demoBean.getStatus().equals("2")){
                    holder.setText(R.id.item_6,getString(R.string.fail_txt));
                }else{
                    holder.setText(R.id.item_6,getString(R.string.watting_txt));
                }
                TextView tvView=(TextView) holder.getView(R.id.item_6);
                if(demoBean.getStatus().equals("1")){
                    tvView.setTextColor(getResources().getColor(R.color.green_color_picker));
                }else if(demoBean.getStatus().equals("2")){
                    tvView.setTextColor(getResources().getColor(R.color.red_color_picker));
                }else{
                    tvView.setTextColor(getResources().getColor(R.color.color_c2a76d));
                }
                // The default background is set first because row views are reused. Without it, a
                // reused view could keep the last-row background.
                itemView.setBackgroundResource(R.drawable.item_1d1e1e_bg);
                if(position==gameList.size()-1){
                    itemView.setBackgroundResource(R.drawable.item_1d1e1e_bot_bg);
                }
                itemView.setOnClickListener((view)->{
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
    protected int setLayoutResourceID() {
        return R.layout.fragment_my_details;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setUpData() {
        // Binds the view model into the layout and sets the lifecycle owner, so bound LiveData
        // updates the views.
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }


    @Override
    protected MainViewModel initViewModel() {
        // Scoping to the activity shares this MainViewModel and its LiveData with the host and
        // with any other fragment that obtains it the same way.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
