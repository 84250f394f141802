/*
 * Lists per-category performance figures in a RecyclerView for one of two periods, chosen with the
 * todayTv and yestodayTv tabs. The selected type (0 or 1) is passed to the activity-scoped view
 * model. Results come back through live data as a map keyed by category, and the fragment turns
 * the map into an index-ordered list for the adapter. A loading dialog is shown before each query
 * and closed when either the map or an error arrives.
 */
package com.tallalia.vietnam_game.ui.fragment.extension;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.QueryPerformanceBean;
import com.tallalia.vietnam_game.databinding.FragmentMyAchievementBinding;
import com.tallalia.vietnam_game.ui.activity.ExtensionActivity;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class AchievementFragment extends BaseLazyFragment<MainViewModel, FragmentMyAchievementBinding>{
    public static final String TAG = "index";
    int categoryId;
    public static final String TAG1 = "name";
    String name;
    ExtensionActivity activity;
    /**
     * This same list instance is handed to the adapter; changeInfo clears and refills it.
     */
    private ArrayList<QueryPerformanceBean> queryPerformanceBeans = new ArrayList<>();
    CommonAdapter commonAdapter;
    /**
     * 0 selects the todayTv tab and 1 the yestodayTv tab; the value is passed straight to
     * queryPerformance.
     */
    int type = 0;
    /**
     * 创建AchievementFragment的静态方法
     */
    public static AchievementFragment newInstance(int index, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, index);
        bundle.putString(TAG1, name);
        AchievementFragment fragment = new AchievementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void showError(Object o) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_my_achievement;
    }

    @Override
    protected void setUpView() {
        // The cast throws ClassCastException unless the host is ExtensionActivity, which the tab
        // clicks need for changeBgMusic.
        activity = (ExtensionActivity)getActivity();
        // Arguments exist only when the fragment is built through newInstance.
        categoryId = getArguments().getInt(TAG);
        name = getArguments().getString(TAG1);
        initAdapter();
        showDialog();
        viewModel.queryPerformance(type);
        // Because the view model is activity-scoped, a map it already holds may be delivered as
        // soon as this observer starts.
        viewModel.getHashMapMutableLiveData().observe(this, map -> {
            dismissDialog();
            if (map != null) {
               changeInfo(map);
            }
        });
        // Errors only close the loading dialog; nothing is shown to the user.
        viewModel.getErrorMesageMutableLiveData().observe(this, error -> {
            dismissDialog();
        });
        changeType();
        dataBinding.todayTv.setOnClickListener(view -> {
            // Tapping the tab that is already active does nothing, so no duplicate query or dialog
            // is started.
            if (type == 0){
                return;
            }
            showDialog();
            activity.changeBgMusic();
            type = 0;
            viewModel.queryPerformance(type);
            changeType();
        });
        dataBinding.yestodayTv.setOnClickListener(view -> {
            if (type == 1){
                return;
            }
            showDialog();
            activity.changeBgMusic();
            type = 1;
            viewModel.queryPerformance(type);
            changeType();
        });

        AnimUtil.setAnimViews(dataBinding.todayTv,dataBinding.yestodayTv);
    }
    /**
     * The selected tab gets the _t background and text style, and the other tab gets the _f pair.
     */
    private void changeType(){
        if (type == 0){
            dataBinding.todayTv.setBackgroundResource(R.mipmap.dianzi_top_t_bg);
            dataBinding.yestodayTv.setBackgroundResource(R.mipmap.dianzi_top_f_bg);
            StringUtils.setTextViewStylesT(getActivity(),dataBinding.todayTv);
            StringUtils.setTextViewStylesF(getActivity(),dataBinding.yestodayTv);
        }else {
            dataBinding.todayTv.setBackgroundResource(R.mipmap.dianzi_top_f_bg);
            dataBinding.yestodayTv.setBackgroundResource(R.mipmap.dianzi_top_t_bg);
            StringUtils.setTextViewStylesF(getActivity(),dataBinding.todayTv);
            StringUtils.setTextViewStylesT(getActivity(),dataBinding.yestodayTv);
        }
    }
    /**
     * Each map value gets its display name and index from its key; sorting ascending by index
     * fixes the row order regardless of HashMap iteration, e.g. indices 2, 0, 1 become rows 0, 1,
     * 2.
     */
    private void changeInfo(HashMap<String, QueryPerformanceBean> map){
        queryPerformanceBeans.clear();
        for (String key: map.keySet()) {
            QueryPerformanceBean queryPerformanceBean = map.get(key);
            queryPerformanceBean.setName(QueryPerformanceBean.getTypeName(key));
            queryPerformanceBean.setIndex(QueryPerformanceBean.getTypeIndex(key));
            queryPerformanceBeans.add(queryPerformanceBean);
        }

        // Collections.sort is stable, so values with equal indices keep the map's iteration order.
        Collections.sort(queryPerformanceBeans, (a, b) -> {
            int i = a.getIndex()-b.getIndex();
            if (i == 0){
                return a.getIndex()-b.getIndex();
            }
            return i;
        });
        commonAdapter.setDates(queryPerformanceBeans);

    }
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        dataBinding.recycler.setLayoutManager(layoutManager);
        commonAdapter = new CommonAdapter<QueryPerformanceBean>(getActivity(), R.layout.item_list_yeji, queryPerformanceBeans) {
            @Override
            public void convert(ViewHolder holder, QueryPerformanceBean betRecordBean, int position) {
                LinearLayout view = holder.getView(R.id.big_bg);
                // Rows alternate backgrounds by parity, and the last row uses the matching bottom
                // variant: with three rows, positions 0 and 1 get 242422 and 1d1e1e, and position
                // 2 gets 242422_bot.
                if (position % 2 == 1){
                    view.setBackgroundResource(R.drawable.item_1d1e1e_bg);
                    if (position == queryPerformanceBeans.size()-1){
                        view.setBackgroundResource(R.drawable.item_1d1e1e_bot_bg);
                    }
                }else {
                    view.setBackgroundResource(R.drawable.item_242422_bg);
                    if (position == queryPerformanceBeans.size()-1){
                        view.setBackgroundResource(R.drawable.item_242422_bot_bg);
                    }
                }
                holder.setText(R.id.item_1,betRecordBean.getName());
                // Each amount is followed by the localized unit string.
                holder.setText(R.id.item_2,betRecordBean.getZ_amt()+getString(R.string.danwei_txt));
                holder.setText(R.id.item_3,betRecordBean.getZs_amt()+getString(R.string.danwei_txt));
                holder.setText(R.id.item_4,betRecordBean.getFz_amt()+getString(R.string.danwei_txt));

                view.setOnClickListener(v -> {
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
    protected void setUpData() {
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected MainViewModel initViewModel() {
        // Scoped to the host activity, so sibling fragments share this instance and its live data.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
