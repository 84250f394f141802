/*
 * Holds typed references to the views of the R.layout.fragment_zhenren1 layout: a scrolling
 * marquee, a ViewPager2 with left and right images and a touch view, and an empty-data group made
 * of a RelativeLayout, an image and a text. A bindable MainViewModel sits beside them. The static
 * inflate and bind factories fill in DataBindingUtil.getDefaultComponent() when no component is
 * given and delegate to ViewDataBinding, which builds the concrete subclass. The subclass supplies
 * the views through the protected constructor and implements setModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ui.view.ScrollingTextView;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

public abstract class FragmentZhenren1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ScrollingTextView marqueeView;

  @NonNull
  public final ImageView noDateIv;

  @NonNull
  public final RelativeLayout noDateRy;

  @NonNull
  public final TextView noDateTv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final View touchView;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Set only through the subclass's setModel and returned by getModel; null until a model is set.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Stores the nine views handed over by the subclass in the same order as its parameters, so a
   * caller must keep that order when adding or removing a view.
   */
  protected FragmentZhenren1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bigBg, ImageView leftIv, ScrollingTextView marqueeView, ImageView noDateIv,
      RelativeLayout noDateRy, TextView noDateTv, ImageView rightIv, View touchView,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBg = bigBg;
    this.leftIv = leftIv;
    this.marqueeView = marqueeView;
    this.noDateIv = noDateIv;
    this.noDateRy = noDateRy;
    this.noDateTv = noDateTv;
    this.rightIv = rightIv;
    this.touchView = touchView;
    this.viewpager = viewpager;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentZhenren1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with the fragment_zhenren1 layout id; when
   * attachToRoot is true the new tree is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentZhenren1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZhenren1Binding>inflateInternal(inflater, R.layout.fragment_zhenren1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZhenren1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, so the returned binding's root is detached until the
   * caller places it.
   */
  @NonNull
  @Deprecated
  public static FragmentZhenren1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZhenren1Binding>inflateInternal(inflater, R.layout.fragment_zhenren1, null, false, component);
  }

  public static FragmentZhenren1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree; the result of ViewDataBinding.bind is cast to this type, so view
   * should come from the fragment_zhenren1 layout.
   */
  @Deprecated
  public static FragmentZhenren1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZhenren1Binding)bind(component, view, R.layout.fragment_zhenren1);
  }
}
