/*
 * Gives typed access to the views of the fragment_topup_gpay layout and to a MainViewModel layout
 * variable. Each public final field holds one view, set once by a subclass constructor that
 * locates the views, and it then stays fixed for the binding's lifetime. The static inflate
 * methods build the view tree and its binding in one step, while bind wraps a view tree that
 * already exists. Every overload ends in a ViewDataBinding helper called with
 * R.layout.fragment_topup_gpay, and uses DataBindingUtil's default component unless a component is
 * passed.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Abstract because a concrete subclass must supply the view lookup and decide what storing the
 * model triggers.
 */
public abstract class FragmentTopupGpayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPiaojuImgIv;

  @NonNull
  public final ImageView bankIv;

  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final TextView fkjeTv;

  @NonNull
  public final LinearLayout haveData;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView jineTv;

  @NonNull
  public final ImageView noDateIv;

  @NonNull
  public final RelativeLayout noDateRy;

  @NonNull
  public final TextView noDateTv;

  @NonNull
  public final EditText number1Tv;

  @NonNull
  public final EditText numberTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final Button step2CancelBt;

  @NonNull
  public final Button step2NextBt;

  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final ImageView step3LastIv;

  @NonNull
  public final ImageView step3SumbitIv;

  @NonNull
  public final TextView step3T;

  @NonNull
  public final TextView step3T1;

  @NonNull
  public final TextView step3T2;

  @NonNull
  public final LinearLayout step4;

  @NonNull
  public final TextView step4DingdanTv;

  @NonNull
  public final TextView step4NumberTv;

  @NonNull
  public final TextView step4TimeTv;

  @NonNull
  public final ImageView toPayIv;

  @NonNull
  public final LinearLayoutCompat topLll;

  @NonNull
  public final TextView topSsss;

  @NonNull
  public final TextView topSsss2;

  @NonNull
  public final ImageView woyaocuikuanIv;

  @NonNull
  public final TextView zaixianTv;

  @Bindable
  protected MainViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * arguments come in the same order as the fields and are stored as given, so a subclass that
   * swapped two arguments of the same type, such as two TextViews, would bind them to the wrong
   * fields without any error.
   */
  protected FragmentTopupGpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPiaojuImgIv, ImageView bankIv, LinearLayout bigBg, TextView fkjeTv,
      LinearLayout haveData, TextView item1, TextView item2, TextView item3, TextView jineTv,
      ImageView noDateIv, RelativeLayout noDateRy, TextView noDateTv, EditText number1Tv,
      EditText numberTv, RecyclerView recycler, RecyclerView recyclerTop, LinearLayout step2,
      Button step2CancelBt, Button step2NextBt, LinearLayout step3, ImageView step3LastIv,
      ImageView step3SumbitIv, TextView step3T, TextView step3T1, TextView step3T2,
      LinearLayout step4, TextView step4DingdanTv, TextView step4NumberTv, TextView step4TimeTv,
      ImageView toPayIv, LinearLayoutCompat topLll, TextView topSsss, TextView topSsss2,
      ImageView woyaocuikuanIv, TextView zaixianTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPiaojuImgIv = addPiaojuImgIv;
    this.bankIv = bankIv;
    this.bigBg = bigBg;
    this.fkjeTv = fkjeTv;
    this.haveData = haveData;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.jineTv = jineTv;
    this.noDateIv = noDateIv;
    this.noDateRy = noDateRy;
    this.noDateTv = noDateTv;
    this.number1Tv = number1Tv;
    this.numberTv = numberTv;
    this.recycler = recycler;
    this.recyclerTop = recyclerTop;
    this.step2 = step2;
    this.step2CancelBt = step2CancelBt;
    this.step2NextBt = step2NextBt;
    this.step3 = step3;
    this.step3LastIv = step3LastIv;
    this.step3SumbitIv = step3SumbitIv;
    this.step3T = step3T;
    this.step3T1 = step3T1;
    this.step3T2 = step3T2;
    this.step4 = step4;
    this.step4DingdanTv = step4DingdanTv;
    this.step4NumberTv = step4NumberTv;
    this.step4TimeTv = step4TimeTv;
    this.toPayIv = toPayIv;
    this.topLll = topLll;
    this.topSsss = topSsss;
    this.topSsss2 = topSsss2;
    this.woyaocuikuanIv = woyaocuikuanIv;
    this.zaixianTv = zaixianTv;
  }

  /**
   * Left abstract so the concrete binding decides whether storing a model also marks bindings
   * dirty.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentTopupGpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopupGpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding that matches it; the
    // explicit component replaces the app-wide default.
    return ViewDataBinding.<FragmentTopupGpayBinding>inflateInternal(inflater, R.layout.fragment_topup_gpay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent-derived layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentTopupGpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopupGpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopupGpayBinding>inflateInternal(inflater, R.layout.fragment_topup_gpay, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_topup_gpay, such as one a Fragment inflated
   * by other means.
   */
  public static FragmentTopupGpayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupGpayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, hence the cast to
    // this type.
    return (FragmentTopupGpayBinding)bind(component, view, R.layout.fragment_topup_gpay);
  }
}
