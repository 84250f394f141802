/*
 * Gives typed access to four id-bearing views of fragment_auto_withdrawal and one MainViewModel.
 * The inflate and bind overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_auto_withdrawal to obtain the concrete subclass,
 * which fills the final fields through the protected constructor. numberTv is an EditText, so it
 * holds entered text. mModel is written by the subclass and read by getModel.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for the fragment_auto_withdrawal layout: the tips line, the account list, the amount
 * input and the submit button. mModel is the only bound variable.
 */
public abstract class FragmentAutoWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final EditText numberTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tipsTv;

  @Bindable
  protected MainViewModel mModel;

  /**
   * The concrete binding passes views it has already found, in alphabetical order of the field
   * names. _localFieldCount is the number of observable fields it tracks.
   */
  protected FragmentAutoWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allTv, EditText numberTv, RecyclerView recycler,
      TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.numberTv = numberTv;
    this.recycler = recycler;
    this.tipsTv = tipsTv;
  }

  /**
   * The subclass decides whether storing the model schedules a rebind.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    // null until a model has been stored.
    return mModel;
  }

  @NonNull
  public static FragmentAutoWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAutoWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_auto_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place binding.getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAutoWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_auto_withdrawal, null, false, component);
  }

  public static FragmentAutoWithdrawalBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAutoWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.fragment_auto_withdrawal.
    return (FragmentAutoWithdrawalBinding)bind(component, view, R.layout.fragment_auto_withdrawal);
  }
}
