/*
 * Pushes an AddressModel's address, type label and primary flag into a card row. setAddressModel
 * and change callbacks from the model each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and, through separate masks, updates
 * only the views whose input changed. A null model leaves both texts null and shows the inactive
 * primary drawable.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import com.talbevel.organichomes.R;

public class AddressRowBindingImpl extends AddressRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; the card and the edit and delete texts are found by id in slots
        // 4, 5 and 6 and receive no model data here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.txtEdit, 5);
        sViewsWithIds.put(R.id.txtDelete, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;

    public AddressRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 0 is the root layout, 1 the type label text, 2 the primary image and 3 the
        // address text; the 1 is the single observed local field, the model.
        super(bindingComponent, root, 1
            , (CardView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        this.customTextView2.setTag(null);
        this.imgPrimary.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial mDirtyFlags with 0x8, so the first pass fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only variable id 184 is handled; other ids return false and change nothing.
        if (184 == variableId) {
            setAddressModel((com.talbevel.organichomes.viewmodel.address.AddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressModel(@Nullable com.talbevel.organichomes.viewmodel.address.AddressModel AddressModel) {
        // Slot 0 is the only observed slot, matching the lone case in onFieldChange.
        updateRegistration(0, AddressModel);
        this.mAddressModel = AddressModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressModel((com.talbevel.organichomes.viewmodel.address.AddressModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressModel(com.talbevel.organichomes.viewmodel.address.AddressModel AddressModel, int fieldId) {
        // Field id 0 counts as a whole-model change (0x1); 187 sets 0x2 and 172 sets 0x4; other
        // ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any change that arrives during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.organichomes.viewmodel.address.AddressModel addressModel = mAddressModel;
        java.lang.String addressModelAddressTypeLabel = null;
        java.lang.String addressModelAddress = null;
        android.graphics.drawable.Drawable imgPrimaryAndroidImgPrimaryDrawableRightActiveImgPrimaryAndroidImgPrimaryDrawableRightInactive = null;
        boolean addressModelIsPrimary = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb combines model replaced (0x1), field 187 (0x2) and full refresh (0x8); only
                // these refresh the type label.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (addressModel != null) {
                            // read addressModel.addressTypeLabel
                            addressModelAddressTypeLabel = addressModel.getAddressTypeLabel();
                        }
                }
                // 0xd combines 0x1, 0x4 and 0x8. Example: a 172 callback alone gives flags 0x4, so
                // only the primary image is redone and both texts are skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (addressModel != null) {
                            // read addressModel.isPrimary
                            addressModelIsPrimary = addressModel.isPrimary();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(addressModelIsPrimary) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read addressModel.isPrimary ? @drawable/right_active : @drawable/right_inactive
                        imgPrimaryAndroidImgPrimaryDrawableRightActiveImgPrimaryAndroidImgPrimaryDrawableRightInactive = ((addressModelIsPrimary) ? (getDrawableFromResource(imgPrimary, R.drawable.right_active)) : (getDrawableFromResource(imgPrimary, R.drawable.right_inactive)));
                }
                // 0x9 has no field-specific bit, so the address text is refreshed only when the
                // model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (addressModel != null) {
                            // read addressModel.address
                            addressModelAddress = addressModel.getAddress();
                        }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.customTextView2, addressModelAddress);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // isPrimary true shows right_active; false, or a null model, shows right_inactive.
            ImageViewBindingAdapter.setImageDrawable(this.imgPrimary, imgPrimaryAndroidImgPrimaryDrawableRightActiveImgPrimaryAndroidImgPrimaryDrawableRightInactive);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, addressModelAddressTypeLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
