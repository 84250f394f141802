/*
 * Shows a customer-service screen: a two-row menu on the left, a list of questions and answers on
 * the right, and the player's coin balance at the top. initView fills the menu, builds both
 * adapters, shows the cached user's coin, shows a loading dialog and requests the question list.
 * It then wires observers on the shared MainViewModel that fill the question list, pass the
 * customer-service URL to an ACTION_VIEW intent, update the balance or show an error toast. The
 * userBean field is shared by those observers and onResume, which redraws the coin from it only
 * while it is non-null. Background music plays while the screen is resumed and stops on pause.
 */
package com.tallalia.vietnam_game.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.tallalia.vietnam_game.bean.CustomerBean;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.FAQBean;
import com.tallalia.vietnam_game.bean.GameBean;
import com.tallalia.vietnam_game.bean.LoginResult;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.databinding.ActivityCustomerServiceBinding;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceActivity extends BaseActivity<MainViewModel, ActivityCustomerServiceBinding> {

    /**
     * Rows of the left menu, added by initTestDate before initListAct hands this same list to the
     * adapter.
     */
    private ArrayList<GameBean> acBeanArrayList = new ArrayList<>();
    CommonAdapter commonAdapter;
    /**
     * Row drawn as selected in the left menu; starting at 1 highlights the second row (the
     * common-problem entry), and nothing in this class changes it.
     */
    int selectIndex = 1;
    int page = 1;
    /**
     * Position of the one question whose answer is expanded, or -1 when every answer is collapsed.
     */
    int indexPos = -1;
    UserBean userBean;
    int seekP = 0;
    /**
     * Replaced wholesale by the question-list observer, which then passes the new list to
     * commonAdapterActRight.setDates.
     */
    private ArrayList<FAQBean> acBeanArrayListRight = new ArrayList<>();
    CommonAdapter commonAdapterActRight;
    MusicServer musicServer;

    /**
     * Position 0 is the online-service row, the only row whose click does anything; position 1 is
     * the common-problem row shown as selected.
     */
    private void initTestDate() {
        acBeanArrayList.add(new GameBean(R.mipmap.online, getString(R.string.online_service_txt), 0, 0));
        acBeanArrayList.add(new GameBean(R.mipmap.normal, getString(R.string.common_problem_txt), 0, 0));
    }

    @Override
    protected void initView() {


        // The close sound is started first and finish runs 200 ms later, on a new Handler bound to
        // this thread's Looper.
        dataBinding.leftTopLy.setOnClickListener(v -> {
            MusicServer.playOne(this, RawUtils.getRaw("guanbi"));
            new Handler().postDelayed(() -> {
                CustomerServiceActivity.this.finish();
            }, 200);

        });

        StringUtils.setTextViewStylesF(this, dataBinding.titleTv);
        initTestDate();
        initListAct();
        // InitApp may have no user yet, so the coin text is only set when a user is present.
        userBean = InitApp.getUserBean();
        if(userBean != null) {
            dataBinding.numberTv.setText(userBean.getCoin());
        }
        // Refresh plays the tap sound, asks the view model for the balance, and spins the icon
        // once around its own centre (0.5, 0.5 relative) over 2000 ms; the new value arrives
        // through the coin observer below.
        dataBinding.shuaxinIv.setOnClickListener(v -> {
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
                // The cached account coin is now older than this balance, so onResume keeps this one.
                userBean = null;
            }
        });
        // A login result replaces the cached user, so both the text now and the next onResume show
        // that account's coin; a null result or a missing account leaves everything unchanged.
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

        // The dialog shown here is dismissed either by the question-list observer or by the error
        // observer, depending on how listFAQ ends.
        showDialog();
        viewModel.listFAQ();
        //获取客服地址
        viewModel.getCustomerBeanMutableLiveData().observe(this, new Observer<CustomerBean>() {
            @Override
            public void onChanged(CustomerBean accountInfoByToken) {
                dismissDialog();
                if (accountInfoByToken != null) {
                    // A null or empty URL still dismisses the dialog but opens nothing.
                    if (!TextUtils.isEmpty(accountInfoByToken.url)) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(accountInfoByToken.url);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
            }
        });
        // Every failing request reported through this LiveData ends the same way: the dialog is
        // closed and the message is toasted.
        viewModel.getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                dismissDialog();
                StringUtils.showToast(CustomerServiceActivity.this, errorMesage.errorMessage);
            }
        });
        viewModel.getFaqBeanMutableLiveData().observe(this, new Observer<List<FAQBean>>() {
            @Override
            public void onChanged(List<FAQBean> accountInfoByToken) {
                dismissDialog();
                // The cast requires the view model to post an ArrayList; any other List type would
                // throw ClassCastException here.
                acBeanArrayListRight = (ArrayList<FAQBean>) accountInfoByToken;
                commonAdapterActRight.setDates(acBeanArrayListRight);
            }
        });

        AnimUtil.setAnimViews(dataBinding.leftTopLy, dataBinding.shuaxinIv);
        // The screen's entry sound is played 100 ms after setup.
        new Handler().postDelayed(() -> {
            MusicServer.playOne(CustomerServiceActivity.this, RawUtils.getRaw( "kf"));
        }, 100);
    }

    public void changeBgMusic() {
        MusicServer.playOne(this, RawUtils.getRaw("tap_music"));
    }
    /**
     * Plays the same tap sound as changeBgMusic; it is the one used by the online-service row.
     */
    public void changeBgMusic1() {
        MusicServer.playOne(this, RawUtils.getRaw("tap_music"));
    }

    private void initListAct() {
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // Each row sets its background, divider visibility and text style in both branches,
        // because RecyclerView reuses row views and would otherwise keep the previous row's look.
        commonAdapter = new CommonAdapter<GameBean>(this, R.layout.set_left_list_e, acBeanArrayList) {
            @Override
            public void convert(ViewHolder holder, GameBean item, int position) {
                holder.setText(R.id.item_title_tv, item.getGameName());
                ((ImageView) holder.getView(R.id.item_title_iv)).setImageResource(item.getDrawableId());
                if(selectIndex == position) {
                    holder.getView(R.id.big_bg).setBackgroundResource(R.mipmap.img_xz);
                    holder.getView(R.id.bot_line_iv).setVisibility(View.GONE);
                    StringUtils.setTextViewStylesT(CustomerServiceActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                }else {
                    holder.getView(R.id.big_bg).setBackgroundColor(getColor(R.color.transparent));
                    holder.getView(R.id.bot_line_iv).setVisibility(View.VISIBLE);
                    StringUtils
                            .setTextViewStylesF(CustomerServiceActivity.this, (TextView) holder.getView(R.id.item_title_tv));
                }

                // Only position 0 reacts: it plays the tap sound, shows the dialog and requests
                // the customer URL, which the customer observer then opens; tapping position 1
                // does nothing.
                holder.getView(R.id.big_bg) .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(position == 0) {
                            changeBgMusic1();
                            showDialog();
                            viewModel.getCustomerUrl();
                        }
                    }
                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);

        dataBinding.recyclerRight.setLayoutManager(new LinearLayoutManager(this));
        // Each question row shows its title and content, but the content is visible only for the
        // row at indexPos.
        commonAdapterActRight = new CommonAdapter<FAQBean>(this, R.layout.set_left_right_customer, acBeanArrayListRight) {
            @Override
            public void convert(ViewHolder holder, FAQBean item, int position) {
                    holder.setText(R.id.title_tv, item.getTitle());
                    holder.setText(R.id.content_tv, item.getContent());
                    if(indexPos == position) {
                        holder.getView(R.id.content_tv).setVisibility(View.VISIBLE);
                    }else {
                        holder.getView(R.id.content_tv).setVisibility(View.GONE);
                    }

                    // Tapping the expanded row collapses it; tapping another row expands that one
                    // and, since only one index is stored, collapses the previous one. For
                    // example, with indexPos 2, tapping row 2 gives -1 and tapping row 0 gives 0.
                    // notifyDataSetChanged then redraws every row so the old row hides its answer.
                    holder.getView(R.id.big_bg) .setOnClickListener(v->{
                        if(indexPos == position) {
                            indexPos = -1;
                        }else {
                            indexPos = position;
                        }
                        changeBgMusic();
                        notifyDataSetChanged();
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
    protected int initLayout() {
        return R.layout.activity_customer_service;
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
        // The view model is scoped to this activity, so every observer registered in initView
        // listens to the same instance.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    /**
     * userBean is either the user cached at start, the latest login account, or null after a
     * balance update, and only a non-null value is drawn.
     */
    private void setInfo() {
        if(userBean != null) {
            dataBinding.numberTv.setText(userBean.getCoin());
        }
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
        MusicServer.stop(CustomerServiceActivity.this);
    }
}
