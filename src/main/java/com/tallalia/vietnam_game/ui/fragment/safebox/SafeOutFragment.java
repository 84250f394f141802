/*
 * Works like SafeInFragment except that the amount is capped by the insurancebox balance instead
 * of the wallet balance, and transfer receives "2" as its first argument together with the stored
 * password. Setup shows the argument bean's balances, fetches fresh info, and observes refreshed
 * info, completed actions and errors through the activity-shared MainViewModel. changeInfo keeps
 * both balance labels and the slider maximum in step with whichever bean arrived last.
 */
package com.tallalia.vietnam_game.ui.fragment.safebox;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.SeekBar;

import java.util.Locale;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.SafeDepositInfoBean;
import com.tallalia.vietnam_game.databinding.FragmentSafeoutBinding;
import com.tallalia.vietnam_game.ui.activity.SafeDepositBoxActivity;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

public class SafeOutFragment extends BaseLazyFragment<MainViewModel, FragmentSafeoutBinding> {
    public static final String TAG1 = "name";

    /**
     * Required factory: setUpView reads the "bean" and "pass" arguments and throws
     * NullPointerException if no arguments were set.
     */
    public static SafeOutFragment newInstance(SafeDepositInfoBean userCreditBean, String p) {
        Bundle args = new Bundle();
        SafeOutFragment fragment = new SafeOutFragment();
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

        // Requires SafeDepositBoxActivity as host; each button handler calls its changeBgMusic
        // first.
        activity = (SafeDepositBoxActivity) getActivity();
        userCreditBean = (SafeDepositInfoBean) getArguments().getSerializable("bean");
        password = getArguments().getString("pass");
        AnimUtil.setAnimViews(dataBinding.allTv, dataBinding.maxTv, dataBinding.actionIv);
        changeInfo();
        dataBinding.actionIv.setOnClickListener(view -> {
            activity.changeBgMusic();
            // Blank input stops here with a toast; anything else goes to the ViewModel trimmed.
            if (TextUtils.isEmpty(dataBinding.numberTv.getText().toString().trim())) {
                StringUtils.showToast(getActivity(), getString(R.string.change_not_null_txt));
                return;
            }
            viewModel.transfer("2", dataBinding.numberTv.getText().toString().trim(), password);
        });
        dataBinding.allTv.setOnClickListener(view -> {
            activity.changeBgMusic();
            // Resets both the amount text and the slider to zero.
            dataBinding.numberTv.setText("");
            dataBinding.seekbar1.setProgress(0);
        });
        dataBinding.maxTv.setOnClickListener(view -> {
            activity.changeBgMusic();
            if (userCreditBean != null) {
                // Fills in the full insurancebox balance string; the slider stays where it is.
                dataBinding.numberTv.setText(userCreditBean.getInsurancebox_balance());
            }
        });
        showDialog();
        // Fetches with the password from the arguments; the observers below close this dialog.
        viewModel.findSafeDepositInfo(password);
        viewModel.getSafeDepositInfoBeanMutableLiveData().observe(this, new Observer<SafeDepositInfoBean>() {
            @Override
            public void onChanged(SafeDepositInfoBean userCreditBean) {
                dismissDialog();
                SafeOutFragment.this.userCreditBean = userCreditBean;
                changeInfo();
            }
        });
        // Treated as a completed action: success toast, new balances, then the amount field and
        // slider are reset before changeInfo rescales the slider.
        viewModel.getSafeDepositInfoBeanMutableLiveData1().observe(this, new Observer<SafeDepositInfoBean>() {
            @Override
            public void onChanged(SafeDepositInfoBean userCreditBean) {
                dismissDialog();
                StringUtils.showToast(getActivity(), getString(R.string.action_succ_txt));
                SafeOutFragment.this.userCreditBean = userCreditBean;
                dataBinding.numberTv.setText("");
                dataBinding.seekbar1.setProgress(0);
                changeInfo();
            }
        });
        viewModel.getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                // Only the dialog and a toast change; the entered amount stays for a retry.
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
                // Progress is hundredths of the insurancebox balance, formatted on release with
                // Locale.US, so 350 gives "3.50".
                int progress = seekBar.getProgress();
                dataBinding.numberTv.setText(String.format(Locale.US, "%.2f", (float) progress / 100));
            }
        });
    }

    private void changeInfo() {
        if (userCreditBean != null) {
            dataBinding.yueTv.setText(userCreditBean.getInsurancebox_balance());
            dataBinding.walletTv.setText(userCreditBean.getWallet_balance());
            // Truncates to hundredths: a "3.50" insurancebox balance gives a slider maximum of
            // 350, and a null or non-numeric balance makes Float.parseFloat throw.
            seekBar = (int) (Float.parseFloat(userCreditBean.getInsurancebox_balance()) * 100);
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
        // Gives the layout the ViewModel, with this fragment as lifecycle owner for its LiveData
        // bindings.
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_safeout;
    }

    @Override
    protected void showError(Object errorMessage) {

    }

    @Override
    protected MainViewModel initViewModel() {
        // Shares the host activity's MainViewModel, so under the same activity a value posted to
        // the transfer-result LiveData also reaches SafeInFragment's observers while that fragment
        // is observing.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }


    @Override
    public void onDestroy() {


        super.onDestroy();
    }
}
