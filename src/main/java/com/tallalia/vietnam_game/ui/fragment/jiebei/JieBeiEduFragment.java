/*
 * Shows a table of VIP levels and their thresholds and rewards in a RecyclerView. setUpView builds
 * an empty adapter first and then requests the list. The result observer sets the title from
 * need_exp and passes the returned list to the adapter. convert styles each row by position and
 * shortens large experience values before display.
 */
package com.tallalia.vietnam_game.ui.fragment.jiebei;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseLazyFragment;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.AmountListBean;
import com.tallalia.vietnam_game.databinding.FragmentJiebeiEduBinding;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;

public class JieBeiEduFragment extends BaseLazyFragment<MainViewModel, FragmentJiebeiEduBinding> {
    public static final String TAG1 = "name";
    CommonAdapter commonAdapter;
    /**
     * Rows shown by the adapter. The result observer replaces this reference, and convert reads
     * its size to find the last row, so it must stay the same list that was passed to setDates.
     */
    private ArrayList<AmountListBean> queryPerformanceBeans = new ArrayList<>();

    public static JieBeiEduFragment newInstance() {
        Bundle args = new Bundle();
        JieBeiEduFragment fragment = new JieBeiEduFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_jiebei_edu;
    }

    @Override
    protected void setUpView() {
        initAdapter();
        showDialog();

        viewModel.getVIPAmountList();

        ((MainViewModel) viewModel).getAmountListResultMutableLiveData().observe(this, accountListResult -> {
            dismissDialog();
            // need_exp fills the dama_title_txt format string.
            dataBinding.titleTv.setText(String.format(getString(R.string.dama_title_txt),accountListResult.getNeed_exp()));
            queryPerformanceBeans = (ArrayList<AmountListBean>) accountListResult.getList();
            commonAdapter.setDates(queryPerformanceBeans);
        });

        ((MainViewModel) viewModel).getErrorMesageMutableLiveData().observe(this, fastLotteryBeanCodeResult -> {
            dismissDialog();
        });

    }

    /**
     * Sets up the list with a vertical layout and an initially empty adapter. The data arrives
     * later through setDates.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        dataBinding.recycler.setLayoutManager(linearLayoutManager);
        commonAdapter = new CommonAdapter<AmountListBean>(getActivity(),
                R.layout.item_list_jiebei_edu, queryPerformanceBeans) {
            @Override
            public void convert(ViewHolder holder, AmountListBean dataBean, int position) {
                LinearLayout bigBg = holder.getView(R.id.big_bg);
                // Row backgrounds alternate by position, and the last row gets the "_bot" variant
                // of its colour. With four rows, positions 0 and 2 use item_242422_bg, position 1
                // uses item_1d1e1e_bg, and position 3 uses item_1d1e1e_bot_bg.
                if (position % 2 == 1) {
                    bigBg.setBackgroundResource(R.drawable.item_1d1e1e_bg);
                    if (position == queryPerformanceBeans.size() - 1) {
                        bigBg.setBackgroundResource(R.drawable.item_1d1e1e_bot_bg);
                    }
                } else {
                    bigBg.setBackgroundResource(R.drawable.item_242422_bg);
                    if (position == queryPerformanceBeans.size() - 1) {
                        bigBg.setBackgroundResource(R.drawable.item_242422_bot_bg);
                    }
                }


                holder.setText(R.id.item_1, dataBean.getLevelnm());
                // The raw value is shown first and replaced below only when it is large enough.
                holder.setText(R.id.item_2, dataBean.getV2exp_min());
                //大数按万、亿显示
                long validAmout = Long.parseLong(dataBean.getV2exp_min());
                if (validAmout >= 10000) {
                    holder.setText(R.id.item_2, (validAmout / 10000) + "万");
                }
                // Both checks can pass. For 300000000 the first sets "30000万", and this one
                // overwrites it with "3亿", so the larger unit wins.
                if (validAmout >= 100000000) {
                    holder.setText(R.id.item_2, (validAmout / 100000000) + "亿");
                }
                holder.setText(R.id.item_3, dataBean.getJinjicaijin());
                holder.setText(R.id.item_4, dataBean.getZhoufenglu());
                holder.setText(R.id.item_5, dataBean.getYuefenglu());
                holder.setText(R.id.item_6, dataBean.getJiebei());
                bigBg.setOnClickListener(view -> {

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
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void setUpData() {
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }


    @Override
    protected MainViewModel initViewModel() {
        // Uses the activity-scoped model, so this page shares its LiveData with other fragments of
        // the same activity. Each page still dismisses the dialog on any shared error.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
