/*
 * Connects an inflated popup to the fields of PopupReveresConfirmBinding, whose constructor takes
 * one CheckBox, one AppCompatImageView and thirteen TextViews. mapBindings fills a 16-slot array
 * using viewIdMap, with the root in slot 0, and the array constructor casts each slot into its
 * parameter position. The only binding state is dirtyFlags, because the layout has no variables
 * and no observable fields.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopupReveresConfirmBindingImpl extends PopupReveresConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slots 1, 2, 14 and 15 use the same view ids that the PopupReveresTipsBindingImpl map
        // sends to slots 1, 2, 4 and 5.
        viewIdMap.put(2131431265, 1);
        viewIdMap.put(2131429007, 2);
        viewIdMap.put(2131431523, 3);
        viewIdMap.put(2131431684, 4);
        viewIdMap.put(2131431524, 5);
        viewIdMap.put(2131431481, 6);
        viewIdMap.put(2131431241, 7);
        viewIdMap.put(2131431191, 8);
        viewIdMap.put(2131431099, 9);
        viewIdMap.put(2131431485, 10);
        viewIdMap.put(2131431242, 11);
        viewIdMap.put(2131431192, 12);
        viewIdMap.put(2131431104, 13);
        viewIdMap.put(2131427756, 14);
        viewIdMap.put(2131431262, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PopupReveresConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    public PopupReveresConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CheckBox comes from slot 14 and the image view from slot 2. Each cast throws
        // ClassCastException if the layout has a different view type under that id.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and asks for its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true for every id and keeps no value, so the result does not show whether a variable
     * exists.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing dirtyFlags here is what turns hasPendingBindings back to false.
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
