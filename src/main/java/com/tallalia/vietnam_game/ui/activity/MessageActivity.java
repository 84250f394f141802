/*
 * Shows the player's coin balance next to a list of system messages. It also lets the player
 * refresh the balance, mark every message read, delete messages in bulk or one at a time, and open
 * a single message in a dialog. Taps call MainViewModel methods. Results come back through the
 * LiveData observers registered in initView, which update the balance text or rebuild the
 * right-hand list. A loading dialog is shown before most requests and dismissed in the matching
 * observer, including the error observer, and background music runs between onResume and onPause.
 */
package com.tallalia.vietnam_game.ui.activity;

import android.os.Handler;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.GameBean;
import com.tallalia.vietnam_game.bean.MessageBean;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.databinding.ActivityMessageBinding;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.dialog.ExitOutDialog;
import com.tallalia.vietnam_game.ui.dialog.MessageDialog;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;

public class MessageActivity  extends BaseActivity<MainViewModel, ActivityMessageBinding> {
    MusicServer musicServer;
    CommonAdapter commonAdapter;
    UserBean userBean;
    /**
     * Left-hand category list; initTestDate fills it with a single message-center entry.
     */
    private ArrayList<GameBean> acBeanArrayList = new ArrayList<>();
    /**
     * Index of the highlighted left-hand row; nothing in this class changes it from 0, so the
     * single entry is always drawn as selected.
     */
    int selectIndex=0;
    /**
     * Page number sent to getSystemDetail; it is only ever set to 1 in this class, so every reload
     * fetches the first page.
     */
    int page=1;
    int seekP=0;

    private void initTestDate() {
        acBeanArrayList.add(new GameBean(R.mipmap.message, getString(R.string.message_center_txt),0,0));
    }

    @Override
    protected void initView() {
        // Close plays its sound at once and calls finish 200 ms later through a Handler on the
        // main thread's looper.
        dataBinding.leftTopLy.setOnClickListener(v -> {
            MusicServer.playOne(MessageActivity.this, RawUtils.getRaw("guanbi"));
            new Handler().postDelayed(() -> finish(),200);
        });
        StringUtils.setTextViewStylesF(MessageActivity.this,dataBinding.titleTv);
        initTestDate();
        initListAct();
        // Starts from the user cached in InitApp; if none is cached, the balance text keeps its
        // layout value until a server response arrives.
        userBean= InitApp.getUserBean();
        if(userBean!=null){
            dataBinding.numberTv.setText(userBean.getCoin());
        }

        // Refresh asks for a new balance and spins the icon one full turn around its own center
        // over 2000 ms; the new value arrives in the coin observer below.
        dataBinding.shuaxinIv.setOnClickListener(v -> {
            changeBgMusic();
            viewModel.getBalanceByPlayType();
            RotateAnimation rotateAnimation = new RotateAnimation(0,360,RotateAnimation.RELATIVE_TO_SELF,0.5f,RotateAnimation.RELATIVE_TO_SELF,0.5f);
            rotateAnimation.setDuration(2000);
            dataBinding.shuaxinIv.startAnimation(rotateAnimation);
        });
        // Clearing userBean after a coin update stops setInfo in onResume from writing the older
        // cached balance back over this newer value.
        viewModel.getCoinBeanMutableLiveData().observe(MessageActivity.this, coinBean -> {
            dataBinding.numberTv.setText(coinBean.getCoin());
            userBean=null;
        });
        // A login result replaces userBean with its account info, so this balance is also what
        // setInfo restores on later resumes.
        viewModel.getLoginResultMutableLiveData().observe(MessageActivity.this, loginResult -> {
            dismissDialog();
            if(loginResult!=null){
                userBean=loginResult.getAccount_info();
                if(userBean!=null){
                    dataBinding.numberTv.setText(userBean.getCoin());
                }
            }
        });
        // The first page is requested before its observer is registered; LiveData still hands the
        // latest value to the observer once the activity becomes active.
        showDialog();
        viewModel.getSystemDetail(page);
        viewModel.getMessageResultMutableLiveData().observe(MessageActivity.this, messageResult -> {
            // The old list is emptied and the adapter notified before the field is pointed at the
            // new msg_list, so when msg_list is null the right-hand list simply stays empty.
            dismissDialog();
            if(acBeanArrayListRight!=null){
                acBeanArrayListRight.clear();
                commonAdapterActRight.notifyDataSetChanged();
            }
            acBeanArrayListRight= (ArrayList<MessageBean>) messageResult.getMsg_list();
            if(acBeanArrayListRight!=null){
                commonAdapterActRight.setDates(acBeanArrayListRight);
            }
        });
        // Any reported error closes the loading dialog and shows the error text as a toast.
        viewModel.getErrorMesageMutableLiveData().observe(MessageActivity.this, errorMesage -> {
            dismissDialog();
            StringUtils.showToast(MessageActivity.this,errorMesage.errorMessage);
        });
        AnimUtil.setAnimViews(dataBinding.readBtn,dataBinding.deleteBtn);
        // Mark-all-read asks for confirmation first: the right button closes the dialog, shows the
        // loading dialog and calls allReadSystemMsg, while the left button only closes it.
        dataBinding.readBtn.setOnClickListener(v -> {
            changeBgMusic();
            ExitOutDialog exitOutDialog = new ExitOutDialog(MessageActivity.this,getString(R.string.biaojiyidu_tips_txt));
            // The dialog's checkAudio callback plays the tap sound.
            exitOutDialog.setOnToVipListener(new ExitOutDialog.OnToToastListener() {
                @Override
                public void checkAudio() {
                    changeBgMusic();
                }
            });
            exitOutDialog.setRightButton(v1 -> {
                changeBgMusic();
                exitOutDialog.dismiss();
                showDialog();
                viewModel.allReadSystemMsg();
            });
            exitOutDialog.setLeftButton(v12 -> {
                changeBgMusic();
                exitOutDialog.dismiss();

            });
            exitOutDialog.show();
        });
        // Bulk delete follows the same confirm-then-request pattern, calling delMsg.
        dataBinding.deleteBtn.setOnClickListener(v -> {
            changeBgMusic();
            ExitOutDialog exitOutDialog = new ExitOutDialog(MessageActivity.this,getString(R.string.delete_tip_txt));
            exitOutDialog.setOnToVipListener(new ExitOutDialog.OnToToastListener() {
                @Override
                public void checkAudio() {
                    changeBgMusic();
                }
            });
            exitOutDialog.setRightButton(v1 -> {
                changeBgMusic();
                exitOutDialog.dismiss();
                showDialog();
                viewModel.delMsg();
            });
            exitOutDialog.setLeftButton(v12 -> {
                changeBgMusic();
                exitOutDialog.dismiss();

            });
            exitOutDialog.show();
        });
        // When the mark-all-read result arrives, the loading dialog closes and the list is
        // refetched from page 1, so read icons and dots match the server.
        viewModel.getAllReadMutableLiveData().observe(MessageActivity.this, aBoolean -> {
            dismissDialog();
            page=1;
            viewModel.getSystemDetail(page);
        });
        // Same reload from page 1 after a bulk-delete result.
        viewModel.getDelMsgMutableLiveData().observe(MessageActivity.this, aBoolean -> {
            dismissDialog();
            page=1;
            viewModel.getSystemDetail(page);
        });

    }
    /**
     * Plays the tap_music sound once through MusicServer.playOne; it serves as the click sound on
     * this screen.
     */
    public void changeBgMusic() {
        MusicServer.playOne(MessageActivity.this, RawUtils.getRaw("tap_music"));
    }
    public void changeBgMusic1() {
        MusicServer.playOne(MessageActivity.this, RawUtils.getRaw("tap_music"));
    }
    /**
     * Adapter and backing list for the right-hand message list; the message observer reassigns the
     * list field and passes the new list to the adapter through setDates.
     */
    CommonAdapter commonAdapterActRight;
    private ArrayList<MessageBean> acBeanArrayListRight = new ArrayList<>();
    /**
     * Builds both lists: the left one over the category entry, and the right one bound to
     * acBeanArrayListRight, which is empty until the first message result.
     */
    private void initListAct() {
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<GameBean>(this, R.layout.set_left_list_e, acBeanArrayList) {
            @Override
            public void convert(ViewHolder holder, GameBean gameBean, int position) {
                holder.setText(R.id.item_title_tv, gameBean.getGameName());
                ImageView imageView = holder.getView(R.id.item_title_iv);
                imageView.setImageResource(gameBean.getDrawableId());
                // The selected row gets the highlight background, hides its bottom divider and
                // uses the T text style; other rows get a transparent background, a visible
                // divider and the F style.
                if(selectIndex==position){
                    holder.getView(R.id.big_bg).setBackgroundResource(R.mipmap.img_xz);
                    holder.getView(R.id.bot_line_iv).setVisibility(View.GONE);
                    StringUtils.setTextViewStylesT(MessageActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                }else {
                    holder.getView(R.id.big_bg).setBackgroundColor(getColor(R.color.transparent));
                    holder.getView(R.id.bot_line_iv).setVisibility(View.VISIBLE);
                    StringUtils.setTextViewStylesF(MessageActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                }
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
        dataBinding.recyclerRight.setLayoutManager(new LinearLayoutManager(this));
        commonAdapterActRight = new CommonAdapter<MessageBean>(this, R.layout.set_left_right_message, acBeanArrayListRight) {
            @Override
            public void convert(ViewHolder holder, MessageBean messageBean, int position) {
                ImageView imageView = holder.getView(R.id.item_iv);
                // An is_read of 0 marks an unread message, shown with the unread icon and the dot
                // view; any other value shows the read icon and hides the dot.
                if(messageBean.getIs_read()==0){
                    imageView.setImageResource(R.mipmap.icon_yjwd);
                    holder.getView(R.id.dot_iv).setVisibility(View.VISIBLE);
                }else {
                    imageView.setImageResource(R.mipmap.icon_yjyd);
                    holder.getView(R.id.dot_iv).setVisibility(View.GONE);
                }
                holder.setText(R.id.item_tv,messageBean.getTitle());
                // add_time is in seconds
                holder.setText(R.id.time_tv, StringUtils.stringLauchDay(Long.parseLong(messageBean.getAdd_time()) * 1000L));
                AnimUtil.setAnimViews(holder.getView(R.id.del_iv),holder.getView(R.id.big_bg));
                // Per-row delete confirms first, then shows the loading dialog and calls
                // delMsgById with the id of the message bound to this row when convert ran.
                holder.getView(R.id.del_iv).setOnClickListener(v -> {
                    changeBgMusic();
                    ExitOutDialog exitOutDialog = new ExitOutDialog(MessageActivity.this,getString(R.string.delete_tip_txt));
                    exitOutDialog.setOnToVipListener(new ExitOutDialog.OnToToastListener() {
                        @Override
                        public void checkAudio() {
                            changeBgMusic();
                        }
                    });
                    exitOutDialog.setRightButton(v1 -> {
                        changeBgMusic();
                        exitOutDialog.dismiss();
                        MessageActivity.this.showDialog();
                        MessageActivity.this.viewModel.delMsgById(messageBean.getId());
                    });
                    exitOutDialog.setLeftButton(v12 -> {
                        changeBgMusic();
                        exitOutDialog.dismiss();
                    });
                    exitOutDialog.show();
                });
                // Tapping a row opens the message in a MessageDialog; its changeList callback
                // shows the loading dialog and refetches page 1.
                holder.getView(R.id.big_bg).setOnClickListener(v -> {
                    MessageDialog messageDialog = new MessageDialog(MessageActivity.this,messageBean);
                    messageDialog.setOnToVipListener(new MessageDialog.OnToActionListener() {
                        @Override
                        public void checkAudio() {
                            changeBgMusic();
                        }

                        @Override
                        public void changeList() {
                            page=1;
                            showDialog();
                            viewModel.getSystemDetail(page);
                        }
                    });
                    DialoagUtils.setDialogShow(messageDialog);
                    messageDialog.show();
                });
            }
        };
        dataBinding.recyclerRight.setAdapter(commonAdapterActRight);
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_message;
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
     * Rewrites the balance from userBean; it has no effect once a coin update has cleared
     * userBean.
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
     * which onPause stops again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setInfo();
        MusicServer.play(MessageActivity.this, RawUtils.getRaw("background"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MusicServer.stop(MessageActivity.this);
    }
}
