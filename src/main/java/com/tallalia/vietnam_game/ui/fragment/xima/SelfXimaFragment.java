/*
 * Shows a list of entries fetched by userXmList, totals their amounts and lets the user submit
 * them with userCmXm, either all at once from readBtn or one row at a time from its item_4 view.
 * setUpView reads the arguments, builds the adapter, shows the loading dialog and starts the first
 * request, then registers three observers for errors, list data and submit results. A successful
 * submit re-requests the list, so the rows and the total are rebuilt by the list observer. Each
 * request shows the dialog first, and whichever observer answers dismisses it.
 */
package com.tallalia.vietnam_game.ui.fragment.xima;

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
import com.tallalia.vietnam_game.bean.XiMaBean;
import com.tallalia.vietnam_game.databinding.FragmentSelfXimaBinding;
import com.tallalia.vietnam_game.ui.activity.XiMaActivity;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;

public class SelfXimaFragment extends
        BaseLazyFragment<MainViewModel, FragmentSelfXimaBinding> {

    /**
     * Raw-typed adapter built in initAdapter. It must exist before the list observer runs, because
     * that observer calls setDates on it.
     */
    CommonAdapter commonAdapter;

    int type = 0;
    XiMaActivity activity;

    float sumTotal=0;

    /**
     * Each list delivery replaces this field. convert compares a row index with this list's size
     * to find the last row, so the field has to be the list last given to the adapter.
     */
    private ArrayList<XiMaBean> queryPerformanceBeans = new ArrayList<>();

    int categoryId;
    public final static String TAG = "index";
    public final static String TAG1 = "name";
    String name;

    /**
     * Arguments are stored in the Bundle so they survive fragment recreation. setUpView reads them
     * back under the TAG and TAG1 keys.
     */
    public static SelfXimaFragment newInstance(int mCategoryId, String name) {
        Bundle args = new Bundle();
        args.putInt(TAG, mCategoryId);
        args.putString(TAG1, name);
        SelfXimaFragment fragment = new SelfXimaFragment();
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    protected void setUpView() {
        activity = (XiMaActivity)getActivity() ;
        categoryId = getArguments().getInt(TAG);
        name = getArguments().getString(TAG1);
        // The adapter is created before the request and the observers, so a fast reply never finds
        // commonAdapter null.
        initAdapter();
        showDialog();
        viewModel.userXmList();

        // MainViewModel is scoped to this fragment, so this error LiveData only carries errors
        // from this fragment's own requests. An
        // unknown_error_txt message is shown as wuxima_txt instead.
        viewModel.getErrorMesageMutableLiveData().observe(this, o -> {
            dismissDialog();
            if(o.errorMessage.equals(getString(R.string.unknown_error_txt))){
                o.errorMessage = getString(R.string.wuxima_txt);
            }
            dataBinding.noDateRy.setVisibility(View.VISIBLE);
            dataBinding.needDateLy.setVisibility(View.GONE);
            StringUtils.showToast(getActivity(), o.errorMessage);

        });

        viewModel.getXimaBeanMutableLiveData().observe(this, o -> {
            dismissDialog();
            queryPerformanceBeans = (ArrayList<XiMaBean>) o;
            // The total restarts at zero on every delivery, so a reload after a submit does not
            // add to the old sum. Amounts "1.5" and "2" give 3.5, shown as ¥3.50.
            sumTotal=0;
            commonAdapter.setDates(queryPerformanceBeans);

            for(int i=0;i<queryPerformanceBeans.size();i++){
                XiMaBean xiMaBean  = queryPerformanceBeans.get(i);
                sumTotal += Float.parseFloat(xiMaBean.getAmt());
            }

            // An empty reply swaps in the no-data view, and the total below still shows ¥0.00.
            if (queryPerformanceBeans.size()==0){
                dataBinding.noDateRy.setVisibility(View.VISIBLE);
                dataBinding.needDateLy.setVisibility(View.GONE);
            }else {
                dataBinding.noDateRy.setVisibility(View.GONE);
                dataBinding.needDateLy.setVisibility(View.VISIBLE);
            }
            dataBinding.numberTv.setText(String.format("¥%.2f", sumTotal));
        });

        viewModel.getUserCmXmBeanMutableLiveData().observe(this, o -> {
            dismissDialog();
            // Success reloads the list instead of editing rows locally. The new data then comes
            // back through the list observer.
            if(o.isSuccess){
                viewModel.userXmList();
            }else{
                // error

                StringUtils.showToast(getActivity(), o.errorMessage);
            }
        });


        AnimUtil.setAnimView(dataBinding.readBtn);

        // The button calls userCmXm with no arguments, while each row calls the overload that
        // takes that row's id and sign.
        dataBinding.readBtn.setOnClickListener(v->{
            activity.changeBgMusic();
            showDialog();
            viewModel.userCmXm();
        });

    }


    private void initAdapter(){

        //创建的确认默认LinearLayoutManager(垂直)
        LinearLayoutManager layoutManager01 = new LinearLayoutManager(getActivity());

        dataBinding.recycler.setLayoutManager(layoutManager01);

        //设置适配器
        commonAdapter = new CommonAdapter<XiMaBean>(getActivity(), R.layout.item_list_xima, queryPerformanceBeans) {
            @Override
            public void convert( ViewHolder holder,  XiMaBean bean, int i) {

                LinearLayout bg = holder.getView(R.id.big_bg);

                // Odd and even rows alternate two backgrounds, and the last row takes the matching
                // bottom variant. With 3 rows, index 2 is even and last, so it gets
                // item_242422_bot_bg.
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

                holder.setText(R.id.item_1, bean.getGametypenm());

                holder.setText(R.id.item_2, bean.getRatio());

                holder.setText(R.id.item_3, bean.getAmt());

                View reportView = holder.getView(R.id.item_4);

                AnimUtil.setAnimView(reportView);
                reportView.setOnClickListener(v->{
                    activity.changeBgMusic();
                    showDialog();

                    // The row's result comes back through the same userCmXm observer the button
                    // uses, so it also triggers a list reload on success.
                    viewModel.userCmXm(bean.getId(),bean.getSign());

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
        return R.layout.fragment_self_xima;
    }
    @Override
    protected MainViewModel initViewModel(){
        // The fragment scope gives this fragment its own MainViewModel and LiveData, not shared
        // with the other fragments of XiMaActivity.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

}
