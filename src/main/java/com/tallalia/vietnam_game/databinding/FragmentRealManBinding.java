/*
 * Exposes the two views of the fragment_real_man layout, an ImageView and a TextView, as public
 * final fields, along with a MainViewModel slot. A caller gets an instance from inflate, which
 * builds a new view tree, or from bind, which wraps a tree already inflated from this layout.
 * Every overload ends in ViewDataBinding, which creates the concrete subclass, and that subclass
 * supplies setModel.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Binding for the fragment_real_man layout: one game's image and its play button.
 */
public abstract class FragmentRealManBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigImg;

  @NonNull
  public final TextView nowPlayerTv;

  /**
   * Written by the subclass's setModel and returned unchanged by getModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Receives views that the subclass has already pulled out of the inflated tree, so each field is
   * set once here and never changes; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentRealManBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigImg, TextView nowPlayerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImg = bigImg;
    this.nowPlayerTv = nowPlayerTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRealManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRealManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it; with true, the tree becomes a child of root.
    return ViewDataBinding.<FragmentRealManBinding>inflateInternal(inflater, R.layout.fragment_real_man, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRealManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRealManBinding>inflateInternal(inflater, R.layout.fragment_real_man, null, false, component);
  }

  public static FragmentRealManBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRealManBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding lookup returns the base type, so the view must come from
    // fragment_real_man for this cast to hold.
    return (FragmentRealManBinding)bind(component, view, R.layout.fragment_real_man);
  }
}
