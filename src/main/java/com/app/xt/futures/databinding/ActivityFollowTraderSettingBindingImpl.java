/*
 * Maps the follow-trader settings layout into a 35-slot view array and keeps the top title text in
 * step with the headTitle variable. No nested layouts or observed fields are involved, so one
 * dirty-flag word drives updates. setHeadTitle sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings reads and clears both under the lock before writing the title. The other views
 * are only exposed through the parent class's fields.
 */
package com.app.xt.futures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R;

import com.app.xt.futures.BR;

public class ActivityFollowTraderSettingBindingImpl extends ActivityFollowTraderSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot; slots 0 (root LinearLayout) and 1 (title text view) have no
        // entry here, which is why the array holds 35 slots for 33 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.tv_top_right, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.nickName, 6);
        sViewsWithIds.put(R.id.profitTv, 7);
        sViewsWithIds.put(R.id.unFollowTv, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.copyTypeTv, 10);
        sViewsWithIds.put(R.id.direction, 11);
        sViewsWithIds.put(R.id.directionTv, 12);
        sViewsWithIds.put(R.id.typeMarginTv, 13);
        sViewsWithIds.put(R.id.typeTv, 14);
        sViewsWithIds.put(R.id.margin, 15);
        sViewsWithIds.put(R.id.etMargin, 16);
        sViewsWithIds.put(R.id.assertLayout, 17);
        sViewsWithIds.put(R.id.accountTv, 18);
        sViewsWithIds.put(R.id.availableBalance, 19);
        sViewsWithIds.put(R.id.transIcon, 20);
        sViewsWithIds.put(R.id.investmentTv, 21);
        sViewsWithIds.put(R.id.advanced, 22);
        sViewsWithIds.put(R.id.editTv, 23);
        sViewsWithIds.put(R.id.leverage, 24);
        sViewsWithIds.put(R.id.leverageValue, 25);
        sViewsWithIds.put(R.id.copyContract, 26);
        sViewsWithIds.put(R.id.copyContractValue, 27);
        sViewsWithIds.put(R.id.surplus, 28);
        sViewsWithIds.put(R.id.surplusValue, 29);
        sViewsWithIds.put(R.id.stopLoss, 30);
        sViewsWithIds.put(R.id.stopLossValue, 31);
        sViewsWithIds.put(R.id.cb, 32);
        sViewsWithIds.put(R.id.cbText, 33);
        sViewsWithIds.put(R.id.copyBtn, 34);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills slots 0 to 34 from the inflated tree before the private constructor
     * unpacks them.
     */
    public ActivityFollowTraderSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityFollowTraderSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false; each cast must match its slot number in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (com.app.xt.uikit.btn.XTButton) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (com.app.xt.uikit.textview.XTSmartEditText) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the two views mapped without an id entry, the root and the
        // title.
        this.mboundView0.setTag(null);
        this.tvTopTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty after all fields are assigned, so the first pass writes the title
        // even while it is still null.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the whole-binding bit, rather than OR-ing it in, then schedules
     * a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With no children, pending work depends only on this binding's own flags.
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
     * Accepts only BR.headTitle; any other id returns false and changes nothing, and a non-String
     * value for headTitle fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headTitle == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then sets bit 0x1 under the lock, notifies property listeners and requests a
     * rebind, so the next executeBindings sees both the new value and its dirty bit.
     */
    @Override
    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headTitle);
        super.requestRebind();
    }

    /**
     * Always false, since the constructor declared zero local fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a setHeadTitle racing with this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // Mask 0x3 covers the title bit and the invalidate-all bit: after the constructor the
        // flags are 0x2, after setHeadTitle 0x1, and either way the text is written; with flags at
        // 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopTitle, headTitle);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
