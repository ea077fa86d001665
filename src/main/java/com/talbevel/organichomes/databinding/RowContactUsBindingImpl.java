/*
 * Binds a question/answer model to an expandable row: the question and answer texts are always
 * shown from the model, while the expand flag picks the arrow icon and whether the answer is
 * visible. Setting the model registers it in observer slot 0, and property events mark bits in
 * mDirtyFlags. executeBindings then refreshes only the groups whose bits are set, with 0x1 for the
 * model, 0x2 for the expand state and 0x4 for a full invalidation.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public class RowContactUsBindingImpl extends RowContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // linQue and line are not bound but get fixed slots 4 and 5, so the 6-slot array can hold
        // them for the superclass fields.
        sViewsWithIds.put(R.id.linQue, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowContactUsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowContactUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        this.imgExpand.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.txtAns.setTag(null);
        this.txtQue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used later (0x5 and 0x7), so every view is refreshed.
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
        // 13 is the only variable id accepted here; any other id returns false.
        if (13 == variableId) {
            setContactUsModel((com.talbevel.organichomes.viewmodel.contactus.ContactUsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactUsModel(@Nullable com.talbevel.organichomes.viewmodel.contactus.ContactUsModel ContactUsModel) {
        // Moves the change listener from the previous model to this one, so its property events
        // arrive in onFieldChange as slot 0.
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
                return onChangeContactUsModel((com.talbevel.organichomes.viewmodel.contactus.ContactUsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactUsModel(com.talbevel.organichomes.viewmodel.contactus.ContactUsModel ContactUsModel, int fieldId) {
        // fieldId 0 (whole object) sets 0x1. fieldId 232 sets 0x2, which only mask 0x7 includes.
        // For example, event 232 gives 0x2: 0x2 & 0x5 is 0 and 0x2 & 0x7 is 0x2, so only the arrow
        // and the answer visibility change while the texts stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during the pass schedules a new pass
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.organichomes.viewmodel.contactus.ContactUsModel contactUsModel = mContactUsModel;
        android.graphics.drawable.Drawable drawableImgExpandIsExpandContactUsModelImgExpandDownContactUsModelImgExpandUp = null;
        int contactUsModelIsExpandViewVISIBLEViewGONE = 0;
        java.lang.String contactUsModelQue = null;
        java.lang.String contactUsModelAns = null;
        boolean contactUsModelIsExpand = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves the texts null and the expand flag false, so the row shows
                // the down arrow and a hidden answer.
                if (contactUsModel != null) {
                    // read contactUsModel.que
                    contactUsModelQue = contactUsModel.getQue();
                    // read contactUsModel.ans
                    contactUsModelAns = contactUsModel.getAns();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (contactUsModel != null) {
                    // read contactUsModel.expand
                    contactUsModelIsExpand = contactUsModel.isExpand();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(contactUsModelIsExpand) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }


                // read contactUsModel.isExpand ? @drawable/up_arrow : @drawable/down_arrow
                drawableImgExpandIsExpandContactUsModelImgExpandDownContactUsModelImgExpandUp = ((contactUsModelIsExpand) ? (getDrawableFromResource(imgExpand, R.drawable.up_arrow)) : (getDrawableFromResource(imgExpand, R.drawable.down_arrow)));

                // read contactUsModel.isExpand ? View.VISIBLE : View.GONE
                contactUsModelIsExpandViewVISIBLEViewGONE = ((contactUsModelIsExpand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Expanded shows up_arrow with the answer VISIBLE; collapsed shows down_arrow with the
        // answer GONE, which removes its space.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgExpand, drawableImgExpandIsExpandContactUsModelImgExpandDownContactUsModelImgExpandUp);
            this.txtAns.setVisibility(contactUsModelIsExpandViewVISIBLEViewGONE);
        }
        // The texts are reapplied only on a model swap or a full invalidation, not on expand
        // toggles.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.txtAns, contactUsModelAns);
            TextViewBindingAdapter.setText(this.txtQue, contactUsModelQue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
