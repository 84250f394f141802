/*
 * Shows one game category as a horizontal list of image cards, with a fallback panel when nothing
 * loads and a scrolling banner line. setUpView reads the category id and name from the arguments,
 * builds the adapter around gameList, requests the list and registers the observers. A successful
 * response is flattened into gameList and cached as JSON under "categoryId_" plus the id, and a
 * failure restores that cache before deciding whether to show the empty panel. startTime and
 * isLeft are set by the observers and the scroll listener, and they choose each bound card's
 * entrance animation.
 */
package com.tallalia.vietnam_game.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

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
import com.tallalia.vietnam_game.bean.TypeActionBean;
import com.tallalia.vietnam_game.bean.GameInfoBean;
import com.tallalia.vietnam_game.databinding.FragmentDianjingBinding;
import com.tallalia.vietnam_game.ui.activity.MainActivity;
import com.tallalia.vietnam_game.utils.AnimUtils;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;

public class DianJingFragment extends BaseLazyFragment<MainViewModel, FragmentDianjingBinding> {
    public static final String TAG = "index";
    public static final String TAG1 = "name";
    CommonAdapter commonAdapter;

    private ArrayList<GameInfoBean> gameList = new ArrayList<>();
    String name;
    long startTime = 0;
    boolean isLoad = false;
    boolean isLeft = false;
    int categoryId;

    /**
     * Puts the index and name under TAG and TAG1, the keys setUpView reads back; an instance built
     * without this has no arguments, so getArguments() returns null there.
     */
    public static DianJingFragment newInstance(int index, String name) {
        Bundle args = new Bundle();
        args.putInt(TAG, index);
        args.putString(TAG1, name);
        DianJingFragment dianJingFragment = new DianJingFragment();
        dianJingFragment.setArguments(args);
        return dianJingFragment;
    }

    @Override
    protected void setUpView() {
        categoryId = getArguments().getInt(TAG);
        name = getArguments().getString(TAG1);
        // Scoped to this fragment, not to the activity as in initViewModel, so each category
        // instance observes its own LiveData; it is set before any observer below is registered.
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        iniAdList();
        initAdapter();
        initDates();
        viewModel.getErrorMesageMutableLiveDataIndex().observe(DianJingFragment.this, new Observer<TypeActionBean>() {
            @Override
            public void onChanged(TypeActionBean errorMesage) {
                dismissDialog();
                // Fall back to the cached list of this category when loading fails
                if (!TextUtils.isEmpty(InitApp.getString("categoryId_" + categoryId, ""))) {
                    // Replaces gameList with a new list, so the adapter only sees it through
                    // setDates.
                    gameList = (ArrayList<GameInfoBean>) GsonUtils.getListFromJSON(InitApp.getString("categoryId_" + categoryId, ""), GameInfoBean.class);
                    // Restarting startTime gives the rows bound in the next second the staggered
                    // entrance.
                    startTime = System.currentTimeMillis();
                    commonAdapter.setDates(gameList);
                    if (!isLoad) {
                        isLoad = true;
                        AnimUtils.setAnim(getContext(), dataBinding.recycler);
                    }
                }
                // If there is no usable cache and no earlier data, the server's error text fills
                // the empty panel.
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
        dataBinding.noDateIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataBinding.noDateRy.setVisibility(View.GONE);
                dataBinding.recycler.setVisibility(View.VISIBLE);
                // Retry: swaps the panel back to the list and repeats the request with the loading
                // dialog.
                initDates();
            }
        });
        this.viewModel.getCodeResultBeanMutableLiveData1().observe(DianJingFragment.this, codeResultBean -> {
            dismissDialog();
            // Cleared first so that repeated responses do not pile up; a null response or a null
            // plat_list leaves the list empty.
            gameList.clear();
            if (codeResultBean != null && codeResultBean.getPlat_list() != null) {
                for (int i = 0; i < codeResultBean.getPlat_list().size(); i++) {
                    // Each platform's plat_type, lowercased, is the key into the data map: "AG"
                    // looks up "ag". Platforms with no entry are skipped, and cards follow
                    // plat_list order.
                    if (codeResultBean.getData().get(codeResultBean.getPlat_list().get(i).getPlat_type().toLowerCase()) != null) {
                        gameList.addAll(codeResultBean.getData().get(codeResultBean.getPlat_list().get(i).getPlat_type().toLowerCase()));
                    }
                }
            }
            // The cache is overwritten on every successful response, an empty one included, and it
            // is what the error observer falls back to.
            InitApp.saveString("categoryId_" + categoryId, GsonUtils.beanToJSONString(gameList));
            startTime = System.currentTimeMillis();
            commonAdapter.setDates(gameList);
            // isLoad limits the whole-list animation to the first data that arrives, whether fresh
            // or cached.
            if (!isLoad) {
                isLoad = true;
                AnimUtils.setAnim(getContext(), dataBinding.recycler);
            }
        });
        this.viewModel.getErrorMesageMutableLiveData().observe(DianJingFragment.this, errorMesage -> dismissDialog());

        // The banner is fetched only while no instance has stored its text in
        // MainActivity.Adcontent; later instances reuse it.
        if (TextUtils.isEmpty(MainActivity.Adcontent)) {
            viewModel.getNoticeList();
            this.viewModel.getNoticeListResultMutableLiveData().observe(DianJingFragment.this, noticeListResult -> {
                if (noticeListResult != null && noticeListResult.getBanner() != null) {
                    String Adcontent = "";
                    for (int i = 0; i < noticeListResult.getBanner().size(); i++) {
                        // Each banner content is followed by one space, so "A" and "B" become "A B
                        // ".
                        Adcontent = Adcontent+(noticeListResult.getBanner().get(i).getContent())+" ";
                    }
                    dataBinding.marqueeView.setText(Adcontent);
                    MainActivity.Adcontent = Adcontent;
                }
            });
        } else {
            dataBinding.marqueeView.setText(MainActivity.Adcontent);
        }
    }


    private void initDates() {
        showDialog();
        viewModel.getChessListByType(categoryId);
    }

    private void initAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dataBinding.recycler.setLayoutManager(mLayoutManager);
        commonAdapter = new CommonAdapter<GameInfoBean>(getActivity(), R.layout.item_list_game_dianjing, gameList) {
            @Override
            public void convert(final ViewHolder holder, GameInfoBean dates, int position) {

                // Within one second of a data update, the duration grows with the position:
                // position 0 takes 200 ms and position 4 takes 400 ms. After that, the scroll
                // direction picks the animation.
                if (System.currentTimeMillis() - startTime < 1000) {
                    android.view.animation.Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_entrance_anim);
                    animation.setDuration(position * 50 + 200);
                    holder.getView(R.id.big_bg).setAnimation(animation);
                } else if (isLeft) {
                    holder.getView(R.id.big_bg).setAnimation(AnimationUtils.loadAnimation(context, R.anim.item_entrance_anim1));
                } else {
                    holder.getView(R.id.big_bg).setAnimation(AnimationUtils.loadAnimation(context, R.anim.item_entrance_anim));
                }

                ImageView imageView1 = holder.getView(R.id.game_iv1);

                Glide.with(getActivity()).
                        load(dates.getHbkimg())
                        .error(R.mipmap.zhanwei)
                        .placeholder(R.mipmap.zhanwei)
                        .into(imageView1);

                // Only the exact string "1" shows the game_iv2 overlay; any other value hides it,
                // because views are reused.
                if (dates.getIs_weihu().equals("1")) {
                    holder.getView(R.id.game_iv2).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.game_iv2).setVisibility(View.GONE);
                }
                AnimUtil.setAnimView(imageView1);
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast assumes the host activity is MainActivity.
                        MainActivity mainActivity = (MainActivity)getActivity();
                        mainActivity.changeBgMusic1();
                        mainActivity.enterChess(dates);
                    }
                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);

        dataBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Remember the scroll direction to pick the item entrance animation
                if (dx > 0) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
        });
    }

    /**
     * Only empties gameList before the adapter is created around it.
     */
    private void iniAdList() {
        gameList.clear();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Nothing is deferred here; the loading happens in setUpView.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setUpData() {
        // Binds the current viewModel to the layout and ties the layout's LiveData updates to this
        // fragment's lifecycle.
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_dianjing;
    }

    @Override
    protected MainViewModel initViewModel() {
        // Activity-scoped; setUpView replaces it with a fragment-scoped instance before observing.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
