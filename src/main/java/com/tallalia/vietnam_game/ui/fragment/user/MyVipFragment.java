/*
 * Shows the signed-in user's VIP status and lets them browse every VIP level's benefits, reading
 * all data from the activity-scoped MainViewModel. setUpView builds a horizontal four-row benefit
 * list, shows a loading dialog and requests the VIP data. The result observer fills the header
 * through changeInfo, collects and sorts the level table, picks the user's own level and hands it
 * to changeBotton. changeBotton relabels the previous/next buttons and rebinds the list, so both
 * react to the browsed level in nowLevelBean. Claiming a benefit calls getAward, and every award
 * result re-requests the VIP data so claim states refresh through the same observer.
 */
package com.tallalia.vietnam_game.ui.fragment.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.TypeActionBean;
import com.tallalia.vietnam_game.bean.LevelBean;
import com.tallalia.vietnam_game.bean.MyVipResult;
import com.tallalia.vietnam_game.bean.PlatTypeBean;
import com.tallalia.vietnam_game.databinding.FragmentMyVipBinding;
import com.tallalia.vietnam_game.ui.activity.UserInfoActivity;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class MyVipFragment extends BaseLazyFragment<MainViewModel, FragmentMyVipBinding> {

    public final static String TAG="index";
    public final static String TAG1="name";

    /**
     * The level entry for the user's current level value; the adapter compares the browsed level
     * against it to decide whether a benefit can be claimed yet.
     */
    LevelBean myLevelBean;
    /**
     * The level currently shown; it starts equal to myLevelBean and moves one step per
     * previous/next click, and convert reads it on every bind.
     */
    LevelBean nowLevelBean;

    private ArrayList<String> adList=new ArrayList<>();
    /**
     * Four fixed row labels; each row's position modulo 4 decides which benefit it renders.
     */
    private ArrayList<PlatTypeBean> gameList=new ArrayList<>();
    /**
     * Level entries from lv_arr, sorted by numeric level in the result observer.
     */
    private ArrayList<LevelBean> levelBeans=new ArrayList<>();

    /**
     * Host activity, used to call changeBgMusic on each level step; the cast in setUpView throws
     * ClassCastException under any other host.
     */
    UserInfoActivity activity;

    public static MyVipFragment newInstance() {
        return new MyVipFragment();
    }

    @Override
    protected void setUpView() {
        // Fills gameList before the adapter is built over that same list.
        initTestDate();
        activity= (UserInfoActivity) getActivity();
        initAdapter();

        // The dialog is dismissed by both the VIP-result observer and the error observer, so
        // either outcome closes it.
        showDialog();
        // The response arrives through the MyVipResult LiveData observed below; the getAccount
        // result is not observed in this fragment.
        viewModel.myVip();
        viewModel.getAccount();

        ((MainViewModel)viewModel).getMyVipResultMutableLiveData().observe(this, new Observer<MyVipResult>() {
            @Override
            public void onChanged(MyVipResult myVipResult) {
                dismissDialog();
                // Stored before changeInfo, which reads the field, and kept for the button
                // listeners' neighbour lookups.
                MyVipFragment.this.myVipResult=myVipResult;
                changeInfo();

                HashMap<String,LevelBean> lv_arr=myVipResult.getLv_arr();
                // HashMap iteration order is unspecified, hence the sort that follows.
                for(String key:lv_arr.keySet()){
                    levelBeans.add(lv_arr.get(key));
                }

                // Builds the key from the current level value, e.g. value 5 gives "level_5"; the
                // entry must exist because changeBotton dereferences it.
                myLevelBean=myVipResult.getLv_arr().get("level_"+MyVipFragment.this.myVipResult.getCurrent_level_value());
                nowLevelBean=myLevelBean;

                // Orders by the parsed integer, so "10" sorts after "9" rather than after "1" as
                // text would; a non-numeric level throws NumberFormatException.
                Collections.sort(levelBeans, (o1, o2) -> {
                    int k = Integer.parseInt(o1.getLevel())-Integer.parseInt(o2.getLevel());
                    if(k==0) {
                        return Integer.parseInt(o1.getLevel())-Integer.parseInt(o2.getLevel());
                    }
                    return k;

                });
                // Sets up the buttons for the user's own level and triggers the first data-filled
                // bind of the list.
                changeBotton(nowLevelBean);

            }
        });

        ((MainViewModel)viewModel).getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                dismissDialog();
            }
        });

        ((MainViewModel)viewModel).getGetAwardBeanMutableLiveData().observe(this, new Observer<TypeActionBean>() {
            @Override
            public void onChanged(TypeActionBean getAwardBean) {
                if(getAwardBean.isSuccess) {
                    StringUtils.showToast(getActivity(),getString(R.string.lignquchengg_txt));
                }
                // Runs whether or not the claim succeeded, so the refreshed status values reach
                // the list through the result observer.
                viewModel.myVip();

            }
        });
        AnimUtil.setAnimViews(dataBinding.vipLastTv,dataBinding.vipXiayibuTv);
    }

    /**
     * Relabels the buttons with the neighbouring levels, e.g. level 7 gives "<<VIP6" and "VIP8>>".
     * Each listener looks up the neighbour in lv_arr and calls this method again, so the buttons
     * always describe the level just shown. Level "1" hides previous and level "30" hides next.
     */
    private void changeBotton(LevelBean levelBean) {
        // Resets both buttons because an earlier call may have hidden one of them at a bound.
        dataBinding.vipLastTv.setVisibility(View.VISIBLE);
        dataBinding.vipXiayibuTv.setVisibility(View.VISIBLE);
        // Exact string comparison, so only the text "1" and "30" act as the ends of the range.
        if(levelBean.getLevel().equals("1")){
            dataBinding.vipLastTv.setVisibility(View.INVISIBLE);
            dataBinding.vipXiayibuTv.setText("VIP"+(Integer.parseInt(levelBean.getLevel())+1)+">>");
        }else if(levelBean.getLevel().equals("30")){
            dataBinding.vipLastTv.setText("<<VIP"+(Integer.parseInt(levelBean.getLevel())-1));
            dataBinding.vipXiayibuTv.setVisibility(View.INVISIBLE);
        }else {
            dataBinding.vipLastTv.setText("<<VIP"+(Integer.parseInt(levelBean.getLevel())-1));
            dataBinding.vipXiayibuTv.setText("VIP"+(Integer.parseInt(levelBean.getLevel())+1)+">>");
        }

        dataBinding.vipLastTv.setOnClickListener(view -> {
            // Captures levelBean from this call, so stepping from 7 looks up "level_6"; it reads
            // myVipResult, which the result observer sets first.
            nowLevelBean=myVipResult.getLv_arr().get("level_"+(Integer.parseInt(levelBean.getLevel())-1));

            activity.changeBgMusic();
            changeBotton(nowLevelBean);
        });
        dataBinding.vipXiayibuTv.setOnClickListener(view -> {
            nowLevelBean=myVipResult.getLv_arr().get("level_"+(Integer.parseInt(levelBean.getLevel())+1));
            activity.changeBgMusic();
            changeBotton(nowLevelBean);
        });

        // Rebinds every row so amounts and claim states follow the new nowLevelBean.
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the header values from the last result into the views; it does nothing until a result
     * has arrived.
     */
    private void changeInfo() {
        if(myVipResult!=null){
            dataBinding.vipTv.setText(myVipResult.getCurrent_level());
            // need_exp is parsed with Float.valueOf, so a non-numeric value throws
            // NumberFormatException before the text is set.
            dataBinding.tipsTv.setText(String.format(getString(R.string.toast_info_txt),Float.valueOf(myVipResult.getNeed_exp()),myVipResult.getNext_level()));

            // Strips the percent sign, e.g. "45%" becomes 45; the remainder must be a whole number
            // for parseInt.
            int i = Integer.parseInt(myVipResult.getProgress_value().replace("%", ""));
            dataBinding.progress.setProgress(i);

            dataBinding.vipNowTv.setText(myVipResult.getCurrent_level());
            dataBinding.dangqianVipLevelTv.setText(String.format(getString(R.string.now_level_txt),myVipResult.getCurrent_level()));

            dataBinding.vipNextTv.setText(myVipResult.getNext_level());
            dataBinding.vipTipsTv.setText(String.format(getString(R.string.vip1_tips_txt),myVipResult.getCurrent_level()));
        }

    }

    /**
     * Created in initAdapter over gameList and refreshed by changeBotton.
     */
    CommonAdapter commonAdapter;
    /**
     * Last VIP result, read by changeInfo and by the previous/next listeners.
     */
    MyVipResult myVipResult;

    /**
     * The order of these four rows matters because convert picks each row's content by position
     * modulo 4.
     */
    private void initTestDate() {
        gameList.clear();
        gameList.add(new PlatTypeBean(getString(R.string.riguanyingcishu_Txt)));
        gameList.add(new PlatTypeBean(getString(R.string.jinjicaijin_txt)));
        gameList.add(new PlatTypeBean(getString(R.string.zhoulijin_txt1)));
        gameList.add(new PlatTypeBean(getString(R.string.yuelijin_txt1)));
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.recycler.setLayoutManager(layoutManager);
        // Binds one benefit row from its position and the current nowLevelBean; before the first
        // result arrives only the fixed texts and images are set.
        commonAdapter=new CommonAdapter<PlatTypeBean>(getActivity(), R.layout.item_list_vip,gameList) {
            @Override
            public void convert(ViewHolder holder, PlatTypeBean o, int i) {
                ImageView  gameIv=holder.getView(R.id.game_iv1);
                holder.setText(R.id.item_1_tv,o.getName());
                TextView  lqTv=holder.getView(R.id.item_4_tv);

                // Row 0 shows the look_num count; its button never triggers an action, and only
                // its text changes when the browsed level is above the user's.
                if(i%4==0){
                    gameIv.setImageResource(R.mipmap.user_item_1);
                    holder.setText(R.id.item_3_tv,getString(R.string.shengji_lingegnduo_txt));
                    lqTv.setBackgroundResource(R.mipmap.false_bg);
                    lqTv.setText(R.string.zidonglingqu_txt);
                    lqTv.setOnClickListener(v -> { });
                    if(nowLevelBean!=null){
                        holder.setText(R.id.item_2_tv,nowLevelBean.getLook_num()+getString(R.string.ci_txt));
                        // Levels are compared as integers, so a browsed level above the user's own
                        // shows a not-yet-available state.
                        if(Integer.parseInt(nowLevelBean.getLevel())> Integer.parseInt(myLevelBean.getLevel())){
                            lqTv.setBackgroundResource(R.mipmap.false_bg);
                            lqTv.setText(R.string.jinjizidonglingqu_txt);
                        }

                    }

                }else if(i%4==1){
                    gameIv.setImageResource(R.mipmap.user_item_2);
                    holder.setText(R.id.item_3_tv,getString(R.string.jinzhijikelinguq_txt));
                    lqTv.setBackgroundResource(R.mipmap.false_bg);
                    if(nowLevelBean!=null){
                        holder.setText(R.id.item_2_tv,"¥"+nowLevelBean.getJinjicaijin());
                        if(Integer.parseInt(nowLevelBean.getLevel())> Integer.parseInt(myLevelBean.getLevel())){
                            lqTv.setBackgroundResource(R.mipmap.false_bg);
                            lqTv.setText(R.string.zhanbukelignqu_txt);
                            // Replacing the listener keeps a recycled row view from carrying over
                            // a claim action set by an earlier bind.
                            lqTv.setOnClickListener(v -> {

                            });
                        }else {
                            if(nowLevelBean.getJ_status()==2){
                                lqTv.setBackgroundResource(R.mipmap.false_bg);
                                lqTv.setText(getString(R.string.yilingqu_txt));
                                lqTv.setOnClickListener(v -> {

                                });

                            }else {
                                lqTv.setBackgroundResource(R.mipmap.true_bg);
                                lqTv.setText(getString(R.string.lingqu_txt));
                                lqTv.setOnClickListener(v -> {
                                    // Reads nowLevelBean at click time; changeBotton rebinds on
                                    // every level change, so it matches the level on screen.
                                    viewModel.getAward("jinji",nowLevelBean.getLevel());
                                });
                            }
                        }


                    }
                }else if(i%4==2){
                    gameIv.setImageResource(R.mipmap.user_item_3);
                    holder.setText(R.id.item_3_tv,getString(R.string.meizhoupaifayici_txt));
                    lqTv.setBackgroundResource(R.mipmap.false_bg);
                    if(nowLevelBean!=null){
                        holder.setText(R.id.item_2_tv,"¥"+nowLevelBean.getZhoufenglu());
                        if(Integer.parseInt(nowLevelBean.getLevel())> Integer.parseInt(myLevelBean.getLevel())){
                            lqTv.setBackgroundResource(R.mipmap.false_bg);
                            lqTv.setText(R.string.zhanbukelignqu_txt);
                            lqTv.setOnClickListener(v -> {

                            });
                        }else {
                            if(nowLevelBean.getW_status()==2){
                                lqTv.setBackgroundResource(R.mipmap.false_bg);
                                lqTv.setText(getString(R.string.yilingqu_txt));
                                lqTv.setOnClickListener(v -> {

                                });

                            }else {
                                lqTv.setBackgroundResource(R.mipmap.true_bg);
                                lqTv.setText(getString(R.string.lingqu_txt));
                                lqTv.setOnClickListener(v -> {
                                    viewModel.getAward("w",nowLevelBean.getLevel());
                                });
                            }
                        }


                    }
                }else if(i%4==3){
                    gameIv.setImageResource(R.mipmap.user_item_4);
                    holder.setText(R.id.item_3_tv,getString(R.string.meiyuepaif_txt));
                    lqTv.setBackgroundResource(R.mipmap.false_bg);
                    if(nowLevelBean!=null){
                        holder.setText(R.id.item_2_tv,"¥"+nowLevelBean.getYuefenglu());
                        if(Integer.parseInt(nowLevelBean.getLevel())> Integer.parseInt(myLevelBean.getLevel())){
                            lqTv.setBackgroundResource(R.mipmap.false_bg);
                            lqTv.setText(R.string.zhanbukelignqu_txt);
                            lqTv.setOnClickListener(v -> {

                            });
                        }else {
                            if(nowLevelBean.getM_status()==2){
                                lqTv.setBackgroundResource(R.mipmap.false_bg);
                                lqTv.setText(getString(R.string.yilingqu_txt));
                                lqTv.setOnClickListener(v -> {

                                });

                            }else {
                                lqTv.setBackgroundResource(R.mipmap.true_bg);
                                lqTv.setText(getString(R.string.lingqu_txt));
                                lqTv.setOnClickListener(v -> {
                                    viewModel.getAward("m",nowLevelBean.getLevel());
                                });
                            }
                        }


                    }
                }

                AnimUtil.setAnimView(gameIv);

                gameIv.setOnClickListener(v -> {

                });
            }
        };

        dataBinding.recycler.setAdapter(commonAdapter);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_my_vip;
    }

    @Override
    protected void setUpData() {
        // Exposes the view model to the layout's data binding and lets bound LiveData follow this
        // fragment's lifecycle.
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected MainViewModel initViewModel() {
        // Scoped to the host activity, so every fragment fetching it from the same activity shares
        // one instance and its LiveData.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
