/*
 * Builds the activity_advanced_config binding, placing the root in slot 0, the included app bar
 * binding in slot 1 and the twelve id-tagged views in slots 2 to 13. Setting the head title marks
 * a dirty bit and requests a rebind, and executeBindings then forwards the title to the included
 * binding and runs that binding's own pending work. The included binding is registered as observed
 * field 0, so its changes, along with invalidation, pending checks and lifecycle owner, are passed
 * between the two bindings. Three dirty bits cover the include, the title and a full invalidation.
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

public class ActivityAdvancedConfigBindingImpl extends ActivityAdvancedConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table size 14 matches the slot count; the entry says the root, slot 0, includes
        // common_app_bar_futures, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar_futures"},
            new int[] {1},
            new int[] {R.layout.common_app_bar_futures});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 13, after the root and the include slot.
        sViewsWithIds.put(R.id.surplusProportion, 2);
        sViewsWithIds.put(R.id.etSurplusProportion, 3);
        sViewsWithIds.put(R.id.sBSurplus, 4);
        sViewsWithIds.put(R.id.stopLossRatio, 5);
        sViewsWithIds.put(R.id.etStopLossRatio, 6);
        sViewsWithIds.put(R.id.sBStop, 7);
        sViewsWithIds.put(R.id.futures, 8);
        sViewsWithIds.put(R.id.symbolLayout, 9);
        sViewsWithIds.put(R.id.symbolNum, 10);
        sViewsWithIds.put(R.id.lever, 11);
        sViewsWithIds.put(R.id.revSymbol, 12);
        sViewsWithIds.put(R.id.saveBtn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAdvancedConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root, one include and twelve id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAdvancedConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 1 because the included binding is the single observed field, handled
        // as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.app.xt.uikit.textview.XTSmartEditText) bindings[6]
            , (com.app.xt.uikit.textview.XTSmartEditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.app.xt.futures.databinding.CommonAppBarFuturesBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[7]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[4]
            , (com.app.xt.uikit.btn.XTButton) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // This registers the included binding as field 0, so its changes reach onFieldChange and
        // it becomes part of this binding's state.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-invalidation bit; the include is invalidated too, so both
                // bindings rebind completely.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding also counts, so callers waiting on this
        // binding also wait for the app bar.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.headTitle is accepted; any other id returns false and changes nothing.
        if (BR.headTitle == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            // Setting bit 0x2L lets executeBindings push only the title; notifyPropertyChanged
            // then informs registered observers before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware expressions in the app
        // bar follow this screen's lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.app.xt.futures.databinding.CommonAppBarFuturesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.app.xt.futures.databinding.CommonAppBarFuturesBinding Include, int fieldId) {
        // Only a whole-object change, BR._all, sets the include bit 0x1L; a change to a single
        // field of the include is not handled here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // 0x6L combines the title bit 0x2L and the full bit 0x4L; for example, flags 0x1L give 0x1
        // & 0x6 = 0 and skip the title, while 0x2L gives 0x2 and pushes it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setHeadTitle(headTitle);
        }
        // Runs the included binding's pending bindings at once, so a title set just above reaches
        // its views in this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
