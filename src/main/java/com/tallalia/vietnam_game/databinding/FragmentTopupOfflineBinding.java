/*
 * Gives typed access to the views of the fragment_topup_offline layout and to a MainViewModel
 * layout variable. Final view fields are set once by a subclass constructor, and the model
 * reference is written only through the abstract setModel. The static inflate and bind methods all
 * reach ViewDataBinding with R.layout.fragment_topup_offline. The overloads without a component
 * argument use DataBindingUtil's default component.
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
 * Abstract so a concrete subclass supplies the view lookup and the setModel behaviour.
 */
public abstract class FragmentTopupOfflineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankIv;

  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final LinearLayout haveData;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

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
  public final ImageView toPayIv;

  @NonNull
  public final TextView topSsss;

  /**
   * Null until a subclass's setModel stores a model; getModel only reads it.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * The arguments follow the field order and are stored as given. A subclass that passed the three
   * item TextViews or the two EditTexts in the wrong order would bind them to the wrong fields
   * without any error.
   */
  protected FragmentTopupOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankIv, LinearLayout bigBg, LinearLayout haveData, TextView item1, TextView item2,
      TextView item3, ImageView noDateIv, RelativeLayout noDateRy, TextView noDateTv,
      EditText number1Tv, EditText numberTv, RecyclerView recycler, RecyclerView recyclerTop,
      ImageView toPayIv, TextView topSsss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankIv = bankIv;
    this.bigBg = bigBg;
    this.haveData = haveData;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.noDateIv = noDateIv;
    this.noDateRy = noDateRy;
    this.noDateTv = noDateTv;
    this.number1Tv = number1Tv;
    this.numberTv = numberTv;
    this.recycler = recycler;
    this.recyclerTop = recyclerTop;
    this.toPayIv = toPayIv;
    this.topSsss = topSsss;
  }

  /**
   * The concrete binding decides whether storing a model marks anything dirty.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, the caller must add the returned root view to root itself.
   */
  @NonNull
  public static FragmentTopupOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopupOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding that matches it, using the
    // explicit component instead of the default.
    return ViewDataBinding.<FragmentTopupOfflineBinding>inflateInternal(inflater, R.layout.fragment_topup_offline, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent-derived layout parameters are applied to the root.
   */
  @NonNull
  public static FragmentTopupOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopupOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopupOfflineBinding>inflateInternal(inflater, R.layout.fragment_topup_offline, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_topup_offline.
   */
  public static FragmentTopupOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopupOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, hence the cast.
    return (FragmentTopupOfflineBinding)bind(component, view, R.layout.fragment_topup_offline);
  }
}
