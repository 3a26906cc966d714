/*
 * Binds a rules layout with many fixed views: mapBindings fills a 35-slot array, and the second
 * constructor casts each slot into a typed field of the base class. The only data that moves is
 * the head title string, which is handed to the included app bar binding. setHeadTitle and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings reads and clears the
 * bits under the lock, forwards the title when needed, and then runs the app bar's pending
 * bindings.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.xt.R;

public class ActivityVoteActRulerBindingImpl extends ActivityVoteActRulerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 slots: slot 0 is the root LinearLayout, slot 1 is the included app bar, and slots 2
        // to 34 are the id entries below. The array size passed to mapBindings must match this
        // count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {2131624184});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131427600, 2);
        sViewsWithIds.put(2131432484, 3);
        // This entry uses a named resource constant and is cast to a plain View in slot 4. Its key
        // is the id being looked up and its value is the slot.
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(2131430450, 5);
        sViewsWithIds.put(2131428629, 6);
        sViewsWithIds.put(2131428255, 7);
        sViewsWithIds.put(2131430451, 8);
        sViewsWithIds.put(2131428630, 9);
        sViewsWithIds.put(2131428256, 10);
        sViewsWithIds.put(2131430452, 11);
        sViewsWithIds.put(2131428631, 12);
        sViewsWithIds.put(2131428257, 13);
        sViewsWithIds.put(2131430453, 14);
        sViewsWithIds.put(2131428632, 15);
        sViewsWithIds.put(2131428258, 16);
        sViewsWithIds.put(2131430010, 17);
        sViewsWithIds.put(2131428013, 18);
        sViewsWithIds.put(2131428063, 19);
        sViewsWithIds.put(2131430011, 20);
        sViewsWithIds.put(2131430012, 21);
        sViewsWithIds.put(2131428038, 22);
        sViewsWithIds.put(2131428071, 23);
        sViewsWithIds.put(2131430013, 24);
        sViewsWithIds.put(2131430014, 25);
        sViewsWithIds.put(2131427608, 26);
        sViewsWithIds.put(2131428072, 27);
        sViewsWithIds.put(2131430015, 28);
        sViewsWithIds.put(2131430016, 29);
        sViewsWithIds.put(2131429613, 30);
        sViewsWithIds.put(2131428073, 31);
        sViewsWithIds.put(2131430017, 32);
        sViewsWithIds.put(2131430018, 33);
        sViewsWithIds.put(2131427560, 34);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityVoteActRulerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array; the other constructor
        // only casts from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public ActivityVoteActRulerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not read in order: the base constructor's parameter order decides which slot
        // each field gets, for example slot 34 first and slot 9 last. Changing the layout's ids
        // without changing these indices breaks the casts.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the app bar as a contained binding, so setLifecycleOwner and rebinds flow to
        // it through this object.
        setContainedBinding(this.commonAppBar);
        setRootTag(root);
        // Replaces the all-ones start value of the dirty flags with 0x4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits rather than OR-ing them, since 0x4 alone already makes
                // executeBindings push the title.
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
        // Pending work in the included app bar counts here too, because executeBindings runs it.
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 maps to setHeadTitle and the method returns true. Any other id returns
        // false and changes nothing.
        if (4 == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            // Bit 0x2 marks the title; notifyPropertyChanged then alerts listeners for id 4, and
            // the rebind request schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onAppBarChanged(com.app.xt.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 sets bit 0x1 and returns true; any other field id returns
                    // false.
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
            // The lock makes the copy and the reset one step, so a concurrent setter's bit is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // Example: flags 0x4 from invalidateAll give 0x4 & 0x6, which is nonzero, so the title is
        // pushed. Flags of 0x1 alone give 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.commonAppBar.setHeadTitle(headTitle);
        }
        // Runs after the title is set on the app bar, so its own pass already sees the new value.
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AppBar
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
