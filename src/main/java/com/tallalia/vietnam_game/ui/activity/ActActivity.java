/*
 * Shows activities in two lists: a left column of categories from the view model's activity
 * result, and a right three-column grid with the activities of the selected category. initView
 * requests the list, and when the result arrives it fills the category list and rebuilds the grid
 * for selectIndexHuodong, which keeps its value across results. The coin text comes first from the
 * stored user, then from balance or login results. Taps play a short sound through MusicServer,
 * onResume starts the background music and onPause stops it.
 */
package com.tallalia.vietnam_game.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.utils.AnimUtil;
import com.bumptech.glide.Glide;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.ActResult;
import com.tallalia.vietnam_game.bean.ActivityBean;
import com.tallalia.vietnam_game.bean.CoinBean;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.LoginResult;
import com.tallalia.vietnam_game.bean.RwTypeBean;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.databinding.ActivityActBinding;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.dialog.SpeedOfProgressDialog;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActActivity extends BaseActivity<MainViewModel, ActivityActBinding> {
    CommonAdapter commonAdapterAct;
    CommonAdapter commonAdapterActRight;
    MusicServer musicServer;
    UserBean userBean;
    private ActResult actResult;
    private ArrayList<RwTypeBean> acBeanArrayList = new ArrayList<>();
    /**
     * Index of the highlighted category in acBeanArrayList; it starts at the first row and is
     * changed by taps in the left list.
     */
    int selectIndexHuodong = 0;
    int seekP = 0;

    private ArrayList<ActivityBean> acBeanArrayListRight = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_act;
    }

    @Override
    protected void initView() {
        // The close sound starts first and finish is delayed 200 ms; finishing leads to onPause,
        // whose MusicServer.stop releases the effect player, so the delay gives the sound that
        // long to play.
        dataBinding.leftTopLy.setOnClickListener(v -> {
            MusicServer.playOne(ActActivity.this  ,RawUtils.getRaw("guanbi"));
            new Handler().postDelayed(() -> finish(),200 );
        });
        StringUtils.setTextViewStylesF(this, dataBinding.titleTv);
        AnimUtil.setAnimViews(dataBinding.jinduIv, dataBinding.shuaxinIv, dataBinding.leftTopLy);
        initListAct();
        // The dialog stays up until a reply arrives; the activity, login and error observers each
        // dismiss it.
        showDialog();
        viewModel.acList();
        viewModel.getActResultMutableLiveData().observe(this, actResult -> {
            dismissDialog();
            // Cleared even for a null result; only a non-null result pushes the new list to the
            // adapter and rebuilds the grid.
            acBeanArrayList.clear();
            this.actResult = actResult;
            if (actResult != null) {
                if (actResult != null && actResult.getYhtype() != null) {
                    acBeanArrayList.addAll(this.actResult.getYhtype());
                }
                commonAdapterAct.setDates(acBeanArrayList);
                acBeanArrayListRight.clear();
                // Rebuilds the grid for the current selection; if the new result has no category
                // at selectIndexHuodong, initLocAct leaves the grid empty.
                initLocAct(selectIndexHuodong);
            }
        });
        userBean = InitApp.getUserBean();
        if (userBean != null) {
            dataBinding.numberTv.setText(userBean.getCoin());
        }
        // Refresh plays the tap sound, asks for the balance and spins the icon one full turn about
        // its centre over 2000 ms; the new figure arrives through the coin observer below.
        dataBinding.shuaxinIv.setOnClickListener(v -> {
            changeBgMusic();
            viewModel.getBalanceByPlayType();
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(2000);
            dataBinding.shuaxinIv.startAnimation(rotateAnimation);
        });
        viewModel.getCoinBeanMutableLiveData().observe(this, new Observer<CoinBean>() {
            @Override
            public void onChanged(CoinBean coinBean) {
                dataBinding.numberTv.setText(coinBean.getCoin());
                // Clearing userBean stops setInfo in onResume from writing the older stored
                // balance over this newer one.
                userBean = null;
            }
        });
        viewModel.getLoginResultMutableLiveData().observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(LoginResult loginResult) {
                dismissDialog();
                // Assigns userBean inside the condition, so a login result with account info also
                // becomes the user that setInfo shows later.
                if ( loginResult!=null&&(userBean = loginResult.getAccount_info())!=null) {
                    dataBinding.numberTv.setText(userBean.getCoin());
                }
            }
        });
        dataBinding.jinduIv.setOnClickListener(v->{
            changeBgMusic1();
            // Opens the progress dialog with only the audited activities of every category; the
            // cast holds because getAcitivityLists builds an ArrayList. The dialog's to-VIP
            // callback plays the tap sound.
            SpeedOfProgressDialog speedOfProgressDialog=new SpeedOfProgressDialog(this, (ArrayList<ActivityBean>) getAcitivityLists(),this);
            speedOfProgressDialog.setOnToVipListener(() -> changeBgMusic());
            DialoagUtils.setDialogShow(speedOfProgressDialog);
            speedOfProgressDialog.show();
        });
      // Plays the "hd" sound 100 ms after the screen is built.
      new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
              MusicServer.playOne(ActActivity.this  ,RawUtils.getRaw("hd"));
          }
      },100 );
        viewModel.getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage mesage) {
                dismissDialog();
                StringUtils.showToast(ActActivity.this, mesage.errorMessage);
            }
        });
    }

    /**
     * Fills the grid from actResult.getYh(), a map keyed by "type_" plus the category id in lower
     * case, whose value maps keys to activities; for a category id "Hot" the key is "type_hot".
     * The value is read through actResult.getYhtype(), which holds the same items in the same
     * order as acBeanArrayList. An index past the end or a missing key gives an empty grid, and
     * setDates runs in every case, so the old cards are dropped.
     */
    private void initLocAct(int id) {
        acBeanArrayListRight.clear();
        if (acBeanArrayList != null && acBeanArrayList.size() > id) {
            if (actResult.getYh().get("type_" + acBeanArrayList.get(id).getId().toLowerCase())!=null) {
                Map<String, ActivityBean> childBean= (Map<String, ActivityBean>) actResult.getYh().get("type_" + actResult.getYhtype().get(id).getId().toLowerCase());
                for (String key : childBean.keySet()) {
                    acBeanArrayListRight.add(childBean.get(key));
                }
            }
        }
        commonAdapterActRight.setDates(acBeanArrayListRight);
    }

    /**
     * Collects, across all categories, the activities whose audit value is "1", using the same
     * "type_" key as initLocAct; a category without a map entry adds nothing.
     */
    private List<ActivityBean> getAcitivityLists() {
        List<ActivityBean> acBeanList=new ArrayList<>();
        for (int i=0;i<acBeanArrayList.size();i++) {
            if (actResult.getYh().get("type_" + acBeanArrayList.get(i).getId().toLowerCase())!=null) {
                Map<String, ActivityBean> childBean= (Map<String, ActivityBean>) actResult.getYh().get("type_" + actResult.getYhtype().get(i).getId().toLowerCase());
                for (String key : childBean.keySet()) {
                   if (childBean.get(key).getAudit().equals("1")){
                       acBeanList.add(childBean.get(key));
                   }
                }
            }
        }
        return acBeanList;
    }

    private void initListAct() {
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        commonAdapterAct = new CommonAdapter<RwTypeBean>(ActActivity.this, R.layout.set_left_list_e, acBeanArrayList) {
            @Override
            public void convert(ViewHolder holder, RwTypeBean fishGameBean, final int position) {
                holder.setText(R.id.item_title_tv, fishGameBean.getName());
                ImageView imageView = (ImageView) holder.getView(R.id.item_title_iv);
                // Icons are fixed by row position for the first six rows, not taken from the
                // category data.
                switch (position) {
                    case 0:
                        imageView.setImageResource(R.mipmap.hothuodong);
                        break;
                    case 1:
                        imageView.setImageResource(R.mipmap.sporthuodong);
                        break;
                    case 2:
                        imageView.setImageResource(R.mipmap.chesshuodong);
                        break;
                    case 3:
                        imageView.setImageResource(R.mipmap.videohuodong);
                        break;
                    case 4:
                        imageView.setImageResource(R.mipmap.fishhuodong);
                        break;
                    case 5:
                        imageView.setImageResource(R.mipmap.dianzihuodong);
                        break;
                }
                // Each bind sets background, divider and text style in both branches, so a
                // recycled row never keeps the look of the row it showed before.
                if (selectIndexHuodong == position) {
                    holder.getView(R.id.big_bg).setBackgroundResource(R.mipmap.img_xz);
                    holder.getView(R.id.bot_line_iv).setVisibility(View.GONE);
                    StringUtils.setTextViewStylesT(ActActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                } else {
                    holder.getView(R.id.big_bg).setBackgroundColor(getColor(R.color.transparent));
                    holder.getView(R.id.bot_line_iv).setVisibility(View.VISIBLE);
                    StringUtils.setTextViewStylesF(ActActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                }
                // Storing position and calling notifyDataSetChanged re-binds every row so the
                // highlight moves; the grid is then rebuilt for the new category.
                holder.getView(R.id.big_bg).setOnClickListener(view -> {
                    selectIndexHuodong = position;
                    notifyDataSetChanged();
                    changeBgMusic();
                    initLocAct(selectIndexHuodong);
                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapterAct);

        dataBinding.recyclerRight.setLayoutManager(new GridLayoutManager(this,3));
        commonAdapterActRight = new CommonAdapter<ActivityBean>(ActActivity.this, R.layout.set_left_right_act1, acBeanArrayListRight) {
            @Override
            public void convert(ViewHolder holder, ActivityBean fishGameBean, final int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.logo_iv);
                // Glide shows the imgerror picture if the wapicon address fails to load.
                Glide.with(ActActivity.this).load(fishGameBean.getWapicon()).error(R.mipmap.imgerror).into(imageView);
                // The to_act_img marker shows only for audit "1", the same rule that picks the
                // dialog's activities.
                if(!fishGameBean.getAudit().equals("1")) {
                    holder.getView(R.id.to_act_img).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.to_act_img).setVisibility(View.VISIBLE);
                }
                AnimUtil.setAnimView(holder.getView(R.id.big_bg),1.02f);
                holder.getView(R.id.big_bg).setOnClickListener(view->{
                    changeBgMusic1();
                    Intent intent=new Intent(ActActivity.this, ActInfoActivity.class);
                    intent.putExtra("id",fishGameBean.getTask_ac_id());
                    // ActInfoActivity gets the task id, the name, and the wap content, or the
                    // general content when the wap content is null or empty.
                    intent.putExtra("content",!TextUtils.isEmpty(fishGameBean.getWapcontent())?fishGameBean.getWapcontent():fishGameBean.getContent());
                    intent.putExtra("name",fishGameBean.getName());
                    startActivity(intent);
                });
            }
        };
        dataBinding.recyclerRight.setAdapter(commonAdapterActRight);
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
        // The model is scoped to this activity, so it outlives configuration changes together with
        // its live data.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    /**
     * Shows the coin of the user held in userBean; it does nothing after a coin result has cleared
     * it.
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
        setInfo();
        // Starts or resumes the looping background track; the id matters only when the player is
        // first created.
        MusicServer.play(this ,RawUtils.getRaw("background"));
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the background track and releases any effect still playing.
        MusicServer.stop(this);
    }
    /**
     * Both this and changeBgMusic1 play the tap sound through MusicServer.playOne, which first
     * stops any effect already playing.
     */
    public void changeBgMusic() {
        MusicServer.playOne(this ,RawUtils.getRaw("tap_music"));
    }
    public void changeBgMusic1() {
        MusicServer.playOne(this ,RawUtils.getRaw("tap_music"));
    }
}
