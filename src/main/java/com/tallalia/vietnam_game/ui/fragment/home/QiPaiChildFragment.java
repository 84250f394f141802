/*
 * Shows the games of one sub-category on its own panel, with a title, a header image and a game
 * count, and is opened and closed through MainActivity. categoryId is a string here, and every
 * request goes through getChessListByType with type 7 and that id. The result observer flattens
 * the per-platform groups, caches them as JSON under "categoryId_<id>", and the index-error
 * observer restores that cache when a load fails. The cache key has the same form as in
 * HomeFragment, so an equal id shares the entry. startTime and isLeft pick each item's entrance
 * animation as in HomeFragment.
 */
package com.tallalia.vietnam_game.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.tallalia.vietnam_game.bean.RecommendResult1;
import com.tallalia.vietnam_game.databinding.FragmentQipaiChildBinding;
import com.tallalia.vietnam_game.ui.activity.MainActivity;
import com.tallalia.vietnam_game.utils.AnimUtils;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;

public class QiPaiChildFragment extends BaseLazyFragment<MainViewModel, FragmentQipaiChildBinding> {

    public static final String TAG = "index";
    public static final String TAG1 = "name";
    /**
     * Key for the header image URL, which setUpView loads into hotIv.
     */
    public static final String L_IMG = "l_img";
    /**
     * Kept as a string and passed unchanged as the second argument of getChessListByType. It also
     * forms the cache key.
     */
    String categoryId;
    String name, l_img;
    private ArrayList<GameInfoBean> gameList = new ArrayList<>();
    CommonAdapter commonAdapter;
    /**
     * Makes the recycler's layout animation run at most once per instance.
     */
    boolean isLoad = false;
    /**
     * Time of the latest data set, compared with the bind time in convert.
     */
    long startTime = 0;
    boolean isLeft = false;

    /**
     * Packs the id, title and image URL into the arguments that setUpView reads.
     */
    public static QiPaiChildFragment newInstance(String index, String name, String l_img) {

        Bundle args = new Bundle();
        args.putString(TAG, index);
        args.putString(TAG1, name);
        args.putString(L_IMG, l_img);
        QiPaiChildFragment fragment = new QiPaiChildFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_qipai_child;
    }

    @Override
    protected void setUpData() {
        // Binds the current model to the layout and attaches the binding to this fragment's
        // lifecycle.
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }


    @Override
    protected MainViewModel initViewModel() {
        // Activity-scoped. setUpView replaces it with a fragment-scoped model.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void setUpView() {
        categoryId = getArguments().getString(TAG);
        name = getArguments().getString(TAG1);
        l_img = getArguments().getString(L_IMG);
        // From here on, all observers and requests use this fragment-scoped instance.
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        iniAdList();
        initAdapter();
        AnimUtil.setAnimView(dataBinding.backLy);
        // Hides this panel, re-initialises MainActivity fragment 1 and then switches the music
        // back, in that order.
        dataBinding.backLy.setOnClickListener(view -> {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.hideqiPaiChildFragment();
            mainActivity.initFragment(1);
            mainActivity.changeBgMusic();
        });
        dataBinding.itemTitleTv.setText(name);
        // No placeholder is set; dianzi_top_img is shown only if the load fails.
        Glide.with(getActivity()).load(l_img).error(R.mipmap.dianzi_top_img).into(dataBinding.hotIv);
        initDates();
        // On load failure, fall back to the list cached from the last successful load
        viewModel.getErrorMesageMutableLiveDataIndex().observe(this, errorMesage -> {
            dismissDialog();
            // The count label is updated only when cached data is restored. Otherwise the empty
            // panel shows the error text below.
            if (!TextUtils.isEmpty(InitApp.getString("categoryId_" + categoryId, ""))) {
                gameList = (ArrayList<GameInfoBean>) GsonUtils.getListFromJSON(InitApp.getString("categoryId_" + categoryId, ""), GameInfoBean.class);
                startTime = System.currentTimeMillis();
                commonAdapter.setDates(gameList);
                if (!isLoad) {
                    isLoad = true;
                    AnimUtils.setAnim(getContext(), dataBinding.recycler);
                }
                if (gameList != null) {
                    dataBinding.itemNumberTv.setText(String.format(getString(R.string.totlal_game_txt), gameList.size()));
                }
            }
            if (null == gameList || gameList.size() == 0) {
                dataBinding.noDateRy.setVisibility(View.VISIBLE);
                dataBinding.recycler.setVisibility(View.GONE);
                dataBinding.noDateTv.setText(errorMesage.errorMessage);

            } else {
                dataBinding.noDateRy.setVisibility(View.GONE);
                dataBinding.recycler.setVisibility(View.VISIBLE);
            }
        });
        // Hides the empty panel and repeats the same type-7 request.
        dataBinding.noDateIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataBinding.noDateRy.setVisibility(View.GONE);
                dataBinding.recycler.setVisibility(View.VISIBLE);
                initDates();
            }
        });
        viewModel.getCodeResultBeanMutableLiveData1().observe(this, new Observer<RecommendResult1>() {
            @Override
            public void onChanged(RecommendResult1 recommendResult) {
                dismissDialog();
                // Cleared and refilled in place, walking plat_list in order and appending data
                // groups by lowercased plat_type. Missing groups are skipped, and the result is
                // cached even when empty.
                gameList.clear();
                if (null != recommendResult && null != recommendResult.getPlat_list()) {
                    for (int i = 0; i < recommendResult.getPlat_list().size(); i++) {
                        if (null != recommendResult.getData().get(recommendResult.getPlat_list().get(i).getPlat_type().toLowerCase())) {
                            gameList.addAll(recommendResult.getData().get(recommendResult.getPlat_list().get(i).getPlat_type().toLowerCase()));
                        }
                    }
                }
                InitApp.saveString("categoryId_" + categoryId, GsonUtils.beanToJSONString(gameList));
                startTime = System.currentTimeMillis();
                commonAdapter.setDates(gameList);
                if (!isLoad) {
                    isLoad = true;
                    AnimUtils.setAnim(getContext(), dataBinding.recycler);
                }
                if (gameList != null) {
                    // The count is formatted into totlal_game_txt from the flattened list size;
                    // for example, two groups of 3 and 4 items give 7.
                    dataBinding.itemNumberTv.setText(String.format(getString(R.string.totlal_game_txt), gameList.size()));
                }
            }
        });
        // Unlike HomeFragment, this observer only closes the dialog and shows no toast.
        viewModel.getErrorMesageMutableLiveData().observe(this, new Observer<ErrorMesage>() {
            @Override
            public void onChanged(ErrorMesage errorMesage) {
                dismissDialog();
            }
        });
        // The banner is fetched only while MainActivity.Adcontent is empty. Each content is joined
        // with a trailing space and then stored there for reuse.
        if (TextUtils.isEmpty(MainActivity.Adcontent)) {
            viewModel.getNoticeList();
            viewModel.getNoticeListResultMutableLiveData().observe(this, new Observer<NoticeListResult>() {
                @Override
                public void onChanged(NoticeListResult noticeListResult) {
                    if (noticeListResult != null && noticeListResult.getBanner() != null) {
                        String c = "";
                        for (int i = 0; i < noticeListResult.getBanner().size(); i++) {
                            c = c + noticeListResult.getBanner().get(i).getContent() + " ";
                        }
                        dataBinding.marqueeView.setText(c);
                        MainActivity.Adcontent = c;

                    }
                }
            });
        } else {
            dataBinding.marqueeView.setText(MainActivity.Adcontent);
        }


    }

    /**
     * The type is always 7, and the sub-category string picks the list.
     */
    private void initDates() {
        showDialog();
        viewModel.getChessListByType(7, categoryId);
    }

    private void initAdapter() {
        // A horizontal grid with a span count of 2 lays the items out in two rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(GridLayoutManager.HORIZONTAL);
        dataBinding.recycler.setLayoutManager(manager);
        // One item layout serves every sub-category, unlike HomeFragment's choice by category.
        commonAdapter = new CommonAdapter<GameInfoBean>(getActivity(), R.layout.item_list_game_dianzi, gameList) {
            @Override
            public void convert(ViewHolder holder, GameInfoBean bean, int position) {
                // For one second after new data, the duration grows by 50 ms per position from 200
                // ms; for example, position 2 runs for 300 ms. After that, item_entrance_anim1
                // plays when the last scroll was leftward or zero, and item_entrance_anim
                // otherwise.
                if (System.currentTimeMillis() - startTime < 1000) {
                    Animation loadAnimation1 = AnimationUtils.loadAnimation(
                            context, R.anim.item_entrance_anim);
                    int delay = 200 + (position * 50);
                    loadAnimation1.setDuration(delay);
                    holder.getView(R.id.big_bg).setAnimation(loadAnimation1);
                } else {
                    if (isLeft) {
                        Animation loadAnimation1 = AnimationUtils.loadAnimation(
                                context, R.anim.item_entrance_anim1);
                        holder.getView(R.id.big_bg).setAnimation(loadAnimation1);
                    } else {
                        Animation loadAnimation1 = AnimationUtils.loadAnimation(
                                context, R.anim.item_entrance_anim);
                        holder.getView(R.id.big_bg).setAnimation(loadAnimation1);
                    }
                }
                ImageView gameIv = holder.getView(R.id.game_iv1);

                // Always loads the image field, using the same placeholder and error images as
                // HomeFragment.
                Glide.with(getActivity()).load(bean.getImage()).error(R.mipmap.imgerror).placeholder(R.mipmap.zanwei1).into(gameIv);
                // Only the exact string "1" shows the game_iv2 overlay. The else branch resets it
                // for recycled holders.
                if (bean.getIs_weihu().equals("1")) {
                    holder.getView(R.id.game_iv2).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.game_iv2).setVisibility(View.GONE);
                }

                AnimUtil.setAnimView(gameIv);
                // The cast requires MainActivity as host. changeBgMusic1 runs before enterChess.
                gameIv.setOnClickListener(view -> {
                    MainActivity mainActivity = (MainActivity) QiPaiChildFragment.this.getActivity();
                    mainActivity.changeBgMusic1();
                    mainActivity.enterChess(bean);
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
                // Rightward movement clears isLeft, and any other dx sets it.
                if (dx > 0) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
        });
    }

    /**
     * Empties the list before it is handed to the adapter.
     */
    private void iniAdList() {
        gameList.clear();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
