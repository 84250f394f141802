/*
 * Exposes the two views of the activity_player layout, a RelativeLayout named bigBg and the
 * MyJzvdStd video view, as final fields, together with a nullable MainViewModel variable. The
 * static inflate and bind factories pass the activity_player layout id to ViewDataBinding. The
 * concrete subclass supplies both views through the protected constructor and implements setModel.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.video.MyJzvdStd;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bigBg;

  /**
   * Typed as MyJzvdStd, so callers can use its own methods without a cast.
   */
  @NonNull
  public final MyJzvdStd jzVideo;

  @Bindable
  protected MainViewModel mModel;

  /**
   * Views arrive by position in field order: bigBg, then jzVideo.
   */
  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bigBg, MyJzvdStd jzVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBg = bigBg;
    this.jzVideo = jzVideo;
  }

  /**
   * getModel returns whatever this stores; the subclass decides what storing it does.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the returned root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_player rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the library to this type.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
