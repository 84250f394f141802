/*
 * Holds typed references to the fourteen views of the R.layout.fragment_zhenren layout: a root
 * LinearLayout, a marquee, a section with a ConstraintLayout, images and title texts, a
 * RecyclerView with a current-player text, and an empty-data group. It also holds a bindable
 * MainViewModel. The static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing tree through ViewDataBinding.bind. Both fill
 * in DataBindingUtil.getDefaultComponent() when no component is passed. The concrete subclass
 * locates the views, passes them to the protected constructor and implements setModel.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalia.vietnam_game.R;
import com.tallalia.vietnam_game.ui.view.ScrollingTextView;
import com.tallalia.vietnam_game.viewModel.home.MainViewModel;

public abstract class FragmentZhenrenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final ImageView bigImg;

  @NonNull
  public final RelativeLayout botLy;

  @NonNull
  public final ImageView fImg;

  @NonNull
  public final ScrollingTextView marqueeView;

  @NonNull
  public final LinearLayoutCompat needDateLy;

  @NonNull
  public final ImageView noDateIv;

  @NonNull
  public final RelativeLayout noDateRy;

  @NonNull
  public final TextView noDateTv;

  @NonNull
  public final TextView nowPlayerTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final ConstraintLayout topCon;

  /**
   * Stored by the subclass's setModel and exposed by getModel; it is null until a model is set.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Keeps the views supplied by the subclass in final fields; the parameter order has to match the
   * order in which the subclass casts and passes its slots, or views land in the wrong fields.
   */
  protected FragmentZhenrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bigBg, ImageView bigImg, RelativeLayout botLy, ImageView fImg,
      ScrollingTextView marqueeView, LinearLayoutCompat needDateLy, ImageView noDateIv,
      RelativeLayout noDateRy, TextView noDateTv, TextView nowPlayerTv, RecyclerView recycler,
      TextView titleTv, TextView titleTv2, ConstraintLayout topCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBg = bigBg;
    this.bigImg = bigImg;
    this.botLy = botLy;
    this.fImg = fImg;
    this.marqueeView = marqueeView;
    this.needDateLy = needDateLy;
    this.noDateIv = noDateIv;
    this.noDateRy = noDateRy;
    this.noDateTv = noDateTv;
    this.nowPlayerTv = nowPlayerTv;
    this.recycler = recycler;
    this.titleTv = titleTv;
    this.titleTv2 = titleTv2;
    this.topCon = topCon;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  /**
   * Returns the last model given to setModel, or null if none has been given.
   */
  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentZhenrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fragment_zhenren layout via ViewDataBinding.inflateInternal; root and
   * attachToRoot follow LayoutInflater.inflate, so with false the tree is built but not added to
   * root.
   */
  @NonNull
  @Deprecated
  public static FragmentZhenrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZhenrenBinding>inflateInternal(inflater, R.layout.fragment_zhenren, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZhenrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the caller to attach getRoot() to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentZhenrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZhenrenBinding>inflateInternal(inflater, R.layout.fragment_zhenren, null, false, component);
  }

  public static FragmentZhenrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned by ViewDataBinding.bind for this view and the fragment_zhenren
   * layout id; view is expected to be the root of a tree inflated from that layout.
   */
  @Deprecated
  public static FragmentZhenrenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZhenrenBinding)bind(component, view, R.layout.fragment_zhenren);
  }
}
