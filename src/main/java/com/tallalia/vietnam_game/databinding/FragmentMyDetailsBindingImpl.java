/*
 * Fills FragmentMyDetailsBinding from a RelativeLayout root. sViewsWithIds numbers twenty-two
 * views 1 to 22, mapBindings gathers them and the root into 23 slots, and the constructor casts
 * each slot into the base constructor's parameter order. The model is kept but no view reads it.
 * mDirtyFlags, guarded by this object's lock, only records that a pass is due and is cleared when
 * the pass runs.
 */
package com.tallalia.vietnam_game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;

public class FragmentMyDetailsBindingImpl extends FragmentMyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no field; ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_tv, 1);
        sViewsWithIds.put(R.id.status_tv, 2);
        sViewsWithIds.put(R.id.chongzhi_tv, 3);
        sViewsWithIds.put(R.id.tixian_tv, 4);
        sViewsWithIds.put(R.id.youhui_tv, 5);
        sViewsWithIds.put(R.id.fanshui_tv, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.no_date_ry, 9);
        sViewsWithIds.put(R.id.show_big_ry, 10);
        sViewsWithIds.put(R.id.show_time_ly, 11);
        sViewsWithIds.put(R.id.today_tv, 12);
        sViewsWithIds.put(R.id.yestoday_tv, 13);
        sViewsWithIds.put(R.id.week_tv, 14);
        sViewsWithIds.put(R.id.month_tv, 15);
        sViewsWithIds.put(R.id.last_month_tv, 16);
        sViewsWithIds.put(R.id.year_tv, 17);
        sViewsWithIds.put(R.id.show_status_ly, 18);
        sViewsWithIds.put(R.id.all_status_tv, 19);
        sViewsWithIds.put(R.id.in_tv, 20);
        sViewsWithIds.put(R.id.out_tv, 21);
        sViewsWithIds.put(R.id.watting_tv, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers slot 0 for the root plus slots 1 to 22; the constructor reads indices up to
        // 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters, so slots come out of
        // order: slot 19 (all_status_tv) becomes allStatusTv first, slot 7 (refresh_layout) is
        // cast to SmartRefreshLayout tenth, and slot 5 (youhui_tv) ends the list as youhuiTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set anywhere here, so hasPendingBindings just tests for
                // nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an invalidation is waiting that no executeBindings pass has cleared
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model; another id returns false, and a value that is not a MainViewModel
        // throws ClassCastException.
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
        // With zero local fields registered there is nothing to observe, so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions: a pass only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Runs after super returns and is overwritten by the constructor's invalidateAll, so the
     * all-ones value is never seen after construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
