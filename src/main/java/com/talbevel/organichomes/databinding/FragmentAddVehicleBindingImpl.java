/*
 * Connects a Vehicle model to the add-vehicle form in both directions. Vehicle properties are
 * pushed into text fields, an image and two containers, and edits to the name, description and
 * button text are written back into the Vehicle. Changes are tracked as bits in mDirtyFlags:
 * setVehicle, invalidateAll and onFieldChange set bits under a lock and request a rebind, and
 * executeBindings takes and clears the mask. It then reads only the properties whose bits are set
 * and updates only the views that depend on them. The included toolbar binding is kept in step by
 * forwarding invalidation, the lifecycle owner, pending checks and execution to it.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public class FragmentAddVehicleBindingImpl extends FragmentAddVehicleBinding {

    /**
     * Declares one include: toolbar_layout sits inside the view at binding index 1, and its
     * binding is stored at index 10 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indexes 11 to 28 for views this class only references. The indexes
     * below 10 belong to views with bindings, whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 slots, one for each index from 0 to 28 used in the include and id tables and in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {10},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etNameCard, 11);
        sViewsWithIds.put(R.id.etDescCard, 12);
        sViewsWithIds.put(R.id.etRentTypeCard, 13);
        sViewsWithIds.put(R.id.etRentCard, 14);
        sViewsWithIds.put(R.id.etRent, 15);
        sViewsWithIds.put(R.id.etVehicleCountCard, 16);
        sViewsWithIds.put(R.id.etVehicleCount, 17);
        sViewsWithIds.put(R.id.etCapacityCard, 18);
        sViewsWithIds.put(R.id.etCapacity, 19);
        sViewsWithIds.put(R.id.etLocationsCard, 20);
        sViewsWithIds.put(R.id.linImgAddLocations, 21);
        sViewsWithIds.put(R.id.imgAddLocations, 22);
        sViewsWithIds.put(R.id.recyclerViewLocations, 23);
        sViewsWithIds.put(R.id.etAttachmentsCard, 24);
        sViewsWithIds.put(R.id.linImgAddAttachment, 25);
        sViewsWithIds.put(R.id.imgAddAttachment, 26);
        sViewsWithIds.put(R.id.recyclerViewAttachment, 27);
        sViewsWithIds.put(R.id.relativeDone, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Status label at index 5, which shows vehicle.isActiveLabel.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    /**
     * Container at index 7, whose visibility is driven by the size of the locations list and by
     * apiCallActive.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Container at index 8, driven in the same way by the size of the attachments list and by
     * apiCallActive.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDescandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever etDesc's text changes, including when executeBindings sets a different
        // value. It reads the current text and passes it to setDescription only if a vehicle is
        // set; with no vehicle, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vehicle.description
            //         is vehicle.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etDesc);
            // localize variables for thread safety
            // vehicle
            com.talbevel.organichomes.viewmodel.transport.Vehicle vehicle = mVehicle;
            // vehicle != null
            boolean vehicleJavaLangObjectNull = false;

            vehicleJavaLangObjectNull = (vehicle) != (null);
            if (vehicleJavaLangObjectNull) {

                vehicle.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as for etDesc, from etName into vehicle.setName.
        @Override
        public void onChange() {
            // Inverse of vehicle.name
            //         is vehicle.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vehicle
            com.talbevel.organichomes.viewmodel.transport.Vehicle vehicle = mVehicle;
            // vehicle != null
            boolean vehicleJavaLangObjectNull = false;

            vehicleJavaLangObjectNull = (vehicle) != (null);
            if (vehicleJavaLangObjectNull) {

                vehicle.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener txtBtnandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back from txtBtn into vehicle.setBtnText. Because txtBtn's text is also set
        // from btnText, a new value pushed from the model comes straight back through this
        // listener.
        @Override
        public void onChange() {
            // Inverse of vehicle.btnText
            //         is vehicle.setBtnText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(txtBtn);
            // localize variables for thread safety
            // vehicle
            com.talbevel.organichomes.viewmodel.transport.Vehicle vehicle = mVehicle;
            // vehicle != null
            boolean vehicleJavaLangObjectNull = false;

            vehicleJavaLangObjectNull = (vehicle) != (null);
            if (vehicleJavaLangObjectNull) {

                vehicle.setBtnText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentAddVehicleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 29 views in one pass over the inflated tree using the include and id
        // tables, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAddVehicleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed slots to the base class and casts each array entry to the type of the
        // matching base field. The indexes must match the layout's tag numbering and
        // sViewsWithIds; for example, etName is index 2 and etRent is index 15.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.CardView) bindings[24]
            , (com.example.user.customwidgets.CustomEditText) bindings[19]
            , (android.support.v7.widget.CardView) bindings[18]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (android.support.v7.widget.CardView) bindings[12]
            , (android.support.v7.widget.CardView) bindings[20]
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (android.support.v7.widget.CardView) bindings[11]
            , (com.example.user.customwidgets.CustomEditText) bindings[15]
            , (android.support.v7.widget.CardView) bindings[14]
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (android.support.v7.widget.CardView) bindings[13]
            , (com.example.user.customwidgets.CustomEditText) bindings[17]
            , (android.support.v7.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (com.talbevel.organichomes.databinding.ToolbarLayoutBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.example.user.customwidgets.CustomTextView) bindings[9]
            );
        // Clears the tags of views found by binding tag once they are held in fields; setRootTag
        // then tags the root with this binding so it can be looked up from the view.
        this.etDesc.setTag(null);
        this.etName.setTag(null);
        this.etRentType.setTag(null);
        this.imgPrimary.setTag(null);
        this.linmain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.txtBtn.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets every view and installs the
        // text watchers.
        invalidateAll();
    }

    /**
     * Replaces the mask with just the invalidate-all bit 0x200. Every dependency mask tested in
     * executeBindings includes 0x200, so this one bit makes each block run. The toolbar is
     * invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        included.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the toolbar still has work; the toolbar is
     * checked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 78, the vehicle, is accepted. Any other id returns false, which tells the
     * caller this layout has no such variable, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vehicle
        if (78 == variableId) {
            setVehicle((com.talbevel.organichomes.viewmodel.transport.Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters. updateRegistration moves the change listener from the old vehicle to the
     * new one in slot 1, then the field is stored and bit 0x2 marks the whole vehicle dirty.
     * Observers of property 78 are then notified and a rebind is scheduled. Passing the same
     * vehicle again still forces a full re-read.
     */
    public void setVehicle(@Nullable com.talbevel.organichomes.viewmodel.transport.Vehicle Vehicle) {
        updateRegistration(1, Vehicle);
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Hands the owner to the toolbar binding as well, so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in slot 0 or 1 reports a change; returning true means a dirty
     * bit was set and a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.organichomes.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVehicle((com.talbevel.organichomes.viewmodel.transport.Vehicle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.organichomes.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Only a change report with field id 0 from the toolbar sets bit 0x1; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns a property id reported by the vehicle into its dirty bit, following the flag mapping
     * below. Id 0 marks the whole vehicle (0x2); 100 maps to name (0x4) and 110 to description
     * (0x8). 23 maps to isActive (0x10), 237 to apiCallActive (0x20), 144 to listVehicleLocations
     * (0x40), 71 to listAttachmentItems (0x80) and 257 to btnText (0x100). Unknown ids return
     * false and cause no rebind.
     */
    private boolean onChangeVehicle(com.talbevel.organichomes.viewmodel.transport.Vehicle Vehicle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vehicle.description
        java.lang.String vehicleDescription = null;
        // vehicle.name
        java.lang.String vehicleName = null;
        // vehicle != null
        boolean vehicleJavaLangObjectNull = false;
        // vehicle.btnText
        java.lang.String vehicleBtnText = null;
        // vehicle.listVehicleLocations.size()
        int vehicleListVehicleLocationsSize = 0;
        // vehicle.rentTypeLabel
        java.lang.String vehicleRentTypeLabel = null;
        // vehicle.listVehicleLocations
        java.util.ArrayList<com.talbevel.organichomes.viewmodel.PopUpListModel> vehicleListVehicleLocations = null;
        // vehicle
        com.talbevel.organichomes.viewmodel.transport.Vehicle vehicle = mVehicle;
        // vehicle.isActive ? @drawable/right_active : @drawable/right_inactive
        android.graphics.drawable.Drawable vehicleIsActiveAndroidDrawableRightActiveAndroidDrawableRightInactive = null;
        // vehicle.isActive ? @drawable/right_active : @drawable/right_inactive
        int vehicleIsActiveAndroidDrawableRightActiveAndroidDrawableRightInactive1 = 0;
        // vehicle.listAttachmentItems.size()
        int vehicleListAttachmentItemsSize = 0;
        // vehicle.listAttachmentItems
        java.util.ArrayList<com.talbevel.organichomes.model.DocumentDetail> vehicleListAttachmentItems = null;
        // vehicle.apiCallActive
        boolean vehicleApiCallActive = false;
        // vehicle.isActiveLabel
        java.lang.String vehicleIsActiveLabel = null;
        // vehicle.isActive
        boolean vehicleIsActive = false;

        // 0x3fe covers bits 1 to 9, which are every vehicle bit plus invalidate-all, so a pass
        // with only the toolbar bit 0x1 skips every read. When vehicle is null the locals keep
        // their defaults (null, 0, false), so the views get null text, size 0 and the inactive
        // image.
        if ((dirtyFlags & 0x3feL) != 0) {


            // Each mask ORs the vehicle bit 0x2 and 0x200 with the property's own bit, so a
            // property is re-read when it changes, when the vehicle is replaced, or on full
            // invalidation. 0x202 has no own bit, so rentTypeLabel and isActiveLabel are refreshed
            // only in those two cases.
            if (((dirtyFlags & 0x202L) != 0)) {

                    // read vehicle != null
                    vehicleJavaLangObjectNull = (vehicle) != (null);
                if (vehicleJavaLangObjectNull) {
                    // read vehicle.rentTypeLabel
                    vehicleRentTypeLabel = vehicle.getRentTypeLabel();
                    // read vehicle.isActiveLabel
                    vehicleIsActiveLabel = vehicle.isActiveLabel();
                }
            }
            if (((dirtyFlags & 0x206L) != 0)) {

                    // read vehicle != null
                    vehicleJavaLangObjectNull = (vehicle) != (null);
                if (vehicleJavaLangObjectNull) {
                    // read vehicle.name
                    vehicleName = vehicle.getName();
                }
            }
            // 0x2e2 is 0x200|0x80|0x40|0x20|0x2. apiCallActive is read when it changes and also
            // when either list changes, because both visibility updates below need its value.
            if (((dirtyFlags & 0x2e2L) != 0)) {

                    // read vehicle != null
                    vehicleJavaLangObjectNull = (vehicle) != (null);
                if (vehicleJavaLangObjectNull) {
                    // read vehicle.apiCallActive
                    vehicleApiCallActive = vehicle.isApiCallActive();
                }
            }
            if (((dirtyFlags & 0x302L) != 0)) {

                    // read vehicle != null
                    vehicleJavaLangObjectNull = (vehicle) != (null);
                if (vehicleJavaLangObjectNull) {
                    // read vehicle.btnText
                    vehicleBtnText = vehicle.getBtnText();
                }
            }
            if (((dirtyFlags & 0x20aL) != 0)) {

                    // read vehicle != null
                    vehicleJavaLangObjectNull = (vehicle) != (null);
                if (vehicleJavaLangObjectNull) {
                    // read vehicle.description
                    vehicleDescription = vehicle.getDescription();
                }
            }
            // Example: a change reported for isActive sets 0x10, so 0x212 matches and isActive is
            // read. imgPrimary then gets right_active when it is true and right_inactive
            // otherwise; with no vehicle the value stays false and the image is right_inactive.
            if (((dirtyFlags & 0x212L) != 0)) {
                if (vehicle != null) {
                    // read vehicle.isActive
                    vehicleIsActive = vehicle.isActive();
                }
                if((dirtyFlags & 0x212L) != 0) {
                    if(vehicleIsActive) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vehicle.isActive ? @drawable/right_active : @drawable/right_inactive
                    vehicleIsActiveAndroidDrawableRightActiveAndroidDrawableRightInactive1 = ((vehicleIsActive) ? (R.drawable.right_active) : (R.drawable.right_inactive));

                    // read vehicle.isActive ? @drawable/right_active : @drawable/right_inactive
                    vehicleIsActiveAndroidDrawableRightActiveAndroidDrawableRightInactive = getDrawableFromResource(imgPrimary, vehicleIsActiveAndroidDrawableRightActiveAndroidDrawableRightInactive1);
            }
            // A null list from the vehicle leaves the size at 0 instead of failing; the
            // attachments block below handles a null list the same way.
            if (((dirtyFlags & 0x262L) != 0)) {

                    // read vehicle != null
                    vehicleJavaLangObjectNull = (vehicle) != (null);
                if (vehicleJavaLangObjectNull) {
                    // read vehicle.listVehicleLocations
                    vehicleListVehicleLocations = vehicle.getListVehicleLocations();
                }


                if (vehicleListVehicleLocations != null) {
                    // read vehicle.listVehicleLocations.size()
                    vehicleListVehicleLocationsSize = vehicleListVehicleLocations.size();
                }
            }
            if (((dirtyFlags & 0x2a2L) != 0)) {

                    // read vehicle != null
                    vehicleJavaLangObjectNull = (vehicle) != (null);
                if (vehicleJavaLangObjectNull) {
                    // read vehicle.listAttachmentItems
                    vehicleListAttachmentItems = vehicle.getListAttachmentItems();
                }


                if (vehicleListAttachmentItems != null) {
                    // read vehicle.listAttachmentItems.size()
                    vehicleListAttachmentItemsSize = vehicleListAttachmentItems.size();
                }
            }
        }
        // Views are written under the same masks as the reads above, so a view is only touched
        // when a value it shows may have changed.
        if ((dirtyFlags & 0x20aL) != 0) {

            TextViewBindingAdapter.setText(this.etDesc, vehicleDescription);
        }
        // Text watchers are installed only on passes that carry 0x200 (the first pass or after
        // invalidateAll), not on ordinary property updates.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etDesc, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDescandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtBtn, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtBtnandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            TextViewBindingAdapter.setText(this.etName, vehicleName);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            TextViewBindingAdapter.setText(this.etRentType, vehicleRentTypeLabel);
            TextViewBindingAdapter.setText(this.mboundView5, vehicleIsActiveLabel);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPrimary, vehicleIsActiveAndroidDrawableRightActiveAndroidDrawableRightInactive);
        }
        // Example: when only apiCallActive changes (0x20), both 0x262 and 0x2a2 match, so both
        // containers are re-evaluated with their current list sizes.
        if ((dirtyFlags & 0x262L) != 0) {

            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView7, vehicleListVehicleLocationsSize, false, vehicleApiCallActive);
        }
        if ((dirtyFlags & 0x2a2L) != 0) {

            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView8, vehicleListAttachmentItemsSize, false, vehicleApiCallActive);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.txtBtn, vehicleBtnText);
        }
        // Runs the toolbar binding's pending bindings last, within the same pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): vehicle
        flag 2 (0x4L): vehicle.name
        flag 3 (0x8L): vehicle.description
        flag 4 (0x10L): vehicle.isActive
        flag 5 (0x20L): vehicle.apiCallActive
        flag 6 (0x40L): vehicle.listVehicleLocations
        flag 7 (0x80L): vehicle.listAttachmentItems
        flag 8 (0x100L): vehicle.btnText
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): vehicle.isActive is false
        flag 11 (0x800L): vehicle.isActive is true
    flag mapping end*/
}
