/*
 * Gives final references to three views and the bindable model, plus static inflate and bind entry
 * points. The non-deprecated overloads fill in DataBindingUtil's default component and forward to
 * the deprecated ones. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_h5_web. ActivityH5WebBindingImpl supplies setModel and the view lookups.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Binding for the activity_h5_web layout: a title bar with a back control, and a WebView.
 */
public abstract class ActivityH5WebBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass's setModel and read by getModel; it is null until a model is set.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * A subclass must pass the views in this order. backTv and titleTv are both TextView, so
   * swapping them would compile and silently swap the fields.
   */
  protected ActivityH5WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backTv, TextView titleTv, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  /**
   * Implemented by the subclass, which receives the value both directly and through setVariable.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityH5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityH5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With root null, no parent
    // layout params apply.
    return ViewDataBinding.<ActivityH5WebBinding>inflateInternal(inflater, R.layout.activity_h5_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5WebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view to a window or parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityH5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityH5WebBinding>inflateInternal(inflater, R.layout.activity_h5_web, null, false, component);
  }

  /**
   * For a view already inflated from activity_h5_web, such as one set through setContentView.
   */
  public static ActivityH5WebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityH5WebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_h5_web, so that the binding created for it
    // is of this type.
    return (ActivityH5WebBinding)bind(component, view, R.layout.activity_h5_web);
  }
}
