/*
 * Shows a top-up screen for one pay type passed in through the arguments: a horizontal row of
 * channels loaded through the shared MainViewModel, and a five-column grid of preset amounts for
 * the selected channel that fills the numberTv amount field. setUpView wires things up in order.
 * It reads the arguments, builds both adapters, then requests the channel list, because the list
 * observer calls into both adapters. Channel lists whose sign differs from this pay type's sign
 * are ignored. The pay button asks for confirmation, and then toPay posts an order straight
 * through Api, shows it in a TopUpDialog and opens any returned payurl in a browser. selectIndex
 * and selectChildIndex are the selection state read by both adapters, changeType and toPay.
 */
package com.tallalia.vietnam_game.ui.fragment.topup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.api.BaseObserver;
import com.tallalia.vietnam_game.api.Result;
import com.tallalia.vietnam_game.bean.OffLineBean;
import com.tallalia.vietnam_game.bean.OrderBean;
import com.tallalia.vietnam_game.bean.PayTypeBean;
import com.tallalia.vietnam_game.databinding.FragmentBankOfflineBinding;
import com.tallalia.vietnam_game.ui.activity.TopUpActivity;
import com.tallalia.vietnam_game.ui.dialog.ExitOutDialog;
import com.tallalia.vietnam_game.ui.dialog.TopUpDialog;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model comes from the activity (see initViewModel), so the LiveData observed here can
 * carry results meant for other pay types or channels, which is why every observer filters by sign
 * or id.
 */
public class BankOffLineFragment extends BaseLazyFragment<MainViewModel, FragmentBankOfflineBinding> {
    /**
     * Bundle key under which newInstance stores the PayTypeBean and setUpView reads it back.
     */
    public final static String TAG1 = "name";
    /**
     * Preset amounts of the selected channel; changeType replaces this reference with that
     * channel's getGdmoneyarr list and passes it to commonAdapter.setDates.
     */
    private ArrayList<String> queryPerformanceBeans = new ArrayList<>();
    CommonAdapter commonAdapter;
    CommonAdapter commonTopAdapter;
    TopUpActivity activity;
    PayTypeBean payTypeBean;
    /**
     * Starts empty and is then replaced by the list reference from the view model result, so it
     * holds the same list object the result carried.
     */
    List<OffLineBean> gameBeanList = new ArrayList<>();
    /**
     * Position of the selected channel in gameBeanList, used for the highlight, changeType, toPay
     * and the pay-error filter.
     */
    int selectIndex = 0;
    /**
     * Position of the highlighted preset amount; changeType resets it to 0 so the first preset is
     * preselected.
     */
    int selectChildIndex = 0;


    /**
     * setUpView reads the bean back without a null check, so the fragment must be built here or it
     * fails when the view is set up.
     */
    public static BankOffLineFragment newInstance(PayTypeBean s) {
        Bundle args = new Bundle();
        args.putSerializable(TAG1, s);
        BankOffLineFragment fragment = new BankOffLineFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_bank_offline;
    }


    @Override
    protected void setUpData() {
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected void setUpView() {
        // The cast ties the fragment to TopUpActivity; every click handler calls changeBgMusic on
        // it.
        activity = (TopUpActivity) getActivity();
        payTypeBean = (PayTypeBean) getArguments().getSerializable(TAG1);
        initTestDate();
        // Both adapters are built before the list request, because the observer calls
        // commonTopAdapter.setDates and changeType calls commonAdapter.setDates.
        initTopAdapter();
        initAdapter();
        // This loading dialog is closed by the list observer on any result, even one whose sign is
        // then rejected.
        showDialog();
        // 走接口
        viewModel.onLine(payTypeBean.getPay_tag(), payTypeBean.getSign());
        ((MainViewModel) viewModel).getOffLineListMutableLiveData().observe(this, result -> {
            dismissDialog();
            // A list tagged with another sign leaves the screen unchanged; only the loading dialog
            // goes away.
            if (result.sign.equals(payTypeBean.getSign())) {
                gameBeanList = result.payTypeBeanList;
                // Example: selectIndex 3 with a new list of two channels falls back to 0, so
                // changeType stays in range.
                if (selectIndex >= gameBeanList.size()) selectIndex = 0;
                commonTopAdapter.setDates(gameBeanList);
                // selectIndex goes back to 0 when the new list is shorter, and an empty list
                // leaves the form as it was.
                if (!gameBeanList.isEmpty()) changeType();
            }
        });
        ((FragmentBankOfflineBinding) dataBinding).toPayIv.setOnClickListener(v -> {
            activity.changeBgMusic();
            // Confirmation first. Only the right button goes on to toPay, and each button and the
            // audio callback call changeBgMusic.
            ExitOutDialog dialog = new ExitOutDialog(getContext(), getString(R.string.to_pay_txt));
            dialog.setOnToVipListener(new ExitOutDialog.OnToToastListener() {
                @Override
                public void checkAudio() {
                    activity.changeBgMusic();
                }
            });
            dialog.setRightButton(v1 -> {
                activity.changeBgMusic();
                dialog.dismiss();
                toPay();
            });
            dialog.setLeftButton(v1 -> {
                activity.changeBgMusic();
                dialog.dismiss();
            });
            dialog.show();
        });
        AnimUtil.setAnimViews(((FragmentBankOfflineBinding) dataBinding).toPayIv);
        // 请求下单接口
        ((MainViewModel) viewModel).getErrorMesageMutableLiveDataPay().observe(this, result -> {
            // Pay errors are tagged with a channel id, and a toast appears only when the tag
            // equals the selected channel's id. Errors for other channels only close the loading
            // dialog.
            dismissDialog();
            if (gameBeanList != null && gameBeanList.size() > selectIndex) {
                if (result.type.equals(gameBeanList.get(selectIndex).getId())) {
                    StringUtils.showToast(getActivity(), result.errorMessage);
                }
            }
        });
    }

    /**
     * Sends the trimmed numberTv text as the amount exactly as it stands, so an empty field is
     * sent as an empty string. The order comes back in the callback rather than through the view
     * model.
     */
    private void toPay() {
        // Returns before the list has loaded, and whenever selectIndex is beyond the list.
        if (gameBeanList == null || gameBeanList.size() <= selectIndex) {
            return;
        }
        showDialog();
        // The request runs on the io scheduler and reports on the main thread. The subscription is
        // added to the base fragment's disposables.
        disposables.add(Api.getInstance().onPay(InitApp.getToken(), gameBeanList.get(selectIndex).getId(), ((FragmentBankOfflineBinding) dataBinding).numberTv.getText().toString().trim()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<Result<OrderBean>>() {
            @Override
            public void onSuccess(Result<OrderBean> topUpBeanResult) {
                dismissDialog();
                // The order is in the result's d field, and TopUpDialog shows it under the pay
                // type's name.
                OrderBean orderBean = topUpBeanResult.d;
                TopUpDialog dialog = new TopUpDialog(getActivity(), orderBean, payTypeBean.getPay_name());
                dialog.setOnToVipListener(() -> activity.changeBgMusic());
                DialoagUtils.setDialogShow(dialog);
                dialog.show();
                // A non-empty payurl is also opened with ACTION_VIEW, in addition to showing the
                // dialog.
                if (!TextUtils.isEmpty(orderBean.getPayurl())) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(orderBean.getPayurl()));
                    getContext().startActivity(intent);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Both callbacks dismiss the loading dialog shown at the start of toPay.
                dismissDialog();
                StringUtils.showToast(getActivity(), msg);
            }
        }));
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Empties the channel list before the top adapter is built around it.
     */
    private void initTestDate() {
        gameBeanList.clear();
    }


    /**
     * Builds the horizontal channel row. The adapter starts with the current, empty gameBeanList,
     * and later lists reach it through setDates.
     */
    private void initTopAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((FragmentBankOfflineBinding) dataBinding).recyclerTop.setLayoutManager(layoutManager);
        commonTopAdapter = new CommonAdapter<OffLineBean>(getActivity(), R.layout.item_top_list1_top, gameBeanList) {
            @Override
            public void convert(ViewHolder holder, OffLineBean payTypeBean, int position) {
                LinearLayout view = holder.getView(R.id.top_bg);
                TextView textView = holder.getView(R.id.item_title_tv);
                holder.setText(R.id.item_title_tv, payTypeBean.getPay_name());
                // Highlights the item at selectIndex with the t background, dark text and the T
                // text style, and every other item with the f variants.
                if (position == selectIndex) {
                    view.setBackgroundResource(R.mipmap.dianzi_top_t_bg);
                    textView.setTextColor(getResources().getColor(R.color.color_0b0d0f));
                    StringUtils.setTextViewStylesT(getActivity(), textView);
                } else {
                    view.setBackgroundResource(R.mipmap.dianzi_top_f_bg);
                    textView.setTextColor(getResources().getColor(R.color.color_b9af90));
                    StringUtils.setTextViewStylesF(getActivity(), textView);

                }
                // song_tv is hidden for a null or non-positive yh_ratio. For example, 5 shows 送5%
                // and 0 hides the label.
                if (payTypeBean.getYh_ratio() == null) {
                    holder.getView(R.id.song_tv).setVisibility(View.GONE);
                } else if (payTypeBean.getYh_ratio() <= 0) {
                    holder.getView(R.id.song_tv).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.song_tv).setVisibility(View.VISIBLE);
                    holder.setText(R.id.song_tv, "" + "送" + payTypeBean.getYh_ratio() + "%");
                }
                view.setOnClickListener(v -> {
                    // Re-tapping the selected channel returns early, so changeType does not
                    // overwrite an amount the user typed.
                    if (selectIndex == position) {
                        return;
                    }
                    selectIndex = position;
                    // Rebinds every item so the old highlight clears and the new one appears.
                    notifyDataSetChanged();
                    activity.changeBgMusic();
                    changeType();
                });
            }
        };
        ((FragmentBankOfflineBinding) dataBinding).recyclerTop.setAdapter(commonTopAdapter);
    }

    /**
     * Rebuilds the amount area for the channel at selectIndex: the preset list, the first preset
     * (or empty text when there are none), the remark, the input mode and the topSsss click. It
     * needs a non-empty gameBeanList and a valid selectIndex.
     */
    private void changeType() {
        queryPerformanceBeans = (ArrayList<String>) gameBeanList.get(selectIndex).getGdmoneyarr();
        selectChildIndex = 0;
        ((FragmentBankOfflineBinding) dataBinding).numberTv.setText(queryPerformanceBeans.isEmpty() ? "" : queryPerformanceBeans.get(selectChildIndex));
        commonAdapter.setDates(queryPerformanceBeans);
        ((FragmentBankOfflineBinding) dataBinding).remarkTv.setText(gameBeanList.get(selectIndex).getRemark());
        // With is_guding 1, numberTv gets TYPE_NULL and copy and paste are blocked, so the presets
        // are the way to fill it. Any other value allows digit input.
        if (gameBeanList.get(selectIndex).getIs_guding() == 1) {
            ((FragmentBankOfflineBinding) dataBinding).numberTv.setInputType(InputType.TYPE_NULL);
            StringUtils.disableCopyAndPaste(((FragmentBankOfflineBinding) dataBinding).numberTv);
        } else {
            ((FragmentBankOfflineBinding) dataBinding).numberTv.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        ((FragmentBankOfflineBinding) dataBinding).topSsss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads selectIndex when tapped, so it follows the channel selected at click time.
                // An empty cz_url shows the lianxikefu_tips_txt toast instead of opening a page.
                if (!TextUtils.isEmpty(gameBeanList.get(selectIndex).getCz_url())) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(gameBeanList.get(selectIndex).getCz_url()));
                    getContext().startActivity(intent);
                } else {
                    StringUtils.showToast(getActivity(), getString(R.string.lianxikefu_tips_txt));
                }
            }
        });
    }


    /**
     * Builds the five-column grid of preset amounts for the selected channel.
     */
    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        ((FragmentBankOfflineBinding) dataBinding).recycler.setLayoutManager(gridLayoutManager);
        commonAdapter = new CommonAdapter<String>(getActivity(), R.layout.item_offline, queryPerformanceBeans) {
            @Override
            public void convert(ViewHolder holder, String payTypeBean, int position) {
                LinearLayout layout = holder.getView(R.id.big_bg);
                TextView view = holder.getView(R.id.item_title_tv);
                // Only the item at selectChildIndex gets button_background and the T style; the
                // rest get save_bg and the F style.
                if (selectChildIndex == position) {
                    view.setBackgroundResource(R.drawable.button_background);
                    StringUtils.setTextViewStylesT(getActivity(), view);
                } else {
                    view.setBackgroundResource(R.drawable.save_bg);
                    StringUtils.setTextViewStylesF(getActivity(), view);
                }
                holder.setText(R.id.item_title_tv, payTypeBean);
                // Tapping a preset writes its text into numberTv, replacing anything typed; toPay
                // later reads that field.
                view.setOnClickListener(v -> {
                    selectChildIndex = position;
                    notifyDataSetChanged();
                    activity.changeBgMusic();
                    ((FragmentBankOfflineBinding) dataBinding).numberTv.setText(payTypeBean);
                });
            }
        };
        ((FragmentBankOfflineBinding) dataBinding).recycler.setAdapter(commonAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected MainViewModel initViewModel() {
        // Any fragment of the same activity that asks this way gets this same instance and its
        // LiveData, hence the sign and id checks in the observers.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected void showError(Object o) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
