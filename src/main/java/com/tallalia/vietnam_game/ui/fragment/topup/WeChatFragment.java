/*
 * Lists the payment channels of one pay type and places an order for the chosen channel and
 * amount. The layout has a horizontal strip of channel tabs and a five-column grid of preset
 * amounts. setUpView builds both adapters, asks the MainViewModel for the channel list keyed by
 * pay tag and sign, and observes four LiveData streams. The ViewModel is scoped to the host
 * activity, so each observer filters by sign, pay tag or channel id and ignores results for other
 * pay types or channels. selectIndex picks the channel and selectChildIndex the amount, and
 * changeType resets the amount to the first preset whenever the channel changes.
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

//微信
@Deprecated
public class WeChatFragment extends BaseLazyFragment<MainViewModel, FragmentAlipayBinding> {
    /**
     * Key under which newInstance stores the PayTypeBean and setUpView reads it back.
     */
    public final static String TAG1 = "name";
    TopUpActivity activity;
    PayTypeBean payTypeBean;
    CommonAdapter commonAdapter;
    CommonAdapter commonTopAdapter;
    Bitmap bitmap;
    /**
     * Amount strings of the current channel. initAdapter gives this list to the grid adapter;
     * changeType later points the field at the channel's getGdmoneyarr list and passes it to
     * setDates.
     */
    private ArrayList<String> queryPerformanceBeans = new ArrayList<>();
    List<OffLineBean> gameBeanList = new ArrayList<>();
    /**
     * Position in gameBeanList of the highlighted channel. It is kept across list reloads when
     * still in range.
     */
    int selectIndex = 0;
    /**
     * Position in queryPerformanceBeans of the highlighted amount; changeType resets it to 0.
     */
    int selectChildIndex = 0;
    /**
     * Set when the pay button sends an order and cleared once a matching order arrives. Without
     * it, the last order that the shared LiveData replays to a newly registered observer would
     * open a dialog here.
     */
    boolean orderRequested = false;

    /**
     * Puts the pay type into the arguments Bundle, so setUpView can read it again after the
     * fragment is re-created.
     */
    public static WeChatFragment newInstance(PayTypeBean payTypeBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAG1, payTypeBean);
        WeChatFragment messageFragment = new WeChatFragment();
        messageFragment.setArguments(bundle);
        return messageFragment;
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
        // The host must be a TopUpActivity; any other activity makes this cast throw.
        activity = (TopUpActivity) getActivity();
        payTypeBean = (PayTypeBean) getArguments().getSerializable(TAG1);
        initTestDate();
        initTopAdapter();
        initAdapter();
        // Shows the loading dialog; the list observer or the list-error observer dismisses it.
        showDialog();
        viewModel.onLine(payTypeBean.getPay_tag(), payTypeBean.getSign());
        viewModel.getOffLineListMutableLiveData().observe(this, onLineRes -> {
            dismissDialog();
            // Responses whose sign differs from this pay type are ignored, and the dialog is still
            // dismissed.
            if (onLineRes.sign.equals(payTypeBean.getSign())) {
                gameBeanList = onLineRes.payTypeBeanList;
                // Keeps the earlier channel if it still exists. For example, selectIndex 3 with a
                // reloaded list of 2 channels falls back to 0.
                if (selectIndex >= gameBeanList.size()) selectIndex = 0;
                commonTopAdapter.setDates(gameBeanList);
                // changeType reads gameBeanList.get(selectIndex) and the first amount of that
                // channel when the list and the amount array have them.
                changeType();
            }
        });
        dataBinding.toPayIv.setOnClickListener(view -> {
            // Covers an empty or not yet loaded list, where get(selectIndex) would throw.
            if (gameBeanList == null || gameBeanList.size() <= selectIndex) return;
            activity.changeBgMusic();
            showDialog();
            orderRequested = true;
            // Sends the selected channel id and the trimmed field text, which is either a preset
            // amount or an amount the user typed.
            viewModel.onPay(gameBeanList.get(selectIndex).getId(), dataBinding.numberTv.getText().toString().trim());
        });

        AnimUtil.setAnimViews(dataBinding.toPayIv);
        viewModel.getOrderBeanMutableLiveData().observe(this, orderBean -> {
            dismissDialog();
            if (orderRequested && gameBeanList != null && gameBeanList.size() > 0) {
                // The order must belong to the channel selected now. If the user switched tabs
                // before the reply arrived, nothing opens and orderRequested stays true.
                if (orderBean.getChannel_id().equals(gameBeanList.get(selectIndex).getId())) {
                    orderRequested = false;
                    dataBinding.bigBg.setVisibility(View.VISIBLE);
                    dataBinding.noDateRy.setVisibility(View.GONE);
                    TopUpDialog topUpDialog = new TopUpDialog(getActivity(), orderBean, payTypeBean.getPay_name());
                    topUpDialog.setOnToVipListener(() -> {
                        activity.changeBgMusic();
                    });
                    DialoagUtils.setDialogShow(topUpDialog);
                    topUpDialog.show();
                    // With a non-empty payurl, the link also opens through an ACTION_VIEW intent,
                    // on top of the dialog.
                    if (!TextUtils.isEmpty(orderBean.getPayurl())) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(orderBean.getPayurl()));
                        getContext().startActivity(intent);
                    }
                }
            }

        });
        // List-loading errors match this fragment by pay tag. A match hides the payment area and
        // shows the error text in its place.
        viewModel.getErrorMesageMutableLiveData1().observe(this, errorBean -> {
                dismissDialog();
                if (payTypeBean != null) {
                    if (errorBean.type.equals(payTypeBean.getPay_tag())) {
                        dataBinding.bigBg.setVisibility(View.GONE);
                        dataBinding.noDateRy.setVisibility(View.VISIBLE);
                        dataBinding.noDateTv.setText(errorBean.errorMessage);
                    }
                }
        });
        // Payment errors match by the selected channel's id and only show a toast.
        viewModel.getErrorMesageMutableLiveDataPay().observe(this, errorBean -> {
                dismissDialog();
                if (gameBeanList != null && gameBeanList.size() > selectIndex) {
                    if (errorBean.type.equals(gameBeanList.get(selectIndex).getId())) {
                        StringUtils.showToast(getActivity(), errorBean.errorMessage);
                    }
                }
        });


    }

    @Override
    protected void setUpData() {
        dataBinding.setModel(viewModel);

        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected MainViewModel initViewModel() {
        // Scoped to the activity, so this fragment shares one MainViewModel instance with its
        // host.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected void lazyLoad() {

    }

    private void initTestDate() {
        gameBeanList.clear();

    }


    private void initTopAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.recyclerTop.setLayoutManager(linearLayoutManager);
        // Channel tab adapter; it starts on gameBeanList and later receives each loaded list
        // through setDates.
        commonTopAdapter = new CommonAdapter<OffLineBean>(getActivity(), R.layout.item_top_list1_top, gameBeanList) {
            @Override
            public void convert(ViewHolder helper, OffLineBean item, int position) {
                LinearLayout sj_bg = helper.getView(R.id.top_bg);
                TextView tvTtitle = helper.getView(R.id.item_title_tv);
                helper.setText(R.id.item_title_tv, item.getPay_name());

                if (position == selectIndex) {

                    sj_bg.setBackgroundResource(R.mipmap.dianzi_top_t_bg);
                    tvTtitle.setTextColor(getResources().getColor(R.color.color_0b0d0f));
                    StringUtils.setTextViewStylesT(getActivity(), tvTtitle);

                } else {

                    sj_bg.setBackgroundResource(R.mipmap.dianzi_top_f_bg);
                    tvTtitle.setTextColor(getResources().getColor(R.color.color_b9af90));
                    StringUtils.setTextViewStylesF(getActivity(), tvTtitle);
                }
                // The badge appears only when yh_ratio is non-null and greater than zero. It shows
                // the ratio followed by a percent sign.
                if (item.getYh_ratio() != null && !(item.getYh_ratio() <= 0)) {
                    helper.getView(R.id.song_tv).setVisibility(View.VISIBLE);
                    helper.setText(R.id.song_tv, "送" + item.getYh_ratio() + "%");
                } else {
                    helper.getView(R.id.song_tv).setVisibility(View.GONE);
                }

                // Tapping the tab already selected does nothing. Otherwise the tab strip redraws
                // its highlight and changeType loads that channel's amounts.
                sj_bg.setOnClickListener(view -> {
                    if (selectIndex == position) return;
                    selectIndex = position;
                    notifyDataSetChanged();
                    activity.changeBgMusic();
                    changeType();
                });
            }
        };
        dataBinding.recyclerTop.setAdapter(commonTopAdapter);
    }

    /**
     * Copies the selected channel into the amount grid, the amount field, the remark and the input
     * mode of the field. It returns early when selectIndex is past the end of the list.
     */
    private void changeType() {
        if (gameBeanList.size() <= selectIndex) return;
        // The cast requires getGdmoneyarr to return an ArrayList.
        queryPerformanceBeans = (ArrayList<String>) gameBeanList.get(selectIndex).getGdmoneyarr();
        selectChildIndex = 0;
        // A channel with no presets leaves the amount field blank, so the user has to type an
        // amount.
        dataBinding.numberTv.setText(queryPerformanceBeans.isEmpty() ? "" : queryPerformanceBeans.get(selectChildIndex));
        commonAdapter.setDates(queryPerformanceBeans);
        dataBinding.remarkTv.setText((gameBeanList.get(selectIndex).getRemark()));

        // When is_guding is 1, typing and pasting are turned off and only the grid can set the
        // amount. Any other value allows numeric input.
        if (gameBeanList.get(selectIndex).getIs_guding() == 1) {
            dataBinding.numberTv.setInputType(InputType.TYPE_NULL);
            StringUtils.disableCopyAndPaste(dataBinding.numberTv);
        } else {
            dataBinding.numberTv.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // The listener is replaced on every call and reads selectIndex when clicked. With no
        // cz_url it shows a toast instead of opening a link.
        dataBinding.topSsss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(gameBeanList.get(selectIndex).getCz_url())){
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(gameBeanList.get(selectIndex).getCz_url()));
                    getContext().startActivity(intent);
                }else{
                    StringUtils.showToast(getActivity(), getString(R.string.lianxikefu_tips_txt));
                }


            }
        });

    }

    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        dataBinding.recycler.setLayoutManager(gridLayoutManager);
        commonAdapter = new CommonAdapter<String>(getActivity(), R.layout.item_offline, queryPerformanceBeans) {
            @Override
            public void convert(ViewHolder helper, String item, int position) {
                LinearLayout sj_bg = helper.getView(R.id.big_bg);
                TextView tvTtitle = helper.getView(R.id.item_title_tv);
                if (selectChildIndex == position) {
                    tvTtitle.setBackgroundResource(R.drawable.button_background);
                    StringUtils.setTextViewStylesT(getActivity(), tvTtitle);
                } else {
                    tvTtitle.setBackgroundResource(R.drawable.save_bg);
                    StringUtils.setTextViewStylesF(getActivity(), tvTtitle);
                }
                helper.setText(R.id.item_title_tv, item);
                // Tapping an amount moves the highlight and writes that amount into the field that
                // the pay button reads.
                tvTtitle.setOnClickListener(view -> {
                    selectChildIndex = position;
                    notifyDataSetChanged();
                    activity.changeBgMusic();
                    dataBinding.numberTv.setText(item);
                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the channel list again each time the fragment resumes; the result goes through
        // the same sign-filtered observer.
        viewModel.onLine(payTypeBean.getPay_tag(), payTypeBean.getSign());
    }
}
