/*
 * Summary screen that shows two credit values and two buttons that switch the host JieBeiActivity
 * to another item. On setup it styles the labels, shows a loading dialog and requests the credit
 * record. Either the credit observer or the error observer closes the dialog. Both buttons play
 * changeBgMusic before calling changeItem.
 */
package com.tallalia.vietnam_game.ui.fragment.jiebei;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.UserCreditBean;
import com.tallalia.vietnam_game.databinding.FragmentMianxiBinding;
import com.tallalia.vietnam_game.ui.activity.JieBeiActivity;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;

public class MianXiFragment extends BaseLazyFragment<MainViewModel, FragmentMianxiBinding> {

    public static final String TAG1 = "name";
    JieBeiActivity activity;

    public static MianXiFragment newInstance() {
        Bundle bundle = new Bundle();
        MianXiFragment fragment = new MianXiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private ArrayList<String> queryPerformanceBeans = new ArrayList<>();

    @Override
    protected void setUpView() {
        // The host must be a JieBeiActivity; otherwise the cast throws.
        activity = (JieBeiActivity) getActivity();

        // StringUtils styles the three left labels with one style and the title with another.
        StringUtils.setTextViewStylesTs(getActivity(), dataBinding.leftTv1, dataBinding.leftTv2,dataBinding.leftTv3);
        StringUtils.setTextViewStylesF(getActivity(),dataBinding.titleTv);

        showDialog();
        // Only the callbacks close this dialog, either a credit record or an error from the shared
        // ViewModel.
        viewModel.getUserCredit();
        ((MainViewModel) viewModel).getUserCreditBeanMutableLiveData().observe(this, new Observer<UserCreditBean>() {
            @Override
            public void onChanged(UserCreditBean userCreditBean1) {
                dismissDialog();
                userCreditBean = userCreditBean1;
                // A null record leaves both values unchanged.
                if (userCreditBean != null) {
                    dataBinding.leftTv2.setText(userCreditBean.getJiebei());
                    dataBinding.rightTv2.setText(userCreditBean.getBorrow_coin());
                }
            }
        });

        // Gives the two buttons the press animation from AnimUtil.
        AnimUtil.setAnimViews(dataBinding.loanBorrow,dataBinding.loanStill);

        // loanBorrow passes 1 to changeItem and loanStill passes 2.
        dataBinding.loanBorrow.setOnClickListener(view -> {
            activity.changeBgMusic();
            ((JieBeiActivity) getActivity()).changeItem(1);

        });
        dataBinding.loanStill.setOnClickListener(view -> {
            activity.changeBgMusic();
            ((JieBeiActivity) getActivity()).changeItem(2);
        });
        ((MainViewModel) viewModel).getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                dismissDialog();
            }
        });
    }

    UserCreditBean userCreditBean;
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
        // Scoped to the activity, so a credit reply asked for by another fragment also updates
        // this screen.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_mianxi;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    protected void showError(Object msg) {

    }

}
