/*
 * Binds a layout whose only bound value, headTitle, is forwarded to an included app bar through
 * Android data binding. The constructor maps the view tree into 22 slots once, passes most of them
 * to the superclass, keeps the root LinearLayout and then invalidates everything so the first pass
 * writes the title. setHeadTitle and changes inside the app bar set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, pushes the title to the app bar
 * when needed, and then runs the app bar's own bindings.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPreferencesBindingImpl extends ActivityPreferencesBinding {

    /**
     * Built once in the static block and shared by every instance; read by mapBindings in the
     * inflation constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 is the root, 1 is the include, and 2–21 are found by id. This count must
        // match the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include sits directly in the root view (slot 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {2131624184});
        // The constructor reads slot 6, id contact_us, as a ConstraintLayout, so moving an id to
        // another slot means changing the matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.xt.R.id.view, 2);
        sViewsWithIds.put(com.app.xt.R.id.tv_feedback, 3);
        sViewsWithIds.put(com.app.xt.R.id.tv_about_us, 4);
        sViewsWithIds.put(com.app.xt.R.id.support, 5);
        sViewsWithIds.put(com.app.xt.R.id.contact_us, 6);
        sViewsWithIds.put(com.app.xt.R.id.icon_support, 7);
        sViewsWithIds.put(com.app.xt.R.id.tv_support, 8);
        sViewsWithIds.put(com.app.xt.R.id.tv_language, 9);
        sViewsWithIds.put(com.app.xt.R.id.feedbackView, 10);
        sViewsWithIds.put(com.app.xt.R.id.icon_feedback, 11);
        sViewsWithIds.put(com.app.xt.R.id.tv_leave, 12);
        sViewsWithIds.put(com.app.xt.R.id.tv_red2, 13);
        sViewsWithIds.put(com.app.xt.R.id.clLanguage, 14);
        sViewsWithIds.put(com.app.xt.R.id.clCurrency, 15);
        sViewsWithIds.put(com.app.xt.R.id.clThemeMode, 16);
        sViewsWithIds.put(com.app.xt.R.id.tvLanguageLabel, 17);
        sViewsWithIds.put(com.app.xt.R.id.tvCurrencyLabel, 18);
        sViewsWithIds.put(com.app.xt.R.id.tvCurrency, 19);
        sViewsWithIds.put(com.app.xt.R.id.tvThemeModeLabel, 20);
        sViewsWithIds.put(com.app.xt.R.id.tvThemeMode, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flags: 0x1 commonAppBar, 0x2 headTitle, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public ActivityPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflation entry point: mapBindings walks root once using the tables above and fills the
        // 22-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order. The 1 is the single
        // observed field, the app bar in slot 1, and a wrong view type in any slot throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Registers the app bar as a child, so its changes arrive at onFieldChange as localFieldId
        // 0.
        setContainedBinding(this.commonAppBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links root back to this binding, then sets the invalidate-all bit so the first pass
        // writes the title.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        commonAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into the superclass's bindable field, marks bit 0x2 under the lock, notifies
     * observers of property 4 and schedules a rebind.
     */
    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        this.headTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonAppBarChange((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true so a rebind is scheduled.
     */
    public final boolean onCommonAppBarChange(CommonAppBarBinding CommonAppBar, int fieldId) {
        // 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a setter racing with this method leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = this.headTitle;

        // 0x6 means headTitle or invalidate-all; a change reported only by the app bar (0x1) skips
        // this step and is handled by executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // Runs the app bar's pending bindings after the title has been handed to it.
        executeBindingsOn(commonAppBar);
    }
}
