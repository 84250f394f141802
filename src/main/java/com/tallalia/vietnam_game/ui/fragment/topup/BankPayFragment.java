/*
 * Shows the same channel row and preset-amount grid as BankOffLineFragment, but it places orders
 * through MainViewModel.onPay and takes the result from the shared order LiveData. orderRequested
 * and a channel id match decide whether an order shown on that LiveData belongs to this screen. A
 * list error tagged with this pay_tag swaps the bigBg content for the noDateRy message panel, and
 * a later matching order shows bigBg again. The channel list is requested in setUpView and again
 * on every resume.
 */
package com.tallalia.vietnam_game.ui.fragment.topup;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.OffLineBean;
import com.tallalia.vietnam_game.bean.PayTypeBean;
import com.tallalia.vietnam_game.databinding.FragmentAlipayBinding;
import com.tallalia.vietnam_game.ui.activity.TopUpActivity;
import com.tallalia.vietnam_game.ui.dialog.TopUpDialog;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class BankPayFragment extends BaseLazyFragment<MainViewModel, FragmentAlipayBinding> {
    /**
     * Bundle key used by newInstance and setUpView for the PayTypeBean.
     */
    public final static String TAG1 = "name";
    /**
     * Preset amounts of the selected channel, replaced in changeType by the channel's
     * getGdmoneyarr list.
     */
    private ArrayList<String> queryPerformanceBeans = new ArrayList<>();
    CommonAdapter commonAdapter;
    CommonAdapter commonTopAdapter;
    TopUpActivity activity;
    PayTypeBean payTypeBean;
    List<OffLineBean> gameBeanList = new ArrayList<>();
    /**
     * Position of the selected channel, used for highlight, ordering and the error filters.
     */
    int selectIndex = 0;
    int selectChildIndex = 0;
    /**
     * Starts false so the order value LiveData hands to a new observer is ignored. It is set by
     * the pay tap and cleared when a matching order is shown.
     */
    boolean orderRequested = false;


    public static BankPayFragment newInstance(PayTypeBean s) {
        Bundle args = new Bundle();
        args.putSerializable(TAG1, s);
        BankPayFragment fragment = new BankPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_alipay;
    }

    @Override
    protected void setUpData() {
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }

    Bitmap bitmap;

    @Override
    protected void setUpView() {
        activity = (TopUpActivity) getActivity();
        // The cast and the arguments bean are used without checks, so the fragment needs
        // TopUpActivity and newInstance.
        payTypeBean = (PayTypeBean) getArguments().getSerializable(TAG1);
        initTestDate();
        initTopAdapter();
        // Both adapters exist before the list request, since the list observer calls into them.
        initAdapter();
        // Closed by either the list observer or the list-error observer, whichever fires.
        showDialog();
        // 走接口
        viewModel.onLine(payTypeBean.getPay_tag(), payTypeBean.getSign());
        ((MainViewModel) viewModel).getOffLineListMutableLiveData().observe(this, result -> {
            dismissDialog();
            // Lists with another sign are ignored apart from closing the loading dialog.
            if (result.sign.equals(payTypeBean.getSign())) {
                gameBeanList = result.payTypeBeanList;
                // If the new list is shorter, e.g. selectIndex 4 with three channels, selection
                // falls back to 0.
                if (selectIndex >= gameBeanList.size()) selectIndex = 0;
                commonTopAdapter.setDates(gameBeanList);
                if (!gameBeanList.isEmpty()) changeType();
            }
        });
        ((FragmentAlipayBinding) dataBinding).toPayIv.setOnClickListener(v -> {
            // Taps before the list loads are ignored. There is no confirmation dialog or loading
            // dialog on this path.
            if (gameBeanList == null || gameBeanList.size() <= selectIndex) return;
            activity.changeBgMusic();
            // Set before onPay so the order observer accepts the reply.
            orderRequested = true;
            ((MainViewModel) viewModel).onPay(gameBeanList.get(selectIndex).getId(), ((FragmentAlipayBinding) dataBinding).numberTv.getText().toString().trim());
        });
        AnimUtil.setAnimViews(((FragmentAlipayBinding) dataBinding).toPayIv);
        // 请求下单接口
        ((MainViewModel) viewModel).getOrderBeanMutableLiveData().observe(this, result -> {
            // The reply is shown only if a request is pending and its channel_id equals the
            // selected channel's id. Switching channel before it arrives leaves orderRequested
            // true and the order unshown.
            if (orderRequested && gameBeanList != null && gameBeanList.size() > 0) {
                if (result.getChannel_id().equals(gameBeanList.get(selectIndex).getId())) {
                    // Cleared so a later order needs a new tap before another dialog opens.
                    orderRequested = false;
                    ((FragmentAlipayBinding) dataBinding).bigBg.setVisibility(View.VISIBLE);
                    ((FragmentAlipayBinding) dataBinding).noDateRy.setVisibility(View.GONE);
                    TopUpDialog dialog = new TopUpDialog(getActivity(), result, payTypeBean.getPay_name());
                    dialog.setOnToVipListener(() -> activity.changeBgMusic());
                    DialoagUtils.setDialogShow(dialog);
                    dialog.show();
                    // A non-empty payurl is opened with ACTION_VIEW in addition to the dialog.
                    if (!TextUtils.isEmpty(result.getPayurl())) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(result.getPayurl()));
                        getContext().startActivity(intent);
                    }
                }
            }
        });
        // 错误无数据
        ((MainViewModel) viewModel).getErrorMesageMutableLiveData1().observe(this, result -> {
            // Only errors tagged with this pay_tag replace the content with the message panel,
            // though the loading dialog closes for any tag.
            dismissDialog();
            if (payTypeBean != null) {
                if (result.type.equals(payTypeBean.getPay_tag())) {
                    ((FragmentAlipayBinding) dataBinding).bigBg.setVisibility(View.GONE);
                    ((FragmentAlipayBinding) dataBinding).noDateRy.setVisibility(View.VISIBLE);
                    ((FragmentAlipayBinding) dataBinding).noDateTv.setText(result.errorMessage);
                }
            }
        });
        // 请求下单接口
        ((MainViewModel) viewModel).getErrorMesageMutableLiveDataPay().observe(this, result -> {
            dismissDialog();
            // A toast appears only for a pay error tagged with the selected channel's id, and the
            // bounds check keeps the lookup in range.
            if (gameBeanList != null && gameBeanList.size() > selectIndex) {
                if (result.type.equals(gameBeanList.get(selectIndex).getId())) {
                    StringUtils.showToast(getActivity(), result.errorMessage);
                }
            }
        });
    }


    /**
     * Empties the channel list before the top adapter is built on it.
     */
    private void initTestDate() {
        gameBeanList.clear();
    }


    /**
     * Builds the horizontal channel row; later lists arrive through setDates.
     */
    private void initTopAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((FragmentAlipayBinding) dataBinding).recyclerTop.setLayoutManager(layoutManager);
        commonTopAdapter = new CommonAdapter<OffLineBean>(getActivity(), R.layout.item_top_list1_top, gameBeanList) {
            @Override
            public void convert(ViewHolder holder, OffLineBean payTypeBean, int position) {
                LinearLayout view = holder.getView(R.id.top_bg);
                TextView textView = holder.getView(R.id.item_title_tv);
                holder.setText(R.id.item_title_tv, payTypeBean.getPay_name());
                if (position == selectIndex) {
                    view.setBackgroundResource(R.mipmap.dianzi_top_t_bg);
                    textView.setTextColor(getResources().getColor(R.color.color_0b0d0f));
                    // 字体描边
                    StringUtils.setTextViewStylesT(getActivity(), textView);
                } else {
                    view.setBackgroundResource(R.mipmap.dianzi_top_f_bg);
                    textView.setTextColor(getResources().getColor(R.color.color_b9af90));
                    // 字体描边
                    StringUtils.setTextViewStylesF(getActivity(), textView);
                }
                // song_tv shows only for a positive yh_ratio. For example, 10 gives 送10%, while
                // null or 0 hides it.
                if (payTypeBean.getYh_ratio() == null) {
                    holder.getView(R.id.song_tv).setVisibility(View.GONE);
                } else if (payTypeBean.getYh_ratio() <= 0) {
                    holder.getView(R.id.song_tv).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.song_tv).setVisibility(View.VISIBLE);
                    holder.setText(R.id.song_tv, "" + "送" + payTypeBean.getYh_ratio() + "%");
                }
                view.setOnClickListener(v -> {
                    // Returns on a re-tap of the selected channel so a typed amount is kept.
                    if (selectIndex == position) {
                        return;
                    }
                    selectIndex = position;
                    // Rebinds all items to move the highlight.
                    notifyDataSetChanged();
                    activity.changeBgMusic();
                    changeType();
                });
            }
        };
        ((FragmentAlipayBinding) dataBinding).recyclerTop.setAdapter(commonTopAdapter);
    }

    /**
     * Resets the amount area for the channel at selectIndex: preset list, first preset or empty
     * text, remark, input mode and the topSsss click. It requires a non-empty list.
     */
    private void changeType() {
        queryPerformanceBeans = (ArrayList<String>) gameBeanList.get(selectIndex).getGdmoneyarr();
        selectChildIndex = 0;
        ((FragmentAlipayBinding) dataBinding).numberTv.setText(queryPerformanceBeans.isEmpty() ? "" : queryPerformanceBeans.get(selectChildIndex));
        commonAdapter.setDates(queryPerformanceBeans);
        ((FragmentAlipayBinding) dataBinding).remarkTv.setText(gameBeanList.get(selectIndex).getRemark());
        // With is_guding 1, keyboard input and copy and paste are turned off for numberTv;
        // otherwise digits may be typed.
        if (gameBeanList.get(selectIndex).getIs_guding() == 1) {
            ((FragmentAlipayBinding) dataBinding).numberTv.setInputType(InputType.TYPE_NULL);
            StringUtils.disableCopyAndPaste(((FragmentAlipayBinding) dataBinding).numberTv);
        } else {
            ((FragmentAlipayBinding) dataBinding).numberTv.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        ((FragmentAlipayBinding) dataBinding).topSsss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the channel selected at tap time; an empty cz_url shows the
                // lianxikefu_tips_txt toast.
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
     * Builds the five-column preset grid for the selected channel.
     */
    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        ((FragmentAlipayBinding) dataBinding).recycler.setLayoutManager(gridLayoutManager);
        commonAdapter = new CommonAdapter<String>(getActivity(), R.layout.item_offline, queryPerformanceBeans) {
            @Override
            public void convert(ViewHolder holder, String payTypeBean, int position) {
                LinearLayout layout = holder.getView(R.id.big_bg);
                TextView view = holder.getView(R.id.item_title_tv);
                if (selectChildIndex == position) {
                    view.setBackgroundResource(R.drawable.button_background);
                    StringUtils.setTextViewStylesT(getActivity(), view);
                } else {
                    view.setBackgroundResource(R.drawable.save_bg);
                    StringUtils.setTextViewStylesF(getActivity(), view);
                }
                holder.setText(R.id.item_title_tv, payTypeBean);
                // A tapped preset replaces the numberTv text, which the pay tap sends as the
                // amount.
                view.setOnClickListener(v -> {
                    selectChildIndex = position;
                    notifyDataSetChanged();
                    activity.changeBgMusic();
                    ((FragmentAlipayBinding) dataBinding).numberTv.setText(payTypeBean);
                });
            }
        };
        ((FragmentAlipayBinding) dataBinding).recycler.setAdapter(commonAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requests the channel list each time the fragment resumes, besides the request in
        // setUpView, so payTypeBean must already be read from the arguments.
        viewModel.onLine(payTypeBean.getPay_tag(), payTypeBean.getSign());
    }

    @Override
    protected MainViewModel initViewModel() {
        // Every fragment of the activity that asks this way receives this same instance.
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
