/*
 * Binds a layout from four variables: a label, an image, a button text and a button-visibility
 * flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later pushes only the values whose bits are set into the views through
 * CustomBindingAdapter. The constructor captures five views, clears their tags, creates the click
 * callback and calls invalidateAll, so the first pass runs with the full-rebind bit 0x10 and
 * applies every binding. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.talbevel.organichomes.generated.callback.OnClickListener;
import com.talbevel.organichomes.util.AlertDialogAndIntents;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;

public class LayoutNotInZoneBindingImpl extends LayoutNotInZoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomButton mboundView4;
    /**
     * Bits: 0x1 label, 0x2 image, 0x4 showButton, 0x8 button text and 0x10 full rebind. The field
     * starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutNotInZoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five binding slots. Both static tables are null, so there is no id map and no
        // include, and slot 1 becomes the base class's imgEmptyCart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutNotInZoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        // Each captured view's tag is cleared once its reference is held.
        this.imgEmptyCart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Runs after every view and mCallback2 are assigned, because the full rebind it schedules
        // touches all of them, including attaching mCallback2 to mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x10 alone is enough, since every mask in
            // executeBindings includes that bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x10, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, and unknown ids
        // change nothing and return false. A null passed for id 168 fails when it is unboxed to
        // boolean.
        if (63 == variableId) {
            setNoDataLabel((String) variable);
        } else if (242 == variableId) {
            setNoDataImage((android.graphics.drawable.Drawable) variable);
        } else if (168 == variableId) {
            setShowButton((boolean) variable);
        } else if (18 == variableId) {
            setButtonText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNoDataLabel(@Nullable String noDataLabel) {
        this.mNoDataLabel = noDataLabel;
        synchronized (this) {
            // ORed so that other pending bits survive until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setNoDataImage(@Nullable android.graphics.drawable.Drawable noDataImage) {
        this.mNoDataImage = noDataImage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    public void setShowButton(boolean showButton) {
        this.mShowButton = showButton;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setButtonText(@Nullable String buttonText) {
        this.mButtonText = buttonText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a setter that runs while the views
            // are being updated sets a fresh bit and is handled on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every adapter call in this pass sees one consistent
        // set of values.
        java.lang.String noDataLabel = mNoDataLabel;
        android.graphics.drawable.Drawable noDataImage = mNoDataImage;
        boolean showButton = mShowButton;
        java.lang.String buttonText = mButtonText;

        // Each mask is one variable's bit plus 0x10. For example, 0x12 = 0x2 | 0x10 reloads the
        // image after setNoDataImage or a full rebind, but not after setNoDataLabel alone (0x1).
        if ((dirtyFlags & 0x12L) != 0) {
            CustomBindingAdapter.loadLocalImage(this.imgEmptyCart, noDataImage);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            CustomBindingAdapter.setNoDataMsg(this.mboundView2, noDataLabel);
        }
        // 0x10 is only set by invalidateAll, so the constant bindings run on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            com.talbevel.organichomes.util.CustomBindingAdapter.setNotInZone(this.mboundView3, true);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The button text goes through setNoDataMsg, the same adapter the label uses on
            // mboundView2.
            CustomBindingAdapter.setNoDataMsg(this.mboundView4, buttonText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            CustomBindingAdapter.setViewVisibility(this.mboundView4, showButton);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every click delivered by mCallback2 lands here, and the clicked view is handed on as the
        // argument.
        AlertDialogAndIntents.startContactUsActivity(callbackArg_0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a local field count of 0), so
        // no field change ever triggers a rebind here.
        return false;
    }

}
