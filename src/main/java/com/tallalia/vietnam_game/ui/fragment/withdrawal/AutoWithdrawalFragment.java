/*
 * Runs a withdrawal screen. It loads withdrawal settings and saved payout accounts, lists the
 * accounts horizontally with a trailing add item, and submits a withdrawal for the chosen account
 * after confirming any computed fee. setUpView sends the withdraw-index and bank-list requests and
 * observes their LiveData: the index result rebuilds accountBeans and feeds calcSxf, while the
 * bank list supplies row icons and the add-bank dialog. selectIndex is shared between the adapter,
 * where a tap sets it, and the submit button, which reads it. After a successful withdrawal the
 * index is reloaded and a wallet log query decides between a record dialog and a plain toast.
 */
package com.tallalia.vietnam_game.ui.fragment.withdrawal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.bumptech.glide.Glide;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.api.BaseObserver;
import com.tallalia.vietnam_game.api.Result;
import com.tallalia.vietnam_game.bean.AccountBean;
import com.tallalia.vietnam_game.bean.BankBean;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.WalletBankCardAddBean;
import com.tallalia.vietnam_game.bean.WalletLogResult;
import com.tallalia.vietnam_game.bean.WithdrawIndexBean;
import com.tallalia.vietnam_game.databinding.FragmentAutoWithdrawalBinding;
import com.tallalia.vietnam_game.ui.activity.WithdrawalActivity;
import com.tallalia.vietnam_game.ui.dialog.AddBankDialog;
import com.tallalia.vietnam_game.ui.dialog.ExitOutDialog;
import com.tallalia.vietnam_game.ui.dialog.WithdrawalDialog;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AutoWithdrawalFragment extends BaseLazyFragment<MainViewModel, FragmentAutoWithdrawalBinding> {

    public static final String TAG1 = "name";
    CommonAdapter commonAdapter;
    WithdrawalActivity activity;

    List<AccountBean> accountBeans = new ArrayList<>();
    /**
     * -1 means no account chosen. It becomes 0 the first time accounts arrive and is then kept
     * across reloads.
     */
    int selectIndex = -1;
    /**
     * Stays empty until the bank-list result arrives. Until then rows show no bank icon.
     */
    List<BankBean> gameBeanList = new ArrayList<>();//银行卡列表
    WalletBankCardAddBean walletBankCardAddBean;
    /**
     * Latest withdraw-index result. calcSxf reads it and returns zero while it or its settings are
     * still null.
     */
    WithdrawIndexBean withdrawIndexBean;

    public static AutoWithdrawalFragment newInstance() {
        Bundle bundle = new Bundle();
        AutoWithdrawalFragment fragment = new AutoWithdrawalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_auto_withdrawal;
    }

    @Override
    protected void setUpView() {
        activity = (WithdrawalActivity) getActivity();
        AnimUtil.setAnimView(dataBinding.allTv);
        showDialog();
        viewModel.withdrawIndex();
        ((MainViewModel) viewModel).getWithdrawIndexBeanMutableLiveData().observe(this, withdrawIndexBean -> {
            dismissDialog();

            this.withdrawIndexBean = withdrawIndexBean;
            ((WithdrawalActivity) getActivity()).changeUserCoin(withdrawIndexBean.getCoin());
            // The tips line is filled from getDiff_ls, and the input hint from the minimum and
            // maximum withdrawal amounts.
            dataBinding.tipsTv.setText(String.format(getString(R.string.with_tips_txt), withdrawIndexBean.getDiff_ls()));
            dataBinding.numberTv.setHint(String.format(getString(R.string.with_hints_txt), withdrawIndexBean.getSet().getMin_out_money(), withdrawIndexBean.getSet().getMax_out_money()));

            // A non-empty server list replaces the current one. Any other result keeps the
            // previous list, so a reload with no accounts leaves the old rows in place.
            if (withdrawIndexBean.getAccount() != null && withdrawIndexBean.getAccount().size() > 0) {
                accountBeans = withdrawIndexBean.getAccount();
                if (selectIndex == -1) {
                    selectIndex = 0;
                }
            }
            // Makes the list end with exactly one add placeholder. For example, two accounts
            // become three rows, the last with isAdd true. The last-item check stops repeated
            // reloads on a kept list from stacking placeholders.
            if (accountBeans == null || accountBeans.size() <= 0) {
                accountBeans.add(new AccountBean(true));
            } else {

                if (accountBeans == null || !accountBeans.get(accountBeans.size() - 1).isAdd()) {
                    accountBeans.add(new AccountBean(true));

                }
            }
            commonAdapter.setDates(accountBeans);


        });
        ((MainViewModel) viewModel).getWithdrawBeanMutableLiveData().observe(this, withdrawBean -> {
            dismissDialog();

            // On success the index is reloaded to refresh the coin balance and accounts, and a
            // wallet log query is sent. The subscription is added to disposables rather than left
            // untracked.
            if (withdrawBean.isSuccess) {
                ((MainViewModel) viewModel).withdrawIndex();
                disposables.add(Api.getInstance().walletLogTiXian(InitApp.getToken(), "1", "1", "today", "type3").subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new BaseObserver<Result<WalletLogResult>>() {
                            @Override
                            public void onSuccess(Result<WalletLogResult> result) {
                                // If the log returns any record, the first one is shown in
                                // WithdrawalDialog with its label looked up in typearr by the
                                // record's type. An empty result or a failed query both fall back
                                // to the generic success toast.
                                if (result.d.getData() != null && result.d.getData().size() > 0) {

                                    WithdrawalDialog withdrawalDialog = new WithdrawalDialog(AutoWithdrawalFragment.this.getContext(), result.d.getData().get(0), result.d.getTypearr().get(result.d.getData().get(0).getType()));
                                    withdrawalDialog.setOnToVipListener(new WithdrawalDialog.OnToActionListener() {
                                        @Override
                                        public void checkAudio() {
                                            activity.changeBgMusic();
                                        }
                                    });
                                    withdrawalDialog.show();
                                } else {
                                    StringUtils.showToast(getActivity(), getString(R.string.action_succ_txt));
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                StringUtils.showToast(getActivity(), getString(R.string.action_succ_txt));
                            }
                        }));
            } else {
                StringUtils.showToast(getActivity(), withdrawBean.errorMessage);
            }


        });

        ((MainViewModel) viewModel).getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                dismissDialog();
            }
        });

        //获取银行类型
        viewModel.walletBankCardAdd();
        ((MainViewModel) viewModel).getWalletBankCardAddBeanMutableLiveData().observe(this, walletBankCardAddBean -> {
            dismissDialog();

            this.walletBankCardAddBean = walletBankCardAddBean;
            // Only the bank list is swapped in here. The rows are redrawn so that account icons
            // can now be resolved.
            gameBeanList = walletBankCardAddBean.getBanks();
            commonAdapter.notifyDataSetChanged();

        });


        dataBinding.allTv.setOnClickListener(v -> {
            activity.changeBgMusic();
            // The loading dialog is shown before validation, so every early return below has to
            // dismiss it.
            showDialog();
            // Checks run in order: empty amount, no account selected, then unparsable amount. The
            // parse error reuses the empty-amount message.
            if (TextUtils.isEmpty(dataBinding.numberTv.getText().toString().trim())) {
                dismissDialog();
                StringUtils.showToast(getActivity(), getString(R.string.with_number_not_null_txt));
                return;
            }
            if (selectIndex == -1) {
                dismissDialog();
                StringUtils.showToast(getActivity(), getString(R.string.no_select_accout_tips_txt));
                return;
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(dataBinding.numberTv.getText().toString().trim());
            } catch (NumberFormatException e) {
                dismissDialog();
                StringUtils.showToast(getActivity(), getString(R.string.with_number_not_null_txt));
                return;
            }
            // The fee uses the parsed amount, but the request sends the trimmed text as typed.
            BigDecimal sxf = calcSxf(amount);

            // A positive fee needs confirmation first. It is shown rounded half-up to two places,
            // so a fee of 12.345 reads "12.35". Confirming re-shows loading and submits, and
            // cancelling hides it. A zero fee submits at once and leaves loading to the result
            // observer.
            if (sxf.compareTo(BigDecimal.ZERO) > 0) {
                String sxfd = sxf.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                ExitOutDialog dialog = new ExitOutDialog(activity, String.format(getString(R.string.tixian_tips_4), sxfd));
                dialog.setRightButton(v1 -> {
                    dialog.dismiss();
                    showDialog();
                    ((MainViewModel) viewModel).withdraw(dataBinding.numberTv.getText().toString().trim(), accountBeans.get(selectIndex).getId());
                });
                dialog.setLeftButton(v1 -> {
                    dismissDialog();
                    dialog.dismiss();
                });
                dialog.show();
            } else {
                ((MainViewModel) viewModel).withdraw(dataBinding.numberTv.getText().toString().trim(), accountBeans.get(selectIndex).getId());

            }

        });


        initAdapter();
    }

    //计算手续费
    private BigDecimal calcSxf(BigDecimal comeSumCount) {
        // Sums a rate fee and a no-turnover fee, then caps the total at one_rate_limit when that
        // limit is non-zero.
        if (withdrawIndexBean == null || withdrawIndexBean.getSet() == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal sxf = BigDecimal.ZERO;
        WithdrawIndexBean.SetDTO set = withdrawIndexBean.getSet();
        WithdrawIndexBean.TodaystatDTO todaystat = withdrawIndexBean.getTodaystat();
        WithdrawIndexBean.LsDTO ls = withdrawIndexBean.getLs();

        //第一步：计算手续费率
        BigDecimal sxfrate = BigDecimal.ZERO;
        // The rate fee applies only when out_money_rate is set and not "0", and this withdrawal
        // either exceeds the daily count or pushes today's total over the daily cap. A zero
        // day_out_num or day_out_total disables its own test. For example, with day_out_num 3 and
        // counts 3, 3 + 1 > 3, so the fee is charged.
        if (set.getOut_money_rate() != null && !set.getOut_money_rate().equals("0")) {
            if ((set.getDay_out_num() != null && todaystat.getCounts() != null && Integer.parseInt(set.getDay_out_num()) != 0 && Integer.parseInt(todaystat.getCounts()) + 1 > Integer.parseInt(set.getDay_out_num())) ||
                    (set.getDay_out_total() != null && todaystat.getDots() != null && !set.getDay_out_total().equals("0") && new BigDecimal(todaystat.getDots()).add(comeSumCount).compareTo(new BigDecimal(set.getDay_out_total())) > 0)
            ) {
                sxfrate = new BigDecimal(set.getOut_money_rate());
                // Type 1 treats the rate as a percentage of the amount; any other type uses it as
                // a flat fee. A rate of 2 on 500 gives 500 × 2 / 100 = 10. Dividing by 100 always
                // terminates, so the exact divide cannot throw.
                if (Integer.parseInt(set.getOut_money_rate_type()) == 1) {
                    sxfrate = comeSumCount.multiply(sxfrate).divide(new BigDecimal("100"));
                }
            }
        }


        //计算无打码手续费
        BigDecimal wdm = BigDecimal.ZERO;
        // The no-turnover fee applies only when tzls is below ckls and no_money_type is 1. A zero
        // not_out_rate charges nothing, and type 1 again means a percentage.
        if (ls.getCkls() != null && ls.getTzls() != null && new BigDecimal(ls.getTzls()).compareTo(new BigDecimal(ls.getCkls())) < 0 && set.getNo_money_type() != null && Integer.parseInt(set.getNo_money_type()) == 1) {

            if (set.getNot_out_rate() != null && Integer.parseInt(set.getNot_out_rate()) != 0) {
                wdm = new BigDecimal(set.getNot_out_rate());
                if (Integer.parseInt(set.getNot_out_rate_type()) == 1) {
                    wdm = comeSumCount.multiply(wdm).divide(new BigDecimal("100"));
                }
            }
        }
        sxf = sxfrate.add(wdm);

        // For example, a rate fee of 10 plus a no-turnover fee of 5 gives 15. With a
        // one_rate_limit of 12 the result is 12.
        if (set.getOne_rate_limit() != null && new BigDecimal(set.getOne_rate_limit()).compareTo(BigDecimal.ZERO) != 0 && sxf.compareTo(new BigDecimal(set.getOne_rate_limit())) > 0) {
            sxf = new BigDecimal(set.getOne_rate_limit());
        }
        return sxf;
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.recycler.setLayoutManager(layoutManager);
        // The adapter is built on the initial accountBeans list. Later replacements of that field
        // reach it only through setDates in the index observer.
        commonAdapter = new CommonAdapter<AccountBean>(getActivity(), R.layout.item_list_tixian, accountBeans) {
            @Override
            public void convert(ViewHolder holder, AccountBean bean, int positions) {
                LinearLayout no_add_ly = holder.getView(R.id.no_add_ly);
                RelativeLayout view_ry = holder.getView(R.id.view_ry);
                RelativeLayout bjOut = holder.getView(R.id.big_bg);
                ImageView select_iv = holder.getView(R.id.select_iv);
                // The check mark is hidden first on every bind, so a reused row only shows it when
                // its position equals selectIndex.
                select_iv.setVisibility(View.GONE);
                if (bean.isAdd()) {
                    no_add_ly.setVisibility(View.VISIBLE);
                    view_ry.setVisibility(View.GONE);
                } else {
                    no_add_ly.setVisibility(View.GONE);
                    view_ry.setVisibility(View.VISIBLE);
                    holder.setText(R.id.bank_tv, bean.getAccount());
                    holder.setText(R.id.bank_name_tv, bean.getBankinfo());
                    ImageView bank_iv = holder.getView(R.id.bank_iv);
                    // Icons are loaded only once the bank list has arrived. A name with no
                    // matching bank gives an empty string to Glide.
                    if (gameBeanList != null && gameBeanList.size() > 0)
                        Glide.with(AutoWithdrawalFragment.this.getActivity()).load(getbanIco(bean.getBankinfo())).into(bank_iv);
                    if (selectIndex == positions) {
                        select_iv.setVisibility(View.VISIBLE);
                    }
                }
                AnimUtil.setAnimViews(no_add_ly, view_ry);

                no_add_ly.setOnClickListener(v -> {
                    activity.changeBgMusic();
                    // The add-bank dialog gets the loaded bank list. Once a bank is added, the
                    // index is reloaded, which rebuilds the account list and its placeholder.
                    if (gameBeanList != null) {
                        AddBankDialog addBankDialog = new AddBankDialog(getActivity(), (ArrayList<BankBean>) gameBeanList, (WithdrawalActivity) getActivity());
                        addBankDialog.setOnToVipListener(new AddBankDialog.OnToActionListener() {
                            @Override
                            public void addBank() {
                                ((MainViewModel) viewModel).withdrawIndex();

                            }

                            @Override
                            public void checkAudio() {
                                activity.changeBgMusic();
                            }
                        });
                        DialoagUtils.setDialogShow(addBankDialog);
                        addBankDialog.show();
                    }
                });

                view_ry.setOnClickListener(v -> {
                    activity.changeBgMusic();
                    // The whole list is redrawn so the previously checked row loses its mark.
                    selectIndex = positions;
                    notifyDataSetChanged();

                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
    }

    /**
     * Finds the first bank whose nm equals the given name and returns its icon, or "" if none
     * matches. nm is the receiver of equals, so it must not be null.
     */
    private String getbanIco(String nm) {
        for (int i = 0; i < gameBeanList.size(); i++) {
            if (nm.equals(gameBeanList.get(i).getNm()))
                return gameBeanList.get(i).getIcon();
        }
        return "";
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
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
