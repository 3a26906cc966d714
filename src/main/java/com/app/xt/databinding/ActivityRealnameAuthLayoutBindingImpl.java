/*
 * Turns an inflated layout rooted at a LinearLayout into typed view references and keeps one
 * bindable value, the header title, which it passes on to an included app bar binding.
 * Construction fills an 83-slot array from the two static tables, hands the slots to the
 * superclass and marks everything dirty. Setters and the bar's change callback OR bits into
 * mDirtyFlags while holding this object's lock. executeBindings takes and clears those bits under
 * the same lock, writes the title into the bar when needed, then runs the bar's own pending work.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityRealnameAuthLayoutBindingImpl extends ActivityRealnameAuthLayoutBinding {

    /**
     * Describes the one include: the view in slot 0 holds an include whose binding goes into slot
     * 1 and is inflated from the given layout resource. The name, slot and layout arrays are
     * parallel and must stay the same length.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot mapBindings stores that view in; a view whose id is not a key
     * here is not captured, and a repeated key keeps only the last slot put.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 83 must equal the count given to mapBindings below and exceed every slot used here,
        // or the bindings array is too short.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(83);
        sIncludes.setIncludes(0, new String[]{"common_app_bar"}, new int[]{1}, new int[]{2131624184});
        // Each slot from 2 to 82 is given to exactly one entry, so with slot 0 for the root and
        // slot 1 for the include every index below 83 is used once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131429884, 2);
        sViewsWithIds.put(2131427561, 3);
        sViewsWithIds.put(2131428031, 4);
        sViewsWithIds.put(2131428032, 5);
        sViewsWithIds.put(2131428175, 6);
        sViewsWithIds.put(2131428131, 7);
        sViewsWithIds.put(2131428130, 8);
        sViewsWithIds.put(2131428132, 9);
        sViewsWithIds.put(2131428128, 10);
        sViewsWithIds.put(2131429520, 11);
        sViewsWithIds.put(2131429539, 12);
        sViewsWithIds.put(2131429537, 13);
        sViewsWithIds.put(2131429518, 14);
        sViewsWithIds.put(2131429256, 15);
        sViewsWithIds.put(2131428500, 16);
        sViewsWithIds.put(2131429174, 17);
        sViewsWithIds.put(2131430207, 18);
        sViewsWithIds.put(2131430063, 19);
        sViewsWithIds.put(2131430211, 20);
        sViewsWithIds.put(2131430065, 21);
        sViewsWithIds.put(2131427980, 22);
        sViewsWithIds.put(2131428004, 23);
        sViewsWithIds.put(2131428000, 24);
        sViewsWithIds.put(2131428006, 25);
        sViewsWithIds.put(2131428002, 26);
        sViewsWithIds.put(2131429529, 27);
        sViewsWithIds.put(2131429532, 28);
        sViewsWithIds.put(2131429531, 29);
        sViewsWithIds.put(2131429521, 30);
        sViewsWithIds.put(2131429530, 31);
        sViewsWithIds.put(2131429527, 32);
        sViewsWithIds.put(2131429528, 33);
        sViewsWithIds.put(2131429535, 34);
        sViewsWithIds.put(2131429533, 35);
        sViewsWithIds.put(2131429536, 36);
        sViewsWithIds.put(2131429534, 37);
        sViewsWithIds.put(2131429522, 38);
        sViewsWithIds.put(2131429525, 39);
        sViewsWithIds.put(2131429523, 40);
        sViewsWithIds.put(2131429526, 41);
        sViewsWithIds.put(2131429524, 42);
        sViewsWithIds.put(2131428039, 43);
        sViewsWithIds.put(2131429540, 44);
        sViewsWithIds.put(2131429538, 45);
        sViewsWithIds.put(2131429519, 46);
        sViewsWithIds.put(2131429275, 47);
        sViewsWithIds.put(2131428501, 48);
        sViewsWithIds.put(2131429175, 49);
        sViewsWithIds.put(2131430210, 50);
        sViewsWithIds.put(2131430064, 51);
        sViewsWithIds.put(2131430212, 52);
        sViewsWithIds.put(2131430066, 53);
        sViewsWithIds.put(2131427992, 54);
        sViewsWithIds.put(2131428005, 55);
        sViewsWithIds.put(2131428001, 56);
        sViewsWithIds.put(2131428007, 57);
        sViewsWithIds.put(2131428003, 58);
        sViewsWithIds.put(2131428030, 59);
        sViewsWithIds.put(com.app.xt.R.id.lv1AuthStatus, 60);
        sViewsWithIds.put(com.app.xt.R.id.lv2AuthStatus, 61);
        sViewsWithIds.put(com.app.xt.R.id.lv1Name, 62);
        sViewsWithIds.put(com.app.xt.R.id.lv1Title, 63);
        sViewsWithIds.put(com.app.xt.R.id.lv2Name, 64);
        sViewsWithIds.put(com.app.xt.R.id.lv2Title, 65);
        sViewsWithIds.put(com.app.xt.R.id.failReason, 66);
        sViewsWithIds.put(com.app.xt.R.id.level1limit, 67);
        sViewsWithIds.put(com.app.xt.R.id.level2Limit, 68);
        sViewsWithIds.put(com.app.xt.R.id.authInfoTv, 69);
        sViewsWithIds.put(com.app.xt.R.id.authTitleTv, 70);
        sViewsWithIds.put(com.app.xt.R.id.countryNameTv, 71);
        sViewsWithIds.put(com.app.xt.R.id.lv1FiatLimit, 72);
        sViewsWithIds.put(com.app.xt.R.id.lv1CurrencyLimit, 73);
        sViewsWithIds.put(com.app.xt.R.id.lv2FiatLimit, 74);
        sViewsWithIds.put(com.app.xt.R.id.lv2CurrencyLimit, 75);
        sViewsWithIds.put(com.app.xt.R.id.companyFiatLimit, 76);
        sViewsWithIds.put(com.app.xt.R.id.companyCurrencyLimit, 77);
        sViewsWithIds.put(com.app.xt.R.id.comNameTv, 78);
        sViewsWithIds.put(com.app.xt.R.id.comStatusTv, 79);
        sViewsWithIds.put(com.app.xt.R.id.failReasonCom, 80);
        sViewsWithIds.put(com.app.xt.R.id.comTitleTv, 81);
        sViewsWithIds.put(com.app.xt.R.id.comAuthTv, 82);
    }
    /**
     * Outermost LinearLayout, read from slot 0, the same view that holds the include.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the root's view tree and places each captured view, and the include's
     * binding, into an Object array of 83 slots, which the constructor below unpacks.
     */
    public ActivityRealnameAuthLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view type in that slot, or a ClassCastException is thrown
     * here. Indices follow the superclass constructor's parameter order, not slot order, so a
     * layout change means editing the tables above and this list together. The 1 is the count of
     * observed local fields, the bar being field 0.
     */
    public ActivityRealnameAuthLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[48]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            );
        // Links the bar to this binding as its container, so rebind requests from the bar are
        // routed through this binding.
        setContainedBinding(this.commonAppBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds views partly through their tags; once the root is captured its tag is
        // reset to null.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, since it touches commonAppBar; it also
        // replaces the all-ones start value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: earlier bits are dropped in favour of the single
                // full-refresh bit, which executeBindings treats like a title change.
                mDirtyFlags = 0x4L;
        }
        // The bar is invalidated as well, so it rebinds all of its own values too.
        commonAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the bar has its own; the
            // lock covers only the read of mDirtyFlags.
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
        // 4 is the title's variable id, the same one passed to notifyPropertyChanged. Any other id
        // returns false and changes nothing; a non-null value that is not a String throws
        // ClassCastException, while null is stored.
        if (4 == variableId) {
            setHeadTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadTitle(@Nullable String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners for id 4 hear of the change now; the views only update when executeBindings
        // runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same owner so both bindings observe against one lifecycle.
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonAppBar((com.app.xt.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonAppBar(com.app.xt.databinding.CommonAppBarBinding CommonAppBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; that bit alone does not make
        // executeBindings resend the title.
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
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so bits set while the bindings run are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headTitle = mHeadTitle;
        // 0x6 joins bit 0x2 (title set) and bit 0x4 (full refresh). After setHeadTitle alone the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the title is sent; after only a bar change they
        // are 0x1, and 0x1 & 0x6 = 0, so it is skipped. A null title is sent as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        // Runs on every pass regardless of the flags, so a title set just above reaches the bar's
        // views in this same call.
        executeBindingsOn(commonAppBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonAppBar
        flag 1 (0x2L): headTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
