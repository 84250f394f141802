/*
 * Shows a horizontally scrolling, two-row grid of games for one category, loaded through
 * MainViewModel and mirrored into a string cache in InitApp. setUpView reads the category from the
 * arguments, builds the adapter, starts a request and registers the observers. Category 0 uses the
 * recommend call and its result stream. Other categories use the list-by-type call, whose
 * per-platform groups are flattened into one list. Each successful load is saved as JSON under a
 * key for its category, and the index-error observer reads that key back when a load fails. The
 * fields startTime and isLeft, written by the observers and the scroll listener, decide which
 * entrance animation each bound item gets.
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
import com.tallalia.vietnam_game.bean.RecommendResult;
import com.tallalia.vietnam_game.bean.RecommendResult1;
import com.tallalia.vietnam_game.databinding.FragmentHomeBinding;
import com.tallalia.vietnam_game.ui.activity.MainActivity;
import com.tallalia.vietnam_game.utils.AnimUtils;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.utils.LogUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;

public class HomeFragment extends BaseLazyFragment<MainViewModel, FragmentHomeBinding> {
    /**
     * Bundle keys written by newInstance and read back in setUpView.
     */
    public static final String TAG = "index";
    public static final String TAG1 = "name";
    /**
     * A value of 0 selects the recommend request and cache key, and 3 selects the alternate item
     * layout in initAdapter.
     */
    int categoryId;
    String name;
    /**
     * The adapter gets the current list through setDates after each load. Some observers replace
     * this reference with a new list, and others clear and refill it in place.
     */
    private ArrayList<GameInfoBean> gameList = new ArrayList<>();
    CommonAdapter commonAdapter;
    /**
     * Time of the most recent data set. Items bound within 1000 ms of it get the staggered
     * entrance animation.
     */
    long startTime = 0;
    /**
     * Makes AnimUtils.setAnim on the recycler run at most once for this fragment instance,
     * whichever observer delivers data first.
     */
    boolean isLoad = false;
    /**
     * Last horizontal scroll direction. A dx of 0 or less counts as left.
     */
    boolean isLeft = false;

    /**
     * Creating the fragment any other way leaves no arguments, and setUpView needs them.
     */
    public static HomeFragment newInstance(int index, String name) {
        Bundle args = new Bundle();
        args.putInt(TAG, index);
        args.putString(TAG1, name);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void setUpView() {
        LogUtils.i("", "XHX-->HomeFragment");
        // Bundle.getInt returns 0 when the key is absent, so a missing index falls back to the
        // recommend list.
        categoryId = getArguments().getInt(TAG);
        name = getArguments().getString(TAG1);
        // Replaces the activity-scoped model from initViewModel with one scoped to this fragment.
        // All the observers and requests below use this instance.
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        iniAdList();
        initAdapter();
        initDates();
        // On load failure, fall back to the list cached from the last successful load
        viewModel.getErrorMesageMutableLiveDataIndex().observe(this, errorMesage -> {
            dismissDialog();
            // Category 0 reads "recommend_list", which the recommend observer writes. Other
            // categories read "categoryId_<id>", which the list-by-type observer writes; for
            // example, category 5 uses "categoryId_5".
            if (categoryId == 0) {
                if (!TextUtils.isEmpty(InitApp.getString("recommend_list", ""))) {
                    gameList = (ArrayList<GameInfoBean>) GsonUtils.getListFromJSON(InitApp.getString("recommend_list", ""), GameInfoBean.class);
                    startTime = System.currentTimeMillis();
                    commonAdapter.setDates(gameList);
                    if (!isLoad) {
                        isLoad = true;
                        AnimUtils.setAnim(getContext(), dataBinding.recycler);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(InitApp.getString("categoryId_" + categoryId, ""))) {
                    gameList = (ArrayList<GameInfoBean>) GsonUtils.getListFromJSON(InitApp.getString("categoryId_" + categoryId, ""), GameInfoBean.class);
                    startTime = System.currentTimeMillis();
                    commonAdapter.setDates(gameList);
                    if (!isLoad) {
                        isLoad = true;
                        AnimUtils.setAnim(getContext(), dataBinding.recycler);
                    }
                }
            }

            // The empty panel shows the error text only when neither the cache nor an earlier load
            // left any items. Otherwise the grid stays visible with the old data.
            if (null == gameList || gameList.size() == 0) {
                dataBinding.noDateRy.setVisibility(View.VISIBLE);
                dataBinding.recycler.setVisibility(View.GONE);
                dataBinding.noDateTv.setText(errorMesage.errorMessage);

            } else {
                dataBinding.noDateRy.setVisibility(View.GONE);
                dataBinding.recycler.setVisibility(View.VISIBLE);
            }
        });
        // Retry restores the grid before requesting again, so the next failure can decide afresh
        // whether the empty panel is needed.
        dataBinding.noDateIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataBinding.noDateRy.setVisibility(View.GONE);
                dataBinding.recycler.setVisibility(View.VISIBLE);
                initDates();
            }
        });

        viewModel.getCodeResultBeanMutableLiveData().observe(this, new Observer<RecommendResult>() {
            @Override
            public void onChanged(RecommendResult recommendResult) {
                dismissDialog();
                // Only a non-empty reply replaces the list and the cache. An empty reply leaves
                // the previous items on screen, but the dialog is still dismissed.
                if (recommendResult != null && recommendResult.getData() != null && recommendResult.getData().size() > 0) {
                    gameList = (ArrayList<GameInfoBean>) recommendResult.getData();
                    InitApp.saveString("recommend_list", GsonUtils.beanToJSONString(gameList));
                    startTime = System.currentTimeMillis();
                    commonAdapter.setDates(gameList);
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
                // Errors whose text equals the unknown_error_txt resource are closed silently,
                // without a toast.
                if (!errorMesage.errorMessage.equals(getString(R.string.unknown_error_txt))) {
                    StringUtils.showToast(getActivity(), errorMesage.errorMessage);
                }
                dismissDialog();
            }
        });

        viewModel.getCodeResultBeanMutableLiveData1().observe(this, new Observer<RecommendResult1>() {
            @Override
            public void onChanged(RecommendResult1 recommendResult) {
                dismissDialog();
                // Refills the list in place by walking plat_list in order and appending the group
                // stored in data under each lowercased plat_type. For example, plat types
                // "PG","JILI" append data["pg"] then data["jili"], and any missing key is skipped.
                gameList.clear();
                if (null != recommendResult && null != recommendResult.getPlat_list()) {
                    for (int i = 0; i < recommendResult.getPlat_list().size(); i++) {
                        if (null != recommendResult.getData().get(recommendResult.getPlat_list().get(i).getPlat_type().toLowerCase())) {
                            gameList.addAll(recommendResult.getData().get(recommendResult.getPlat_list().get(i).getPlat_type().toLowerCase()));
                        }
                    }
                }
                // The list is saved even when it is empty. A later failure then reads a non-empty
                // JSON string that yields no items, so the empty panel appears.
                InitApp.saveString("categoryId_" + categoryId, GsonUtils.beanToJSONString(gameList));
                startTime = System.currentTimeMillis();
                commonAdapter.setDates(gameList);
                if (!isLoad) {
                    isLoad = true;
                    AnimUtils.setAnim(getContext(), dataBinding.recycler);
                }
            }
        });
        // The banner is requested only while the shared static string is empty. Once it is filled,
        // every later instance reuses it without a request.
        if (TextUtils.isEmpty(MainActivity.Adcontent)) {
            viewModel.getNoticeList();
            viewModel.getNoticeListResultMutableLiveData().observe(this, new Observer<NoticeListResult>() {
                @Override
                public void onChanged(NoticeListResult noticeListResult) {
                    if (noticeListResult != null && noticeListResult.getBanner() != null) {
                        String c = "";
                        // Each banner content is followed by one space; for example, "A" and "B"
                        // give "A B ".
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
     * Both branches show the loading dialog. It is closed by whichever result or error observer
     * fires.
     */
    private void initDates() {
        if (categoryId == 0) {
            showDialog();
            viewModel.recommend();
        } else {
            showDialog();
            viewModel.getChessListByType(categoryId);
        }
    }

    private void initAdapter() {
        // With horizontal orientation, the span count of 2 gives two rows, filled column by
        // column.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(GridLayoutManager.HORIZONTAL);
        dataBinding.recycler.setLayoutManager(manager);
        int layoutId = 0;
        if (categoryId == 3) {
            layoutId = R.layout.item_list_game1;
        } else {
            layoutId = R.layout.item_list_game;
        }
        commonAdapter = new CommonAdapter<GameInfoBean>(getActivity(), layoutId, gameList) {
            @Override
            public void convert(ViewHolder holder, GameInfoBean bean, int position) {
                // Within a second of new data, each item's duration is 200 + 50 × position ms; for
                // example, position 4 runs for 400 ms, so items settle one after another. After
                // that, the animation follows the scroll direction.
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
                // Only the recommend list prefers r_img, and it falls back to image when r_img is
                // empty.
                if (categoryId == 0) {
                    if (TextUtils.isEmpty(bean.getR_img())) {
                        Glide.with(getActivity()).load(bean.getImage()).error(R.mipmap.imgerror).placeholder(R.mipmap.zanwei1).into(gameIv);
                    } else {
                        Glide.with(getActivity()).load(bean.getR_img()).error(R.mipmap.imgerror).placeholder(R.mipmap.zanwei1).into(gameIv);
                    }

                } else {
                    Glide.with(getActivity()).load(bean.getImage()).error(R.mipmap.imgerror).placeholder(R.mipmap.zanwei1).into(gameIv);
                }
                // An is_weihu value of exactly "1" shows the game_iv2 overlay. Any other value
                // hides it, which also resets recycled holders.
                if (bean.getIs_weihu().equals("1")) {
                    holder.getView(R.id.game_iv2).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.game_iv2).setVisibility(View.GONE);
                }


                AnimUtil.setAnimView(gameIv);
                // The host must be MainActivity. The music change runs before enterChess receives
                // the tapped bean.
                gameIv.setOnClickListener(view -> {
                    MainActivity mainActivity = (MainActivity) HomeFragment.this.getActivity();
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
                // Records the direction each time the list moves, so convert picks
                // item_entrance_anim1 for leftward or zero movement and item_entrance_anim for
                // rightward movement.
                if (dx > 0) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
        });
    }

    /**
     * Empties the list before initAdapter hands it to the adapter, so the grid starts with no
     * items.
     */
    private void iniAdList() {
        gameList.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void setUpData() {
        // Binds the fragment's model to the layout and lets the binding follow this fragment's
        // lifecycle.
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }


    @Override
    protected MainViewModel initViewModel() {
        // Scoped to the host activity. setUpView later replaces it with a fragment-scoped
        // instance.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
