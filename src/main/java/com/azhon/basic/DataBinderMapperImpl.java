/*
 * Resolves bindings for the module's single bound layout. getDataBinder turns a layout id into a
 * local code through the lookup table, checks the root view's tag, then builds a
 * DialogLoadingBindingImpl. getLayoutId maps that tag back to the layout id. Layout ids that are
 * not in the table get null, so a merged mapper can ask the other mappers.
 */
package com.azhon.basic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.databinding.DialogLoadingBindingImpl;

/**
 * Maps the base module's one bound layout, dialog_loading, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGLOADING = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not this module's layout". This is
   * why the local codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must match exactly. Any other tag on a dialog_loading view throws rather than
      // returning null.
      if ("layout/dialog_loading_0".equals(tag)) {
        return new DialogLoadingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds a root made of several views, so this always answers null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/dialog_loading_0".equals(tag) ? R.layout.dialog_loading : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
