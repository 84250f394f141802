/*
 * Shows the user's game results for a period chosen from five tabs: today, yesterday, week, month
 * and year. Tapping a tab restyles the tabs, stores the period key in quicktm and asks
 * MainViewModel for a report. The observed LiveData result fills the jackpot and total-win labels
 * and hands the per-game list to a RecyclerView adapter. When that list has rows, it also draws a
 * radar chart with one spoke per game. gameList is shared by the adapter, the chart entries and
 * the axis label formatter, so it is replaced and pushed to the adapter in one step.
 */
package com.tallalia.vietnam_game.ui.fragment.user;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.azhon.basic.base.BaseLazyFragment;
import com.azhon.basic.utils.AnimUtil;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.bean.GameSumReportBean;
import com.tallalia.vietnam_game.bean.GameSumReportBeanResult;
import com.tallalia.vietnam_game.databinding.FragmentMyZhanjiBinding;
import com.tallalia.vietnam_game.ui.activity.UserInfoActivity;
import com.tallalia.vietnam_game.ui.view.RadarMarkerView;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;

public class MyVipZhanjiFragment extends BaseLazyFragment<MainViewModel, FragmentMyZhanjiBinding> {
    public static MyVipZhanjiFragment newInstance() {
        return new MyVipZhanjiFragment();
    }
    /**
     * Host activity, used to switch the background music on every tab tap; set by a cast in
     * setUpView, so a host other than UserInfoActivity throws ClassCastException there.
     */
    UserInfoActivity activity;
    /**
     * Period key passed to the view model; initChange sets it to one of "today", "yesterday",
     * "week", "month" or "year".
     */
    String quicktm= "today";
    GameSumReportBeanResult gameSumReportBeanResult;
    /**
     * Rows for both the list and the chart; the observer reassigns it on each non-null report.
     */
    private ArrayList<GameSumReportBean> gameList = new ArrayList<>();
    CommonAdapter commonAdapter;

    @Override
    protected void lazyLoad() {
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_my_zhanji;
    }
    @Override
    protected void setUpView() {
        activity = (UserInfoActivity) getActivity();
        // Order matters: the list is cleared before initAdapter wraps it, and initChange(0) then
        // needs the adapter's views styled and selects the today tab.
        initTestDate();
        initAdapter();
        initChange(0);
        AnimUtil.setAnimViews(dataBinding.todayTv,dataBinding.yestodayTv,dataBinding.monthTv,dataBinding.weekTv,dataBinding.yearTv);
        dataBinding.todayTv.setOnClickListener(view -> {
            activity.changeBgMusic();
            initChange(0);
        });
        dataBinding.yestodayTv.setOnClickListener(view -> {
            activity.changeBgMusic();
            initChange(1);
        });
        dataBinding.weekTv.setOnClickListener(view -> {
            activity.changeBgMusic();
            initChange(2);
        });
        dataBinding.monthTv.setOnClickListener(view -> {
            activity.changeBgMusic();
            initChange(3);
        });
        dataBinding.yearTv.setOnClickListener(view -> {
            activity.changeBgMusic();
            initChange(4);
        });
        toDate();

        // The observer is bound to this fragment's lifecycle; each result replaces the stored
        // report before the views are updated.
        viewModel.getGameSumReportBeanResultMutableLiveData().observe(this, gameSumReportBeanResult -> {
            this.gameSumReportBeanResult = gameSumReportBeanResult;
            // A null report leaves the previous labels, list and chart on screen.
            if (gameSumReportBeanResult != null) {
                dataBinding.caijinTv.setText(this.gameSumReportBeanResult.getCj());
                dataBinding.yingliTv.setText(this.gameSumReportBeanResult.getTotal_win());
                if (this.gameSumReportBeanResult.getList() != null && this.gameSumReportBeanResult.getList().size() > 0) {
                    // A non-empty list becomes the shared gameList, so the adapter rows and the
                    // chart spokes come from the same data.
                    gameList = (ArrayList<GameSumReportBean>) this.gameSumReportBeanResult.getList();
                    commonAdapter.setDates(gameList);
                    setChart();
                } else {
                    // An empty or missing list empties the adapter and clears the chart instead of
                    // drawing a radar with no spokes.
                    gameList = new ArrayList<>();
                    commonAdapter.setDates(gameList);
                    dataBinding.chart1.clear();
                }
            }
        });

    }
    /**
     * Styles the radar web and attaches the tap marker, then builds the data; it is only called
     * from the non-empty branch of the observer.
     */
    private void setChart(){
        dataBinding.chart1.setBackgroundColor(getResources().getColor(R.color.transparent));
        dataBinding.chart1.getDescription().setEnabled(false);
        dataBinding.chart1.setWebLineWidth(1f);
        dataBinding.chart1.setWebColor(Color.LTGRAY);
        dataBinding.chart1.setWebLineWidthInner(1f);
        dataBinding.chart1.setWebColorInner(Color.LTGRAY);
        dataBinding.chart1.setWebAlpha(100);
        MarkerView mv = new RadarMarkerView(getActivity(), R.layout.radar_markerview);
        mv.setChartView(dataBinding.chart1); // For bounds control
        dataBinding.chart1.setMarker(mv); // Set the marker to the chart
        setData();
    }
    /**
     * Builds one radar entry per game from the absolute value of its sumwin, so losses plot
     * outward like wins. ch tracks the largest value and then gets 20 added as headroom; for
     * sumwin "-35.5" and "12" the entries are 35.5 and 12 and both axes end at 55.5. A sumwin that
     * is not a number makes parseFloat throw NumberFormatException.
     */
    private void setData() {
        int cnt = gameList.size();
        ArrayList<RadarEntry> yVals1 = new ArrayList<>();
        float ch=0;
        for (int i = 0; i < cnt; i++) {
            float val1 = Math.abs(Float.parseFloat(gameList.get(i).getSumwin()));
            // Entries are added in gameList order, which is the index the label formatter uses to
            // find each spoke's game name.
            yVals1.add(new RadarEntry(val1));
            if(val1>ch){
                ch=val1;
            }
        }
        ch+=20;

        dataBinding.chart1.animateXY(1400, 1400, Easing.EaseInOutQuad);
        XAxis xAxis = dataBinding.chart1.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(ch);
        // Maps a spoke index to its game name; the modulo wraps indices past the end, e.g. with 3
        // games, value 4 gives index 1. gameList is non-empty whenever this chart is built, so the
        // modulo never divides by zero.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return gameList.get((int) value % gameList.size()).getGametypenm();
            }
        });
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawLabels(true);
        YAxis yAxis = dataBinding.chart1.getYAxis();
        // One label slot per game, drawn in transparent text so the rings are spaced without
        // visible numbers.
        yAxis.setLabelCount(gameList.size(), false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(ch);
        yAxis.setTextColor(Color.TRANSPARENT);
        yAxis.setDrawLabels(true);
        Legend l = dataBinding.chart1.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(true);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(5f);
        l.setTextColor(Color.WHITE);
        // The outline colour is transparent, so only the filled shape shows; the empty label keeps
        // the legend entry blank.
        RadarDataSet set1 = new RadarDataSet(yVals1, "");
        set1.setColor(Color.TRANSPARENT);
        set1.setFillColor(Color.rgb(121, 162, 175));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Values are not drawn on the chart; the marker view set in setChart shows them on tap.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        dataBinding.chart1.setData(data);
        dataBinding.chart1.invalidate();
    }

    /**
     * Maps quicktm to a localized period label; any key other than the four named cases, including
     * "year", falls to the year label.
     */
    private String getTopName() {
        String toname = "";
        switch (quicktm){
            case "today":
                toname =getString(R.string.today_txt);
                break;
            case "week":
                toname =getString(R.string.week_txt);
                break;
            case "month":
                toname =getString(R.string.mouth1_txt);
                break;
            case "yesterday":
                toname =getString(R.string.yestoday_txt);
                break;
            default:
                toname =getString(R.string.year_txt);
                break;
        }
        return toname;
    }
    /**
     * Resets all five tabs to the unselected background and text style, then highlights the one
     * for type (0 today, 1 yesterday, 2 week, 3 month, 4 year), stores its key and requests that
     * period's report. A type outside 0 to 4 leaves every tab unselected and sends no request.
     */
    private void initChange(int type){
        dataBinding.todayTv.setBackgroundResource(R.mipmap.zhanji_false);
        dataBinding.yestodayTv.setBackgroundResource(R.mipmap.zhanji_false);
        dataBinding.monthTv.setBackgroundResource(R.mipmap.zhanji_false);
        dataBinding.weekTv.setBackgroundResource(R.mipmap.zhanji_false);
        dataBinding.yearTv.setBackgroundResource(R.mipmap.zhanji_false);

        StringUtils.setTextViewStylesFs(getActivity(),dataBinding.todayTv,dataBinding.yestodayTv,dataBinding.monthTv,dataBinding.weekTv,dataBinding.yearTv);
        switch (type){
            case 0:
                dataBinding.todayTv.setBackgroundResource(R.mipmap.zhanji_true);
                StringUtils.setTextViewStylesT(getActivity(),dataBinding.todayTv);

                quicktm = "today";
                toDate();
                break;
            case 1:
                dataBinding.yestodayTv.setBackgroundResource(R.mipmap.zhanji_true);
                StringUtils.setTextViewStylesT(getActivity(),dataBinding.yestodayTv);

                quicktm = "yesterday";
                toDate();
                break;
            case 2:
                dataBinding.weekTv.setBackgroundResource(R.mipmap.zhanji_true);
                StringUtils.setTextViewStylesT(getActivity(),dataBinding.weekTv);

                quicktm = "week";
                toDate();
                break;
            case 3:
                dataBinding.monthTv.setBackgroundResource(R.mipmap.zhanji_true);
                StringUtils.setTextViewStylesT(getActivity(),dataBinding.monthTv);

                quicktm = "month";
                toDate();
                break;
            case 4:
                dataBinding.yearTv.setBackgroundResource(R.mipmap.zhanji_true);
                StringUtils.setTextViewStylesT(getActivity(),dataBinding.yearTv);

                quicktm = "year";
                toDate();
                break;
        }
    }
    /**
     * Only starts the request; the result comes back through the LiveData observed in setUpView.
     */
    private void toDate(){
        viewModel.gameSumReport(quicktm);
    }
    /**
     * Empties gameList in place, so the adapter built next starts with no rows.
     */
    private void initTestDate() {
        gameList.clear();
    }

    private void initAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        dataBinding.recycler.setLayoutManager(layoutManager);
        // The adapter starts with the current gameList reference; later reports reach it through
        // setDates.
        commonAdapter = new CommonAdapter<GameSumReportBean>(getActivity(), R.layout.item_list_zhanji,gameList) {
            @Override
            public void convert(ViewHolder holder, GameSumReportBean gameSumReportBean, int i) {
                LinearLayout big_bg = holder.getView(R.id.big_bg);
                holder.setText(R.id.item_1,gameSumReportBean.getGametypenm());
                holder.setText(R.id.item_2,gameSumReportBean.getNums());
                holder.setText(R.id.item_3,gameSumReportBean.getSumwin());
                // Alternate row backgrounds; the last row uses the rounded-bottom variant
                if (i % 2 == 1) {
                    big_bg.setBackgroundResource(R.drawable.item_1d1e1e_bg);
                    // The last-row check uses the fragment's gameList, which is the list most
                    // recently passed to setDates.
                    if(i==gameList.size()-1) big_bg.setBackgroundResource(R.drawable.item_1d1e1e_bot_bg);
                } else {
                    big_bg.setBackgroundResource(R.drawable.item_242422_bg);
                    if(i==gameList.size()-1) big_bg.setBackgroundResource(R.drawable.item_242422_bot_bg);
                }
                big_bg.setOnClickListener(view -> {

                });
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpData() {
        // Binding the view model and a lifecycle owner lets LiveData expressions in the layout
        // update on their own.
        dataBinding.setModel(viewModel);
        dataBinding.setLifecycleOwner(this);
    }

    @Override
    protected MainViewModel initViewModel() {
        // The view model is scoped to the host activity, so this fragment shares one instance and
        // its LiveData with the activity's other users of MainViewModel.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
