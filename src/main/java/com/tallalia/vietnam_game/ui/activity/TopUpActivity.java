/*
 * Shows a top-up screen: a list of payment methods, and a payment fragment for the selected method
 * in the fragmeLayout container. MainViewModel supplies the method list through getPayType and the
 * account balance through getAccount, and observers refresh the list, open the first method and
 * update the coin count. Fragments are cached per pay_tag in maps and switched by hiding the
 * current one and showing or adding the next. Sound effects and background music go through
 * MusicServer: music starts in onResume and stops in onPause.
 */
package com.tallalia.vietnam_game.ui.activity;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.utils.AnimUtil;
import com.bumptech.glide.Glide;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.PayTypeBean;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.databinding.ActivityTopupBinding;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.dialog.TopUpLogDialog;
import com.tallalia.vietnam_game.ui.fragment.topup.AliPayFragment;
import com.tallalia.vietnam_game.ui.fragment.topup.GPayFragment;
import com.tallalia.vietnam_game.ui.fragment.topup.TopOffLineFragment;
import com.tallalia.vietnam_game.ui.fragment.topup.USDTOffLineFragment;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TopUpActivity extends BaseActivity<MainViewModel, ActivityTopupBinding> {


    CommonAdapter commonAdapter;
    /**
     * Position of the highlighted row; it starts at 0 to match the first method opened when the
     * list arrives.
     */
    int selectIndex = 0;
    UserBean userBean;

    /**
     * Fragment currently visible in fragmeLayout; null until the first initFragment call.
     */
    Fragment currentFragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Cache of created fragments keyed by "fragment" plus pay_tag, so switching back reuses the
     * same instance and keeps its state.
     */
    Map<String, Fragment> maps = new HashMap<>();
    private ArrayList<PayTypeBean> payTypeBeans = new ArrayList<>();

    MusicServer musicServer;

    int seekP = 0;

    @Override
    protected void initView() {


        dataBinding.leftTopLy.setOnClickListener(v -> {
            MusicServer.playOne(this, RawUtils.getRaw("guanbi"));
            // Finishing 200 ms after playing the close sound gives the sound time to start.
            new Handler().postDelayed(this::finish, 200);
        });

        StringUtils.setTextViewStylesF(this, dataBinding.titleTv);

        userBean = InitApp.getUserBean();


        StringUtils.setTextViewStylesF(this, dataBinding.topupLogTv);

        if (userBean != null) {
            // Shows the stored balance at once; the refresh button replaces it with fresh account
            // data.
            dataBinding.numberTv.setText(userBean.getCoin());
        }

        dataBinding.shuaxinIv.setOnClickListener(v -> {
            changeBgMusic();
            // Requests fresh account data; the login-result observer below writes the new coin
            // count and dismisses the loading dialog.
            viewModel.getAccount();

            RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // One full 2-second turn around the icon's centre, not repeated.
            rotateAnimation.setDuration(2000);


            dataBinding.shuaxinIv.startAnimation(rotateAnimation);

        });

        viewModel.getLoginResultMutableLiveData().observe(this, result -> {
            dismissDialog();
            if (result != null) {
                UserBean accountInfo = result.getAccount_info();

                // A null result or account leaves the displayed balance unchanged.
                if (accountInfo != null) {
                    userBean = accountInfo;
                    dataBinding.numberTv.setText(userBean.getCoin());

                }
            }
        });

        // The request is made before the observer is registered; LiveData still delivers the
        // latest value once observing starts.
        viewModel.getPayType();

        viewModel.getPayTypeListMutableLiveData().observe(this, payTypeBeanList -> {

            // This cast requires the view model to deliver an ArrayList.
            payTypeBeans = (ArrayList<PayTypeBean>) payTypeBeanList;

            // LiveData delivers only after the activity has started, by which time initView has
            // run initListAct, so commonAdapter is set here.
            commonAdapter.setDates(payTypeBeans);

            if (payTypeBeans != null && !payTypeBeans.isEmpty()) {
                // Opens the first method's fragment to match selectIndex 0; an empty or null list
                // leaves the container as it is.
                initFragment(payTypeBeans.get(0));
            }

        });

        initListAct();


        AnimUtil.setAnimView(dataBinding.topupLogTv);


        AnimUtil.setAnimViews(dataBinding.leftTopLy, dataBinding.shuaxinIv);

        dataBinding.topupLogTv.setOnClickListener(v -> {
            TopUpLogDialog topUpDialog = new TopUpLogDialog(this);
            topUpDialog.setOnToVipListener(new TopUpLogDialog.OnToActionListener() {


                @Override
                public void checkAudio() {
                    changeBgMusic();
                }
            });
            DialoagUtils.setDialogShow(topUpDialog);
            topUpDialog.show();

        });

        // Plays the top-up sound 100 ms after setup.
        new Handler().postDelayed(this::changeBgMusicStart,100);



    }

    public void changeBgMusicStart() {
        MusicServer.playOne(this, RawUtils.getRaw("cz"));
    }



    private void initListAct() {

        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built around the initial empty list; setDates later supplies the real
        // one.
        commonAdapter = new CommonAdapter<PayTypeBean>(this, R.layout.set_left_list_top, payTypeBeans) {
            @Override
            public void convert(ViewHolder holder, PayTypeBean bean, int position) {
                holder.setText(R.id.item_title_tv, bean.getPay_name());
                ImageView imageVie = (ImageView) holder.getView(R.id.item_title_iv);

                Glide.with(TopUpActivity.this)
                        .load(bean.getLogo())
                        .error(R.mipmap.imgerror)
                        .into(imageVie);
                // Only the row at selectIndex gets the selected background and text style and
                // hides its bottom divider.
                if (selectIndex == position) {
                    holder.getView(R.id.big_bg).setBackgroundResource(R.mipmap.img_xz);//选中时的背景图
                    holder.getView(R.id.bot_line_iv).setVisibility(View.GONE);
                    StringUtils.setTextViewStylesT(TopUpActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                } else {
                    holder.getView(R.id.big_bg).setBackgroundColor(getColor(R.color.transparent));
                    holder.getView(R.id.bot_line_iv).setVisibility(View.VISIBLE);
                    StringUtils.setTextViewStylesF(TopUpActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                }

                // The corner badge appears only when is_push is "1".
                if (bean.getIs_push().equals("1")) {
                    holder.getView(R.id.jiaobiao_iv).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.jiaobiao_iv).setVisibility(View.GONE);
                }


                holder.getView(R.id.big_bg).setOnClickListener(v -> {
                    // A tap records the row's position, redraws all rows to move the highlight,
                    // plays the tap sound and switches the fragment.
                    selectIndex = position;
                    notifyDataSetChanged();
                    changeBgMusic();
                    initFragment(bean);

                });


            }
        };

        dataBinding.recycler.setAdapter(commonAdapter);


    }


    public void initFragment(PayTypeBean bean) {
        String pay_tag = bean.getPay_tag();
        String is_online = bean.getIs_online();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        // The cache key depends only on pay_tag, so two methods with the same tag share one
        // fragment built from whichever was opened first.
        Fragment fragment = maps.get("fragment" + pay_tag);
        if (fragment == null) {
            // An is_online value of "0" picks an offline page by tag (gpay, usdt2_xianxia, or the
            // generic offline page); "1" picks the online payment page.
            switch (is_online) {
                case "0":
                    switch (pay_tag) {
                        case "gpay":
                            fragment = GPayFragment.newInstance(bean);
                            break;
                        case "usdt2_xianxia":
                            fragment = USDTOffLineFragment.newInstance(bean);
                            break;
                        default:
                            fragment = TopOffLineFragment.newInstance(bean);
                            break;

                    }
                    break;
                case "1":
                    //在线支付页面
                    fragment = AliPayFragment.newInstance(bean);
                    break;

            }
            maps.put("fragment" + pay_tag, fragment);
        }


        // The first fragment replaces the container's contents; later ones hide the current
        // fragment and add or show the new one, so earlier fragments stay attached.
        if (currentFragment == null) {
            fragmentTransaction.replace(R.id.fragmeLayout, fragment);
            fragmentTransaction.commit();
            currentFragment = fragment;
        } else {
            if (!fragment.isAdded()) {
                fragmentTransaction.hide(currentFragment).add(R.id.fragmeLayout, fragment).commit();
            } else {
                fragmentTransaction.hide(currentFragment).show(fragment).commit();
            }
            currentFragment = fragment;
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void initData() {
        dataBinding.setModel(viewModel);
    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }


    /**
     * Plays the tap sound used by rows, refresh and the log dialog.
     */
    public void changeBgMusic() {
        MusicServer.playOne(this, RawUtils.getRaw("tap_music"));
    }
    public void changeBgMusic1() {
        MusicServer.playOne(this, RawUtils.getRaw("tap_music"));
    }
    
    /**
     * Redraws the balance from the cached userBean, which the refresh observer keeps current.
     */
    private void setInfo() {

        if (userBean != null) {
            dataBinding.numberTv.setText(userBean.getCoin());
        }


    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the displayed balance and restarts the background track on every return to
        // this screen; onPause stops it.
        setInfo();
        MusicServer.play(this, RawUtils.getRaw("background"));

    }

    @Override
    protected void onPause() {
        super.onPause();
        MusicServer.stop(this);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_topup;
    }
}
