/*
 * Gives typed access to the eight views of the activity_customer_service layout, two of them
 * RecyclerViews, and carries one MainViewModel variable. The static inflate and bind methods
 * create instances. The forms without a component fetch DataBindingUtil's default one and forward
 * to the component forms, which hand R.layout.activity_customer_service to ViewDataBinding. A
 * subclass supplies the views through the protected constructor and implements setModel, and
 * getModel returns the mModel field it writes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * setModel is abstract; ActivityCustomerServiceBindingImpl in this package implements it.
 */
public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bigBg;

  @NonNull
  public final RelativeLayout leftTopLy;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final ImageView shuaxinIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout zhutiCl;

  /**
   * Stays null until a model is passed to setModel.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Each view goes into a final field, so the references stay the same for the binding's lifetime;
   * no setter exists to replace them.
   */
  protected ActivityCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bigBg, RelativeLayout leftTopLy, TextView numberTv,
      RecyclerView recycler, RecyclerView recyclerRight, ImageView shuaxinIv, TextView titleTv,
      ConstraintLayout zhutiCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBg = bigBg;
    this.leftTopLy = leftTopLy;
    this.numberTv = numberTv;
    this.recycler = recycler;
    this.recyclerRight = recyclerRight;
    this.shuaxinIv = shuaxinIv;
    this.titleTv = titleTv;
    this.zhutiCl = zhutiCl;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout joins root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_customer_service, null, false, component);
  }

  public static ActivityCustomerServiceBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the component form casts the result for
    // R.layout.activity_customer_service.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomerServiceBinding)bind(component, view, R.layout.activity_customer_service);
  }
}
