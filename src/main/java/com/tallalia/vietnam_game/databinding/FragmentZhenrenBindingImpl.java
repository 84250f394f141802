/*
 * Concrete binding for the fragment_zhenren layout: the constructor runs mapBindings over the root
 * into 14 slots and casts each slot to the view type the parent expects. It then tags the root
 * with this binding and marks everything dirty so a rebind is scheduled. executeBindings only
 * resets the dirty flag, since no view reads the model. setModel stores the model in the parent's
 * field without setting a dirty bit or requesting a rebind.
 */
package com.tallalia.vietnam_game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;

public class FragmentZhenrenBindingImpl extends FragmentZhenrenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the thirteen ids take slots 1 to 13, giving the 14 slots
        // requested below. For example R.id.need_date_ly goes to bindings[2], cast to
        // LinearLayoutCompat, and R.id.recycler goes to bindings[10].
        sViewsWithIds.put(R.id.marqueeView, 1);
        sViewsWithIds.put(R.id.need_date_ly, 2);
        sViewsWithIds.put(R.id.top_con, 3);
        sViewsWithIds.put(R.id.big_img, 4);
        sViewsWithIds.put(R.id.f_img, 5);
        sViewsWithIds.put(R.id.bot_ly, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.title_tv2, 8);
        sViewsWithIds.put(R.id.now_player_tv, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.no_date_ry, 11);
        sViewsWithIds.put(R.id.no_date_iv, 12);
        sViewsWithIds.put(R.id.no_date_tv, 13);
    }

    /**
     * Begins with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentZhenrenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentZhenrenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots to the parent's parameter order; for example bindings[12]
        // becomes noDateIv and bindings[3] becomes topCon.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.tallalia.vietnam_game.ui.view.ScrollingTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tag on the root LinearLayout before setRootTag attaches this binding to root.
        this.bigBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizing on this matches hasPendingBindings and executeBindings, so all three see
        // one consistent flag value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings sets the flag back to 0.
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
        // Id 1 routes to setModel; a value of another type throws ClassCastException at the cast,
        // and any other id returns false and stores nothing.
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
        // The binding registers no observable fields (local field count 0), so it never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
