/*
 * Fills FrgFuturesMySingleBinding by mapping each layout id to a slot in an array.
 * ViewDataBinding.mapBindings walks the root once to fill that array, and the slots are passed to
 * the parent constructor in the parent's parameter order. A long dirty-flag field, guarded by this
 * object's monitor, tracks whether a pass is pending: the constructor sets it through
 * invalidateAll, requestRebind schedules executeBindings, and executeBindings clears it. No
 * variables or observed fields feed the views, so a pass writes to no view.
 */
package com.app.xt.futures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;

public class FrgFuturesMySingleBindingImpl extends FrgFuturesMySingleBinding {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is a view id and value is the slot that view lands in. Slots run from 1 to 58 with
        // no gaps; slot 0 holds the root, which is why 59 slots are requested below. Example:
        // R.id.tab maps to 53, and the constructor casts bindings[53] to DslTabLayout and passes
        // it as the tab argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarKline, 1);
        sViewsWithIds.put(R.id.collToolBarKline, 2);
        sViewsWithIds.put(R.id.headAvatar, 3);
        sViewsWithIds.put(R.id.traderName, 4);
        sViewsWithIds.put(R.id.leverName, 5);
        sViewsWithIds.put(R.id.earningsTv, 6);
        sViewsWithIds.put(R.id.editIcon, 7);
        sViewsWithIds.put(R.id.rcLabel, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.totalTransactionAmount, 10);
        sViewsWithIds.put(R.id.totalTransactionAmountValue, 11);
        sViewsWithIds.put(R.id.totalProfitLoss, 12);
        sViewsWithIds.put(R.id.totalProfitLossValue, 13);
        sViewsWithIds.put(R.id.totalYield, 14);
        sViewsWithIds.put(R.id.totalYieldValue, 15);
        sViewsWithIds.put(R.id.tabData, 16);
        sViewsWithIds.put(R.id.lineData, 17);
        sViewsWithIds.put(R.id.shareProfitDataLayout, 18);
        sViewsWithIds.put(R.id.accumulatedProfit, 19);
        sViewsWithIds.put(R.id.accumulatedProfitValue, 20);
        sViewsWithIds.put(R.id.expectedDistributed, 21);
        sViewsWithIds.put(R.id.expectedDistributedValue, 22);
        sViewsWithIds.put(R.id.profitSharingYesterday, 23);
        sViewsWithIds.put(R.id.profitSharingYesterdayValue, 24);
        sViewsWithIds.put(R.id.singleLayout, 25);
        sViewsWithIds.put(R.id.rgType, 26);
        sViewsWithIds.put(R.id.rbtn1, 27);
        sViewsWithIds.put(R.id.rbtn2, 28);
        sViewsWithIds.put(R.id.followersTotal, 29);
        sViewsWithIds.put(R.id.followersTotalValue, 30);
        sViewsWithIds.put(R.id.transactionsNumber, 31);
        sViewsWithIds.put(R.id.transactionsNumberLin, 32);
        sViewsWithIds.put(R.id.profitValue, 33);
        sViewsWithIds.put(R.id.lossValue, 34);
        sViewsWithIds.put(R.id.transactionsNumberValue, 35);
        sViewsWithIds.put(R.id.percent7winning, 36);
        sViewsWithIds.put(R.id.percent7winningValue, 37);
        sViewsWithIds.put(R.id.percent7earning, 38);
        sViewsWithIds.put(R.id.percent7earningValue, 39);
        sViewsWithIds.put(R.id.documenting, 40);
        sViewsWithIds.put(R.id.documentingEditIcon, 41);
        sViewsWithIds.put(R.id.rcDocumenting, 42);
        sViewsWithIds.put(R.id.line2, 43);
        sViewsWithIds.put(R.id.settled, 44);
        sViewsWithIds.put(R.id.settledValue, 45);
        sViewsWithIds.put(R.id.currentFollowers, 46);
        sViewsWithIds.put(R.id.currentFollowersValue, 47);
        sViewsWithIds.put(R.id.totalEquity, 48);
        sViewsWithIds.put(R.id.totalEquityValue, 49);
        sViewsWithIds.put(R.id.profitSharing, 50);
        sViewsWithIds.put(R.id.profitSharingValue, 51);
        sViewsWithIds.put(R.id.startCopy, 52);
        sViewsWithIds.put(R.id.tab, 53);
        sViewsWithIds.put(R.id.tab1, 54);
        sViewsWithIds.put(R.id.tab2, 55);
        sViewsWithIds.put(R.id.tab3, 56);
        sViewsWithIds.put(R.id.tab4, 57);
        sViewsWithIds.put(R.id.vpPager, 58);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Requests 59 slots, one more than the highest index in sViewsWithIds; adding an id means
     * raising this count so the new index stays in range.
     */
    public FrgFuturesMySingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent expects, in the parent's parameter order rather than
     * slot order: the first argument, accumulatedProfit, comes from slot 19 and the third,
     * appBarKline, from slot 1. A wrong index throws ClassCastException if the types differ, or
     * silently binds the wrong TextView if they match. The 0 passed as local field count matches
     * onFieldChange observing nothing.
     */
    private FrgFuturesMySingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[52]
            , (com.angcyo.tablayout.DslTabLayout) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (com.angcyo.tablayout.DslTabLayout) bindings[16]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (androidx.viewpager2.widget.ViewPager2) bindings[58]
            );
        // Slot 0 is the root LinearLayout. Its plain tag is cleared once mapping is done, while
        // the binding itself is stored by setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so a later DataBindingUtil.getBinding on that root
        // returns this object instead of building a second one.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0, the only bit this class uses, then calls requestRebind
     * outside the lock so the monitor is not held while executeBindings is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, or from any invalidateAll, until the next executeBindings;
     * any non-zero bit counts.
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
     * Only resets the flags; it evaluates nothing and writes to no view, so the fields keep
     * whatever the calling code set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Accepts any variable id and value, returns true and stores nothing, so setting a variable
     * does not affect the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 no observable is registered, so there is never a change to
     * react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
