/*
 * Gives typed access to the views of the activity_act layout and carries one MainViewModel
 * variable. The static inflate and bind methods are the entry points. The shorter overloads fill
 * in DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.activity_act. A subclass supplies the view references through the
 * protected constructor and implements setModel, and getModel reads back the same mModel field.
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
 * Abstract because setModel is left to a subclass, such as ActivityActBindingImpl in this package,
 * which also maps the inflated views onto these fields.
 */
public abstract class ActivityActBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bigBg;

  @NonNull
  public final ImageView jinduIv;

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
   * Written by the subclass's setModel and returned by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Stores each view once; the fields are final, so the set of views is fixed for the life of the
   * binding.
   */
  protected ActivityActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bigBg, ImageView jinduIv, RelativeLayout leftTopLy, TextView numberTv,
      RecyclerView recycler, RecyclerView recyclerRight, ImageView shuaxinIv, TextView titleTv,
      ConstraintLayout zhutiCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBg = bigBg;
    this.jinduIv = jinduIv;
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
  public static ActivityActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActBinding>inflateInternal(inflater, R.layout.activity_act, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActBinding>inflateInternal(inflater, R.layout.activity_act, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the two-argument form casts the result to this type for
   * R.layout.activity_act.
   */
  public static ActivityActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityActBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActBinding)bind(component, view, R.layout.activity_act);
  }
}
