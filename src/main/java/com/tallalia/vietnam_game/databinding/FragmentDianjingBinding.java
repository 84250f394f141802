/*
 * Holds the five view references and the model field of the fragment_dianjing layout, which a
 * subclass supplies through the protected constructor. Static inflate overloads create a new view
 * tree from R.layout.fragment_dianjing via inflateInternal, and bind attaches to an existing one.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent(). All
 * view fields are final, so they stay fixed for the binding's life, while mModel changes through
 * the subclass's setModel.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ui.view.ScrollingTextView;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Binding for the fragment_dianjing layout: the notice marquee, the game list and the empty view.
 */
public abstract class FragmentDianjingBinding extends ViewDataBinding {
  @NonNull
  public final ScrollingTextView marqueeView;

  @NonNull
  public final ImageView noDateIv;

  @NonNull
  public final RelativeLayout noDateRy;

  @NonNull
  public final TextView noDateTv;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected MainViewModel mModel;

  /**
   * Only stores the references. The subclass resolves and casts them before this runs, so none is
   * null when the layout holds all five ids.
   */
  protected FragmentDianjingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingTextView marqueeView, ImageView noDateIv, RelativeLayout noDateRy, TextView noDateTv,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeView = marqueeView;
    this.noDateIv = noDateIv;
    this.noDateRy = noDateRy;
    this.noDateTv = noDateTv;
    this.recycler = recycler;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    // Returns whatever setModel last stored, or null before the first call.
    return mModel;
  }

  @NonNull
  public static FragmentDianjingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDianjingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDianjingBinding>inflateInternal(inflater, R.layout.fragment_dianjing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDianjingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDianjingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout params
    // from a container until it is added to one.
    return ViewDataBinding.<FragmentDianjingBinding>inflateInternal(inflater, R.layout.fragment_dianjing, null, false, component);
  }

  public static FragmentDianjingBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of an inflated fragment_dianjing layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentDianjingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDianjingBinding)bind(component, view, R.layout.fragment_dianjing);
  }
}
