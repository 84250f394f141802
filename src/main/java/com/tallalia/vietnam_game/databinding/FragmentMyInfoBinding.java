/*
 * Gives typed access to the six views of the fragment_my_info layout and a bindable MainViewModel
 * slot. Instances come from the static inflate or bind factories, which pass
 * R.layout.fragment_my_info to the ViewDataBinding base and use
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass supplies the views
 * through the protected constructor and implements setModel.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentMyInfoBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once. The layout must provide a LinearLayout, an ImageView,
   * a RelativeLayout, a RecyclerView and two TextViews of matching ids.
   */
  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final ImageView noDateIv;

  @NonNull
  public final RelativeLayout noDateRy;

  @NonNull
  public final TextView noDateTv;

  /**
   * Only the reference is held; this class assigns no adapter.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleTv;

  /**
   * Null until a subclass's setModel stores a model.
   */
  @Bindable
  protected MainViewModel mModel;

  protected FragmentMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bigBg, ImageView noDateIv, RelativeLayout noDateRy, TextView noDateTv,
      RecyclerView recycler, TextView titleTv) {
    // The local field count goes to ViewDataBinding before the six views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBg = bigBg;
    this.noDateIv = noDateIv;
    this.noDateRy = noDateRy;
    this.noDateTv = noDateTv;
    this.recycler = recycler;
    this.titleTv = titleTv;
  }

  /**
   * The subclass implements this; setVariable id 1 also leads here.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  /**
   * Same as the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_info, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged.
    return ViewDataBinding.<FragmentMyInfoBinding>inflateInternal(inflater, R.layout.fragment_my_info, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_info, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInfoBinding>inflateInternal(inflater, R.layout.fragment_my_info, null, false, component);
  }

  /**
   * Binds a view tree that already exists, looked up under the fragment_my_info layout id.
   */
  public static FragmentMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this type.
    return (FragmentMyInfoBinding)bind(component, view, R.layout.fragment_my_info);
  }
}
