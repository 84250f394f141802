/*
 * Shows the user's withdrawal accounts as a horizontal card list and opens a dialog to add or edit
 * an account. setUpView sends two requests through the activity-scoped MainViewModel: one for the
 * list of supported banks and one for the withdrawal index. The bank list feeds the bank icons on
 * each card and both dialogs. The index supplies the coin balance and the accounts. A loading
 * dialog is shown once, and it is dismissed by whichever response or error arrives. After a dialog
 * reports a new bank, the index is requested again, and the account list redraws.
 */
package com.tallalia.vietnam_game.ui.fragment.withdrawal;

import android.os.Bundle;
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
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.AccountBean;
import com.tallalia.vietnam_game.bean.BankBean;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.WalletBankCardAddBean;
import com.tallalia.vietnam_game.bean.WithdrawIndexBean;
import com.tallalia.vietnam_game.databinding.FragmentWalletManageBinding;
import com.tallalia.vietnam_game.ui.activity.WithdrawalActivity;
import com.tallalia.vietnam_game.ui.dialog.AddBankDialog;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class WalletManageFragment extends BaseLazyFragment<MainViewModel, FragmentWalletManageBinding> {

    public static final String TAG1 = "name";
    CommonAdapter commonAdapter;
    /**
     * Banks from the bank-list response, searched by getbanIco for card icons and passed to
     * AddBankDialog. The dialog constructor takes an ArrayList, so whatever getBanks returns must
     * be an ArrayList at runtime.
     */
    List<BankBean> gameBeanList = new ArrayList<>();
    /**
     * Backing list of the card adapter. Once the index observer has run, its last element is a
     * synthetic "add" entry built with AccountBean(true).
     */
    List<AccountBean> accountBeans = new ArrayList<>();
    WithdrawalActivity activity;
    WalletBankCardAddBean walletBankCardAddBean;
    /**
     * 初始化
     */
    public static WalletManageFragment newInstance() {
        Bundle args = new Bundle();
        WalletManageFragment fragment = new WalletManageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_wallet_manage;
    }


    @Override
    protected void setUpView() {
        activity=(WithdrawalActivity)getActivity();
        showDialog();
        viewModel.walletBankCardAdd();
        // commonAdapter is only assigned later in this method, by initAdapter. Both data observers
        // dereference it, so they depend on their callbacks running after setUpView returns.
        viewModel.getWalletBankCardAddBeanMutableLiveData().observe(this, new Observer<WalletBankCardAddBean>() {
            @Override
            public void onChanged(WalletBankCardAddBean walletBankCardAddBean) {
                dismissDialog();
                WalletManageFragment.this.walletBankCardAddBean=walletBankCardAddBean;
               // Replacing the list changes no cards by itself. notifyDataSetChanged rebinds the
               // cards so that convert can now load icons from the new banks.
               gameBeanList=walletBankCardAddBean.getBanks();
                commonAdapter.notifyDataSetChanged();
            }
        });
        viewModel.withdrawIndex();
        viewModel.getWithdrawIndexBeanMutableLiveData().observe(this, new Observer<WithdrawIndexBean>() {
            @Override
            public void onChanged(WithdrawIndexBean bean) {
                dismissDialog();
                ((WithdrawalActivity)getActivity()).changeUserCoin(bean.getCoin());
                // A null or empty account list from the server leaves the previous accountBeans in
                // place, including its trailing add entry.
                if(bean.getAccount()!=null&&bean.getAccount().size()>0){
                    accountBeans=bean.getAccount();
                }
                // keep a trailing "add" entry at the end of the list
                if(accountBeans!=null&&accountBeans.size()>0){
                    // The check keeps only one add entry after repeated refreshes. For example, a
                    // server list [A, B] becomes [A, B, add], and a later unchanged response finds
                    // add already last and appends nothing.
                    if(!accountBeans.get(accountBeans.size()-1).isAdd()){
                        accountBeans.add(new AccountBean(true));
                    }
                }else {
                    accountBeans.add(new AccountBean(true));
                }
                commonAdapter.setDates(accountBeans);
            }
        });

        initAdapter();

        viewModel.getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                dismissDialog();
            }
        });

    }

    private  void initAdapter() {
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.recycler.setLayoutManager(manager1);
        commonAdapter = new CommonAdapter<AccountBean>(getActivity(), R.layout.item_list_tixian, accountBeans) {
            @Override
            public void convert(ViewHolder holder, AccountBean tips, int i) {
                // Each card holds two layouts: no_add_ly for the add entry and view_ry for a real
                // account. Exactly one of them is made visible.
                LinearLayout view=  holder.getView(R.id.no_add_ly);
                RelativeLayout view_ry=  holder.getView(R.id.view_ry);
                if(tips.isAdd()){
                    view.setVisibility(View.VISIBLE);
                    view_ry.setVisibility(View.GONE);
                }else {
                    view.setVisibility(View.GONE);
                    view_ry.setVisibility(View.VISIBLE);
                    holder.setText(R.id.bank_tv, tips.getAccount());
                    holder.setText(R.id.bank_name_tv,tips.getBankinfo());
                    ImageView imageView=holder.getView(R.id.bank_iv);
                    // Icons load only after the bank list has arrived. Before that, the card shows
                    // account text without an icon.
                    if(gameBeanList!=null&&gameBeanList.size()>0){
                        Glide.with(getActivity()).load(getbanIco(tips.getBankinfo())).into(imageView);
                    }
                }
                AnimUtil.setAnimView(view);
                // The add layout opens AddBankDialog without an account. The addBank callback
                // refetches the withdrawal index, and the index observer rebuilds the card list.
                view.setOnClickListener(view1 -> {
                    activity.changeBgMusic();
                    if(gameBeanList!=null){
                        AddBankDialog dialog = new AddBankDialog(getActivity(), (ArrayList<BankBean>) gameBeanList, (WithdrawalActivity)getActivity());
                        dialog.setOnToVipListener(new AddBankDialog.OnToActionListener() {
                            @Override
                            public void addBank() {
                                viewModel.withdrawIndex();
                            }
                            @Override
                            public void checkAudio() {
                                activity.changeBgMusic();
                            }
                        });
                        DialoagUtils.setDialogShow(dialog);
                        dialog.show();
                    }
                });


                view_ry.setOnClickListener(view1 -> {
                    activity.changeBgMusic();
                    if(gameBeanList!=null){
                        // Same flow as the add card, except the tapped account is passed to the
                        // dialog.
                        AddBankDialog dialog = new AddBankDialog(getActivity(), (ArrayList<BankBean>) gameBeanList,tips, (WithdrawalActivity)getActivity());
                        dialog.setOnToVipListener(new AddBankDialog.OnToActionListener() {
                            @Override
                            public void addBank() {
                                viewModel.withdrawIndex();
                            }
                            @Override
                            public void checkAudio() {
                                activity.changeBgMusic();
                            }
                        });
                        DialoagUtils.setDialogShow(dialog);
                        dialog.show();
                    }
                });
            }
        };

        dataBinding.recycler.setAdapter(commonAdapter);
    }


    /**
     * Linear search of gameBeanList for the bank whose getNm equals the card's bankinfo, returning
     * its icon. For example, with banks [X, Y] and bankinfo "Y", the second bank matches and Y's
     * icon is returned. No match returns the empty string.
     */
    private String getbanIco(String name12) {
        String name="";
        for(int i=0;i<gameBeanList.size();i++){
            if(name12.equals(gameBeanList.get(i).getNm())){
               return gameBeanList.get(i).getIcon();
            }
        }
        return name;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // Scoped to the hosting activity, so this instance and its LiveData are shared with
        // anything else in that activity that obtains MainViewModel the same way.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
