/*
 * Gives typed access to eleven id-bearing views and one MainViewModel for the fragment_alipay
 * layout. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_alipay, adding DataBindingUtil.getDefaultComponent()
 * where the caller gives none. The concrete subclass returned by those calls fills the final
 * fields through the protected constructor. numberTv is an EditText, so its text is read back from
 * user input rather than only displayed. mModel is set by the subclass and read by getModel.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Binding for the fragment_alipay layout, shared by the online pay-type fragments: the channel
 * row, the amount grid and input, and the no-data view that replaces bigBg on an error.
 */
public abstract class FragmentAlipayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final TextView goumaiTv;

  @NonNull
  public final RelativeLayout noDateRy;

  @NonNull
  public final TextView noDateTv;

  @NonNull
  public final EditText numberTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final ImageView shuaxinIv;

  @NonNull
  public final ImageView toPayIv;

  @NonNull
  public final TextView topSsss;

  @Bindable
  protected MainViewModel mModel;

  /**
   * The views arrive already located by the concrete binding, in alphabetical order of field
   * names. For example, goumaiTv is the second parameter even though its layout slot is 4.
   */
  protected FragmentAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bigBg, TextView goumaiTv, RelativeLayout noDateRy, TextView noDateTv,
      EditText numberTv, RecyclerView recycler, RecyclerView recyclerTop, TextView remarkTv,
      ImageView shuaxinIv, ImageView toPayIv, TextView topSsss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBg = bigBg;
    this.goumaiTv = goumaiTv;
    this.noDateRy = noDateRy;
    this.noDateTv = noDateTv;
    this.numberTv = numberTv;
    this.recycler = recycler;
    this.recyclerTop = recyclerTop;
    this.remarkTv = remarkTv;
    this.shuaxinIv = shuaxinIv;
    this.toPayIv = toPayIv;
    this.topSsss = topSsss;
  }

  /**
   * The subclass decides whether storing a model leads to a rebind.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    // null until setModel or setVariable stores a model.
    return mModel;
  }

  @NonNull
  public static FragmentAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. false inflates it with root's layout parameters and
    // leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlipayBinding>inflateInternal(inflater, R.layout.fragment_alipay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlipayBinding>inflateInternal(inflater, R.layout.fragment_alipay, null, false, component);
  }

  public static FragmentAlipayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAlipayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from R.layout.fragment_alipay.
    return (FragmentAlipayBinding)bind(component, view, R.layout.fragment_alipay);
  }
}
