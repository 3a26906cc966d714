/*
 * Binds one value, headTitle, by forwarding it to an included app bar binding; the RecyclerView
 * and the TextView are only mapped, not bound. setHeadTitle marks bit 0x2 and requests a rebind,
 * and invalidateAll marks the full-refresh bit 0x4. executeBindings clears the flags under the
 * lock, sends the title when either bit is set and then runs the app bar binding.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.app.xt.R;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySuperListBindingImpl extends ActivitySuperListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root, the app bar binding in slot 1 from the root's include,
        // and two views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {2131624184});
        sViewsWithIds = new SparseIntArray();
        // The keys are view ids and the values are slots: the title view goes to slot 2 and the
        // list to slot 3.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131430459, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivitySuperListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySuperListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the app bar.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // Registers the app bar so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.appBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x4 is set; 0x4 & 0x6 is nonzero, so the next pass
                // sends the title.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the app bar also counts as pending here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is recognised, which matches the id setHeadTitle notifies.
        if (4 == variableId) {
            setHeadTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadTitle(@Nullable String headTitle) {
        this.headTitle = headTitle;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask checked in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar shares the lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A true result makes the base class schedule a rebind, and a change to a single app bar
     * property is ignored.
     */
    public final boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so it sets no title; it only keeps
                    // hasPendingBindings true until the next pass.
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
            // The snapshot and clear happen in one locked step, so a bit set by a concurrent
            // setter survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headTitle = this.headTitle;

        // The mask is 0x6 = headTitle (0x2) | full refresh (0x4), and a null title is passed on
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            this.appBar.setHeadTitle(headTitle);
        }
        // Runs the app bar binding after it has the title.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
