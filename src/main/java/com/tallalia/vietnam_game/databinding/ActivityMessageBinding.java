/*
 * Exposes the views of the activity_message layout as typed, final fields, including two
 * RecyclerViews named recycler and recyclerRight, plus a nullable MainViewModel variable. Static
 * inflate and bind factories pass the layout id to ViewDataBinding. The concrete subclass supplies
 * the views through the protected constructor in field order. setModel is left to that subclass,
 * and getModel returns whatever it stored.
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
 * Abstract, so only the concrete class that maps the views can be constructed.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bigBg;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView hejiTv;

  @NonNull
  public final RelativeLayout leftTopLy;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView readBtn;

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
   * Null until setModel stores a model.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Parameters are positional and must stay in field order; several share a type, so a swap would
   * still compile but bind the wrong view.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bigBg, TextView deleteBtn, TextView hejiTv, RelativeLayout leftTopLy,
      TextView numberTv, TextView readBtn, RecyclerView recycler, RecyclerView recyclerRight,
      ImageView shuaxinIv, TextView titleTv, ConstraintLayout zhutiCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBg = bigBg;
    this.deleteBtn = deleteBtn;
    this.hejiTv = hejiTv;
    this.leftTopLy = leftTopLy;
    this.numberTv = numberTv;
    this.readBtn = readBtn;
    this.recycler = recycler;
    this.recyclerRight = recyclerRight;
    this.shuaxinIv = shuaxinIv;
    this.titleTv = titleTv;
    this.zhutiCl = zhutiCl;
  }

  /**
   * The subclass decides what storing the model does.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the returned root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_message instead of inflating a new tree.
   */
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the library to this type.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
