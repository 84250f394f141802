/*
 * Shows an agent screen: a six-row menu on the left, whose selected row decides which fragment
 * fills the fragmeLayout container, and a coin balance at the top. initView fills the menu, builds
 * its adapter, shows row 0's fragment and then wires the close button, the refresh button and the
 * view-model observers for errors, balance and login. initFragment creates one fragment per row,
 * keeps it in maps under "fragment" plus the position, and on later switches hides the current
 * fragment and adds or shows the chosen one, so a revisited fragment is reused rather than
 * rebuilt. The userBean field is shared by the observers and onResume, which redraws the coin from
 * it only while it is non-null.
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
import com.tallalia.vietnam_game.databinding.ActivityExtensionBinding;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.fragment.extension.AchievementFragment;
import com.tallalia.vietnam_game.ui.fragment.extension.AgentFragment;
import com.tallalia.vietnam_game.ui.fragment.extension.DomesticFragment;
import com.tallalia.vietnam_game.ui.fragment.extension.ExtensionFragment;
import com.tallalia.vietnam_game.ui.fragment.extension.GamePlayerFragment;
import com.tallalia.vietnam_game.ui.fragment.extension.SubordinateFragment;
import com.tallalia.vietnam_game.ui.fragment.home.QiPaiChildFragment;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtensionActivity extends BaseActivity<MainViewModel, ActivityExtensionBinding> {
    CommonAdapter commonAdapter;
    /**
     * Each row's type picks the fragment class in initFragment, and its index and name are passed
     * to that fragment's newInstance.
     */
    List<GameBean> gameBeanList = new ArrayList<>();
    /**
     * Starts at 0 to match the initFragment(0) call in initView, so the highlighted row and the
     * shown fragment agree.
     */
    int selectIndex = 0;
    FragmentManager fragmentManager;
    /**
     * A fresh transaction is begun on every initFragment call, because a FragmentTransaction can
     * be committed only once.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Null until the first initFragment call; afterwards it is the fragment most recently shown,
     * which the next switch hides.
     */
    Fragment currentFragment;
    /**
     * Fragment cache keyed by "fragment" plus the menu position, so each row owns at most one
     * fragment instance.
     */
    Map<String, Fragment> maps = new HashMap<>();
    QiPaiChildFragment qiPaiChildFragment;
    UserBean userBean;
    MusicServer musicServer;
    int seekP = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_extension;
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
     * initTestDate must run before initList and initFragment(0): with an empty list,
     * gameBeanList.get(0) in initFragment would throw IndexOutOfBoundsException.
     */
    @Override
    protected void initView() {
        StringUtils.setTextViewStylesF(this, dataBinding.titleTv);
        initTestDate();
        initList();
        initFragment(0);
        initClickListener();
        // Any error posted by the view model closes the loading dialog and shows its message as a
        // toast.
        viewModel.getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                dismissDialog();
                StringUtils.showToast(ExtensionActivity.this, errorMesage.errorMessage);
            }
        });
        userBean = InitApp.getUserBean();
        if(userBean != null) {
            dataBinding.numberTv.setText(userBean.getCoin());
        }
        // The close sound is started first and finish runs 200 ms later.
        dataBinding.leftTopLy.setOnClickListener(v-> {
            MusicServer.playOne(this, RawUtils.getRaw("guanbi"));
            new Handler().postDelayed(() -> {
                ExtensionActivity.this.finish();
            }, 200);

        });
        // Refresh plays the tap sound, requests the balance and spins the icon once around its
        // centre over 2000 ms; the result arrives through the coin observer.
        dataBinding.shuaxinIv.setOnClickListener(v-> {
            changeBgMusic();
            viewModel.getBalanceByPlayType();
            //动画效果
            RotateAnimation rotate =
                    new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                            0.5f);
            rotate.setDuration(2000);
            dataBinding.shuaxinIv.startAnimation(rotate);
        });
        viewModel.getCoinBeanMutableLiveData().observe(this, new Observer<CoinBean>() {
            @Override
            public void onChanged(CoinBean accountInfoByToken) {
                dataBinding.numberTv.setText(accountInfoByToken.getCoin());
                // The shown balance is now newer than the cached user, so onResume must not redraw it.
                userBean = null;
            }
        });
        // A login result replaces the cached user, so the coin is redrawn now and again on the
        // next onResume; a null result or a missing account changes nothing.
        viewModel.getLoginResultMutableLiveData().observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(LoginResult accountInfoByToken) {
                dismissDialog();
                if (accountInfoByToken != null) {
                    userBean = accountInfoByToken.getAccount_info();
                    if(userBean != null) {
                        dataBinding.numberTv.setText(userBean.getCoin());
                    }
                }
            }
        });
        AnimUtil.setAnimViews(dataBinding.leftTopLy, dataBinding.shuaxinIv);
        // The screen's entry sound is played 100 ms after setup.
        new Handler().postDelayed(() -> {
            MusicServer.playOne(ExtensionActivity.this, RawUtils.getRaw( "tg"));
        }, 100);
    }
    public void changeBgMusic() {
        MusicServer.playOne(this, RawUtils.getRaw("tap_music"));
    }
    public void changeBgMusic1() {
        MusicServer.playOne(this, RawUtils.getRaw("tap_music"));
    }

    /**
     * Type and index equal the position here, so in initFragment row 1 gets AchievementFragment,
     * row 2 DomesticFragment, row 3 SubordinateFragment, row 4 GamePlayerFragment, row 5
     * AgentFragment, and row 0 (type 0) falls through to ExtensionFragment.
     */
    private void initTestDate() {
        gameBeanList.add(new GameBean(R.mipmap.myvip, getString(R.string.my_daili_txt), 0, 0));
        gameBeanList.add(new GameBean(R.mipmap.userinfo, getString(R.string.yejichaxun_txt), 1, 1));
        gameBeanList.add(new GameBean(R.mipmap.account, getString(R.string.fanyong_txt), 2, 2));
        gameBeanList.add(new GameBean(R.mipmap.card, getString(R.string.xiajikaihu_txt), 3, 3));
        gameBeanList.add(new GameBean(R.mipmap.user, getString(R.string.wanjiachaxun_txt), 4, 4));
        gameBeanList.add(new GameBean(R.mipmap.brief, getString(R.string.dailijieshao_txt), 5, 5));
    }

    private void initList() {
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // Each row sets background, divider and text style in both branches, because RecyclerView
        // reuses row views and would otherwise keep the last row's look.
        commonAdapter = new CommonAdapter<GameBean>(this, R.layout.set_left_list_e, gameBeanList) {
            @Override
            public void convert(ViewHolder holder, GameBean item, int position) {
                holder.setText(R.id.item_title_tv, item.getGameName());
                ((ImageView) holder.getView(R.id.item_title_iv)).setImageResource(item.getDrawableId());
                if(selectIndex == position) {
                    holder.getView(R.id.big_bg).setBackgroundResource(R.mipmap.img_xz);
                    holder.getView(R.id.bot_line_iv).setVisibility(View.GONE);
                    StringUtils.setTextViewStylesT(ExtensionActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                }else {
                    holder.getView(R.id.big_bg).setBackgroundColor(getColor(R.color.transparent));
                    holder.getView(R.id.bot_line_iv).setVisibility(View.VISIBLE);
                    StringUtils
                            .setTextViewStylesF(ExtensionActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                }
                // A tap moves the highlight, redraws all rows so the old highlight is cleared,
                // switches the fragment and plays the tap sound.
                holder.getView(R.id.big_bg).setOnClickListener(view -> {
                    selectIndex = position;
                    notifyDataSetChanged();
                    initFragment(position);
                    changeBgMusic();
                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
    }

    /**
     * Example: initFragment(0) finds no "fragment0", creates an ExtensionFragment, caches it, and
     * because currentFragment is null, uses replace. initFragment(3) then creates a
     * SubordinateFragment, hides fragment0 and adds the new one. A later initFragment(0) finds
     * fragment0 cached and already added, so it hides fragment3 and shows fragment0.
     */
    public void initFragment(int index) {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();   //开启事务
        String t1 = "fragment" + index;
        Fragment fragment = maps.get(t1);
        if (fragment == null) {
            // The fragment class is chosen by the row's type rather than its position; any type
            // other than 1 to 5 gives ExtensionFragment.
            if (gameBeanList.get(index).getType() == 1) {
                fragment = AchievementFragment
                        .newInstance(gameBeanList.get(index).getIndex(),
                                gameBeanList.get(index).getGameName());
                maps.put(t1, fragment);
            }else if (gameBeanList.get(index).getType() == 2) {
                fragment = DomesticFragment
                        .newInstance(gameBeanList.get(index).getIndex(),
                                gameBeanList.get(index).getGameName());
                maps.put(t1, fragment);
            }else if (gameBeanList.get(index).getType() == 3) {
                fragment = SubordinateFragment
                        .newInstance(gameBeanList.get(index).getIndex(),
                                gameBeanList.get(index).getGameName());
                maps.put(t1, fragment);
            }else if (gameBeanList.get(index).getType() == 4) {
                fragment = GamePlayerFragment
                        .newInstance(gameBeanList.get(index).getIndex(),
                                gameBeanList.get(index).getGameName());
                maps.put(t1, fragment);
            }else if (gameBeanList.get(index).getType() == 5) {
                fragment = AgentFragment
                        .newInstance(gameBeanList.get(index).getIndex(),
                                gameBeanList.get(index).getGameName());
                maps.put(t1, fragment);
            }else {
                fragment = ExtensionFragment
                        .newInstance(gameBeanList.get(index).getIndex(),
                                gameBeanList.get(index).getGameName());
                maps.put(t1, fragment);
            }
        }

        // The first fragment uses replace, which also clears anything already placed in the
        // container.
        if (currentFragment == null) {
            fragmentTransaction.replace(R.id.fragmeLayout, fragment);
            fragmentTransaction.commit();
            currentFragment = fragment;
        } else {
            // A cached fragment that is already added is only shown again, because adding the same
            // fragment to the manager a second time is rejected.
            if (!fragment.isAdded()) {
                fragmentTransaction.hide(currentFragment).add(R.id.fragmeLayout, fragment).commit();
            } else {
                fragmentTransaction.hide(currentFragment).show(fragment).commit();
            }
            currentFragment = fragment;
        }
    }

    /**
     * userBean is the user cached at start, the latest login account, or null after a balance
     * update; only a non-null value is drawn.
     */
    private void setInfo() {
        if(userBean != null) {
            dataBinding.numberTv.setText(userBean.getCoin());
        }
    }

    private void initClickListener() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        setInfo();
        // Music started here is stopped in onPause, so it only plays while this screen is in the
        // foreground.
        MusicServer.play(this, RawUtils.getRaw("background"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MusicServer.stop(ExtensionActivity.this);
    }
}
