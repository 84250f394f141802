/*
 * Shows a horizontal strip of seven fixed tabs, and below it the rows from one getXmRatio result
 * that belong to the selected tab's key, "type1" to "type7". setUpView fills the tab list, builds
 * both adapters, then requests the result and observes it. changeInfo stores the result and
 * changeType picks the list for the current key. Tapping a tab updates selectIndex and type, then
 * calls changeType. Before the result arrives, a tap only moves the highlight. The ViewModel is
 * taken from the activity, so its LiveData is shared with other activity-scoped fragments.
 */
package com.tallalia.vietnam_game.ui.fragment.xima;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.RatioBean;
import com.tallalia.vietnam_game.bean.TypeBean;
import com.tallalia.vietnam_game.bean.XmRatioResult;
import com.tallalia.vietnam_game.databinding.FragmentSelfBiliBinding;
import com.tallalia.vietnam_game.ui.activity.XiMaActivity;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.utils.LogUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class XimaBiliFragment extends
        BaseLazyFragment<MainViewModel, FragmentSelfBiliBinding> {

    /**
     * commonTopAdapter draws the tab strip from gameBeanList, and commonAdapter draws the rows
     * from queryPerformanceBeans.
     */
    CommonAdapter commonAdapter,commonTopAdapter;
    /**
     * This stays null until the first non-null delivery, so changeType does nothing before then.
     */
    XmRatioResult xmRatioResult;

    XiMaActivity activity;

    private ArrayList<RatioBean> queryPerformanceBeans = new ArrayList<>();

    List<TypeBean> gameBeanList = new ArrayList<>();
    /**
     * Key of the rows on display. Its start value "type1" matches the first tab, which selectIndex
     * 0 highlights, so the two start in step.
     */
    String type = "type1";

    int categoryId;
    int selectIndex = 0;
    public final static String TAG = "index";
    public final static String TAG1 = "name";
    String name;

    public static XimaBiliFragment newInstance(int mCategoryId, String name) {
        Bundle args = new Bundle();
        args.putInt(TAG, mCategoryId);
        args.putString(TAG1, name);
        XimaBiliFragment fragment = new XimaBiliFragment();
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    protected void setUpView() {
        activity = (XiMaActivity)getActivity() ;
        categoryId = getArguments().getInt(TAG);
        name = getArguments().getString(TAG1);
        // initTestDate must fill gameBeanList before initTopAdapter passes it on. initAdapter must
        // run before any reply arrives, because changeType calls commonAdapter.setDates.
        initTestDate();
        initTopAdapter();
        initAdapter();
        showDialog();
        viewModel.getXmRatio();

        viewModel.getXmRatioResultMutableLiveData().observe(this, o -> {
            dismissDialog();
            // A null delivery still dismisses the dialog but keeps the rows that were already
            // shown.
            if(o!=null){
                changeInfo(o);
            }

        });

    }

    /**
     * The order of these entries gives each tab's position, which is what selectIndex counts. Each
     * value is used as the key passed to xmRatioResult.getList().get.
     */
    private void initTestDate(){
        // Clearing first keeps a second setUpView call from adding the seven tabs twice.
        gameBeanList.clear();
        gameBeanList.add(new TypeBean(getString(R.string.live_video_game_txt1),"type1"));
        gameBeanList.add(new TypeBean(getString(R.string.computer_game_txt1),"type2"));
        gameBeanList.add(new TypeBean(getString(R.string.lottery_game_txt1),"type3"));
        gameBeanList.add(new TypeBean(getString(R.string.sports_game_txt1),"type4"));
        gameBeanList.add(new TypeBean(getString(R.string.e_sports_game_txt1),"type5"));
        gameBeanList.add(new TypeBean(getString(R.string.catch_fish_game_txt1),"type6"));
        gameBeanList.add(new TypeBean(getString(R.string.chess_game_txt1),"type7"));

    }

    private void changeInfo(XmRatioResult o){

        xmRatioResult = o;

        changeType();

    }

    /**
     * Does nothing until changeInfo has set xmRatioResult. The field is reassigned so the
     * last-row check in convert uses the current type's list.
     */
    private void changeType(){
        if(xmRatioResult == null){
            return;
        }

        // The key-selected list is cast to ArrayList and becomes both the adapter's data and the
        // size source for the last-row check in convert.
        queryPerformanceBeans = (ArrayList<RatioBean>) xmRatioResult.getList().get(type);
        LogUtils.i("获取到的数据："+type+";"+ GsonUtils.beanToJSONString(queryPerformanceBeans));
        commonAdapter.setDates(queryPerformanceBeans);
    }

    private void initTopAdapter(){

        //创建的确认默认LinearLayoutManager(垂直)
        LinearLayoutManager layoutManager01 = new LinearLayoutManager(getActivity());

        //创建并设置Item的布局方式为横向布局,如果不设置，默认为竖向布局
        //horizontal为水平 vertical为竖直
        layoutManager01.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.recyclerTop.setLayoutManager(layoutManager01);

        //设置适配器
        commonTopAdapter = new CommonAdapter<TypeBean>(getActivity(), R.layout.item_top_list1, gameBeanList) {
            @Override
            public void convert( ViewHolder holder,  TypeBean bean, int i) {

                LinearLayout bg = holder.getView(R.id.top_bg);

                TextView typeTv = holder.getView(R.id.item_title_tv);
                holder.setText(R.id.item_title_tv,bean.name);

                // The selected tab gets the _t background, dark text and the setTextViewStylesT
                // style. Every other tab gets the _f background, light text and
                // setTextViewStylesF.
                if(i== selectIndex){
                    bg.setBackgroundResource(R.mipmap.dianzi_top_t_bg);
                    typeTv.setTextColor(getResources().getColor(R.color.color_0b0d0f));
                    StringUtils.setTextViewStylesT(getActivity(),typeTv);
                }
                else {
                    bg.setBackgroundResource(R.mipmap.dianzi_top_f_bg);
                    typeTv.setTextColor(getResources().getColor(R.color.color_b9af90));
                    StringUtils.setTextViewStylesF(getActivity(),typeTv);
                }

                AnimUtil.setAnimView(bg);
                bg.setOnClickListener(v->{
                    // selectIndex is set before notifyDataSetChanged so the rebind highlights the
                    // tapped tab. type is set before changeType so the rows switch with it.
                    // Tapping the fourth tab (i = 3) selects "type4".
                    selectIndex = i;
                    notifyDataSetChanged();
                    type = bean.value;
                    activity.changeBgMusic();
                    changeType();
                });



            }

        };
        dataBinding.recyclerTop.setAdapter(commonTopAdapter);


    }

    private void initAdapter(){

        //创建的确认默认LinearLayoutManager(垂直)
        LinearLayoutManager layoutManager01 = new LinearLayoutManager(getActivity());

        dataBinding.recycler.setLayoutManager(layoutManager01);

        //设置适配器
        commonAdapter = new CommonAdapter<RatioBean>(getActivity(), R.layout.item_list_xima_bili, queryPerformanceBeans) {
            @Override
            public void convert( ViewHolder holder,  RatioBean bean, int i) {

                LinearLayout bg = holder.getView(R.id.big_bg);

                // Rows alternate backgrounds by parity, and the last row uses the bottom variant
                // of its colour.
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

//                項目 1部分
                holder.setText(R.id.item_1, bean.getMin_num()+"~"+bean.getXm_num());

                holder.setText(R.id.item_2, bean.getRatio());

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
        return R.layout.fragment_self_bili;
    }
    @Override
    protected MainViewModel initViewModel(){
        // Activity scope hands this fragment the same MainViewModel instance that XimalogFragment
        // also takes from the activity.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

}
