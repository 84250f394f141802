/*
 * Holds typed references to the views of the R.layout.fragment_withdrawal_record layout plus a
 * bindable MainViewModel, and offers static factories that create it. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the overloads that take
 * one, and those hand the layout id to ViewDataBinding.inflateInternal. bind does the same for a
 * view tree that is already inflated. The concrete subclass fills the view fields through the
 * protected constructor and supplies setModel, so callers can work against this abstract type
 * alone.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWithdrawalRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final ImageView noDateIv;

  @NonNull
  public final RelativeLayout noDateRy;

  @NonNull
  public final TextView noDateTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setModel and read back by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Receives views that the subclass has already located in the inflated tree and keeps them in
   * final fields; _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bigBg, ImageView noDateIv, RelativeLayout noDateRy, TextView noDateTv,
      RecyclerView recycler, RecyclerView recyclerTop, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBg = bigBg;
    this.noDateIv = noDateIv;
    this.noDateRy = noDateRy;
    this.noDateTv = noDateTv;
    this.recycler = recycler;
    this.recyclerTop = recyclerTop;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout through ViewDataBinding.inflateInternal and returns the binding for the
   * new tree; root and attachToRoot have the same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawalRecordBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawalRecordBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_record, null, false, component);
  }

  public static FragmentWithdrawalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this view and the withdrawal record layout id;
   * view is expected to be the root of a tree inflated from that layout.
   */
  @Deprecated
  public static FragmentWithdrawalRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWithdrawalRecordBinding)bind(component, view, R.layout.fragment_withdrawal_record);
  }
}
