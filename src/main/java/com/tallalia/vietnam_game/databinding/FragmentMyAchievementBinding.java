/*
 * Exposes a RecyclerView and two TextViews from the fragment_my_achievement layout as final
 * fields, and lets the subclass implement setModel. The constructor takes views that a subclass
 * has already located and performs no lookups. All inflate overloads reach inflateInternal with
 * the fragment_my_achievement layout id, and both bind overloads reach ViewDataBinding bind with
 * that id. The shorter overloads fill in DataBindingUtil.getDefaultComponent as the component.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Binding for the fragment_my_achievement layout: two day tabs over the performance list.
 * mModel is the only bound variable.
 */
public abstract class FragmentMyAchievementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView yestodayTv;

  @Bindable
  protected MainViewModel mModel;

  protected FragmentMyAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView todayTv, TextView yestodayTv) {
    // The field count is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.todayTv = todayTv;
    this.yestodayTv = yestodayTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    // Returns whatever setModel last stored, and null before any model is set.
    return mModel;
  }

  @NonNull
  public static FragmentMyAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, the inflated tree stays unattached even when attachToRoot is true.
    return ViewDataBinding.<FragmentMyAchievementBinding>inflateInternal(inflater, R.layout.fragment_my_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is detached and has to be added
    // to a container by the caller.
    return ViewDataBinding.<FragmentMyAchievementBinding>inflateInternal(inflater, R.layout.fragment_my_achievement, null, false, component);
  }

  public static FragmentMyAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a fragment_my_achievement layout.
    return (FragmentMyAchievementBinding)bind(component, view, R.layout.fragment_my_achievement);
  }
}
