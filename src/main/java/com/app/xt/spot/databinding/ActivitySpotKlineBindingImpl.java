/*
 * Builds the kline binding from an inflated tree: mapBindings fills a 27-slot array, the
 * constructor casts each slot to its view type and passes it to the parent, and then the binding
 * is marked dirty. It has no variables and no observed fields. The dirty-flag cycle still runs,
 * with invalidateAll setting a bit and requesting a rebind and executeBindings clearing it, but
 * nothing is written to any view. Any behavior on these views comes from the code that uses the
 * exposed fields.
 */
package com.app.xt.spot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySpotKlineBindingImpl extends ActivitySpotKlineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so mapBindings receives null for the include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are taken by the two unnamed LinearLayouts kept in mboundView0 and
        // mboundView1, so the id-mapped views run from slot 2 to slot 26.
        sViewsWithIds.put(com.app.xt.spot.R.id.head_layout, 2);
        sViewsWithIds.put(com.app.xt.spot.R.id.back_iv, 3);
        sViewsWithIds.put(com.app.xt.spot.R.id.coin_Title, 4);
        sViewsWithIds.put(com.app.xt.spot.R.id.collect_iv, 5);
        sViewsWithIds.put(com.app.xt.spot.R.id.full_iv, 6);
        sViewsWithIds.put(com.app.xt.spot.R.id.share_iv, 7);
        sViewsWithIds.put(com.app.xt.spot.R.id.smartRefreshKline, 8);
        sViewsWithIds.put(com.app.xt.spot.R.id.appBarKline, 9);
        sViewsWithIds.put(com.app.xt.spot.R.id.collToolBarKline, 10);
        sViewsWithIds.put(com.app.xt.spot.R.id.klineView, 11);
        sViewsWithIds.put(com.app.xt.spot.R.id.tab_deal, 12);
        sViewsWithIds.put(com.app.xt.spot.R.id.transaction_tv, 13);
        sViewsWithIds.put(com.app.xt.spot.R.id.leverage_tokens_tv, 14);
        sViewsWithIds.put(com.app.xt.spot.R.id.warehouse_record_tv, 15);
        sViewsWithIds.put(com.app.xt.spot.R.id.vpKlinePager, 16);
        sViewsWithIds.put(com.app.xt.spot.R.id.btnKlineBuy, 17);
        sViewsWithIds.put(com.app.xt.spot.R.id.btnKlineSell, 18);
        sViewsWithIds.put(com.app.xt.spot.R.id.ll_go_other, 19);
        sViewsWithIds.put(com.app.xt.spot.R.id.ll_go_other_contract, 20);
        sViewsWithIds.put(com.app.xt.spot.R.id.img_go_other_contract, 21);
        sViewsWithIds.put(com.app.xt.spot.R.id.tv_go_other_contract, 22);
        sViewsWithIds.put(com.app.xt.spot.R.id.ll_go_other_market, 23);
        sViewsWithIds.put(com.app.xt.spot.R.id.img_go_other_market, 24);
        sViewsWithIds.put(com.app.xt.spot.R.id.tv_go_other_market, 25);
        sViewsWithIds.put(com.app.xt.spot.R.id.openTimeView, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySpotKlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot, 26, plus one; adding a view with a new slot means raising this
        // size as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySpotKlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing in this layout is watched. Array indices follow the
        // id table: for example, appBarKline comes from slot 9 and btnKlineBuy from slot 17.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (com.app.xt.kline.KLineChartView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (com.app.xt.uikit.opentime.OpenTimeView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.angcyo.tablayout.DslTabLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing these tags removes the binding markers from the two LinearLayouts after
        // mapping; setRootTag then links the root to this binding so that bind can find it later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; the first executeBindings only clears that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, but the constructor's invalidateAll resets it to 0x1,
            // so this returns true only until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and stores nothing, as this binding has no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change callback leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
