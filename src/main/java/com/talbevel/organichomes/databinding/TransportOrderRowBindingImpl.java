/*
 * Fills the transport order row from a TransportOrderModel and keeps it current. Setting the
 * model, or a change the model reports, sets bits in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits and rewrites only the views they cover. Bit
 * 0x1 marks a new model, 0x2 and 0x4 mark property ids 129 and 19, and 0x8 marks a full refresh
 * from invalidateAll. Masks 0x9, 0xb and 0xd decide which views follow which bits, and each flag
 * access happens under the object's lock.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import com.talbevel.organichomes.R;

public class TransportOrderRowBindingImpl extends TransportOrderRowBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Tells mapBindings to store the view with id cardView at slot 10 of the bindings array,
        // the last of the 11 slots.
        sViewsWithIds.put(R.id.cardView, 10);
    }

    // views
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView7;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView8;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView9;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;

    public TransportOrderRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an 11-slot array, indexes 0 to 10, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TransportOrderRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the watched-object count because only the model is observed, as local field
        // 0; slots 10, 0, 1 and 4 become the public cardView, llMain, status and
        // txtDistanceBearing.
        super(bindingComponent, root, 1
                // views
                , (CardView) bindings[10], (android.widget.LinearLayout) bindings[0], (com.example.user.customwidgets.CustomTextView) bindings[1], (com.example.user.customwidgets.CustomTextView) bindings[4]);
        // Clears the tag that mapBindings used to find each bound view once its reference is held.
        this.llMain.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.status.setTag(null);
        this.txtDistanceBearing.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone matches every mask tested in executeBindings, so
            // all views are rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings, which clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is accepted, and the value is cast unchecked, so a wrong type throws
        // ClassCastException; any other id returns false so the caller knows it was ignored.
        if (81 == variableId) {
            setTransportOrderModel((com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTransportOrderModel(@Nullable com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderModel TransportOrderModel) {
        // Moves the change listener from the old model to this one under local field 0 before
        // storing it, so later property changes reach onFieldChange.
        updateRegistration(0, TransportOrderModel);
        this.mTransportOrderModel = TransportOrderModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 81 on this binding, then schedules executeBindings instead of
        // binding at once.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is registered, so any other id is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeTransportOrderModel((com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTransportOrderModel(com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderModel TransportOrderModel, int fieldId) {
        // fieldId 0 is treated like a new model: bit 0x1 rewrites every view group.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false tells the caller that no rebind is needed for other property ids.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and reset in one locked step, so a change marked while the writes below
        // run schedules a new pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transportOrderModelFinalItemPrice = null;
        java.lang.String transportOrderModelOrderNo = null;
        java.lang.String transportOrderModelIsodate = null;
        // Read once into a local so the whole pass works from one model reference.
        com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderModel transportOrderModel = mTransportOrderModel;
        java.lang.String transportOrderModelStatusName = null;
        java.lang.String transportOrderModelDistanceWithBearing = null;
        java.lang.String transportOrderModelStreetName = null;
        java.lang.String transportOrderModelSpecialInstruction = null;
        java.lang.String transportOrderModelUserName = null;
        java.lang.String transportOrderModelSubtotal = null;
        // Starts at 0, which is View.VISIBLE; the value only reaches the view inside the 0xd
        // group.
        int boundViewMboundView7AndroidVisibilityVISIBLEViewGONE = 0;

        // 0xf covers all four bits; with a null model every string stays null, so the text views
        // get null text.
        if ((dirtyFlags & 0xfL) != 0) {


            // Bits 0x1, 0x4 or 0x8 read all eight model strings here, not just the instruction.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (transportOrderModel != null) {
                        // read transportOrderModel.isodate
                        transportOrderModelIsodate = transportOrderModel.getISodate();
                        // read transportOrderModel.finalItemPrice
                        transportOrderModelFinalItemPrice = transportOrderModel.getFinalItemPrice();
                        // read transportOrderModel.orderNo
                        transportOrderModelOrderNo = transportOrderModel.getOrderNo();
                        // read transportOrderModel.distanceWithBearing
                        transportOrderModelDistanceWithBearing = transportOrderModel.getDistanceWithBearing();
                        // read transportOrderModel.streetName
                        transportOrderModelStreetName = transportOrderModel.getStreetName();
                        // read transportOrderModel.statusName
                        transportOrderModelStatusName = transportOrderModel.getStatusName();
                        // read transportOrderModel.specialInstruction
                        transportOrderModelSpecialInstruction = transportOrderModel.getSpecialInstruction();
                        // read transportOrderModel.subtotal
                        transportOrderModelSubtotal = transportOrderModel.getSubtotal();
                    }


                    // read TransportOrderModel.specialInstruction.length()
                    int lengthTransportOrderModelSpecialInstruction0 = 0;
                    // A null instruction counts as length 0, so null or "" gives GONE and "Ring
                    // twice" (length 10) gives VISIBLE.
                    if ((transportOrderModelSpecialInstruction != null)) {
                        lengthTransportOrderModelSpecialInstruction0 = transportOrderModelSpecialInstruction.length();
                    }
                    // read (TransportOrderModel.specialInstruction.length()) > (0)
                    boolean transportOrderModelSpecialInstructionLength0Boolean = (lengthTransportOrderModelSpecialInstruction0) > (0);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(transportOrderModelSpecialInstructionLength0Boolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read (TransportOrderModel.specialInstruction.length()) > (0) ? View.VISIBLE : View.GONE
                    boundViewMboundView7AndroidVisibilityVISIBLEViewGONE = ((transportOrderModelSpecialInstructionLength0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                if ((dirtyFlags & 0xdL) != 0) {


                        if (transportOrderModel != null) {
                            // read transportOrderModel.specialInstruction
                            transportOrderModelSpecialInstruction = transportOrderModel.getSpecialInstruction();
                        }
                }
                // userName is read only here, on 0x1, 0x2 or 0x8; a lone 0x4 leaves it null and
                // mboundView5 untouched.
                if ((dirtyFlags & 0xbL) != 0) {


                        if (transportOrderModel != null) {
                            // read transportOrderModel.userName
                            transportOrderModelUserName = transportOrderModel.getUserName();
                        }
                }
        }
        // Visibility of mboundView7 is written with its text under 0xd, so 0x4 alone also
        // updates it.
        if ((dirtyFlags & 0x9L) != 0) {

            // These seven views change only for a new model or a full refresh (0x1 or 0x8);
            // changes to properties 129 or 19 leave them as they are.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transportOrderModelIsodate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, transportOrderModelOrderNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, transportOrderModelStreetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, transportOrderModelSubtotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, transportOrderModelFinalItemPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, transportOrderModelStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistanceBearing, transportOrderModelDistanceWithBearing);
        }
        // Example: after property 129 fires, the flags are 0x2; 0x2 & 0xb is nonzero while 0x2 &
        // 0x9 and 0x2 & 0xd are zero, so this is the only write.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, transportOrderModelUserName);
        }
        // The instruction text and its visibility are written whenever 0xd matches.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView7.setVisibility(boundViewMboundView7AndroidVisibilityVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, transportOrderModelSpecialInstruction);
        }
    }
}
