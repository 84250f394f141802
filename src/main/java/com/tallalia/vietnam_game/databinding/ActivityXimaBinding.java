/*
 * Gives typed access to the six id-bearing views of activity_xima and holds one MainViewModel. The
 * static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_xima, either directly or after adding
 * DataBindingUtil.getDefaultComponent(). That call produces the concrete subclass, whose
 * constructor sets the final view fields here. mModel is written only by the subclass's setModel
 * and read by getModel.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Binding for the activity_xima layout. Each public field is a view with an id in that layout.
 */
public abstract class ActivityXimaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmeLayout;

  @NonNull
  public final RelativeLayout leftTopLy;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView shuaxinIv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected MainViewModel mModel;

  /**
   * Receives views the concrete binding has already found, in alphabetical field order rather than
   * layout order. _localFieldCount counts the observable fields the subclass tracks.
   */
  protected ActivityXimaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmeLayout, RelativeLayout leftTopLy, TextView numberTv, RecyclerView recycler,
      ImageView shuaxinIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmeLayout = fragmeLayout;
    this.leftTopLy = leftTopLy;
    this.numberTv = numberTv;
    this.recycler = recycler;
    this.shuaxinIv = shuaxinIv;
    this.titleTv = titleTv;
  }

  /**
   * Implemented by the subclass, which decides whether storing a model schedules a rebind.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    // null until a model has been stored.
    return mModel;
  }

  @NonNull
  public static ActivityXimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree is inflated against root's layout parameters but not added.
    // With true it becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityXimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXimaBinding>inflateInternal(inflater, R.layout.activity_xima, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXimaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so binding.getRoot() must be added to a hierarchy by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityXimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXimaBinding>inflateInternal(inflater, R.layout.activity_xima, null, false, component);
  }

  public static ActivityXimaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityXimaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.activity_xima.
    return (ActivityXimaBinding)bind(component, view, R.layout.activity_xima);
  }
}
