/*
 * Shows the contact model's title in the header's text view. setContactUsModel observes the model
 * in local slot 0, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings clears both bits and rewrites the title when either is present. Only a
 * whole-model change (field id 0) sets a bit, so a notification for just the title property
 * triggers no update here.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.contactus.ContactUsModel;

public class HeaderContactUsBindingImpl extends HeaderContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // cardView carries only an id, so it takes slot 2, after the root (0) and the title view
        // (1), in the 3-view array from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;

    public HeaderContactUsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderContactUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the model registered in setContactUsModel.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes the title even before a model is set, showing a null
        // title until one arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 13 is the variable id for contactUsModel, the same id passed to notifyPropertyChanged in
        // the setter.
        if (13 == variableId) {
            setContactUsModel((ContactUsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactUsModel(@Nullable ContactUsModel ContactUsModel) {
        // Observing the model in slot 0 routes its change callbacks through onFieldChange to
        // onChangeContactUsModel.
        updateRegistration(0, ContactUsModel);
        this.mContactUsModel = ContactUsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactUsModel((ContactUsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactUsModel(ContactUsModel ContactUsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a change that arrives during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactTitle = null;
        com.talbevel.organichomes.viewmodel.contactus.ContactUsModel contactUsModel = mContactUsModel;

        // Mask 0x3 = model bit 0x1 or full-rebind bit 0x2. With a null model, the title stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (contactUsModel != null) {
                    // read contactUsModel.title
                    contactTitle = contactUsModel.getTitle();
                }
        }
        // Uses the same mask as the read, so the view is written only when the title was actually
        // fetched.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contactTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
