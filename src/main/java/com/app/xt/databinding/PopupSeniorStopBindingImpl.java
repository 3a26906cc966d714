/*
 * Wires an inflated popup whose root is a LinearLayout to the 29 view fields of
 * PopupSeniorStopBinding. mapBindings uses viewIdMap to fill a 30-slot array, with the root in
 * slot 0. The array constructor casts the slots into the superclass's parameter order: an
 * XTButton, four CheckBoxes, six UnitAmountViews, an image view, two plain Views and fifteen
 * TextViews. There are no variables or observable fields, so the remaining overrides keep only
 * dirtyFlags.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopupSeniorStopBindingImpl extends PopupSeniorStopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 1 to 29 are each used once; slot 0 is absent because the root fills it.
        viewIdMap.put(2131431265, 1);
        viewIdMap.put(2131429007, 2);
        viewIdMap.put(2131431524, 3);
        viewIdMap.put(2131431684, 4);
        viewIdMap.put(2131431488, 5);
        viewIdMap.put(2131431481, 6);
        viewIdMap.put(2131431419, 7);
        viewIdMap.put(2131431391, 8);
        viewIdMap.put(2131431485, 9);
        viewIdMap.put(2131431421, 10);
        viewIdMap.put(2131431393, 11);
        viewIdMap.put(2131432420, 12);
        viewIdMap.put(2131431480, 13);
        viewIdMap.put(2131431483, 14);
        viewIdMap.put(2131429258, 15);
        viewIdMap.put(2131427796, 16);
        viewIdMap.put(2131427794, 17);
        viewIdMap.put(2131431537, 18);
        viewIdMap.put(2131428440, 19);
        viewIdMap.put(2131428442, 20);
        viewIdMap.put(2131428441, 21);
        viewIdMap.put(2131427797, 22);
        viewIdMap.put(2131431542, 23);
        viewIdMap.put(2131428417, 24);
        viewIdMap.put(2131428419, 25);
        viewIdMap.put(2131428418, 26);
        viewIdMap.put(2131427795, 27);
        viewIdMap.put(2131431406, 28);
        viewIdMap.put(2131427663, 29);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PopupSeniorStopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root plus the 29 mapped ids; any smaller count would put bindings[29] out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewIdMap));
    }
    public PopupSeniorStopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is in slot 29, the last one, and the six UnitAmountViews come from slots 24,
        // 26, 25, 19, 21 and 20, in that argument order.
        super(bindingComponent, root, 0
            , (com.app.xt.uikit.btn.XTButton) bindings[29]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[22]
            , (com.app.xt.uikit.view.UnitAmountView) bindings[24]
            , (com.app.xt.uikit.view.UnitAmountView) bindings[26]
            , (com.app.xt.uikit.view.UnitAmountView) bindings[25]
            , (com.app.xt.uikit.view.UnitAmountView) bindings[19]
            , (com.app.xt.uikit.view.UnitAmountView) bindings[21]
            , (com.app.xt.uikit.view.UnitAmountView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        // Unlike the other popups here, the root is cast to a LinearLayout, so the layout's top
        // view must be one.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind after every field and tag is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports a pending rebind whenever dirtyFlags is nonzero, reading it under the same lock that
     * guards its writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any variable id is accepted and ignored, and the result is true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because no observable field was registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to push into the views; only the flag reset happens.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
