/*
 * Holds typed references to the four views of the R.layout.layout_action_bar1 layout: a back
 * button image, a title text, a menu text and the root LinearLayout. Unlike the fragment bindings,
 * it declares no model variable and has no getter or setter. The static inflate and bind factories
 * fill in DataBindingUtil.getDefaultComponent() when no component is given and delegate to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;

public abstract class LayoutActionBar1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView menuTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final LinearLayout topLyF;

  /**
   * Stores the views found by the subclass; the subclass passes 0 as _localFieldCount because
   * nothing in this layout is observed.
   */
  protected LayoutActionBar1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatTextView menuTv, AppCompatTextView titleTv,
      LinearLayout topLyF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.menuTv = menuTv;
    this.titleTv = titleTv;
    this.topLyF = topLyF;
  }

  @NonNull
  public static LayoutActionBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout_action_bar1 layout through ViewDataBinding.inflateInternal; root and
   * attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static LayoutActionBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionBar1Binding>inflateInternal(inflater, R.layout.layout_action_bar1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionBar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is detached until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static LayoutActionBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActionBar1Binding>inflateInternal(inflater, R.layout.layout_action_bar1, null, false, component);
  }

  public static LayoutActionBar1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this view and the layout_action_bar1 layout id;
   * view should be the root of that layout's tree.
   */
  @Deprecated
  public static LayoutActionBar1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActionBar1Binding)bind(component, view, R.layout.layout_action_bar1);
  }
}
