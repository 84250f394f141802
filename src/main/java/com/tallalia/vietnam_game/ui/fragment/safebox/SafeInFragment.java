/*
 * Collects an amount capped by the wallet balance and submits it through the shared
 * MainViewModel's transfer call, with "1" as the first argument and the password the fragment was
 * created with. setUpView shows the balances from its arguments at once, then requests fresh info
 * and observes three streams: refreshed info, a completed action and errors. Every info update
 * replaces userCreditBean and runs changeInfo, which rewrites both balance labels and rescales the
 * slider to the wallet balance in hundredths.
 */
package com.tallalia.vietnam_game.ui.fragment.safebox;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.SafeDepositInfoBean;
import com.tallalia.vietnam_game.databinding.FragmentSafeinBinding;
import com.tallalia.vietnam_game.ui.activity.SafeDepositBoxActivity;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.Locale;

public class SafeInFragment extends BaseLazyFragment<MainViewModel, FragmentSafeinBinding> {
    public static final String TAG1 = "name";

    /**
     * Create the fragment only through this factory, because setUpView reads the "bean" and "pass"
     * arguments with no null check on getArguments().
     */
    public static SafeInFragment newInstance(SafeDepositInfoBean userCreditBean, String p) {
        Bundle args = new Bundle();
        SafeInFragment fragment = new SafeInFragment();
        args.putSerializable("bean", userCreditBean);
        args.putString("pass", p);
        fragment.setArguments(args);
        return fragment;
    }

    private int seekBar;
    private String password;
    private SafeDepositInfoBean userCreditBean;

    @Override
    protected void setUpView() {
        // Throws ClassCastException under any other host activity; the cast activity's
        // changeBgMusic runs at the start of each button handler.
        activity = (SafeDepositBoxActivity) getActivity();
        userCreditBean = (SafeDepositInfoBean) getArguments().getSerializable("bean");
        password = getArguments().getString("pass");
        AnimUtil.setAnimViews(dataBinding.allTv, dataBinding.maxTv, dataBinding.actionIv);
        // Shows the passed-in balances before any server reply; a null bean leaves labels and
        // slider unchanged.
        changeInfo();
        dataBinding.actionIv.setOnClickListener(view -> {
            activity.changeBgMusic();
            // Only blank input is rejected; any other text, zero included, is sent trimmed.
            if (TextUtils.isEmpty(dataBinding.numberTv.getText().toString().trim())) {
                StringUtils.showToast(getActivity(), getString(R.string.change_not_null_txt));
                return;
            }
            showDialog();
            viewModel.transfer("1", dataBinding.numberTv.getText().toString().trim(), password);
        });
        dataBinding.allTv.setOnClickListener(view -> {
            activity.changeBgMusic();
            // Empties the amount and resets the slider instead of filling in a balance.
            dataBinding.numberTv.setText("");
            dataBinding.seekbar1.setProgress(0);
        });
        dataBinding.maxTv.setOnClickListener(view -> {
            activity.changeBgMusic();
            if (userCreditBean != null) {
                // Copies the wallet balance string as is, without moving the slider to match.
                dataBinding.numberTv.setText(userCreditBean.getWallet_balance());
            }
        });
        showDialog();
        viewModel.findSafeDepositInfo(password);
        viewModel.getSafeDepositInfoBeanMutableLiveData().observe(this, new Observer<SafeDepositInfoBean>() {
            @Override
            public void onChanged(SafeDepositInfoBean userCreditBean) {
                dismissDialog();
                SafeInFragment.this.userCreditBean = userCreditBean;
                changeInfo();
            }
        });
        // On this second stream the fragment shows a success toast, takes the new balances and
        // resets the field and slider, so the sent amount is not left ready for another tap.
        viewModel.getSafeDepositInfoBeanMutableLiveData1().observe(this, new Observer<SafeDepositInfoBean>() {
            @Override
            public void onChanged(SafeDepositInfoBean userCreditBean) {
                dismissDialog();
                StringUtils.showToast(getActivity(), getString(R.string.action_succ_txt));
                SafeInFragment.this.userCreditBean = userCreditBean;
                dataBinding.numberTv.setText("");
                dataBinding.seekbar1.setProgress(0);
                changeInfo();
            }
        });
        // Closes the dialog and shows the error text; balances and the entered amount are kept.
        viewModel.getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                dismissDialog();
                StringUtils.showToast(getActivity(), errorMesage.errorMessage);
            }
        });
        dataBinding.seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The field is written only when the finger lifts, not during a drag; progress
                // counts hundredths, so 1250 becomes "12.50", and Locale.US keeps a dot as the
                // decimal separator on any device locale.
                int progress = seekBar.getProgress();
                dataBinding.numberTv.setText(String.format(Locale.US, "%.2f", (float) progress / 100));
            }
        });
    }

    private void changeInfo() {
        if (userCreditBean != null) {
            dataBinding.yueTv.setText(userCreditBean.getInsurancebox_balance());
            dataBinding.walletTv.setText(userCreditBean.getWallet_balance());
            // Truncates to hundredths, so a "12.50" balance gives a maximum of 1250;
            // Float.parseFloat throws on a null or non-numeric balance.
            seekBar = (int) (Float.parseFloat(userCreditBean.getWallet_balance()) * 100);
            dataBinding.seekbar1.setMax(seekBar);
        }
    }

    SafeDepositBoxActivity activity;


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setUpData() {
        // Binds the ViewModel to the layout and lets its LiveData bindings follow this fragment's
        // lifecycle.
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_safein;
    }

    @Override
    protected void showError(Object errorMessage) {

    }

    @Override
    protected MainViewModel initViewModel() {
        // Activity-scoped, so fragments under the same host activity share one MainViewModel and
        // its LiveData values.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
