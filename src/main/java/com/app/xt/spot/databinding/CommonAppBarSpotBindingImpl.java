/*
 * Binds a title-bar layout to two string variables, a head title and a right title, which it shows
 * in two TextViews, and it also exposes a back ImageView found by its id. Each setter stores its
 * string, sets its own dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the object lock, then writes only the strings whose bits, or the full-rebind bit, are
 * set.
 */
package com.app.xt.spot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.xt.spot.R;

import com.app.xt.spot.BR;

public class CommonAppBarSpotBindingImpl extends CommonAppBarSpotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // back_iv is found by its view id and placed in slot 3 of the bindings array, while the
        // root and the two TextViews in slots 0 to 2 are found by their binding tags.
        sViewsWithIds.put(R.id.back_iv, 3);
    }
    // bit 0: headTitle, bit 1: rightTitle, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public CommonAppBarSpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonAppBarSpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.titleLayout.setTag(null);
        this.tvTopRight.setTag(null);
        this.tvTopTitle.setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit, so both texts are written on the first pass even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it drops any single-variable bits, and nothing
                // is lost because bit 2 alone makes executeBindings update both views.
                mDirtyFlags = 0x4L;
        }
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
        // Only the two known ids return true, and any other id is ignored. A non-String value
        // makes the cast throw ClassCastException, while null passes the cast and is later written
        // as the text.
        boolean variableSet = true;
        if (BR.headTitle == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else if (BR.rightTitle == variableId) {
            setRightTitle((java.lang.String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headTitle);
        super.requestRebind();
    }
    @Override
    public void setRightTitle(@Nullable java.lang.String RightTitle) {
        this.mRightTitle = RightTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightTitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs after this
        // point sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String headTitle = mHeadTitle;
        java.lang.String rightTitle = mRightTitle;

        // 0x6 is bit 1 plus bit 2. After only setRightTitle the flags are 0x2, so 0x2 & 0x6 is
        // nonzero and the right text updates, while 0x2 & 0x5 is 0 and the title view is left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopRight, rightTitle);
        }
        // 0x5 is bit 0 plus bit 2. After invalidateAll the flags are 0x4, so both this test and
        // the one above pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopTitle, headTitle);
        }
    }
}
