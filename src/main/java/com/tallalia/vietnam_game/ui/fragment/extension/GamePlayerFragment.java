/*
 * Shows one of three switchable player lists in a RecyclerView, chosen with the wodeTv, dailiTv
 * and xiajiTv buttons and tracked in the field type (0, 1 or 2). Every tab change goes through
 * changeType, which empties the list, restyles the tabs, relabels the column headers and summary
 * titles, and then asks MainViewModel for that tab's data, using the trimmed text of paijiangTv as
 * the filter. Results come back through three LiveData observers. Each one replaces the adapter's
 * list, switches between the empty view and the list, and fills the two summary figures. The
 * adapter reads type at bind time to decide which bean field goes in which column, so the list is
 * emptied whenever type changes.
 */
package com.tallalia.vietnam_game.ui.fragment.extension;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.MyPlayerBean;
import com.tallalia.vietnam_game.databinding.FragmentMyGamePlayerBinding;
import com.tallalia.vietnam_game.ui.activity.ExtensionActivity;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;

/**
 * 游戏的 玩家
 */
public class GamePlayerFragment extends BaseLazyFragment<MainViewModel, FragmentMyGamePlayerBinding> {
    /**
     * TAG and TAG1 are the argument keys that newInstance writes and setUpView reads back.
     */
    public static final String TAG = "index";
    public static final String TAG1 = "name";
    /**
     * Backing list for the adapter. changeType clears it in place, and the observers replace it
     * with the list from each result. convert compares positions against its size to find the last
     * row, so it must stay the list the adapter is showing.
     */
    private ArrayList<MyPlayerBean> queryPerformanceBeans = new ArrayList<>();
    CommonAdapter commonAdapter;
    /**
     * Selected tab: 0, 1 or 2. It starts at 0, so the first changeType call in setUpView loads tab
     * 0.
     */
    int type = 0;
    String name;

    ExtensionActivity activity;

    int categoryId;

    /**
     * The index ends up in categoryId and the name in name, both read from the arguments in
     * setUpView.
     */
    public static GamePlayerFragment newInstance(int index, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, index);
        bundle.putString(TAG1, name);
        GamePlayerFragment fragment = new GamePlayerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_my_game_player;
    }

    @Override
    protected void setUpView() {
        // Both the cast and getArguments() need the fragment to be hosted by ExtensionActivity and
        // created through newInstance; otherwise this throws.
        activity= (ExtensionActivity) getActivity();
        categoryId = getArguments().getInt(TAG);
        name = getArguments().getString(TAG1);
        // This replaces the viewModel field with an instance scoped to this fragment, and every
        // observer and request below uses that instance.
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);

        // Must run before changeType, because changeType calls setDates on commonAdapter.
        initAdapter();

        changeType();


        dataBinding.wodeTv.setOnClickListener(v -> {
            // Tapping the tab that is already selected returns early, so the list is neither
            // cleared nor requested again.
            if (type == 0) return;
            type = 0;
            activity.changeBgMusic();
            changeType();
        });
        dataBinding.dailiTv.setOnClickListener(v -> {
            if (type == 1) return;
            type = 1;
            activity.changeBgMusic();
            changeType();
        });
        dataBinding.xiajiTv.setOnClickListener(v -> {
            if (type == 2) return;
            type = 2;
            activity.changeBgMusic();
            changeType();
        });


        AnimUtil.setAnimViews(dataBinding.wodeTv, dataBinding.dailiTv, dataBinding.xiajiTv);

        // Sends the current filter to the request that matches the selected tab. Unlike restart,
        // it does not show the dialog first.
        dataBinding.searchTv.setOnClickListener(v -> {
            activity.changeBgMusic();
            if (type == 0) {
                viewModel.myplayers(dataBinding.paijiangTv.getText().toString().trim());
            } else if (type == 1) {
                viewModel.agentquery(dataBinding.paijiangTv.getText().toString().trim());
            }else {
                viewModel.findProxyCountAgentAll(dataBinding.paijiangTv.getText().toString().trim());
            }
        });

        dataBinding.restartTv.setOnClickListener(v -> {
            activity.changeBgMusic();
            // Clearing the field before the request means the reload is sent with empty filter
            // text.
            dataBinding.paijiangTv.setText("");
            showDialog();
            if (type == 0) {
                viewModel.myplayers(dataBinding.paijiangTv.getText().toString().trim());
            } else if (type == 1) {
                viewModel.agentquery(dataBinding.paijiangTv.getText().toString().trim());
            }else {
                viewModel.findProxyCountAgentAll(dataBinding.paijiangTv.getText().toString().trim());
            }
        });

        // This observer and the next two differ only in the LiveData they watch and, in the third,
        // the figure written to damaTv.
        viewModel.getMyPlayerResultMutableLiveData().observe(this, myPlayerResult -> {
            dismissDialog();
            if (myPlayerResult != null) {
                if (myPlayerResult.getData()!=null){
                    // The cast needs getData to hold an ArrayList at runtime. A null result leaves
                    // the previous list, and the adapter, unchanged.
                    queryPerformanceBeans = (ArrayList<MyPlayerBean>) myPlayerResult.getData();
                    commonAdapter.setDates(queryPerformanceBeans);
                }
                // If changeType emptied the list and the result carried no data, the size is 0 and
                // the empty view is shown instead of the list.
                if (queryPerformanceBeans.size() == 0) {
                    dataBinding.noDateRy.setVisibility(View.VISIBLE);
                    dataBinding.needDateLy.setVisibility(View.GONE);
                } else {
                    dataBinding.noDateRy.setVisibility(View.GONE);
                    dataBinding.needDateLy.setVisibility(View.VISIBLE);
                }
                // Concatenating with an empty string turns the numbers into text before they are
                // set.
                dataBinding.timeTv.setText("" + myPlayerResult.getCount());
                dataBinding.damaTv.setText("" + myPlayerResult.getTodayadd());
            }
        });
        viewModel.getMyPlayerResultMutableLiveData1().observe(this, myPlayerResult -> {
            dismissDialog();
            if (myPlayerResult != null) {
                if (myPlayerResult.getData()!=null){
                    queryPerformanceBeans = (ArrayList<MyPlayerBean>) myPlayerResult.getData();
                    commonAdapter.setDates(queryPerformanceBeans);
                }

                if (queryPerformanceBeans.size() == 0) {
                    dataBinding.noDateRy.setVisibility(View.VISIBLE);
                    dataBinding.needDateLy.setVisibility(View.GONE);
                } else {
                    dataBinding.noDateRy.setVisibility(View.GONE);
                    dataBinding.needDateLy.setVisibility(View.VISIBLE);
                }
                dataBinding.timeTv.setText("" + myPlayerResult.getCount());
                dataBinding.damaTv.setText("" + myPlayerResult.getTodayadd());
            }
        });

        // The third tab's result puts getCount_proxy in damaTv instead of getTodayadd, matching
        // the second title that changeType sets for type 2.
        viewModel.getMyPlayerResultMutableLiveData2().observe(this, myPlayerResult -> {
            dismissDialog();
            if (myPlayerResult != null) {
                if (myPlayerResult.getData()!=null){
                    queryPerformanceBeans = (ArrayList<MyPlayerBean>) myPlayerResult.getData();
                    commonAdapter.setDates(queryPerformanceBeans);
                }

                if (queryPerformanceBeans.size() == 0) {
                    dataBinding.noDateRy.setVisibility(View.VISIBLE);
                    dataBinding.needDateLy.setVisibility(View.GONE);
                } else {
                    dataBinding.noDateRy.setVisibility(View.GONE);
                    dataBinding.needDateLy.setVisibility(View.VISIBLE);
                }
                dataBinding.timeTv.setText("" + myPlayerResult.getCount());
                dataBinding.damaTv.setText("" + myPlayerResult.getCount_proxy());
            }
        });

        // A failed request only dismisses the dialog, so the list and totals keep whatever they
        // showed before.
        viewModel.getErrorMesageMutableLiveData().observe(this, errorMesage -> {
            dismissDialog();
        });
    }

    private void changeType() {
        // The list is emptied and pushed to the adapter before the new request, so rows from the
        // previous tab are not rebound under the new column layout.
        queryPerformanceBeans.clear();
        commonAdapter.setDates(queryPerformanceBeans);
        showDialog();
        if (type == 0) {
            dataBinding.wodeTv.setBackgroundResource(R.mipmap.dianzi_top_t_bg);
            dataBinding.dailiTv.setBackgroundResource(R.mipmap.dianzi_top_f_bg);
            dataBinding.xiajiTv.setBackgroundResource(R.mipmap.dianzi_top_f_bg);

            StringUtils.setTextViewStylesT(getActivity(), dataBinding.wodeTv);
            StringUtils.setTextViewStylesF(getActivity(), dataBinding.dailiTv);
            StringUtils.setTextViewStylesF(getActivity(), dataBinding.xiajiTv);

            dataBinding.tab1.setText(R.string.paiming_txt);
            dataBinding.tab2.setText(R.string.zhanghao_txt);
            dataBinding.tab3.setText("ID");
            dataBinding.tab4.setText(R.string.jinriziyingyeji_txt);

            // Tab 0 uses four columns, so the fifth header and its separator are hidden.
            dataBinding.line5.setVisibility(View.GONE);
            dataBinding.tab5.setVisibility(View.GONE);


            dataBinding.title1.setText(R.string.wanjiazongshu_txt);
            dataBinding.title2.setText(R.string.jinrixinzeng_txt);

            viewModel.myplayers(dataBinding.paijiangTv.getText().toString().trim());

        } else if (type == 1) {
            dataBinding.wodeTv.setBackgroundResource(R.mipmap.dianzi_top_f_bg);
            dataBinding.dailiTv.setBackgroundResource(R.mipmap.dianzi_top_t_bg);
            dataBinding.xiajiTv.setBackgroundResource(R.mipmap.dianzi_top_f_bg);

            StringUtils.setTextViewStylesF(getActivity(), dataBinding.wodeTv);
            StringUtils.setTextViewStylesT(getActivity(), dataBinding.dailiTv);
            StringUtils.setTextViewStylesF(getActivity(), dataBinding.xiajiTv);
            dataBinding.tab1.setText(R.string.paiming_txt);
            dataBinding.tab2.setText(R.string.zhanghao_txt);
            dataBinding.tab3.setText("ID");
            dataBinding.tab4.setText(R.string.jinriziyingyeji_txt);

            // Only tab 1 shows a fifth column; convert fills it from getTd_num.
            dataBinding.tab5.setText(R.string.renshu_txt);

            dataBinding.line5.setVisibility(View.VISIBLE);
            dataBinding.tab5.setVisibility(View.VISIBLE);

            viewModel.agentquery(dataBinding.paijiangTv.getText().toString().trim());


            dataBinding.title1.setText(R.string.dailizongshu_txt);

            dataBinding.title2.setText(R.string.jinrixinzeng_txt);

        } else {
            dataBinding.wodeTv.setBackgroundResource(R.mipmap.dianzi_top_f_bg);
            dataBinding.dailiTv.setBackgroundResource(R.mipmap.dianzi_top_f_bg);
            dataBinding.xiajiTv.setBackgroundResource(R.mipmap.dianzi_top_t_bg);

            StringUtils.setTextViewStylesF(getActivity(), dataBinding.wodeTv);
            StringUtils.setTextViewStylesF(getActivity(), dataBinding.dailiTv);
            StringUtils.setTextViewStylesT(getActivity(), dataBinding.xiajiTv);
            // Tab 2 has no rank column: headers start with the account, and convert fills the
            // columns in the same order.
            dataBinding.tab1.setText(R.string.zhanghao_txt);
            dataBinding.tab2.setText("ID");
            dataBinding.tab3.setText(R.string.shangjiid_txt);
            dataBinding.tab4.setText(R.string.tuanduirenshu_txt);

            dataBinding.line5.setVisibility(View.GONE);
            dataBinding.tab5.setVisibility(View.GONE);

            dataBinding.title1.setText(R.string.wanjiazongshu_txt);

            dataBinding.title2.setText(R.string.dailizongshu_txt);

            viewModel.findProxyCountAgentAll(dataBinding.paijiangTv.getText().toString().trim());

        }

    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        dataBinding.recycler.setLayoutManager(layoutManager);
        commonAdapter = new CommonAdapter<MyPlayerBean>(getActivity(), R.layout.item_list_tuiguang_log, queryPerformanceBeans) {

            @Override
            public void convert(ViewHolder holder, MyPlayerBean queryPerformanceBean, int position) {
                LinearLayout view = (LinearLayout) holder.getView(R.id.big_bg);
                // Rows alternate backgrounds by position parity, and the last row gets the bottom
                // variant. With three rows, positions 0 and 2 use item_242422_bg and position 1
                // uses item_1d1e1e_bg, but position 2 is last, so it gets item_242422_bot_bg.
                if (position % 2 == 1) {
                    view.setBackgroundResource(R.drawable.item_1d1e1e_bg);
                    if (position==queryPerformanceBeans.size()-1){
                        view.setBackgroundResource(R.drawable.item_1d1e1e_bot_bg);
                    }
                }else {
                    view.setBackgroundResource(R.drawable.item_242422_bg);
                    if (position==queryPerformanceBeans.size()-1){
                        view.setBackgroundResource(R.drawable.item_242422_bot_bg);
                    }
                }
                // Holders are recycled, so the fifth column is hidden on every bind and shown
                // again only for type 1.
                holder.getView(R.id.line_5).setVisibility(View.GONE);
                holder.getView(R.id.item_5).setVisibility(View.GONE);
                if (type == 0) {
                    // The rank is the one-based adapter position, so the first row shows 1.
                    holder.setText(R.id.item_1, ""+(position + 1));
                    holder.setText(R.id.item_2, queryPerformanceBean.getUseraccount());
                    holder.setText(R.id.item_3, queryPerformanceBean.getId());
                    holder.setText(R.id.item_4, "" + queryPerformanceBean.getAmt());
                } else if (type == 1) {
                    holder.setText(R.id.item_1, ""+(position + 1));
                    holder.setText(R.id.item_2, "" + queryPerformanceBean.getUseraccount());
                    holder.setText(R.id.item_3, "" + queryPerformanceBean.getId());
                    holder.setText(R.id.item_4, "" + queryPerformanceBean.getAmt());
                    holder.setText(R.id.item_5, "" + queryPerformanceBean.getTd_num());

                    holder.getView(R.id.line_5).setVisibility(View.VISIBLE);
                    holder.getView(R.id.item_5).setVisibility(View.VISIBLE);
                } else {
                    // For type 2, getTd_num goes into the fourth column under the header set for
                    // that tab, not the fifth.
                    holder.setText(R.id.item_1, queryPerformanceBean.getUseraccount());
                    holder.setText(R.id.item_2, queryPerformanceBean.getId());
                    holder.setText(R.id.item_3, queryPerformanceBean.getInvite_id());
                    holder.setText(R.id.item_4, queryPerformanceBean.getTd_num());
                }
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
        // Gives the layout's data binding the view model and this fragment as lifecycle owner, so
        // bound LiveData can update the views.
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected MainViewModel initViewModel() {
        // Returns a view model scoped to the host activity; setUpView later assigns a
        // fragment-scoped one to the same field.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
