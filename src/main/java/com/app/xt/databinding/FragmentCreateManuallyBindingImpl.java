/*
 * Provides the concrete binding for the manual create form. The view-based constructor lets
 * mapBindings collect 37 slots from the root. The array constructor passes slots 1 to 36 to
 * FragmentCreateManuallyBinding and keeps slot 0 as rootContainer. No variables or observed fields
 * exist, so the rebind cycle only sets dirtyFlags to 0x1 in invalidateAll and back to 0 in
 * executeBindings. The constructor's calls run in the order super, tag clearing, setRootTag, then
 * invalidateAll.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentCreateManuallyBindingImpl extends FragmentCreateManuallyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for that table.
        sIncludes = null;
        // Slots 1 to 36 each appear once, and with root slot 0 they make the 37 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428895, 1);
        sViewsWithIds.put(2131431461, 2);
        sViewsWithIds.put(2131431636, 3);
        sViewsWithIds.put(2131427874, 4);
        sViewsWithIds.put(2131431635, 5);
        sViewsWithIds.put(2131428758, 6);
        sViewsWithIds.put(2131427862, 7);
        sViewsWithIds.put(2131431526, 8);
        sViewsWithIds.put(2131427856, 9);
        sViewsWithIds.put(2131431451, 10);
        sViewsWithIds.put(2131430341, 11);
        sViewsWithIds.put(2131430092, 12);
        sViewsWithIds.put(2131430091, 13);
        sViewsWithIds.put(2131428764, 14);
        sViewsWithIds.put(2131428421, 15);
        sViewsWithIds.put(2131428424, 16);
        sViewsWithIds.put(2131431536, 17);
        sViewsWithIds.put(2131428426, 18);
        sViewsWithIds.put(2131431442, 19);
        sViewsWithIds.put(2131431542, 20);
        sViewsWithIds.put(2131431543, 21);
        sViewsWithIds.put(2131431541, 22);
        sViewsWithIds.put(2131431114, 23);
        sViewsWithIds.put(2131431115, 24);
        sViewsWithIds.put(2131428806, 25);
        sViewsWithIds.put(2131428407, 26);
        sViewsWithIds.put(2131431334, 27);
        sViewsWithIds.put(2131431336, 28);
        sViewsWithIds.put(2131431335, 29);
        sViewsWithIds.put(2131430533, 30);
        sViewsWithIds.put(2131431551, 31);
        sViewsWithIds.put(2131431436, 32);
        sViewsWithIds.put(2131431731, 33);
        sViewsWithIds.put(2131431732, 34);
        sViewsWithIds.put(2131427821, 35);
        sViewsWithIds.put(2131428743, 36);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootContainer;

    public FragmentCreateManuallyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 must stay one above the highest slot, 36, so that every index in the table fits the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FragmentCreateManuallyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the slots appear shuffled; for
        // example, layoutTop takes slot 35 and divider takes slot 1. The leading 0 goes to the
        // radius parameter, meaning no observed local fields. Swapping two entries of different
        // types, such as titleText's TextView cast and a neighbouring AppCompatTextView cast, can
        // fail at runtime.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.view.View) bindings[1]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[11]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.app.xt.wallets.wallet.ui.DashTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            );
        // The parent class has no field for slot 0, the root LinearLayout, so only this class
        // keeps it; here its tag marker is cleared.
        this.rootContainer =  (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Stores this binding on the root so the root can later be mapped back to it.
        setRootTag(root);
        // This call comes last, so dirtyFlags changes from the initializer's all-ones value to 0x1
        // only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and any non-zero value counts as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed, so changes never trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all that execution does, because there are no expressions to
        // apply.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
