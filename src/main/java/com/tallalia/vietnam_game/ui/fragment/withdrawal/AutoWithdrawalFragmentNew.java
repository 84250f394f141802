/*
 * Runs a withdrawal screen with two paths: a bank-account path (amount field numberTv, chosen
 * account locBean, sent by withdrawBank) and a non-bank-account path (numberTvxuni, the tile list
 * accountBeansXuni, sent through the view model's withdraw). The withdrawIndex result stored in
 * withdrawIndexBean fills the preset amount grid, the hints and both account lists, and it is the
 * input calcSxf uses to estimate a fee. When that fee is above zero, a confirmation dialog must be
 * accepted before either request goes out. getWithOrder loads the current withdrawal order and its
 * sub-entries into the lower steps of the layout, and every confirm or submit in that flow reloads
 * it. Tab selection, chosen accounts and the proof image URL are kept in fields that the adapters'
 * click handlers and the observers share.
 */
package com.tallalia.vietnam_game.ui.fragment.withdrawal;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Jfpicker.wheelpicker.dialog.config.DialogConfig;
import com.Jfpicker.wheelpicker.picker_option.OptionPickerNew;
import com.Jfpicker.wheelpicker.picker_option.entity.OptionEntity;
import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.api.BaseObserver;
import com.tallalia.vietnam_game.api.BaseObserver1;
import com.tallalia.vietnam_game.api.Result;
import com.tallalia.vietnam_game.bean.AccountBean;
import com.tallalia.vietnam_game.bean.BankBean;
import com.tallalia.vietnam_game.bean.CustomerBean;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.OrderInfoBean;
import com.tallalia.vietnam_game.bean.TypeActionBean;
import com.tallalia.vietnam_game.bean.WalletBankCardAddBean;
import com.tallalia.vietnam_game.bean.WalletLogResult;
import com.tallalia.vietnam_game.bean.WalletLogTop;
import com.tallalia.vietnam_game.bean.WithBean;
import com.tallalia.vietnam_game.bean.WithdrawIndexBean;
import com.tallalia.vietnam_game.databinding.FragmentWithdrawalAutoBinding;
import com.tallalia.vietnam_game.ui.activity.WithdrawalActivity;
import com.tallalia.vietnam_game.ui.dialog.AddBankDialog;
import com.tallalia.vietnam_game.ui.dialog.ExitOutDialog;
import com.tallalia.vietnam_game.ui.dialog.WithdrawalDialog;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.utils.LogUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AutoWithdrawalFragmentNew extends BaseLazyFragment<MainViewModel, FragmentWithdrawalAutoBinding>{

    public static final String TAG = "index";
    public static final String TAG1 = "name";
    WithdrawalActivity activity;

    CommonAdapter commonAdapter;
    CommonAdapter commonAdapterLingQu;
    CommonAdapter commonAdapterXuni;
    CommonAdapter commonTopAdapter;
    /**
     * Tab entries for the horizontal top list; replaced in setUpView before the tab adapter wraps
     * it, and also checked for non-emptiness before bank icons are loaded.
     */
    List<WalletLogTop> gameBeanList = new ArrayList<>();
    WalletBankCardAddBean walletBankCardAddBean;
    /**
     * Bank catalogue from walletBankCardAdd, used for icon lookup by name and handed to
     * AddBankDialog; that hand-off casts it to ArrayList, so it must hold an ArrayList instance.
     */
    List<BankBean> gameBeanListShow = new ArrayList<>();
    /**
     * Preset amount strings for the five-column grid, either the server's gdmoney list or the ten
     * defaults from initTestDate.
     */
    List<String> gameList = new ArrayList<>();
    /**
     * Sub-entries of the current withdrawal order, replaced by getWithOrder and shown by the
     * LingQu adapter.
     */
    List<OrderInfoBean.SubDTO> subDTOS = new ArrayList<>();
    WithdrawIndexBean withdrawIndexBean;
    /**
     * Highlighted preset; starts at 0 to match the first preset, which is copied into the amount
     * field when settings arrive.
     */
    int selectChildIndex = 0;
    private HashMap<String, String> types = new HashMap<>();
    /**
     * Accounts whose type is exactly "bank"; the source for the bank picker and for the default
     * locBean.
     */
    List<AccountBean> accountBeans = new ArrayList<>();
    /**
     * Every non-bank account followed by one placeholder marked as an add tile.
     */
    List<AccountBean> accountBeansXuni = new ArrayList<>();

    /**
     * Selected bank account; stays null until settings contain a bank account, and both the picker
     * and the bank submit button refuse to proceed while it is null.
     */
    AccountBean locBean = null;
    /**
     * page and quicktm are reset or set from the tapped tab each time the top tab changes.
     */
    int page = 1;
    int pageSize = 20;
    String quicktm = "today";
    /**
     * Index of the selected top tab; tab 0 shows bigBg and any other tab shows bigBg1.
     */
    int selectIndex = 0;
    /**
     * Chosen non-bank tile; -1 means none, which the non-bank submit rejects. It is set to 0 the
     * first time non-bank accounts arrive and kept on later reloads.
     */
    int selectIndexXuni = -1;
    /**
     * Proof image URL, set while binding a sub-entry whose state is "3"; the view-proof button
     * refuses while it is empty.
     */
    String imgUrl = "";
    /**
     * Picker selection as the string form of an index into accountBeans, used as the picker's
     * initial choice and updated on each pick.
     */
    String nameInde = "0";

    /**
     * Builds the fragment with an empty argument Bundle; nothing here reads arguments.
     */
    public static AutoWithdrawalFragmentNew newInstance() {
        Bundle bundle = new Bundle();
        AutoWithdrawalFragmentNew fragment = new AutoWithdrawalFragmentNew();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setUpView() {
        // Casts the host, so this fragment works only inside WithdrawalActivity; its changeBgMusic
        // and changeUserCoin are called throughout.
        activity = (WithdrawalActivity) getActivity();
        // Must come before initTopAdapter, because the tab adapter is built around this list
        // object.
        gameBeanList = WalletLogTop.getTopList1(getActivity());
        // Adapters are created before any observer is attached, since the observers call setDates
        // and notifyDataSetChanged on them.
        initTopAdapter();
        initAdapter();
        initAdapterLingQu();
        initAdapterXuni();

        // The loading dialog is closed by whichever observer fires next, including the error
        // observer below.
        showDialog();
        // Requesting before observing is fine, because LiveData hands its current value to an
        // observer when it becomes active.
        viewModel.withdrawIndex();

        ((MainViewModel) viewModel).getWithdrawIndexBeanMutableLiveData().observe(this, new Observer<WithdrawIndexBean>() {
            @Override
            public void onChanged(WithdrawIndexBean withdrawIndexBean) {
                dismissDialog();
                // The parameter shadows the field, so the field is written through the qualified
                // name; calcSxf and later callbacks read this stored copy.
                AutoWithdrawalFragmentNew.this.withdrawIndexBean = withdrawIndexBean;
                ((WithdrawalActivity) getActivity()).changeUserCoin(withdrawIndexBean.getCoin());
                // The tips text takes diff_ls, and the hint takes the minimum and maximum amounts;
                // both are reused for the non-bank field further down.
                String tips = String.format(getString(R.string.with_tips_txt), withdrawIndexBean.getDiff_ls());
                String hint = String.format(getString(R.string.with_hints_txt), withdrawIndexBean.getSet().getMin_out_money(), withdrawIndexBean.getSet().getMax_out_money());

                // Server presets win when present; otherwise the ten defaults are used. setDates
                // then hands whichever list gameList now refers to to the grid adapter.
                if (withdrawIndexBean.getSet().getGdmoney().size() > 0) {
                    gameList.clear();
                    gameList = withdrawIndexBean.getSet().getGdmoney();
                } else {
                    initTestDate();
                }
                commonAdapter.setDates(gameList);
                // Pre-fills the bank amount with the first preset, so a single tap on submit can
                // send it.
                dataBinding.numberTv.setText(gameList.get(0));

                dataBinding.tipsTv.setText(tips);
                dataBinding.numberTv.setHint(hint);
                // Rebuilt from scratch on every delivery, so a reload after adding an account does
                // not duplicate entries.
                accountBeans = new ArrayList<>();
                if (AutoWithdrawalFragmentNew.this.withdrawIndexBean != null && AutoWithdrawalFragmentNew.this.withdrawIndexBean.getAccount() != null && AutoWithdrawalFragmentNew.this.withdrawIndexBean.getAccount().size() > 0) {
                    int length = AutoWithdrawalFragmentNew.this.withdrawIndexBean.getAccount().size();
                    for (int i = 0; i < length; i++) {
                        // The null check comes first; only entries whose type equals "bank"
                        // exactly are kept.
                        if (AutoWithdrawalFragmentNew.this.withdrawIndexBean.getAccount().get(i).getAccount_type() != null && AutoWithdrawalFragmentNew.this.withdrawIndexBean.getAccount().get(i).getAccount_type().equals("bank")) {
                            accountBeans.add(AutoWithdrawalFragmentNew.this.withdrawIndexBean.getAccount().get(i));
                        }
                    }
                }

                // Every reload resets locBean to the first bank account, replacing any earlier
                // picker choice; with no bank accounts, the previous locBean and its label remain.
                if (accountBeans != null && accountBeans.size() > 0) {
                    locBean = accountBeans.get(0);
                    dataBinding.bankNameTv.setText(locBean.getBankinfo() + " " + locBean.getAccount());
                }

                dataBinding.tipsTv2.setText(tips);
                dataBinding.numberTvxuni.setHint(hint);

                // Takes every entry whose type is not "bank", including entries with a null type,
                // since "bank".equals(null) is false.
                accountBeansXuni = new ArrayList<>();
                if (withdrawIndexBean.getAccount() != null && withdrawIndexBean.getAccount().size() > 0) {
                    for (int i = 0; i < AutoWithdrawalFragmentNew.this.withdrawIndexBean.getAccount().size(); i++) {
                        if (!"bank".equals(AutoWithdrawalFragmentNew.this.withdrawIndexBean.getAccount().get(i).getAccount_type())) {
                            accountBeansXuni.add(AutoWithdrawalFragmentNew.this.withdrawIndexBean.getAccount().get(i));
                        }
                    }

                    // Auto-selects the first tile only when nothing was chosen, so an existing
                    // choice index survives reloads.
                    if (accountBeansXuni.size() > 0 && selectIndexXuni == -1) {
                        selectIndexXuni = 0;
                    }
                }

                // Ensures the list ends with exactly one add placeholder; with no non-bank
                // accounts, the list holds only the placeholder and selectIndexXuni stays -1.
                if (accountBeansXuni != null && accountBeansXuni.size() > 0) {
                    if (!accountBeansXuni.get(accountBeansXuni.size() - 1).isAdd()) {
                        accountBeansXuni.add(new AccountBean(true));
                    }
                } else {
                    accountBeansXuni.add(new AccountBean(true));
                }
                commonAdapterXuni.setDates(accountBeansXuni);
            }
        });
        // Loads the bank catalogue used for add-bank and for icons; its observer also closes the
        // loading dialog.
        viewModel.walletBankCardAdd();
        ((MainViewModel) viewModel).getWalletBankCardAddBeanMutableLiveData().observe(this, new Observer<WalletBankCardAddBean>() {
            @Override
            public void onChanged(WalletBankCardAddBean walletBankCardAddBean) {
                dismissDialog();
                AutoWithdrawalFragmentNew.this.walletBankCardAddBean = walletBankCardAddBean;
                // Bank tiles look up their icons in this catalogue, so the tiles are redrawn once
                // it arrives.
                gameBeanListShow = walletBankCardAddBean.getBanks();
                commonAdapterXuni.notifyDataSetChanged();
            }
        });


        ((MainViewModel) viewModel).getWithdrawBeanMutableLiveData().observe(this, new Observer<TypeActionBean>() {
            @Override
            public void onChanged(TypeActionBean withBean) {
                dismissDialog();
                // Reached only by the non-bank path, which goes through the view model. On
                // success, the settings and balance are reloaded, and the withdrawal log is
                // queried so the newest entry can be shown as a receipt.
                if (withBean.isSuccess) {
                    ((MainViewModel) viewModel).withdrawIndex();
                    //提款
                    disposables.add(Api.getInstance().walletLogTiXian(InitApp.getToken(), "1", "1", "today", "type3").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<Result<WalletLogResult>>() {
                        @Override
                        public void onSuccess(Result<WalletLogResult> result) {
                            // With at least one log entry, the first is shown along with its
                            // label, which is looked up in typearr by that entry's type; with
                            // none, a plain success toast is shown.
                            if (result.d.getData() != null && result.d.getData().size() > 0) {
                                WithdrawalDialog dialog = new WithdrawalDialog(getContext(), result.d.getData().get(0),result.d.getTypearr().get(result.d.getData().get(0).getType()));
                                dialog.setOnToVipListener(new WithdrawalDialog.OnToActionListener() {
                                    @Override
                                    public void checkAudio() {
                                        activity.changeBgMusic();
                                    }
                                });
                                dialog.show();
                            } else {
                                StringUtils.showToast(getActivity(),getString(R.string.action_succ_txt));
                            }

                        }

                        @Override
                        public void onError(int code, String mes) {
                            // The withdrawal already succeeded, so a failed log lookup still
                            // reports success.
                            StringUtils.showToast(getActivity(),getString(R.string.action_succ_txt));
                        }
                    }));
                } else {
                    // On failure, the server's message is shown and no reload happens.
                    StringUtils.showToast(getActivity(),withBean.errorMessage);
                }
            }
        });
        ((MainViewModel) viewModel).getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                // Any view-model error only closes the loading dialog; the message is not shown
                // here.
                dismissDialog();
            }
        });
        // The picker lists bank accounts only, so it is blocked with a prompt when none exist.
        dataBinding.selectBankRy.setOnClickListener(v -> {
            if (locBean == null) {
                ToastUtils.showShort(R.string.qxtjyhk_txt);
                return;
            }
            showPickerView();
        });
        // Non-bank submit. It checks, in order: empty text, no chosen tile, then an amount that
        // does not parse. Each failure shows a toast and stops.
        dataBinding.allTvxuni.setOnClickListener(v -> {
            activity.changeBgMusic();
            if (TextUtils.isEmpty(dataBinding.numberTvxuni.getText().toString().trim())) {
                StringUtils.showToast(getActivity(),getString(R.string.with_number_not_null_txt));
                return;
            }
            if (selectIndexXuni == -1) {
                StringUtils.showToast(getActivity(),getString(R.string.no_select_accout_tips_txt));
                return;
            }
            // typedAmount shows its own toast before returning null.
            BigDecimal amount = typedAmount(dataBinding.numberTvxuni);
            if (amount == null) {
                return;
            }
            // The loading dialog stays up behind the fee confirmation; pressing cancel closes
            // both.
            showDialog();
            // A fee above zero requires confirmation; a fee of zero sends the request at once.
            BigDecimal bigDecimal = calcSxf(amount);
            if (bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                // Rounds the fee for display to two places with half-up rounding, for example
                // 2.345 becomes "2.35".
                String jsString = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                ExitOutDialog dialog = new ExitOutDialog(activity, String.format(getString(R.string.tixian_tips_4), jsString));
                dialog.setRightButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The field text is read again at confirm time, so the amount sent is
                        // whatever the field holds now, not the parsed value.
                        showDialog();
                        ((MainViewModel) viewModel).withdraw(dataBinding.numberTvxuni.getText().toString().trim(), accountBeansXuni.get(selectIndexXuni).getId());
                    }
                });
                dialog.setLeftButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                        dialog.dismiss();
                    }
                });
                // Nothing is sent until a button is pressed.
                dialog.show();
            } else {
                ((MainViewModel) viewModel).withdraw(dataBinding.numberTvxuni.getText().toString().trim(), accountBeansXuni.get(selectIndexXuni).getId());
            }

        });

        // Bank submit. It makes the same checks, but it uses locBean and sends through
        // withdrawBank, so its result goes to withdrawBank's callbacks rather than the view-model
        // observer.
        dataBinding.allTv.setOnClickListener(v -> {
            activity.changeBgMusic();
            if (TextUtils.isEmpty(dataBinding.numberTv.getText().toString().trim())) {
                StringUtils.showToast(getActivity(),getString(R.string.with_number_not_null_txt));
                return;
            }
            if (locBean == null) {
                StringUtils.showToast(getActivity(),getString(R.string.no_select_accout_tips_txt));
                return;
            }
            BigDecimal amount = typedAmount(dataBinding.numberTv);
            if (amount == null) {
                return;
            }
            showDialog();
            BigDecimal bigDecimal = calcSxf(amount);
            if (bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                String jsString = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                ExitOutDialog dialog = new ExitOutDialog(activity, String.format(getString(R.string.tixian_tips_4), jsString));
                dialog.setRightButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showDialog();
                        withdrawBank();
                    }
                });
                dialog.setLeftButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                // A zero fee skips the confirmation and sends at once.
                withdrawBank();
            }

        });
        // Loads the order state once at setup so the lower steps show any order already in
        // progress.
        getWithOrder();
        // Fetches the customer-service URL and opens it with a VIEW intent; on error, the server
        // message is shown.
        dataBinding.zaixianTv.setOnClickListener(v -> {
            showDialog();
            disposables.add(Api.getInstance().getCustomerUrl(InitApp.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<Result<CustomerBean>>() {
                @Override
                public void onSuccess(Result<CustomerBean> customerBeanResult) {
                    dismissDialog();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // The URL returned by the server is used as the intent's data, unchanged.
                    Uri content_url = Uri.parse(customerBeanResult.d.url);
                    intent.setData(content_url);
                    getContext().startActivity(intent);
                }

                @Override
                public void onError(int code, String mes) {
                    dismissDialog();
                    StringUtils.showToast(getContext(),mes);
                }
            }));
        });
        // Shows the proof image for the order in a borderless dialog.
        dataBinding.chakanshuidan.setOnClickListener(v ->
        {
            // imgUrl stays empty until a sub-entry with state "3" has been bound.
            if (TextUtils.isEmpty(imgUrl)) {
                StringUtils.showToast(getContext(),"img null");
                return;
            }
            AlertDialog.Builder builder = null;
            AlertDialog alertDialog = null;
            // Inflated with no parent, because the dialog receives the view through setView.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_withdrawal_img, null);
            builder = new AlertDialog.Builder(getActivity());
            alertDialog = builder.create();
            ImageView iv = layout.findViewById(R.id.chakanshuidan_maximg);
            // Glide loads the URL into the dialog's image view and shows the error image if
            // loading fails.
            Glide.with(getActivity())
                    .load(imgUrl)
                    .error(R.mipmap.imgerror)
                    .into(iv);
            alertDialog.setView(layout);
            // A transparent window background leaves only the inflated layout visible.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.show();
            final AlertDialog finalAlertDialog = alertDialog;
            // Tapping anywhere on the layout cancels the dialog.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalAlertDialog.cancel();
                }
            });
        });
    }

    /**
     * 计算手续费
     * @param amount
     * @return
     */
    /**
     * The amount typed into the field, or null after the amount prompt when the text is not a
     * number, such as a lone decimal point.
     */
    private BigDecimal typedAmount(TextView field) {
        // BigDecimal accepts forms such as "12", "12.50" or "1e3"; grouping commas or stray
        // letters raise the exception.
        try {
            return new BigDecimal(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            StringUtils.showToast(getActivity(),getString(R.string.with_number_not_null_txt));
            return null;
        }
    }

    /**
     * Estimates the fee as up to two parts added together and then capped. For example, with
     * out_money_rate "2" of type 1, day_out_num "3" and counts "3", the first part applies because
     * 3+1 exceeds 3, giving 500*2/100 = 10 for an amount of 500. If tzls is 100, ckls is 300,
     * no_money_type is "1" and not_out_rate is "5" of type 0, then 5 is added, making 15. A
     * one_rate_limit of "12" caps the result at 12.
     */
    private BigDecimal calcSxf(BigDecimal amount) {
        // Returns zero when settings have not arrived, so submits proceed without a fee
        // confirmation.
        if (withdrawIndexBean == null || withdrawIndexBean.getSet() == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal rate = BigDecimal.ZERO;
        WithdrawIndexBean.SetDTO set = withdrawIndexBean.getSet();
        WithdrawIndexBean.TodaystatDTO todaystat = withdrawIndexBean.getTodaystat();
        WithdrawIndexBean.LsDTO ls = withdrawIndexBean.getLs();
        //一日提款限額每日退水
        if ((set.getOut_money_rate() != null && !set.getOut_money_rate().equals("0"))) {
            // The first part applies only when today's count plus this withdrawal exceeds a
            // non-zero daily count limit, or when today's total plus this amount exceeds a
            // non-zero daily total limit.
            if ((set.getDay_out_num() != null && todaystat.getCounts() != null && Integer.parseInt(set.getDay_out_num()) != 0 && Integer.parseInt(todaystat.getCounts()) + 1 > Integer.parseInt(set.getDay_out_num())) || (set.getDay_out_total() != null && todaystat.getDots() != null && !set.getDay_out_total().equals("0") && new BigDecimal(todaystat.getDots()).add(amount).compareTo(new BigDecimal(set.getDay_out_total())) > 0)) {
                //數值:兩位。單位：固定、百分比
                rate = new BigDecimal(set.getOut_money_rate());
                // Type 1 treats the rate as a percentage of the amount; any other type keeps it as
                // a fixed sum. Dividing by 100 always terminates, so divide needs no scale.
                if (Integer.parseInt(set.getOut_money_rate_type()) == 1) {
                    rate = amount.multiply(rate).divide(new BigDecimal("100"));
                }
            }
        }
        //是否抽水規則
        if ((ls.getCkls() != null && ls.getTzls() != null && new BigDecimal(ls.getTzls()).compareTo(new BigDecimal(ls.getCkls())) < 0 && set.getNo_money_type() != null && Integer.parseInt(set.getNo_money_type()) == 1 && set.getNot_out_rate() != null && Integer.parseInt(set.getNot_out_rate()) != 0)) {
            //數值:兩位。單位：固定、百分比
            BigDecimal rate1 = new BigDecimal(set.getNot_out_rate());
            // Same rule as above: type 1 means a percentage of the amount, and anything else means
            // a fixed sum.
            if (Integer.parseInt(set.getNot_out_rate_type()) == 1) {
                rate1 = amount.multiply(rate1).divide(new BigDecimal("100"));
            }
            rate = rate.add(rate1);
        }
        //手續費上限
        if (set.getOne_rate_limit() != null && new BigDecimal(set.getOne_rate_limit()).compareTo(BigDecimal.ZERO) != 0 && rate.compareTo(new BigDecimal(set.getOne_rate_limit())) > 0) {
            rate = new BigDecimal(set.getOne_rate_limit());
        }
        return rate;
    }


    /**
     * Sends the bank amount text with the chosen account id. Success reloads the order state
     * rather than the settings, and an error shows the server message.
     */
    private void withdrawBank() {
        disposables.add(Api.getInstance().withdrawBank(InitApp.getToken(), dataBinding.numberTv.getText().toString().trim(), locBean.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<Result<WithBean>>() {
            @Override
            public void onSuccess(Result<WithBean> result) {
                dismissDialog();
                getWithOrder();
            }

            @Override
            public void onError(int code, String mes) {
                dismissDialog();
                StringUtils.showToast(getActivity(),mes);
            }
        }));
    }

    /**
     * Fetches the current order. It uses BaseObserver1 and ignores errors, so a failed load leaves
     * the current steps unchanged.
     */
    private void getWithOrder() {
        disposables.add(Api.getInstance().getWithOrder(InitApp.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver1<Result<OrderInfoBean>>() {
            @Override
            public void onSuccess(Result<OrderInfoBean> result) {
                LogUtils.i("结果是啥：" + GsonUtils.beanToJSONString(result));
                // Step 2 replaces step 1 only when the order has a pay_no and its state equals the
                // boxed Integer 2; the totals for settled and pending amounts come from dot_s and
                // dot_w.
                if (result.d.getW() != null) {
                    if (result.d.getW().getPay_no() != null) {
                        if (result.d.getW().getState().equals(2)) {
                            dataBinding.step1Ly.setVisibility(View.GONE);
                            dataBinding.step2Ly.setVisibility(View.VISIBLE);
                            dataBinding.zongeTv.setText(result.d.getW().getMoney());
                            dataBinding.yidaozhangTv.setText(result.d.getW().getDot_s() + "");

                            dataBinding.daiquerenTv.setText(result.d.getW().getDot_w() + "");
                            //成功
                        }
                    }
                }
                // With sub-entries, the lower area switches to the step 3 list and its status
                // text; without them, the step 2 block and the other status text are shown.
                if (result.d.getSub() != null && result.d.getSub().size() > 0) {
                    dataBinding.botStep2Ry.setVisibility(View.GONE);
                    dataBinding.step3Ly.setVisibility(View.VISIBLE);
                    subDTOS = result.d.getSub();
                    commonAdapterLingQu.setDates(subDTOS);
                    dataBinding.tipsStatusTv.setText(R.string.dingdfancaifen_txt1);
                } else {
                    dataBinding.botStep2Ry.setVisibility(View.VISIBLE);
                    dataBinding.step3Ly.setVisibility(View.GONE);
                    dataBinding.tipsStatusTv.setText(getString(R.string.dingdfancaifen_txt));
                }
            }

            @Override
            public void onError(int code, String mes) {
            }
        }));
    }

    /**
     * Builds picker options keyed by index string and finds locBean's position by id so the picker
     * opens on the current account; getId must be non-null for the comparison.
     */
    private void showPickerView() {//弹出条件选择器
        List<OptionEntity> options = new ArrayList<>();
        for (int i = 0; i < accountBeans.size(); i++) {
            options.add(new OptionEntity("" + i, accountBeans.get(i).getBankinfo() + " " + accountBeans.get(i).getAccount()));
            if (locBean.getId().equals(accountBeans.get(i).getId()))
                nameInde = i + "";
        }
        // Styles the picker through DialogConfig.getDefault() before it is constructed.
        DialogConfig.getDefault().setDialogStyle(0);
        DialogConfig.getDefault().setSplitLineColor(getContext().getResources().getColor(R.color.teal_700)).setConfirmTextColor(getContext().getResources().getColor(R.color.black)).setSplitLineColor(getContext().getResources().getColor(R.color.teal_700)).setCancelTextColor(getContext().getResources().getColor(R.color.color_999999)).setDialogWidthP(1.0f).setDialogCornerRound(1).setCornerRadius(0);
        OptionPickerNew optionPickerNew = new OptionPickerNew(getActivity(), "", options, nameInde);

        optionPickerNew.setOnOptionPickedListener(new OptionPickerNew.OnOptionPickedListener() {
            @Override
            public void onOptionPicked(String nnm, String Text) {
                // The picked key is the index string created above, so it parses back into a
                // position in accountBeans.
                nameInde = nnm;
                locBean = accountBeans.get(Integer.parseInt(nameInde));
                dataBinding.bankNameTv.setText(locBean.getBankinfo() + " " + locBean.getAccount());
            }
        });
        optionPickerNew.show();
    }

    /**
     * Fallback presets used when the server sends none; clearing first keeps a reload from
     * doubling them.
     */
    private void initTestDate() {
        gameList.clear();
        gameList.add("100");
        gameList.add("200");
        gameList.add("500");
        gameList.add("1000");
        gameList.add("2000");
        gameList.add("5000");
        gameList.add("10000");
        gameList.add("20000");
        gameList.add("30000");
        gameList.add("50000");
    }

    /**
     * Horizontal tab strip. The selected tab uses the highlighted background, colour and text
     * style.
     */
    private void initTopAdapter() {
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.recyclerTop.setLayoutManager(ms);
        commonTopAdapter = new CommonAdapter<WalletLogTop>(getActivity(), R.layout.item_top_list1, gameBeanList) {
            @Override
            public void convert(ViewHolder holder, WalletLogTop bean, int position) {
                LinearLayout linearLayout = holder.getView(R.id.top_bg);
                TextView textView = holder.getView(R.id.item_title_tv);
                holder.setText(R.id.item_title_tv, bean.name);
                if (position == selectIndex) {
                    linearLayout.setBackgroundResource(R.mipmap.dianzi_top_t_bg);
                    textView.setTextColor(getResources().getColor(R.color.color_0b0d0f));
                    StringUtils.setTextViewStylesT(getActivity(),textView);
                } else {
                    linearLayout.setBackgroundResource(R.mipmap.dianzi_top_f_bg);
                    textView.setTextColor(getResources().getColor(R.color.color_b9af90));
                    StringUtils.setTextViewStylesF(getActivity(),textView);
                }
                AnimUtil.setAnimView(linearLayout);
                linearLayout.setOnClickListener(v -> {
                    // Tapping the tab that is already selected does nothing, not even the sound.
                    if (selectIndex == position) {
                        return;
                    }
                    selectIndex = position;
                    commonTopAdapter.notifyDataSetChanged();
                    quicktm = bean.quicktm;
                    page = 1;
                    activity.changeBgMusic();
                    // Tab 0 shows the bigBg block, and every other tab shows bigBg1.
                    if (position == 0) {
                        dataBinding.bigBg.setVisibility(View.VISIBLE);
                        dataBinding.bigBg1.setVisibility(View.GONE);
                    } else {
                        dataBinding.bigBg.setVisibility(View.GONE);
                        dataBinding.bigBg1.setVisibility(View.VISIBLE);
                    }
                });
            }
        };
        dataBinding.recyclerTop.setAdapter(commonTopAdapter);
    }

    /**
     * Five-column preset grid; tapping a preset highlights it and copies its text into the bank
     * amount field.
     */
    private void initAdapter() {
        GridLayoutManager gm = new GridLayoutManager(getActivity(), 5);
        dataBinding.recycler.setLayoutManager(gm);
        commonAdapter = new CommonAdapter<String>(getActivity(), R.layout.item_offline, gameList) {
            @Override
            public void convert(ViewHolder holder, String bean, int position) {
                LinearLayout linearLayout = holder.getView(R.id.big_bg);
                TextView textView = holder.getView(R.id.item_title_tv);
                if (selectChildIndex == position) {
                    textView.setBackgroundResource(R.drawable.button_background);
                    StringUtils.setTextViewStylesT(getActivity(),textView);
                } else {
                    textView.setBackgroundResource(R.drawable.save_bg);
                    StringUtils.setTextViewStylesF(getActivity(),textView);
                }
                holder.setText(R.id.item_title_tv, bean);
                textView.setOnClickListener(v -> {
                    selectChildIndex = position;
                    notifyDataSetChanged();
                    activity.changeBgMusic();
                    dataBinding.numberTv.setText(bean);
                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
    }


    /**
     * Account tile list. It is built around accountBeans, and the settings observer then swaps in
     * accountBeansXuni through setDates.
     */
    private void initAdapterXuni() {
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.recyclerXuni.setLayoutManager(ms);
        commonAdapterXuni = new CommonAdapter<AccountBean>(getActivity(), R.layout.item_list_tixian, accountBeans) {
            @Override
            public void convert(ViewHolder holder, AccountBean bean, int position) {
                LinearLayout optional_add = holder.getView(R.id.no_add_ly);
                RelativeLayout rivdw = holder.getView(R.id.view_ry);
                RelativeLayout big_bg = holder.getView(R.id.big_bg);
                ImageView select_iv = holder.getView(R.id.select_iv);
                // The tick is hidden first because views are reused, then shown only on the
                // selected, non-placeholder tile.
                select_iv.setVisibility(View.GONE);
                if (bean.isAdd()) {
                    optional_add.setVisibility(View.VISIBLE);
                    rivdw.setVisibility(View.GONE);
                } else {
                    optional_add.setVisibility(View.GONE);
                    rivdw.setVisibility(View.VISIBLE);
                    holder.setText(R.id.bank_tv, bean.getAccount());
                    holder.setText(R.id.bank_name_tv, bean.getBankinfo());
                    ImageView bank_iv = holder.getView(R.id.bank_iv);
                    // Icons are looked up by bank name in the catalogue and loaded only while the
                    // tab list is non-empty.
                    if (gameBeanList != null && gameBeanList.size() > 0) {
                        Glide.with(getActivity())
                                .load(getbanIco(bean.getBankinfo()))
                                .into(bank_iv);
                    }
                    if (selectIndexXuni == position) {
                        select_iv.setVisibility(View.VISIBLE);
                    }
                }
                AnimUtil.setAnimViews(optional_add, rivdw);
                optional_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.changeBgMusic();
                        // The add dialog opens only once a catalogue list exists; after a bank is
                        // added, the settings are reloaded to refresh both account lists.
                        if (gameBeanListShow != null) {
                            AddBankDialog dialog = new AddBankDialog(getActivity(), (ArrayList<BankBean>) gameBeanListShow, (WithdrawalActivity) getActivity());
                            dialog.setOnToVipListener(new AddBankDialog.OnToActionListener() {
                                @Override
                                public void addBank() {
                                    ((MainViewModel) viewModel).withdrawIndex();
                                }

                                @Override
                                public void checkAudio() {
                                    activity.changeBgMusic();
                                }
                            });
                            DialoagUtils.setDialogShow(dialog);
                            dialog.show();
                        }
                    }
                });
                rivdw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.changeBgMusic();
                        // Selecting a tile stores its position and redraws the list to move the
                        // tick; that position is what the non-bank submit reads.
                        selectIndexXuni = position;
                        notifyDataSetChanged();
                    }
                });
            }
        };
        dataBinding.recyclerXuni.setAdapter(commonAdapterXuni);
    }

    /**
     * Linear search matching the account's bank name against catalogue names; returns an empty
     * string when there is no match or the catalogue is empty.
     */
    private String getbanIco(String type) {

        for (int i = 0; i < gameBeanListShow.size(); i++) {
            if (type.equals(gameBeanListShow.get(i).getNm())) {
                return gameBeanListShow.get(i).getIcon();
            }
        }
        return "";
    }

    /**
     * Vertical list of order sub-entries showing money, cj and a time formatted by getStringTime.
     */
    private void initAdapterLingQu() {
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        dataBinding.recyclerLll.setLayoutManager(ms);
        commonAdapterLingQu = new CommonAdapter<OrderInfoBean.SubDTO>(getActivity(), R.layout.item_list_txian, subDTOS) {
            @Override
            public void convert(ViewHolder holder, OrderInfoBean.SubDTO orderInfo, int position) {
                holder.setText(R.id.daozhangjine_tv, orderInfo.getMoney());
                holder.setText(R.id.jiasong_lijin_tv, orderInfo.getCj() + "");
                holder.setText(R.id.daoqishijian_tv, getStringTime(orderInfo.getCjtm()) + "");
                // Only rows in state "3" show the confirm button and set imgUrl, so imgUrl ends up
                // holding the image of the last such row bound.
                if (orderInfo.getState().equals("3")) {
                    holder.getView(R.id.queren_daozhang_tv).setVisibility(View.VISIBLE);
                    imgUrl = orderInfo.getImg();
                } else {
                    holder.getView(R.id.queren_daozhang_tv).setVisibility(View.GONE);
                }
                // Confirmation goes through a two-button dialog; only the right button submits the
                // row.
                holder.getView(R.id.queren_daozhang_tv).setOnClickListener(v -> {
                    ExitOutDialog dialog = new ExitOutDialog(getActivity(), getString(R.string.qqrzfdz_txt), getString(R.string.wozaixiangxiang_txt),getString(R.string.quernetijiao_txt));
                    dialog.setOnToVipListener(new ExitOutDialog.OnToToastListener() {
                        @Override
                        public void checkAudio() {
                            activity.changeBgMusic();
                        }
                    });
                    dialog.setRightButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.changeBgMusic();
                            dialog.dismiss();
                            toStepSumbit(orderInfo);
                        }
                    });
                    dialog.setLeftButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.changeBgMusic();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                });
            }
        };
        dataBinding.recyclerLll.setAdapter(commonAdapterLingQu);
    }

    /**
     * Confirms one sub-entry by its order id and sign, then reloads the order state so the list
     * and steps reflect it.
     */
    private void toStepSumbit(OrderInfoBean.SubDTO orderInfo) {
        showDialog();
        disposables.add(Api.getInstance().confirmWith(InitApp.getToken(), orderInfo.getOrderid(), orderInfo.getSign()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<Result>() {
            @Override
            public void onSuccess(Result result) {
                dismissDialog();
                getWithOrder();
            }

            @Override
            public void onError(int code, String mes) {
                dismissDialog();
                StringUtils.showToast(getContext(),mes);
            }
        }));
    }

    /**
     * Formats a count of seconds as HH:MM:SS, for example 3725 becomes 01:02:05. Hours do not
     * wrap, so 90000 becomes 25:00:00. Empty input or "0" returns dashes, and non-digits throw
     * NumberFormatException.
     */
    private String getStringTime(String cutime) {
        if (TextUtils.isEmpty(cutime) || cutime.equals("0")) {
            return "--:--:--";
        }
        long time = Long.parseLong(cutime);
        int h = (int) (time / 60 / 60);
        int m = (int) (time % 3600 / 60);
        int s = (int) (time % 60);
        String hour = (h < 10 ? "0" + h : h + "") + "";
        String mindley = (m < 10 ? "0" + m : m + "") + "";
        String second = (s < 10 ? "0" + s : s + "") + "";
        String currentTime = hour + ":" + mindley + ":" + second;
        return currentTime;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpData() {
        // Binds the view model into the layout, with this fragment as lifecycle owner so LiveData
        // bindings update the views.
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected MainViewModel initViewModel() {
        // The view model is scoped to this fragment, so its LiveData instances belong to this
        // screen alone.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_withdrawal_auto;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
