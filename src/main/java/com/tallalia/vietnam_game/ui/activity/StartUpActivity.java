/*
 * Drives a start-up screen that picks a working API server through IPSelector, shows a loading
 * percentage, checks for an app update and then opens MainActivity. The selector's result handler
 * stores the chosen URL in Constants.APIURL and in saved preferences. Its error path and any
 * exception report failed addresses through sendTimeoutUrl, and the error path may also offer a
 * download dialog. One main-looper Handler carries the progress ticker, the delayed navigation
 * posts and the numbered messages 1, 2 and 3. The flags isFinishImg and isFinishLoadData decide
 * when those messages may leave the screen, and goToMainActivity refuses to leave while
 * Constants.APIURL is empty.
 */
package com.tallalia.vietnam_game.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.tallalia.ipline.IPSelector;
import com.tallalia.ipline.protocol.GamePoolProtocol;
import com.tallalia.ipline.protocol.PingHandleProtocol;
import com.tallalia.vietnam_game.InitApp;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.HttpUtils;
import com.tallalia.vietnam_game.bean.UserBean;
import com.tallalia.vietnam_game.common.Constants;
import com.tallalia.vietnam_game.config.Config;
import com.tallalia.vietnam_game.databinding.ActivityStartUpBinding;
import com.tallalia.vietnam_game.model.BaseResponseModel;
import com.tallalia.vietnam_game.ui.dialog.UpdateDialog;
import com.tallalia.vietnam_game.utils.LogUtils;
import com.tallalia.vietnam_game.utils.StringEncoderDecoder;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;
import com.google.gson.Gson;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.AppUpdateCallback;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StartUpActivity extends BaseActivity<MainViewModel, ActivityStartUpBinding> {

    private FrameLayout mSplashContainer;

    private long fetchSplashADTime = 0;

    /**
     * A single Runnable is reused: each updateProgessUi call overwrites its fields before posting
     * it, so a queued run shows whatever values were set last.
     */
    private final ProgressUIThread progressUIThread = new ProgressUIThread();

    private Runnable runnable;

    /**
     * Handler messages 1 and 2 open the main screen only when both flags are true; the selector
     * result sets both at once.
     */
    private boolean isFinishImg = false;
    private boolean isFinishLoadData = false;

    private Gson gson = new Gson();
    /**
     * Percentage advanced by the ticker: 1, 11, 21 ... 81, 91, then held at 99.
     */
    private int counter = 1;

    /**
     * Address chosen by the selector; when it is empty the saved APIURL value is used instead, as
     * the base for failure reports.
     */
    private String apiUrl;

    /**
     * Link opened by tapping ivTop; it stays null until the selector delivers a result.
     */
    private String  callUrl;


    @SuppressLint("CutPasteId")
    @Override
    protected void initView() {
        // Message 3 makes the progress bar visible once the handler processes it.
        sendMessage(3);
        runnable = new Runnable() {
            @Override
            public void run() {
                // The ticker runs every 300 ms: after nine ticks the value reaches 91, and the
                // next tick sets 99, where it stays until removeCallbacks or onDestroy clears the
                // handler.
                if (counter < 90) {
                    counter = counter + 10;
                } else {
                    counter = 99;
                }
                updateProgessUi(getString(R.string.loading_data) + "..." + counter + "%", counter);
                handler.postDelayed(this, 300);
            }
        };
        handler.post(runnable);

        dataBinding.ivTop.setOnClickListener(v -> {
            LogUtils.i("点击客服="+callUrl);
            // Taps before the selector supplies callUrl, or when it supplies an empty one, do
            // nothing.
            if (!TextUtils.isEmpty(callUrl)) {
                Uri uri = Uri.parse(callUrl);
                Intent it = new Intent();
                it.setAction(Intent.ACTION_VIEW);
                it.setData(uri);
                startActivity(it);
            }
        });

        // Configures the selector with a cache key and the pool and ping protocol objects; the
        // chain ends in start(), and onResult or onError reports back.
        IPSelector.create(this).cacheKey("domain")
                .poolProtocol(new GamePoolProtocol())
                .handleProtocol(new PingHandleProtocol())
                .onResult((url1, callUrl) -> {
            try {
                this.callUrl = callUrl;
                this.apiUrl = url1;
                // Publishing to the shared Constants.APIURL is what lets goToMainActivity proceed;
                // saving it also gives later runs a fallback value for apiUrl.
                Constants.APIURL = url1;
                InitApp.saveString("APIURL", Constants.APIURL);
                // With both flags set, any later message 1 or 2 also jumps straight to the main
                // screen.
                isFinishLoadData = true;
                isFinishImg = true;

                // Leaves the loading screen up for 3 seconds before trying to open the main
                // screen.
                handler.postDelayed(this::goToMainActivity, 3000);

            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.i("服务器地址解析异常Exception："+url1);
                // Stopping the ticker keeps the error text from being overwritten by the next
                // percentage.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                //请检查当前网络是否可用或者更换网络
                updateProgessUi(getString(R.string.can_not_load_data), null);

                // The failed address is reported under the errorIp key, which sendTimeoutUrl sends
                // as the url parameter.
                HashSet errorIp = new HashSet();
                errorIp.add(url1);

                // When no address was stored during this run, the previously saved APIURL becomes
                // the base of the report URL.
                if (TextUtils.isEmpty(apiUrl)) {
                    apiUrl = InitApp.getString("APIURL", null);
                }

                HashMap map = new HashMap<>();
                map.put("errorIp", errorIp);
                sendTimeoutUrl(map,  apiUrl + "/frontend/isonline/domainex");
            }


        }).onError((code, message, errorInfo, isHandled) -> {
            // When isHandled is false, the ticker stops and a dialog offers a download; the
            // failure report after this block runs either way.
            if (!isHandled) {
                LogUtils.i("服务器地址IPSelector异常："+errorInfo.toString());
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                //请检查当前网络是否可用或者更换网络
                updateProgessUi(getString(R.string.can_not_load_data), null);


                // Building the dialog inside runOnUiThread keeps the view work on the main thread,
                // whichever thread delivers the callback.
                runOnUiThread(()->{
                    // 创建Builder
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // 设置对话框标题
                    builder.setTitle(R.string.tips_txt)
                            // 设置对话框内容
                            .setMessage(R.string.to_download_safe_net_txt)
                            // 设置确定按钮
                            .setPositiveButton(R.string.to_download_txt, (dialog, which) -> {
                                // The link is kept encoded and decoded only when the button is
                                // tapped, and it is logged only in debug builds.
                                String DOWNLOAD_URL = StringEncoderDecoder.decodeStr(Constants.SAFE_NET_DOWNLOAD_URL);
                                if (Config.IS_DEBUG) {
                                    LogUtils.d("DOWNLOAD="+ DOWNLOAD_URL);
                                }

                                // If the decoded link is empty, the button does nothing beyond
                                // closing the dialog.
                                if (!TextUtils.isEmpty(DOWNLOAD_URL)) {
                                    HashSet errorIp = new HashSet();
                                    errorIp.add(DOWNLOAD_URL);

                                    HashMap map = new HashMap<>();
                                    map.put("errorIp", errorIp);

                                    // Reports the download link itself as an errorIp entry, then
                                    // opens it in a viewer and finishes this screen.
                                    sendTimeoutUrl(map,  apiUrl + "/frontend/isonline/domainex");

                                    Uri uri = Uri.parse(DOWNLOAD_URL);
                                    Intent it = new Intent();
                                    it.setAction(Intent.ACTION_VIEW);
                                    it.setData(uri);
                                    startActivity(it);
                                    finish();
                                }
                            });
                    // 创建并显示对话框
                    AlertDialog dialog = builder.create();
                    dialog.show();

                });

            }

            if (TextUtils.isEmpty(apiUrl)) {
                apiUrl = InitApp.getString("APIURL", null);
            }
            // Passes errorInfo unchanged; sendTimeoutUrl reads only its errorIp, failApiLine,
            // successApiLine, failGetConstants and successGetConstants sets.
            sendTimeoutUrl(errorInfo, apiUrl + "/frontend/isonline/domainex");
        }).start();

        // The result observer and the error observer both set isFinishLoadData and send message 2,
        // so the main screen opens once isFinishImg is also true.
        viewModel.getResultMutableLiveData().observe(this, aBoolean -> {
            isFinishLoadData = true;
            sendMessage(2);
        });

        viewModel.getErrorMesageMutableLiveData().observe(this, errorMesage -> {
            isFinishLoadData = true;
            sendMessage(2);
        });

        viewModel.getUpdateBeanMutableLiveData().observe(this, updateBean -> {
            // An update counts only when the server number is strictly greater than the installed
            // versionCode; with a null bean or an equal number, the screen moves on after 500 ms.
            if (updateBean != null && updateBean.getApp().getNumber() > getVersionCode(this)) {
                // An is_force_update value of 1 starts the download at once and never navigates;
                // any other value shows a dialog whose cancel button continues to the main screen.
                if (updateBean.getApp().getIs_force_update() == 1) {
                    //强更
                    toUpdates(updateBean.getApp().getDownload());
                } else {
                    //非强更
                    UpdateDialog topUpDialog = new UpdateDialog(this,updateBean.getApp());
                    topUpDialog.setOnToVipListener(new UpdateDialog.OnToActionListener() {
                        @Override
                        public void toUpdate() {
                            toUpdates(updateBean.getApp().getDownload());
                        }

                        @Override
                        public void toCancel() {
                            handler.postDelayed(() -> {
                                goToMainActivity();
                            }, 500);
                        }
                    });
                    topUpDialog.show();
                }



            } else {
                handler.postDelayed(() -> {
                    goToMainActivity();
                }, 500);
            }
        });
    }

    /**
     * Starts an AppUpdater download of the given link and shows its progress in the same bar and
     * label used for loading; onFinish does nothing here.
     */
    private void toUpdates(String androidUrl) {
        AppUpdater updater = new AppUpdater(this, androidUrl);
        updater.setUpdateCallback(new AppUpdateCallback() {
                    @Override
                    public void onProgress(long progress, long total, boolean isChange) {
                        LogUtils.i("进度："+progress+";"+total+";"+isChange);


                        dataBinding.progesss1.setVisibility(View.VISIBLE);
                        // Both values are scaled to KiB so that byte counts above
                        // Integer.MAX_VALUE still fit the int-based ProgressBar; for example,
                        // 5,242,880 of 10,485,760 bytes shows as 5120 of 10240.
                        dataBinding.progesss1.setMax((int) (total/1024));
                        dataBinding.progesss1.setProgress((int) (progress/1024));
                        dataBinding.progesssValue1.setText("正在更新："
                                + Formatter.formatFileSize(StartUpActivity.this, progress)
                                + "/"
                                + Formatter.formatFileSize(StartUpActivity.this, total));

                    }


                    @Override
                    public void onFinish(File file) {
                    }


                });
        updater.start();
    }

    /**
     * Returns the installed versionCode, or 0 if the package lookup fails, in which case any
     * positive server number counts as newer.
     */
    public int getVersionCode(Context ctx) {
        // 获取packagemanager的实例
        int versionCode = 0;
        PackageManager packageManager = ctx.getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 1 marks the image phase done and continues only if data loading has also
                // finished.
                case 1:
                    isFinishImg = true;
                    if (isFinishLoadData) {
                        goToMainActivity();
                    }
                    break;
                case 2:
                    // Message 2 reveals the ivTop button and continues only if the image phase is
                    // done.
                    dataBinding.ivTop.setVisibility(View.VISIBLE);
                    if (isFinishImg) {
                        goToMainActivity();
                    }
                    break;
                case 3:
                    dataBinding.progesss1.setVisibility(View.VISIBLE);
                    break;

            }
        }
    };

    /**
     * 跳转主页面
     */
    private void goToMainActivity() {
          // Navigation depends on the shared Constants.APIURL, not on the flags; without it the
          // ticker stops and a connection error replaces the progress text.
          if (!TextUtils.isEmpty(Constants.APIURL)) {
              Intent intent = new Intent(this, MainActivity.class);
              intent.putExtra("isStart", true);
              startActivity(intent);
              // finish() removes this screen so that Back does not return to it.
              finish();
          } else {
              //请检查当前网络是否可用或者更换网络
              if (runnable != null) {
                  handler.removeCallbacks(runnable);
              }
              updateProgessUi(getString(R.string.connection_error_txt), null);
          }
    }

    /**
     * 发送超时站点
     * @param failUrl
     */
    private void sendTimeoutUrl(Map<String,Set<String>> map, String failUrl) {
        // Missing keys read as null and are treated like empty sets.
        Set<String> errorIps = map.get("errorIp");
        Set<String> failApiLines = map.get("failApiLine");
        Set<String> successApiLines = map.get("successApiLine");
        Set<String> failConstants = map.get("failGetConstants");
        Set<String> successConstants = map.get("successGetConstants");

        // Nothing is sent unless at least one of errorIp, failApiLine or failGetConstants is
        // non-empty; success sets alone never trigger a report.
        if (map.size() == 0
                || ((errorIps == null || errorIps.size() == 0)
                && (failApiLines == null || failApiLines.size() == 0)
                && (failConstants == null || failConstants.size() == 0)))
            return;

        Map<String, String> parmas = new HashMap<>();

        // Each set is joined with commas: for example, {a, b} becomes "a,b", in the set's
        // iteration order.
        if (errorIps != null && errorIps.size() > 0) {
            String joinErrorIps = String.join(",", errorIps);

            parmas.put("url", joinErrorIps);
        }

        if (failApiLines != null && failApiLines.size() > 0) {
            String joinErrorLines = String.join(",", failApiLines);
            parmas.put("lineurl", joinErrorLines);
            // Success lines are sent only together with failed lines; the constants sets below
            // follow the same pairing.
            if (successApiLines != null && successApiLines.size() > 0) {
                String joinSuccessLines = String.join(",", successApiLines);
                parmas.put("uselineurl", joinSuccessLines);
            }
        }

        if (failConstants != null && failConstants.size() > 0) {
            String joinErrorLines = String.join(",", failConstants);
            parmas.put("consturl", joinErrorLines);
            if (successConstants != null && successConstants.size() > 0) {
                String joinSuccessLines = String.join(",", successConstants);
                parmas.put("useconsturl", joinSuccessLines);
            }
        }

        UserBean userBean = InitApp.getUserBean();
        // uid is null when no user is stored.
        parmas.put("uid", userBean == null ? null : userBean.getUid());
        // The response is only logged; a failure neither retries nor changes the screen.
        HttpUtils.post(
                //上报用这个域名
                failUrl,
                parmas,
                new HttpUtils.ResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void success() {
                        Log.d(TAG, model.toString());
                    }

                    @Override
                    public void error(String errorMessage) {
                        Log.d(TAG, errorMessage);
                    }
                });
    }

    /**
     * Passing null as nowProgress changes only the text and leaves the bar where it is.
     */
    private void updateProgessUi(String msg, Integer nowProgress) {
        progressUIThread.msg = msg;
        progressUIThread.nowProgress = nowProgress;
        runOnUiThread(progressUIThread);
    }

    class ProgressUIThread implements Runnable {
        public String msg;
        public Integer nowProgress;

        @Override
        public void run() {
            dataBinding.progesssValue1.setText(msg);
            if (nowProgress != null) {
                dataBinding.progesss1.setProgress(nowProgress);
            }
        }
    }


    /**
     * Sends a bare message with only what set; the handler's switch ignores any value other than
     * 1, 2 or 3.
     */
    private void sendMessage(int what) {
        Message message = new Message();

        message.what = what;
        handler.sendMessage(message);


    }




    @Override
    protected void onDestroy() {
        // Clears the ticker, the delayed navigation and pending messages so that none of them
        // touch views or start activities after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        dataBinding.setModel(viewModel);
    }

    @Override
    protected MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    private void next() {
        goToMainActivity();
    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_start_up;
    }
}
