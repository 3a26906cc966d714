/*
 * Connects an inflated layout holding two included app-bar layouts to three bindable values,
 * visible, headTitle and status, through the Android data binding library. The constructor maps
 * the view tree into a 33-slot array once, passes most slots to the superclass, keeps a few
 * containers itself and then calls invalidateAll. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind, and changes inside the included app bar set a bit through
 * onFieldChange. executeBindings takes and clears those bits under the lock and writes only views
 * whose inputs changed: status picks texts and visibilities, visible shows or hides contentLayout,
 * and headTitle goes to the app bar.
 */
package com.app.xt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPhoneBindingBindingImpl extends ActivityPhoneBindingBinding {

    /**
     * Tells mapBindings which included layouts exist and which slots their bindings fill; built
     * once in the static block and shared by every instance.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry no binding tag, so mapBindings can still place
     * them in the array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 33 binding slots: 0–7 are tagged views, 8 and 25 are the includes, the rest are found
        // by id. This count must equal the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Both includes sit inside the view in slot 1 and use the same layout resource, so slots 8
        // and 25 each get a separate binding of that layout.
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar", "common_app_bar"},
            new int[] {8, 25},
            new int[] {2131624184, 2131624184});
        // Slots given here must not reuse 0–8 and must stay below 33, or mapBindings writes over a
        // view or runs past the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order the constructor reads them, not the order of the ids; for
        // example, the view with id tv_geographic_area lands in bindings[9], which the constructor
        // casts to TextView.
        sViewsWithIds.put(com.app.xt.R.id.tv_geographic_area, 9);
        sViewsWithIds.put(com.app.xt.R.id.tv_region, 10);
        sViewsWithIds.put(com.app.xt.R.id.tv_country_region, 11);
        sViewsWithIds.put(com.app.xt.R.id.et_carrier3, 12);
        sViewsWithIds.put(com.app.xt.R.id.et_carrier4, 13);
        sViewsWithIds.put(com.app.xt.R.id.tv_geographic_area_hint, 14);
        sViewsWithIds.put(com.app.xt.R.id.tv_geographic_area_content, 15);
        sViewsWithIds.put(com.app.xt.R.id.et_carrier1, 16);
        sViewsWithIds.put(com.app.xt.R.id.ll_verification_code, 17);
        sViewsWithIds.put(com.app.xt.R.id.et_carrier2, 18);
        sViewsWithIds.put(com.app.xt.R.id.tv_phone_content, 19);
        sViewsWithIds.put(com.app.xt.R.id.etEmailCode, 20);
        sViewsWithIds.put(com.app.xt.R.id.etGoogleCode, 21);
        sViewsWithIds.put(com.app.xt.R.id.etNewPhone, 22);
        sViewsWithIds.put(com.app.xt.R.id.etNewPhoneCode, 23);
        sViewsWithIds.put(com.app.xt.R.id.etSafePwd, 24);
        sViewsWithIds.put(com.app.xt.R.id.tvConfirm, 26);
        sViewsWithIds.put(com.app.xt.R.id.tvCountryCode, 27);
        sViewsWithIds.put(com.app.xt.R.id.tvOldPhone, 28);
        sViewsWithIds.put(com.app.xt.R.id.tvPaste, 29);
        sViewsWithIds.put(com.app.xt.R.id.tvPostEmailCode, 30);
        sViewsWithIds.put(com.app.xt.R.id.tvPostPhoneCode, 31);
        sViewsWithIds.put(com.app.xt.R.id.tvSwitchType, 32);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    // dirty flags: 0x1 commonAppBar, 0x2 visible, 0x4 headTitle, 0x8 status, 0x10 invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks root once and fills the array that the second
     * constructor reads.
     */
    public ActivityPhoneBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 must match the IncludedLayouts size and cover the highest slot, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if the layout puts another view type in that slot. The 1
     * is the number of locally observed fields, here only the slot-8 app bar, watched as
     * localFieldId 0.
     */
    public ActivityPhoneBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (com.app.xt.databinding.CommonAppBarBinding) bindings[25]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free.
        this.hintText.setTag(null);
        this.hintInput.setTag(null);
        // Registers the slot-8 app bar as a child, so its property changes arrive at onFieldChange
        // as localFieldId 0.
        setContainedBinding(this.commonAppBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        // Links the root view back to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings writes every bound view even
        // though no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        commonAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or the included app bar has work waiting; the lock keeps
        // the read consistent with setters on other threads.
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
        if (3 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setHeadTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 and property id 4; the value reaches the app bar, not a view of this layout.
     */
    public void setHeadTitle(@Nullable java.lang.String HeadTitle) {
        this.mHeadTitle = HeadTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
    }
    @Override
    public void setGoogleAuth(@Nullable java.lang.Boolean GoogleAuth) {
        this.mGoogleAuth = GoogleAuth;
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
     * Only fieldId 0 sets bit 0x1 and returns true, which lets the framework schedule a rebind;
     * other property ids report no change.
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
        // Snapshot and clear happen in one locked step, so a setter called while bindings run sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so every branch below uses the same values.
        java.lang.Boolean visible = this.mVisible;
        java.lang.String headTitle = this.mHeadTitle;
        java.lang.Integer status = this.mStatus;
        int visibleViewVISIBLEViewGONE = 0;
        java.lang.String hintInputHint = null;
        java.lang.String hintTextText = null;
        java.lang.String titleTextText = null;
        int dividerVisibility = 0;
        int linearLayoutVisibility = 0;

        // 0x12 means visible or invalidate-all. safeUnbox turns null into false, so a null visible
        // hides contentLayout.
        if ((dirtyFlags & 0x12L) != 0) {
                boolean androidDatabindingSafeUnboxVisible = safeUnbox(visible);
                if ((dirtyFlags & 0x12L) != 0) {
                    if (androidDatabindingSafeUnboxVisible) {
                            // Bits 0x20 through 0x10000 go only into the local copy and record
                            // which branch each condition took; they never reach mDirtyFlags.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read safeUnbox(visible) ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = ((androidDatabindingSafeUnboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18 means status or invalidate-all. safeUnbox turns null into 0, so null takes the same
        // path as 0; for example, status 2 gives statusIsTwo and statusIsNotOne true and the other
        // two false.
        if (((dirtyFlags & 0x18L)) != 0) {
                int androidDatabindingSafeUnboxStatus = safeUnbox(status);
                boolean statusIsTwo = (androidDatabindingSafeUnboxStatus) == (2);
                boolean statusIsNotTwo = (androidDatabindingSafeUnboxStatus) != (2);
                boolean statusIsOne = (androidDatabindingSafeUnboxStatus) == (1);
                boolean statusIsNotOne = (androidDatabindingSafeUnboxStatus) != (1);
            if ((dirtyFlags & 0x18L) != 0) {
                if (statusIsTwo) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (statusIsNotTwo) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (statusIsOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (statusIsNotOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read safeUnbox(status) == 2 ? View.VISIBLE : View.GONE
            linearLayoutVisibility = (statusIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // Traced: status 2 shows linearLayout and divider and picks the second hint, title and
            // hintText strings; status 1 hides both and picks the first of each; any other value,
            // null included, hides linearLayout, shows divider, and picks the first hint and title
            // with the second hintText. Strings come from each view's Resources, so they follow
            // the current configuration.
            hintInputHint = hintInput.getResources().getString(statusIsNotTwo ? 2132021420 : 2132021424);
            titleTextText = titleText.getResources().getString(statusIsNotTwo ? 2132018423 : 2132020078);
            hintTextText = statusIsOne ? hintText.getResources().getString(2132017868) : hintText.getResources().getString(2132021030);
            // read safeUnbox(status) != 1 ? View.VISIBLE : View.GONE
            dividerVisibility = (statusIsNotOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Views are written only under the same mask that computed their values; otherwise a
        // change to visible alone would overwrite them with the defaults null and 0.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hintTextText);
            this.hintInput.setHint(hintInputHint);
            this.linearLayout.setVisibility(linearLayoutVisibility);
            this.divider.setVisibility(dividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextText);
        }
        // 0x14 means headTitle or invalidate-all.
        if ((dirtyFlags & 0x14L) != 0) {
            this.commonAppBar.setHeadTitle(headTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.contentLayout.setVisibility(visibleViewVISIBLEViewGONE);
        }
        // Runs the app bar's pending bindings after this binding's, so a title just passed to it
        // appears in the same pass.
        executeBindingsOn(commonAppBar);
    }
}
