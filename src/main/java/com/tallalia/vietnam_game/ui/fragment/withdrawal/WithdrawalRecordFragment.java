/*
 * Lists the user's withdrawal history as pages of wallet-log entries, with a top tab strip that
 * picks the time range. All requests go through walletLogTiXian with the current page, a page size
 * of 20, the quicktm range and the fixed "type3" filter. One observer either replaces the rows
 * (page 1) or appends them (later pages), then settles the refresh layout's state. Pull-to-refresh
 * and switching tabs both reset to page 1 and clear the rows. Load-more advances the page, and the
 * error observer rolls that step back. Tapping a row's status opens WithdrawalDialog with that
 * entry's details.
 */
package com.tallalia.vietnam_game.ui.fragment.withdrawal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.WalletLogBean;
import com.tallalia.vietnam_game.bean.WalletLogResult;
import com.tallalia.vietnam_game.bean.WalletLogTop;
import com.tallalia.vietnam_game.databinding.FragmentWithdrawalRecordBinding;
import com.tallalia.vietnam_game.ui.activity.WithdrawalActivity;
import com.tallalia.vietnam_game.ui.dialog.WithdrawalDialog;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WithdrawalRecordFragment extends BaseLazyFragment<MainViewModel, FragmentWithdrawalRecordBinding> {

    public static final String TAG1 = "name";
    public static final String TAG = "index";
    CommonAdapter commonAdapter;
    CommonAdapter commonTopAdapter;
    List<WalletLogTop> gameBeanList = new ArrayList<>();
    List<WalletLogBean> gameList = new ArrayList<>();
    /**
     * Maps each entry's type code to a display label. It is replaced from getTypearr on every
     * successful response and read when rows bind and when the detail dialog opens.
     */
    private HashMap<String, String> types = new HashMap<>();
    WithdrawalActivity activity;
    /**
     * One-based number of the page most recently requested. Every response is interpreted against
     * it.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Time-range key sent with each request. It starts as "today" and is replaced by the quicktm
     * of the tapped tab.
     */
    String quicktm = "today";
    /**
     * Position of the highlighted tab. The default 0 is assumed to match the initial "today"
     * range.
     */
    int selectIndex = 0;

    /**
     * 初始化
     */
    public static WithdrawalRecordFragment newInstance() {
        Bundle args = new Bundle();
        WithdrawalRecordFragment fragment = new WithdrawalRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_withdrawal_record;
    }


    @Override
    protected void setUpView() {
        activity=(WithdrawalActivity)getActivity();
        gameBeanList = WalletLogTop.getTopList(getActivity());
        // Both adapters are created before the first request so that the observer always finds
        // commonAdapter assigned.
        initTopAdapter();
        initAdapter();
        showDialog();
        viewModel.walletLogTiXian("" + page, "" + pageSize, quicktm, "type3");
        viewModel.getWalletLogResultMutableLiveData().observe(this, new Observer<WalletLogResult>() {
            @Override
            public void onChanged(WalletLogResult walletLogResult) {
                dismissDialog();
                types = walletLogResult.getTypearr();
                // A page-1 response replaces the rows, which covers the first load, a refresh and
                // a tab change. Any later page is appended to the rows already shown.
                if (page == 1) {
                    gameList = (ArrayList<WalletLogBean>) walletLogResult.getData();
                    commonAdapter.setDates((List<WalletLogBean>) walletLogResult.getData());
                } else {
                    gameList.addAll(walletLogResult.getData());
                    commonAdapter.addDates((List<WalletLogBean>) walletLogResult.getData());
                }
                dataBinding.refreshLayout.finishLoadMore();
                dataBinding.refreshLayout.finishRefresh();
                // Reaching pagetotal disables load-more. For example, with pagetotal 3 this
                // happens after the third page arrives.
                if (page >= walletLogResult.getPagetotal()) {
                    // Reaching the last page blocks further load-more until resetNoMoreData is
                    // called by a refresh or a tab change.
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // An empty result swaps the list for the noDateRy placeholder. This also hides the
                // refresh layout, so it cannot be pulled while empty.
                if (gameList.size() == 0) {
                    dataBinding.noDateRy.setVisibility(View.VISIBLE);
                    dataBinding.refreshLayout.setVisibility(View.GONE);
                } else {
                    dataBinding.noDateRy.setVisibility(View.GONE);
                    dataBinding.refreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                dismissDialog();
                // isLoading is true only during load-more, whose listener has already incremented
                // page. Decrementing undoes that step so the next pull-up retries the same page.
                // For example, if page 3 fails, page returns to 2 and the next load-more requests
                // 3 again.
                if (dataBinding.refreshLayout.isLoading()) {
                    page = page - 1;
                }
                dataBinding.refreshLayout.finishLoadMore(false);
                dataBinding.refreshLayout.finishRefresh(false);
            }
        });
        initRefreshLayout();

    }

    private void initRefreshLayout() {

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and rebinding first removes stale rows while the page-1 request is in
                // flight.
                gameList.clear();
                commonAdapter.setDates(gameList);
                dataBinding.refreshLayout.resetNoMoreData();
                page = 1;
                viewModel.walletLogTiXian("" + page, "" + pageSize, quicktm, "type3");
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request is sent. The error observer reverts it if
                // the request fails.
                page = page + 1;
                viewModel.walletLogTiXian("" + page, "" + pageSize, quicktm, "type3");
            }
        });

    }

    /**
     * Top
     */
    private void initTopAdapter() {
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.recyclerTop.setLayoutManager(manager1);
        // Tabs are built from WalletLogTop entries. Each binding compares its position to
        // selectIndex to choose the highlighted or plain background, text color and text style.
        commonTopAdapter = new CommonAdapter<WalletLogTop>(getActivity(), R.layout.item_top_list1, gameBeanList) {
            @Override
            public void convert(ViewHolder holder, WalletLogTop tips, int i) {

                LinearLayout view = holder.getView(R.id.top_bg);
                TextView view_tv = holder.getView(R.id.item_title_tv);
                holder.setText(R.id.item_title_tv, tips.name);
                if (i == selectIndex) {
                    view.setBackgroundResource(R.mipmap.dianzi_top_t_bg);
                    view_tv.setTextColor(getResources().getColor(R.color.color_0b0d0f));
                    StringUtils.setTextViewStylesT(getActivity(), view_tv);
                } else {
                    view.setBackgroundResource(R.mipmap.dianzi_top_f_bg);
                    view_tv.setTextColor(getResources().getColor(R.color.color_b9af90));
                    StringUtils.setTextViewStylesF(getActivity(), view_tv);
                }
                AnimUtil.setAnimView(view);
                view.setOnClickListener(view1 -> {
                    // Tapping the selected tab again is ignored, so it causes no duplicate
                    // request.
                    if (selectIndex == i) {
                        return;
                    }
                    selectIndex = i;
                    gameList.clear();
                    // Called on the tab adapter itself, so every tab rebinds and the highlight
                    // moves to the new selectIndex.
                    notifyDataSetChanged();
                    quicktm = tips.quicktm;
                    dataBinding.refreshLayout.resetNoMoreData();
                    page = 1;
                    activity.changeBgMusic();
                    viewModel.walletLogTiXian("" + page, "" + pageSize, quicktm, "type3");
                });

            }
        };

        dataBinding.recyclerTop.setAdapter(commonTopAdapter);
    }

    private void initAdapter() {
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        dataBinding.recycler.setLayoutManager(manager1);
        commonAdapter = new CommonAdapter<WalletLogBean>(getActivity(), R.layout.item_list_detials, gameList) {
            @Override
            public void convert(ViewHolder holder, WalletLogBean tips, int i) {
                LinearLayout view_big = holder.getView(R.id.big_bg);
                // tm is in seconds and multiplied by 1000 for milliseconds; for example, "60"
                // becomes 60000. A value that is not numeric throws NumberFormatException.
                holder.setText(R.id.item_1, StringUtils.stringLauchDay(Long.parseLong(tips.getTm()) * 1000));
                holder.setText(R.id.item_2, types.get(tips.getType()));
                // is_in "2" puts the amount in item_4 and zero in item_3. Any other value puts the
                // amount in item_3 and zero in item_4.
                if (tips.getIs_in().equals("2")) {
                    holder.setText(R.id.item_3, "0" + getString(R.string.danwei_txt));
                    holder.setText(R.id.item_4, tips.getMoney() + getString(R.string.danwei_txt));
                } else {
                    holder.setText(R.id.item_4, "0" + getString(R.string.danwei_txt));
                    holder.setText(R.id.item_3, tips.getMoney() + getString(R.string.danwei_txt));
                }
                holder.setText(R.id.item_5, tips.getBalance() + getString(R.string.danwei_txt));
                // Status "1" reads as success (green), "2" as failure (red), and anything else as
                // waiting (gold). Each label gets the chakan_txt suffix, because this text is the
                // tap target for details.
                holder.setText(R.id.item_6, (tips.getStatus().equals("1") ? getString(R.string.succ_txt) : tips.getStatus().equals("2") ? getString(R.string.fail_txt) : getString(R.string.watting_txt))+getString(R.string.chakan_txt));
                TextView view = holder.getView(R.id.item_6);
                if (tips.getStatus().equals("1")) {
                    view.setTextColor(getResources().getColor(R.color.green_color_picker));
                } else if (tips.getStatus().equals("2")) {
                    view.setTextColor(getResources().getColor(R.color.red_color_picker));
                } else {
                    view.setTextColor(getResources().getColor(R.color.color_c2a76d));
                }
                // alternate row backgrounds, last row gets the bottom variant
                if (i % 2 == 1) {
                    view_big.setBackgroundResource(R.drawable.item_1d1e1e_bg);
                    if (i == gameList.size() - 1) {
                        view_big.setBackgroundResource(R.drawable.item_1d1e1e_bot_bg);
                    }
                } else {
                    view_big.setBackgroundResource(R.drawable.item_242422_bg);
                    if (i == gameList.size() - 1) {
                        view_big.setBackgroundResource(R.drawable.item_242422_bot_bg);
                    }
                }

                view.setOnClickListener(view1 -> {
                    // The dialog receives the entry and its type label resolved through the
                    // current types map.
                    WithdrawalDialog dialog = new WithdrawalDialog(getContext(),tips,types.get(tips.getType()));
                    dialog.setOnToVipListener(new WithdrawalDialog.OnToActionListener() {

                        @Override
                        public void checkAudio() {
                            activity.changeBgMusic();
                        }
                    });
                    dialog.show();
                });
            }
        };

        dataBinding.recycler.setAdapter(commonAdapter);
    }


    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void showError(Object errorMsg) {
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
}
