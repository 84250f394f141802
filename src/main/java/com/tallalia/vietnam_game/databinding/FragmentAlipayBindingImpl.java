/*
 * Builds this binding by numbering eleven view ids, letting mapBindings fill a twelve-slot array
 * from the root, and passing those slots to the parent constructor in alphabetical field order.
 * Slot 0 is kept as the root LinearLayout. There are no binding expressions, so invalidateAll and
 * executeBindings only set and clear mDirtyFlags under synchronized(this).
 */
package com.tallalia.vietnam_game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;

public class FragmentAlipayBindingImpl extends FragmentAlipayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (mboundView0); bigBg and noDateRy sit side by side in it.
        sViewsWithIds = new SparseIntArray();
        // Numbers follow the ids' order here, while the constructor arguments follow field names,
        // so the two orders differ. For example, recyclerTop is slot 2 but the seventh argument.
        sViewsWithIds.put(R.id.big_bg, 1);
        sViewsWithIds.put(R.id.recycler_top, 2);
        sViewsWithIds.put(R.id.top_ssss, 3);
        sViewsWithIds.put(R.id.goumai_tv, 4);
        sViewsWithIds.put(R.id.shuaxin_iv, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.number_tv, 7);
        sViewsWithIds.put(R.id.remark_tv, 8);
        sViewsWithIds.put(R.id.to_pay_iv, 9);
        sViewsWithIds.put(R.id.no_date_ry, 10);
        sViewsWithIds.put(R.id.no_date_tv, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAlipayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus ids 1 to 11. It must exceed the largest slot number used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAlipayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because the layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only whether the flags are non-zero is ever tested, so one bit suffices.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (1 == variableId) {
            // Id 1 is the model. Any non-null value of another type throws ClassCastException
            // here.
            setModel((com.tallalia.vietnam_game.viewModel.home.MainViewModel) variable);
        }
        else {
            // false signals that the layout declares no variable with this id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tallalia.vietnam_game.viewModel.home.MainViewModel Model) {
        // Neither marks the binding dirty nor requests a rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass just clears the flags and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
