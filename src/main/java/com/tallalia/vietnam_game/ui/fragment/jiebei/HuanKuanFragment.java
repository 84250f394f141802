/*
 * Shows the user's credit level details, lets them enter an amount, and sends a repayment.
 * setUpView requests the credit data and fills the five item fields and the title from it. The
 * "all" button copies the full borrowed amount into the input. Submitting checks that the input is
 * not blank, sends payback with tag 3, and raises payBackPending. The payback observer reports
 * only results that match both the tag and the flag, then reloads the credit data on success.
 */
package com.tallalia.vietnam_game.ui.fragment.jiebei;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.UserCreditBean;
import com.tallalia.vietnam_game.databinding.FragmentHuankuanBinding;
import com.tallalia.vietnam_game.ui.activity.JieBeiActivity;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

public class HuanKuanFragment extends BaseLazyFragment<MainViewModel, FragmentHuankuanBinding> {
    public static final String TAG1 = "name";
    JieBeiActivity activity;
    UserCreditBean userCreditBean;
    /**
     * Set just before a payback request and cleared when its result is handled. It keeps results
     * this screen did not ask for, such as the value LiveData replays on observe, from producing a
     * toast.
     */
    private boolean payBackPending;

    public static HuanKuanFragment newInstance() {
        Bundle args = new Bundle();
        HuanKuanFragment fragment = new HuanKuanFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_huankuan;
    }

    @Override
    protected void setUpView() {
        activity=(JieBeiActivity)getActivity();
        showDialog();
        viewModel.getUserCredit();
        ((MainViewModel) viewModel).getUserCreditBeanMutableLiveData().observe(this, userCreditBean -> {
            dismissDialog();
            this.userCreditBean=userCreditBean;
            if(userCreditBean!=null){
                dataBinding.item1.setText(userCreditBean.getLevelnm());
                dataBinding.item2.setText(userCreditBean.getJinjicaijin());
                dataBinding.item3.setText(userCreditBean.getZhoufenglu());
                dataBinding.item4.setText(userCreditBean.getYuefenglu());
                dataBinding.item5.setText(userCreditBean.getJiebei());
                // The borrowed amount is inserted into the huankuan_tips_txt format string as its
                // argument.
                dataBinding.titleTv.setText(String.format(getString(R.string.huankuan_tips_txt),userCreditBean.getBorrow_coin()));
            }
        });

        AnimUtil.setAnimViews(dataBinding.allTv,dataBinding.toSumbitTv);

        dataBinding.allTv.setOnClickListener(v -> {
            activity.changeBgMusic();
            if(userCreditBean!=null){
                dataBinding.numberTv.setText(userCreditBean.getBorrow_coin());
            }
        });

        ((MainViewModel) viewModel).getErrorMesageMutableLiveData().observe(this, fastLotteryBeanCodeResult -> {
            dismissDialog();
        });

        dataBinding.toSumbitTv.setOnClickListener(view -> {
            activity.changeBgMusic();
            // A blank or whitespace-only amount shows a toast and sends no request. Other input is
            // passed through as trimmed text.
            if(TextUtils.isEmpty(dataBinding.numberTv.getText().toString().trim())){
                StringUtils.showToast(getActivity(),getString(R.string.monery_not_null_txt));
                return;
            }
            showDialog();
            payBackPending = true;
            ((MainViewModel) viewModel).payback(dataBinding.numberTv.getText().toString().trim(), 3);
        });


        ((MainViewModel) viewModel).getPayBackMutableLiveData().observe(this, monryBean -> {
            dismissDialog();
            // Tag 3 matches the request sent above. Other tags on the same LiveData are ignored,
            // except that the dialog is still dismissed.
            if (monryBean.index == 3 && payBackPending) {
                payBackPending = false;
                if (monryBean.isSuccess) {
                    // Refreshing the credit data updates the title with the remaining borrowed
                    // amount through the observer above.
                    StringUtils.showToast(getActivity(),getString(R.string.huankuan_succ_txt));
                    ((MainViewModel) viewModel).getUserCredit();
                } else {
                    StringUtils.showToast(getActivity(),monryBean.errorMessage);
                }
            }
        });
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
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
