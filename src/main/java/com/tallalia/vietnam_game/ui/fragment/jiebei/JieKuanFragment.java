/*
 * Shows the user's credit details and submits a debit application through the shared
 * MainViewModel. On setup it requests the credit record and fills five fields and a formatted
 * title from it. The all button copies the getJiebei value into the amount field. Submit sends the
 * trimmed amount with index 2. The applyPending flag and the index together filter the shared
 * result LiveData, so only a reply to this fragment's own submission shows a toast. A successful
 * reply reloads the credit record.
 */
package com.tallalia.vietnam_game.ui.fragment.jiebei;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.TypeActionBean;
import com.tallalia.vietnam_game.bean.UserCreditBean;
import com.tallalia.vietnam_game.databinding.FragmentJiekuanBinding;
import com.tallalia.vietnam_game.ui.activity.JieBeiActivity;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

public class JieKuanFragment extends BaseLazyFragment<MainViewModel, FragmentJiekuanBinding> {

    public static final String TAG1 = "name";
    JieBeiActivity activity;

    public static JieKuanFragment newInstance() {
        Bundle bundle = new Bundle();
        JieKuanFragment fragment = new JieKuanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setUpView() {
        // The host must be a JieBeiActivity or the cast throws; the reference is kept for
        // changeBgMusic.
        activity = (JieBeiActivity) getActivity();

        showDialog();
        viewModel.getUserCredit();
        ((MainViewModel) viewModel).getUserCreditBeanMutableLiveData().observe(this, new Observer<UserCreditBean>() {
            @Override
            public void onChanged(UserCreditBean userCreditBean1) {
                dismissDialog();
                userCreditBean = userCreditBean1;
                // A null record leaves the fields showing whatever they held before.
                if (userCreditBean != null) {
                    dataBinding.item1.setText(userCreditBean.getLevelnm());
                    dataBinding.item2.setText(userCreditBean.getJinjicaijin());
                    dataBinding.item3.setText(userCreditBean.getZhoufenglu());
                    dataBinding.item4.setText(userCreditBean.getYuefenglu());
                    dataBinding.item5.setText(userCreditBean.getJiebei());
                    // The jiekuan_tips_txt format string receives the getJiebei value as its
                    // argument.
                    dataBinding.titleTv.setText(String.format(getString(R.string.jiekuan_tips_txt), userCreditBean.getJiebei()));
                }
            }
        });
        AnimUtil.setAnimViews(dataBinding.allTv, dataBinding.toSumbitTv);
        // The button does nothing until the first credit record has arrived.
        dataBinding.allTv.setOnClickListener(view -> {
            activity.changeBgMusic();
            if (userCreditBean != null) {
                dataBinding.numberTv.setText(userCreditBean.getJiebei());
            }
        });
        ((MainViewModel) viewModel).getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                dismissDialog();
            }
        });


        dataBinding.toSumbitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.changeBgMusic();
                // Only an empty trimmed amount is rejected here; any other text is passed to
                // applyDebit as typed.
                if (TextUtils.isEmpty(dataBinding.numberTv.getText().toString().trim())) {
                    StringUtils.showToast(getActivity(), getString(R.string.monery_not_null_txt));
                    return;
                }
                showDialog();
                // Set before the request so the observer accepts the reply.
                applyPending = true;
                ((MainViewModel) viewModel).applyDebit(dataBinding.numberTv.getText().toString().trim(), 2);
            }
        });

        ((MainViewModel) viewModel).getApplyDebitMutableLiveData().observe(this, new Observer<TypeActionBean>() {
            @Override
            public void onChanged(TypeActionBean applyDebitBean) {
                dismissDialog();
                // Results tagged with another index, or arriving with nothing pending, are
                // ignored. This covers a stored value that LiveData delivers again when the
                // observer re-attaches.
                if (applyDebitBean.index == 2 && applyPending) {
                    applyPending = false;
                    if (applyDebitBean.isSuccess) {
                        StringUtils.showToast(getActivity(), getString(R.string.jiekuan_succ_txt));
                        ((MainViewModel) viewModel).getUserCredit();
                    } else {
                        StringUtils.showToast(getActivity(), applyDebitBean.errorMessage);
                    }
                }
            }
        });
    }

    UserCreditBean userCreditBean;
    /**
     * True from submit until the matching index 2 reply is handled.
     */
    private boolean applyPending;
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
        // Activity-scoped, so the credit, error and apply LiveData are shared with sibling
        // fragments.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_jiekuan;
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
