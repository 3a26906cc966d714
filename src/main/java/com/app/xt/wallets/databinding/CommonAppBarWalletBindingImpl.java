/*
 * Binds an app bar layout whose two string variables, head title and right title, feed two text
 * views, while the back image is only looked up by id and gets no bound value. Each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits and writes only the text views whose bits are set. invalidateAll sets a third bit
 * that both write masks include, so the first pass after construction writes both texts.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.xt.wallets.R;

import com.app.xt.wallets.BR;

public class CommonAppBarWalletBindingImpl extends CommonAppBarWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back image is mapped by id, to slot 3 of the four-slot array that mapBindings
        // fills.
        sViewsWithIds.put(R.id.back_iv, 3);
    }

    public CommonAppBarWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonAppBarWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the title text, 2 the right text and 3 the back image; zero
        // local fields are passed because no observable is watched.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks used by executeBindings, 0x6 and 0x5, so a full
                // invalidation rewrites both texts even if no setter was called.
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
        boolean variableSet = true;
        // An id other than these two returns false so the caller knows the variable is not handled
        // here; a non-String value fails the cast.
        if (BR.headTitle == variableId) {
            setHeadTitle((String) variable);
        }
        else if (BR.rightTitle == variableId) {
            setRightTitle((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHeadTitle(@Nullable String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headTitle);
        super.requestRebind();
    }
    @Override
    public void setRightTitle(@Nullable String RightTitle) {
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
        synchronized(this) {
            // Reading and clearing under the lock means a setter running during this pass sets a
            // fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        java.lang.String rightTitle = mRightTitle;
        // For example, after only setRightTitle the flags are 0x2: 0x2 & 0x6 is nonzero, so the
        // right text is written, while 0x2 & 0x5 is zero, so the title is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopRight, rightTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopTitle, headTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headTitle
        flag 1 (0x2L): rightTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
