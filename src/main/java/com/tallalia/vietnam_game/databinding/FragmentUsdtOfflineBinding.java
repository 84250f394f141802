/*
 * Gives typed access to the views of the fragment_usdt_offline layout and to a MainViewModel
 * layout variable. A subclass constructor passes in each view once, in field order, and the final
 * fields keep them for the binding's lifetime. setModel is left abstract, and getModel returns
 * whatever it stored. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.fragment_usdt_offline, using DataBindingUtil's default component when none is given.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Abstract so a concrete subclass supplies the view lookup and setModel.
 */
public abstract class FragmentUsdtOfflineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankIv;

  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final ImageView createOrderIv;

  @NonNull
  public final LinearLayout haveData;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4;

  @NonNull
  public final TextView item5;

  @NonNull
  public final ImageView noDateIv;

  @NonNull
  public final RelativeLayout noDateRy;

  @NonNull
  public final TextView noDateTv;

  @NonNull
  public final EditText numberTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final ImageView shangyibuIv;

  @NonNull
  public final LinearLayout step1Ly;

  @NonNull
  public final LinearLayout step2Ly;

  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView wanchengIv;

  /**
   * Null until a subclass's setModel stores a model; nothing else here assigns it.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The views are
   * stored in argument order, so a subclass that swapped two arguments of the same type, such as
   * titleTv and title1Tv or two of the item TextViews, would bind them to the wrong fields without
   * any error.
   */
  protected FragmentUsdtOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankIv, LinearLayout bigBg, ImageView createOrderIv, LinearLayout haveData,
      TextView item1, TextView item3, TextView item4, TextView item5, ImageView noDateIv,
      RelativeLayout noDateRy, TextView noDateTv, EditText numberTv, RecyclerView recycler,
      RecyclerView recyclerTop, TextView remarkTv, TextView saveBtn, ImageView shangyibuIv,
      LinearLayout step1Ly, LinearLayout step2Ly, TextView title1Tv, TextView titleTv,
      ImageView wanchengIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankIv = bankIv;
    this.bigBg = bigBg;
    this.createOrderIv = createOrderIv;
    this.haveData = haveData;
    this.item1 = item1;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.noDateIv = noDateIv;
    this.noDateRy = noDateRy;
    this.noDateTv = noDateTv;
    this.numberTv = numberTv;
    this.recycler = recycler;
    this.recyclerTop = recyclerTop;
    this.remarkTv = remarkTv;
    this.saveBtn = saveBtn;
    this.shangyibuIv = shangyibuIv;
    this.step1Ly = step1Ly;
    this.step2Ly = step2Ly;
    this.title1Tv = title1Tv;
    this.titleTv = titleTv;
    this.wanchengIv = wanchengIv;
  }

  /**
   * The concrete binding decides whether storing a model also schedules a rebind.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentUsdtOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsdtOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the matching binding, using the
    // given component in place of the default.
    return ViewDataBinding.<FragmentUsdtOfflineBinding>inflateInternal(inflater, R.layout.fragment_usdt_offline, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentUsdtOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsdtOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsdtOfflineBinding>inflateInternal(inflater, R.layout.fragment_usdt_offline, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_usdt_offline.
   */
  public static FragmentUsdtOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsdtOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, hence the cast to this
    // type.
    return (FragmentUsdtOfflineBinding)bind(component, view, R.layout.fragment_usdt_offline);
  }
}
