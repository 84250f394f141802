/*
 * Declares the public view fields, the model field and the factory methods for the fragment_my_vip
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, and
 * bind hands an already inflated view to ViewDataBinding.bind and casts the result. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass builds the
 * view array, calls the protected constructor and implements setModel, while getModel reads
 * mModel.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
 * Binding for the fragment_my_vip layout: level, progress, level browser and the reward
 * cards. mModel is the only bound variable.
 */
public abstract class FragmentMyVipBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from views the subclass took out of one
   * inflated layout, so the fields stay tied to that layout for the binding's life.
   */
  @NonNull
  public final TextView dangqianVipLevelTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView vipLastTv;

  @NonNull
  public final TextView vipNextTv;

  @NonNull
  public final TextView vipNowTv;

  @NonNull
  public final TextView vipTipsTv;

  @NonNull
  public final TextView vipTv;

  @NonNull
  public final TextView vipXiayibuTv;

  /**
   * getModel returns the last value stored here, or null if none was stored.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * _localFieldCount goes straight to the base class; FragmentMyVipBindingImpl passes 0. The
   * parameters are in alphabetical field order, and the subclass passes its slots in that same
   * order.
   */
  protected FragmentMyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dangqianVipLevelTv, ProgressBar progress, RecyclerView recycler, TextView tipsTv,
      TextView vipLastTv, TextView vipNextTv, TextView vipNowTv, TextView vipTipsTv, TextView vipTv,
      TextView vipXiayibuTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dangqianVipLevelTv = dangqianVipLevelTv;
    this.progress = progress;
    this.recycler = recycler;
    this.tipsTv = tipsTv;
    this.vipLastTv = vipLastTv;
    this.vipNextTv = vipNextTv;
    this.vipNowTv = vipNowTv;
    this.vipTipsTv = vipTipsTv;
    this.vipTv = vipTv;
    this.vipXiayibuTv = vipXiayibuTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyVipBinding>inflateInternal(inflater, R.layout.fragment_my_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyVipBinding>inflateInternal(inflater, R.layout.fragment_my_vip, null, false, component);
  }

  public static FragmentMyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the fragment_my_vip layout and narrows the base-class
    // result to this type.
    return (FragmentMyVipBinding)bind(component, view, R.layout.fragment_my_vip);
  }
}
