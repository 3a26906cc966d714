/*
 * Turns an inflated popup view tree into the view fields of PopupPrepaymentBinding. mapBindings
 * uses viewIdMap to place each view with a listed id into a 20-slot array, with slot 0 holding the
 * root, and the array constructor casts those slots into the superclass constructor's arguments.
 * Nothing is bound to data, so the remaining overrides only maintain dirtyFlags, which marks a
 * requested rebind that executeBindings has not yet run.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.app.xt.R;

public class PopupPrepaymentBindingImpl extends PopupPrepaymentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Keys are view ids, as the R.id entries show, and values are array slots; slot 0 is left
        // for the root.
        viewIdMap.put(2131429256, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(2131429090, 3);
        viewIdMap.put(2131428933, 4);
        viewIdMap.put(2131428935, 5);
        viewIdMap.put(2131430357, 6);
        viewIdMap.put(2131430358, 7);
        viewIdMap.put(2131429282, 8);
        viewIdMap.put(2131429283, 9);
        viewIdMap.put(2131428020, 10);
        viewIdMap.put(2131428021, 11);
        viewIdMap.put(2131429871, 12);
        viewIdMap.put(2131430737, 13);
        viewIdMap.put(2131427573, 14);
        viewIdMap.put(2131427574, 15);
        viewIdMap.put(2131429255, 16);
        viewIdMap.put(2131430997, 17);
        viewIdMap.put(R.id.tvTitle, 18);
        viewIdMap.put(2131428050, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PopupPrepaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: one for the root plus one for each of the 19 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }
    public PopupPrepaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: R.id.title maps to
        // slot 2, and bindings[2] is the seventeenth view passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.app.xt.weight.pagecontrol.SwitchView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    /**
     * Setting dirtyFlags to 1 under the lock before calling requestRebind makes hasPendingBindings
     * report true until executeBindings clears it.
     */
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
     * There are no variables here: any id is accepted, nothing is stored, and true is returned.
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
     * Only resets dirtyFlags to 0; no view is touched.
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
