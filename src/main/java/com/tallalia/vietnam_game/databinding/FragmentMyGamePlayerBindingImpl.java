/*
 * Concrete binding for fragment_my_game_player. A static table gives each of 21 view ids a slot,
 * mapBindings fills a 22-slot array from the root view, and the private constructor passes those
 * slots to the parent in the parent's parameter order. A dirty-flag long, guarded by
 * synchronized(this), links invalidateAll, hasPendingBindings and executeBindings. setVariable
 * accepts only variable id 1 and forwards it to setModel, which stores the model without updating
 * any view.
 */
package com.tallalia.vietnam_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalia.vietnam_game.R;

public class FragmentMyGamePlayerBindingImpl extends FragmentMyGamePlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the entries, not the field names. For example, line_5
        // gets 16 between tab_4 at 15 and tab_5 at 17, and slot 0 is left out of the table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wode_tv, 1);
        sViewsWithIds.put(R.id.daili_tv, 2);
        sViewsWithIds.put(R.id.xiaji_tv, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.dama_tv, 7);
        sViewsWithIds.put(R.id.paijiang_tv, 8);
        sViewsWithIds.put(R.id.search_tv, 9);
        sViewsWithIds.put(R.id.restart_tv, 10);
        sViewsWithIds.put(R.id.need_date_ly, 11);
        sViewsWithIds.put(R.id.tab_1, 12);
        sViewsWithIds.put(R.id.tab_2, 13);
        sViewsWithIds.put(R.id.tab_3, 14);
        sViewsWithIds.put(R.id.tab_4, 15);
        sViewsWithIds.put(R.id.line_5, 16);
        sViewsWithIds.put(R.id.tab_5, 17);
        sViewsWithIds.put(R.id.recycler, 18);
        sViewsWithIds.put(R.id.no_date_ry, 19);
        sViewsWithIds.put(R.id.no_date_iv, 20);
        sViewsWithIds.put(R.id.no_date_tv, 21);
    }

    public FragmentMyGamePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 ids in the table plus slot 0, which holds the view read as bigBg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMyGamePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot its id was mapped to. dailiTv comes second and reads
        // bindings[2], line5 reads bindings[16], and xiajiTv comes last but reads bindings[3].
        // Reordering the table without updating these indexes would cast the wrong view, or throw
        // ClassCastException where the types differ. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tag on bigBg is cleared so that setRootTag can attach this binding to the root.
        this.bigBg.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so a rebind is pending
        // from the moment the binding is built.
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
            // True for any nonzero value, so both the all-ones starting value and 0x2 count as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised. Other ids return false and change nothing, and a
        // non-MainViewModel value fails the cast.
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
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with zero local fields, so every change notice returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags without touching a view, which is what makes hasPendingBindings
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
