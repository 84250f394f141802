/*
 * Declares the two RecyclerViews of fragment_my_domestic and the model slot, with static inflate
 * and bind entry points. inflate creates a new tree from R.layout.fragment_my_domestic through
 * inflateInternal, and bind wraps one already inflated from it. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() to the deprecated Object-taking versions. setModel
 * is left to the subclass, and getModel returns what it stored.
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
 * Binding for the fragment_my_domestic layout: a row of game types over the rebate list.
 * mModel is the only bound variable.
 */
public abstract class FragmentMyDomesticBinding extends ViewDataBinding {
  /**
   * recycler comes from view id recycler and recyclerTop from recycler_top; both share a type, so
   * only their order tells them apart.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTop;

  @Bindable
  protected MainViewModel mModel;

  /**
   * recycler precedes recyclerTop; passing the two in the other order compiles and swaps the lists
   * without any error.
   */
  protected FragmentMyDomesticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, RecyclerView recyclerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.recyclerTop = recyclerTop;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, with attachToRoot true, becomes the new view's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDomesticBinding>inflateInternal(inflater, R.layout.fragment_my_domestic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDomesticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDomesticBinding>inflateInternal(inflater, R.layout.fragment_my_domestic, null, false, component);
  }

  public static FragmentMyDomesticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyDomesticBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from fragment_my_domestic rather than inflating new ones.
    return (FragmentMyDomesticBinding)bind(component, view, R.layout.fragment_my_domestic);
  }
}
