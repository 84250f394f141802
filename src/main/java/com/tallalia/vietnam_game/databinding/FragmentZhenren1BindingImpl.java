/*
 * Concrete binding for the fragment_zhenren1 layout that finds its views once and keeps a dirty
 * flag for pending work. The constructor runs mapBindings over the root with 9 slots, casts each
 * slot to its view type for the parent, attaches itself to the root and schedules a rebind.
 * executeBindings clears the flag without touching any view. setModel keeps the model in the
 * parent's field without setting a dirty bit or requesting a rebind.
 */
package com.tallalia.vietnam_game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;

public class FragmentZhenren1BindingImpl extends FragmentZhenren1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot index, with slot 0 left for the root; R.id.viewpager goes to
        // bindings[2], which becomes viewpager, and R.id.touch_view goes to bindings[3], cast to a
        // plain View. The eight ids plus the root give the 9 slots requested below.
        sViewsWithIds.put(R.id.marqueeView, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.touch_view, 3);
        sViewsWithIds.put(R.id.left_iv, 4);
        sViewsWithIds.put(R.id.right_iv, 5);
        sViewsWithIds.put(R.id.no_date_ry, 6);
        sViewsWithIds.put(R.id.no_date_iv, 7);
        sViewsWithIds.put(R.id.no_date_tv, 8);
    }

    /**
     * All bits are set at first; invalidateAll in the constructor narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentZhenren1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentZhenren1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.tallalia.vietnam_game.ui.view.ScrollingTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The root LinearLayout in bindings[0] has its tag cleared before setRootTag attaches this
        // binding to root.
        this.bigBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this, as in hasPendingBindings and executeBindings, so the flag changes are
        // seen consistently.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings resets the flag to
        // 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and routed to setModel; a non-MainViewModel value fails the cast
        // with ClassCastException, and other ids return false.
        if (1 == variableId) {
            setModel((com.tallalia.vietnam_game.viewModel.home.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tallalia.vietnam_game.viewModel.home.MainViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed up is 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
