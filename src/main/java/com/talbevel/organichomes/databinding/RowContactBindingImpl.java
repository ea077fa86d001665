/*
 * Binds one contact model to a list row: the number, name, first letter, app-installed marker,
 * favourite star and the front/back panels swap for the selected state. setContactModel registers
 * the model for change events and marks it dirty. Property events from onChangeContactModel set
 * bits in mDirtyFlags, and executeBindings later reads those bits to decide which groups of views
 * to refresh. Bit 0x1 is the whole model, 0x2 the selected state, 0x4 the favourite state and 0x8
 * a full invalidation. All of this state is read and written under the binding's own lock.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public class RowContactBindingImpl extends RowContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression still need a fixed place in the bindings
        // array; frameLayout goes to slot 8 and imgUser to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.imgUser, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    public RowContactBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array. The size must be
        // one more than the highest index used, which is 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowContactBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; only the contact model is watched, in
        // registration slot 0. The array entries are passed in the order the superclass
        // constructor expects, so a wrong index would cast the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.example.user.customwidgets.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find the bound views, so
        // those tags are not read again as binding markers.
        this.imgIsFav.setTag(null);
        this.layoutBack.setTag(null);
        this.layoutFront.setTag(null);
        this.linMain.setTag(null);
        // Slot 3, the app-installed marker image, is bound but has no public field in the
        // superclass, so it is kept here.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtContact.setTag(null);
        this.txtContactName.setTag(null);
        this.txtFirstLetter.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get values even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask that executeBindings checks (0x9, 0xb and 0xd), so
                // one invalidation refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bits set by property events.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 270 is the only variable id this binding accepts. Other ids return false, so the caller
        // knows that the variable does not belong to this layout.
        if (270 == variableId) {
            setContactModel((com.talbevel.organichomes.viewmodel.contact.ContactModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactModel(@Nullable com.talbevel.organichomes.viewmodel.contact.ContactModel ContactModel) {
        // Registering in slot 0 moves the change listener from the old model to the new one, so
        // later property events arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ContactModel);
        this.mContactModel = ContactModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so replacing the model rebinds all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot is ignored and reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeContactModel((com.talbevel.organichomes.viewmodel.contact.ContactModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactModel(com.talbevel.organichomes.viewmodel.contact.ContactModel ContactModel, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1. 220 sets only 0x2, which only the
        // 0xb block reads, and 193 sets only 0x4, which only the 0xd block reads. For example,
        // event 193 gives dirtyFlags 0x4: 0x4 & 0x9 is 0, 0x4 & 0xb is 0 and 0x4 & 0xd is 0x4, so
        // only the star icon is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.organichomes.viewmodel.contact.ContactModel contactModel = mContactModel;
        android.graphics.drawable.Drawable drawableImgIsFavIsFavouriteContactModelImgIsFavEmptyContactModelImgIsFavFilledContactModelIsFavourite = null;
        int contactModelNameLength = 0;
        java.lang.String contactModelFirstLater = null;
        boolean contactModelIsAppInstalled = false;
        int viewsContactModelIsSelectedViewGONEViewVISIBLE = 0;
        int contactModelContactNoLength = 0;
        boolean contactModelIsSelected = false;
        java.lang.String contactModelContactNo = null;
        int contactModelIsAppInstalledVISIBLEINVISIBLE = 0;
        java.lang.String contactModelName = null;
        boolean javaLangStringContactModelContactNoContactModelContactNoNull = false;
        java.lang.String javaLangStringContactModelContactNoContactModelContactNoNullContactModelContactNoEmpty = null;
        int viewsContactModelIsSelectedViewVISIBLEViewGONE = 0;
        boolean contactModelContactNoLengthInt0 = false;
        boolean contactModelNameIsEmpty = false;
        int contactModelContactNoLengthInt0ViewVISIBLEViewGONE = 0;
        int contactModelNameIsEmptyViewGONEViewVISIBLE = 0;
        boolean contactModelIsFavourite = false;

        // Mask 0x9 covers a model swap or a full invalidation, which are the only times the name,
        // number, first letter and installed flag are read again.
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null model every value keeps its default. The number becomes "" and
            // txtContact becomes GONE. txtContactName stays VISIBLE with null text, because the
            // empty-name test needs a non-null name.
            if (contactModel != null) {
                // read contactModel.firstLater
                contactModelFirstLater = contactModel.getFirstLater();
                // read contactModel.name
                contactModelName = contactModel.getName();
                // read contactModel.contactNo
                contactModelContactNo = contactModel.getContactNo();
                // read contactModel.isAppInstalled
                contactModelIsAppInstalled = contactModel.isAppInstalled();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(contactModelIsAppInstalled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read contactModel.isAppInstalled ? View.VISIBLE : View.INVISIBLE
                contactModelIsAppInstalledVISIBLEINVISIBLE = ((contactModelIsAppInstalled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read (contactModel.contactNo) != (null)
                javaLangStringContactModelContactNoContactModelContactNoNull = (contactModelContactNo) != (null);
            if ((dirtyFlags & 0x9L) != 0) {
                if(javaLangStringContactModelContactNoContactModelContactNoNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read contactModel.name.length()
                contactModelNameLength = ((contactModelName) != (null)) ? contactModelName.length() : 0;
                // read contactModel.contactNo.length()
                contactModelContactNoLength = ((contactModelContactNo) != (null)) ? contactModelContactNo.length() : 0;
                // read (contactModel.name) != (null) && contactModel.name.length() == 0
                contactModelNameIsEmpty = ((contactModelName) != (null)) && (contactModelNameLength == 0);
                // read (contactModel.contactNo) != (null) && contactModel.contactNo.length() > 0
                contactModelContactNoLengthInt0 = javaLangStringContactModelContactNoContactModelContactNoNull && (contactModelContactNoLength > 0);
            if ((dirtyFlags & 0x9L) != 0) {
                if(contactModelNameIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(contactModelContactNoLengthInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read contactModel.name is empty ? View.GONE : View.VISIBLE
                contactModelNameIsEmptyViewGONEViewVISIBLE = ((contactModelNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read contactModel.contactNo.length() > 0 ? View.VISIBLE : View.GONE
                contactModelContactNoLengthInt0ViewVISIBLEViewGONE = ((contactModelContactNoLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (contactModel.contactNo) != (null) ? contactModel.contactNo : ""
                javaLangStringContactModelContactNoContactModelContactNoNullContactModelContactNoEmpty = ((javaLangStringContactModelContactNoContactModelContactNoNull) ? (contactModelContactNo) : (""));
        }

        // Mask 0xd adds bit 0x4, so a favourite-only event refreshes the star without touching the
        // text views.
        if ((dirtyFlags & 0xdL) != 0) {

                if (contactModel != null) {
                    // read contactModel.isFavourite
                    contactModelIsFavourite = contactModel.isFavourite();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if(contactModelIsFavourite) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read contactModel.isFavourite ? @drawable/start_filled : @drawable/star_empty
                drawableImgIsFavIsFavouriteContactModelImgIsFavEmptyContactModelImgIsFavFilledContactModelIsFavourite = ((contactModelIsFavourite) ? (getDrawableFromResource(imgIsFav, R.drawable.start_filled)) : (getDrawableFromResource(imgIsFav, R.drawable.star_empty)));
        }
        // Mask 0xb adds bit 0x2, so a selection-only event swaps the panels and nothing else.
        if ((dirtyFlags & 0xbL) != 0) {

                if (contactModel != null) {
                    // read contactModel.selected
                    contactModelIsSelected = contactModel.isSelected();
                }
            if ((dirtyFlags & 0xbL) != 0) {
                if(contactModelIsSelected) {
                        dirtyFlags |= 0x800L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x4000L;
                }
            }

                // read contactModel.isSelected ? View.GONE : View.VISIBLE
                viewsContactModelIsSelectedViewGONEViewVISIBLE = ((contactModelIsSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read contactModel.isSelected ? View.VISIBLE : View.GONE
                viewsContactModelIsSelectedViewVISIBLEViewGONE = ((contactModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The views are set only after all values are computed, and only for the groups whose bits
        // are set.
        if ((dirtyFlags & 0x9L) != 0) {

            // INVISIBLE rather than GONE, so the marker keeps its space in the layout when the app
            // is not installed.
            this.mboundView3.setVisibility(contactModelIsAppInstalledVISIBLEINVISIBLE);
            // Example: a number of "12345" has length 5, which is above 0, so the text is shown
            // and visible. A null number gives "" and GONE.
            TextViewBindingAdapter.setText(this.txtContact, javaLangStringContactModelContactNoContactModelContactNoNullContactModelContactNoEmpty);
            this.txtContact.setVisibility(contactModelContactNoLengthInt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.txtContactName, contactModelName);
            // Only a non-null name of length 0 hides the name. A null name leaves the view
            // visible.
            this.txtContactName.setVisibility(contactModelNameIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtFirstLetter, contactModelFirstLater);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The two panels always take opposite states: when selected, layoutBack is VISIBLE and
            // layoutFront is GONE, and the reverse when not.
            this.layoutBack.setVisibility(viewsContactModelIsSelectedViewVISIBLEViewGONE);
            this.layoutFront.setVisibility(viewsContactModelIsSelectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgIsFav, drawableImgIsFavIsFavouriteContactModelImgIsFavEmptyContactModelImgIsFavFilledContactModelIsFavourite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
