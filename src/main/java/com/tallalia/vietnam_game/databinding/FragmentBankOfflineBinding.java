/*
 * Declares the typed view fields and the model slot that a subclass fills, plus static factories
 * that create the binding. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its Object-component twin, which inflates
 * R.layout.fragment_bank_offline through inflateInternal. bind wraps an already inflated view of
 * that layout instead. The views are fixed at construction, while mModel changes only through the
 * abstract setModel.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binding for the fragment_bank_offline layout: the channel row, the amount grid and input,
 * the channel remark and the pay button. mModel is the only bound variable.
 */
public abstract class FragmentBankOfflineBinding extends ViewDataBinding {
  @NonNull
  public final EditText numberTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final ImageView toPayIv;

  @NonNull
  public final TextView topSsss;

  @Bindable
  protected MainViewModel mModel;

  /**
   * Receives views the subclass has already cast out of its bindings array, in this parameter
   * order. The Impl passes 0 for _localFieldCount because it tracks no observable field.
   */
  protected FragmentBankOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText numberTv, RecyclerView recycler, RecyclerView recyclerTop, TextView remarkTv,
      ImageView toPayIv, TextView topSsss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberTv = numberTv;
    this.recycler = recycler;
    this.recyclerTop = recyclerTop;
    this.remarkTv = remarkTv;
    this.toPayIv = toPayIv;
    this.topSsss = topSsss;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    // Null until setModel has stored a model.
    return mModel;
  }

  @NonNull
  public static FragmentBankOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view and, with attachToRoot true, becomes its
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentBankOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankOfflineBinding>inflateInternal(inflater, R.layout.fragment_bank_offline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentBankOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBankOfflineBinding>inflateInternal(inflater, R.layout.fragment_bank_offline, null, false, component);
  }

  public static FragmentBankOfflineBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_bank_offline, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentBankOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBankOfflineBinding)bind(component, view, R.layout.fragment_bank_offline);
  }
}
