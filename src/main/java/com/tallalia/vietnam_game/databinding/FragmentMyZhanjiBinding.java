/*
 * Declares the view fields for the fragment_my_zhanji layout, including an MPAndroidChart
 * RadarChart and a RecyclerView, plus the shared mModel field and the factory methods. The inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout, and bind wraps
 * ViewDataBinding.bind for an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). FragmentMyZhanjiBindingImpl supplies the views to the
 * protected constructor and implements setModel.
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

import com.github.mikephil.charting.charts.RadarChart;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Binding for the fragment_my_zhanji layout: five period tabs, the totals, the report list
 * and its radar chart. mModel is the only bound variable.
 */
public abstract class FragmentMyZhanjiBinding extends ViewDataBinding {
  @NonNull
  public final TextView caijinTv;

  /**
   * chart1 holds the radar chart view itself. Its data and styling are left to callers, since
   * nothing here touches it.
   */
  @NonNull
  public final RadarChart chart1;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final TextView yearTv;

  @NonNull
  public final TextView yestodayTv;

  @NonNull
  public final TextView yingliTv;

  /**
   * Null until setModel stores a value; getModel returns it as is.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Parameters are in alphabetical field order. The subclass maps its slots onto this order, so
   * reordering here breaks every cast it makes.
   */
  protected FragmentMyZhanjiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caijinTv, RadarChart chart1, TextView monthTv, RecyclerView recycler,
      TextView todayTv, TextView weekTv, TextView yearTv, TextView yestodayTv, TextView yingliTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caijinTv = caijinTv;
    this.chart1 = chart1;
    this.monthTv = monthTv;
    this.recycler = recycler;
    this.todayTv = todayTv;
    this.weekTv = weekTv;
    this.yearTv = yearTv;
    this.yestodayTv = yestodayTv;
    this.yingliTv = yingliTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyZhanjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the new root view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyZhanjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyZhanjiBinding>inflateInternal(inflater, R.layout.fragment_my_zhanji, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyZhanjiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyZhanjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyZhanjiBinding>inflateInternal(inflater, R.layout.fragment_my_zhanji, null, false, component);
  }

  public static FragmentMyZhanjiBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_my_zhanji, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyZhanjiBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against fragment_my_zhanji and casts the base-class result.
    return (FragmentMyZhanjiBinding)bind(component, view, R.layout.fragment_my_zhanji);
  }
}
