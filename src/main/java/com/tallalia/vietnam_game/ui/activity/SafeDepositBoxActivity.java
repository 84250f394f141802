/*
 * Runs the safe-box screen. A left-hand list of three tabs switches the content area between
 * SafeInFragment, SafeOutFragment and SafeRecordFragment, and a header shows the coin balance with
 * a refresh button. The SafeDepositInfoBean and password arrive as intent extras and are passed to
 * the first two fragments when they are created. Each tab's fragment is created once, kept in a
 * map, and afterwards hidden or shown rather than recreated. Balance updates come through
 * MainViewModel LiveData observers, and background music plays between onResume and onPause.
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
import com.tallalia.vietnam_game.bean.SafeDepositInfoBean;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.databinding.ActivitySafeDepositBoxBinding;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.fragment.safebox.SafeInFragment;
import com.tallalia.vietnam_game.ui.fragment.safebox.SafeOutFragment;
import com.tallalia.vietnam_game.ui.fragment.safebox.SafeRecordFragment;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SafeDepositBoxActivity extends BaseActivity<MainViewModel, ActivitySafeDepositBoxBinding> {
    MusicServer musicServer;
    CommonAdapter commonAdapter;
    UserBean userBean;
    private ArrayList<GameBean> acBeanArrayList = new ArrayList<>();
    /**
     * Index of the highlighted tab; it starts at 0 and is changed only by a row click.
     */
    int selectIndex=0;
    int seekP=0;
    /**
     * The fragment now shown in fragmeLayout; it stays null until the first initFragment call, and
     * that null decides between replace and hide/show.
     */
    Fragment currentFragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Cache keyed by "fragment" plus the tab index; for example, "fragment1" holds
     * SafeOutFragment.
     */
    Map<String, Fragment> maps = new HashMap<>();
    SafeDepositInfoBean safeDepositInfoBean;
    String password;

    private void initTestDate() {
        acBeanArrayList.add(new GameBean(R.mipmap.safe_1, getString(R.string.zhuanru_txt1),0,0));
        acBeanArrayList.add(new GameBean(R.mipmap.safe_2, getString(R.string.zhuanchu_txt1),1,0));
        acBeanArrayList.add(new GameBean(R.mipmap.safe_3, getString(R.string.mingxi_txt), 2, 0));

    }

    @Override
    protected void initView() {
        // Both extras are read before initFragment runs, because the first fragment is built from
        // them; a missing extra leaves the field null, and null is what the fragment receives.
        safeDepositInfoBean= (SafeDepositInfoBean) this.getIntent().getSerializableExtra("bean");
        password=getIntent().getStringExtra("pass");
        // Close plays its sound and finishes 200 ms later through a Handler on the main thread's
        // looper.
        dataBinding.leftTopLy.setOnClickListener(v -> {
            MusicServer.playOne(SafeDepositBoxActivity.this, RawUtils.getRaw("guanbi"));
            new Handler().postDelayed(() -> finish(),200);
        });
        StringUtils.setTextViewStylesF(SafeDepositBoxActivity.this,dataBinding.titleTv);
        initTestDate();
        initListAct();
        userBean= InitApp.getUserBean();
        if(userBean!=null){
            dataBinding.numberTv.setText(userBean.getCoin());
        }

        // Refresh requests a new balance and spins the icon one full turn around its center over
        // 2000 ms; the result lands in the coin observer.
        dataBinding.shuaxinIv.setOnClickListener(v -> {
            changeBgMusic();
            viewModel.getBalanceByPlayType();
            RotateAnimation rotateAnimation = new RotateAnimation(0,360,RotateAnimation.RELATIVE_TO_SELF,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);
            rotateAnimation.setDuration(2000);
            dataBinding.shuaxinIv.startAnimation(rotateAnimation);
        });
        // Clearing userBean after a coin update keeps setInfo in onResume from restoring the older
        // cached balance.
        viewModel.getCoinBeanMutableLiveData().observe(SafeDepositBoxActivity.this, coinBean -> {
            dataBinding.numberTv.setText(coinBean.getCoin());
            userBean = null;
        });
        viewModel.getLoginResultMutableLiveData().observe(SafeDepositBoxActivity.this, loginResult -> {
            dismissDialog();
            if(loginResult!=null){
                userBean=loginResult.getAccount_info();
                if(userBean!=null){
                    dataBinding.numberTv.setText(userBean.getCoin());
                }
            }
        });
        // Shows the tab at selectIndex, which is 0 at start, so SafeInFragment is the first
        // content.
        initFragment(selectIndex);
        AnimUtil.setAnimViews(dataBinding.leftTopLy,dataBinding.shuaxinIv);
    }
    // Fragments are cached per tab and hidden/shown instead of being recreated
    public void initFragment(int position) {
        // A new transaction is begun on every call and committed on each path below; position must
        // be 0, 1 or 2, the only indices that create a fragment.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = maps.get("fragment" + position);
        if (fragment == null) {
            if (position == 0) {
                fragment = SafeInFragment.newInstance(safeDepositInfoBean,password);
                maps.put("fragment" + position, fragment);
            } else if (position == 1) {
                fragment = SafeOutFragment.newInstance(safeDepositInfoBean,password);
                maps.put("fragment" + position, fragment);
            }else if (position == 2) {
                fragment = SafeRecordFragment.newInstance();
                maps.put("fragment" + position, fragment);
            }
        }
        // The first call uses replace. Later calls hide the current fragment and then either add
        // the target on its first visit or show it if already added. For example, tab 1 then tab 0
        // adds tab 1 and hides tab 0, then hides tab 1 and shows tab 0, while reselecting the same
        // tab hides and shows one fragment in a single transaction.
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
    private void initListAct() {
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<GameBean>(this, R.layout.set_left_list_e, acBeanArrayList) {
            @Override
            public void convert(ViewHolder holder, GameBean gameBean, int position) {
                holder.setText(R.id.item_title_tv, gameBean.getGameName());
                ImageView imageView = holder.getView(R.id.item_title_iv);
                imageView.setImageResource(gameBean.getDrawableId());
                // The selected row gets the highlight background, hides its divider and uses the T
                // style; the others are transparent with a visible divider and the F style.
                if(selectIndex==position){
                    holder.getView(R.id.big_bg).setBackgroundResource(R.mipmap.img_xz);
                    holder.getView(R.id.bot_line_iv).setVisibility(View.GONE);
                    StringUtils.setTextViewStylesT(SafeDepositBoxActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                }else {
                    holder.getView(R.id.big_bg).setBackgroundColor(getColor(R.color.transparent));
                    holder.getView(R.id.bot_line_iv).setVisibility(View.VISIBLE);
                    StringUtils.setTextViewStylesF(SafeDepositBoxActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                }
                // A row click stores the new index, redraws every row so only that one is
                // highlighted, plays the tap sound and swaps the content fragment.
                holder.getView(R.id.big_bg).setOnClickListener(v -> {
                    selectIndex=position;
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
        return R.layout.activity_safe_deposit_box;
    }

    @Override
    protected void initData() {
        dataBinding.setModel(viewModel);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }
    /**
     * Plays the tap_music sound once; used as this screen's click sound.
     */
    public void changeBgMusic() {
        MusicServer.playOne(SafeDepositBoxActivity.this, RawUtils.getRaw("tap_music"));
    }
    public void changeBgMusic1() {
        MusicServer.playOne(SafeDepositBoxActivity.this, RawUtils.getRaw("tap_music"));
    }
    /**
     * Rewrites the balance from userBean; it does nothing once a coin update has cleared it.
     */
    private void setInfo(){
        if(userBean!=null){
            dataBinding.numberTv.setText(userBean.getCoin());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each return to the foreground re-shows the cached balance and starts the background track,
     * which onPause stops.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setInfo();
        MusicServer.play(SafeDepositBoxActivity.this, RawUtils.getRaw("background"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MusicServer.stop(SafeDepositBoxActivity.this);
    }
}
