/*
 * Gives typed access to the seven TextViews of the fragment_mianxi layout and holds the
 * MainViewModel variable. The constructor only stores views that a subclass already found, in
 * alphabetical order from leftTv1 to titleTv. Each inflate overload goes through inflateInternal
 * with the fragment_mianxi layout id, and each bind overload through ViewDataBinding bind with
 * that id. The overloads without a component use DataBindingUtil.getDefaultComponent, and the
 * subclass implements setModel.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Binding for the fragment_mianxi layout. Each public field is a view with an id in that layout.
 */
public abstract class FragmentMianxiBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftTv1;

  @NonNull
  public final TextView leftTv2;

  @NonNull
  public final TextView leftTv3;

  @NonNull
  public final TextView loanBorrow;

  @NonNull
  public final TextView loanStill;

  /**
   * There is no rightTv1 or rightTv3 field, only this one right-hand view.
   */
  @NonNull
  public final TextView rightTv2;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected MainViewModel mModel;

  protected FragmentMianxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftTv1, TextView leftTv2, TextView leftTv3, TextView loanBorrow, TextView loanStill,
      TextView rightTv2, TextView titleTv) {
    // Nothing is looked up here; each argument must already be the view with the matching id.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTv1 = leftTv1;
    this.leftTv2 = leftTv2;
    this.leftTv3 = leftTv3;
    this.loanBorrow = loanBorrow;
    this.loanStill = loanStill;
    this.rightTv2 = rightTv2;
    this.titleTv = titleTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    // Null until setModel stores a model.
    return mModel;
  }

  @NonNull
  public static FragmentMianxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMianxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, the new tree is not attached even when attachToRoot is true.
    return ViewDataBinding.<FragmentMianxiBinding>inflateInternal(inflater, R.layout.fragment_mianxi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMianxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMianxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller receives a detached root it must add to a
    // container itself.
    return ViewDataBinding.<FragmentMianxiBinding>inflateInternal(inflater, R.layout.fragment_mianxi, null, false, component);
  }

  public static FragmentMianxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMianxiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a fragment_mianxi layout.
    return (FragmentMianxiBinding)bind(component, view, R.layout.fragment_mianxi);
  }
}
