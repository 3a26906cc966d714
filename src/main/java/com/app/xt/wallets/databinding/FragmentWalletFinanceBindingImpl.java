/*
 * Binds the wallet finance layout to fixed view references and holds no data variables. The static
 * table gives each view id a slot in the array that mapBindings fills from the view tree. The
 * private constructor casts each slot to its widget type and passes the views to the superclass,
 * keeping slot 0 here as the root LinearLayout. Construction ends with invalidateAll, which sets
 * one dirty bit and schedules a rebind; executeBindings later only clears that bit, since no view
 * values are computed.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.wallets.R;

public class FragmentWalletFinanceBindingImpl extends FragmentWalletFinanceBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 21 and slot 0 is kept for the root, so the array built from this
        // table needs 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_fwf, 1);
        sViewsWithIds.put(R.id.appBarAsset, 2);
        sViewsWithIds.put(R.id.collToolBarAsset, 3);
        sViewsWithIds.put(R.id.tv_total_assets_title, 4);
        sViewsWithIds.put(R.id.img_asset_observe, 5);
        sViewsWithIds.put(R.id.img_fwf_fr, 6);
        sViewsWithIds.put(R.id.tv_total_assets_count, 7);
        sViewsWithIds.put(R.id.tv_total_assets_convert, 8);
        sViewsWithIds.put(R.id.tv_fwf_cumulative_income, 9);
        sViewsWithIds.put(R.id.tv_fwf_ci_value, 10);
        sViewsWithIds.put(R.id.tv_fwf_ci_yue, 11);
        sViewsWithIds.put(R.id.view_center, 12);
        sViewsWithIds.put(R.id.tv_fwf_ci_yesterday, 13);
        sViewsWithIds.put(R.id.tv_fwf_ciy_value, 14);
        sViewsWithIds.put(R.id.tv_fwf_ciy_yue, 15);
        sViewsWithIds.put(R.id.tv_fwf_recharge, 16);
        sViewsWithIds.put(R.id.tv_fwf_transfer, 17);
        sViewsWithIds.put(R.id.tab_wallet, 18);
        sViewsWithIds.put(R.id.tv_fwf_coin, 19);
        sViewsWithIds.put(R.id.tv_fwf_holdproduct, 20);
        sViewsWithIds.put(R.id.vp_fwf, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWalletFinanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21, plus one for slot 0; giving a new view id slot 22 would also
        // mean raising this count, or the array has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentWalletFinanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the AppBarLayout from
        // slot 2 comes first, and the SmartRefreshLayout from slot 1 is fifth. A local field count
        // of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.angcyo.tablayout.DslTabLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapping has read it; setRootTag then ties root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; requestRebind schedules
                // executeBindings instead of running it at once.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and true is returned for whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire update; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
