/*
 * Declares twelve typed views of fragment_my_base_info and the model slot, with static inflate and
 * bind entry points. The inflate overloads create a new tree from R.layout.fragment_my_base_info
 * through inflateInternal; bind wraps a tree already inflated from it. Calls without a component
 * supply DataBindingUtil.getDefaultComponent() and fall through to the deprecated Object-taking
 * versions. Only getModel is concrete; setModel belongs to the subclass.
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

/**
 * Binding for the fragment_my_base_info layout: the head image and the account's fields.
 * mModel is the only bound variable.
 */
public abstract class FragmentMyBaseInfoBinding extends ViewDataBinding {
  /**
   * editLy is the only layout container among the fields; the rest are ten text views and one
   * image view.
   */
  @NonNull
  public final LinearLayout editLy;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView nichengTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView qqTv;

  @NonNull
  public final TextView shengriTv;

  @NonNull
  public final ImageView userHeadIv;

  @NonNull
  public final TextView vipTv;

  @NonNull
  public final TextView wexinTv;

  @NonNull
  public final TextView xingbieTv;

  @NonNull
  public final TextView xingmingTv;

  @NonNull
  public final TextView zhanghaoTv;

  @Bindable
  protected MainViewModel mModel;

  /**
   * The view parameters run in alphabetical field order, not layout order, so the subclass must
   * pass its slots in this order; swapping two TextViews would compile yet leave each field
   * pointing at the wrong view.
   */
  protected FragmentMyBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editLy, TextView emailTv, TextView nichengTv, TextView phoneTv, TextView qqTv,
      TextView shengriTv, ImageView userHeadIv, TextView vipTv, TextView wexinTv,
      TextView xingbieTv, TextView xingmingTv, TextView zhanghaoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLy = editLy;
    this.emailTv = emailTv;
    this.nichengTv = nichengTv;
    this.phoneTv = phoneTv;
    this.qqTv = qqTv;
    this.shengriTv = shengriTv;
    this.userHeadIv = userHeadIv;
    this.vipTv = vipTv;
    this.wexinTv = wexinTv;
    this.xingbieTv = xingbieTv;
    this.xingmingTv = xingmingTv;
    this.zhanghaoTv = zhanghaoTv;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    // Null until setModel has stored a model.
    return mModel;
  }

  @NonNull
  public static FragmentMyBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new view layout parameters and, with attachToRoot true, also becomes its
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_my_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the new tree is returned detached and without a container's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_my_base_info, null, false, component);
  }

  public static FragmentMyBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from fragment_my_base_info rather than creating new ones.
    return (FragmentMyBaseInfoBinding)bind(component, view, R.layout.fragment_my_base_info);
  }
}
