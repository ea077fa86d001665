/*
 * Shows a TransportModel in the transport row and refreshes it when the model reports changes.
 * Setters and model callbacks set bits in mDirtyFlags, then request a rebind: 0x1 for a new model,
 * 0x2 and 0x4 for property ids 148 and 181, and 0x8 for a full refresh. executeBindings takes the
 * bits and uses masks 0x9, 0xb and 0xd to rewrite, respectively, the name, image, vehicle type and
 * distance; the rent text; or the capacity text. Flag reads and writes happen under the object's
 * lock.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import com.talbevel.organichomes.R;

public class TransportRowBindingImpl extends TransportRowBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no view is placed by resource id; mapBindings fills all seven slots from the
     * layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1;

    public TransportRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TransportRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched object, the model as local field 0; slot 0 is the CardView root and slot 2
        // the exposed text view, while the other slots feed the private views.
        super(bindingComponent, root, 1
                // views
                , (CardView) bindings[0], (com.example.user.customwidgets.CustomTextView) bindings[2]);
        this.cardView.setTag(null);
        this.customTextView3.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches all three masks, so a full pass writes all six bound views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 206; other ids return false, and the value is cast without a
        // type check.
        if (206 == variableId) {
            setTransportModel((com.talbevel.organichomes.viewmodel.transport.TransportModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTransportModel(@Nullable com.talbevel.organichomes.viewmodel.transport.TransportModel TransportModel) {
        // Switches the listener to the new model, null included, before storing it.
        updateRegistration(0, TransportModel);
        this.mTransportModel = TransportModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTransportModel((com.talbevel.organichomes.viewmodel.transport.TransportModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTransportModel(com.talbevel.organichomes.viewmodel.transport.TransportModel TransportModel, int fieldId) {
        // fieldId 0 refreshes everything like a new model; 148 sets 0x2, seen only by mask 0xb
        // (rent), and 181 sets 0x4, seen only by mask 0xd (capacity).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 148) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 181) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during the writes below start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transportModelVehicleType = null;
        java.lang.String transportModelDistanceFormatted = null;
        java.lang.String transportModelTransportImage = null;
        java.lang.String transportModelName = null;
        java.lang.String transportModelNameAed = null;
        // Primitive defaults: with a null model, rent shows "0" and capacity shows "0.0" rather
        // than empty text.
        int transportModelRent = 0;
        com.talbevel.organichomes.viewmodel.transport.TransportModel transportModel = mTransportModel;
        java.lang.String transportModelCapacityAed = null;
        double transportModelCapacity = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (transportModel != null) {
                        // read transportModel.rent
                        transportModelRent = transportModel.getRent();
                    }


                    // read "" + transportModel.rent
                    transportModelNameAed = ("" + transportModelRent);
            }

            if ((dirtyFlags & 0x9L) != 0) {

                    if (transportModel != null) {
                        // read transportModel.vehicleType
                        transportModelVehicleType = transportModel.getVehicleType();
                        // read transportModel.transportImage
                        transportModelTransportImage = transportModel.getTransportImage();
                        // read transportModel.distanceFormatted
                        transportModelDistanceFormatted = transportModel.getDistanceFormatted();
                        // read transportModel.name
                        transportModelName = transportModel.getName();
                    }
            }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (transportModel != null) {
                        // read transportModel.capacity
                        transportModelCapacity = transportModel.getCapacity();
                    }


                    // read "" + transportModel.capacity
                    transportModelCapacityAed = ("" + transportModelCapacity);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView3, transportModelName);
            // Passes the image string, the vehicle_big drawable as both drawable arguments, and
            // false to CustomBindingAdapter.loadImage for the row's ImageView.
            com.talbevel.organichomes.util.CustomBindingAdapter.loadImage(this.mboundView1, transportModelTransportImage, getDrawableFromResource(mboundView1, R.drawable.vehicle_big), getDrawableFromResource(mboundView1, R.drawable.vehicle_big), false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, transportModelVehicleType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, transportModelDistanceFormatted);
        }
        // Example: property 148 gives flags 0x2; 0x2 & 0xb is nonzero while 0x2 & 0x9 and 0x2 &
        // 0xd are zero, so only the rent view changes.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, transportModelNameAed);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Likewise, property 181 gives 0x4, which only 0xd matches, so just this capacity text
            // is rewritten.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, transportModelCapacityAed);
        }
    }
}
