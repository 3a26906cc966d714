/*
 * Gives the spot trade screen's layout typed view references and runs its two included layouts
 * through the data binding cycle. A static table tells mapBindings which view ids fill which slots
 * of an 86-entry array, and which two slots hold included bindings. The private constructor then
 * casts those slots into the parent's fields. Bits in mDirtyFlags record pending work:
 * invalidateAll sets them, onFieldChange sets a bit when an included binding reports a
 * whole-object change, and executeBindings clears them and runs the included bindings. No
 * variables are declared, so setVariable ignores what it is given.
 */
package com.app.xt.spot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.spot.BR;

public class FrgSpotTradeBindingImpl extends FrgSpotTradeBinding  {

    /**
     * For each parent slot that contains an include tag, this lists the tag's layout name, the
     * array slot that receives the included binding, and the layout resource used to build it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 86 is the length of the bindings array. It must equal the count passed to mapBindings in
        // the public constructor and exceed the largest slot used, which is 85.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(86);
        // The root view in slot 0 holds the tips-warning include, whose binding is stored in
        // bindings[2].
        sIncludes.setIncludes(0, 
            new String[] {"spot_layout_main_tips_warning"},
            new int[] {2},
            new int[] {com.app.xt.spot.R.layout.spot_layout_main_tips_warning});
        // The ConstraintLayout in slot 1 holds the risk-warning include, whose binding is stored
        // in bindings[3].
        sIncludes.setIncludes(1, 
            new String[] {"layout_risk_warning"},
            new int[] {3},
            new int[] {com.app.xt.spot.R.layout.layout_risk_warning});
        // Maps view resource ids to array slots, using slots 4 through 85 once each. A view whose
        // id is not listed here is not captured into the array, so it cannot be handed to the
        // parent as a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.xt.spot.R.id.head_layout, 4);
        sViewsWithIds.put(com.app.xt.spot.R.id.coin_show_tv, 5);
        sViewsWithIds.put(com.app.xt.spot.R.id.ivWarning, 6);
        sViewsWithIds.put(com.app.xt.spot.R.id.leverRatio, 7);
        sViewsWithIds.put(com.app.xt.spot.R.id.lever_tv, 8);
        sViewsWithIds.put(com.app.xt.spot.R.id.iv_kline, 9);
        sViewsWithIds.put(com.app.xt.spot.R.id.iv_recharge, 10);
        sViewsWithIds.put(com.app.xt.spot.R.id.refresh_Layout, 11);
        sViewsWithIds.put(com.app.xt.spot.R.id.llLeverView, 12);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvLeverRiskRate, 13);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvLeverRiskPrice, 14);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvClickRechargeAndRaise, 15);
        sViewsWithIds.put(com.app.xt.spot.R.id.llLeverViewLine, 16);
        sViewsWithIds.put(com.app.xt.spot.R.id.llEtfView, 17);
        sViewsWithIds.put(com.app.xt.spot.R.id.netWorthTv, 18);
        sViewsWithIds.put(com.app.xt.spot.R.id.netWorth, 19);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvNetWorth, 20);
        sViewsWithIds.put(com.app.xt.spot.R.id.manageFee, 21);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvManageFee, 22);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvClickPurchase, 23);
        sViewsWithIds.put(com.app.xt.spot.R.id.llEtfViewLine, 24);
        sViewsWithIds.put(com.app.xt.spot.R.id.llETFOperate, 25);
        sViewsWithIds.put(com.app.xt.spot.R.id.rlEtfGoLong, 26);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvETFGoLongName, 27);
        sViewsWithIds.put(com.app.xt.spot.R.id.dbETFGoLongType, 28);
        sViewsWithIds.put(com.app.xt.spot.R.id.rlEtfGoShort, 29);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvETFShortName, 30);
        sViewsWithIds.put(com.app.xt.spot.R.id.dbETFShortType, 31);
        sViewsWithIds.put(com.app.xt.spot.R.id.center_lv, 32);
        sViewsWithIds.put(com.app.xt.spot.R.id.leftLayout, 33);
        sViewsWithIds.put(com.app.xt.spot.R.id.tab_layout, 34);
        sViewsWithIds.put(com.app.xt.spot.R.id.buy_tv, 35);
        sViewsWithIds.put(com.app.xt.spot.R.id.sell_tv, 36);
        sViewsWithIds.put(com.app.xt.spot.R.id.orderTypeLayout, 37);
        sViewsWithIds.put(com.app.xt.spot.R.id.remind_iv, 38);
        sViewsWithIds.put(com.app.xt.spot.R.id.trade_type_tv, 39);
        sViewsWithIds.put(com.app.xt.spot.R.id.amount_price, 40);
        sViewsWithIds.put(com.app.xt.spot.R.id.into_price_lv, 41);
        sViewsWithIds.put(com.app.xt.spot.R.id.deal_convert_into_tv, 42);
        sViewsWithIds.put(com.app.xt.spot.R.id.tv_price_value, 43);
        sViewsWithIds.put(com.app.xt.spot.R.id.amount_num, 44);
        sViewsWithIds.put(com.app.xt.spot.R.id.num_text_lv, 45);
        sViewsWithIds.put(com.app.xt.spot.R.id.deal_sum_tv, 46);
        sViewsWithIds.put(com.app.xt.spot.R.id.tv_number_value, 47);
        sViewsWithIds.put(com.app.xt.spot.R.id.rg_percent, 48);
        sViewsWithIds.put(com.app.xt.spot.R.id.rbtn_100, 49);
        sViewsWithIds.put(com.app.xt.spot.R.id.rbtn_50, 50);
        sViewsWithIds.put(com.app.xt.spot.R.id.rbtn_33, 51);
        sViewsWithIds.put(com.app.xt.spot.R.id.rbtn_25, 52);
        sViewsWithIds.put(com.app.xt.spot.R.id.usable_up_lv, 53);
        sViewsWithIds.put(com.app.xt.spot.R.id.tv_top_usable_content, 54);
        sViewsWithIds.put(com.app.xt.spot.R.id.tv_top_usable_number, 55);
        sViewsWithIds.put(com.app.xt.spot.R.id.usable_down_lv, 56);
        sViewsWithIds.put(com.app.xt.spot.R.id.tv_down_usable_content, 57);
        sViewsWithIds.put(com.app.xt.spot.R.id.tv_down_usable_number, 58);
        sViewsWithIds.put(com.app.xt.spot.R.id.trade_submit, 59);
        sViewsWithIds.put(com.app.xt.spot.R.id.rightLayout, 60);
        sViewsWithIds.put(com.app.xt.spot.R.id.title_lin, 61);
        sViewsWithIds.put(com.app.xt.spot.R.id.tv_trade_info_price, 62);
        sViewsWithIds.put(com.app.xt.spot.R.id.tv_trade_info_number, 63);
        sViewsWithIds.put(com.app.xt.spot.R.id.ll_sell_rcy, 64);
        sViewsWithIds.put(com.app.xt.spot.R.id.sell_rcy, 65);
        sViewsWithIds.put(com.app.xt.spot.R.id.priceLayout, 66);
        sViewsWithIds.put(com.app.xt.spot.R.id.last_price, 67);
        sViewsWithIds.put(com.app.xt.spot.R.id.asset_price, 68);
        sViewsWithIds.put(com.app.xt.spot.R.id.ll_buy_rcy, 69);
        sViewsWithIds.put(com.app.xt.spot.R.id.buy_rcy, 70);
        sViewsWithIds.put(com.app.xt.spot.R.id.depth_value, 71);
        sViewsWithIds.put(com.app.xt.spot.R.id.buy_sell_icon, 72);
        sViewsWithIds.put(com.app.xt.spot.R.id.mask_layout, 73);
        sViewsWithIds.put(com.app.xt.spot.R.id.mask_market_name, 74);
        sViewsWithIds.put(com.app.xt.spot.R.id.stop_trade_tv, 75);
        sViewsWithIds.put(com.app.xt.spot.R.id.upgradeLayout, 76);
        sViewsWithIds.put(com.app.xt.spot.R.id.systemUpgrade, 77);
        sViewsWithIds.put(com.app.xt.spot.R.id.centerTitleLayout, 78);
        sViewsWithIds.put(com.app.xt.spot.R.id.dslTabLayout, 79);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvTab1, 80);
        sViewsWithIds.put(com.app.xt.spot.R.id.tvTab2, 81);
        sViewsWithIds.put(com.app.xt.spot.R.id.tv_click_entrust, 82);
        sViewsWithIds.put(com.app.xt.spot.R.id.line1, 83);
        sViewsWithIds.put(com.app.xt.spot.R.id.viewPager, 84);
        // This is slot 85, the last one, which is why the array length above is 86.
        sViewsWithIds.put(com.app.xt.spot.R.id.open_time_view, 85);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held only so its binding tag can be cleared in the constructor; no parent field exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated hierarchy once and fills the array from the two tables above,
     * then the private constructor consumes the result.
     */
    public FrgSpotTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields, one for each included binding;
     * onFieldChange receives them as ids 0 and 1. The casts follow the parent constructor's
     * parameter order, not slot order, so slot 44 comes before slot 40, and the radio buttons
     * arrive as 49, 52, 51, 50. A slot whose view type does not match its cast throws
     * ClassCastException while the binding is being built.
     */
    private FrgSpotTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.app.xt.uikit.edittext.AmountEditText) bindings[44]
            , (com.app.xt.uikit.edittext.AmountEditText) bindings[40]
            , (android.widget.TextView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (com.angcyo.tablayout.DslTabLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[67]
            , (com.app.xt.spot.databinding.SpotLayoutMainTipsWarningBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.angcyo.widget.DslButton) bindings[7]
            , (com.angcyo.widget.DslButton) bindings[8]
            , (android.view.View) bindings[83]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[45]
            , (com.app.xt.uikit.opentime.OpenTimeView) bindings[85]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioButton) bindings[50]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RadioGroup) bindings[48]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (com.angcyo.tablayout.DslTabLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[61]
            , (com.app.xt.uikit.textview.TradeSubmitView) bindings[59]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[53]
            , (androidx.viewpager2.widget.ViewPager2) bindings[84]
            , (com.app.xt.spot.databinding.LayoutRiskWarningBinding) bindings[3]
            );
        // Makes this binding the container of the tips include, so a rebind that the include
        // requests is routed through this binding.
        setContainedBinding(this.layoutMainTips);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the layout put on this view, which mapBindings used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Does the same linking for the risk-warning include, so both includes take part in this
        // binding's rebinds.
        setContainedBinding(this.viewRisk);
        // Stores this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // Marks the bindings pending and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, because field-change callbacks and
        // the rebind pass can run at different times.
        synchronized(this) {
                // Assigning flag 2 rather than OR-ing resets the mask. The include bits are not
                // needed because each include is invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        layoutMainTips.invalidateAll();
        viewRisk.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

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
        // Returns true for every variableId, and the value is never stored, because this layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so that anything they observe follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMainTips.setLifecycleOwner(lifecycleOwner);
        viewRisk.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the flag mapping at the end of the class: 0 is viewRisk and 1 is
        // layoutMainTips. Any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewRisk((com.app.xt.spot.databinding.LayoutRiskWarningBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMainTips((com.app.xt.spot.databinding.SpotLayoutMainTipsWarningBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewRisk(com.app.xt.spot.databinding.LayoutRiskWarningBinding ViewRisk, int fieldId) {
        // Only BR._all, a change to the whole included binding, marks this binding dirty. Changes
        // to individual fields are left to the include itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps bits that are already set. For example, 0x2 becomes 0x3 when both
                    // includes have reported a change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMainTips(com.app.xt.spot.databinding.SpotLayoutMainTipsWarningBinding LayoutMainTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing happens before the includes run, so a change raised during their pass sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutMainTips);
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewRisk);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewRisk
        flag 1 (0x2L): layoutMainTips
        flag 2 (0x4L): null
    flag mapping end*/
}
