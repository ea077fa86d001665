/*
 * Binds one Vehicle to the transport header row: the name in two text views, plus rent, capacity,
 * description, address type, user address, phone, e-mail and a rating bar. setVehicle registers
 * the vehicle as observed local field 0 and marks it dirty. Property changes from the vehicle
 * arrive in onChangeVehicle, which maps each known property id to one bit of mDirtyFlags.
 * executeBindings consumes those bits under the object lock and, mask by mask, calls only the
 * getters and writes only the views that are affected. As a result, a single property change
 * touches one or two views, while a new vehicle or a full invalidation refreshes all of them.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.transport.Vehicle;

public class TransportHeaderRowBindingImpl extends TransportHeaderRowBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imagePager, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.mapView, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        // These five views are looked up by id into slots 11 to 15; no expression writes to them,
        // and they are exposed only through the superclass fields.
        sViewsWithIds.put(R.id.btnCall, 15);
    }
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView10;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView9;

    public TransportHeaderRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 10 for the views the layout binds, 11 to 15 for the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TransportHeaderRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each superclass field takes its view from a fixed slot; for example btnCall comes from
        // 15, cardView from 0 (the root), txtCall from 2 and txtEmail from 8.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.gms.maps.MapView) bindings[13]
            , (android.widget.RatingBar) bindings[7]
            , (android.support.design.widget.TabLayout) bindings[12]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            );
        this.cardView.setTag(null);
        this.customTextView3.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.example.user.customwidgets.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rating.setTag(null);
        this.txtCall.setTag(null);
        this.txtEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh flag. It lies inside every mask executeBindings tests
                // (0x11, 0x13, 0x15 and 0x19), so every view is rewritten on the next pass.
                mDirtyFlags = 0x10L;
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
        // 78: BR id of vehicle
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
        // The vehicle is registered before it is stored, so its change notifications reach
        // onChangeVehicle.
        updateRegistration(0, Vehicle);
        this.mVehicle = Vehicle;
        synchronized(this) {
            // Flag 0 also lies inside all four masks, so setting any vehicle, including null,
            // rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVehicle((com.talbevel.organichomes.viewmodel.transport.Vehicle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicle(com.talbevel.organichomes.viewmodel.transport.Vehicle Vehicle, int fieldId) {
        // fieldId 0 means the whole object changed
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
        else if (fieldId == 198) {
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
        // No property id sets a bit in the 0x11 mask beyond flag 0. The rent, address type, user
        // address, phone, e-mail and rating views therefore change only on setVehicle, a
        // whole-object change or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleAddressTypeLabelJavaLangObjectNull = null;
        java.lang.String name = null;
        // These are the values written when the vehicle is null: a rating of 0, a capacity of 0
        // and null strings.
        float vehicleRating = 0.0f;
        java.lang.String vehicleUserEmails = null;
        java.lang.String vehicleUserMobiles = null;
        java.lang.String vehicleCapacityInTonsJavaLangObjectNull = null;
        com.talbevel.organichomes.viewmodel.transport.Vehicle vehicle = mVehicle;
        java.lang.String vehicleAddressTypeLabel = null;
        java.lang.String vehicleDescription = null;
        java.lang.String vehicleRentLabel = null;
        java.lang.String vehicleUserAddress = null;
        int vehicleCapacityInTons = 0;
        java.lang.String vehicleRentLabelJavaLangObjectNull = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {


                    if (vehicle != null) {
                        // read vehicle.addressTypeLabel
                        vehicleAddressTypeLabel = vehicle.getAddressTypeLabel();
                        // read vehicle.rentLabel
                        vehicleRentLabel = vehicle.getRentLabel();
                        // read vehicle.userEmails
                        vehicleUserEmails = vehicle.getUserEmails();
                        // read vehicle.userMobiles
                        vehicleUserMobiles = vehicle.getUserMobiles();
                        // read vehicle.userAddress
                        vehicleUserAddress = vehicle.getUserAddress();
                        // read vehicle.rating
                        vehicleRating = vehicle.getRating();
                    }


                    // read %s + vehicle.addressTypeLabel
                    vehicleAddressTypeLabelJavaLangObjectNull = ("" + vehicleAddressTypeLabel);


                    // read %s + vehicle.rentLabel
                    vehicleRentLabelJavaLangObjectNull = ("" + vehicleRentLabel);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vehicle != null) {
                        // read vehicle.description
                        vehicleDescription = vehicle.getDescription();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (vehicle != null) {
                        // read vehicle.capacityInTons
                        vehicleCapacityInTons = vehicle.getCapacityInTons();
                    }


                    // read %s + vehicle.capacityInTons
                    vehicleCapacityInTonsJavaLangObjectNull = ("" + vehicleCapacityInTons);
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    if (vehicle != null) {
                        // read vehicle.name
                        name = vehicle.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The same name value is written to both customTextView3 and mboundView1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView3, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vehicleUserAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vehicleRentLabelJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vehicleAddressTypeLabelJavaLangObjectNull);
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, vehicleRating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCall, vehicleUserMobiles);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, vehicleUserEmails);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // For example, field id 198 leaves the flags at 0x4: 0x4 & 0x15 is 4, so capacity is
            // rewritten, while 0x4 masked with 0x11, 0x13 or 0x19 is 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vehicleCapacityInTonsJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vehicleDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicle
        flag 1 (0x2L): vehicle.name
        flag 2 (0x4L): vehicle.capacityInTons
        flag 3 (0x8L): vehicle.description
        flag 4 (0x10L): null
    flag mapping end*/
}
