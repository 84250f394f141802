/*
 * Maps an inflated activity_user tree into seventeen slots and hands sixteen of them to
 * ActivityUserBinding, keeping the RelativeLayout root for itself. Slot numbers come from the id
 * table: the four standalone views take 1 to 4, and each LinearLayoutCompat takes an odd slot with
 * its TextView in the next even one. The constructor then calls invalidateAll. Nothing reads the
 * views or the MainViewModel, so every pass only clears mDirtyFlags.
 */
package com.tallalia.vietnam_game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;

public class ActivityUserBindingImpl extends ActivityUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no field; ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_top_ly, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.number_tv, 3);
        sViewsWithIds.put(R.id.shuaxin_iv, 4);
        sViewsWithIds.put(R.id.wode_vip_ly, 5);
        sViewsWithIds.put(R.id.wode_vip_tv, 6);
        sViewsWithIds.put(R.id.wode_base_ly, 7);
        sViewsWithIds.put(R.id.wode_base_tv, 8);
        sViewsWithIds.put(R.id.wode_details_ly, 9);
        sViewsWithIds.put(R.id.wode_details_tv, 10);
        sViewsWithIds.put(R.id.wode_zhudan_ly, 11);
        sViewsWithIds.put(R.id.wode_zhudan_tv, 12);
        sViewsWithIds.put(R.id.wode_zhanji_ly, 13);
        sViewsWithIds.put(R.id.wode_zhanji_tv, 14);
        sViewsWithIds.put(R.id.wode_vip_info_ly, 15);
        sViewsWithIds.put(R.id.wode_vip_info_tv, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: root slot 0 plus sixteen ids numbered 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, which is alphabetical by field, while slots
        // follow the table. For example, wodeBaseLy is slot 7 but the fifth view, and wodeVipLy is
        // slot 5 but the eleventh. wodeVipInfoLy and wodeVipInfoTv come from slots 15 and 16.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag below then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after the fields are assigned, so the scheduled pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is a variable. A value that is not a MainViewModel throws ClassCastException,
        // and other ids return false.
        if (1 == variableId) {
            setModel((com.tallalia.vietnam_game.viewModel.home.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tallalia.vietnam_game.viewModel.home.MainViewModel Model) {
        // No flag is set and no pass is requested; the model is only stored.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change ever reaches here to trigger a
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
