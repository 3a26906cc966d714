/*
 * Concrete binding for activity_trader_detail that locates every view once and hands each one to
 * the parent class. A static table maps each view id to a slot number. mapBindings fills a 44-slot
 * array from the root view, and the private constructor casts each slot to its view type and
 * passes it on in the parent's parameter order. Rebinding is driven by mDirtyFlags, guarded by
 * synchronized(this). Since there are no variables or observed fields, executeBindings only clears
 * those flags.
 */
package com.app.xt.futures.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.futures.R;

public class ActivityTraderDetailBindingImpl extends ActivityTraderDetailBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 through 43.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indexes read in the private constructor. For example,
        // R.id.vpPager goes to 43, so mapBindings puts that view at bindings[43], which is cast to
        // ViewPager2, passed last and becomes vpPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.shareIv, 3);
        sViewsWithIds.put(R.id.appBarKline, 4);
        sViewsWithIds.put(R.id.collToolBarKline, 5);
        sViewsWithIds.put(R.id.headAvatar, 6);
        sViewsWithIds.put(R.id.traderName, 7);
        sViewsWithIds.put(R.id.leverName, 8);
        sViewsWithIds.put(R.id.rcLabel, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.totalTransactionAmount, 11);
        sViewsWithIds.put(R.id.totalTransactionAmountValue, 12);
        sViewsWithIds.put(R.id.totalProfitLoss, 13);
        sViewsWithIds.put(R.id.totalProfitLossValue, 14);
        sViewsWithIds.put(R.id.totalYield, 15);
        sViewsWithIds.put(R.id.totalYieldValue, 16);
        sViewsWithIds.put(R.id.rgType, 17);
        sViewsWithIds.put(R.id.rbtn1, 18);
        sViewsWithIds.put(R.id.rbtn2, 19);
        sViewsWithIds.put(R.id.followersTotal, 20);
        sViewsWithIds.put(R.id.followersTotalValue, 21);
        sViewsWithIds.put(R.id.transactionsNumber, 22);
        sViewsWithIds.put(R.id.transactionsNumberLin, 23);
        sViewsWithIds.put(R.id.profitValue, 24);
        sViewsWithIds.put(R.id.lossValue, 25);
        sViewsWithIds.put(R.id.transactionsNumberValue, 26);
        sViewsWithIds.put(R.id.percent7winning, 27);
        sViewsWithIds.put(R.id.percent7winningValue, 28);
        sViewsWithIds.put(R.id.percent7earning, 29);
        sViewsWithIds.put(R.id.percent7earningValue, 30);
        sViewsWithIds.put(R.id.documenting, 31);
        sViewsWithIds.put(R.id.rcDocumenting, 32);
        sViewsWithIds.put(R.id.line2, 33);
        sViewsWithIds.put(R.id.settled, 34);
        sViewsWithIds.put(R.id.settledValue, 35);
        sViewsWithIds.put(R.id.currentFollowers, 36);
        sViewsWithIds.put(R.id.currentFollowersValue, 37);
        sViewsWithIds.put(R.id.totalEquity, 38);
        sViewsWithIds.put(R.id.totalEquityValue, 39);
        sViewsWithIds.put(R.id.followOrder, 40);
        sViewsWithIds.put(R.id.tab, 41);
        sViewsWithIds.put(R.id.transaction_tv, 42);
        sViewsWithIds.put(R.id.vpPager, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 44 is the array size: the root at index 0 plus the 43 mapped ids. Adding an id to
     * sViewsWithIds means raising this count.
     */
    public ActivityTraderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the layout having the matching widget type under that id; a mismatch
     * throws ClassCastException while the binding is being built.
     */
    private ActivityTraderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable objects are tracked, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (com.angcyo.tablayout.DslTabLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (androidx.viewpager2.widget.ViewPager2) bindings[43]
            );
        // Index 0 holds the root view, which this code expects to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root, then setRootTag stores this binding on the root so the
        // view can lead back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because there are no variables that would need bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so scheduling never holds this
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so a field change never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only clears the flags; hasPendingBindings then
            // returns false until invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
