/*
 * Declares the view fields and MainViewModel variable of the activity_user layout. There are four
 * standalone views and six LinearLayoutCompat containers, each paired by name with a TextView.
 * Static inflate overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * reach ViewDataBinding.inflateInternal with R.layout.activity_user. bind(View) reaches
 * ViewDataBinding.bind with the same id. The protected constructor takes sixteen views and assigns
 * each once to a final field, and a subclass implements setModel to store the model.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Binding for the activity_user layout: the title bar and the six tab buttons of the
 * account screen. mModel is the only bound variable.
 */
public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout leftTopLy;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ImageView shuaxinIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayoutCompat wodeBaseLy;

  @NonNull
  public final TextView wodeBaseTv;

  @NonNull
  public final LinearLayoutCompat wodeDetailsLy;

  @NonNull
  public final TextView wodeDetailsTv;

  @NonNull
  public final LinearLayoutCompat wodeVipInfoLy;

  @NonNull
  public final TextView wodeVipInfoTv;

  @NonNull
  public final LinearLayoutCompat wodeVipLy;

  @NonNull
  public final TextView wodeVipTv;

  @NonNull
  public final LinearLayoutCompat wodeZhanjiLy;

  @NonNull
  public final TextView wodeZhanjiTv;

  @NonNull
  public final LinearLayoutCompat wodeZhudanLy;

  @NonNull
  public final TextView wodeZhudanTv;

  /**
   * Null until setModel stores a model; getModel returns it as held.
   */
  @Bindable
  protected MainViewModel mModel;

  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftTopLy, TextView numberTv, ImageView shuaxinIv, TextView titleTv,
      LinearLayoutCompat wodeBaseLy, TextView wodeBaseTv, LinearLayoutCompat wodeDetailsLy,
      TextView wodeDetailsTv, LinearLayoutCompat wodeVipInfoLy, TextView wodeVipInfoTv,
      LinearLayoutCompat wodeVipLy, TextView wodeVipTv, LinearLayoutCompat wodeZhanjiLy,
      TextView wodeZhanjiTv, LinearLayoutCompat wodeZhudanLy, TextView wodeZhudanTv) {
    // Sixteen views follow the count argument, and each lands in the field of the same name. After
    // the first four, a subclass must pass LinearLayoutCompat and TextView in alternating pairs.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTopLy = leftTopLy;
    this.numberTv = numberTv;
    this.shuaxinIv = shuaxinIv;
    this.titleTv = titleTv;
    this.wodeBaseLy = wodeBaseLy;
    this.wodeBaseTv = wodeBaseTv;
    this.wodeDetailsLy = wodeDetailsLy;
    this.wodeDetailsTv = wodeDetailsTv;
    this.wodeVipInfoLy = wodeVipInfoLy;
    this.wodeVipInfoTv = wodeVipInfoTv;
    this.wodeVipLy = wodeVipLy;
    this.wodeVipTv = wodeVipTv;
    this.wodeZhanjiLy = wodeZhanjiLy;
    this.wodeZhanjiTv = wodeZhanjiTv;
    this.wodeZhudanLy = wodeZhudanLy;
    this.wodeZhudanTv = wodeZhudanTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_user and returns the binding created for it, typed as ActivityUserBinding.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false: the tree is detached, and the caller must attach binding.getRoot().
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, component);
  }

  public static ActivityUserBinding bind(@NonNull View view) {
    // The view should be an inflated activity_user root, since the lookup is by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for activity_user being an ActivityUserBinding.
    return (ActivityUserBinding)bind(component, view, R.layout.activity_user);
  }
}
