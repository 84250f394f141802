/*
 * Gives direct access to the seven views of the fragment_safeout layout: an ImageView, four
 * TextViews, an EditText and a SeekBar. It also holds a MainViewModel slot. The fields are plain
 * references, and nothing here moves data between numberTv, seekbar1 and the model. A caller
 * builds a new tree with one of the inflate overloads or wraps an existing tree with bind, and
 * each path goes through ViewDataBinding, which returns the concrete subclass.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Binding for the fragment_safeout layout. Each public field is a view with an id in that layout.
 */
public abstract class FragmentSafeoutBinding extends ViewDataBinding {
  /**
   * Once the binding is built none of the view fields is null, since the subclass takes each one
   * from the inflated tree by id.
   */
  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView maxTv;

  @NonNull
  public final EditText numberTv;

  @NonNull
  public final SeekBar seekbar1;

  @NonNull
  public final TextView walletTv;

  @NonNull
  public final TextView yueTv;

  /**
   * Set by the subclass's setModel and handed back by getModel; null until a model is set.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * The subclass must pass views in this alphabetical order, actionIv first and yueTv last;
   * because allTv, maxTv, walletTv and yueTv share a type, a swap among them compiles and only
   * shows at runtime.
   */
  protected FragmentSafeoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIv, TextView allTv, TextView maxTv, EditText numberTv, SeekBar seekbar1,
      TextView walletTv, TextView yueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIv = actionIv;
    this.allTv = allTv;
    this.maxTv = maxTv;
    this.numberTv = numberTv;
    this.seekbar1 = seekbar1;
    this.walletTv = walletTv;
    this.yueTv = yueTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSafeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSafeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for layout parameters and the new tree is left
    // unattached.
    return ViewDataBinding.<FragmentSafeoutBinding>inflateInternal(inflater, R.layout.fragment_safeout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSafeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no container layout parameters.
    return ViewDataBinding.<FragmentSafeoutBinding>inflateInternal(inflater, R.layout.fragment_safeout, null, false, component);
  }

  public static FragmentSafeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSafeoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_safeout for this cast to succeed.
    return (FragmentSafeoutBinding)bind(component, view, R.layout.fragment_safeout);
  }
}
