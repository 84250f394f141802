/*
 * Template for the app's screens. onCreate binds the layout, stores the view model, then runs view
 * setup and data setup in that order, so a subclass's initView can use both dataBinding and
 * viewModel. The loading dialog is built on first use and reused, and onDestroy dismisses it. Two
 * static helpers read and write ints in the "basic" preferences file.
 */
package com.azhon.basic.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.R;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.azhon.basic.view.LoadingDialog;

/**
 * Base of the app's screens: binds initLayout() through DataBindingUtil, takes the view model from
 * initViewModel(), then runs initView() and initData().
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    protected VM viewModel;
    protected DB dataBinding;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before initView, which may touch the bound views.
        dataBinding = DataBindingUtil.setContentView(this, initLayout());
        viewModel = initViewModel();
        initView();
        initData();
    }

    protected abstract int initLayout();

    protected abstract VM initViewModel();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void showError(Object obj);

    /**
     * The first call builds the dialog. Later calls reuse it and only reset the message, and a
     * dialog that is already showing is not shown again.
     */
    protected void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setLoadingMsg(getString(R.string.loading_txt));
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super keeps the dialog from being left showing over an activity that
        // is being destroyed.
        dismissDialog();
        super.onDestroy();
    }

    /**
     * apply() writes asynchronously. getInt reads the same "basic" file, and a key that was never
     * saved yields defaultValue.
     */
    public static void saveInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences("basic", Context.MODE_PRIVATE);
        sp.edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences sp = context.getSharedPreferences("basic", Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }
}
