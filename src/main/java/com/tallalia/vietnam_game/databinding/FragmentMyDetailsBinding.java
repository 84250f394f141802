/*
 * Declares twenty-two typed views of fragment_my_details and the model slot, and the static
 * inflate and bind entry points for that layout. inflate creates a new tree from
 * R.layout.fragment_my_details through inflateInternal; bind wraps a tree already inflated from
 * it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-taking ones. setModel is abstract, and getModel returns the stored model.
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
 * Binding for the fragment_my_details layout: filters, totals and the wallet log list, with
 * an overlay holding the time and status choices. mModel is the only bound variable.
 */
public abstract class FragmentMyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView allStatusTv;

  @NonNull
  public final TextView chongzhiTv;

  @NonNull
  public final TextView fanshuiTv;

  @NonNull
  public final TextView inTv;

  @NonNull
  public final TextView lastMonthTv;

  @NonNull
  public final TextView monthTv;

  /**
   * noDateRy and showBigRy are the two RelativeLayout fields and showStatusLy and showTimeLy the
   * two LinearLayout ones; every other field except recycler and refreshLayout is a TextView.
   */
  @NonNull
  public final RelativeLayout noDateRy;

  @NonNull
  public final TextView outTv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as SmartRefreshLayout rather than a platform view, so callers can use that library's
   * refresh methods on it directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout showBigRy;

  @NonNull
  public final LinearLayout showStatusLy;

  @NonNull
  public final LinearLayout showTimeLy;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tixianTv;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView wattingTv;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final TextView yearTv;

  @NonNull
  public final TextView yestodayTv;

  @NonNull
  public final TextView youhuiTv;

  @Bindable
  protected MainViewModel mModel;

  /**
   * The twenty-two view parameters follow the fields' alphabetical order, not the layout order, so
   * the subclass must pass its slots in exactly this sequence; two TextViews swapped would compile
   * yet point the fields at the wrong views.
   */
  protected FragmentMyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allStatusTv, TextView chongzhiTv, TextView fanshuiTv, TextView inTv,
      TextView lastMonthTv, TextView monthTv, RelativeLayout noDateRy, TextView outTv,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, RelativeLayout showBigRy,
      LinearLayout showStatusLy, LinearLayout showTimeLy, TextView statusTv, TextView timeTv,
      TextView tixianTv, TextView todayTv, TextView wattingTv, TextView weekTv, TextView yearTv,
      TextView yestodayTv, TextView youhuiTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allStatusTv = allStatusTv;
    this.chongzhiTv = chongzhiTv;
    this.fanshuiTv = fanshuiTv;
    this.inTv = inTv;
    this.lastMonthTv = lastMonthTv;
    this.monthTv = monthTv;
    this.noDateRy = noDateRy;
    this.outTv = outTv;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.showBigRy = showBigRy;
    this.showStatusLy = showStatusLy;
    this.showTimeLy = showTimeLy;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.tixianTv = tixianTv;
    this.todayTv = todayTv;
    this.wattingTv = wattingTv;
    this.weekTv = weekTv;
    this.yearTv = yearTv;
    this.yestodayTv = yestodayTv;
    this.youhuiTv = youhuiTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters and, when attachToRoot is true, also receives the new view
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_details, null, false, component);
  }

  public static FragmentMyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from fragment_my_details instead of inflating a second copy.
    return (FragmentMyDetailsBinding)bind(component, view, R.layout.fragment_my_details);
  }
}
