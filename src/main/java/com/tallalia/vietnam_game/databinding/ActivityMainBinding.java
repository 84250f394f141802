/*
 * Exposes views of the activity_main layout as typed, final fields, along with a nullable
 * MainViewModel variable, for code that drives the main screen. Instances come only from the
 * static inflate and bind factories, which hand the layout resource to ViewDataBinding. The
 * concrete subclass then fills the fields through the protected constructor in one fixed order.
 * Callers read the view fields directly and store the model through setModel, whose body the
 * subclass supplies.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

/**
 * Abstract so that only the concrete implementation, which knows where each view sits in the
 * inflated tree, can be constructed; other code works through this type.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each view field below is final and set once in the constructor, so a binding always refers to
   * views of the one tree it was built from; the annotation tells callers the reference is not
   * null.
   */
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final LinearLayout baoxianxiangLy;

  @NonNull
  public final TextView baoxianxiangTv;

  @NonNull
  public final RelativeLayout bigBg;

  @NonNull
  public final RelativeLayout bigFloatRy;

  @NonNull
  public final View botV;

  @NonNull
  public final FrameLayout fragmeLayout;

  @NonNull
  public final LinearLayout gengduo1Ly;

  @NonNull
  public final LinearLayout gengduoRy;

  @NonNull
  public final TextView gengduoTv;

  @NonNull
  public final LinearLayout gonggaoLy;

  @NonNull
  public final TextView gonggaoTv;

  @NonNull
  public final LinearLayout huodongLy;

  @NonNull
  public final TextView huodongTv;

  @NonNull
  public final ImageView indexFixIv;

  @NonNull
  public final ImageView indexGuanwangIv;

  @NonNull
  public final ImageView indexLogoIv;

  @NonNull
  public final ImageView indexSettingIv;

  @NonNull
  public final ImageView indexTaskIv;

  @NonNull
  public final ImageView indexVideoIv;

  @NonNull
  public final ImageView invcodeIv;

  @NonNull
  public final LinearLayout jiebeiLy;

  @NonNull
  public final TextView jiebeiTv;

  @NonNull
  public final LinearLayout kefuLy;

  @NonNull
  public final TextView kefuTv;

  @NonNull
  public final RelativeLayout leftTopLy;

  @NonNull
  public final RelativeLayout loginSuccRy;

  @NonNull
  public final ImageView mess1Iv;

  @NonNull
  public final LinearLayout noLoginLy;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final LinearLayout qiandaoLy;

  @NonNull
  public final TextView qiandaoTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView toCopyTv;

  @NonNull
  public final TextView toLoginTv;

  @NonNull
  public final TextView toRegTv;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final ImageView userIv;

  @NonNull
  public final TextView userTv;

  @NonNull
  public final ImageView weidiuIv;

  @NonNull
  public final ImageView withIv;

  @NonNull
  public final LinearLayout xiaoxiLy;

  @NonNull
  public final TextView xiaoxiTv;

  @NonNull
  public final LinearLayout ximaLy;

  @NonNull
  public final TextView ximaTv;

  @NonNull
  public final ConstraintLayout zhutiCl;

  /**
   * Current view-model variable; it starts null and stays null until setModel stores one, and
   * getModel returns it unchanged.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Views are taken by position, so the parameter order must match the assignments below exactly.
   * Many parameters share a type, so swapping two of them would still compile but bind the wrong
   * view. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIv, LinearLayout baoxianxiangLy, TextView baoxianxiangTv,
      RelativeLayout bigBg, RelativeLayout bigFloatRy, View botV, FrameLayout fragmeLayout,
      LinearLayout gengduo1Ly, LinearLayout gengduoRy, TextView gengduoTv,
      LinearLayout gonggaoLy, TextView gonggaoTv, LinearLayout huodongLy, TextView huodongTv,
      ImageView indexFixIv, ImageView indexGuanwangIv, ImageView indexLogoIv,
      ImageView indexSettingIv, ImageView indexTaskIv, ImageView indexVideoIv,
      ImageView invcodeIv, LinearLayout jiebeiLy, TextView jiebeiTv, LinearLayout kefuLy,
      TextView kefuTv, RelativeLayout leftTopLy, RelativeLayout loginSuccRy, ImageView mess1Iv,
      LinearLayout noLoginLy, TextView numberTv, LinearLayout qiandaoLy, TextView qiandaoTv,
      RecyclerView recycler, TextView toCopyTv, TextView toLoginTv, TextView toRegTv,
      ImageView topIv, TextView userIdTv, ImageView userIv, TextView userTv, ImageView weidiuIv,
      ImageView withIv, LinearLayout xiaoxiLy, TextView xiaoxiTv, LinearLayout ximaLy,
      TextView ximaTv, ConstraintLayout zhutiCl) {
    // The base class has to be initialised with the root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.baoxianxiangLy = baoxianxiangLy;
    this.baoxianxiangTv = baoxianxiangTv;
    this.bigBg = bigBg;
    this.bigFloatRy = bigFloatRy;
    this.botV = botV;
    this.fragmeLayout = fragmeLayout;
    this.gengduo1Ly = gengduo1Ly;
    this.gengduoRy = gengduoRy;
    this.gengduoTv = gengduoTv;
    this.gonggaoLy = gonggaoLy;
    this.gonggaoTv = gonggaoTv;
    this.huodongLy = huodongLy;
    this.huodongTv = huodongTv;
    this.indexFixIv = indexFixIv;
    this.indexGuanwangIv = indexGuanwangIv;
    this.indexLogoIv = indexLogoIv;
    this.indexSettingIv = indexSettingIv;
    this.indexTaskIv = indexTaskIv;
    this.indexVideoIv = indexVideoIv;
    this.invcodeIv = invcodeIv;
    this.jiebeiLy = jiebeiLy;
    this.jiebeiTv = jiebeiTv;
    this.kefuLy = kefuLy;
    this.kefuTv = kefuTv;
    this.leftTopLy = leftTopLy;
    this.loginSuccRy = loginSuccRy;
    this.mess1Iv = mess1Iv;
    this.noLoginLy = noLoginLy;
    this.numberTv = numberTv;
    this.qiandaoLy = qiandaoLy;
    this.qiandaoTv = qiandaoTv;
    this.recycler = recycler;
    this.toCopyTv = toCopyTv;
    this.toLoginTv = toLoginTv;
    this.toRegTv = toRegTv;
    this.topIv = topIv;
    this.userIdTv = userIdTv;
    this.userIv = userIv;
    this.userTv = userTv;
    this.weidiuIv = weidiuIv;
    this.withIv = withIv;
    this.xiaoxiLy = xiaoxiLy;
    this.xiaoxiTv = xiaoxiTv;
    this.ximaLy = ximaLy;
    this.ximaTv = ximaTv;
    this.zhutiCl = zhutiCl;
  }

  /**
   * Abstract so the subclass decides what storing the model triggers.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates a fresh activity_main tree. With attachToRoot true, the new tree is added to root;
   * otherwise root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is the binding object the
    // library builds for it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToRoot false, so the returned root is not attached
    // anywhere and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_main instead of inflating a new tree.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library with the activity_main layout id, then narrows the general binding
    // it returns to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
