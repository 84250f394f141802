/*
 * Shows every VIP level as one row of a vertical table, drawing its data from the activity-scoped
 * MainViewModel. setUpView builds an empty adapter, shows a loading dialog and requests the VIP
 * data. The result observer refills gameList from the level map, sorts it by numeric level and
 * passes it to the adapter through setDates. Rows alternate between two backgrounds, and the last
 * row takes a bottom variant of its colour.
 */
package com.tallalia.vietnam_game.ui.fragment.user;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseLazyFragment;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.LevelBean;
import com.tallalia.vietnam_game.bean.MyVipResult;
import com.tallalia.vietnam_game.databinding.FragmentMyInfoBinding;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class MyVipInfoFragment extends BaseLazyFragment<MainViewModel, FragmentMyInfoBinding> {

    public static MyVipInfoFragment newInstance() {
        return new MyVipInfoFragment();
    }

    @Override
    protected void setUpView() {
        StringUtils.setTextViewStylesF(getActivity(),dataBinding.titleTv);
        // Empties gameList before the adapter is built over it, so the table starts with no rows.
        initTestDate();
        initAdapter();

        // The dialog is closed by either the result observer or the error observer.
        showDialog();
        viewModel.myVip();

        ((MainViewModel)viewModel).getMyVipResultMutableLiveData().observe(this, new Observer<MyVipResult>() {
            @Override
            public void onChanged(MyVipResult myVipResult) {
                dismissDialog();
                // Cleared first so each new result, including ones requested by other screens
                // sharing the view model, replaces the rows instead of adding to them.
                gameList.clear();
                HashMap<String,LevelBean> lv_arr=myVipResult.getLv_arr();
                for(String key:lv_arr.keySet()){
                    gameList.add(lv_arr.get(key));
                }
                // Orders by the parsed integer level, so "10" follows "9"; a non-numeric level
                // throws NumberFormatException.
                Collections.sort(gameList, (o1, o2) -> {
                    int k = Integer.parseInt(o1.getLevel())-Integer.parseInt(o2.getLevel());
                    if(k==0) {
                        return Integer.parseInt(o1.getLevel())-Integer.parseInt(o2.getLevel());
                    }
                    return k;

                });

                commonAdapter.setDates(gameList);
            }
        });

        ((MainViewModel)viewModel).getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                dismissDialog();
            }
        });

    }

    CommonAdapter commonAdapter;

    private ArrayList<LevelBean> gameList=new ArrayList<>();

    private void initTestDate() {
        gameList.clear();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        dataBinding.recycler.setLayoutManager(layoutManager);
        commonAdapter=new CommonAdapter<LevelBean>(getActivity(), R.layout.item_list_xiangqing,gameList) {
            @Override
            public void convert(ViewHolder holder, LevelBean o, int i) {
                LinearLayout  linearLayout=holder.getView(R.id.big_bg);

                // Odd positions take one background and even positions the other; the last row
                // swaps in the bottom variant, e.g. with 5 rows index 4 is even and last, giving
                // item_242422_bot_bg.
                if(i%2==1){
                    linearLayout.setBackgroundResource(R.drawable.item_1d1e1e_bg);
                    if(i==gameList.size()-1){
                        linearLayout.setBackgroundResource(R.drawable.item_1d1e1e_bot_bg);
                    }
                }else {
                    linearLayout.setBackgroundResource(R.drawable.item_242422_bg);
                    if(i==gameList.size()-1){
                        linearLayout.setBackgroundResource(R.drawable.item_242422_bot_bg);
                    }
                }

                // Fills six columns, in order: levelnm, v2exp_min, jinjicaijin, zhoufenglu,
                // yuefenglu and look_num.
                holder.setText(R.id.item_1,o.getLevelnm());
                holder.setText(R.id.item_2,o.getV2exp_min());
                holder.setText(R.id.item_3,o.getJinjicaijin());
                holder.setText(R.id.item_4,o.getZhoufenglu());
                holder.setText(R.id.item_5,o.getYuefenglu());
                holder.setText(R.id.item_6,o.getLook_num());

                linearLayout.setOnClickListener(v -> {

                });
            }
        };

        dataBinding.recycler.setAdapter(commonAdapter);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_my_info;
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
        // Scoped to the host activity, so this fragment shares LiveData and pending requests with
        // any other fragment in the same activity.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
