/*
 * Concrete binding for fragment_topup_gpay: it finds the layout's views in one pass, hands them to
 * the abstract parent and keeps a dirty flag that drives the rebind cycle. The static
 * sViewsWithIds table tells mapBindings which slot of a 35-entry array each view with an id goes
 * into, with slot 0 holding the root. The layout binds no expressions, so executeBindings only
 * clears the flag and setModel only stores the model. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under a lock on this binding.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;

public class FragmentTopupGpayBindingImpl extends FragmentTopupGpayBinding {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so views missing from this table
        // are not captured. Slots start at 1 because slot 0 holds the root; the largest slot is
        // 34, and 34 plus the root slot gives the size of 35 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.have_data, 1);
        sViewsWithIds.put(R.id.recycler_top, 2);
        sViewsWithIds.put(R.id.top_ssss, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.number_tv, 5);
        sViewsWithIds.put(R.id.number1_tv, 6);
        sViewsWithIds.put(R.id.top_ssss2, 7);
        sViewsWithIds.put(R.id.to_pay_iv, 8);
        sViewsWithIds.put(R.id.step_2, 9);
        sViewsWithIds.put(R.id.fkje_tv, 10);
        sViewsWithIds.put(R.id.jine_tv, 11);
        sViewsWithIds.put(R.id.bank_iv, 12);
        sViewsWithIds.put(R.id.item_1, 13);
        sViewsWithIds.put(R.id.item_2, 14);
        sViewsWithIds.put(R.id.item_3, 15);
        sViewsWithIds.put(R.id.step_2_cancel_bt, 16);
        sViewsWithIds.put(R.id.step_2_next_bt, 17);
        sViewsWithIds.put(R.id.step_3, 18);
        sViewsWithIds.put(R.id.step_3_t, 19);
        sViewsWithIds.put(R.id.step_3_t1, 20);
        sViewsWithIds.put(R.id.step_3_t2, 21);
        sViewsWithIds.put(R.id.add_piaoju_img_iv, 22);
        sViewsWithIds.put(R.id.step_3_last_iv, 23);
        sViewsWithIds.put(R.id.step_3_sumbit_iv, 24);
        sViewsWithIds.put(R.id.step_4, 25);
        sViewsWithIds.put(R.id.top_lll, 26);
        sViewsWithIds.put(R.id.step4_number_tv, 27);
        sViewsWithIds.put(R.id.step4_time_tv, 28);
        sViewsWithIds.put(R.id.step4_dingdan_tv, 29);
        sViewsWithIds.put(R.id.zaixian_tv, 30);
        sViewsWithIds.put(R.id.woyaocuikuan_iv, 31);
        sViewsWithIds.put(R.id.no_date_ry, 32);
        sViewsWithIds.put(R.id.no_date_iv, 33);
        sViewsWithIds.put(R.id.no_date_tv, 34);
    }

    public FragmentTopupGpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 35-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentTopupGpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch. Each cast reads the
        // slot given in sViewsWithIds, in the parent's parameter order. For example,
        // addPiaojuImgIv comes first and takes bindings[22] because R.id.add_piaoju_img_iv was put
        // at 22, while bigBg takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            );
        // The plain tag on the root only served to locate views during mapBindings, so it is
        // cleared afterwards; setRootTag then records this binding on the root so later lookups on
        // that view can find it.
        this.bigBg.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true; the lock keeps this
                // write ordered against executeBindings clearing the flag from another thread.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers. Because the field starts with every bit
            // set, a new binding reports pending even before its constructor reaches
            // invalidateAll, and it keeps doing so until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and the cast throws ClassCastException if the value is
        // not a MainViewModel. Any other id returns false, which tells the caller that this layout
        // has no such variable.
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
        // Only stored: no dirty bit is set and no rebind is requested, because executeBindings
        // writes nothing from the model; getModel returns this value.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change can affect the views, so none is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag to 0, which
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
