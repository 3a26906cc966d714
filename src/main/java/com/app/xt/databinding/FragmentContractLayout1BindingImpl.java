/*
 * Wires the inflated contract fragment layout to typed fields. A static table maps view ids and
 * one included layout to slots of a 102-entry array. mapBindings fills that array from the root
 * view, and the constructor hands the slots to the base class as typed views. Apart from the two
 * tagged containers it keeps itself, its only changing state is mDirtyFlags, which invalidateAll,
 * onChangeTipsWarning, hasPendingBindings and executeBindings read and write under a lock on this.
 * It evaluates no expressions of its own, so a rebind clears the flags and forwards the work to
 * the included tips-warning binding, which also receives invalidation and the lifecycle owner.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.BR;
import com.app.xt.R;

public class FragmentContractLayout1BindingImpl extends FragmentContractLayout1Binding  {

    /**
     * Describes the single include in this layout: which slot holds the parent view, which slot
     * receives the included binding, and which layout resource it comes from. It is built once in
     * the static block and shared by all instances.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-bearing view to its slot in the bindings array. Slots 0 to 2 are absent here
     * because they are reached through binding tags and the include table instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 102 is the total slot count. Slots 0 and 1 are the tagged containers, slot 2 is the
        // include, and the id map below fills slots 3 through 101. An index added past 101
        // therefore needs this size, and the one passed to mapBindings, raised as well.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(102);
        // Slot 1 (the LinearLayout kept as mboundView1) contains one include,
        // layout_main_tips_warning, and its binding goes into slot 2. The three arrays are
        // parallel, with one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_main_tips_warning"},
            new int[] {2},
            new int[] {R.layout.layout_main_tips_warning});
        // Keys are R.id values and values are slot numbers. Each id needs its own slot, since two
        // views sharing a slot would overwrite each other in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // include_all takes slot 3, the first index after the include, and each following entry
        // takes the next number in order.
        sViewsWithIds.put(R.id.include_all, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.bookButton, 5);
        sViewsWithIds.put(R.id.include_collapsingToolbarLayout, 6);
        // As an example of the round trip, the view with id ibBack is stored in bindings[7]. The
        // array constructor then passes bindings[7] to the base class cast as an ImageView, so
        // that view must be an ImageView or the cast throws while the binding is built.
        sViewsWithIds.put(R.id.ibBack, 7);
        sViewsWithIds.put(R.id.ib_helpCenter, 8);
        sViewsWithIds.put(R.id.ibRate, 9);
        sViewsWithIds.put(R.id.ibSetting, 10);
        sViewsWithIds.put(R.id.ll_title, 11);
        sViewsWithIds.put(R.id.llSwitchTitle, 12);
        sViewsWithIds.put(R.id.photosButton, 13);
        sViewsWithIds.put(R.id.ll_priceConfig, 14);
        sViewsWithIds.put(R.id.ll_Cap, 15);
        sViewsWithIds.put(R.id.tv_priceUnit, 16);
        sViewsWithIds.put(R.id.textViewBTCyb, 17);
        sViewsWithIds.put(R.id.ll_pricePercentage, 18);
        sViewsWithIds.put(R.id.tv_hoursUnits, 19);
        sViewsWithIds.put(R.id.textViewUsdt, 20);
        sViewsWithIds.put(R.id.btnChuangJianJiaoYi, 21);
        sViewsWithIds.put(R.id.btnChuangJianJiaoYi1, 22);
        sViewsWithIds.put(R.id.constraint_open, 23);
        sViewsWithIds.put(R.id.llConstraint1, 24);
        sViewsWithIds.put(R.id.include_no_user, 25);
        sViewsWithIds.put(R.id.lay_open_layout, 26);
        sViewsWithIds.put(R.id.include_layout_open, 27);
        sViewsWithIds.put(R.id.include_submit_order, 28);
        sViewsWithIds.put(R.id.include_empty_layout1, 29);
        sViewsWithIds.put(R.id.constraint1, 30);
        sViewsWithIds.put(R.id.llConstraint2, 31);
        sViewsWithIds.put(R.id.profitAmount2, 32);
        sViewsWithIds.put(R.id.lossAmount2, 33);
        sViewsWithIds.put(R.id.view_add_layout, 34);
        sViewsWithIds.put(R.id.llConstraint3, 35);
        sViewsWithIds.put(R.id.profitAmount3, 36);
        sViewsWithIds.put(R.id.lossAmount3, 37);
        sViewsWithIds.put(R.id.include_profit_and_loss, 38);
        sViewsWithIds.put(R.id.include14, 39);
        sViewsWithIds.put(R.id.profitSet, 40);
        sViewsWithIds.put(R.id.lossSet, 41);
        sViewsWithIds.put(R.id.include10, 42);
        sViewsWithIds.put(R.id.profitSet1, 43);
        sViewsWithIds.put(R.id.llConstraint4, 44);
        sViewsWithIds.put(R.id.llConstraint5, 45);
        sViewsWithIds.put(R.id.include_total, 46);
        sViewsWithIds.put(R.id.btnClose, 47);
        sViewsWithIds.put(R.id.llSyncProfit, 48);
        sViewsWithIds.put(R.id.checked, 49);
        sViewsWithIds.put(R.id.include_btn1, 50);
        sViewsWithIds.put(R.id.btnShort, 51);
        sViewsWithIds.put(R.id.view_seconds, 52);
        sViewsWithIds.put(R.id.btnLong, 53);
        sViewsWithIds.put(R.id.include_btn, 54);
        sViewsWithIds.put(R.id.btnShort1, 55);
        sViewsWithIds.put(R.id.btnShort2, 56);
        sViewsWithIds.put(R.id.tv_providerInfo, 57);
        sViewsWithIds.put(R.id.btnLong1, 58);
        sViewsWithIds.put(R.id.btnLong2, 59);
        sViewsWithIds.put(R.id.include_empty_layout, 60);
        sViewsWithIds.put(R.id.constraint_empty_layout, 61);
        sViewsWithIds.put(R.id.lh_providerInfoHint, 62);
        sViewsWithIds.put(R.id.layout_gift_refresh, 63);
        sViewsWithIds.put(R.id.mh_levelHint, 64);
        sViewsWithIds.put(R.id.lh_providerInfo, 65);
        sViewsWithIds.put(R.id.view_load, 66);
        sViewsWithIds.put(R.id.constraint_pb_layout, 67);
        sViewsWithIds.put(R.id.empty_coupon, 68);
        sViewsWithIds.put(R.id.constraint_layout_time, 69);
        sViewsWithIds.put(R.id.constraint_layout, 70);
        sViewsWithIds.put(R.id.diQueTuo, 71);
        sViewsWithIds.put(R.id.diQueTuo2, 72);
        sViewsWithIds.put(R.id.include_layout_complete, 73);
        sViewsWithIds.put(R.id.contractRemainingTime, 74);
        sViewsWithIds.put(R.id.bottomSheetRecyclerView, 75);
        sViewsWithIds.put(R.id.kLine, 76);
        sViewsWithIds.put(R.id.radio_group, 77);
        sViewsWithIds.put(R.id.ib_time_share, 78);
        sViewsWithIds.put(R.id.ib_minute, 79);
        sViewsWithIds.put(R.id.ib_5minute, 80);
        sViewsWithIds.put(R.id.ib_15minute, 81);
        sViewsWithIds.put(R.id.ib_60minute, 82);
        sViewsWithIds.put(R.id.ib_day, 83);
        sViewsWithIds.put(R.id.timeView, 84);
        sViewsWithIds.put(R.id.tvMa5, 85);
        sViewsWithIds.put(R.id.tvMa10, 86);
        sViewsWithIds.put(R.id.include_rise, 87);
        sViewsWithIds.put(R.id.buyDepth, 88);
        sViewsWithIds.put(R.id.bgRight, 89);
        sViewsWithIds.put(R.id.tvNewest, 90);
        sViewsWithIds.put(R.id.tvLivePrice, 91);
        sViewsWithIds.put(R.id.priceLayout, 92);
        sViewsWithIds.put(R.id.buyPriceView, 93);
        sViewsWithIds.put(R.id.tabLayout, 94);
        sViewsWithIds.put(R.id.buyPrice, 95);
        sViewsWithIds.put(R.id.bg_color, 96);
        sViewsWithIds.put(R.id.buyAmount, 97);
        sViewsWithIds.put(R.id.detailMake, 98);
        sViewsWithIds.put(R.id.detailSellBuy, 99);
        sViewsWithIds.put(R.id.viewPager, 100);
        // ibBuyBig takes slot 101, the last index a 102-slot array holds.
        sViewsWithIds.put(R.id.ibBuyBig, 101);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * This is the LinearLayout from slot 1 that hosts the included tips-warning layout. Like
     * mboundView0, it is found by its binding tag, not by an id.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * Entry point for an already inflated root. mapBindings walks the root's tree once and fills a
     * 102-slot array from the tagged views, the include table and the id map, then this delegates
     * to the array constructor. The count must equal the one used for sIncludes.
     */
    public FragmentContractLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The literal 1 passed to super is the number of observed local
     * fields; field 0 is the included binding, which onFieldChange handles.
     */
    public FragmentContractLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.app.xt.weight.pagecontrol.FuturesAmountView) bindings[43]
            , (com.app.xt.weight.pagecontrol.FuturesAmountView) bindings[40]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[89]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[25]
            , (com.app.xt.weight.pagecontrol.FuturesAmountView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[90]
            , (com.angcyo.tablayout.DslTabLayout) bindings[94]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.app.xt.uikit.minikline.MiniKlineLayout) bindings[101]
            , (android.widget.TextView) bindings[84]
            , (com.app.xt.databinding.LayoutMainTipsWarningBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[68]
            , (com.app.xt.weight.pagecontrol.OpenTimeView) bindings[100]
            , (android.widget.TextView) bindings[95]
            , (android.widget.LinearLayout) bindings[83]
            , (com.angcyo.widget.DslButton) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[36]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[29]
            , (android.widget.CheckBox) bindings[50]
            , (com.app.xt.weight.pagecontrol.FuturesAmountView) bindings[53]
            , (com.angcyo.tablayout.DslTabLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (com.app.xt.weight.pagecontrol.FuturesAmountView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.viewpager2.widget.ViewPager2) bindings[99]
            );
        // Registers the included binding as contained in this one, so a rebind it requests is
        // forwarded here instead of being scheduled separately.
        setContainedBinding(this.tipsWarningBinding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, leaving the view's tag
        // free once binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be recovered from the root later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the included layout gets a
        // full bind without an explicit executePendingBindings call.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 1 (0x2) rather than OR-ing into them, then invalidates the
     * included binding and requests a rebind. The lock keeps this write from interleaving with the
     * OR in onChangeTipsWarning.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        tipsWarningBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when any dirty bit is set here or the included binding reports pending work.
     * The flag read happens under the lock; the child check runs outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tipsWarningBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable fields exist in this class, so the value is discarded and the method returns
     * true for any variableId and any value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner down so that the included binding observes with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tipsWarningBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field slot. Only slot 0, the included binding, is handled; any other
     * slot returns false, which means no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTipsWarning((com.app.xt.databinding.LayoutMainTipsWarningBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported as BR._all sets dirty bit 0 (0x1) and returns true, which makes the
     * framework request a rebind. A change to any single field id returns false and leaves the
     * flags as they were.
     */
    public final boolean onChangeTipsWarning(com.app.xt.databinding.LayoutMainTipsWarningBinding TipsWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags first, under the lock, so a change that arrives while the child rebinds
     * sets a bit that survives for the next pass. No expression reads the flags here, so their
     * individual bits are never tested.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tipsWarningBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipsWarning
        flag 1 (0x2L): null
    flag mapping end*/
}
