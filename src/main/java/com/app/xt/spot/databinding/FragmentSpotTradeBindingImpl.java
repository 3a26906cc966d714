/*
 * Binds the spot trade fragment layout to typed view fields. A static table maps 84 view ids to
 * slots 5 to 88 of an 89-entry array, and a second table places two included layouts in slots 3
 * and 4. mapBindings fills that array from the inflated tree, and the private constructor passes
 * each slot, cast, to the superclass. Both included bindings are observed as local fields 0 and 1,
 * so a change in either sets a bit in mDirtyFlags through onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then
 * repeat the call on both included bindings.
 */
package com.app.xt.spot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.spot.R;

import com.app.xt.spot.BR;

// FragmentSpotTradeBinding 是 databinding 自动生成的，包含根布局所有 View 的引用；
// 这样 binding 中就保存了 View 的引用，就不需要 findViewById 了
// ，还有所有 include 标签中的 xml 对应的 binding
public class FragmentSpotTradeBindingImpl extends FragmentSpotTradeBinding  {

    /**
     * Built once in the static block; its size of 89 must match the count passed to mapBindings in
     * the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. Slots 0 to 2 are not here because
     * they are found by their binding tags, and slots 3 and 4 hold the included bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 89 slots cover indices 0 through 88, the highest index used below, so a new slot needs
        // this size, the mapBindings count and the superclass arguments changed together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(89);
        // Inside the container at slot 1, the spot_layout_main_tips_warning include is inflated
        // from that layout resource, and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"spot_layout_main_tips_warning"},
            new int[] {3},
            new int[] {R.layout.spot_layout_main_tips_warning});
        // Same rule for the container at slot 2: the layout_risk_warning include gets its binding
        // stored in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_risk_warning"},
            new int[] {4},
            new int[] {R.layout.layout_risk_warning});
        // Id slots start at 5 because slots 0 to 4 are already taken by the three tagged
        // containers and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 5);
        sViewsWithIds.put(R.id.coin_show_tv, 6);
        sViewsWithIds.put(R.id.ivWarning, 7);
        sViewsWithIds.put(R.id.leverRatio, 8);
        sViewsWithIds.put(R.id.lever_tv, 9);
        sViewsWithIds.put(R.id.iv_kline, 10);
        sViewsWithIds.put(R.id.iv_recharge, 11);
        sViewsWithIds.put(R.id.refresh_Layout, 12);
        sViewsWithIds.put(R.id.appBar, 13);
        sViewsWithIds.put(R.id.llLeverView, 14);
        sViewsWithIds.put(R.id.tvLeverRiskRate, 15);
        sViewsWithIds.put(R.id.tvLeverRiskPrice, 16);
        sViewsWithIds.put(R.id.tvClickRechargeAndRaise, 17);
        sViewsWithIds.put(R.id.llLeverViewLine, 18);
        sViewsWithIds.put(R.id.llEtfView, 19);
        sViewsWithIds.put(R.id.netWorthTv, 20);
        sViewsWithIds.put(R.id.netWorth, 21);
        sViewsWithIds.put(R.id.tvNetWorth, 22);
        sViewsWithIds.put(R.id.manageFee, 23);
        sViewsWithIds.put(R.id.tvManageFee, 24);
        sViewsWithIds.put(R.id.tvClickPurchase, 25);
        sViewsWithIds.put(R.id.llEtfViewLine, 26);
        sViewsWithIds.put(R.id.llETFOperate, 27);
        sViewsWithIds.put(R.id.rlEtfGoLong, 28);
        sViewsWithIds.put(R.id.tvETFGoLongName, 29);
        sViewsWithIds.put(R.id.dbETFGoLongType, 30);
        sViewsWithIds.put(R.id.rlEtfGoShort, 31);
        sViewsWithIds.put(R.id.tvETFShortName, 32);
        sViewsWithIds.put(R.id.dbETFShortType, 33);
        sViewsWithIds.put(R.id.center_lv, 34);
        sViewsWithIds.put(R.id.leftLayout, 35);
        sViewsWithIds.put(R.id.tab_layout, 36);
        sViewsWithIds.put(R.id.buy_tv, 37);
        sViewsWithIds.put(R.id.sell_tv, 38);
        sViewsWithIds.put(R.id.orderTypeLayout, 39);
        sViewsWithIds.put(R.id.remind_iv, 40);
        sViewsWithIds.put(R.id.trade_type_tv, 41);
        sViewsWithIds.put(R.id.amount_price, 42);
        sViewsWithIds.put(R.id.into_price_lv, 43);
        sViewsWithIds.put(R.id.deal_convert_into_tv, 44);
        sViewsWithIds.put(R.id.tv_price_value, 45);
        sViewsWithIds.put(R.id.amount_num, 46);
        sViewsWithIds.put(R.id.num_text_lv, 47);
        sViewsWithIds.put(R.id.deal_sum_tv, 48);
        sViewsWithIds.put(R.id.tv_number_value, 49);
        sViewsWithIds.put(R.id.rg_percent, 50);
        sViewsWithIds.put(R.id.rbtn_100, 51);
        sViewsWithIds.put(R.id.rbtn_50, 52);
        sViewsWithIds.put(R.id.rbtn_33, 53);
        sViewsWithIds.put(R.id.rbtn_25, 54);
        sViewsWithIds.put(R.id.usable_up_lv, 55);
        sViewsWithIds.put(R.id.tv_top_usable_content, 56);
        sViewsWithIds.put(R.id.tv_top_usable_number, 57);
        sViewsWithIds.put(R.id.usable_down_lv, 58);
        sViewsWithIds.put(R.id.tv_down_usable_content, 59);
        sViewsWithIds.put(R.id.tv_down_usable_number, 60);
        sViewsWithIds.put(R.id.trade_submit, 61);
        sViewsWithIds.put(R.id.rightLayout, 62);
        sViewsWithIds.put(R.id.title_lin, 63);
        sViewsWithIds.put(R.id.tv_trade_info_price, 64);
        sViewsWithIds.put(R.id.tv_trade_info_number, 65);
        sViewsWithIds.put(R.id.ll_sell_rcy, 66);
        sViewsWithIds.put(R.id.sell_rcy, 67);
        sViewsWithIds.put(R.id.priceLayout, 68);
        sViewsWithIds.put(R.id.last_price, 69);
        sViewsWithIds.put(R.id.asset_price, 70);
        sViewsWithIds.put(R.id.ll_buy_rcy, 71);
        sViewsWithIds.put(R.id.buy_rcy, 72);
        sViewsWithIds.put(R.id.depth_value, 73);
        sViewsWithIds.put(R.id.buy_sell_icon, 74);
        sViewsWithIds.put(R.id.mask_layout, 75);
        sViewsWithIds.put(R.id.mask_market_name, 76);
        sViewsWithIds.put(R.id.stop_trade_tv, 77);
        sViewsWithIds.put(R.id.upgradeLayout, 78);
        sViewsWithIds.put(R.id.systemUpgrade, 79);
        sViewsWithIds.put(R.id.centerTitleLayout, 80);
        sViewsWithIds.put(R.id.dslTabLayout, 81);
        sViewsWithIds.put(R.id.tvTab1, 82);
        sViewsWithIds.put(R.id.tvTab2, 83);
        sViewsWithIds.put(R.id.tv_click_entrust, 84);
        sViewsWithIds.put(R.id.line1, 85);
        sViewsWithIds.put(R.id.viewPager, 86);
        sViewsWithIds.put(R.id.openTimeView, 87);
        sViewsWithIds.put(R.id.klineView, 88);
    }
    /**
     * Root RelativeLayout from slot 0, kept here only so its binding tag can be cleared; the
     * superclass has no public field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * LinearLayout from slot 1 that holds the tips warning include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * ConstraintLayout from slot 2 that holds the risk warning include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks root and fills an 89-slot array using both static tables, then hands the
     * array to the private constructor.
     */
    public FragmentSpotTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count because two included bindings are observed. Arguments
     * follow the superclass parameter order, not slot order: slot 46 goes first, slot 42 second
     * and slot 13 third, so a reordered list silently binds the wrong views.
     */
    private FragmentSpotTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.app.xt.uikit.edittext.AmountEditTextV2) bindings[46]
            , (com.app.xt.uikit.edittext.AmountEditTextV2) bindings[42]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.TextView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (com.angcyo.tablayout.DslTabLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.app.xt.uikit.minikline.MiniKlineLayout) bindings[88]
            , (android.widget.TextView) bindings[69]
            , (com.app.xt.spot.databinding.SpotLayoutMainTipsWarningBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.angcyo.widget.DslButton) bindings[8]
            , (com.angcyo.widget.DslButton) bindings[9]
            , (android.view.View) bindings[85]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[47]
            , (com.app.xt.uikit.opentime.OpenTimeView) bindings[87]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioButton) bindings[54]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.RadioButton) bindings[52]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RadioGroup) bindings[50]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[79]
            , (com.angcyo.tablayout.DslTabLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[63]
            , (com.app.xt.uikit.textview.TradeSubmitView) bindings[61]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[55]
            , (androidx.viewpager2.widget.ViewPager2) bindings[86]
            , (com.app.xt.spot.databinding.LayoutRiskWarningBinding) bindings[4]
            );
        // Registers the tips warning binding from slot 3 as contained in this one, so it can be
        // treated as part of this binding.
        setContainedBinding(this.layoutMainTips);
        // Slots 0 to 2 were located by binding tags. Once the views are held in fields, the tags
        // are no longer needed and are cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the risk warning binding from slot 4 in the same way as the tips binding.
        setContainedBinding(this.viewRisk);
        // Stores this binding on the root view so a later lookup on that root returns this object
        // instead of mapping the tree again.
        setRootTag(root);
        // Ends construction with the full-refresh flag raised, so the first executeBindings pass
        // also runs both included bindings.
        invalidateAll();
    }

    /**
     * Overwrites any earlier flags with only flag 2 (0x4), this binding's own full-refresh bit. It
     * then invalidates both includes and schedules a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutMainTips.invalidateAll();
        viewRisk.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any flag of this binding is set, or if either included binding has
     * pending work. The included bindings are checked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMainTips.hasPendingBindings()) {
            return true;
        }
        if (viewRisk.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Routes a change by local field id: 0 is viewRisk and 1 is layoutMainTips. Any other id
     * returns false, and no flag is set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewRisk((com.app.xt.spot.databinding.LayoutRiskWarningBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMainTips((com.app.xt.spot.databinding.SpotLayoutMainTipsWarningBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewRisk(com.app.xt.spot.databinding.LayoutRiskWarningBinding ViewRisk, int fieldId) {
        // Only a change to the whole nested binding (BR._all) counts. Any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeViewRisk, but for flag 1. With the flags at 0x4, a full change of
     * layoutMainTips ORs in 0x2, giving 0x6, and the method returns true.
     */
    private boolean onChangeLayoutMainTips(com.app.xt.spot.databinding.SpotLayoutMainTipsWarningBinding LayoutMainTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the same owner to both included bindings after the superclass stores it, so all
     * three use one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMainTips.setLifecycleOwner(lifecycleOwner);
        viewRisk.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the flags first, then runs both included bindings. This layout has no bound
     * expressions, so nothing else is written. A change that arrives while the includes run sets
     * its flag again and stays set for the next pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutMainTips);
        executeBindingsOn(viewRisk);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewRisk
        flag 1 (0x2L): layoutMainTips
        flag 2 (0x4L): null
    flag mapping end*/
}
