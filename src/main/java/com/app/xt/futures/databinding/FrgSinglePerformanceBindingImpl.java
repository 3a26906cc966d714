/*
 * Concrete binding that the data binding library creates for frg_single_performance. Its static
 * table maps each view id to an array slot. The public constructor has mapBindings walk the
 * inflated tree once and fill a 68-slot array, and the private constructor casts those slots into
 * the parent's fields. The layout has no variables or expressions, so the rebind cycle tracks a
 * single dirty bit: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. All three read or write mDirtyFlags under the
 * instance's own lock.
 */
package com.app.xt.futures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;

public class FrgSinglePerformanceBindingImpl extends FrgSinglePerformanceBinding  {

    /**
     * Null because the layout pulls in no included layouts that would need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. Slot 0 is kept for the root, so the ids
        // start at 1. For example, R.id.avgLoss maps to 25, so mapBindings stores that TextView in
        // bindings[25].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tradeTitle, 1);
        sViewsWithIds.put(R.id.tradeTitleIcon, 2);
        sViewsWithIds.put(R.id.tradeDataDaysTv, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.yieldTv, 5);
        sViewsWithIds.put(R.id.yieldValue, 6);
        sViewsWithIds.put(R.id.totalRevenueTv, 7);
        sViewsWithIds.put(R.id.revenueValue, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.followIncome, 10);
        sViewsWithIds.put(R.id.followIncomeValue, 11);
        sViewsWithIds.put(R.id.pastValue, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.layout2, 14);
        sViewsWithIds.put(R.id.winTv, 15);
        sViewsWithIds.put(R.id.winValue, 16);
        sViewsWithIds.put(R.id.tradeNum, 17);
        sViewsWithIds.put(R.id.tradeNumValue, 18);
        sViewsWithIds.put(R.id.profitNum, 19);
        sViewsWithIds.put(R.id.profitNumValue, 20);
        sViewsWithIds.put(R.id.lossNum, 21);
        sViewsWithIds.put(R.id.lossNumValue, 22);
        sViewsWithIds.put(R.id.avgProfit, 23);
        sViewsWithIds.put(R.id.avgProfitValue, 24);
        sViewsWithIds.put(R.id.avgLoss, 25);
        sViewsWithIds.put(R.id.avgLossValue, 26);
        sViewsWithIds.put(R.id.profitLoss, 27);
        sViewsWithIds.put(R.id.profitLossValue, 28);
        sViewsWithIds.put(R.id.posTime, 29);
        sViewsWithIds.put(R.id.posTimeValue, 30);
        sViewsWithIds.put(R.id.tradeFre, 31);
        sViewsWithIds.put(R.id.tradeFreValue, 32);
        sViewsWithIds.put(R.id.scale, 33);
        sViewsWithIds.put(R.id.line, 34);
        sViewsWithIds.put(R.id.scaleValue, 35);
        sViewsWithIds.put(R.id.tradeDays, 36);
        sViewsWithIds.put(R.id.tradeDaysValue, 37);
        sViewsWithIds.put(R.id.recentTradeTime, 38);
        sViewsWithIds.put(R.id.recentTradeTimeValue, 39);
        sViewsWithIds.put(R.id.unitTv, 40);
        sViewsWithIds.put(R.id.layout3, 41);
        sViewsWithIds.put(R.id.moreTv, 42);
        sViewsWithIds.put(R.id.incomeTitle, 43);
        sViewsWithIds.put(R.id.inComeChange, 44);
        sViewsWithIds.put(R.id.legend1, 45);
        sViewsWithIds.put(R.id.legend2, 46);
        sViewsWithIds.put(R.id.chartInCome, 47);
        sViewsWithIds.put(R.id.incomeMoneyTitle, 48);
        sViewsWithIds.put(R.id.incomeMoneyTitleIcon, 49);
        sViewsWithIds.put(R.id.inComeMoneyChange, 50);
        sViewsWithIds.put(R.id.greenDotted, 51);
        sViewsWithIds.put(R.id.legendMoney1, 52);
        sViewsWithIds.put(R.id.redDotted, 53);
        sViewsWithIds.put(R.id.legendMoney2, 54);
        sViewsWithIds.put(R.id.chartInComeMoney, 55);
        sViewsWithIds.put(R.id.tradeNumTitle, 56);
        sViewsWithIds.put(R.id.tradeNumTitleIcon, 57);
        sViewsWithIds.put(R.id.tradeNumTitleChange, 58);
        sViewsWithIds.put(R.id.chartTradeNum, 59);
        sViewsWithIds.put(R.id.tradingPreference, 60);
        sViewsWithIds.put(R.id.tradingPreferenceChange, 61);
        sViewsWithIds.put(R.id.chart, 62);
        sViewsWithIds.put(R.id.revTitle, 63);
        sViewsWithIds.put(R.id.rev, 64);
        sViewsWithIds.put(R.id.emptyLayout, 65);
        // The one id written with an underscore. Its view still fills the parent's iconEmpty
        // field, as slot 66 shows in the constructor below.
        sViewsWithIds.put(R.id.icon_empty, 66);
        sViewsWithIds.put(R.id.title, 67);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 68 is the array size: the root in slot 0 plus the 67 views with ids in slots 1 to 67. Adding
     * an entry to sViewsWithIds also requires raising this count.
     */
    public FrgSinglePerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Reorders the slots into the parent's alphabetical parameter order. For example, avgLoss
     * takes bindings[25], avgLossValue takes bindings[26] and avgProfit takes bindings[23]. Each
     * cast must match the view's class in the layout, or construction throws ClassCastException.
     * The 0 is the number of observable fields this binding watches.
     */
    private FrgSinglePerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.app.xt.uikit.view.HollowPieChart) bindings[62]
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[47]
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[55]
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[59]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[51]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the NestedScrollView root. It is kept privately because the parent exposes
        // no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root, so later lookups of that view return this same instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point the field initializer has already set every bit of mDirtyFlags.
        // invalidateAll narrows it to the single bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * With no variables there is only bit 0x1 to set. requestRebind is called outside the
     * synchronized block, so the lock is held only for the flag write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll. There are no child bindings from included layouts to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores no variable, whatever the id or value passed, and reports true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count is 0, so nothing observable is registered and no change ever triggers
     * a rebind through this path.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flags to 0.
     * hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
