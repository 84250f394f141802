/*
 * Shows one game category as a horizontally paged carousel of RealManFragment pages, with a
 * scrolling notice banner above it. setUpView reads the category id and asks the view model for
 * the game list. Two LiveData observers fill gameBeans, either from a fresh result or, on error,
 * from the JSON cached under "categoryId_<id>". initList then rebuilds mList and the pager from
 * gameBeans. The arrow buttons and the swipe-catching touch view both move through mList, whose
 * first and last pages are copies that let the carousel wrap around.
 */
package com.tallalia.vietnam_game.ui.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.azhon.basic.base.BaseLazyFragment;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.GameInfoBean;
import com.tallalia.vietnam_game.databinding.FragmentZhenren1Binding;
import com.tallalia.vietnam_game.ui.activity.MainActivity;
import com.tallalia.vietnam_game.utils.AnimUtils;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class ZhenRenFragment1 extends BaseLazyFragment<MainViewModel, FragmentZhenren1Binding> {

    /**
     * Pager pages in display order. initList replaces this list, and MyAdapter reads it directly,
     * so it must be filled before a new adapter is set on the pager.
     */
    private List<Fragment> mList = new ArrayList<>();

    /**
     * Games of this category, flattened across all platforms. They come from the network result
     * or, after an error, from the cached JSON.
     */
    private ArrayList<GameInfoBean> gameBeans = new ArrayList<>();
    MainActivity mainActivity;
    public static final String TAG = "index";
    public static final String TAG1 = "name";
    int categoryId;
    String name;
    int selectIndex = 0;
    /**
     * Makes the entrance animation on the pager run once, whichever observer delivers data first.
     */
    boolean isLoad = false;
    boolean isOneLoad = true;
    boolean isLoadViewpager = false;

    long startTime = 0;

    /**
     * The id and name are stored in the arguments Bundle under TAG and TAG1, so setUpView can read
     * them back, also after the fragment is recreated.
     */
    public static ZhenRenFragment1 newInstance(int categoryId, String name) {

        Bundle args = new Bundle();
        args.putInt(TAG, categoryId);
        args.putString(TAG1, name);
        ZhenRenFragment1 fragment = new ZhenRenFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_zhenren1;
    }

    @Override
    protected void setUpView() {
        isOneLoad = true;
        categoryId = getArguments().getInt(TAG);
        name = getArguments().getString(TAG1);

        // Scopes the model to this fragment, so each category page observes its own LiveData
        // instead of sharing one with sibling pages.
        viewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mainActivity = (MainActivity) getActivity();
        initAd();
        initDates();
        ((MainViewModel) viewModel).getErrorMesageMutableLiveDataIndex().observe(this, fastLotteryBeanCodeResult -> {
            dismissDialog();
            if (!TextUtils.isEmpty(InitApp.getString("categoryId_" + categoryId, ""))) {
                gameBeans = (ArrayList<GameInfoBean>) GsonUtils.getListFromJSON(InitApp.getString("categoryId_" + categoryId, ""), GameInfoBean.class);
                startTime = System.currentTimeMillis();
                if (!isLoad) {
                    isLoad = true;
                    AnimUtils.setAnim(getContext(), dataBinding.viewpager);
                }
                initList();

            }
            // Covers both a missing cache and a cached list that was empty. gameBeans is still
            // clear from initAd or from an earlier success in those cases.
            if (gameBeans == null || gameBeans.size() == 0) {
                dataBinding.noDateRy.setVisibility(View.VISIBLE);
                dataBinding.viewpager.setVisibility(View.GONE);
                dataBinding.noDateTv.setText(fastLotteryBeanCodeResult.errorMessage);
            } else {
                dataBinding.noDateRy.setVisibility(View.GONE);
                dataBinding.viewpager.setVisibility(View.VISIBLE);
            }
        });
        // The retry image hides the empty panel and repeats the request. Its result arrives
        // through the same two observers.
        dataBinding.noDateIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dataBinding.noDateRy.setVisibility(View.GONE);
                dataBinding.viewpager.setVisibility(View.VISIBLE);

                initDates();
            }
        });
        ((MainViewModel) viewModel).getCodeResultBeanMutableLiveData1().observe(this, fastLotteryBeanCodeResult -> {
            dismissDialog();
            gameBeans.clear();
            if (fastLotteryBeanCodeResult != null) {
                if (fastLotteryBeanCodeResult.getPlat_list() != null) {
                    for (int i = 0; i < fastLotteryBeanCodeResult.getPlat_list().size(); i++) {
                        // The data map is keyed by the lower-cased plat_type, so "ABC" in
                        // plat_list is looked up as "abc". Platforms with no entry are skipped.
                        if (fastLotteryBeanCodeResult.getData().get(fastLotteryBeanCodeResult.getPlat_list().get(i).getPlat_type().toLowerCase()) != null) {
                            gameBeans.addAll(fastLotteryBeanCodeResult.getData().get(fastLotteryBeanCodeResult.getPlat_list().get(i).getPlat_type().toLowerCase()));
                        }
                    }
                }
            }
            int realAccountBalanceLen = gameBeans.size();
            // Caches the flattened list per category, so the error observer can still show games
            // when a later request fails.
            InitApp.saveString("categoryId_" + categoryId, GsonUtils.beanToJSONString(gameBeans));
            startTime = System.currentTimeMillis();

            initList();
            if (!isLoad) {
                isLoad = true;
                AnimUtils.setAnim(getContext(), dataBinding.viewpager);
            }
        });
        ((MainViewModel) viewModel).getErrorMesageMutableLiveData().observe(this, fastLotteryBeanCodeResult -> {
            dismissDialog();
        });

        // MainActivity.Adcontent is static, so the notice text is fetched once. Later category
        // pages reuse the cached string without another request.
        if (TextUtils.isEmpty(MainActivity.Adcontent)) {
            viewModel.getNoticeList();
            ((MainViewModel) viewModel).getNoticeListResultMutableLiveData().observe(this, noticeListResult -> {
                if (noticeListResult != null) {
                    if (noticeListResult.getBanner() != null) {
                        String toptext = "";
                        // Joins every banner content with a trailing space. For example, banners
                        // "A" and "B" give "A B ".
                        for (int i = 0; i < noticeListResult.getBanner().size(); i++) {
                            toptext += (noticeListResult.getBanner().get(i).getContent() + " ");
                        }
                        dataBinding.marqueeView.setText(toptext);
                        MainActivity.Adcontent = toptext;
                    }
                }
            });
        } else {
            dataBinding.marqueeView.setText(MainActivity.Adcontent);
        }


        dataBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Both arrows stay visible on every page, including the wrap-around copies.
                dataBinding.leftIv.setVisibility(View.VISIBLE);
                dataBinding.rightIv.setVisibility(View.VISIBLE);
            }
        });

        // Real items sit at 1..n and mList has n+2 pages. For n=3 the size is 5: from page 1 it
        // animates to page 0, the copy of the last item. After 500 ms it jumps without animation
        // to page 3, the real last item.
        dataBinding.leftIv.setOnClickListener(v -> {
            if (dataBinding.viewpager.getCurrentItem() == 1) {
                dataBinding.viewpager.setCurrentItem(0);
                new Handler().postDelayed(() -> {
                    dataBinding.viewpager.setCurrentItem(mList.size() - 2, false);
                }, 500);
            } else {
                if (dataBinding.viewpager.getCurrentItem() > 0) {
                    dataBinding.viewpager.setCurrentItem(dataBinding.viewpager.getCurrentItem() - 1);
                }
            }
        });
        dataBinding.rightIv.setOnClickListener(v -> {
            // From the real last item, page n, it asks for a page past the end. ViewPager2 clamps
            // this to the last page, the copy of the first item. After 500 ms it jumps back to
            // page 1. For n=3 the path is 3, 4, 1.
            if (dataBinding.viewpager.getCurrentItem() == mList.size() - 2) {
                dataBinding.viewpager.setCurrentItem(mList.size() + 1);
                new Handler().postDelayed(() -> {
                    dataBinding.viewpager.setCurrentItem(1, false);
                }, 500);
            } else {
                // Already on the copy page at the end: the click is ignored, and the delayed jump
                // moves the pager on.
                if (dataBinding.viewpager.getCurrentItem() == mList.size() - 1) {

                } else {
                    dataBinding.viewpager.setCurrentItem(dataBinding.viewpager.getCurrentItem() + 1);
                }
            }
        });


        // The overlay decides swipes itself, using only the horizontal distance between
        // finger-down and finger-up.
        dataBinding.touchView.setOnTouchListener(new View.OnTouchListener() {
            float xDown, xUp, xDistance;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xDown = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        xUp = event.getX();
                        xDistance = xUp - xDown;
                        // A drag of more than 100 px to the right goes to the previous page, and
                        // one to the left goes to the next. Shorter moves do nothing.
                        if (xDistance > 100) {
                            dataBinding.leftIv.performClick();
                        } else if (xDistance < -100) {
                            dataBinding.rightIv.performClick();
                        }
                        break;
                }
                // Returning true consumes every touch, so the pager underneath never receives drag
                // gestures and moves only through the arrow clicks.
                return true;
            }
        });
    }

    /**
     * Shows the loading dialog. Each observer dismisses it when its result or error arrives.
     */
    private void initDates() {
        showDialog();
        viewModel.getChessListByType(categoryId);
    }

    private void initAd() {
        gameBeans.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void showError(Object errorMsg) {

    }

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


    /**
     * Rebuilds the pages from gameBeans. It must run after gameBeans changes, because mList holds
     * fragments made from the list at call time.
     */
    private void initList() {
        isLoadViewpager = false;
        mList = new ArrayList<>();
        // Nothing to page through: show an empty pager instead of wrapping around missing items
        if (gameBeans == null || gameBeans.isEmpty()) {
            dataBinding.viewpager.setAdapter(new MyAdapter(getActivity()));
            return;
        }
        // Pages are wrapped with the last item in front and the first item at the end for endless scrolling
        mList.add(RealManFragment.newInstance(gameBeans.get(gameBeans.size() - 1)));
        for (int i = 0; i < gameBeans.size(); i++) {
            mList.add(RealManFragment.newInstance(gameBeans.get(i)));
        }
        mList.add(RealManFragment.newInstance(gameBeans.get(0)));
        MyAdapter myAdapter = new MyAdapter(getActivity());
        dataBinding.viewpager.setAdapter(myAdapter);
        // The limit equals the page count, so every page, copies included, stays alive and keeps
        // its state while the user scrolls.
        dataBinding.viewpager.setOffscreenPageLimit(mList.size());
        // Starts on the first real item, not on the copy at index 0.
        dataBinding.viewpager.setCurrentItem(1, false);
    }

    /**
     * Hands the pre-built fragments in mList to ViewPager2. It is tied to the child fragment
     * manager and the view lifecycle, so its pages go away with this fragment's view.
     */
    public class MyAdapter extends FragmentStateAdapter {

        public MyAdapter(@NonNull FragmentActivity fragmentActivity) {
            // The activity argument is not used; the constructor uses this fragment's own manager
            // and view lifecycle.
            super(ZhenRenFragment1.this.getChildFragmentManager(), ZhenRenFragment1.this.getViewLifecycleOwner().getLifecycle());
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the existing instance at that position, not a new fragment.
            return mList.get(position);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
