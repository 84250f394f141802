/*
 * Maps the root and 21 id-bearing views of the layout behind FragmentUsdtOfflineBinding and passes
 * them to that class's constructor. One long of dirty flags records whether a pass is due. The
 * public constructor runs mapBindings, and the private one casts each slot, tags the root through
 * bigBg and calls invalidateAll. executeBindings touches no view and setModel only keeps the
 * reference, so the views are driven entirely from outside.
 */
package com.tallalia.vietnam_game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;

public class FragmentUsdtOfflineBindingImpl extends FragmentUsdtOfflineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (bigBg), so ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.have_data, 1);
        sViewsWithIds.put(R.id.step1_ly, 2);
        sViewsWithIds.put(R.id.recycler_top, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.number_tv, 6);
        sViewsWithIds.put(R.id.remark_tv, 7);
        sViewsWithIds.put(R.id.create_order_iv, 8);
        sViewsWithIds.put(R.id.step2_ly, 9);
        sViewsWithIds.put(R.id.title1_tv, 10);
        sViewsWithIds.put(R.id.item_1, 11);
        sViewsWithIds.put(R.id.item_3, 12);
        sViewsWithIds.put(R.id.item_4, 13);
        sViewsWithIds.put(R.id.item_5, 14);
        sViewsWithIds.put(R.id.bank_iv, 15);
        sViewsWithIds.put(R.id.save_btn, 16);
        sViewsWithIds.put(R.id.shangyibu_iv, 17);
        sViewsWithIds.put(R.id.wancheng_iv, 18);
        sViewsWithIds.put(R.id.no_date_ry, 19);
        sViewsWithIds.put(R.id.no_date_iv, 20);
        sViewsWithIds.put(R.id.no_date_tv, 21);
    }

    public FragmentUsdtOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 22: slot 0 for the root plus the 21 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentUsdtOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts follows the superclass constructor's parameters, not the slot
        // numbers. The first argument is bindings[15], which is bank_iv as an ImageView, and the
        // second is the root from slot 0 as a LinearLayout. Each index must match the id put at
        // that slot in the map, or the cast fails or the wrong view is stored.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            );
        // bigBg already holds the root from slot 0, so no separate root field is kept. Its plain
        // tag is cleared, then setRootTag records this binding on the root.
        this.bigBg.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also
                // use under the same monitor.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. The cast throws ClassCastException for a non-null value
        // of another type, and other ids return false.
        if (1 == variableId) {
            setModel((com.tallalia.vietnam_game.viewModel.home.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tallalia.vietnam_game.viewModel.home.MainViewModel Model) {
        // Stores the model without setting a flag or requesting a rebind; no expression here reads
        // it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notices never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the model or any observed field, so clearing the flags is the
            // whole pass. After it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
