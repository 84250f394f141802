/*
 * Shows one game category as a row of platform tabs above a two-row horizontal grid of games, with
 * a scrolling notice banner. setUpView reads the category id from the arguments and fills the tabs
 * from a cached or built-in platform list. It then observes MainViewModel results: the first tab
 * loads a recommended list, and every other tab loads the games of its platform type. Successful
 * responses are written to InitApp string storage under keys built from the category id or
 * platform type, and the error observer reads those keys back when a request fails. selectIndex,
 * gameList and gameBeanList are shared by the observers, the tab click handler and both adapters,
 * so tab position 0 has to stay the synthetic "hot" entry.
 */
package com.tallalia.vietnam_game.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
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
import com.tallalia.vietnam_game.bean.ErrorMesage;
import com.tallalia.vietnam_game.bean.GameInfoBean;
import com.tallalia.vietnam_game.bean.NoticeListResult;
import com.tallalia.vietnam_game.bean.PlatTypeBean;
import com.tallalia.vietnam_game.bean.PlatTypeResult;
import com.tallalia.vietnam_game.bean.RecommendResult;
import com.tallalia.vietnam_game.bean.RecommendResult1;
import com.tallalia.vietnam_game.bean.TypeActionBean;
import com.tallalia.vietnam_game.databinding.FragmentDianziBinding;
import com.tallalia.vietnam_game.ui.activity.MainActivity;
import com.tallalia.vietnam_game.utils.AnimUtils;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.utils.MyGridLayoutManager;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子 fragment
 */

public class DianZiFragment extends BaseLazyFragment<MainViewModel, FragmentDianziBinding> {
    public static final String TAG = "index";
    public static final String TAG1 = "name";
    /**
     * Category id read from the arguments in setUpView; it keys the platform and hot-list cache
     * entries and is passed to every ViewModel request.
     */
    int categoryId;
    String name;
    /**
     * Built-in platform list in the same JSON shape as the cached "plattype_" entry, used as the
     * default when that entry cannot be read.
     */
    String defaultType = "[{\"plat_type\":\"jdb_dz\",\"name\":\"JDB电子\",\"icon\":\"\",\"l_img\":\"https://images.example/20211213e8dba25ee18d2fe8f454.png\"},{\"plat_type\":\"pg_dz\",\"name\":\"PG电子\",\"icon\":\"\",\"l_img\":\"https://images.example/202112130d0d07167e6c31eaca21.png\"},{\"plat_type\":\"mg_dz\",\"name\":\"MG电子\",\"icon\":\"\",\"l_img\":\"https://images.example/202112136488f61c79ba5d4149a3.png\"},{\"plat_type\":\"cq9_dz\",\"name\":\"CQ9电子\",\"icon\":\"\",\"l_img\":\"https://images.example/202112135f40358196df549bef11.png\"},{\"plat_type\":\"ag_dz\",\"name\":\"AG电子\",\"icon\":\"\",\"l_img\":\"https://images.example/20220124b62938b2ebecba8eda63.png\"},{\"plat_type\":\"bbin_dz\",\"name\":\"BBIN电子\",\"icon\":\"\",\"l_img\":\"https://images.example/2021121351a2a7c9b25a220e136b.png\"},{\"plat_type\":\"fg_dz\",\"name\":\"FG电子\",\"icon\":\"\",\"l_img\":\"https://images.example/2022/04/2022041614103836e5.png\"},{\"plat_type\":\"aes_SLOT_SPADE\",\"name\":\"SG电子\",\"icon\":\"\",\"l_img\":\"https://images.example/2021121321f3d70d4574ed6d6468.png\"},{\"plat_type\":\"pp_dz\",\"name\":\"PP电子\",\"icon\":\"\",\"l_img\":\"https://images.example/20211213c171bf6ccfb1a695a2c0.png\"},{\"plat_type\":\"xbb_dz\",\"name\":\"XBB电子\",\"icon\":\"\",\"l_img\":\"https://images.example/202112136b4c2089a6e9fe5a3bad.png\"},{\"plat_type\":\"obg_dy\",\"name\":\"OB电子\",\"icon\":\"\",\"l_img\":\"https://images.example/20211213c9a3962fc996726dab75.png\"},{\"plat_type\":\"aes_SLOT_AWS\",\"name\":\"AWS电子\",\"icon\":\"\",\"l_img\":\"https://images.example/20211213c5d8bb22a65b9ca6d600.png\"},{\"plat_type\":\"aes_SLOT_FC\",\"name\":\"FC电子\",\"icon\":\"\",\"l_img\":\"https://images.example/2021121340dad9b42bf3214f3c85.png\"},{\"plat_type\":\"aes_SLOT_YL\",\"name\":\"YL电子\",\"icon\":\"\",\"l_img\":\"https://images.example/202112132c346b30e8a329edc290.png\"}]";
    /**
     * Backing list of the game grid; observers either clear and refill it or replace it, then hand
     * it to commonAdapter.setDates.
     */
    private ArrayList<GameInfoBean> gameList = new ArrayList<>();
    CommonAdapter commonAdapter, commonTopAdapter;
    /**
     * Tab entries; position 0 is a locally built "hot" entry and later positions come from the
     * cached or fetched platform list.
     */
    List<PlatTypeBean> gameBeanList = new ArrayList<>();
    /**
     * Time of the last grid refresh; convert compares it with the current time to pick the
     * staggered entrance animation for the first second.
     */
    long startTime = 0;

    /**
     * Stores the category index and display name under TAG and TAG1, which setUpView reads back
     * with getArguments.
     */
    public static DianZiFragment newInstance(int index, String name) {
        Bundle args = new Bundle();
        args.putInt(TAG, index);
        args.putString(TAG1, name);
        DianZiFragment fragment = new DianZiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setUpData() {
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    @LayoutRes
    protected int setLayoutResourceID() {
        return R.layout.fragment_dianzi;
    }


    @Override
    protected void setUpView() {
        categoryId = getArguments().getInt(TAG);
        name = getArguments().getString(TAG1);
        // Replaces the view model with a fragment-scoped instance, so the requests and LiveData
        // observers below use a model of this fragment's own.
        viewModel = ViewModelProviders.of(DianZiFragment.this).get(MainViewModel.class);
        // Both lists are emptied before the adapters are built around them, so no stale entries
        // show on a rebuilt view.
        iniAdList();
        initTopAdapter();
        initAdapter();
        // Reads the cached platform list for this category, with defaultType as the default, and
        // prepends the "hot" entry so tab 0 maps to the recommended request in initDates.
        if(!TextUtils.isEmpty(InitApp.getString("plattype_"+categoryId,defaultType))){
            gameBeanList = (ArrayList<PlatTypeBean>) GsonUtils.getListFromJSON(InitApp.getString("plattype_"+categoryId,defaultType),PlatTypeBean.class);
            if(gameBeanList!=null)
                gameBeanList.add(0,new PlatTypeBean("hot",getString(R.string.hot_dianzi_txt),"",""));
            commonTopAdapter.setDates(gameBeanList);
        } else {
            showDialog();
        }
        viewModel.getPlatType(categoryId);
        viewModel.getPlatTypeResultMutableLiveData().observe(this, new Observer<PlatTypeResult>() {
            @Override
            public void onChanged(PlatTypeResult result) {
                // Only a non-empty response replaces the tabs; an empty or missing list keeps
                // whatever the cache or default supplied.
                if(result!=null&&result.getData()!=null&&result.getData().size()>0){
                    // Persists the fresh list so the next setUpView can build the tabs from it
                    // before the network answers.
                    InitApp.saveString("plattype_"+categoryId,GsonUtils.beanToJSONString(result.getData()));
                    gameBeanList.clear();
                    gameBeanList.add(new PlatTypeBean("hot",getString(R.string.hot_dianzi_txt),"",""));
                    // The hot entry is re-added first, keeping the tab positions aligned with
                    // selectIndex.
                    gameBeanList.addAll((ArrayList<PlatTypeBean>) result.getData());
                    commonTopAdapter.setDates(gameBeanList);
                }
            }
        });
        initDates();

        viewModel.getCodeResultBeanMutableLiveData().observe(this, new Observer<RecommendResult>() {
            @Override
            public void onChanged(RecommendResult result) {
                dismissDialog();
                gameList.clear();
                if (result != null && result.getData() != null && result.getData().size() > 0) {
                    // Caches the recommended list per category; the index-error observer reloads
                    // it from this key when tab 0 fails.
                    InitApp.saveString("categoryId_hot_"+categoryId, GsonUtils.beanToJSONString(result.getData()));
                    gameList = (ArrayList<GameInfoBean>) result.getData();
                    startTime=System.currentTimeMillis();
                    commonAdapter.setDates(gameList);
                    // isLoad limits the whole-grid entrance animation to the first data set after
                    // a load or tab change.
                    if (!isLoad) {
                        isLoad = true;
                        AnimUtils.setAnim(getContext(), dataBinding.recycler);
                    }
                }
            }
        });
        viewModel.getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                dismissDialog();
            }
        });
        viewModel.getCodeResultBeanMutableLiveData1().observe(this, new Observer<RecommendResult1>() {
            @Override
            public void onChanged(RecommendResult1 result) {
                // Results by platform type are ignored while the first tab is selected, so a late
                // reply cannot overwrite the recommended list.
                if (selectIndex == 0)
                    return;
                dismissDialog();
                gameList.clear();
                if (result != null&&result.getPlat_list()!=null) {
                    // Concatenates the games of each returned platform in plat_list order, looking
                    // each one up in the data map by its lower-cased plat_type; platforms with no
                    // entry are skipped.
                    for(int i=0;i<result.getPlat_list().size();i++){
                        if(result.getData().get(result.getPlat_list().get(i).getPlat_type().toLowerCase())!=null){
                            gameList.addAll(result.getData().get(result.getPlat_list().get(i).getPlat_type().toLowerCase()));
                        }
                    }
                }
                // Caches this tab's games under its platform type, the key the index-error
                // observer reads back for tabs other than 0.
                InitApp.saveString("categoryId_"+gameBeanList.get(selectIndex).getPlat_type(), GsonUtils.beanToJSONString(gameList));
                startTime=System.currentTimeMillis();
                commonAdapter.setDates(gameList);
                if (!isLoad) {
                    isLoad = true;
                    AnimUtils.setAnim(getContext(), dataBinding.recycler);
                }
            }
        });
        // On a failed list request, falls back to the cached list of the selected tab, then shows
        // the empty panel with the error text if nothing could be loaded.
        viewModel.getErrorMesageMutableLiveDataIndex().observe(this, new Observer<TypeActionBean>() {
            @Override
            public void onChanged(TypeActionBean errorMesage) {
                dismissDialog();
                gameList = new ArrayList<>();
                if(selectIndex==0){
                    if(!TextUtils.isEmpty(InitApp.getString("categoryId_hot_"+categoryId,""))){
                        gameList = (ArrayList<GameInfoBean>) GsonUtils.getListFromJSON(InitApp.getString("categoryId_hot_"+categoryId,""), GameInfoBean.class);
                        startTime=System.currentTimeMillis();
                        commonAdapter.setDates(gameList);
                        if (!isLoad) {
                            isLoad = true;
                            AnimUtils.setAnim(getContext(), dataBinding.recycler);
                        }
                    }
                }else {
                    if(!TextUtils.isEmpty(InitApp.getString("categoryId_"+gameBeanList.get(selectIndex).getPlat_type(),""))){
                        gameList = (ArrayList<GameInfoBean>) GsonUtils.getListFromJSON(InitApp.getString("categoryId_"+gameBeanList.get(selectIndex).getPlat_type(),""), GameInfoBean.class);
                        startTime=System.currentTimeMillis();
                        commonAdapter.setDates(gameList);
                        if (!isLoad) {
                            isLoad = true;
                            AnimUtils.setAnim(getContext(), dataBinding.recycler);
                        }
                    }
                }
                // gameList is null here when the cached JSON could not be parsed into a list, and
                // that case is treated like an empty list.
                if (gameList == null || gameList.size() == 0) {
                    dataBinding.noDateRy.setVisibility(View.VISIBLE);
                    dataBinding.recycler.setVisibility(View.GONE);
                    dataBinding.noDateTv.setText(errorMesage.errorMessage);
                } else {
                    dataBinding.noDateRy.setVisibility(View.GONE);
                    dataBinding.recycler.setVisibility(View.VISIBLE);
                }

            }
        });
        // Tapping the empty-state image hides the panel and repeats the request of the selected
        // tab.
        dataBinding.noDateIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.noDateRy.setVisibility(View.GONE);
                dataBinding.recycler.setVisibility(View.VISIBLE);
                initDates();
            }
        });
        // MainActivity.Adcontent is static, so only the first fragment with an empty value fetches
        // notices; later fragments reuse the joined text.
        if(TextUtils.isEmpty(MainActivity.Adcontent)){
            viewModel.getNoticeList();
            viewModel.getNoticeListResultMutableLiveData().observe(this, new Observer<NoticeListResult>() {
                @Override
                public void onChanged(NoticeListResult result) {
                    if (result != null && result.getBanner() != null) {
                        String content = "";
                        for (int i = 0; i < result.getBanner().size(); i++) {
                            // Joins the banner contents with a trailing space each, so banners "A"
                            // and "B" give "A B ".
                            content = content + result.getBanner().get(i).getContent() + " ";
                        }
                        dataBinding.marqueeView.setText(content);
                        MainActivity.Adcontent=content;
                    }
                }
            });
        }else {
            dataBinding.marqueeView.setText(MainActivity.Adcontent);
        }

    }
    /**
     * Index of the selected tab in gameBeanList; 0 is the "hot" entry.
     */
    int selectIndex = 0;
    /**
     * Picks the request for the selected tab: the recommended list for 0, otherwise the game list
     * of that tab's platform type; the answer arrives through the matching observer in setUpView.
     */
    private void initDates() {
        if (selectIndex == 0) {
            showDialog();
            viewModel.recommendType(categoryId);
        } else {
            showDialog();
            viewModel.getChessListByType(categoryId,gameBeanList.get(selectIndex).getPlat_type());
        }
    }

    private void initTopAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.recyclerTop.setLayoutManager(layoutManager);
        // The adapter is built around gameBeanList, which setUpView later fills through setDates.
        commonTopAdapter = new CommonAdapter<PlatTypeBean>(getActivity(), R.layout.item_top_list_dianzi, gameBeanList) {
            @Override
            public void convert(ViewHolder holder, PlatTypeBean f, int pp) {
                ImageView item_title_iv = holder.getView(R.id.item_title_iv);
                // The "hot" entry carries no image URL, so it uses a bundled image instead of a
                // Glide load.
                if(f.getPlat_type().equals("hot"))
                    item_title_iv.setImageResource(R.mipmap.dianzi_top_img);
                else{
                    Glide.with(getActivity()).load(f.getL_img()).error(R.mipmap.imgerror).into(item_title_iv);
                }
                LinearLayout top_bg = holder.getView(R.id.top_bg);
                TextView item_title_tv = holder.getView(R.id.item_title_tv);
                holder.setText(R.id.item_title_tv, f.getName());
                // Highlight styling goes to the row whose position equals selectIndex; all other
                // rows get the unselected background, color and text style.
                if (pp == selectIndex) {
                    top_bg.setBackgroundResource(R.mipmap.dianzi_top_t_bg);
                    item_title_tv.setTextColor(getResources().getColor(R.color.color_0b0d0f));
                    StringUtils.setTextViewStylesT(getActivity(),item_title_tv);
                } else {
                    top_bg.setBackgroundResource(R.mipmap.dianzi_top_f_bg);
                    item_title_tv.setTextColor(getResources().getColor(R.color.color_b9af90));
                    StringUtils.setTextViewStylesF(getActivity(),item_title_tv);
                }
                AnimUtil.setAnimView(top_bg);
                // A tab tap redraws the highlight, rebuilds the grid adapter, clears isLoad so the
                // entrance animation replays, and requests that tab's games; tapping the selected
                // tab does nothing.
                top_bg.setOnClickListener(v -> {
                    if (selectIndex == pp)
                        return;
                    selectIndex = pp;
                    notifyDataSetChanged();
                    initAdapter();
                    isLoad = false;
                    if (selectIndex == 0) {
                        showDialog();
                        viewModel.recommendType(categoryId);
                    } else {
                        showDialog();
                        viewModel.getChessListByType(categoryId,gameBeanList.get(selectIndex).getPlat_type());
                    }
                    ((MainActivity) getActivity()).changeBgMusic();
                });
            }
        };
        dataBinding.recyclerTop.setAdapter(commonTopAdapter);
    }

    private void initAdapter() {
        // Two rows scrolling horizontally, so games fill column by column.
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(MyGridLayoutManager.HORIZONTAL);
        dataBinding.recycler.setLayoutManager(layoutManager);
        commonAdapter = new CommonAdapter<GameInfoBean>(getActivity(), R.layout.item_list_game_dianzi, gameList) {
            @Override
            public void convert(ViewHolder holder, GameInfoBean s, int i) {
                // staggered entrance right after a refresh, otherwise animate in the scroll direction
                if(System.currentTimeMillis()-startTime<1000){
                    Animation animLeft = AnimationUtils.loadAnimation(DianZiFragment.this.context, R.anim.item_entrance_anim);
                    // Duration grows with position: item 0 takes 200 ms and item 4 takes 400 ms,
                    // so items appear one after another.
                    animLeft.setDuration(200+i*50);
                    holder.getView(R.id.big_bg).setAnimation(animLeft);
                }else {
                    if(isLeft)
                        holder.getView(R.id.big_bg).setAnimation(AnimationUtils.loadAnimation(DianZiFragment.this.context, R.anim.item_entrance_anim1));
                    else
                        holder.getView(R.id.big_bg).setAnimation(AnimationUtils.loadAnimation(DianZiFragment.this.context, R.anim.item_entrance_anim));
                }

                ImageView game_iv = holder.getView(R.id.game_iv1);
                Glide.with(getActivity()).load(s.getImage()).error(R.mipmap.imgerror).placeholder(R.mipmap.zanwei1).into(game_iv);
                // Any value other than "1" hides the game_iv2 overlay; rows are recycled, so both
                // branches must set the visibility.
                if (s.getIs_weihu().equals("1")) {
                    holder.getView(R.id.game_iv2).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.game_iv2).setVisibility(View.GONE);
                }
                AnimUtil.setAnimView(game_iv);
                // A game tap switches the background music in MainActivity before enterChess opens
                // the selected game.
                game_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity mainActivity = (MainActivity) getActivity();
                        mainActivity.changeBgMusic1();
                        mainActivity.enterChess(s);
                    }
                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
        dataBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last horizontal scroll direction: dx above 0 sets isLeft false, and
                // zero or negative dx sets it true; convert uses this to pick the entrance
                // animation.
                if (dx > 0) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
        });
    }
    /**
     * One-shot guard for the whole-grid entrance animation, cleared again by a tab change.
     */
    boolean isLoad = false;

    private void iniAdList() {
        gameBeanList.clear();
        gameList.clear();
    }

    /**
     * Resets the selection to the first tab and redraws the tab row; it sends no request, so the
     * grid keeps its current games.
     */
    public void changeInfo() {
        selectIndex = 0;
        if (commonTopAdapter != null)
            commonTopAdapter.notifyDataSetChanged();
    }

    /**
     * Set by the scroll listener in initAdapter, read by convert for items bound outside the first
     * second after a refresh.
     */
    boolean isLeft = false;

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Returns an activity-scoped MainViewModel; setUpView then swaps in the fragment-scoped one.
     */
    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
