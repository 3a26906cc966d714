/*
 * Connects one fragment layout to typed view references and keeps the small rebind state the
 * data-binding runtime expects. The static table tells mapBindings which slot of a 32-entry array
 * each identified view lands in. The second constructor casts those slots, hands them to the
 * superclass in its parameter order, and marks the binding dirty. The class holds no variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear mDirtyFlags under the instance lock.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angcyo.widget.DslButton;

public class FragmentNewCreditCardBindingImpl extends FragmentNewCreditCardBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id key to its slot in the bindings array; slots run from 1 to 31 and
        // leave slot 0 for the root, so the 32 passed to mapBindings is 31 entries plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427945, 1);
        sViewsWithIds.put(2131428121, 2);
        sViewsWithIds.put(2131430547, 3);
        sViewsWithIds.put(2131427597, 4);
        sViewsWithIds.put(2131427598, 5);
        sViewsWithIds.put(2131431040, 6);
        sViewsWithIds.put(2131427930, 7);
        sViewsWithIds.put(2131429964, 8);
        sViewsWithIds.put(2131428344, 9);
        sViewsWithIds.put(2131427934, 10);
        sViewsWithIds.put(2131427500, 11);
        sViewsWithIds.put(2131427915, 12);
        sViewsWithIds.put(2131432413, 13);
        sViewsWithIds.put(2131428514, 14);
        sViewsWithIds.put(2131428519, 15);
        sViewsWithIds.put(2131428518, 16);
        sViewsWithIds.put(2131430888, 17);
        sViewsWithIds.put(2131432557, 18);
        sViewsWithIds.put(2131427996, 19);
        sViewsWithIds.put(2131427901, 20);
        sViewsWithIds.put(2131428515, 21);
        sViewsWithIds.put(2131427995, 22);
        sViewsWithIds.put(2131427999, 23);
        sViewsWithIds.put(2131429866, 24);
        sViewsWithIds.put(2131429865, 25);
        sViewsWithIds.put(2131429864, 26);
        sViewsWithIds.put(2131429867, 27);
        sViewsWithIds.put(2131428807, 28);
        sViewsWithIds.put(2131429749, 29);
        sViewsWithIds.put(2131429750, 30);
        sViewsWithIds.put(2131427670, 31);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentNewCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once to fill a 32-slot array, then delegates to the array constructor; the
        // array size must exceed the largest slot index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FragmentNewCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then each slot in the superclass's parameter order. For
        // example, the view mapped to slot 1 is bindings[1] and becomes the ninth view argument, a
        // ConstraintLayout. A slot whose view has another class makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[31]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[22]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[2]
            , (EditText) bindings[9]
            , (ImageView) bindings[14]
            , (DslButton) bindings[21]
            , (TextView) bindings[16]
            , (DslButton) bindings[15]
            , (ImageView) bindings[28]
            , (ConstraintLayout) bindings[29]
            , (TextView) bindings[30]
            , (ImageView) bindings[26]
            , (ConstraintLayout) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (View) bindings[13]
            , (TextView) bindings[18]
            );
        // Slot 0 is the layout's root; its tag is cleared, and setRootTag then registers this
        // binding on root so it can be looked up from the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run after super(), setting mDirtyFlags to all ones; this
        // call replaces that value with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so another thread sees the
        // flag write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; with no included layouts there are no
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, so callers always see success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the pending flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
