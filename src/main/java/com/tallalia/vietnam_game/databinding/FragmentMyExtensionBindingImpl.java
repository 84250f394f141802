/*
 * Concrete binding for fragment_my_extension. A static table maps each view id to a slot,
 * mapBindings fills an 18-slot array from the inflated tree, and the private constructor hands
 * those slots to the parent in the parent's parameter order. One long, mDirtyFlags, tracks pending
 * work under synchronized(this): invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it without writing to any view. setModel and setVariable only store the
 * MainViewModel reference.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalia.vietnam_game.R;

public class FragmentMyExtensionBindingImpl extends FragmentMyExtensionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes 1 to 17; slot 0 is not in the table, and
        // the constructor reads it as bigBg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_tv, 1);
        sViewsWithIds.put(R.id.lishi_tv, 2);
        sViewsWithIds.put(R.id.ke_tv, 3);
        sViewsWithIds.put(R.id.liji_btn, 4);
        sViewsWithIds.put(R.id.linqu_log_btn, 5);
        sViewsWithIds.put(R.id.qrcode_iv, 6);
        sViewsWithIds.put(R.id.save_btn, 7);
        sViewsWithIds.put(R.id.copy_btn, 8);
        sViewsWithIds.put(R.id.line_tv, 9);
        sViewsWithIds.put(R.id.item_1, 10);
        sViewsWithIds.put(R.id.item_2, 11);
        sViewsWithIds.put(R.id.item_3, 12);
        sViewsWithIds.put(R.id.item_4, 13);
        sViewsWithIds.put(R.id.item_5, 14);
        sViewsWithIds.put(R.id.item_6, 15);
        sViewsWithIds.put(R.id.item_7, 16);
        sViewsWithIds.put(R.id.item_8, 17);
    }

    public FragmentMyExtensionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 ids in the table plus slot 0, so the count must grow with every id added to
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMyExtensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the table, not from the parameter order. For example, copyBtn is the
        // second view parameter but is read from bindings[8] because copy_btn maps to 8, and vipTv
        // is the last parameter but is read from bindings[1]. The 0 tells the parent that no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // The tag on bigBg is cleared before setRootTag tags the root with this binding.
        this.bigBg.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces it
        // with 0x2. hasPendingBindings therefore reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, whether it is the all-ones starting value or 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the value was ignored. A value of the wrong type
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setModel((com.tallalia.vietnam_game.viewModel.home.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.tallalia.vietnam_game.viewModel.home.MainViewModel Model) {
        // Only the field changes: no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing being observed, so every change notice is
        // reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0 and writes nothing to the views. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
