/*
 * Concrete binding for fragment_topup_offline: it locates the 14 views that have ids, plus the
 * root, in one pass and passes them to the abstract parent. No layout expressions are bound, so
 * the rebind cycle only tracks a dirty flag. invalidateAll sets the flag, hasPendingBindings reads
 * it and executeBindings clears it, all under a lock on this binding, while setModel only stores
 * the model.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;

public class FragmentTopupOfflineBindingImpl extends FragmentTopupOfflineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 go to the views with ids and slot 0 to the root, which gives the array
        // size of 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.have_data, 1);
        sViewsWithIds.put(R.id.recycler_top, 2);
        sViewsWithIds.put(R.id.top_ssss, 3);
        sViewsWithIds.put(R.id.item_1, 4);
        sViewsWithIds.put(R.id.item_2, 5);
        sViewsWithIds.put(R.id.item_3, 6);
        sViewsWithIds.put(R.id.bank_iv, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.number_tv, 9);
        sViewsWithIds.put(R.id.number1_tv, 10);
        sViewsWithIds.put(R.id.to_pay_iv, 11);
        sViewsWithIds.put(R.id.no_date_ry, 12);
        sViewsWithIds.put(R.id.no_date_iv, 13);
        sViewsWithIds.put(R.id.no_date_tv, 14);
    }

    public FragmentTopupOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array from a single walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTopupOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each cast reads its slot from sViewsWithIds, in the
        // parent's parameter order. For instance, bankIv takes bindings[7] because R.id.bank_iv
        // maps to 7, and number1Tv at slot 10 comes before numberTv at slot 9 in the argument
        // list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag, which was only needed by mapBindings, then records this
        // binding on the root.
        this.bigBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks a pending pass; the field's starting value of all ones
                // already did so before this point.
                mDirtyFlags = 0x2L;
        }
        // Defers executeBindings, so repeated invalidations before the next frame share one pass.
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
        // Only id 1 is accepted; other ids return false, and a value that is not a MainViewModel
        // makes the cast throw.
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
        // Stored without marking anything dirty, since no view reads the model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no changes to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
