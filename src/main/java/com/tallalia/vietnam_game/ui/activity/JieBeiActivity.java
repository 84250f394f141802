/*
 * Shows a loan screen with a left-hand list of five tabs and a fragment area beside it. Tapping a
 * row records the selected index, redraws the list to move the highlight, plays a tap sound and
 * swaps in the matching fragment. Fragments are created on first use and kept in a map keyed by
 * position, so returning to a tab reuses its fragment. The coin label starts from the app's cached
 * user and is later updated by the view model's coin and login live data after the refresh button
 * requests a balance. Background music starts in onResume and stops in onPause.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.CoinBean;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.GameBean;
import com.tallalia.vietnam_game.bean.LoginResult;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.databinding.ActivityJiebeiBinding;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.fragment.jiebei.HuanKuanFragment;
import com.tallalia.vietnam_game.ui.fragment.jiebei.JieBeiEduFragment;
import com.tallalia.vietnam_game.ui.fragment.jiebei.JieBeiLogFragment;
import com.tallalia.vietnam_game.ui.fragment.jiebei.JieKuanFragment;
import com.tallalia.vietnam_game.ui.fragment.jiebei.MianXiFragment;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class JieBeiActivity extends BaseActivity<MainViewModel, ActivityJiebeiBinding> {

    /**
     * Rows for the tab list, filled once by initTestDate; adapter positions follow this order, and
     * initFragment maps positions 0 to 3 to specific fragments and every other position to
     * JieBeiEduFragment.
     */
    private ArrayList<GameBean> acBeanArrayList = new ArrayList<>();
    CommonAdapter commonAdapter;
    UserBean userBean;
    MusicServer musicServer;
    FragmentTransaction fragmentTransaction;
    FragmentManager fragmentManager;
    /**
     * Shared by the adapter's highlight check and initFragment; starting at 0 means the first row
     * is highlighted and its fragment shown on launch.
     */
    int selectIndex = 0;
    /**
     * Null until the first initFragment call, which is how that method chooses between replace and
     * hide-then-add/show.
     */
    Fragment currentFragment;
    /**
     * Keys are "fragment" plus the position, e.g. "fragment2" for the third tab.
     */
    Map<String, Fragment> maps = new HashMap<>();
    int seekP = 0;

    private void initTestDate() {
        acBeanArrayList.add(new GameBean(R.mipmap.loan_1, getString(R.string.mianxijiebei_txt), 0, 0));
        acBeanArrayList.add(new GameBean(R.mipmap.loan_2, getString(R.string.woyaojiekuan_txt), 1, 0));
        acBeanArrayList.add(new GameBean(R.mipmap.loan_3, getString(R.string.woyaohuankuan_txt), 2, 0));
        acBeanArrayList.add(new GameBean(R.mipmap.loan_4, getString(R.string.jiebeijilu_txt), 3, 0));
        acBeanArrayList.add(new GameBean(R.mipmap.loan_5, getString(R.string.jiebieedu_txt), 4, 0));
    }

    @Override
    protected void initView() {
        // finish runs 200 ms after the close sound is started, not immediately.
        dataBinding.leftTopLy.setOnClickListener(view -> {
            MusicServer.playOne(JieBeiActivity.this, RawUtils.getRaw("guanbi"));
            new Handler().postDelayed(() -> finish(), 200);
        });

        StringUtils.setTextViewStylesF(JieBeiActivity.this, dataBinding.titleTv);
        // Must run before initListAct, because the adapter is built over acBeanArrayList and would
        // otherwise start empty.
        initTestDate();
        initListAct();
        userBean = InitApp.getUserBean();
        if (userBean != null) {
            dataBinding.numberTv.setText(userBean.getCoin());
        }

        // Refresh plays the tap sound, asks the view model for the balance, and spins the icon
        // once around its own centre (pivot 0.5, 0.5) over 2000 ms.
        dataBinding.shuaxinIv.setOnClickListener(view -> {
            changeBgMusic();
            viewModel.getBalanceByPlayType();
            RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                    .RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(2000);
            dataBinding.shuaxinIv.startAnimation(animation);
        });
        viewModel.getCoinBeanMutableLiveData().observe(this, new Observer<CoinBean>() {
            @Override
            public void onChanged(CoinBean coinBean) {
                dataBinding.numberTv.setText(coinBean.getCoin());
                // Clearing the cached user stops onResume's setInfo from overwriting this newer
                // balance with the older cached coin value.
                userBean = null;
            }
        });
        viewModel.getLoginResultMutableLiveData().observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(LoginResult loginResult) {
                dismissDialog();
                if (loginResult != null) {
                    // A null result leaves both the label and the cached user unchanged.
                    userBean = loginResult.getAccount_info();
                    if (userBean != null) {
                        dataBinding.numberTv.setText(userBean.getCoin());
                    }
                }
            }
        });
        viewModel.getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                // Errors close any open dialog and are shown as a toast.
                dismissDialog();
                StringUtils.showToast(JieBeiActivity.this, errorMesage.errorMessage);

            }
        });

        // currentFragment is still null here, so this first call takes the replace branch.
        initFragment(selectIndex);

        AnimUtil.setAnimViews(dataBinding.leftTopLy, dataBinding.shuaxinIv);
    }

    /**
     * Does the same as a row tap but without the tap sound.
     */
    public void changeItem(int position) {
        selectIndex = position;
        commonAdapter.notifyDataSetChanged();
        initFragment(selectIndex);
    }

    public void changeBgMusic() {
        MusicServer.playOne(JieBeiActivity.this, RawUtils.getRaw("tap_music"));
    }

    public void changeBgMusic1() {
        MusicServer.playOne(JieBeiActivity.this, RawUtils.getRaw("tap_music"));
    }

    // Fragments are cached per tab; switching hides the current one and shows or adds the target.
    public void initFragment(int position) {
        // A new transaction is begun on every call because each transaction is committed at the
        // end of this method.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();


        Fragment fragment = maps.get("fragment" + position);
        if (fragment == null) {
            if (position == 0) {
                fragment = MianXiFragment.newInstance();
                maps.put("fragment" + position, fragment);
            } else if (position == 1) {
                fragment = JieKuanFragment.newInstance();
                maps.put("fragment" + position, fragment);
            } else if (position == 2) {
                fragment = HuanKuanFragment.newInstance();
                maps.put("fragment" + position, fragment);
            } else if (position == 3) {
                fragment = JieBeiLogFragment.newInstance();
                maps.put("fragment" + position, fragment);
            } else {
                fragment = JieBeiEduFragment.newInstance();
                maps.put("fragment" + position, fragment);
            }
        }


        if (currentFragment == null) {
            // replace clears whatever the container already holds before the first fragment goes
            // in.
            fragmentTransaction.replace(R.id.fragmeLayout, fragment);
            fragmentTransaction.commit();
            currentFragment = fragment;
        } else {
            // A fragment not yet added is added on its first visit; on later visits it is only
            // shown. If the chosen tab is already current, the same fragment is hidden and shown
            // in one transaction, so it stays visible.
            if (!fragment.isAdded()) {
                fragmentTransaction
                        .hide(currentFragment)
                        .add(R.id.fragmeLayout, fragment)
                        .commit();
            } else {
                fragmentTransaction
                        .hide(currentFragment)
                        .show(fragment)
                        .commit();
            }
            currentFragment = fragment;
        }
    }


    private void initListAct() {
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<GameBean>(JieBeiActivity.this, R.layout.set_left_list_e,
                acBeanArrayList) {
            @Override
            public void convert(ViewHolder holder, GameBean getDataInfoBean, final int position) {
                holder.setText(R.id.item_title_tv, getDataInfoBean.getGameName());
                ImageView image = (ImageView) holder.getView(R.id.item_title_iv);
                image.setImageResource(getDataInfoBean.getDrawableId());
                // The selected row gets the img_xz background, hides its bottom line and uses the
                // T text style; other rows get a transparent background, a visible line and the F
                // style.
                if (selectIndex == position) {
                    holder.getView(R.id.big_bg).setBackgroundResource(R.mipmap.img_xz);
                    holder.getView(R.id.bot_line_iv).setVisibility(View.GONE);
                    StringUtils.setTextViewStylesT(JieBeiActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                } else {
                    holder.getView(R.id.big_bg).setBackgroundColor(getColor(R.color.transparent));
                    holder.getView(R.id.bot_line_iv).setVisibility(View.VISIBLE);
                    StringUtils.setTextViewStylesF(JieBeiActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                }

                // Each bind sets a listener that captures that row's position;
                // notifyDataSetChanged rebinds every row, which clears the previous highlight.
                holder.getView(R.id.big_bg).setOnClickListener(view -> {
                    selectIndex = position;
                    notifyDataSetChanged();
                    changeBgMusic();
                    initFragment(selectIndex);

                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_jiebei;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Binds the view model to the layout's model variable.
        dataBinding.setModel(viewModel);

    }

    @Override
    protected MainViewModel initViewModel() {
        // Scoped to this activity, so the same instance is returned while the activity exists,
        // including across configuration changes.
        return ViewModelProviders.of(JieBeiActivity.this).get(MainViewModel.class);
    }


    /**
     * Does nothing after a coin update has nulled userBean, so the label keeps the live data
     * value.
     */
    private void setInfo() {
        if (userBean != null) {
            dataBinding.numberTv.setText(userBean.getCoin());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setInfo();
        // Restarted on each resume because onPause stops it.
        MusicServer.play(this, RawUtils.getRaw("background"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MusicServer.stop(this);
    }

    /**
     * Left empty; errors reach the user through the error live data observer in initView.
     */
    @Override
    protected void showError(Object error) {

    }
}
