/*
 * Exposes the nine view references of R.layout.fragment_huankuan and a MainViewModel slot for a
 * subclass to fill. The views are one EditText, numberTv, and eight TextViews, including item1 to
 * item5. Views are handed in once through the protected constructor and stay fixed; the model is
 * read through getModel and written only by the subclass's setModel. The static inflate and bind
 * factories resolve to inflateInternal or bind with the layout id, and the overloads without a
 * component forward DataBindingUtil.getDefaultComponent().
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Binding for the fragment_huankuan layout. Each public field is a view with an id in that layout.
 */
public abstract class FragmentHuankuanBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4;

  @NonNull
  public final TextView item5;

  @NonNull
  public final EditText numberTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toSumbitTv;

  @Bindable
  protected MainViewModel mModel;

  /**
   * Eight of the nine views are TextViews, so a slot passed in the wrong position would not fail a
   * cast but would silently put the wrong view in a field.
   */
  protected FragmentHuankuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTv, TextView item1, TextView item2, TextView item3, TextView item4,
      TextView item5, EditText numberTv, TextView titleTv, TextView toSumbitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTv = allTv;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.numberTv = numberTv;
    this.titleTv = titleTv;
    this.toSumbitTv = toSumbitTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    // Null until setModel stores a model.
    return mModel;
  }

  @NonNull
  public static FragmentHuankuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new tree its layout params and, with attachToRoot true, its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHuankuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHuankuanBinding>inflateInternal(inflater, R.layout.fragment_huankuan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHuankuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHuankuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHuankuanBinding>inflateInternal(inflater, R.layout.fragment_huankuan, null, false, component);
  }

  public static FragmentHuankuanBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_huankuan, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHuankuanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHuankuanBinding)bind(component, view, R.layout.fragment_huankuan);
  }
}
