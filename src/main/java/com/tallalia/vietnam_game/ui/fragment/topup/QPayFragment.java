/*
 * Shows the top-up channels of one pay type, passed in as a PayTypeBean, and starts a payment on
 * the chosen channel. setUpView reads the bean, builds a horizontal channel list and a five-column
 * amount grid, then asks the activity-scoped MainViewModel for channels and observes its LiveData
 * for channel lists, orders and errors. Picking a channel runs changeType, which loads that
 * channel's amounts and input rules, and the pay button sends the channel id and the amount text
 * to onPay. The view model is shared across the activity, so each observer drops results whose
 * sign, tag or channel id don't match this fragment's state.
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
public class QPayFragment extends BaseLazyFragment<MainViewModel, FragmentAlipayBinding> {
    /**
     * Used to call changeBgMusic on each selection and payment; the cast in setUpView means this
     * fragment only works inside TopUpActivity.
     */
    TopUpActivity activity;
    Bitmap bitmap;
    CommonAdapter commonAdapter, commonTopAdapter;
    /**
     * Its pay tag and sign key both the channel request and the filtering of shared results.
     */
    PayTypeBean payTypeBean;

    /**
     * Amount strings of the selected channel; changeType swaps this reference and hands the new
     * list to the grid adapter through setDates.
     */
    private ArrayList<String> queryPerformanceBeans = new ArrayList<>();
    List<OffLineBean> gameBeanList = new ArrayList<>();

    /**
     * The bean travels as a Serializable under TAG1 and is read back in setUpView, so the fragment
     * must be built here or getArguments returns nothing to read.
     */
    public static QPayFragment newInstance(PayTypeBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAG1, bean);
        QPayFragment fragment = new QPayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_alipay;
    }


    @Override
    protected void showError(Object errorMsg) {
    }

    @Override
    protected void setUpView() {
        activity = (TopUpActivity) getActivity();
        payTypeBean = (PayTypeBean) getArguments().getSerializable(TAG1);
        // Both adapters must exist before any observer fires, because changeType calls
        // commonAdapter.setDates and the channel observer calls commonTopAdapter.setDates.
        initTestDate();
        initTopAdapter();
        initAdapter();
        showDialog();
        viewModel.onLine(payTypeBean.getPay_tag(),payTypeBean.getSign());
        viewModel.getOffLineListMutableLiveData().observe(this, results -> {
            dismissDialog();
            // Lists requested by other pay types reach this observer too; only the one carrying
            // this fragment's sign is used.
            if (results.sign.equals(payTypeBean.getSign())) {
                gameBeanList = results.payTypeBeanList;
                // Keeps the selection in range when the new list is shorter, e.g. index 3 with a
                // list of 2 falls back to 0.
                if (selectIndex >= gameBeanList.size()) selectIndex = 0;
                commonTopAdapter.setDates(gameBeanList);
                if (!gameBeanList.isEmpty()) changeType();
            }
        });

        dataBinding.toPayIv.setOnClickListener((click) -> {
            // Ignores taps while no channel list is loaded or the selection is out of range.
            if (gameBeanList == null || gameBeanList.size() <= selectIndex) return;
            activity.changeBgMusic();
            showDialog();
            // Marks that an order was asked for here, so the order observer can tell it from a
            // value LiveData replays when the observer becomes active again.
            orderRequested = true;
            viewModel.onPay(gameBeanList.get(selectIndex).getId(), dataBinding.numberTv.getText().toString().trim());
        });
        AnimUtil.setAnimViews(dataBinding.toPayIv);

        viewModel.getOrderBeanMutableLiveData().observe(this, (result) -> {
            dismissDialog();
            if (!orderRequested || gameBeanList == null || gameBeanList.size() <= 0) return;
            // An order for a channel other than the one now selected is ignored and leaves the
            // flag set.
            if (result.getChannel_id().equals(gameBeanList.get(selectIndex).getId())) {
                orderRequested = false;
                // Restores the main view in case an earlier error switched to the empty-state
                // view.
                dataBinding.bigBg.setVisibility(View.VISIBLE);
                dataBinding.noDateRy.setVisibility(View.GONE);
                TopUpDialog dialog = new TopUpDialog(getActivity(), result, payTypeBean.getPay_name());
                dialog.setOnToVipListener(() -> {
                    activity.changeBgMusic();
                });
                DialoagUtils.setDialogShow(dialog);
                dialog.show();
                // When the order has a payment URL it is opened with a VIEW intent after the
                // dialog is shown.
                if (!TextUtils.isEmpty(result.getPayurl())) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(result.getPayurl()));
                    getContext().startActivity(intent);
                }
            }
        });

        viewModel.getErrorMesageMutableLiveData1().observe(this, (result) -> {
            dismissDialog();
            // Channel-list errors are matched on the pay tag and replace the content with the
            // error text.
            if (payTypeBean != null && result.type.equals(payTypeBean.getPay_tag())) {
                dataBinding.bigBg.setVisibility(View.GONE);
                dataBinding.noDateRy.setVisibility(View.VISIBLE);
                dataBinding.noDateTv.setText(result.errorMessage);
            }
        });

        viewModel.getErrorMesageMutableLiveDataPay().observe(this, (result) -> {
            dismissDialog();
            // Payment errors are matched on the selected channel's id and shown only as a toast.
            if (gameBeanList != null && gameBeanList.size() > selectIndex) {
                if (result.type.equals(gameBeanList.get(selectIndex).getId()))
                    StringUtils.showToast(getActivity(), result.errorMessage);
            }
        });
    }

    private void initTestDate() {
        gameBeanList.clear();
    }

    private void initTopAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.recyclerTop.setLayoutManager(layoutManager);
        commonTopAdapter = new CommonAdapter<OffLineBean>(getActivity(), R.layout.item_top_list1_top, gameBeanList) {
            @Override
            public void convert(ViewHolder holder, OffLineBean dates, final int i) {
                LinearLayout view = holder.getView(R.id.top_bg);
                TextView view1 = holder.getView(R.id.item_title_tv);
                holder.setText(R.id.item_title_tv, dates.getPay_name());
                // The selected channel is highlighted with the bright background and dark text;
                // the others get the plain look.
                if (i == selectIndex) {
                    view.setBackgroundResource(R.mipmap.dianzi_top_t_bg);
                    view1.setTextColor(getResources().getColor(R.color.color_0b0d0f));
                    StringUtils.setTextViewStylesT(getActivity(), view1);
                } else {
                    view.setBackgroundResource(R.mipmap.dianzi_top_f_bg);
                    view1.setTextColor(getResources().getColor(R.color.color_b9af90));
                    StringUtils.setTextViewStylesF(getActivity(), view1);
                }
                // The bonus label shows only for a positive ratio; a null or zero ratio hides it.
                if (dates.getYh_ratio() == null || dates.getYh_ratio() <= 0) {
                    holder.getView(R.id.song_tv).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.song_tv).setVisibility(View.VISIBLE);
                    holder.setText(R.id.song_tv, "送" + dates.getYh_ratio() + "%");
                }
                view.setOnClickListener((click) -> {
                    // Re-tapping the selected channel does nothing, so a typed amount is not reset
                    // by changeType.
                    if (selectIndex == i) return;
                    selectIndex = i;
                    notifyDataSetChanged();
                    activity.changeBgMusic();
                    changeType();
                });
            }
        };
        dataBinding.recyclerTop.setAdapter(commonTopAdapter);

    }

    /**
     * selectIndex points into gameBeanList and selectChildIndex into queryPerformanceBeans; both
     * are read by the adapters when rows are drawn.
     */
    int selectIndex = 0;
    int selectChildIndex = 0;
    boolean orderRequested = false;

    private void changeType() {
        // Each channel brings its own amount list, which is handed to the grid adapter. The amount
        // choice resets to the first entry, or to an empty value when the list has none.
        queryPerformanceBeans = (ArrayList<String>) gameBeanList.get(selectIndex).getGdmoneyarr();
        // The amount field gets the first entry, e.g. a list of "100","200" puts "100" in it; an
        // empty list clears it.
        selectChildIndex = 0;
        dataBinding.numberTv.setText(queryPerformanceBeans.isEmpty() ? "" : queryPerformanceBeans.get(selectChildIndex));
        commonAdapter.setDates(queryPerformanceBeans);
        dataBinding.remarkTv.setText(gameBeanList.get(selectIndex).getRemark());

        // When is_guding is 1 the amount can only come from the grid: keyboard input and
        // copy-paste are turned off; otherwise digits can be typed.
        if (gameBeanList.get(selectIndex).getIs_guding() == 1) {
            dataBinding.numberTv.setInputType(InputType.TYPE_NULL);
            StringUtils.disableCopyAndPaste(dataBinding.numberTv);
        } else {
            dataBinding.numberTv.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        dataBinding.topSsss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads selectIndex when tapped, so it follows the current channel;
                // without a URL a contact-support toast is shown.
                if (!TextUtils.isEmpty(gameBeanList.get(selectIndex).getCz_url())) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(gameBeanList.get(selectIndex).getCz_url()));
                    getContext().startActivity(intent);
                } else {
                    StringUtils.showToast(getActivity(), getString(R.string.lianxikefu_tips_txt));
                }
            }
        });
    }

    private void initAdapter() {
        // Five amount buttons per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        dataBinding.recycler.setLayoutManager(layoutManager);
        commonAdapter = new CommonAdapter<String>(getActivity(), R.layout.item_offline, queryPerformanceBeans) {
            @Override
            public void convert(ViewHolder holder, String dates, final int i) {
                LinearLayout view = holder.getView(R.id.big_bg);
                TextView view1 = holder.getView(R.id.item_title_tv);
                if (selectChildIndex == i) {
                    view1.setBackgroundResource(R.drawable.button_background);
                    StringUtils.setTextViewStylesT(getActivity(), view1);
                } else {
                    view1.setBackgroundResource(R.drawable.save_bg);
                    StringUtils.setTextViewStylesF(getActivity(), view1);
                }
                holder.setText(R.id.item_title_tv, dates);
                view1.setOnClickListener((click) -> {
                    // Tapping an amount selects it, redraws the grid and copies the amount into
                    // the field that onPay reads.
                    selectChildIndex = i;
                    notifyDataSetChanged();
                    activity.changeBgMusic();
                    dataBinding.numberTv.setText(dates);
                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-requests the channel list on every resume, including after returning from a VIEW
        // activity started here.
        viewModel.onLine(payTypeBean.getPay_tag(),payTypeBean.getSign());
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void setUpData() {
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected MainViewModel initViewModel() {
        // Scoped to the activity, so sibling fragments share this view model and its LiveData.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bundle key for the PayTypeBean argument.
     */
    public static final String TAG1 = "name";


}
