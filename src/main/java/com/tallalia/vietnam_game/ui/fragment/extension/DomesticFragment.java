/*
 * Shows a two-level table: a horizontal strip of type tabs and, below it, the rows for the
 * selected type. setUpView requests the tab map through the activity-scoped MainViewModel. When
 * the map arrives, changeInfo turns it into sorted TypeBeans, makes the first one the current type
 * and requests its rows. Those rows come back through a second LiveData and replace the list
 * adapter's data. Tapping a tab stores its position in selectIndex, redraws the strip so the
 * highlight moves, and requests rows for that tab's type.
 */
package com.tallalia.vietnam_game.ui.fragment.extension;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.base.BaseLazyFragment;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.FindProportionaAllocationBean;
import com.tallalia.vietnam_game.bean.QueryPerformanceBean;
import com.tallalia.vietnam_game.bean.TypeBean;
import com.tallalia.vietnam_game.databinding.FragmentMyDomesticBinding;
import com.tallalia.vietnam_game.ui.activity.ExtensionActivity;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class DomesticFragment extends BaseLazyFragment<MainViewModel, FragmentMyDomesticBinding> {
    public static final String TAG = "index";
    public static final String TAG1 = "name";
    int categoryId;
    String name;
    CommonAdapter commonAdapter;
    CommonAdapter commonTopAdapter;
    /**
     * Tab data for commonTopAdapter; changeInfo clears and refills this same list, then hands it
     * to commonTopAdapter.setDates.
     */
    List<TypeBean> gameBeanList = new ArrayList<>();
    /**
     * Rows of the current type; the rows observer replaces this reference with each new result,
     * and the list adapter reads its size to find the last row.
     */
    List<FindProportionaAllocationBean> gameList = new ArrayList<>();
    /**
     * Key of the type whose rows are shown; set to the first sorted tab when the map arrives and
     * to the tapped tab's name on each tab click.
     */
    String type = "type1";
    /**
     * Position of the highlighted tab in the sorted strip; its start value of 0 matches the first
     * tab that changeInfo picks.
     */
    int selectIndex = 0;
    /**
     * Host activity, cast once in setUpView; every tab click calls its changeBgMusic before
     * requesting rows.
     */
    ExtensionActivity activity;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_my_domestic;
    }

    @Override
    protected void setUpView() {
        // The host must be an ExtensionActivity, or this cast throws ClassCastException.
        activity = (ExtensionActivity) getActivity();
        // Arguments are set only by newInstance; a fragment built another way has null arguments
        // and fails here.
        categoryId = getArguments().getInt(TAG);
        name = getArguments().getString(TAG1);
        initTopAdapter();
        initAdapter();
        // The dialog opened here is closed by whichever observer below fires first, the result or
        // the error.
        showDialog();
        // Requesting before the observers are attached works because LiveData hands its latest
        // value to an observer once that observer becomes active.
        viewModel.findProxyModeInfo();
        viewModel.getHashMapMutableLiveData1().observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> stringStringHashMap) {
                dismissDialog();
                // A null map leaves the tabs as they were, but the dialog is still closed.
                if (stringStringHashMap != null) {
                    changeInfo(stringStringHashMap);
                }
            }
        });
        viewModel.getMutableLiveData().observe(this, new Observer<List<FindProportionaAllocationBean>>() {
            @Override
            public void onChanged(List<FindProportionaAllocationBean> list) {
                dismissDialog();
                if (list != null) {
                    // Keeps gameList pointing at the rows just shown, so the last-row check in the
                    // list adapter measures the right list.
                    gameList = list;
                    commonAdapter.setDates(list);
                }
            }
        });
        viewModel.getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                dismissDialog();
            }
        });
    }

    /**
     * Builds one TypeBean per map entry and takes the sort index from the key with "type" removed;
     * a key that is not "type" plus an integer makes Integer.parseInt throw NumberFormatException.
     */
    private void changeInfo(HashMap<String, String> stringStringHashMap) {
        gameBeanList.clear();
        for (String value : stringStringHashMap.keySet()) {
            gameBeanList.add(new TypeBean(value, stringStringHashMap.get(value), Integer.parseInt(value.replace("type", ""))));
        }
        // Sorts by that numeric index: keys type2, type1 and type10 give indices 2, 1 and 10, so
        // the order is type1, type2, type10, where a string sort would put type10 before type2.
        Collections.sort(gameBeanList, new Comparator<TypeBean>() {
            @Override
            public int compare(TypeBean o1, TypeBean o2) {
                int compare = o1.index - o2.index;
                if (compare == 0) {
                    return o1.index - o2.index;
                } else {
                    return compare;
                }
            }
        });
        // An empty map sends no row request and leaves type as it was.
        if (gameBeanList != null && gameBeanList.size() > 0) {
            type = gameBeanList.get(0).name;
            showDialog();
            viewModel.findProportionalAllocationList(type);
        }
        commonTopAdapter.setDates(gameBeanList);
    }

    private void initTopAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.recyclerTop.setLayoutManager(linearLayoutManager);
        // Each tab's label comes from QueryPerformanceBean.getTypeName(bean.name); the tab at
        // selectIndex gets the selected background, dark text colour and setTextViewStylesT, while
        // every other tab gets the other set.
        commonTopAdapter = new CommonAdapter<TypeBean>(getActivity(), R.layout.item_top_list1, gameBeanList) {
            @Override
            public void convert(ViewHolder holder, final TypeBean bean, final int position) {
                final LinearLayout top_bg = holder.getView(R.id.top_bg);
                final TextView top_title = holder.getView(R.id.item_title_tv);
                holder.setText(R.id.item_title_tv, QueryPerformanceBean.getTypeName(bean.name));
                if (position != selectIndex) {//未选中
                    top_bg.setBackgroundResource(R.mipmap.dianzi_top_f_bg);
                    top_title.setTextColor(getResources().getColor(R.color.color_b9af90));
                    StringUtils.setTextViewStylesF(getActivity(), top_title);
                } else {
                    top_bg.setBackgroundResource(R.mipmap.dianzi_top_t_bg);
                    top_title.setTextColor(getResources().getColor(R.color.color_0b0d0f));
                    StringUtils.setTextViewStylesT(getActivity(), top_title);
                }
                top_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tab that is already highlighted does nothing, so no
                        // duplicate request is sent.
                        if (selectIndex == position) return;
                        selectIndex = position;
                        // Drops the old type's rows. Here notifyDataSetChanged belongs to the
                        // strip's own adapter and redraws the tabs so the highlight follows
                        // selectIndex. Unlike changeInfo, this request opens no loading dialog;
                        // its reply arrives through the rows observer in setUpView.
                        gameList.clear();
                        notifyDataSetChanged();
                        type = bean.name;
                        activity.changeBgMusic();
                        viewModel.findProportionalAllocationList(bean.name);
                    }
                });
            }
        };
        dataBinding.recyclerTop.setAdapter(commonTopAdapter);
    }


    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        dataBinding.recycler.setLayoutManager(linearLayoutManager);
        commonAdapter = new CommonAdapter<FindProportionaAllocationBean>(getActivity(), R.layout.item_list_fanli, gameList) {
            @Override
            public void convert(ViewHolder holder, FindProportionaAllocationBean bean, final int position) {
                LinearLayout big_bg = holder.getView(R.id.big_bg);
                // Rows alternate two backgrounds by position parity, and the last row uses the
                // matching "bot" variant. With five rows, positions 0, 2 and 4 get item_242422_bg,
                // positions 1 and 3 get item_1d1e1e_bg, and position 4, being last, gets
                // item_242422_bot_bg.
                if (position % 2 == 1) {
                    big_bg.setBackgroundResource(R.drawable.item_1d1e1e_bg);
                    if (position == gameList.size() - 1) {//最一个是
                        big_bg.setBackgroundResource(R.drawable.item_1d1e1e_bot_bg);
                    }
                } else {
                    big_bg.setBackgroundResource(R.drawable.item_242422_bg);
                    if (position == gameList.size() - 1) {//最一个是
                        big_bg.setBackgroundResource(R.drawable.item_242422_bot_bg);
                    }
                }
                // The first column is the jibie_txt string followed by the proxy level; the other
                // two columns show getBetween and getGet_money as they are.
                holder.setText(R.id.item_1, getString(R.string.jibie_txt) + bean.getProxy_level());
                holder.setText(R.id.item_2, bean.getBetween());
                holder.setText(R.id.item_3, bean.getGet_money());
                big_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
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
    protected void setUpData() {
        // Lets layout expressions read the ViewModel and follow its LiveData for as long as this
        // fragment's lifecycle lasts.
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }


    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected MainViewModel initViewModel() {
        // Scoped to the host activity, so this fragment shares one MainViewModel and its LiveData
        // with anything else in that activity that obtains it the same way.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Packs index and name into the arguments that setUpView reads back.
     */
    public static DomesticFragment newInstance(int index, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, index);
        bundle.putString(TAG1, name);
        DomesticFragment fragment = new DomesticFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
