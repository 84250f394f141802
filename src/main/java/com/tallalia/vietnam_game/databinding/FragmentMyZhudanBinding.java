/*
 * Declares seventeen view fields for the fragment_my_zhudan layout, among them two RecyclerViews,
 * a SmartRefreshLayout and several RelativeLayout and LinearLayout groups, plus the shared mModel
 * field. The static inflate overloads end in ViewDataBinding.inflateInternal with that layout, and
 * bind turns an existing view into this type through ViewDataBinding.bind. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). FragmentMyZhudanBindingImpl gathers the
 * views by slot, passes them to the protected constructor and implements setModel.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Binding for the fragment_my_zhudan layout: game tabs, filters, the bet total and the bet
 * list, with an overlay panel. mModel is the only bound variable.
 */
public abstract class FragmentMyZhudanBinding extends ViewDataBinding {
  @NonNull
  public final TextView allStatusTv;

  @NonNull
  public final TextView allTimeTv;

  @NonNull
  public final TextView damaTv;

  @NonNull
  public final TextView inTv;

  @NonNull
  public final TextView monthTv;

  /**
   * noDateRy and the other layout fields are exposed as plain views. Their visibility is left to
   * callers, since nothing in this class changes it.
   */
  @NonNull
  public final RelativeLayout noDateRy;

  @NonNull
  public final TextView outTv;

  @NonNull
  public final TextView paijiangTv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * recyclerTop is a second RecyclerView, separate from recycler. Each needs its own adapter and
   * layout manager from the caller.
   */
  @NonNull
  public final RecyclerView recyclerTop;

  /**
   * Holds the SmartRefreshLayout view. Refresh and load callbacks are attached by callers, not
   * here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout showBigRy;

  @NonNull
  public final LinearLayout showStatusLy;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView yestodayTv;

  /**
   * Null until the subclass's setModel stores a value; getModel hands back that same reference.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Seventeen view parameters in alphabetical field order. FragmentMyZhudanBindingImpl passes its
   * slots in exactly this order, so inserting a parameter shifts every later cast there.
   */
  protected FragmentMyZhudanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allStatusTv, TextView allTimeTv, TextView damaTv, TextView inTv, TextView monthTv,
      RelativeLayout noDateRy, TextView outTv, TextView paijiangTv, RecyclerView recycler,
      RecyclerView recyclerTop, SmartRefreshLayout refreshLayout, RelativeLayout showBigRy,
      LinearLayout showStatusLy, TextView statusTv, TextView timeTv, TextView todayTv,
      TextView yestodayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allStatusTv = allStatusTv;
    this.allTimeTv = allTimeTv;
    this.damaTv = damaTv;
    this.inTv = inTv;
    this.monthTv = monthTv;
    this.noDateRy = noDateRy;
    this.outTv = outTv;
    this.paijiangTv = paijiangTv;
    this.recycler = recycler;
    this.recyclerTop = recyclerTop;
    this.refreshLayout = refreshLayout;
    this.showBigRy = showBigRy;
    this.showStatusLy = showStatusLy;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.todayTv = todayTv;
    this.yestodayTv = yestodayTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyZhudanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the inflated root view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyZhudanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyZhudanBinding>inflateInternal(inflater, R.layout.fragment_my_zhudan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyZhudanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller must add getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyZhudanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyZhudanBinding>inflateInternal(inflater, R.layout.fragment_my_zhudan, null, false, component);
  }

  public static FragmentMyZhudanBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_my_zhudan, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyZhudanBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against fragment_my_zhudan and casts the base-class result to
    // this type.
    return (FragmentMyZhudanBinding)bind(component, view, R.layout.fragment_my_zhudan);
  }
}
