/*
 * Runs a withdrawal screen with a coin balance, a refresh button and a side menu of three rows
 * that switch the fragment shown in R.id.fragmeLayout. initFragment builds each fragment once and
 * caches it in maps under "fragment" plus its index. On later switches it hides the current
 * fragment and adds or shows the target, so the others keep their state. The balance starts from
 * InitApp.getUserBean() and is redrawn by the view model's coin and login LiveData observers,
 * while userBean is what onResume redraws from. Background music plays from onResume to onPause.
 */
package com.tallalia.vietnam_game.ui.activity;

import android.os.Handler;
import android.view.View;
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
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.GameBean;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.databinding.ActivityWithdrawalBinding;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.fragment.withdrawal.AutoWithdrawalFragment;
import com.tallalia.vietnam_game.ui.fragment.withdrawal.AutoWithdrawalFragmentNew;
import com.tallalia.vietnam_game.ui.fragment.withdrawal.WalletManageFragment;
import com.tallalia.vietnam_game.ui.fragment.withdrawal.WithdrawalRecordFragment;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//提现
public class WithdrawalActivity extends BaseActivity<MainViewModel, ActivityWithdrawalBinding> {

    CommonAdapter commonAdapter;
    /**
     * Menu rows. Each GameBean's type (the third constructor argument) is the index handed to
     * initFragment, not the row's position.
     */
    private ArrayList<GameBean> acBeanArrayList = new ArrayList<GameBean>();
    /**
     * Type of the highlighted row and of the shown fragment. The value 3 matches the first menu
     * row, so the screen opens on AutoWithdrawalFragmentNew.
     */
    int selectIndex = 3;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Null until the first initFragment call, which relies on that to choose replace over hide and
     * add.
     */
    Fragment currentFragment;  //标记一个初始值
    UserBean userBean;


    /**
     * Fragment cache keyed "fragment" plus the index, for example "fragment3". A fragment is only
     * created when its key is missing.
     */
    Map<String, Fragment> maps = new HashMap<>();

    /**
     * Row order here is the display order, with types 3, 1 and 2. No row has type 0, so
     * AutoWithdrawalFragment is only built when 0 reaches initFragment directly, such as through
     * changeItem.
     */
    private void initTestDate() {
        acBeanArrayList.add(new GameBean(R.mipmap.with, getString(R.string.self_withdrawal_txt), 3, 0));
        acBeanArrayList.add(new GameBean(R.mipmap.record, getString(R.string.withdrawal_record_txt), 1, 0));
        acBeanArrayList.add(new GameBean(R.mipmap.wallet, getString(R.string.wallet_manage_txt), 2, 0));
    }

    @Override
    protected void initView() {
        dataBinding.leftTopLy.setOnClickListener(v -> {
            //点击音频
            MusicServer.playOne(this, RawUtils.getRaw("guanbi"));
            // finish runs 200 ms after the close sound is started. The no-argument Handler posts
            // to the looper of the thread running initView.
            new Handler().postDelayed(() -> {
                finish();
            }, 200);
        });
        //设置字体样式
        StringUtils.setTextViewStylesF(this, dataBinding.titleTv);
        // The list is filled before initListAct builds the adapter around it, and no notify call
        // follows these additions.
        initTestDate();
        initListAct();
        userBean = InitApp.getUserBean();
        if (userBean != null) {
            dataBinding.numberTv.setText(userBean.getCoin());
        }

        dataBinding.shuaxinIv.setOnClickListener(v -> {
            changeBgMusic();
            viewModel.getBalanceByPlayType();
            // Pivot types of 1 are Animation.RELATIVE_TO_SELF, so the refresh icon spins one full
            // turn about its own centre over 2000 ms.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(2000);
            dataBinding.shuaxinIv.startAnimation(rotateAnimation);
        });
        viewModel.getCoinBeanMutableLiveData().observe(this, coinBean -> {
            dataBinding.numberTv.setText(coinBean.getCoin());
            // Clearing userBean keeps onResume's setInfo from writing an older coin over the value
            // just shown.
            userBean = null;
        });
        viewModel.getLoginResultMutableLiveData().observe(this, loginResult -> {
            dismissDialog();
            if (loginResult != null) {
                //保存账号信息
                userBean = loginResult.getAccount_info();
                if (userBean != null) {
                    dataBinding.numberTv.setText(userBean.getCoin());
                }
            }
        });
        // With selectIndex at 3, this first call creates and caches AutoWithdrawalFragmentNew and
        // puts it in the empty container.
        initFragment(selectIndex);

        AnimUtil.setAnimViews(dataBinding.leftTopLy, dataBinding.shuaxinIv);

        //打开页面音效
        new Handler().postDelayed(() -> {
            // Opening sound starts 100 ms after initView runs.
            MusicServer.playOne(this, RawUtils.getRaw("tk"));
        }, 100);
    }

    /**
     * Sets only the displayed text and leaves userBean as it is, so a later onResume redraws
     * userBean's coin whenever userBean is still non-null.
     */
    public void changeUserCoin(String coin) {
        dataBinding.numberTv.setText(coin);
    }

    /**
     * Same effect as tapping a row: it moves the highlight by type, redraws every row and switches
     * fragment, but plays no tap sound.
     */
    public void changeItem(int index) {
        selectIndex = index;
        commonAdapter.notifyDataSetChanged();
        initFragment(selectIndex);
    }

    /**
     * Only indices 0 to 3 produce a fragment. For example, the first call with 3 replaces the
     * empty container. Tapping the type 1 row then creates WithdrawalRecordFragment, hides the
     * type 3 fragment and adds the new one. Tapping type 3 again finds its cached fragment already
     * added and only hides and shows.
     */
    public void initFragment(int index) {
        // A fresh transaction is begun on each call and committed in both branches below.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment toFragment = maps.get("fragment" + index);
        if (toFragment == null) {
            if (index == 0) {
                toFragment = AutoWithdrawalFragment.newInstance();
                //存入缓存池
                maps.put("fragment" + index, toFragment);
            } else if (index == 1) {
                toFragment = WithdrawalRecordFragment.newInstance();
                //存入缓存池
                maps.put("fragment" + index, toFragment);
            } else if (index == 2) {
                toFragment = WalletManageFragment.newInstance();
                //存入缓存池
                maps.put("fragment" + index, toFragment);
            } else if (index == 3) {
                toFragment = AutoWithdrawalFragmentNew.newInstance();
                //存入缓存池
                maps.put("fragment" + index, toFragment);
            }
        }
        //判断是否为null
        if (currentFragment == null) {
            //添加fragment
            fragmentTransaction.replace(R.id.fragmeLayout, toFragment);
            //提交事务
            fragmentTransaction.commit();
            //标记一个值
            currentFragment = toFragment;
        } else {
            //判断是否存在，如果不存在则添加并隐藏当前，然后显示跳转；如果存在则直接隐藏当前显示跳转
            if (!toFragment.isAdded()) {
                // Hiding rather than removing keeps the previous fragment attached, so its views
                // and state survive the switch.
                fragmentTransaction.hide(currentFragment).add(R.id.fragmeLayout, toFragment).commit();
            } else {
                fragmentTransaction.hide(currentFragment).show(toFragment).commit();
            }
            currentFragment = toFragment;
        }
    }

    private void initListAct() {
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<GameBean>(this, R.layout.set_left_list_e, acBeanArrayList) {
            @Override
            public void convert(ViewHolder holder, GameBean bean, int position) {
                holder.setText(R.id.item_title_tv, bean.getGameName());
                // The row icon is set but always hidden on this screen.
                ImageView imageView = holder.getView(R.id.item_title_iv);
                imageView.setImageResource(bean.getDrawableId());
                imageView.setVisibility(View.GONE);
                // The highlight compares against the row's type, so it also follows values set
                // through changeItem.
                if (selectIndex == bean.getType()) {
                    holder.getView(R.id.big_bg).setBackgroundResource(R.mipmap.img_xz);
                    holder.getView(R.id.bot_line_iv).setVisibility(View.GONE);

                    StringUtils.setTextViewStylesT(WithdrawalActivity.this, (TextView) holder.getView(R.id.item_title_tv));

                } else {
                    holder.getView(R.id.big_bg).setBackgroundColor(getColor(R.color.transparent));
                    holder.getView(R.id.bot_line_iv).setVisibility(View.VISIBLE);

                    StringUtils.setTextViewStylesF(WithdrawalActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                }
                // The listener is set again on each bind, so a recycled row always uses the type
                // of the bean it now shows.
                holder.getView(R.id.big_bg).setOnClickListener(v -> {
                    selectIndex = bean.getType();
                    notifyDataSetChanged();
                    changeBgMusic();
                    initFragment(selectIndex);
                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initData() {
        // Exposes the view model to the layout's model variable.
        dataBinding.setModel(viewModel);
    }

    @Override
    protected MainViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the MainViewModel to this activity, so it is kept
        // across configuration changes.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    //点击音效
    public void changeBgMusic() {
        MusicServer.playOne(this, RawUtils.getRaw("tap_music"));
    }

    /**
     * Plays the same tap sound as changeBgMusic.
     */
    public void changeBgMusic1() {
        MusicServer.playOne(this, RawUtils.getRaw("tap_music"));
    }

    /**
     * Errors reported through the base class are ignored on this screen.
     */
    @Override
    protected void showError(Object errorMsg) {
    }

    MusicServer musicServer;
    int seekP = 0;

    private void setInfo() {
        if (userBean != null) {
            dataBinding.numberTv.setText(userBean.getCoin());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the balance from userBean before the music starts. It does nothing after a
        // refresh has cleared userBean.
        setInfo();
        MusicServer.play(this, RawUtils.getRaw("background"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the background music started in onResume whenever the screen leaves the
        // foreground.
        MusicServer.stop(this);
    }
}
