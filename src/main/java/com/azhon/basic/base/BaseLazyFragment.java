/*
 * Template for the app's fragments. The view is inflated in onCreateView. onViewCreated then
 * builds the view model and runs setUpView and setUpData. lazyLoad fires from whichever comes
 * last: onResume while visible, or being shown while resumed. When the view is destroyed,
 * subscriptions are cleared and the dialog is dismissed.
 */
package com.azhon.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.azhon.basic.R;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.azhon.basic.view.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments: binds setLayoutResourceID(), runs setUpView() then setUpData(),
 * and lazyLoad() once, the first time the fragment shows. Requests held in disposables end with
 * the view, so no late reply reaches a fragment that has gone.
 */
public abstract class BaseLazyFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment {

    protected VM viewModel;
    protected DB dataBinding;
    /**
     * Set in onAttach. showDialog depends on it, so it needs the fragment to be attached first.
     */
    protected Context context;
    private LoadingDialog loadingDialog;
    /**
     * Never reset, so lazyLoad runs at most once per fragment instance, even if its view is
     * recreated.
     */
    private boolean loaded;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, setLayoutResourceID(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built after the binding exists and before setUpView, so both fields are ready for
        // subclasses.
        viewModel = initViewModel();
        setUpView();
        setUpData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a fragment that is visible when it resumes. A hidden fragment waits for
        // onHiddenChanged instead.
        if (!loaded && !isHidden()) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers show() on a fragment that is already resumed. Setting loaded first stops the
        // other path from firing a second time.
        if (!hidden && !loaded && isResumed()) {
            loaded = true;
            lazyLoad();
        }
    }

    protected abstract int setLayoutResourceID();

    protected abstract VM initViewModel();

    protected abstract void setUpView();

    protected abstract void setUpData();

    /** Runs once, the first time the fragment shows; a fragment with nothing to load leaves it. */
    protected void lazyLoad() {
    }

    protected abstract void showError(Object obj);

    protected void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setLoadingMsg(context.getString(R.string.loading_txt));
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
    public void onDestroyView() {
        // clear() disposes the current subscriptions but leaves the composite usable, so a view
        // recreated from the back stack can add new ones.
        disposables.clear();
        dismissDialog();
        super.onDestroyView();
    }
}
