/*
 * Binds one vehicle row layout to a Vehicle. It caches the row's views and listens to the vehicle
 * for property changes. It copies the vehicle's name, active state, image, rent label, count and
 * capacity into those views. Each change only sets bits in mDirtyFlags under a lock and calls
 * requestRebind. The later executeBindings pass takes and clears those bits and rewrites only the
 * views whose bits are set. setVehicle, onFieldChange and invalidateAll all mark bits, and none of
 * them touch views directly.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.transport.Vehicle;

public class TransportVehicleRowBindingImpl extends TransportVehicleRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Views that have an id but get no value in executeBindings take slots 7 to 12 of the
        // bindings array, where the private constructor picks them up for the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.linDesc, 8);
        sViewsWithIds.put(R.id.txtDesc, 9);
        sViewsWithIds.put(R.id.linEdit, 10);
        sViewsWithIds.put(R.id.txtEdit, 11);
        sViewsWithIds.put(R.id.txtDelete, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;

    public TransportVehicleRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 13-slot array, indices 0 to 12, which
        // the private constructor then casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TransportVehicleRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which setVehicle registers
        // the vehicle into and onFieldChange matches.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.example.user.customwidgets.CustomTextView) bindings[12]
            , (com.example.user.customwidgets.CustomTextView) bindings[9]
            , (com.example.user.customwidgets.CustomTextView) bindings[11]
            );
        // Clearing each tag after mapping stops the binding tags from staying on the views once
        // they have been located.
        this.imgPrimary.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last replaces the all-ones initial flags with 0x20, so the first
        // executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x21, 0x23, 0x25, 0x29,
                // 0x31), so setting only this bit refreshes all six bound views.
                mDirtyFlags = 0x20L;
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
        // Only variable id 78 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (78 == variableId) {
            setVehicle((Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicle(@Nullable Vehicle Vehicle) {
        // Registering in slot 0 subscribes to the new vehicle's property changes and drops the
        // listener on the previous one, so onFieldChange only hears about the current vehicle.
        updateRegistration(0, Vehicle);
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners of the binding itself that its vehicle variable changed,
        // separate from rebinding the views.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVehicle((Vehicle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicle(Vehicle Vehicle, int fieldId) {
        // Field id 0 marks the whole vehicle (0x1), which every mask contains. The other ids each
        // set one bit from the flag mapping: 100 gives 0x2 for name, 23 gives 0x4 for isActive, 64
        // gives 0x8 for vehiclesCount and 198 gives 0x10 for capacityInTons. Any other id returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vehicleIsActive = false;
        android.graphics.drawable.Drawable vehicleIsActiveDrawable = null;
        com.talbevel.organichomes.viewmodel.transport.Vehicle vehicle = mVehicle;
        int vehicleVehiclesCount = 0;
        java.lang.String vehicleVehiclesCountInt0 = null;
        java.lang.String vehicleTransportImage = null;
        java.lang.String vehicleRentLabel = null;
        java.lang.String vehicleName = null;
        java.lang.String vehicleRentLabelString = null;
        int vehicleCapacityInTons = 0;
        java.lang.String vehicleCapacityInTonsInt0 = null;

        // Mask 0x3f covers bits 0 to 5, every bit that a vehicle change or invalidateAll can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x25 is the whole vehicle, isActive or invalidateAll. A null vehicle leaves
            // vehicleIsActive false, so the row shows right_inactive.
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (vehicle != null) {
                        // read vehicle.isActive
                        vehicleIsActive = vehicle.isActive();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(vehicleIsActive) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read vehicle.isActive ? @drawable/right_active : @drawable/right_inactive
                vehicleIsActiveDrawable = vehicleIsActive ? getDrawableFromResource(this.imgPrimary, R.drawable.right_active) : getDrawableFromResource(this.imgPrimary, R.drawable.right_inactive);
            }


            // Mask 0x29 reacts to vehiclesCount. A count of 3 becomes "3 " with a trailing space,
            // and a null vehicle gives "0 ".
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (vehicle != null) {
                        // read vehicle.getVehiclesCount()
                        vehicleVehiclesCount = vehicle.getVehiclesCount();
                    }


                    // read (vehicle.getVehiclesCount()) + (" ")
                vehicleVehiclesCountInt0 = (vehicleVehiclesCount) + (" ");
            }


            // No per-field bit covers the image or the rent label, so they are re-read only when
            // the whole vehicle or invalidateAll is flagged. With a null label, the concatenation
            // yields the text "null".
            if (((dirtyFlags & 0x21L) != 0)) {

                    if (vehicle != null) {
                        // read vehicle.getTransportImage()
                        vehicleTransportImage = vehicle.getTransportImage();
                        // read vehicle.getRentLabel()
                        vehicleRentLabel = vehicle.getRentLabel();
                    }
                    // read ("") + (vehicle.getRentLabel())
                    vehicleRentLabelString = ("") + (vehicleRentLabel);
            }
            // Mask 0x31 reacts to capacityInTons; a capacity of 5 becomes "5", and a null vehicle
            // gives "0".
            if (((dirtyFlags & 0x31L) != 0)) {

                if (vehicle != null) {
                        // read vehicle.getCapacityInTons()
                        vehicleCapacityInTons = vehicle.getCapacityInTons();
                    }

                // read ("") + (vehicle.getCapacityInTons())
                vehicleCapacityInTonsInt0 = ("") + (vehicleCapacityInTons);
            }
            // Mask 0x23 reacts to name changes; a null vehicle leaves vehicleName null for
            // setText.
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (vehicle != null) {
                        // read vehicle.getName()
                        vehicleName = vehicle.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            // The apply phase reuses the same masks as the read phase, so for example a fieldId 64
            // change (0x8) matches only 0x29 and rewrites just the count text.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPrimary, vehicleIsActiveDrawable);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vehicleName);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // loadImage gets the shadow_black drawable for both of its drawable parameters, plus
            // false, along with the vehicle's image string.
            com.talbevel.organichomes.util.CustomBindingAdapter.loadImage(this.mboundView3, vehicleTransportImage, getDrawableFromResource(this.mboundView3, R.drawable.shadow_black), getDrawableFromResource(this.mboundView3, R.drawable.shadow_black), false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vehicleRentLabelString);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vehicleVehiclesCountInt0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vehicleCapacityInTonsInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): vehicle.name
        flag 2 (0x4L): vehicle.isActive
        flag 3 (0x8L): vehicle.vehiclesCount
        flag 4 (0x10L): vehicle.capacityInTons
        flag 5 (0x20L): null
        flag 6 (0x40L): vehicle.isActive ? @drawable/right_active : @drawable/right_inactive
        flag 7 (0x80L): vehicle.isActive ? @drawable/right_active : @drawable/right_inactive
    flag mapping end*/
}
