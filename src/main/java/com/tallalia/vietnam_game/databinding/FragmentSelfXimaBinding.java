/*
 * Gives typed access to five views of the fragment_self_xima layout, two of them TextViews, plus a
 * MainViewModel slot. Static factories either inflate the layout or wrap a view already inflated
 * from it. Overloads without a component argument look up DataBindingUtil.getDefaultComponent()
 * and delegate to the @Deprecated overload that takes one, which names
 * R.layout.fragment_self_xima. FragmentSelfXimaBindingImpl implements setModel and supplies the
 * views to the protected constructor.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Binding for the fragment_self_xima layout. Each public field is a view with an id in that layout.
 */
public abstract class FragmentSelfXimaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout needDateLy;

  @NonNull
  public final RelativeLayout noDateRy;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView readBtn;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Written by the subclass's setModel and returned by getModel; it is null until a model is set.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Only stores the views it is given, so the subclass must keep this argument order.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected FragmentSelfXimaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout needDateLy, RelativeLayout noDateRy, TextView numberTv, TextView readBtn,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.needDateLy = needDateLy;
    this.noDateRy = noDateRy;
    this.numberTv = numberTv;
    this.readBtn = readBtn;
    this.recycler = recycler;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSelfXimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the new view is added to
    // root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSelfXimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_self_xima and returns its binding, typed by the explicit
    // generic argument.
    return ViewDataBinding.<FragmentSelfXimaBinding>inflateInternal(inflater, R.layout.fragment_self_xima, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfXimaBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent here, because the delegate passes a null root and false for
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSelfXimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfXimaBinding>inflateInternal(inflater, R.layout.fragment_self_xima, null, false, component);
  }

  /**
   * Builds the binding over an existing view from fragment_self_xima rather than inflating one.
   */
  public static FragmentSelfXimaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSelfXimaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelfXimaBinding)bind(component, view, R.layout.fragment_self_xima);
  }
}
