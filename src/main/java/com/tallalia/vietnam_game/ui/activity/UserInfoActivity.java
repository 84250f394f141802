/*
 * Shows a user screen with six tabs and a coin balance. Each tab click runs changeItem to restyle
 * the tab row, initFragment to swap the content fragment and changeBgMusic for a tap sound, in
 * that order; initView does the first two for tab 0 at start. Fragments are built on first use and
 * cached in maps. After the first one, each switch hides the current fragment and adds or shows
 * the target, so instances keep their state. The balance in numberTv starts from InitApp's user
 * and is updated by LiveData observers that receive the result of the refresh button's balance
 * request.
 */
package com.tallalia.vietnam_game.ui.activity;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.CoinBean;
import com.tallalia.vietnam_game.bean.LoginResult;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.databinding.ActivityUserBinding;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.fragment.user.MyVipBaseFragment;
import com.tallalia.vietnam_game.ui.fragment.user.MyVipDetialsFragment;
import com.tallalia.vietnam_game.ui.fragment.user.MyVipFragment;
import com.tallalia.vietnam_game.ui.fragment.user.MyVipInfoFragment;
import com.tallalia.vietnam_game.ui.fragment.user.MyVipZhanjiFragment;
import com.tallalia.vietnam_game.ui.fragment.user.MyVipZhuDanFragment;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.HashMap;
import java.util.Map;

public class UserInfoActivity extends BaseActivity<MainViewModel, ActivityUserBinding> {
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    MusicServer musicServer;
    UserBean userBean;
    Fragment currentFragment;
    int selectIndex = 0;
    /**
     * Caches tab fragments under keys "fragment0" to "fragment5", so returning to a tab reuses the
     * instance built on its first visit.
     */
    Map<String, Fragment> maps = new HashMap<>();

    @Override
    protected void initView() {

        // 关闭
        dataBinding.leftTopLy.setOnClickListener(v -> {
            MusicServer.playOne(UserInfoActivity.this, RawUtils.getRaw("guanbi"));
            // finish is posted 200 ms later so the close sound is started before the activity is
            // torn down.
            new Handler().postDelayed(() -> {
                UserInfoActivity.this.finish();
            }, 200);
        });

        dataBinding.wodeVipLy.setOnClickListener(v -> {
            changeItem(0);
            initFragment(0);
            changeBgMusic();
        });

        dataBinding.wodeBaseLy.setOnClickListener(v -> {
            changeItem(1);
            initFragment(1);
            changeBgMusic();
        });

        dataBinding.wodeDetailsLy.setOnClickListener(v -> {
            changeItem(2);
            initFragment(2);
            changeBgMusic();
        });

        dataBinding.wodeZhudanLy.setOnClickListener(v -> {
            changeItem(3);
            initFragment(3);
            changeBgMusic();
        });

        dataBinding.wodeZhanjiLy.setOnClickListener(v -> {
            changeItem(4);
            initFragment(4);
            changeBgMusic();
        });

        dataBinding.wodeVipInfoLy.setOnClickListener(v -> {
            changeItem(5);
            initFragment(5);
            changeBgMusic();
        });

        AnimUtil.setAnimViews(dataBinding.leftTopLy,dataBinding.shuaxinIv);
        StringUtils.setTextViewStylesF(this,dataBinding.titleTv);

        // Selects tab 0 on entry; since currentFragment is still null here, initFragment puts
        // MyVipFragment in with a replace rather than a hide and add.
        changeItem(0);
        initFragment(0);

        // 读取金额
        userBean = InitApp.getUserBean();
        // Shows the stored balance at once; with no stored user the text keeps whatever it had
        // until a balance callback arrives.
        if (userBean != null){
            dataBinding.numberTv.setText(userBean.getCoin());
        }

        dataBinding.shuaxinIv.setOnClickListener(v -> {
            changeBgMusic();
            viewModel.getBalanceByPlayType();

            // Spins the refresh icon one full turn around its own centre (pivot at 0.5 of its
            // width and height) over 2000 ms while the balance request runs; the new value arrives
            // through the observers below.
            RotateAnimation rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF, 0.5f
                    , Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(2*1000);
            dataBinding.shuaxinIv.startAnimation(rotateAnimation);
        });


        viewModel.getCoinBeanMutableLiveData().observe(this, new Observer<CoinBean>() {
            @Override
            public void onChanged(CoinBean coinBean) {
                dataBinding.numberTv.setText(coinBean.getCoin());
            }
        });

        //获取余额回调
        viewModel.getLoginResultMutableLiveData().observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(LoginResult loginResult) {
                // The pending dialog is closed first, even when the result is null; a null result
                // or missing account_info leaves the shown balance unchanged, otherwise userBean
                // is replaced by the fresh account.
                dismissDialog();
                if (loginResult != null){
                    userBean = loginResult.getAccount_info();
                    if (userBean != null){
                        dataBinding.numberTv.setText(userBean.getCoin());
                    }
                }
            }
        });

        new Handler().postDelayed(() -> {
            changeBgMusicStart();
        },100);
    }

    public void changeBgMusic(){
        MusicServer.playOne(this,RawUtils.getRaw("tap_music"));
    }

    public void changeBgMusic1(){
        MusicServer.playOne(this,RawUtils.getRaw("tap_music"));
    }

    public void changeBgMusicStart(){
        MusicServer.playOne(this,RawUtils.getRaw("vip"));
    }

    /**
     * The transaction is fetched fresh on every call because a committed FragmentTransaction
     * cannot be committed again. Example: on tab 0, clicking tab 2 finds no "fragment2", builds
     * MyVipDetialsFragment and caches it, and since it is not added yet, hides fragment0 and adds
     * it; clicking tab 0 again finds fragment0 already added, so it only hides fragment2 and shows
     * fragment0.
     */
    public void initFragment(int i) {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = maps.get("fragment"+i);
        if (fragment == null) {
            if (i == 0) {
                fragment = MyVipFragment.newInstance();
                maps.put("fragment"+i, fragment);
            }else if (i == 1){
                fragment = MyVipBaseFragment.newInstance();
                maps.put("fragment"+i, fragment);
            }else if (i == 2){
                fragment = MyVipDetialsFragment.newInstance();
                maps.put("fragment"+i, fragment);
            }else if (i == 3){
                fragment = MyVipZhuDanFragment.newInstance();
                maps.put("fragment"+i, fragment);
            }else if (i == 4){
                fragment = MyVipZhanjiFragment.newInstance();
                maps.put("fragment"+i, fragment);
            }else {
                fragment = MyVipInfoFragment.newInstance();
                maps.put("fragment"+i, fragment);
            }

        }
        // Only the first call takes this path: replace fills the container with the baseline
        // fragment, as there is nothing to hide yet.
        if (currentFragment == null) {
            fragmentTransaction.replace(R.id.fragmeLayout, fragment);
            fragmentTransaction.commit();
            currentFragment = fragment;
            return;
        }

        // add is needed the first time a cached fragment is shown; afterwards show just unhides
        // it, keeping its views and state.
        if (!fragment.isAdded()) {
            fragmentTransaction.hide(currentFragment).add(R.id.fragmeLayout, fragment).commit();
        } else {
            fragmentTransaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }

    /**
     * All six labels and backgrounds are first reset through the Fs helpers, then only the chosen
     * tab gets the T style and the img_xz background; an index outside 0 to 5 leaves every tab in
     * the reset look.
     */
    private void changeItem(int index){
        
        StringUtils.setTextViewStylesFs(this,dataBinding.wodeVipTv,dataBinding.wodeBaseTv,dataBinding.wodeDetailsTv,
                dataBinding.wodeZhudanTv,dataBinding.wodeZhanjiTv,dataBinding.wodeVipInfoTv);
        StringUtils.setTextViewBgFs(this,dataBinding.wodeVipLy,dataBinding.wodeBaseLy,dataBinding.wodeDetailsLy,
                dataBinding.wodeZhudanLy,dataBinding.wodeZhanjiLy,dataBinding.wodeVipInfoLy);
        switch (index){
            case 0:
                StringUtils.setTextViewStylesT(this,dataBinding.wodeVipTv);
                dataBinding.wodeVipLy.setBackgroundResource(R.mipmap.img_xz);
                break;
            case 1:
                StringUtils.setTextViewStylesT(this,dataBinding.wodeBaseTv);
                dataBinding.wodeBaseLy.setBackgroundResource(R.mipmap.img_xz);
                break;
            case 2:
                StringUtils.setTextViewStylesT(this,dataBinding.wodeDetailsTv);
                dataBinding.wodeDetailsLy.setBackgroundResource(R.mipmap.img_xz);
                break;
            case 3:
                StringUtils.setTextViewStylesT(this,dataBinding.wodeZhudanTv);
                dataBinding.wodeZhudanLy.setBackgroundResource(R.mipmap.img_xz);
                break;
            case 4:
                StringUtils.setTextViewStylesT(this,dataBinding.wodeZhanjiTv);
                dataBinding.wodeZhanjiLy.setBackgroundResource(R.mipmap.img_xz);
                break;
            case 5:
                StringUtils.setTextViewStylesT(this,dataBinding.wodeVipInfoTv);
                dataBinding.wodeVipInfoLy.setBackgroundResource(R.mipmap.img_xz);
                break;
        }
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initData() {
        // Binds the view model to the layout's model variable so layout expressions can read it.
        dataBinding.setModel(viewModel);
    }

    @Override
    protected MainViewModel initViewModel() {
        // ViewModelProviders scopes MainViewModel to this activity, so repeated calls and
        // configuration changes get the same instance and its LiveData.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_user;
    }

    @Override
    protected void onPause() {
        // Stops both the playOne sound and the background track while the screen is paused;
        // onResume starts the background track again.
        super.onPause();
        MusicServer.stopOne();
        MusicServer.stop(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicServer.play(this,RawUtils.getRaw("background"));
    }
}
