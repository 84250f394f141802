/*
 * Gives typed access to the two id'd views of the fragment_jiebei_edu layout and holds its
 * MainViewModel variable. Every inflate overload ends in inflateInternal with that layout id, and
 * both bind overloads end in the ViewDataBinding bind for the same id. The overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent. Because this class is
 * abstract, any object they return is a subclass, which also supplies setModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Binding for the fragment_jiebei_edu layout. Each public field is a view with an id in that layout.
 */
public abstract class FragmentJiebeiEduBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected MainViewModel mModel;

  protected FragmentJiebeiEduBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.titleTv = titleTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentJiebeiEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentJiebeiEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, nothing is attached whatever attachToRoot says.
    return ViewDataBinding.<FragmentJiebeiEduBinding>inflateInternal(inflater, R.layout.fragment_jiebei_edu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJiebeiEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentJiebeiEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentJiebeiEduBinding>inflateInternal(inflater, R.layout.fragment_jiebei_edu, null, false, component);
  }

  public static FragmentJiebeiEduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentJiebeiEduBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a fragment_jiebei_edu
    // layout.
    return (FragmentJiebeiEduBinding)bind(component, view, R.layout.fragment_jiebei_edu);
  }
}
