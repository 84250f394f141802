/*
 * Binds the inflated layout's views to the fields of FragmentWithdrawalAutoBinding. The static
 * table gives 24 view ids their array slots, and the public constructor has mapBindings fill a
 * 25-slot array from the view tree. The private constructor then casts each slot into the matching
 * superclass field. One long of dirty bits, read and written under synchronized(this), records
 * whether a binding pass is due: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it. A MainViewModel can be handed in through setVariable or setModel, but no view reads
 * from it.
 */
package com.tallalia.vietnam_game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;

public class FragmentWithdrawalAutoBindingImpl extends FragmentWithdrawalAutoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve beyond the id table below.
        sIncludes = null;
        // Slot 0 is the root (mboundView0); bigBg and bigBg1 swap with the tab.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_top, 1);
        sViewsWithIds.put(R.id.big_bg, 2);
        sViewsWithIds.put(R.id.step1_ly, 3);
        sViewsWithIds.put(R.id.select_bank_ry, 4);
        sViewsWithIds.put(R.id.bank_name_tv, 5);
        sViewsWithIds.put(R.id.tips_tv, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.number_tv, 8);
        sViewsWithIds.put(R.id.all_tv, 9);
        sViewsWithIds.put(R.id.step2_ly, 10);
        sViewsWithIds.put(R.id.zonge_tv, 11);
        sViewsWithIds.put(R.id.yidaozhang_tv, 12);
        sViewsWithIds.put(R.id.daiqueren_tv, 13);
        sViewsWithIds.put(R.id.tips_status_tv, 14);
        sViewsWithIds.put(R.id.bot_step2_ry, 15);
        sViewsWithIds.put(R.id.step3_ly, 16);
        sViewsWithIds.put(R.id.recycler_lll, 17);
        sViewsWithIds.put(R.id.chakanshuidan, 18);
        sViewsWithIds.put(R.id.zaixian_tv, 19);
        sViewsWithIds.put(R.id.big_bg1, 20);
        sViewsWithIds.put(R.id.tips_tv2, 21);
        sViewsWithIds.put(R.id.recycler_xuni, 22);
        sViewsWithIds.put(R.id.number_tvxuni, 23);
        sViewsWithIds.put(R.id.all_tvxuni, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The size 25 is the 24 ids in sViewsWithIds plus slot 0 for the root, so the highest slot
     * used, 24, still fits.
     */
    public FragmentWithdrawalAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawalAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches. The casts follow the
        // superclass constructor's parameter order, not slot order: slot 9 comes first and slot 1
        // comes thirteenth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, and setRootTag then links this
        // binding to root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass as soon as the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough, because hasPendingBindings tests only for zero.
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
        // Only this one id is routed to setModel; any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (1 == variableId) {
            setModel((com.tallalia.vietnam_game.viewModel.home.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tallalia.vietnam_game.viewModel.home.MainViewModel Model) {
        // Only stores the reference in mModel; no dirty bit is set and executeBindings reads
        // nothing from it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags, which makes
            // hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
