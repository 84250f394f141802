/*
 * Exposes a refresh container, a RecyclerView and a RelativeLayout from the fragment_jiebei_log
 * layout as final fields, and carries the MainViewModel variable. The constructor only stores
 * views that a subclass has already found in the inflated tree. All the inflate and bind overloads
 * end in ViewDataBinding calls with the fragment_jiebei_log layout id. The shorter overloads fill
 * in DataBindingUtil.getDefaultComponent as the component, and the subclass supplies setModel.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Binding for the fragment_jiebei_log layout. Each public field is a view with an id in that layout.
 */
public abstract class FragmentJiebeiLogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout noDateRy;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as the smart refresh library's SmartRefreshLayout, so the view with id refreshLayout
   * must be that class, or the subclass's cast fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MainViewModel mModel;

  protected FragmentJiebeiLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout noDateRy, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    // Performs no lookup; each argument must already be the matching view from the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.noDateRy = noDateRy;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentJiebeiLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentJiebeiLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, the new tree is not attached even if attachToRoot is true.
    return ViewDataBinding.<FragmentJiebeiLogBinding>inflateInternal(inflater, R.layout.fragment_jiebei_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJiebeiLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentJiebeiLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached, and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentJiebeiLogBinding>inflateInternal(inflater, R.layout.fragment_jiebei_log, null, false, component);
  }

  public static FragmentJiebeiLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentJiebeiLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type expects the view to be the root of a fragment_jiebei_log layout.
    return (FragmentJiebeiLogBinding)bind(component, view, R.layout.fragment_jiebei_log);
  }
}
