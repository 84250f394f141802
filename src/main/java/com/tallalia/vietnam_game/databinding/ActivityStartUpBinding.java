/*
 * Declares the three view fields and the MainViewModel variable of the activity_start_up layout,
 * with factories that inflate that layout or bind an existing root. The one- and three-argument
 * inflate overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which
 * call ViewDataBinding.inflateInternal. bind(View) likewise delegates to the deprecated bind. A
 * subclass supplies the views through the constructor and implements setModel.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Binding for the activity_start_up layout: the progress bar, its text and the service button.
 */
public abstract class ActivityStartUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ProgressBar progesss1;

  @NonNull
  public final TextView progesssValue1;

  /**
   * Null until setModel stores a value; getModel returns whatever is held, including null.
   */
  @Bindable
  protected MainViewModel mModel;

  protected ActivityStartUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, ProgressBar progesss1, TextView progesssValue1) {
    // Each view is stored once after super. The fields are final and annotated non-null, so the
    // subclass must pass views that exist in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.progesss1 = progesss1;
    this.progesssValue1 = progesssValue1;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartUpBinding>inflateInternal(inflater, R.layout.activity_start_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityStartUpBinding>inflateInternal(inflater, R.layout.activity_start_up, null, false, component);
  }

  public static ActivityStartUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityStartUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was built for activity_start_up.
    return (ActivityStartUpBinding)bind(component, view, R.layout.activity_start_up);
  }
}
