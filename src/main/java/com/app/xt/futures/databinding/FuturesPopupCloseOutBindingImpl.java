/*
 * Builds the close-out popup binding by walking the inflated tree once and collecting its views
 * into a 15-slot array, indexed by the numbers stored in sViewsWithIds. It then hands those slots
 * to the parent constructor. Slot 0 holds the ConstraintLayout root and slots 1 through 14 hold
 * the views with ids. The layout declares no variables, so the dirty-flag cycle only records
 * whether a rebind is pending: invalidateAll sets the flag, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.app.xt.futures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.futures.R$id;

public class FuturesPopupCloseOutBindingImpl extends FuturesPopupCloseOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must stay unique
        // and below the 15 passed to mapBindings, or one view would overwrite another or not fit
        // in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.title, 1);
        sViewsWithIds.put(R$id.ivClose, 2);
        sViewsWithIds.put(R$id.makeMore, 3);
        sViewsWithIds.put(R$id.marketName, 4);
        sViewsWithIds.put(R$id.orderType, 5);
        sViewsWithIds.put(R$id.posAver, 6);
        sViewsWithIds.put(R$id.posAverValue, 7);
        sViewsWithIds.put(R$id.lastPrice, 8);
        sViewsWithIds.put(R$id.lastPriceValue, 9);
        sViewsWithIds.put(R$id.closeNum, 10);
        sViewsWithIds.put(R$id.closeNumValue, 11);
        sViewsWithIds.put(R$id.profitSl, 12);
        sViewsWithIds.put(R$id.profitSlValue, 13);
        sViewsWithIds.put(R$id.finishBtn, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Resolves the views before chaining to the private constructor, because Java allows no
     * statements before super. Chaining with this(...) therefore lets the array exist when super
     * is called.
     */
    public FuturesPopupCloseOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FuturesPopupCloseOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameter order, not slot order. For example,
        // closeNum comes from slot 10 and title from slot 1, matching the map above. The 0 means
        // no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root itself, which mapBindings fills without an entry in the map.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's existing tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit this layout uses. Any non-zero value counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, and the result is true whatever id or
        // value is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, there is nothing to observe; false means no rebind is
        // triggered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings returns false afterwards. No view gets a
            // value here because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
