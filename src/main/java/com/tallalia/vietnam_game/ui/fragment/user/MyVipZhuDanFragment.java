/*
 * Shows the user's paged bet records from the activity-scoped MainViewModel, filtered by quicktm,
 * winType, plat_type and game_type. The filter values live in fields. The dialog callbacks
 * (toTime, toWinType, plat_type) and the top tab clicks each update one of them, then call
 * toChangeDate, which resets to page 1 and requests again. One LiveData observer either replaces
 * or appends rows depending on the current page. A second observer flattens the platform map into
 * gameBeanList for the status dialog.
 */
package com.tallalia.vietnam_game.ui.fragment.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.ChessLogBean;
import com.tallalia.vietnam_game.bean.GameLogResult;
import com.tallalia.vietnam_game.bean.PlatTypeBean;
import com.tallalia.vietnam_game.databinding.FragmentMyZhudanBinding;
import com.tallalia.vietnam_game.ui.activity.UserInfoActivity;
import com.tallalia.vietnam_game.ui.dialog.SelectActionDialog;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the dialog listener so SelectActionDialog can write the chosen filter back into this
 * fragment's fields.
 */
public class MyVipZhuDanFragment extends BaseLazyFragment<MainViewModel, FragmentMyZhudanBinding> implements SelectActionDialog.OnToActionListener {

    public static MyVipZhuDanFragment newInstance() {
        return new MyVipZhuDanFragment();
    }

    /**
     * commonAdapter binds the bet rows in recycler, and commonTopAdapter binds the category tabs
     * in recyclerTop.
     */
    CommonAdapter commonAdapter, commonTopAdapter;
    GameLogResult gameLogResult;
    /**
     * Backs the bet list; on a page-1 result this field is reassigned to the list object returned
     * in the response.
     */
    private ArrayList<ChessLogBean> gameList = new ArrayList<>();
    private ArrayList<PlatTypeBean> topinfo = new ArrayList<>();

    /**
     * Index of the highlighted top tab; the default 0 corresponds to the default game_type "0".
     */
    int selectIndex = 0;
    /**
     * One-based page number, raised before each load-more request and lowered again if that
     * request fails.
     */
    int page = 1;
    int pageSize = 20;

    String quicktm = "today";
    String plat_type = "";
    String game_type = "0";
    String timeIndex = "all", winType = "0";
    UserInfoActivity activity;

    @Override
    protected void setUpView() {
        // The cast requires the host to be UserInfoActivity, otherwise a ClassCastException is
        // thrown; its changeBgMusic runs on most clicks here.
        activity = (UserInfoActivity) getActivity();
        // initTestDate must run before initTopAdapter, which sizes its grid from topinfo.size().
        initTestDate();
        initAdapter();
        initTopAdapter();

        AnimUtil.setAnimViews(dataBinding.timeTv,dataBinding.statusTv,dataBinding.allTimeTv,dataBinding.todayTv,dataBinding.yestodayTv,dataBinding.monthTv,dataBinding.allStatusTv,dataBinding.inTv,dataBinding.outTv);
        dataBinding.timeTv.setOnClickListener(view -> {
            activity.changeBgMusic();
            // Mode 0 dialog is given the current quicktm, and the user's choice comes back through
            // toTime.
            SelectActionDialog dialog = new SelectActionDialog(getActivity(), 0,quicktm);
            dialog.setOnToVipListener(MyVipZhuDanFragment.this);
            DialoagUtils.setDialogShow(dialog);
            dialog.show();
        });
        dataBinding.paijiangTv.setOnClickListener(view -> {
            activity.changeBgMusic();
            // Mode 1 dialog is given the current winType, and the choice comes back through
            // toWinType.
            SelectActionDialog dialog = new SelectActionDialog(getActivity(), 1,winType);
            dialog.setOnToVipListener(MyVipZhuDanFragment.this);
            DialoagUtils.setDialogShow(dialog);
            dialog.show();
        });
        dataBinding.statusTv.setOnClickListener(view -> {
            activity.changeBgMusic();
            if (gameBeanList != null) {
                // The cast holds because gameBeanList is only ever the ArrayList created at its
                // declaration; before platform data arrives the dialog gets an empty list.
                SelectActionDialog dialog = new SelectActionDialog(getActivity(), (ArrayList<PlatTypeBean>) gameBeanList, plat_type, game_type);
                dialog.setOnToVipListener(MyVipZhuDanFragment.this);
                DialoagUtils.setDialogShow(dialog);
                dialog.show();
            }

        });

        //显示列表控件
        dataBinding.showStatusLy.setOnClickListener(view -> {
            dataBinding.showBigRy.setVisibility(View.VISIBLE);
            dataBinding.showStatusLy.setVisibility(View.VISIBLE);

        });

        //开始获取 历史记录
        showDialog();
        // The observer is attached after the call, which still works because LiveData hands its
        // latest value to a new active observer; with an activity-scoped view model that may also
        // be a value set earlier.
        viewModel.gameLog("" + page, "" + pageSize, quicktm, winType, plat_type, "" + game_type);
        viewModel.getGameLogResultMutableLiveData().observe(this, gameLogResult -> {
            dismissDialog();
            this.gameLogResult = gameLogResult;
            // Assumes getSumData() is non-null in every successful result.
            dataBinding.damaTv.setText(this.gameLogResult.getSumData().getSumBetAmount());//更新码量
            // Page 1 replaces both the field and the adapter data; later pages append the new rows
            // to gameList and to the adapter.
            if (page == 1) {
                gameList = (ArrayList<ChessLogBean>) gameLogResult.getChess_log();
                commonAdapter.setDates(gameList);
            } else {
                gameList.addAll(gameLogResult.getChess_log());
                commonAdapter.addDates(gameLogResult.getChess_log());
            }
            dataBinding.refreshLayout.finishLoadMore();
            dataBinding.refreshLayout.finishRefresh();

            // Exact equality: with a pagetotal of 3, load-more is disabled once page 3 arrives,
            // while a pagetotal of 0 never matches page 1.
            if (page ==gameLogResult.getPagetotal()) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // An empty result hides the refresh layout and shows the no-data view instead.
            if (gameList.size() == 0) {
                dataBinding.noDateRy.setVisibility(View.VISIBLE);
                dataBinding.refreshLayout.setVisibility(View.GONE);
            } else {
                dataBinding.noDateRy.setVisibility(View.GONE);
                dataBinding.refreshLayout.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getErrorMesageMutableLiveData().observe(this, errorMesage -> {
            dismissDialog();
            // Only a failed load-more rolls back the page, so the next pull retries the same page;
            // a failed refresh keeps page 1.
            if (dataBinding.refreshLayout.isLoading()) {
                page--;
            }
            dataBinding.refreshLayout.finishLoadMore();
            dataBinding.refreshLayout.finishRefresh();
        });
        initRefreshLayout();


        /** 获取 所有游戏信息**/
        viewModel.getPlatTypeAll("all");
        // Merges every non-null, non-empty list in the map into one list, in the order the map's
        // key set iterates.
        viewModel.getPlatTypeResultMutableLiveData1().observe(this, listMap -> {
            List<PlatTypeBean> mainGameBeans = new ArrayList<>();
            Set<String> keys = listMap.keySet();
            for (String key : keys) {
                if (listMap.get(key) != null && listMap.get(key).size() > 0) {
                    mainGameBeans.addAll(listMap.get(key));
                }
            }
            // Every emission replaces the contents of gameBeanList.
            gameBeanList.clear();
            gameBeanList.addAll(mainGameBeans);
        });

    }

    private void initRefreshLayout() {
        //设置下拉动作
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Same reset as toChangeDate: clear rows, re-enable load-more, restart at page 1.
            gameList.clear();
            commonAdapter.setDates(gameList);
            dataBinding.refreshLayout.resetNoMoreData();
            page = 1;
            viewModel.gameLog("" + page, "" + pageSize, quicktm, winType, plat_type, "" + game_type);
        });
        //设置加载更多动作
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Increments first so the request asks for the next page; the error observer undoes
            // this on failure.
            page++;
            viewModel.gameLog("" + page, "" + pageSize, quicktm, winType, plat_type, "" + game_type);
        });
    }

    /**
     * Eight tab labels; their order must match the index-to-game_type mapping in the tab click
     * handler.
     */
    private void initTestDate() {
        topinfo.clear();
        topinfo.add(new PlatTypeBean(getString(R.string.all_txt)));
        topinfo.add(new PlatTypeBean(getString(R.string.lottery_game_txt1)));
        topinfo.add(new PlatTypeBean(getString(R.string.sports_game_txt1)));
        topinfo.add(new PlatTypeBean(getString(R.string.live_video_game_txt1)));
        topinfo.add(new PlatTypeBean(getString(R.string.computer_game_txt1)));
        topinfo.add(new PlatTypeBean(getString(R.string.chess_game_txt1)));
        topinfo.add(new PlatTypeBean(getString(R.string.catch_fish_game_txt1)));
        topinfo.add(new PlatTypeBean(getString(R.string.e_sports_game_txt1)));

        gameList.clear();

    }

    private void initTopAdapter() {

        // Uses one span per tab, so all tabs sit in a single row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), topinfo.size());
        dataBinding.recyclerTop.setLayoutManager(manager);


        commonTopAdapter = new CommonAdapter<PlatTypeBean>(getActivity(), R.layout.item_top_user_list, topinfo) {
            @Override
            public void convert(ViewHolder holder, PlatTypeBean bean, int position) {
                LinearLayout bg_ly = holder.getView(R.id.top_bg);
                TextView textView = holder.getView(R.id.item_title_tv);
                holder.setText(R.id.item_title_tv, bean.getName());
                // Only the tab at selectIndex gets the selected background, dark text and the
                // setTextViewStylesT style.
                if (position == selectIndex) {
                    bg_ly.setBackgroundResource(R.mipmap.btn_zdwfxz);
                    textView.setTextColor(getResources().getColor(R.color.color_0b0d0f));
                    StringUtils.setTextViewStylesT(getActivity(), textView);
                } else {
                    bg_ly.setBackgroundResource(R.mipmap.btn_zdwfmr);
                    textView.setTextColor(getResources().getColor(R.color.color_b9af90));
                    StringUtils.setTextViewStylesF(getActivity(), textView);
                }
                AnimUtil.setAnimView(bg_ly);
                bg_ly.setOnClickListener(view -> {
                    // Tapping the tab that is already selected triggers no reload.
                    if (selectIndex == position) return;
                    selectIndex = position;
                    // 顶部分类下标对应的游戏类型
                    if (selectIndex == 0) {
                        game_type = "0";
                    } else if (selectIndex == 1) {
                        game_type = "3";
                    } else if (selectIndex == 2) {
                        game_type = "4";
                    } else if (selectIndex == 3) {
                        game_type = "1";
                    } else if (selectIndex == 4) {
                        game_type = "2";
                    }else if (selectIndex == 5) {
                        game_type = "7";
                    }else if (selectIndex == 6) {
                        game_type = "6";
                    }else if (selectIndex == 7) {
                        game_type = "5";
                    }
                    activity.changeBgMusic();
                    // Rebinds all tabs so the previous highlight is cleared before reloading the
                    // data.
                    notifyDataSetChanged();
                    toChangeDate();
                });
            }


        };
        dataBinding.recyclerTop.setAdapter(commonTopAdapter);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        dataBinding.recycler.setLayoutManager(manager);

        commonAdapter = new CommonAdapter<ChessLogBean>(getActivity(), R.layout.item_list_zhudan, gameList) {
            @Override
            public void convert(ViewHolder holder, ChessLogBean bean, int position) {
                LinearLayout bigLy = holder.getView(R.id.big_bg);
                // Odd positions use item_1d1e1e_bg and even ones use item_242422_bg, and the last
                // row takes the matching _bot_ variant; with 5 rows, position 4 is even and last,
                // so it gets item_242422_bot_bg.
                if (position % 2 == 1) {
                    bigLy.setBackgroundResource(R.drawable.item_1d1e1e_bg);
                    //判断是否是最后结尾
                    if(position==gameList.size()-1){
                        bigLy.setBackgroundResource(R.drawable.item_1d1e1e_bot_bg);
                    }
                } else {
                    bigLy.setBackgroundResource(R.drawable.item_242422_bg);
                    //判断是否是最后结尾
                    if(position==gameList.size()-1){
                        bigLy.setBackgroundResource(R.drawable.item_242422_bot_bg);
                    }
                }
                holder.setText(R.id.item_1, bean.getBet_date());
                holder.setText(R.id.item_2, bean.getCid());
                // Appends the danwei_txt unit string to the valid amount.
                holder.setText(R.id.item_3, bean.getValid_amount()+getString(R.string.danwei_txt));//有效投注

                holder.setText(R.id.item_4, bean.getWin_loss());

                holder.getView(R.id.now_copy_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击复制到 粘贴板
                        StringUtils.copy(bean.getCid(), getActivity());
                        StringUtils.showToast(MyVipZhuDanFragment.this.getContext(), MyVipZhuDanFragment.this.getContext().getResources().getString(R.string.copu_succ_txt));
                    }
                });
                AnimUtil.setAnimView(holder.getView(R.id.now_copy_tv));
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_my_zhudan;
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
    protected void lazyLoad() {

    }

    @Override
    protected MainViewModel initViewModel() {
        // Scoping to the activity shares one MainViewModel, and so the same LiveData, with
        // everything else in that activity that uses it.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void toTime(String index, String titlt) {
        // Stores the chosen quicktm, shows its title, then reloads from page 1.
        quicktm = index;
        dataBinding.timeTv.setText(titlt);
        toChangeDate();

    }

    private void toChangeDate() {

        // Clears the rows first so stale results are not shown while the new filter loads;
        // resetNoMoreData re-enables load-more after a previous last page.
        gameList.clear();
        commonAdapter.setDates(gameList);
        dataBinding.refreshLayout.resetNoMoreData();
        page = 1;
        viewModel.gameLog("" + page, "" + pageSize, quicktm, winType, plat_type, "" + game_type);
    }

    @Override
    public void toWinType(String index, String titlt) {
        // Stores the chosen winType and shows its title before reloading.
        winType = index;
        dataBinding.paijiangTv.setText(titlt);
        toChangeDate();
    }






    /**
     * Filled by the platform observer in setUpView and passed to the status dialog.
     */
    List<PlatTypeBean> gameBeanList = new ArrayList<>();
    int gameIndex = 0;

    /**
     * 游戏状态
     *
     */

    @Override
    public void plat_type(String index, String id, String titlt) {
        // Stores the chosen plat_type and shows its title before reloading.
        plat_type = index;
        dataBinding.statusTv.setText(titlt);
        toChangeDate();
    }

    @Override
    public void checkAudio() {
        // The dialog calls back here so its clicks run the same changeBgMusic call as this
        // fragment's own buttons.
        activity.changeBgMusic();
    }

    @Override
    protected void showError(Object o) {

    }
}
