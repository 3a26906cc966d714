/*
 * Concrete binding for activity_address_book_setting that maps the root LinearLayout and three
 * id-tagged views into a 4-slot array and passes the views to the abstract parent.
 * ViewDataBinding.mapBindings fills the array from sViewsWithIds, and the private constructor
 * casts each slot. With no variables or observed fields, a rebind only clears mDirtyFlags.
 */
package com.app.xt.wallets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.uikit.switchview.SwitchView;
import com.app.xt.wallets.R;

public class ActivityAddressBookSettingBindingImpl extends ActivityAddressBookSettingBinding {
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root, and the ids take slots 1 to 3 in the order of the puts.
     */
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.switchSetting, 3);
    }

    /**
     * Every bit starts set, which keeps the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;
    public ActivityAddressBookSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 is the root plus three views, one more than the highest slot in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are kept; true is returned for any id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, since nothing is written into the views.
            mDirtyFlags = 0;
        }
    }

    private ActivityAddressBookSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent wants switchSetting before tvTitle, so slot 3 is read before slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SwitchView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );

        this.rootLayout = (LinearLayout) bindings[0];
        // Drops any tag on the root; setRootTag then links the root view to this binding, and
        // invalidateAll marks it for its first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
