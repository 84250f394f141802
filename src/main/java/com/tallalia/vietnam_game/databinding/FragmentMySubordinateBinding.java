/*
 * Holds typed references to the ten views of the fragment_my_subordinate layout and a bindable
 * MainViewModel slot. The static inflate and bind overloads all end in ViewDataBinding calls keyed
 * by R.layout.fragment_my_subordinate, and DataBindingUtil.getDefaultComponent() supplies the
 * component when none is passed. A subclass passes the views to the protected constructor and
 * implements setModel, while getModel reads the shared field.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

public abstract class FragmentMySubordinateBinding extends ViewDataBinding {
  /**
   * All view fields are final and set only by the constructor. Five are EditTexts (codeEt, nameEt,
   * userNameEt, userPassEt and userPassAgainEt), three are LinearLayouts, one is an ImageView and
   * one is a TextView.
   */
  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final EditText codeEt;

  /**
   * An ImageView, so it shows an image rather than text.
   */
  @NonNull
  public final ImageView getCodeIv;

  @NonNull
  public final LinearLayout mima1Ly;

  @NonNull
  public final LinearLayout mimaLy;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView toRegTv;

  @NonNull
  public final EditText userNameEt;

  /**
   * userPassEt and userPassAgainEt are separate EditTexts; the binding only holds them, and
   * comparing their contents is left to callers.
   */
  @NonNull
  public final EditText userPassAgainEt;

  @NonNull
  public final EditText userPassEt;

  /**
   * Null until the subclass's setModel stores a model.
   */
  @Bindable
  protected MainViewModel mModel;

  protected FragmentMySubordinateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bigBg, EditText codeEt, ImageView getCodeIv, LinearLayout mima1Ly,
      LinearLayout mimaLy, EditText nameEt, TextView toRegTv, EditText userNameEt,
      EditText userPassAgainEt, EditText userPassEt) {
    // The local field count goes to ViewDataBinding before the ten views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBg = bigBg;
    this.codeEt = codeEt;
    this.getCodeIv = getCodeIv;
    this.mima1Ly = mima1Ly;
    this.mimaLy = mimaLy;
    this.nameEt = nameEt;
    this.toRegTv = toRegTv;
    this.userNameEt = userNameEt;
    this.userPassAgainEt = userPassAgainEt;
    this.userPassEt = userPassEt;
  }

  /**
   * Implemented by the subclass.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  /**
   * Equivalent to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentMySubordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_subordinate, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMySubordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attachToRoot false leaves the new tree
    // detached.
    return ViewDataBinding.<FragmentMySubordinateBinding>inflateInternal(inflater, R.layout.fragment_my_subordinate, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, through the two-argument overload.
   */
  @NonNull
  public static FragmentMySubordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_subordinate, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMySubordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMySubordinateBinding>inflateInternal(inflater, R.layout.fragment_my_subordinate, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating, looked up under the fragment_my_subordinate
   * layout id.
   */
  public static FragmentMySubordinateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMySubordinateBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result for that layout id to this type.
    return (FragmentMySubordinateBinding)bind(component, view, R.layout.fragment_my_subordinate);
  }
}
