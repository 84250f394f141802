/*
 * Shows a centered, immersive popup with three tabs: activities (0), tasks (1) and notices (2).
 * Each tab has a left category list in recycler and a right pane for the chosen category.
 * changeIndex is the hub: it restyles the tab buttons, puts fresh adapters on the two shared
 * RecyclerViews and starts one Api request, whose main-thread callback refills the left list and
 * then rebuilds the right pane for that tab's remembered selection index. Activity items open a
 * detail pane (infoLy) filled first from the item and then from acDetail, while notices render as
 * HTML in webview. All requests share one loading dialog, and login, game jumps and sound checks
 * go out through OnToToastListener.
 */
package com.tallalia.vietnam_game.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.utils.AnimUtil;
import com.azhon.basic.view.LoadingDialog;
import com.bumptech.glide.Glide;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.adapter.comm.CommonAdapter;
import com.tallalia.vietnam_game.adapter.comm.ViewHolder;
import com.tallalia.vietnam_game.api.Api;
import com.tallalia.vietnam_game.api.BaseObserver;
import com.tallalia.vietnam_game.api.Result;
import com.tallalia.vietnam_game.bean.ActResult;
import com.tallalia.vietnam_game.bean.ActivityBean;
import com.tallalia.vietnam_game.bean.GameInfoBean;
import com.tallalia.vietnam_game.bean.NoticeBean;
import com.tallalia.vietnam_game.bean.NoticeListResult;
import com.tallalia.vietnam_game.bean.RwBean;
import com.tallalia.vietnam_game.bean.RwTypeBean;
import com.tallalia.vietnam_game.bean.SettingBean;
import com.tallalia.vietnam_game.bean.TaskResult;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.activity.ActActivity;
import com.tallalia.vietnam_game.ui.view.CircleImageView;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.utils.GsonUtils;
import com.tallalia.vietnam_game.utils.LogUtils;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class ToastDialog extends Dialog {


    /**
     * Receiver for login, task and sound callbacks; it may stay null, and every call site in this
     * class checks it before calling.
     */
    OnToToastListener onToLoginListener;

    /**
     * Left-list adapter for the task tab; initListTask builds a new one on each switch to tab 1,
     * and rwList later hands it the fetched types.
     */
    CommonAdapter commonAdapterTask;

    /**
     * Can be called any time after construction; the click handlers read the field when they fire,
     * so a listener set after show still receives callbacks.
     */
    public void setOnToVipListener( OnToToastListener onToLoginListener) {
        this.onToLoginListener = onToLoginListener;
    }
    MusicServer musicServer;

    /**
     * type picks the tab opened in onCreate: 0 activities, 1 tasks, 2 notices; for any other value
     * no case of changeIndex runs, so neither list gets an adapter and no request is sent.
     */
    public ToastDialog(Context context, int type) {
        super(context, R.style.MaterialDesignDialog1);
        this.mContext=context;
        this.type=type;

    }
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_toast);

        // Every view must be bound before changeIndex(type) below, because it touches all of them.
        infoLy= (ScrollView) findViewById(R.id.info_ly);
        logoIv= (ImageView) findViewById(R.id.logo_iv);
        infoIv= (WebView) findViewById(R.id.info_iv);

        webview= (WebView) findViewById(R.id.webview);
        huodongLy= (LinearLayout) findViewById(R.id.huodong_ly);
        huodongTv= (TextView) findViewById(R.id.huodong_tv);
        renwuLy= (LinearLayout) findViewById(R.id.renwu_ly);
        renwuTv= (TextView) findViewById(R.id.renwu_tv);
        gonggaoLy= (LinearLayout) findViewById(R.id.gonggao_ly);
        gonggaoTv= (TextView) findViewById(R.id.gonggao_tv);
        nohavDataRv= (RelativeLayout) findViewById(R.id.no_date_ry);
        noDataTv= (TextView) findViewById(R.id.no_date_tv);
        toClose= (TextView) findViewById(R.id.to_close);
        coloseIv= (ImageView) findViewById(R.id.colose_iv);
        dianjishenqingIv= (ImageView) findViewById(R.id.dianjishenqing_iv);
        recycler= (RecyclerView) findViewById(R.id.recycler);
        recyclerRight= (RecyclerView) findViewById(R.id.recycler_right);

        // Opens the starting tab, which also sends that tab's first request and shows the loading
        // dialog.
        changeIndex(type);

        // Plays the close sound through the static MusicServer helper before dismissing.
        coloseIv.setOnClickListener(v -> {
            MusicServer.playOne(getContext(), RawUtils.getRaw("guanbi"));
            dismiss();
        });
        // Leaves the activity detail pane and returns to the right-hand list; toClose only becomes
        // visible after acDetail succeeds.
        toClose.setOnClickListener(v -> {
            recyclerRight.setVisibility(View.VISIBLE);
            infoLy.setVisibility(View.GONE);
            toClose.setVisibility(View.GONE);
        });
        // Apply button: with no token the listener's login flow takes over, otherwise ActActivity
        // starts; the popup is dismissed in both cases, even when no listener is set.
        dianjishenqingIv.setOnClickListener(v -> {
            if( onToLoginListener!=null){
                onToLoginListener.checkAudio();
            }
            if(TextUtils.isEmpty(InitApp.getToken())){
                if(onToLoginListener!=null){
                    onToLoginListener.toLoginUser();
                }
            }else{
                Intent intent=new Intent(getContext(), ActActivity.class);
                getContext().startActivity(intent);
            }
            dismiss();

        });
        // Tab buttons rerun changeIndex, which builds new adapters and refetches the tab's data
        // even when that tab is already selected.
        huodongLy.setOnClickListener(v -> {
            if( onToLoginListener!=null){
                onToLoginListener.checkAudio();
            }
            changeIndex(0);});
        renwuLy.setOnClickListener(v ->{
            if( onToLoginListener!=null){
                onToLoginListener.checkAudio();
            }

            changeIndex(1);} );
        gonggaoLy.setOnClickListener(v ->  {
            if( onToLoginListener!=null){
                onToLoginListener.checkAudio();
            }

            changeIndex(2);});

        // Centers the window and sizes it to the layout's content rather than to the theme's
        // default size.
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;//设置重力
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);


    }



    /**
     * Hides the status and navigation bars with sticky immersive flags; the API 19 check guards
     * SYSTEM_UI_FLAG_IMMERSIVE_STICKY, which older releases lack.
     */
    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (Build.VERSION.SDK_INT >= 19) {
            view.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * The window is shown while non-focusable, so gaining focus cannot bring the system bars back
     * before the immersive flags are applied to the decor view; clearing the flag afterwards lets
     * the dialog take key focus again.
     */
    @Override
    public void show() {
        //Set the dialog to not focusable
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        //Set the dialog to immersive
        fullScreenImmersive(getWindow().getDecorView());
        //Clear the not focusable flag from the window
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
    /**
     * Single loader shared by every request in this class; see showDialog and dismissDialog.
     */
    private LoadingDialog loadingDialog;

    /**
     * recycler lists a tab's categories; recyclerRight shows the chosen category's items and is
     * reused by all three tabs, each with its own adapter.
     */
    private RecyclerView recycler,recyclerRight;

    private LinearLayout gonggaoLy,huodongLy,renwuLy;
    private TextView gonggaoTv,huodongTv,renwuTv,toClose,noDataTv;
    private RelativeLayout nohavDataRv;

    /**
     * Notice body view, made visible only by tab 2.
     */
    private WebView webview;
    private WebView infoIv;
    /**
     * Activity detail pane (logoIv plus infoIv HTML) that changeAct shows in place of
     * recyclerRight.
     */
    private ScrollView infoLy;
    private ImageView logoIv;
    private ImageView dianjishenqingIv;
    private ImageView coloseIv;

    CommonAdapter commonAdapterTaskRight;
    private ArrayList<SettingBean> actionBeans = new ArrayList<>();
    /**
     * Task types and the chosen type's tasks; the adapters are built over these list objects and
     * receive them again through setDates, so the lists are cleared and refilled in place rather
     * than reassigned.
     */
    private ArrayList<RwTypeBean> rwBeanArrayList = new ArrayList<>();
    private ArrayList<RwBean> rwBeanArrayListRight = new ArrayList<>();
    /**
     * Activity categories and the chosen category's activities, handled in the same in-place way.
     */
    private ArrayList<RwTypeBean> acBeanArrayList = new ArrayList<>();
    private ArrayList<ActivityBean> acBeanArrayListRight = new ArrayList<>();
    private ArrayList<NoticeBean> noticeBeans = new ArrayList<>();

    CommonAdapter commonAdapterNotice,commonAdapterAct,commonAdapterActRight;
    String tilte = "";

    /**
     * Selected row per tab. The values survive tab switches and refetches, so reopening a tab
     * reselects the same position; if a refetched list is shorter, the index is out of range and
     * the right side is not filled.
     */
    int selectIndex = 0;
    int selectIndexHuodong = 0;
    int selectIndexGongGao = 0;

    //0表示活动,1表示任务,2公告
    int type=0;
    /**
     * Last responses, kept so initLoc and initLocAct can look up a category's items by key after
     * the lists are built.
     */
    private TaskResult taskResult;
    private NoticeListResult noticeListResult;
    private ActResult actResult;
    /**
     * Callbacks the popup hands to its host; toFinishTask receives a GameInfoBean built from a
     * task's game code and jump type.
     */
    public interface OnToToastListener {
        public void toLoginUser();
        public void toGame(GameInfoBean gameInfoBean);
        public void toFinishTask(GameInfoBean gameInfoBean);
        public void checkAudio();
    }


    /**
     * Fetches tasks. On success the left list becomes the result's task types and the right list
     * is rebuilt for selectIndex; on failure the right list is replaced by the no-data view
     * showing the server message. The callback uses whichever adapter objects the fields hold when
     * the response arrives.
     */
    public void rwList() {
        showDialog();
        Api.getInstance().rwList(InitApp.getToken()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<Result<TaskResult>>() {

                    @Override
                    public void onSuccess(Result<TaskResult> stringResult) {
                        dismissDialog();

                        LogUtils.i("任务数据："+ GsonUtils.beanToJSONString(stringResult.d));



                        rwBeanArrayList.clear();
                        // A null payload or a null type list leaves the left list empty, so
                        // initLoc then finds nothing at selectIndex.
                        taskResult = stringResult.d;

                        if(taskResult!=null&&taskResult.getRwtype()!=null)
                            rwBeanArrayList.addAll(taskResult.getRwtype());
                        commonAdapterTask.setDates(rwBeanArrayList);
                        LogUtils.i("任务数据111："+ GsonUtils.beanToJSONString(rwBeanArrayList));

                        rwBeanArrayListRight.clear();
                        initLoc(selectIndex);


                    }


                    @Override
                    public void onError(int code, String msg) {
                        dismissDialog();
                        LogUtils.i("任务数据："+ msg);
                        recyclerRight.setVisibility(View.GONE);
                        nohavDataRv.setVisibility(View.VISIBLE);
                        noDataTv.setText(msg);
                    }
                });
    }
    /**
     * Same flow as rwList for activities, keyed by selectIndexHuodong; an error only closes the
     * loader and leaves whatever the lists already held.
     */
    private void acList() {
        showDialog();
        Api.getInstance().acList(InitApp.getToken()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<Result<ActResult>>() {

                    @Override
                    public void onSuccess(Result<ActResult> stringResult) {
                        dismissDialog();
                        acBeanArrayList.clear();
                        actResult = stringResult.d;

                        if(actResult!=null&&actResult.getYhtype()!=null)
                            acBeanArrayList.addAll(actResult.getYhtype());
                        commonAdapterAct.setDates(acBeanArrayList);
                        acBeanArrayListRight.clear();
                        initLocAct(selectIndexHuodong);


                    }


                    @Override
                    public void onError(int code, String msg) {
                        dismissDialog();
                    }
                });
    }
    /**
     * Loads notice titles into the left list and renders the notice at selectIndexGongGao; an
     * error only closes the loader.
     */
    private void getNoticeList() {
        showDialog();

        Api.getInstance().getNoticeList(InitApp.getToken()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<Result<NoticeListResult>>() {

                    @Override
                    public void onSuccess(Result<NoticeListResult> stringResult) {
                        dismissDialog();
                        noticeBeans.clear();
                        noticeListResult = stringResult.d;

                        if(noticeListResult!=null&&noticeListResult.getUp()!=null)
                            noticeBeans.addAll(noticeListResult.getUp());
                        commonAdapterNotice.setDates(noticeBeans);
                        initLocNotice(selectIndexGongGao);
                    }


                    @Override
                    public void onError(int code, String msg) {
                        dismissDialog();
                    }
                });
    }
    /**
     * Rebuilds the activity list for one category. The result's yh map is looked up with "type_"
     * plus the lowercased category id, so id "ABC" gives "type_abc", and that entry's values are
     * added in the map's iteration order. A missing entry swaps the list for the no-data view, and
     * an index past the category count leaves the list empty. The detail pane is closed first in
     * every case.
     */
    private void initLocAct(int index) {
        recyclerRight.setVisibility(View.VISIBLE);
        infoLy.setVisibility(View.GONE);
        acBeanArrayListRight.clear();
        if(acBeanArrayList!=null&&acBeanArrayList.size()>index){
            if(actResult.getYh().get("type_"+acBeanArrayList.get(index).getId().toLowerCase())!=null){
                recyclerRight.setVisibility(View.VISIBLE);
                nohavDataRv.setVisibility(View.GONE);
                // acBeanArrayList was filled from getYhtype in the same order, so this lookup uses
                // the same key as the check above.
                Map<String, ActivityBean> t=(Map<String, ActivityBean>) actResult.getYh().get("type_"+actResult.getYhtype().get(index).getId().toLowerCase());
                for(String s:t.keySet()){
                    acBeanArrayListRight.add(t.get(s));
                }
            }else{
                recyclerRight.setVisibility(View.GONE);
                nohavDataRv.setVisibility(View.VISIBLE);
            }
        }


        commonAdapterActRight.setDates(acBeanArrayListRight);
    }

    /**
     * Task counterpart of initLocAct: the rw map is keyed by the lowercased type id with no
     * prefix, and its value is taken as a collection of RwBean and added as is. Unlike initLocAct
     * it does not close the detail pane.
     */
    private void initLoc(int index) {
        rwBeanArrayListRight.clear();
        if(rwBeanArrayList!=null&&rwBeanArrayList.size()>index){
            if(taskResult.getRw().get(rwBeanArrayList.get(index).getId().toLowerCase())!=null){
                recyclerRight.setVisibility(View.VISIBLE);
                nohavDataRv.setVisibility(View.GONE);
                rwBeanArrayListRight.addAll((Collection<? extends RwBean>) taskResult.getRw().get(taskResult.getRwtype().get(index).getId().toLowerCase()));
            }else{
                recyclerRight.setVisibility(View.GONE);
                nohavDataRv.setVisibility(View.VISIBLE);
            }

        }


        commonAdapterTaskRight.setDates(rwBeanArrayListRight);
    }

    /**
     * Switches tabs. All three buttons are reset to the unselected image, and the no-data view,
     * detail pane and back button are hidden; then the chosen case restyles its button, installs
     * fresh adapters and fetches. The adapters must exist before the fetch, because the success
     * callbacks call setDates on them.
     */
    private void changeIndex(int index) {
        //0表示活动,1表示任务,2公告
        huodongLy.setBackgroundResource(R.mipmap.toast_left_false);
        renwuLy.setBackgroundResource(R.mipmap.toast_left_false);
        gonggaoLy.setBackgroundResource(R.mipmap.toast_left_false);
        nohavDataRv.setVisibility(View.GONE);
        infoLy.setVisibility(View.GONE);
        toClose.setVisibility(View.GONE);


        switch (index) {
            case 0:
                recyclerRight.setVisibility(View.VISIBLE);
                webview.setVisibility(View.GONE);
                // Only the activity tab shows the apply button.
                dianjishenqingIv.setVisibility(View.VISIBLE);
                huodongLy.setBackgroundResource(R.mipmap.toast_left_true);
                initListAct();
                acList();

                break;
            case 1:
                recyclerRight.setVisibility(View.VISIBLE);
                webview.setVisibility(View.GONE);
                dianjishenqingIv.setVisibility(View.GONE);
                initListTask();
                rwList();
                renwuLy.setBackgroundResource(R.mipmap.toast_left_true);
                break;
            case 2:
                recyclerRight.setVisibility(View.GONE);
                webview.setVisibility(View.VISIBLE);
                dianjishenqingIv.setVisibility(View.GONE);
                // Ends with a fully transparent background so the dialog artwork behind the
                // WebView shows through the notice HTML.
                webview.setBackgroundResource(R.mipmap.toast_riaght_bg);
                webview.setBackgroundColor(Color.argb(0,0,0,0));
                webview.getBackground().setAlpha(0);

                gonggaoLy.setBackgroundResource(R.mipmap.toast_left_true);
                initListNotice();
                getNoticeList();

                break;
        }

    }

    /**
     * Builds both task adapters: the left one lists task types and calls initLoc on tap, and the
     * right one renders each task with its progress and an action button.
     */
    private void initListTask() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        commonAdapterTask = new CommonAdapter<RwTypeBean>(getContext(), R.layout.set_left_list1, rwBeanArrayList) {

            @Override
            public void convert(ViewHolder holder, RwTypeBean bean, int index) {
                holder.setText(R.id.item_title_tv, bean.getName());
                // The selected row gets the highlight image and no bottom divider; every other row
                // is transparent and keeps its divider.
                if (selectIndex == index) {
                    holder.getView(R.id.big_bg).setBackgroundResource(R.mipmap.set_left_true_bg);
                    holder.getView(R.id.bot_line_iv).setVisibility(View.GONE);
                    StringUtils.setTextViewStylesT(getContext(),(TextView) holder.getView(R.id.item_title_tv));

                } else {
                    holder.getView(R.id.big_bg).setBackgroundColor(getContext().getColor(R.color.transparent));
                    holder.getView(R.id.bot_line_iv).setVisibility(View.VISIBLE);
                    StringUtils.setTextViewStylesF(getContext(),(TextView) holder.getView(R.id.item_title_tv));

                }

                holder.getView(R.id.big_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // notifyDataSetChanged redraws every row so the old highlight clears, and
                        // then initLoc refills the right list for the new type.
                        selectIndex = index;
                        notifyDataSetChanged();
                        if(onToLoginListener!=null){
                            onToLoginListener.checkAudio();
                        }
                        initLoc(selectIndex);
                    }
                });


            }
        };
        recycler.setAdapter(commonAdapterTask);





        recyclerRight.setLayoutManager(new LinearLayoutManager(getContext()));
        commonAdapterTaskRight = new CommonAdapter<RwBean>(getContext(), R.layout.set_left_right, rwBeanArrayListRight) {

            @Override
            public void convert(ViewHolder holder, RwBean bean, int index) {
                holder.setText(R.id.title_tv, bean.getTitle());
                // For counts of 3.0 and 5.0 the text "3.0/5.0" becomes "3/5".
                holder.setText(R.id.number_tv, (bean.getHave_num() + "/" + bean.getNeed_num()).replace(".0", ""));
                holder.setText(R.id.des_tv, bean.getDes());
                holder.setText(R.id.qian_tv, "+" + bean.getAward_money() + "\n" +mContext.getString(R.string.caijin_txt));

                CircleImageView ivIcon = (CircleImageView) holder.getView(R.id.logo_iv);
                ProgressBar progressBar= (ProgressBar) holder.getView(R.id.progress) ;
                // The bar uses the truncated counts, so 2.5 of 4.0 shows as 2 of 4.
                progressBar.setMax((int) bean.getNeed_num());
                progressBar.setProgress((int) bean.getHave_num());
                Glide.with(getContext())
                        .load(bean.getLogo())
                        .error(R.mipmap.imgerror)
                        .into(ivIcon);
                AnimUtil.setAnimView(holder.getView(R.id.to_succ_tv));

                holder.setText(R.id.to_succ_tv, bean.getTasksta_des());
                // Status 3 hides the count and fills the bar to 100 of 100.
                if(bean.getTasksta()==3){
                    holder.getView(R.id.number_tv).setVisibility(View.GONE);
                    progressBar.setMax(100);
                    progressBar.setProgress(100);
                }else{
                    holder.getView(R.id.number_tv).setVisibility(View.VISIBLE);
                }
                // The action button does nothing without a listener. With one, a missing token
                // routes to login; status 2 sends the task's game code and jump type to
                // toFinishTask, status 1 claims the reward through lingQu, and any other status
                // does nothing more.
                holder.getView(R.id.to_succ_tv).setOnClickListener(view -> {
                    if (onToLoginListener != null) {
                        if( onToLoginListener!=null) onToLoginListener.checkAudio();
                        if(TextUtils.isEmpty(InitApp.getToken())){
                            if(onToLoginListener!=null){
                                onToLoginListener.toLoginUser();
                            }
                        }else{
                            if (bean.getTasksta() == 2) {//未完成去完成
                                GameInfoBean gameInfoBean = new GameInfoBean();
                                gameInfoBean.setGame_code((bean.getGamecode()));
                                gameInfoBean.setGame_type((bean.getJump()));
                                onToLoginListener.toFinishTask(gameInfoBean);

                            } else if (bean.getTasksta() == 1) {
                                lingQu(bean);
                            }
                        }
                    }
                });
                // Tapping the row opens TaskInfoDialog with the same listener, which may be null.
                holder.getView(R.id.big_bg).setOnClickListener(view -> {

                    TaskInfoDialog dialog=new TaskInfoDialog( getContext() ,bean,onToLoginListener);
                    DialoagUtils.setDialogShow(dialog);
                    dialog.show();
                });
            }
        };
        recyclerRight.setAdapter(commonAdapterTaskRight);


    }

    /**
     * Claims a task reward with the bean's id, tm and sign. On success an ExitOutDialog shows the
     * server message m, and both of its buttons only run the sound check and close it; on failure
     * the message is shown as a toast and the popup stays open.
     */
    private void lingQu(RwBean bean) {
        showDialog();
        Api.getInstance().rwAward(InitApp.getToken(),bean.getId()+"",bean.getTm()+"",bean.getSign()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result baseData) {
                        dismissDialog();
                        ExitOutDialog dialog = new ExitOutDialog(getContext(), baseData.m);
                        dialog.setOnToVipListener(new ExitOutDialog.OnToToastListener(){
                            @Override
                            public void checkAudio() {
                                if(onToLoginListener!=null){
                                    onToLoginListener.checkAudio();
                                }
                            }
                        });
                        dialog.setRightButton(view -> {
                            if(onToLoginListener!=null){
                                onToLoginListener.checkAudio();
                            }
                            dialog.dismiss();
                        });
                        dialog.setLeftButton(view -> {
                            if(onToLoginListener!=null){
                                onToLoginListener.checkAudio();
                            }
                            dialog.dismiss();
                        });

                        dialog.show();
                        // The popup closes after a successful claim, so its task lists are not
                        // refreshed here.
                        dismiss();


                    }


                    @Override
                    public void onError(int code, String msg) {
                        dismissDialog();
                        StringUtils.showToast(getContext(), msg);

                    }
                });
    }

    /**
     * The notice left adapter follows the task one, using selectIndexGongGao and initLocNotice.
     * This method also sets commonAdapterTaskRight to a title-and-logo adapter over the task list
     * and puts it on recyclerRight, which tab 2 keeps hidden.
     */
    private void initListNotice() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        commonAdapterNotice = new CommonAdapter<NoticeBean>(getContext(), R.layout.set_left_list1, noticeBeans) {

            @Override
            public void convert(ViewHolder holder, NoticeBean bean, int index) {
                holder.setText(R.id.item_title_tv, bean.getTitle());
                if (selectIndexGongGao == index) {
                    holder.getView(R.id.big_bg).setBackgroundResource(R.mipmap.set_left_true_bg);
                    holder.getView(R.id.bot_line_iv).setVisibility(View.GONE);
                    StringUtils.setTextViewStylesT(getContext(),(TextView) holder.getView(R.id.item_title_tv));

                } else {
                    holder.getView(R.id.big_bg).setBackgroundColor(getContext().getColor(R.color.transparent));
                    holder.getView(R.id.bot_line_iv).setVisibility(View.VISIBLE);
                    StringUtils.setTextViewStylesF(getContext(),(TextView) holder.getView(R.id.item_title_tv));

                }

                holder.getView(R.id.big_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectIndexGongGao = index;
                        notifyDataSetChanged();
                        if(onToLoginListener!=null){
                            onToLoginListener.checkAudio();
                        }
                        initLocNotice(selectIndexGongGao);
                    }
                });


            }
        };
        recycler.setAdapter(commonAdapterNotice);


        recyclerRight.setLayoutManager(new LinearLayoutManager(getContext()));
        commonAdapterTaskRight = new CommonAdapter<RwBean>(getContext(), R.layout.set_left_right, rwBeanArrayListRight) {

            @Override
            public void convert(ViewHolder holder, RwBean bean, int index) {
                holder.setText(R.id.title_tv, bean.getTitle());

                ImageView ivIcon = (ImageView) holder.getView(R.id.logo_iv);
                Glide.with(getContext())
                        .load(bean.getLogo())
                        .error(R.mipmap.imgerror)
                        .into(ivIcon);
                AnimUtil.setAnimView(holder.getView(R.id.big_bg));

                holder.getView(R.id.big_bg).setOnClickListener(view -> {
                });
            }
        };
        recyclerRight.setAdapter(commonAdapterTaskRight);
    }

    /**
     * Renders the notice at index into webview; an out-of-range index leaves the previous page. A
     * style is inserted into every <img tag so images shrink to the view width but never grow:
     * "<img src=a>" becomes "<img style=\"max-width:100%;height:auto;\"  src=a>".
     */
    private void initLocNotice(int index) {

        LogUtils.i("执行了："+index);

        if (noticeBeans.size() > index) {
            String s1=noticeBeans.get(index).getContent().replace("<img","<img style=\"max-width:100%;height:auto;\" ");
            webview.loadDataWithBaseURL(null, s1, "text/html", "utf-8", null);
        }

    }




    /**
     * Builds the activity adapters: the left list drives initLocAct through selectIndexHuodong,
     * and each right item shows its pcicon and opens its detail through changeAct.
     */
    private void initListAct() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        commonAdapterAct = new CommonAdapter<RwTypeBean>(getContext(), R.layout.set_left_list1, acBeanArrayList) {

            @Override
            public void convert(ViewHolder holder, RwTypeBean bean, int index) {
                holder.setText(R.id.item_title_tv, bean.getName());
                if (selectIndexHuodong == index) {
                    holder.getView(R.id.big_bg).setBackgroundResource(R.mipmap.set_left_true_bg);
                    holder.getView(R.id.bot_line_iv).setVisibility(View.GONE);
                    StringUtils.setTextViewStylesT(getContext(),(TextView) holder.getView(R.id.item_title_tv));

                } else {
                    holder.getView(R.id.big_bg).setBackgroundColor(getContext().getColor(R.color.transparent));
                    holder.getView(R.id.bot_line_iv).setVisibility(View.VISIBLE);
                    StringUtils.setTextViewStylesF(getContext(),(TextView) holder.getView(R.id.item_title_tv));

                }

                holder.getView(R.id.big_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectIndexHuodong = index;
                        notifyDataSetChanged();
                        if(onToLoginListener!=null){
                            onToLoginListener.checkAudio();
                        }
                        initLocAct(selectIndexHuodong);
                    }
                });


            }
        };
        recycler.setAdapter(commonAdapterAct);


        recyclerRight.setLayoutManager(new LinearLayoutManager(getContext()));
        commonAdapterActRight = new CommonAdapter<ActivityBean>(getContext(), R.layout.set_left_right_act, acBeanArrayListRight) {

            @Override
            public void convert(ViewHolder holder, ActivityBean bean, int index) {

                ImageView ivIcon = (ImageView) holder.getView(R.id.logo_iv);
                Glide.with(getContext())
                        .load(bean.getPcicon())
                        .error(R.mipmap.imgerror)
                        .into(ivIcon);
                AnimUtil.setAnimView(holder.getView(R.id.big_bg));

                holder.getView(R.id.big_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onToLoginListener!=null){
                            onToLoginListener.checkAudio();
                        }
                        changeAct(bean);
                    }
                });
            }
        };
        recyclerRight.setAdapter(commonAdapterActRight);
    }

    /**
     * Opens an activity's detail pane. It first shows wapcontent, or content when wapcontent is
     * empty, then asks acDetail for the full record, replaces the page with that record's content
     * and reveals toClose. On error the first page stays and toClose stays hidden.
     */
    private void changeAct(ActivityBean bean) {
        recyclerRight.setVisibility(View.GONE);
        infoLy.setVisibility(View.VISIBLE);
        Glide.with(getContext())
                .load(bean.getPcicon())
                .error(R.mipmap.imgerror)
                .into(logoIv);


        infoIv.setBackgroundResource(R.mipmap.toast_riaght_bg);
        infoIv.setBackgroundColor(Color.argb(0,0,0,0));
        infoIv.getBackground().setAlpha(0);

        String s = TextUtils.isEmpty(bean.getWapcontent()) ? bean.getContent() : bean.getWapcontent();

        // width:100% stretches every image to the view width, unlike notice pages, where images
        // only shrink.
        String s1=s.replace("<img","<img style=\"width:100%;height:auto;\" ");
        infoIv.loadDataWithBaseURL(null, s1, "text/html", "utf-8", null);





        showDialog();
        Api.getInstance().acDetail(InitApp.getToken(),bean.getTask_ac_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<ActivityBean>>() {
                    @Override
                    public void onSuccess(Result<ActivityBean> baseData) {
                        dismissDialog();

                        String s = baseData.d.getContent();
                        String s1=s.replace("<img","<img style=\"width:100%;height:auto;\" ");
                        infoIv.loadDataWithBaseURL(null, s1, "text/html", "utf-8", null);
                        toClose.setVisibility(View.VISIBLE);
                    }


                    @Override
                    public void onError(int code, String msg) {
                        dismissDialog();

                    }
                });
        // The listener is replaced on each call. Tapping the logo returns to the list like
        // toClose, but it does not hide toClose if that was shown.
        logoIv.setOnClickListener(v -> {
            if(onToLoginListener!=null){
                onToLoginListener.checkAudio();
            }
            recyclerRight.setVisibility(View.VISIBLE);
            infoLy.setVisibility(View.GONE);
        });
    }




    /**
     * A loader that is still showing is reused and only its text is reset, so overlapping requests
     * share one loader.
     */
    protected void showDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
        } else {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setLoadingMsg(getContext().getString(R.string.loading_txt));
            loadingDialog.show();
        }
    }
    /**
     * Clearing the field makes the next showDialog build a new loader; with overlapping requests,
     * the first one to finish closes the loader for all of them.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
