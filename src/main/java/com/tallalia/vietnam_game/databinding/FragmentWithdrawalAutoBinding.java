/*
 * Gives typed access to 24 views of the fragment_withdrawal_auto layout and to a MainViewModel
 * slot. Static factories either inflate the layout or wrap a view already inflated from it.
 * Overloads without a component argument obtain DataBindingUtil.getDefaultComponent() and delegate
 * to the @Deprecated overload that names R.layout.fragment_withdrawal_auto. A subclass must
 * implement setModel and pass every view into the protected constructor; the fields are final, so
 * they cannot be replaced later.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for the fragment_withdrawal_auto layout: the tab row, the bank-card flow in bigBg (step
 * 1 form, step 2 progress, step 3 sub-orders) and the account flow in bigBg1.
 */
public abstract class FragmentWithdrawalAutoBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView allTvxuni;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final LinearLayout bigBg1;

  @NonNull
  public final RelativeLayout botStep2Ry;

  @NonNull
  public final TextView chakanshuidan;

  @NonNull
  public final TextView daiquerenTv;

  /**
   * An EditText despite its name, so it accepts typed input; the same holds for numberTvxuni.
   */
  @NonNull
  public final EditText numberTv;

  @NonNull
  public final EditText numberTvxuni;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerLll;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final RecyclerView recyclerXuni;

  @NonNull
  public final RelativeLayout selectBankRy;

  @NonNull
  public final LinearLayout step1Ly;

  @NonNull
  public final LinearLayout step2Ly;

  @NonNull
  public final LinearLayout step3Ly;

  @NonNull
  public final TextView tipsStatusTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tipsTv2;

  @NonNull
  public final TextView yidaozhangTv;

  @NonNull
  public final TextView zaixianTv;

  @NonNull
  public final TextView zongeTv;

  /**
   * Written only through the subclass's setModel and read by getModel; it is null until a model is
   * set.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Parameters follow the alphabetical order of the field names, and each argument is stored
   * unchanged into its field. A subclass passing views by slot index must keep this order, or a
   * view of the wrong type is rejected by its cast or lands in the wrong field. _localFieldCount
   * goes to ViewDataBinding as the number of observed fields.
   */
  protected FragmentWithdrawalAutoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allTv, TextView allTvxuni, TextView bankNameTv,
      LinearLayout bigBg, LinearLayout bigBg1, RelativeLayout botStep2Ry, TextView chakanshuidan,
      TextView daiquerenTv, EditText numberTv, EditText numberTvxuni, RecyclerView recycler,
      RecyclerView recyclerLll, RecyclerView recyclerTop, RecyclerView recyclerXuni,
      RelativeLayout selectBankRy, LinearLayout step1Ly, LinearLayout step2Ly, LinearLayout step3Ly,
      TextView tipsStatusTv, TextView tipsTv, TextView tipsTv2, TextView yidaozhangTv,
      TextView zaixianTv, TextView zongeTv) {
    // The superclass must be set up before any field is assigned, because Java requires super to
    // run first in a constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.allTvxuni = allTvxuni;
    this.bankNameTv = bankNameTv;
    this.bigBg = bigBg;
    this.bigBg1 = bigBg1;
    this.botStep2Ry = botStep2Ry;
    this.chakanshuidan = chakanshuidan;
    this.daiquerenTv = daiquerenTv;
    this.numberTv = numberTv;
    this.numberTvxuni = numberTvxuni;
    this.recycler = recycler;
    this.recyclerLll = recyclerLll;
    this.recyclerTop = recyclerTop;
    this.recyclerXuni = recyclerXuni;
    this.selectBankRy = selectBankRy;
    this.step1Ly = step1Ly;
    this.step2Ly = step2Ly;
    this.step3Ly = step3Ly;
    this.tipsStatusTv = tipsStatusTv;
    this.tipsTv = tipsTv;
    this.tipsTv2 = tipsTv2;
    this.yidaozhangTv = yidaozhangTv;
    this.zaixianTv = zaixianTv;
    this.zongeTv = zongeTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWithdrawalAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view joins root or
    // only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWithdrawalAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_withdrawal_auto and returns the binding typed by the
    // generic argument.
    return ViewDataBinding.<FragmentWithdrawalAutoBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_auto, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawalAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until a caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentWithdrawalAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attaching means the returned view belongs to no container yet.
    return ViewDataBinding.<FragmentWithdrawalAutoBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_auto, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_withdrawal_auto view instead of inflating a new one.
   */
  public static FragmentWithdrawalAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentWithdrawalAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class, so the view must come from
    // fragment_withdrawal_auto.
    return (FragmentWithdrawalAutoBinding)bind(component, view, R.layout.fragment_withdrawal_auto);
  }
}
