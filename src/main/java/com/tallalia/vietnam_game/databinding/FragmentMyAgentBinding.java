/*
 * Declares the typed view and the model slot, plus the static ways to get an instance. inflate
 * builds a new tree from R.layout.fragment_my_agent through inflateInternal, and bind wraps a tree
 * already inflated from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated Object-taking twin. setModel is left to
 * the subclass, which stores into mModel for getModel to return.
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
 * Binding for the fragment_my_agent layout: one text view with the agent rules.
 * mModel is the only bound variable.
 */
public abstract class FragmentMyAgentBinding extends ViewDataBinding {
  @NonNull
  public final TextView userNameTv;

  @Bindable
  protected MainViewModel mModel;

  protected FragmentMyAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNameTv = userNameTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the new view's
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAgentBinding>inflateInternal(inflater, R.layout.fragment_my_agent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAgentBinding>inflateInternal(inflater, R.layout.fragment_my_agent, null, false, component);
  }

  public static FragmentMyAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps existing views instead of inflating; the view must come from fragment_my_agent.
    return (FragmentMyAgentBinding)bind(component, view, R.layout.fragment_my_agent);
  }
}
