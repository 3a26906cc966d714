/*
 * Keeps the app bar's two title text views in step with the headTitle and rightTitle variables
 * through a three-bit dirty mask. Each setter stores the string, ORs in its bit under the instance
 * lock, notifies observers and requests a rebind. executeBindings then copies and zeroes the mask
 * in one locked step. It writes only the text views whose bit, or the invalidate-all bit, is set.
 * setVariable routes BR ids to those setters.
 */
package com.app.xt.wallets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.xt.wallets.R;

import com.app.xt.wallets.BR;

public class WalletCommonAppBarBindingImpl extends WalletCommonAppBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back icon needs an id lookup. The title container and the two text views reach
        // slots 0 to 2 without an id entry, which gives the four-slot array.
        sViewsWithIds.put(R.id.back_iv, 3);
    }

    public WalletCommonAppBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WalletCommonAppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x4 is the invalidate-all bit. The masks 0x5 and 0x6 in executeBindings both
                // include it, so a full invalidation rewrites both titles.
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
        if (BR.headTitle == variableId) {
            setHeadTitle((String) variable);
        }
        else if (BR.rightTitle == variableId) {
            setRightTitle((String) variable);
        }
        else {
            // Unknown ids return false so a caller can tell the variable does not belong to this
            // layout. A non-String value for a known id throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadTitle(@Nullable String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            // The OR keeps any pending right-title bit; for example, flags of 0x2 become 0x3, and
            // both views refresh in one pass.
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
            // Reading and zeroing together under the lock means a setter racing this pass either
            // lands in this snapshot or sets a bit that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headTitle = mHeadTitle;
        String rightTitle = mRightTitle;
        // For example, after setRightTitle alone the flags are 0x2. Then 0x2 & 0x6 is nonzero
        // while 0x2 & 0x5 is zero, so only tvTopRight is written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTopRight, rightTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTopTitle, headTitle);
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
