/*
 * Shows a game page in a WebView. startH5WebGameActivity puts a title and an EnterGameResult into
 * the intent, and initView reads both back, enables JavaScript and DOM storage, keeps followed
 * links inside the WebView and loads the result's URL if there is one. Back presses first walk the
 * page history. onDestroy destroys the WebView before the activity goes.
 */
package com.tallalia.vietnam_game.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.bean.EnterGameResult;
import com.tallalia.vietnam_game.databinding.ActivityH5WebGameBinding;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Game screen: opens the game page from the enter-game result in a WebView. The back control, or
 * the back key once the page has no history left, closes it.
 */
public class H5WebGameActivity extends BaseActivity<MainViewModel, ActivityH5WebGameBinding> {

    /**
     * The extra keys "title" and "result" must match the ones read in initView, where the result
     * is read back with getSerializableExtra.
     */
    public static void startH5WebGameActivity(Context context, String title, EnterGameResult result) {
        Intent intent = new Intent(context, H5WebGameActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("result", result);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_h5_web_game;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
        EnterGameResult result = (EnterGameResult) getIntent().getSerializableExtra("result");
        WebSettings settings = dataBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Loading the URL in the same view and returning true keeps followed links inside this
        // WebView instead of passing them to another app.
        dataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // With no result or no URL, the WebView stays blank and no error is shown.
        if (result != null && result.getUrl() != null) {
            dataBinding.webView.loadUrl(result.getUrl());
        }
        dataBinding.backTv.setOnClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when the page has no history left.
        if (dataBinding.webView.canGoBack()) {
            dataBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still holds it.
        dataBinding.webView.destroy();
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

    @Override
    protected void showError(Object errorMsg) {

    }
}
