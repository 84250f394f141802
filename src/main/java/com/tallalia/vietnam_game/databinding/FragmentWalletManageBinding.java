/*
 * Gives typed access to the single id-bearing view of fragment_wallet_manage, a RecyclerView, plus
 * the model property. Static factories either inflate the layout or attach to a view already
 * inflated from it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the @Deprecated overload that uses
 * R.layout.fragment_wallet_manage. FragmentWalletManageBindingImpl provides setModel and the view
 * for the constructor.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Binding for the fragment_wallet_manage layout: the list of bound accounts.
 * mModel is the only bound variable.
 */
public abstract class FragmentWalletManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Protected so the subclass's setModel can set it; it is null until then.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Stores the list view found by the subclass. _localFieldCount is passed up as the number of
   * observed fields.
   */
  protected FragmentWalletManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWalletManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWalletManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_wallet_manage and returns the binding typed by the generic
    // argument.
    return ViewDataBinding.<FragmentWalletManageBinding>inflateInternal(inflater, R.layout.fragment_wallet_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWalletManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletManageBinding>inflateInternal(inflater, R.layout.fragment_wallet_manage, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from fragment_wallet_manage.
   */
  public static FragmentWalletManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentWalletManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletManageBinding)bind(component, view, R.layout.fragment_wallet_manage);
  }
}
