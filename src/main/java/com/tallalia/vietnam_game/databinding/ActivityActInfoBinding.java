/*
 * Gives typed access to the sixteen views of the activity_act_info layout, among them an EditText,
 * a WebView and a RecyclerView, and carries one MainViewModel variable. Callers get an instance
 * through the static inflate or bind methods. Their short forms supply DataBindingUtil's default
 * component and forward to forms that pass R.layout.activity_act_info to ViewDataBinding. A
 * subclass fills the final view fields through the protected constructor and implements setModel,
 * and getModel returns whatever that subclass stored in mModel.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Abstract because setModel has no body here; ActivityActInfoBindingImpl in this package provides
 * it.
 */
public abstract class ActivityActInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bigBg;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final LinearLayout codeLy;

  @NonNull
  public final ImageView getCodeIv;

  @NonNull
  public final LinearLayout huodongInfo;

  @NonNull
  public final ImageView jinduIv;

  @NonNull
  public final RelativeLayout leftTopLy;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView readBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView shuaxinIv;

  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webview;

  @NonNull
  public final LinearLayout zhutiCl;

  @NonNull
  public final LinearLayout zhutiCl2;

  /**
   * Null until a subclass's setModel stores a model.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Parameters arrive in the same order as the fields. Swapping two of the same type, such as
   * zhutiCl and zhutiCl2, would compile but attach the wrong views.
   */
  protected ActivityActInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bigBg, EditText codeEt, LinearLayout codeLy, ImageView getCodeIv,
      LinearLayout huodongInfo, ImageView jinduIv, RelativeLayout leftTopLy, TextView numberTv,
      TextView readBtn, RecyclerView recycler, ImageView shuaxinIv, TextView title1Tv,
      TextView titleTv, WebView webview, LinearLayout zhutiCl, LinearLayout zhutiCl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBg = bigBg;
    this.codeEt = codeEt;
    this.codeLy = codeLy;
    this.getCodeIv = getCodeIv;
    this.huodongInfo = huodongInfo;
    this.jinduIv = jinduIv;
    this.leftTopLy = leftTopLy;
    this.numberTv = numberTv;
    this.readBtn = readBtn;
    this.recycler = recycler;
    this.shuaxinIv = shuaxinIv;
    this.title1Tv = title1Tv;
    this.titleTv = titleTv;
    this.webview = webview;
    this.zhutiCl = zhutiCl;
    this.zhutiCl2 = zhutiCl2;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityActInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only guides layout parameters and the caller adds the root
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityActInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActInfoBinding>inflateInternal(inflater, R.layout.activity_act_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() in a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityActInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActInfoBinding>inflateInternal(inflater, R.layout.activity_act_info, null, false, component);
  }

  public static ActivityActInfoBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; the two-argument form casts the result to this type for
    // R.layout.activity_act_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityActInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActInfoBinding)bind(component, view, R.layout.activity_act_info);
  }
}
