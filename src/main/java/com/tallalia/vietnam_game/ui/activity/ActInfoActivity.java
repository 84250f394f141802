/*
 * Shows one task's HTML content and builds a fill-in form from the server's custom form fields,
 * then submits the entries with a verification code. initView reads the task id and name from the
 * intent, registers observers on the MainViewModel LiveData, and calls acDetail(id) and acList().
 * The detail result loads the HTML into the web view, and changeInfo rebuilds the form list. Each
 * row writes its entered or chosen value back into acBeanArrayList, and the picked image path goes
 * into imageUriString. The submit button checks those shared values and sends them either as a
 * plain map or as a multipart body with the image file. Background music starts in onResume and
 * stops in onPause.
 */
package com.tallalia.vietnam_game.ui.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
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
import com.tallalia.vietnam_game.bean.ActResult;
import com.tallalia.vietnam_game.bean.ActivityBean;
import com.tallalia.vietnam_game.bean.CoinBean;
import com.tallalia.vietnam_game.bean.LoginResult;
import com.tallalia.vietnam_game.bean.RwTypeBean;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.databinding.ActivityActInfoBinding;
import com.tallalia.vietnam_game.server.MusicServer;
import com.tallalia.vietnam_game.ui.dialog.ActInfoListDialog;
import com.tallalia.vietnam_game.ui.dialog.SpeedOfProgressDialog;
import com.tallalia.vietnam_game.utils.DialoagUtils;
import com.tallalia.vietnam_game.utils.LogUtils;
import com.tallalia.vietnam_game.utils.PermissionUtil;
import com.tallalia.vietnam_game.utils.RawUtils;
import com.tallalia.vietnam_game.utils.StringUtils;
import com.tallalia.vietnam_game.utils.VerifyCodeUtils;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ActInfoActivity extends BaseActivity<MainViewModel, ActivityActInfoBinding> {
    /**
     * Created only in initList, which runs from changeInfo, so it exists once the first detail
     * result has arrived.
     */
    CommonAdapter commonAdapter;
    String id;
    String name;
    String content;
    ActivityBean activityBean;
    private RxPermissions rxPermissions;
    /**
     * Form fields of the current task; changeInfo replaces this reference with the detail's custom
     * form list. Each field's entered or chosen value lives in its valueName, which validation and
     * submit read.
     */
    private ArrayList<ActivityBean.CustomFormDTO> acBeanArrayList = new ArrayList<>();
    /**
     * Type entries from the latest acList result, cleared and refilled on each result;
     * getAcitivityLists turns each id into a "type_" key.
     */
    private ArrayList<RwTypeBean> acBeanArrayLists = new ArrayList<>();
    UserBean userBean;
    MusicServer musicServer;
    int seekP=0;
    /**
     * Last name picked in a type "1" list dialog; it is shared by every type "1" row and handed to
     * the next dialog that opens.
     */
    String gameName="";
     /**
      * Text view of the most recently bound type "3" row; onActivityResult writes the picked image
      * path into it.
      */
     TextView fileTv;
    private Uri imageUri;
    /**
     * Request code passed to the Matisse picker and matched again in onActivityResult.
     */
    private final static int SELECT_PIC = 292;
    private ActResult actResult;
    /**
     * File path of the picked image, empty when none is picked; validation checks it, submit opens
     * it as a File, and a successful save clears it.
     */
    private String imageUriString="";
    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void initView() {
        StringUtils.setTextViewStylesF(ActInfoActivity.this,dataBinding.titleTv );
        rxPermissions = new RxPermissions(this);
        // The close sound is started first, and finish is posted 200 ms later.
        dataBinding.leftTopLy.setOnClickListener(v->{
            MusicServer.playOne(this, RawUtils.getRaw("guanbi"));
            new Handler().postDelayed(() -> finish(),200);
        });
        // id drives acDetail and name becomes the title; content is overwritten by the detail HTML
        // once it loads.
        id=getIntent().getStringExtra("id");
        content=getIntent().getStringExtra("content");
        name=getIntent().getStringExtra("name");
        AnimUtil.setAnimViews(dataBinding.readBtn,dataBinding.shuaxinIv);

        // Shows the cached account balance until a fresh balance or login result arrives.
        userBean=InitApp.getUserBean();
        if(userBean!=null){
            dataBinding.numberTv.setText(userBean.getCoin());
        }
        // Refresh requests a new balance and spins the icon one full turn in 2000 ms around its
        // own centre (pivot 0.5 of its width and height).
        dataBinding.shuaxinIv.setOnClickListener(v->{
                    changeBgMusic();
                viewModel.getBalanceByPlayType();
                RotateAnimation mAniRotate =new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                mAniRotate.setDuration(2000);
                dataBinding.shuaxinIv.startAnimation(mAniRotate);
        });
        // After a balance arrives userBean is nulled, so setInfo in onResume leaves this shown
        // value alone until a login result sets userBean again.
        viewModel.getCoinBeanMutableLiveData().observe(this, new Observer<CoinBean>() {
            @Override
            public void onChanged(CoinBean coinBean) {
                dataBinding.numberTv.setText(coinBean.getCoin());
                userBean = null;
            }
        });
        // The assignment inside the condition stores the account info in userBean only when the
        // result and its account info are both non-null.
        viewModel.getLoginResultMutableLiveData().observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(LoginResult changeGroupsBean) {
                    dismissDialog();
                if(changeGroupsBean!=null&&(userBean=changeGroupsBean.getAccount_info())!=null){
                    dataBinding.numberTv.setText(userBean.getCoin());
                }
            }
        });
        // After a successful submit the field values, code and picked image are cleared, then
        // details are reloaded. changeInfo then rebuilds the form from the server.
        viewModel.getSaveApplyBeanMutableLiveData().observe(this, aBoolean -> {
            dismissDialog();
            if (aBoolean.isSuccess) {
                for(int i=0;i<acBeanArrayList.size();i++){
                    acBeanArrayList.get(i).setValueName("");
                }
                dataBinding.codeEt.setText("");
                imageUriString = "";
                commonAdapter.notifyDataSetChanged();
                StringUtils.showToast(this, getString(R.string.action_succ_txt));
                viewModel.acDetail(id);
            } else {
                StringUtils.showToast(this, aBoolean.errorMessage);
            }
        });
        // Validation stops at the first field whose valueName is empty. A type "3" field passes
        // only if an image path is set; any other type fails outright. For example, with fields
        // [text "", image], the text field's title is shown. After the fields, the trimmed code
        // must be non-empty.
        dataBinding.readBtn.setOnClickListener(v->{
                changeBgMusic();
            for(int i=0;i<acBeanArrayList.size();i++){
                if(TextUtils.isEmpty(acBeanArrayList.get(i).getValueName())){
                    if(!acBeanArrayList.get(i).getTcl_type().equals("3")) {
                        StringUtils.showToast(this, acBeanArrayList.get(i).getTcl_title() + getString(R.string.bunengweikong_txt));
                        return;
                    }else{
                        if(TextUtils.isEmpty(imageUriString)){
                            StringUtils.showToast(this, acBeanArrayList.get(i).getTcl_title() + getString(R.string.bunengweikong_txt));
                            return;
                        }
                    }
                }
            }
            if(TextUtils.isEmpty(dataBinding.codeEt.getText().toString().trim())){
                StringUtils.showToast(this, getString(R.string.ver_code_not_null_txt));
                return;
            }
            // The task id sent is activityBean's task_ac_id, not the intent id. Every non-image
            // field is added under its tcl_id.
            Map<String, String> map=new HashMap<>();
            map.put("token", InitApp.getToken());
            map.put("id", activityBean.getTask_ac_id());
            map.put("code",dataBinding.codeEt.getText().toString().trim());
            RequestBody requestBody=null;
            File file=null;
            String picName="";
            // For type "3" the file part is built from imageUriString. If several type "3" fields
            // exist, the last one's id and file are the ones kept.
            for(int i=0;i<acBeanArrayList.size();i++){
                if(acBeanArrayList.get(i).getTcl_type().equals("3")){
                     file = new File(imageUriString);
                     requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    picName=acBeanArrayList.get(i).getTcl_id();
                }else{
                    map.put(acBeanArrayList.get(i).getTcl_id(), acBeanArrayList.get(i).getValueName());
                }
            }
                 showDialog();
                // With no image field the map goes to saveApply. Otherwise a FORM multipart is
                // built with the file part under the field id first, then every map entry as a
                // text part.
                if(requestBody==null) {
                    viewModel.saveApply(map);
                }else{
                    MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart(picName, file.getName(), requestBody);
                    for (String key : map.keySet()) {
                        // the token value is masked in logs
                        String logValue = "token".equals(key) ? "***" : map.get(key);
                        System.out.print(key);
                        System.out.print(logValue);
                        LogUtils.i("\u8bf7\u6c42\u53c2\u6570\uff1a"+key+";;"+logValue);
                        requestBodyBuilder.addFormDataPart(key, map.get(key));
                    }
                    MultipartBody multipartBody = requestBodyBuilder.build();
                    viewModel.saveApplyBody(multipartBody);
                }
        });
        // Tapping the code image draws a new code into it.
        dataBinding.getCodeIv.setOnClickListener(v->{
            VerifyCodeUtils.generatorCode(getApplicationContext(), dataBinding.getCodeIv);
        });
        // The background resource is replaced by color 0 and its alpha is set to 0, so the web
        // view is transparent over the layout.
        dataBinding.webview.setBackgroundResource(R.mipmap.toast_riaght_bg);
        dataBinding.webview.setBackgroundColor(0); ////设置背景色
        dataBinding.webview.getBackground().setAlpha(0);
        dataBinding.title1Tv.setText(name);
        // This loading dialog is dismissed by the detail observer or the error observer.
        showDialog();
        viewModel.acDetail(id);
        // Every "<img" gets an inline style, so "<img src=a>" becomes "<img
        // style=\"width:100%;height:auto;\"  src=a>" and images fit the view width. The HTML is
        // loaded with a null base URL.
        viewModel.getActivityBeanMutableLiveData().observe(this, activityBean -> {
            dismissDialog();
            this.activityBean=activityBean;
            content=activityBean.getContent().replace("<img", "<img style=\"width:100%;height:auto;\" ");
            dataBinding.webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            if(this.activityBean !=null){
                changeInfo();
            }
        });
        viewModel.getErrorMesageMutableLiveData().observe(this, errorMesage ->
        {
            dismissDialog();
        });
        // The progress dialog receives the audited entries from getAcitivityLists; its listener
        // plays the tap sound.
        dataBinding.jinduIv.setOnClickListener(v->{
                changeBgMusic1();
                SpeedOfProgressDialog speedOfProgressDialog=new SpeedOfProgressDialog(ActInfoActivity.this, (ArrayList<ActivityBean>) getAcitivityLists(),ActInfoActivity.this);
                speedOfProgressDialog.setOnToVipListener(()->{
                    changeBgMusic();
                });
                DialoagUtils.setDialogShow(speedOfProgressDialog);
                speedOfProgressDialog.show();
        });
        // acList is requested once per initView, and its result feeds acBeanArrayLists and
        // actResult.
        viewModel.acList();
        // The type list is cleared first, so a null result or a null getYhtype leaves it empty;
        // actResult keeps the whole result for getAcitivityLists.
        viewModel.getActResultMutableLiveData().observe(this, new Observer<ActResult>() {
            @Override
            public void onChanged(ActResult activityBean) {
                    dismissDialog();
                        acBeanArrayLists.clear();
                    actResult=activityBean;
                    if(actResult!=null)   {
                        if(actResult!=null&&actResult.getYhtype()!=null){
                            acBeanArrayLists.addAll(actResult.getYhtype());
                        }
                    }
            }
        });
    }

    /**
     * For each type id, looks up "type_" plus the id in lower case in the yh map (id "ABC" gives
     * "type_abc"), reads that value as a map of ActivityBean, and keeps only beans with audit "1".
     * Order follows the type list, then the map's iteration order. With an empty type list the
     * loop never runs and an empty list is returned.
     */
    private List<ActivityBean> getAcitivityLists() {
        List<ActivityBean> activityBeans=new ArrayList<>();
       for(int i=0;i<acBeanArrayLists.size();i++){
           if(actResult.getYh().get("type_"+acBeanArrayLists.get(i).getId().toLowerCase())!=null){
               Map<String, ActivityBean> beanMap=(Map<String, ActivityBean>) actResult.getYh().get("type_"+((RwTypeBean) actResult.getYhtype().get(i)).getId().toLowerCase());
               for(String key:beanMap.keySet()){
                   if(beanMap.get(key).getAudit().equals("1")){
                       activityBeans.add(beanMap.get(key));
                   }
               }
           }
        }
       return activityBeans;
    }

    /**
     * Wraps a plain string as a multipart/form-data body.
     */
    private RequestBody convertToRequestBody(String param) {
        return RequestBody.create(MediaType.parse("multipart/form-data"),param);
    }
    /**
     * Each call makes a new layout manager and a new adapter over the list currently held in
     * acBeanArrayList, so rows bind to the latest form.
     */
    private void initList() {
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        commonAdapter = new CommonAdapter<ActivityBean.CustomFormDTO>(ActInfoActivity.this, R.layout.item_left_actinfo, acBeanArrayList) {

            @Override
            public void convert(ViewHolder holder, ActivityBean.CustomFormDTO animationBean, int position) {
                holder.setText(R.id.item_tv, animationBean.getTcl_title());
                EditText editText=(EditText) holder.getView(R.id.item_et);
                // A recycled EditText can still carry the watcher from its previous position, kept
                // as a tag under R.id.item_et. It is removed before setText so that watcher does
                // not copy this row's text into the old position's field.
                Object oldWatcher=editText.getTag(R.id.item_et);
                if(oldWatcher instanceof TextWatcher){
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                editText.setHint(animationBean.getTcl_tips());
                TextView textView=(TextView) holder.getView(R.id.item_tv1);
                // Type "0" is free text. The watcher stores the trimmed text into this position's
                // field on every change.
                if(animationBean.getTcl_type().equals("0")){
                    textView.setVisibility(View.GONE);
                    editText.setVisibility(View.VISIBLE);
                    // The saved value is restored before the new watcher is attached, so restoring
                    // it triggers no write-back.
                    editText.setText(animationBean.getValueName());
                    TextWatcher textWatcher=new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            acBeanArrayList.get(position).setValueName(editText.getText().toString().trim());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    editText.addTextChangedListener(textWatcher);
                    editText.setTag(R.id.item_et, textWatcher);
                }else{
                    editText.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(animationBean.getTcl_tips());
                    // The tips are split on '@'. The first part is shown, and all parts become
                    // dialog options: "A@B@C" shows "A" and offers [A, B, C]. The shown first part
                    // is not stored, so the field stays empty until a choice is made.
                    if(animationBean.getTcl_type().equals("1")){
                        String strs[]=animationBean.getTcl_tips().split("[@]");
                        textView.setText(strs[0]);
                        ArrayList<String> list=new ArrayList<>(Arrays.asList(strs));
                        textView.setOnClickListener(v->{
                            ActInfoListDialog actInfoListDialog=new ActInfoListDialog(ActInfoActivity.this,list,gameName);
                                actInfoListDialog.setOnToVipListener(selectedName -> {
                                        gameName=selectedName;
                                        textView.setText(gameName);
                                        acBeanArrayList.get(position).setValueName(gameName);
                                });
                                DialoagUtils.setDialogShow(actInfoListDialog);
                                actInfoListDialog.show();
                        });
                    }else if(animationBean.getTcl_type().equals("2")){
                        textView.setOnClickListener(v->{
                            Calendar calendar = Calendar.getInstance();
                            DatePickerDialog datePickerDialog = new DatePickerDialog(ActInfoActivity.this,
                                    (datePicker, year, monthOfYear, dayOfMonth) -> {
                                        String gameName=year+"-"+((monthOfYear+1)<10?"0"+(monthOfYear+1):""+(monthOfYear+1))+"-"+
                                                ((dayOfMonth<10)?"0"+dayOfMonth:""+dayOfMonth);
                                        textView.setText(gameName);
                                        acBeanArrayList.get(position).setValueName(gameName);
                                    },
                                    calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH),
                                    calendar.get(Calendar.DAY_OF_MONTH));
                            datePickerDialog.show();
                        });
                    }else if(animationBean.getTcl_type().equals("3")) {
                        // Type "3" picks an image. Storage permission is requested only when it is
                        // missing. If granted, the picker opens; if a rationale is due, one
                        // message is shown; otherwise, for a lasting denial, the other message is
                        // shown.
                        ActInfoActivity.this.fileTv = textView;
                        textView.setOnClickListener(v -> {
                            if (PermissionUtil.lacksPermission(ActInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Permission>() {
                                            @Override
                                            public void accept(Permission permission) throws Exception {
                                                if (permission.granted) {
                                                    toFile(false);
                                                } else if (permission.shouldShowRequestPermissionRationale) {
                                                    StringUtils.showToast(ActInfoActivity.this, getString(R.string.file_permission_font_txt));
                                                } else {
                                                    StringUtils.showToast(ActInfoActivity.this, getString(R.string.file_permission_font_all_txt));
                                                }
                                            }
                                        });
                            } else {
                                toFile(false);
                            }
                        });
                    }
                }
            }
        };
        dataBinding.recycler.setAdapter(commonAdapter);
    }

    /**
     * Opens the Matisse picker for images only, with at most one selection, using the app's file
     * provider for capture. Both calls in this class pass false, so the camera entry is off. The
     * result comes back to onActivityResult under SELECT_PIC.
     */
    private void toFile(boolean isOpenMediaType) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .showSingleMediaType(true)
                .capture(isOpenMediaType)
                .captureStrategy(
                        new CaptureStrategy(false, "com.tallalia.vietnam_game.fileprovider"))
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideEngine())
                .forResult(SELECT_PIC);
        }

    /**
     * Acts only on RESULT_OK for SELECT_PIC. The first picked path is stored and shown on fileTv.
     * The Uri is kept too, but submit uses the path. With no path nothing changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_PIC:
                    List<String> path = Matisse.obtainPathResult(data);
                    //  获取uri
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    if (path.size() > 0) {
                        Log.i("\u56fe\u7247" + 1 + "\u5730\u5740", path.get(0));
                        imageUri = mSelected.get(0);
                        imageUriString = path.get(0);
                        fileTv.setText(imageUriString);
                    }
                    break;
            }
        }
    }

    /**
     * Replaces the field list with the detail's custom form and rebuilds the adapter. A non-empty
     * form shows the code row and submit button and draws a fresh code; a null or empty form hides
     * both. Audit "1" shows zhutiCl; any other value shows zhuti_cl2.
     */
    private void changeInfo() {
            acBeanArrayList= (ArrayList<ActivityBean.CustomFormDTO>) activityBean.getCustom_form();
            initList();
            if(acBeanArrayList!=null&&acBeanArrayList.size()>0){
                dataBinding.codeLy.setVisibility(View.VISIBLE);
                dataBinding.readBtn.setVisibility(View.VISIBLE);
                VerifyCodeUtils.generatorCode(getApplicationContext(), dataBinding.getCodeIv);
            }else{
                dataBinding.codeLy.setVisibility(View.GONE);
                dataBinding.readBtn.setVisibility(View.GONE);
            }
            if(!activityBean.getAudit().equals("1")){
                findViewById(R.id.zhuti_cl2).setVisibility(View.VISIBLE);
            }else{
                dataBinding.zhutiCl.setVisibility(View.VISIBLE);
            }
    }

    public void changeBgMusic() {
        MusicServer.playOne(this, RawUtils.getRaw("tap_music"));
    }

    /**
     * Plays the same tap sound as changeBgMusic; the progress button uses this one.
     */
    public void changeBgMusic1() {
        MusicServer.playOne(this, RawUtils.getRaw("tap_music"));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Binds the view model to the layout's model variable.
        dataBinding.setModel(viewModel);
    }

    @Override
    protected MainViewModel initViewModel() {
        // The view model is scoped to this activity.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }
    @Override
    protected void onResume() {
        super.onResume();
            setInfo();
        MusicServer.play(this, RawUtils.getRaw("background"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MusicServer.stop(this);
    }
    /**
     * Shows userBean's coin only while userBean is set; the balance observer nulls it and the
     * login observer sets it.
     */
    private void setInfo() {
        if(userBean!=null){
            dataBinding.numberTv.setText(userBean.getCoin());
        }
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_act_info;
    }
}
