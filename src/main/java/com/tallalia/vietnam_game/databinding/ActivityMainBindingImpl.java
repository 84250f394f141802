/*
 * Builds the main-screen binding by finding each view in an inflated tree and handing it to the
 * superclass constructor. It also keeps a dirty-flag word that tells the binding library whether a
 * rebind is pending. A static table maps each view id to a slot in a lookup array; the public
 * constructor fills that array and the private one unpacks it. It then tags the root and schedules
 * the first rebind. Only one variable, the model, is accepted; storing it changes no view, and
 * executeBindings only clears the flags.
 */
package com.tallalia.vietnam_game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalia.vietnam_game.R;

/**
 * Concrete class the library constructs for this layout; all view lookups happen once, during
 * construction.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts, so the view lookup has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is kept for the root, so
     * the slots here run from 1 to 46.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zhuti_cl, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.fragmeLayout, 3);
        sViewsWithIds.put(R.id.bot_v, 4);
        sViewsWithIds.put(R.id.index_setting_iv, 5);
        sViewsWithIds.put(R.id.index_task_iv, 6);
        sViewsWithIds.put(R.id.index_fix_iv, 7);
        sViewsWithIds.put(R.id.index_video_iv, 8);
        sViewsWithIds.put(R.id.index_logo_iv, 9);
        sViewsWithIds.put(R.id.index_guanwang_iv, 10);
        sViewsWithIds.put(R.id.number_tv, 11);
        sViewsWithIds.put(R.id.add_iv, 12);
        sViewsWithIds.put(R.id.left_top_ly, 13);
        sViewsWithIds.put(R.id.user_iv, 14);
        sViewsWithIds.put(R.id.no_login_ly, 15);
        sViewsWithIds.put(R.id.to_reg_tv, 16);
        sViewsWithIds.put(R.id.to_login_tv, 17);
        sViewsWithIds.put(R.id.login_succ_ry, 18);
        sViewsWithIds.put(R.id.user_tv, 19);
        sViewsWithIds.put(R.id.user_id_tv, 20);
        sViewsWithIds.put(R.id.to_copy_tv, 21);
        sViewsWithIds.put(R.id.invcode_iv, 22);
        sViewsWithIds.put(R.id.xima_ly, 23);
        sViewsWithIds.put(R.id.xima_tv, 24);
        sViewsWithIds.put(R.id.huodong_ly, 25);
        sViewsWithIds.put(R.id.huodong_tv, 26);
        sViewsWithIds.put(R.id.xiaoxi_ly, 27);
        sViewsWithIds.put(R.id.mess1_iv, 28);
        sViewsWithIds.put(R.id.weidiu_iv, 29);
        sViewsWithIds.put(R.id.xiaoxi_tv, 30);
        sViewsWithIds.put(R.id.kefu_ly, 31);
        sViewsWithIds.put(R.id.kefu_tv, 32);
        sViewsWithIds.put(R.id.gengduo1_ly, 33);
        sViewsWithIds.put(R.id.gengduo_tv, 34);
        sViewsWithIds.put(R.id.with_iv, 35);
        sViewsWithIds.put(R.id.top_iv, 36);
        sViewsWithIds.put(R.id.big_float_ry, 37);
        sViewsWithIds.put(R.id.gengduo_Ry, 38);
        sViewsWithIds.put(R.id.qiandao_ly, 39);
        sViewsWithIds.put(R.id.qiandao_tv, 40);
        sViewsWithIds.put(R.id.jiebei_ly, 41);
        sViewsWithIds.put(R.id.jiebei_tv, 42);
        sViewsWithIds.put(R.id.gonggao_ly, 43);
        sViewsWithIds.put(R.id.gonggao_tv, 44);
        sViewsWithIds.put(R.id.baoxianxiang_ly, 45);
        sViewsWithIds.put(R.id.baoxianxiang_tv, 46);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 47 slots: the root in slot 0 plus the 46 id slots from the table.
        // mapBindings walks the tree from root and puts each matched view in its slot, which is
        // why it must run before the private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from the slot the static table gives that view's id. For example,
        // addIv comes from slot 12 because add_iv maps to 12, and bigBg is slot 0, the root
        // itself. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the root view's tag now that the views have been mapped.
        this.bigBg.setTag(null);
        // Records this binding on the root view so the library can look it up again from that
        // view.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings. This value stays
                // until executeBindings resets it to zero.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking on this, as invalidateAll and executeBindings also do, means a read sees the
        // latest value of the 64-bit flag word written on another thread.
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
        // Only variable id 1 is recognised; the cast throws if the object is not a MainViewModel.
        if (1 == variableId) {
            setModel((com.tallalia.vietnam_game.viewModel.home.MainViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false, so the caller learns
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.tallalia.vietnam_game.viewModel.home.MainViewModel Model) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so the views
        // are not touched.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no change is ever handled and false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the flags, making
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
