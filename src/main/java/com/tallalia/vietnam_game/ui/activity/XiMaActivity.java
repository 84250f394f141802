/*
 * Runs a screen with a coin balance, a refresh button and a side menu of three rows that switch
 * the fragment shown in R.id.fragmeLayout. Rows are addressed by list position. initFragment reads
 * the row at that position, picks the fragment class from the row's type, passes the row's index
 * and name to newInstance and caches the result under "fragment" plus the position. Switching
 * hides the current fragment and adds or shows the target, so each one keeps its state. The
 * balance comes from InitApp.getUserBean() and the view model's coin and login LiveData, and
 * background music runs from onResume to onPause.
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
import com.tallalia.vietnam_game.databinding.ActivityXimaBinding;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.fragment.home.QiPaiChildFragment;
import com.tallalia.vietnam_game.ui.fragment.xima.SelfXimaFragment;
import com.tallalia.vietnam_game.ui.fragment.xima.XimaBiliFragment;
import com.tallalia.vietnam_game.ui.fragment.xima.XimalogFragment;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//洗码
public class XiMaActivity extends BaseActivity<MainViewModel, ActivityXimaBinding> {
    CommonAdapter commonAdapter;
    QiPaiChildFragment qiPaiChildFragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Null only before the first initFragment call, which uses replace instead of hide and add.
     */
    Fragment currentFragment;  //标记一个初始值
    UserBean userBean;

    @Override
    protected void initView() {
        //设置字体样式
        StringUtils.setTextViewStylesF(this, dataBinding.titleTv);
        // Order matters here. initFragment(0) reads gameBeanList.get(0), so the list must be
        // filled first, and with an empty list get throws IndexOutOfBoundsException.
        initTestDate();
        initList();
        // Position 0 holds type 0, which falls to the else branch and opens SelfXimaFragment.
        initFragment(0);
        initClickListener();

        // Errors from the view model only close the loading dialog. Nothing is shown to the user.
        viewModel.getErrorMesageMutableLiveData().observe(this, errorMesage -> {
            dismissDialog();
        });
        userBean = InitApp.getUserBean();
        if (userBean != null) {
            dataBinding.numberTv.setText(userBean.getCoin());
        }

        dataBinding.leftTopLy.setOnClickListener(v -> {
            //点击音频
            MusicServer.playOne(this, RawUtils.getRaw("guanbi"));
            // finish runs 200 ms after the close sound is started.
            new Handler().postDelayed(() -> {
                finish();
            }, 200);
        });

        dataBinding.shuaxinIv.setOnClickListener(v -> {
            changeBgMusic();
            viewModel.getBalanceByPlayType();
            // Pivot types of 1 are Animation.RELATIVE_TO_SELF, so the refresh icon makes one full
            // turn about its own centre over 2000 ms.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(2000);
            dataBinding.shuaxinIv.startAnimation(rotateAnimation);
        });

        viewModel.getCoinBeanMutableLiveData().observe(this, coinBean -> {
            dataBinding.numberTv.setText(coinBean.getCoin());
            // From here on, onResume leaves numberTv as this observer set it until a login result
            // supplies a new userBean.
            userBean = null;
        });
        // A non-null login result replaces userBean with its account info and redraws the coin. A
        // null result or null account leaves the text unchanged, though the dialog is still
        // dismissed.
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
        AnimUtil.setAnimViews(dataBinding.leftTopLy, dataBinding.shuaxinIv);

        //打开页面音效
        new Handler().postDelayed(() -> {
            // Opening sound starts 100 ms after initView runs.
            MusicServer.playOne(this, RawUtils.getRaw("xm"));
        }, 100);

    }

    /**
     * The index is a row position from 0 to 2, and any other value makes gameBeanList.get throw.
     * For example, tapping position 2 (type 2) builds XimaBiliFragment with that row's index 2 and
     * name and caches it as "fragment2". Later taps on that row reuse the cached fragment.
     */
    public void initFragment(int index) {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment toFragment = maps.get("fragment" + index);
        if (toFragment == null) {
            // The class is chosen by type while the cache key uses the position. In this list each
            // row's type equals its position.
            if (gameBeanList.get(index).getType() == 1) {
                toFragment = XimalogFragment.newInstance(gameBeanList.get(index).getIndex(), gameBeanList.get(index).getGameName());
                //存入缓存池
                maps.put("fragment" + index, toFragment);
            } else if (gameBeanList.get(index).getType() == 2) {
                toFragment = XimaBiliFragment.newInstance(gameBeanList.get(index).getIndex(), gameBeanList.get(index).getGameName());
                //存入缓存池
                maps.put("fragment" + index, toFragment);

            } else {
                toFragment = SelfXimaFragment.newInstance(gameBeanList.get(index).getIndex(), gameBeanList.get(index).getGameName());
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
                // Hiding instead of removing keeps the previous fragment attached with its state.
                fragmentTransaction.hide(currentFragment).add(R.id.fragmeLayout, toFragment).commit();
            } else {
                fragmentTransaction.hide(currentFragment).show(toFragment).commit();
            }
            currentFragment = toFragment;
        }
    }

    /**
     * Field initialisers run at construction, so this and gameBeanList exist before initView even
     * though they are declared below it.
     */
    int selectIndex = 0;
    List<GameBean> gameBeanList = new ArrayList<GameBean>();

    private void initList() {
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<GameBean>(this, R.layout.set_left_list_e, gameBeanList) {
            @Override
            public void convert(ViewHolder holder, GameBean gameBean, int position) {
                holder.setText(R.id.item_title_tv, gameBean.getGameName());
                ImageView imageView = holder.getView(R.id.item_title_iv);
                imageView.setImageResource(gameBean.getDrawableId());
                // The highlight is by adapter position, matching the position passed to
                // initFragment.
                if (selectIndex == position) {
                    holder.getView(R.id.big_bg).setBackgroundResource(R.mipmap.img_xz);
                    holder.getView(R.id.bot_line_iv).setVisibility(View.GONE);

                    StringUtils.setTextViewStylesT(XiMaActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                } else {
                    holder.getView(R.id.big_bg).setBackgroundColor(getColor(R.color.transparent));
                    holder.getView(R.id.bot_line_iv).setVisibility(View.VISIBLE);

                    StringUtils.setTextViewStylesF(XiMaActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                }
                // The listener is set again on each bind, so a recycled row captures its current
                // position.
                holder.getView(R.id.big_bg).setOnClickListener(v -> {
                    selectIndex = position;
                    notifyDataSetChanged();
                    // Here the fragment switch happens before the tap sound.
                    initFragment(selectIndex);
                    changeBgMusic();
                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
    }

    //点击音效
    public void changeBgMusic() {
        MusicServer.playOne(this, RawUtils.getRaw("tap_music"));
    }

    public void changeBgMusic1() {
        // Plays the same tap sound as changeBgMusic.
        MusicServer.playOne(this, RawUtils.getRaw("tap_music"));
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_xima;
    }

    /**
     * Fragment cache keyed by row position, for example "fragment1".
     */
    Map<String, Fragment> maps = new HashMap<>();
    private void initTestDate() {
        // The third argument is the type that initFragment tests. Here the fourth argument, the
        // index passed to each fragment, equals it in every row.
        gameBeanList.add(new GameBean(R.mipmap.myvip, getString(R.string.self_xima_txt), 0, 0));
        gameBeanList.add(new GameBean(R.mipmap.userinfo, getString(R.string.xima_log_txt), 1, 1));
        gameBeanList.add(new GameBean(R.mipmap.account, getString(R.string.xima_bili_txt), 2, 2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        setInfo();
        // Background music starts after setInfo and keeps running until onPause.
        MusicServer.play(this, RawUtils.getRaw("background"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the music started in onResume whenever the screen leaves the foreground.
        MusicServer.stop(this);
    }

    /**
     * Restores the balance from the last known userBean when the screen comes back to the
     * foreground. A refreshed balance clears userBean, so it is not redrawn with the older coin.
     */
    private void setInfo() {
        if (userBean != null) {
            dataBinding.numberTv.setText(userBean.getCoin());
        }
    }


    @Override
    protected void initData() {
        // Exposes the view model to the layout's model variable.
        dataBinding.setModel(viewModel);
    }

    @Override
    protected MainViewModel initViewModel() {
        // The MainViewModel is scoped to this activity and kept across configuration changes.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    MusicServer musicServer;
    int seekP = 0;

    private void initClickListener() {

    }

    /**
     * Errors reported through the base class are ignored on this screen.
     */
    @Override
    protected void showError(Object errorMsg) {
    }
}
