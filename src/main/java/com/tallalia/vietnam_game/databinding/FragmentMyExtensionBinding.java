/*
 * Holds typed references to the views of the fragment_my_extension layout and a MainViewModel
 * slot, and offers static factories that build a binding for that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_my_extension, and every bind
 * overload ends in the base class bind with the same id. The overloads that take no component fill
 * it in from DataBindingUtil.getDefaultComponent(). A subclass passes the view objects through the
 * protected constructor and implements setModel, while getModel reads the shared mModel field.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentMyExtensionBinding extends ViewDataBinding {
  /**
   * The eighteen view fields are final and set once by the constructor, so callers read them
   * straight after inflation and can never replace them. bigBg is a LinearLayout, qrcodeIv is an
   * ImageView, and every other view field is a TextView.
   */
  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final TextView copyBtn;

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
  public final TextView item6;

  @NonNull
  public final TextView item7;

  @NonNull
  public final TextView item8;

  @NonNull
  public final TextView keTv;

  @NonNull
  public final TextView lijiBtn;

  @NonNull
  public final TextView lineTv;

  @NonNull
  public final TextView linquLogBtn;

  @NonNull
  public final TextView lishiTv;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView vipTv;

  /**
   * Protected so that the subclass's setModel can write it; getModel returns whatever was stored
   * last, which is null until a model is set.
   */
  @Bindable
  protected MainViewModel mModel;

  protected FragmentMyExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bigBg, TextView copyBtn, TextView item1, TextView item2, TextView item3,
      TextView item4, TextView item5, TextView item6, TextView item7, TextView item8, TextView keTv,
      TextView lijiBtn, TextView lineTv, TextView linquLogBtn, TextView lishiTv, ImageView qrcodeIv,
      TextView saveBtn, TextView vipTv) {
    // The local field count goes to ViewDataBinding before any view field is assigned; the
    // subclass in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBg = bigBg;
    this.copyBtn = copyBtn;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.keTv = keTv;
    this.lijiBtn = lijiBtn;
    this.lineTv = lineTv;
    this.linquLogBtn = linquLogBtn;
    this.lishiTv = lishiTv;
    this.qrcodeIv = qrcodeIv;
    this.saveBtn = saveBtn;
    this.vipTv = vipTv;
  }

  /**
   * Left to the subclass; a setVariable call with variable id 1 also ends here.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  /**
   * Same as the four-argument overload with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static FragmentMyExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_extension, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot false the new view is not
    // added to root.
    return ViewDataBinding.<FragmentMyExtensionBinding>inflateInternal(inflater, R.layout.fragment_my_extension, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree, because the two-argument overload always passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentMyExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_extension, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyExtensionBinding>inflateInternal(inflater, R.layout.fragment_my_extension, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one; the lookup is keyed by the
   * fragment_my_extension layout id.
   */
  public static FragmentMyExtensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMyExtensionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result for the fragment_my_extension layout id to this type.
    return (FragmentMyExtensionBinding)bind(component, view, R.layout.fragment_my_extension);
  }
}
