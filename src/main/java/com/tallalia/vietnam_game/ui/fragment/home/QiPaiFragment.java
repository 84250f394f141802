/*
 * Shows a horizontal strip of platform entries for one category, fetched through MainViewModel and
 * cached in InitApp storage so that a failed request can fall back to the last good list.
 * setUpView reads the category id, builds the adapter, starts the request and registers the
 * observers. The success observer stores and shows the list, and the index error observer reloads
 * the cache or shows an empty panel with a retry icon. Tapping an entry's icon hands its name,
 * plat_type and l_img to MainActivity.toChildFragmet. A marquee shows notice text shared through
 * the static MainActivity.Adcontent, fetched only while that is empty.
 */
package com.tallalia.vietnam_game.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.bumptech.glide.Glide;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.PlatTypeBean;
import com.tallalia.vietnam_game.databinding.FragmentHomeBinding;
import com.tallalia.vietnam_game.ui.activity.MainActivity;
import com.tallalia.vietnam_game.utils.AnimUtils;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;

/**
 * 棋牌
 */
public class QiPaiFragment extends BaseLazyFragment<MainViewModel, FragmentHomeBinding> {
    public static final String TAG = "index";
    public static final String TAG1 = "name";
    //分类id
    int categoryId;
    //平台
    String name;
    /**
     * Packs the category id under "index" and the name under "name", which setUpView reads back. A
     * fragment created without these arguments would throw there, because getArguments() returns
     * null when none were set.
     */
    public static QiPaiFragment newInstance(int index, String name) {
        Bundle args = new Bundle();
        args.putInt(TAG,index);
        args.putString(TAG1,name);
        QiPaiFragment fragment = new QiPaiFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The list the adapter is showing; it is reassigned to the list from each successful or cached
     * load.
     */
    private ArrayList<PlatTypeBean> gameList = new ArrayList<>();
    CommonAdapter commonAdapter;
    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home;
    }
    @Override
    protected void setUpView() {
        categoryId = getArguments().getInt(TAG);
        name = getArguments().getString(TAG1);
        // Replaces the activity-scoped view model from initViewModel with one scoped to this
        // fragment, and every observer below is registered on this instance.
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        iniAdList();
        initAdapter();

        // Runs after initAdapter, because every response observer calls commonAdapter.setDates.
        initDates();

        //获取游戏分类，返回
        viewModel.getPlatTypeResultMutableLiveData().observe(this, result -> {
            dismissDialog();
            // A null or empty response is ignored here, leaving whatever list is already shown.
            if (result != null && result.getData() != null && result.getData().size() > 0) {
                gameList = (ArrayList<PlatTypeBean>) result.getData();
                // Caches the list as JSON under a per-category key, for example "plattype_3" for
                // categoryId 3, which the error observer reads back.
                InitApp.saveString("plattype_"+ categoryId,GsonUtils.beanToJSONString(gameList));
                // Restarts the one-second window in which convert gives items a staggered entrance
                // animation.
                startTime = System.currentTimeMillis();
                commonAdapter.setDates(gameList);
                // isLoad lets the whole-recycler animation run only for the first list shown
                // during this fragment's life.
                if (!isLoad){
                    isLoad=true;
                    AnimUtils.setAnim(getContext(), dataBinding.recycler);
                }
            }
        });
        viewModel.getErrorMesageMutableLiveDataIndex().observe(this, errorMesage -> {
            dismissDialog();

            // On failure, falls back to the cached JSON for this category if any was saved.
            if (!TextUtils.isEmpty(InitApp.getString("plattype_"+ categoryId,""))) {
                gameList = (ArrayList<PlatTypeBean>) GsonUtils.getListFromJSON(InitApp.getString("plattype_"+ categoryId,""), PlatTypeBean.class);
                startTime = System.currentTimeMillis();
                commonAdapter.setDates(gameList);
                if (!isLoad){
                    isLoad=true;
                    AnimUtils.setAnim(getContext(), dataBinding.recycler);
                }
            }
            // The empty panel with the server's error text appears only when neither the request
            // nor the cache produced items.
            if (gameList==null||gameList.size()==0){
                dataBinding.noDateRy.setVisibility(View.VISIBLE);
                dataBinding.recycler.setVisibility(View.GONE);
                dataBinding.noDateTv.setText(errorMesage.errorMessage);
            }else{
                dataBinding.noDateRy.setVisibility(View.GONE);
                dataBinding.recycler.setVisibility(View.VISIBLE);
            }
        });
        // Retry hides the empty panel and repeats the request, and the observers above decide
        // again what to show.
        dataBinding.noDateIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.noDateRy.setVisibility(View.GONE);
                dataBinding.recycler.setVisibility(View.VISIBLE);
                initDates();
            }
        });
        viewModel.getErrorMesageMutableLiveData().observe(this, errorMesage -> {
            dismissDialog();
        });

        // The notice text lives in a static on MainActivity, so only a fragment that finds it
        // empty fetches it and later ones reuse it.
        if (TextUtils.isEmpty(MainActivity.Adcontent)) {
            viewModel.getNoticeList();
            viewModel.getNoticeListResultMutableLiveData().observe(this, result -> {
                if (result != null && result.getBanner() != null) {
                    String content = "";
                    // Joins each banner's content with a trailing space, so "A" and "B" give "A B
                    // ".
                    for (int i = 0; i < result.getBanner().size(); i++) {
                        content += result.getBanner().get(i).getContent() + " ";
                    }
                    dataBinding.marqueeView.setText(content);
                    MainActivity.Adcontent = content;
                }
            });
        } else {
            dataBinding.marqueeView.setText(MainActivity.Adcontent);
        }
    }

    private   void initDates(){
        showDialog();
        viewModel.getPlatType1(categoryId);
    }

    private void iniAdList() {
        gameList.clear();
    }
    private void initAdapter() {
        LinearLayoutManager mgr = new LinearLayoutManager(getActivity());
        mgr.setOrientation(RecyclerView.HORIZONTAL);//横向
        dataBinding.recycler.setLayoutManager(mgr);
        commonAdapter = new CommonAdapter<PlatTypeBean>(getActivity(), R.layout.item_list_game_qipai,gameList) {
            @Override
            public void convert(ViewHolder holder, PlatTypeBean bean, int position) {
                // Within 1000 ms of the last load, each item's duration grows with its position:
                // 200 ms at position 0 and 400 ms at position 4. After that, the animation depends
                // on the last scroll direction.
                if (System.currentTimeMillis()-startTime<1000){
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_entrance_anim);
                    animation.setDuration(position*50+200);
                    holder.getView(R.id.big_bg).setAnimation(animation);
                }else{
                    if (isLeft){
                        holder.getView(R.id.big_bg).setAnimation(AnimationUtils.loadAnimation(context, R.anim.item_entrance_anim1));
                    }else{
                        holder.getView(R.id.big_bg).setAnimation(AnimationUtils.loadAnimation(context, R.anim.item_entrance_anim));
                    }
                }
                ImageView imageView = holder.getView(R.id.game_iv1);
                Glide .with(QiPaiFragment.this.getActivity())
                        .load( bean.getIcon())

                        .error(R.mipmap.zhanwei)//异常时候显示的图片
                        .placeholder(R.mipmap.zhanwei)//加载成功前显示的图片
                        .into(imageView);

                //点击事件
   AnimUtil.setAnimView(imageView);
                // The host activity must be MainActivity, because it is cast here to open the
                // child fragment and change the background music.
                imageView.setOnClickListener(v ->{
                            MainActivity mainActivity = (MainActivity) getActivity();
                            mainActivity.toChildFragmet(bean.getName(),bean.getPlat_type(),bean.getL_img());
                            mainActivity.changeBgMusic();
                        }
                );
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);

        dataBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged( RecyclerView mrecyclerView,  int newState) {
                super.onScrollStateChanged(mrecyclerView, newState);
            }

            @Override
            public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dx means scrolling toward later items; a dx of 0 counts as left.
                if (dx > 0) {
                    isLeft=false;
                } else {
                    isLeft=true;
                }
            }
        });
    }
    long startTime = 0;
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    protected void showError(Object errorMsg) {
    }

    boolean isLoad = false;
    boolean isLeft = false;

    @Override
    protected void setUpData() {
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);

    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void lazyLoad() {
    }
}
