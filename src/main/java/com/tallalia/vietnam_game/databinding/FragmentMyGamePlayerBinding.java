/*
 * Exposes typed references to the views of the fragment_my_game_player layout, together with a
 * bindable MainViewModel slot. Callers get an instance from the static inflate or bind factories,
 * which all route to the ViewDataBinding base with R.layout.fragment_my_game_player. The
 * no-component overloads fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the 22
 * views through the protected constructor and implements setModel, and getModel reads the shared
 * protected field.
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

public abstract class FragmentMyGamePlayerBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor. Most are TextViews,
   * but the exceptions below need the matching widget type in the layout.
   */
  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final TextView dailiTv;

  @NonNull
  public final TextView damaTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line5;

  /**
   * One of two LinearLayouts besides bigBg being absent; it is the only other LinearLayout here.
   */
  @NonNull
  public final LinearLayout needDateLy;

  /**
   * noDateIv, noDateRy and noDateTv are an ImageView, a RelativeLayout and a TextView held side by
   * side; the binding only keeps the references, and showing or hiding them is left to callers.
   */
  @NonNull
  public final ImageView noDateIv;

  @NonNull
  public final RelativeLayout noDateRy;

  @NonNull
  public final TextView noDateTv;

  /**
   * Despite the field name, this is an EditText, so it accepts user input and its text is
   * editable.
   */
  @NonNull
  public final EditText paijiangTv;

  /**
   * The binding only holds this reference; no adapter or layout manager is assigned anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView restartTv;

  @NonNull
  public final TextView searchTv;

  /**
   * tab1 to tab5 are five separate TextView fields rather than an array, so code that loops over
   * them has to list them by hand.
   */
  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  @NonNull
  public final TextView tab5;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView wodeTv;

  @NonNull
  public final TextView xiajiTv;

  /**
   * Starts as null and holds whatever the subclass's setModel stored last.
   */
  @Bindable
  protected MainViewModel mModel;

  protected FragmentMyGamePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bigBg, TextView dailiTv, TextView damaTv, View line5, LinearLayout needDateLy,
      ImageView noDateIv, RelativeLayout noDateRy, TextView noDateTv, EditText paijiangTv,
      RecyclerView recycler, TextView restartTv, TextView searchTv, TextView tab1, TextView tab2,
      TextView tab3, TextView tab4, TextView tab5, TextView timeTv, TextView title1, TextView title2,
      TextView wodeTv, TextView xiajiTv) {
    // The local field count is passed to ViewDataBinding before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBg = bigBg;
    this.dailiTv = dailiTv;
    this.damaTv = damaTv;
    this.line5 = line5;
    this.needDateLy = needDateLy;
    this.noDateIv = noDateIv;
    this.noDateRy = noDateRy;
    this.noDateTv = noDateTv;
    this.paijiangTv = paijiangTv;
    this.recycler = recycler;
    this.restartTv = restartTv;
    this.searchTv = searchTv;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.timeTv = timeTv;
    this.title1 = title1;
    this.title2 = title2;
    this.wodeTv = wodeTv;
    this.xiajiTv = xiajiTv;
  }

  /**
   * Left to the subclass, which also routes setVariable id 1 here.
   */
  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  /**
   * Equivalent to the four-argument overload with the default binding component.
   */
  @NonNull
  public static FragmentMyGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_game_player, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot false the inflated tree
    // stays detached from root.
    return ViewDataBinding.<FragmentMyGamePlayerBinding>inflateInternal(inflater, R.layout.fragment_my_game_player, root, attachToRoot, component);
  }

  /**
   * Always inflates with a null root and attachToRoot false, through the two-argument overload.
   */
  @NonNull
  public static FragmentMyGamePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_game_player, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyGamePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGamePlayerBinding>inflateInternal(inflater, R.layout.fragment_my_game_player, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated instead of creating a new one; the lookup is keyed
   * by the fragment_my_game_player layout id.
   */
  public static FragmentMyGamePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMyGamePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result for that layout id to this type.
    return (FragmentMyGamePlayerBinding)bind(component, view, R.layout.fragment_my_game_player);
  }
}
