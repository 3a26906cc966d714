/*
 * Concrete binding for a layout whose root LinearLayout includes a common app bar and holds fifty
 * further named views. Construction maps the tree into a 52-slot array, passes the slots to the
 * superclass constructor in its parameter order, links the included bar and invalidates. Its
 * single variable is the head title: setHeadTitle sets a dirty bit and requests a rebind, and
 * executeBindings forwards the title to the bar, then runs the bar's own bindings. The dirty bits
 * are 0x1 for a bar change, 0x2 for a title change and 0x4 for a full invalidation.
 */
package com.app.xt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.angcyo.widget.DslButton;
import com.warkiz.widget.IndicatorSeekBar;

public class ActivityAdjustLeverBindingImpl extends ActivityAdjustLeverBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // The include table is as large as the binding array; it records that the root view at
        // index 0 includes the common_app_bar layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(0
            , new String[] {"common_app_bar"}
            , new int[] {1}
            , new int[] { 2131624184});
        // These keys fill slots 2 to 51; slot 0 is taken by the root and slot 1 by the included
        // bar, so no entry maps there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429415, 2);
        sViewsWithIds.put(2131430341, 3);
        sViewsWithIds.put(2131430164, 4);
        sViewsWithIds.put(2131430166, 5);
        sViewsWithIds.put(2131429661, 6);
        sViewsWithIds.put(2131429659, 7);
        sViewsWithIds.put(2131430275, 8);
        sViewsWithIds.put(2131428339, 9);
        sViewsWithIds.put(2131427471, 10);
        sViewsWithIds.put(2131427605, 11);
        sViewsWithIds.put(2131428357, 12);
        sViewsWithIds.put(2131430271, 13);
        sViewsWithIds.put(2131428338, 14);
        sViewsWithIds.put(2131427470, 15);
        sViewsWithIds.put(2131427604, 16);
        sViewsWithIds.put(2131427896, 17);
        sViewsWithIds.put(2131428026, 18);
        sViewsWithIds.put(2131428027, 19);
        sViewsWithIds.put(2131428028, 20);
        sViewsWithIds.put(2131429212, 21);
        sViewsWithIds.put(2131429218, 22);
        sViewsWithIds.put(2131429217, 23);
        sViewsWithIds.put(2131429268, 24);
        sViewsWithIds.put(2131429269, 25);
        sViewsWithIds.put(2131430086, 26);
        sViewsWithIds.put(2131430088, 27);
        sViewsWithIds.put(2131430087, 28);
        sViewsWithIds.put(2131429270, 29);
        sViewsWithIds.put(2131429800, 30);
        sViewsWithIds.put(2131429802, 31);
        sViewsWithIds.put(2131429801, 32);
        sViewsWithIds.put(2131429271, 33);
        sViewsWithIds.put(2131429924, 34);
        sViewsWithIds.put(2131429926, 35);
        sViewsWithIds.put(2131429925, 36);
        sViewsWithIds.put(2131429272, 37);
        sViewsWithIds.put(2131429921, 38);
        sViewsWithIds.put(2131429923, 39);
        sViewsWithIds.put(2131429922, 40);
        sViewsWithIds.put(2131429273, 41);
        sViewsWithIds.put(2131428553, 42);
        sViewsWithIds.put(2131428555, 43);
        sViewsWithIds.put(2131428554, 44);
        sViewsWithIds.put(2131429274, 45);
        sViewsWithIds.put(2131430272, 46);
        sViewsWithIds.put(2131430274, 47);
        sViewsWithIds.put(2131430273, 48);
        sViewsWithIds.put(2131431878, 49);
        sViewsWithIds.put(2131431879, 50);
        sViewsWithIds.put(2131430723, 51);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAdjustLeverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    public ActivityAdjustLeverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included bar, which
        // onFieldChange handles; each cast must match the view type found in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (ImageView) bindings[15]
            , (ImageView) bindings[10]
            , (IndicatorSeekBar) bindings[16]
            , (IndicatorSeekBar) bindings[11]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (EditText) bindings[14]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[42]
            , (TextView) bindings[44]
            , (TextView) bindings[43]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (View) bindings[24]
            , (View) bindings[25]
            , (View) bindings[29]
            , (View) bindings[33]
            , (View) bindings[37]
            , (View) bindings[41]
            , (View) bindings[45]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[30]
            , (TextView) bindings[32]
            , (TextView) bindings[31]
            , (TextView) bindings[38]
            , (TextView) bindings[40]
            , (TextView) bindings[39]
            , (TextView) bindings[34]
            , (TextView) bindings[36]
            , (TextView) bindings[35]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[27]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (ImageView) bindings[13]
            , (TextView) bindings[46]
            , (TextView) bindings[48]
            , (TextView) bindings[47]
            , (ImageView) bindings[8]
            , (RadioGroup) bindings[3]
            , (DslButton) bindings[51]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            );
        // Links the app bar binding to this one, so rebind requests from the bar are routed
        // through this binding.
        setContainedBinding(this.commonAppBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them: 0x4 alone is enough,
                // because executeBindings treats it like a title change.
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
        // Pending work in the included bar also counts, even when this binding's own flags are
        // zero.
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the headTitle variable id
        if (4 == variableId) {
            // A value that is neither null nor a String throws ClassCastException here; other ids
            // return false, so the caller knows this binding ignored them.
            setHeadTitle((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadTitle(@Nullable String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            // Bit 0x2 marks only the title; the rebind requested below picks it up in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same owner, so anything it observes follows the same
        // lifecycle.
        this.commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonAppBar(((com.app.xt.databinding.CommonAppBarBinding) object), fieldId);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // execute sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headTitle = mHeadTitle;
        // Mask 0x6 covers the title bit and the full-invalidation bit. Right after construction
        // the flags are 0x4, and 0x4 & 0x6 = 0x4, so the title is pushed; if only the bar changed,
        // the flags are 0x1, 0x1 & 0x6 = 0, and the title is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // Runs the bar's pending bindings after its title has been set, in every pass, whichever
        // bit was dirty.
        executeBindingsOn(commonAppBar);
    }
    public final boolean onChangeCommonAppBar(com.app.xt.databinding.CommonAppBarBinding CommonAppBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags unchanged
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
