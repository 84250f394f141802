/*
 * Gives typed access to the eight views of the activity_extension layout, including a FrameLayout
 * named fragmeLayout and one RecyclerView, and carries one MainViewModel variable. The static
 * inflate and bind methods are the way in. Forms without a component use DataBindingUtil's default
 * one and forward to forms that pass R.layout.activity_extension to ViewDataBinding. A subclass
 * fills the views through the protected constructor and implements setModel, and getModel reads
 * mModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Abstract because setModel has no body here; the subclass that the inflate and bind calls return
 * must supply it.
 */
public abstract class ActivityExtensionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bigBg;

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

  @NonNull
  public final ConstraintLayout zhutiCl;

  /**
   * Null until setModel stores a model.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Arguments must follow the field order. Several share a type, such as bigBg and leftTopLy, so a
   * swap would compile yet point at the wrong view.
   */
  protected ActivityExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bigBg, FrameLayout fragmeLayout, RelativeLayout leftTopLy, TextView numberTv,
      RecyclerView recycler, ImageView shuaxinIv, TextView titleTv, ConstraintLayout zhutiCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBg = bigBg;
    this.fragmeLayout = fragmeLayout;
    this.leftTopLy = leftTopLy;
    this.numberTv = numberTv;
    this.recycler = recycler;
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
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExtensionBinding>inflateInternal(inflater, R.layout.activity_extension, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must add getRoot() to its own view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtensionBinding>inflateInternal(inflater, R.layout.activity_extension, null, false, component);
  }

  public static ActivityExtensionBinding bind(@NonNull View view) {
    // For a view already inflated; the component form casts the result for
    // R.layout.activity_extension.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityExtensionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExtensionBinding)bind(component, view, R.layout.activity_extension);
  }
}
