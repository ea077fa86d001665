/*
 * Keeps the transport order detail screen in step with a TransportOrderModel. Changes arrive
 * through setTransportOrderModel, through invalidateAll, or as property notices from the model
 * routed by onFieldChange; each sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and refreshes only the views whose
 * bits are set. Bit 0x1 marks the included toolbar, 0x2 the whole model, 0x4 to 0x40 single model
 * properties, and 0x80 a full refresh. The toolbar binding is driven alongside this one: it is
 * invalidated with it, checked for pending work, given the same lifecycle owner and executed at
 * the end of every pass.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderModel;
import com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderRowModel;

import java.util.ArrayList;

public class TransportOrderDetailBindingImpl extends TransportOrderDetailBinding {

    /**
     * Tells mapBindings that the view in slot 0, the root, contains an include of toolbar_layout.
     * The binding for that include goes into slot 25 of the 32-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no expressions, keyed by id and mapped to slots 26 to 31. The
     * constructor hands those slots to the base class as cardView, mapViewPickUp, imageView,
     * mapViewShipping, imageView2 and recyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {25},
            new int[] {com.talbevel.organichomes.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.organichomes.R.id.cardView, 26);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.mapViewPickUp, 27);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.imageView, 28);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.mapViewShipping, 29);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.imageView2, 30);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.recyclerView, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN is the view found in slot N of the binding array. These views receive bound
     * values but have no public field on the base class.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView11;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView14;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView16;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView17;
    @NonNull
    private final android.support.v7.widget.CardView mboundView18;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView19;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView20;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView21;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView22;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView23;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;
    @NonNull
    private final android.support.v7.widget.CardView mboundView7;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView8;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the root's view tree to collect the tagged and id'd views into a 32-element array
     * indexed by slot, guided by sIncludes and sViewsWithIds. The array then goes to the private
     * constructor.
     */
    public TransportOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private TransportOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 for the included toolbar and slot 1
        // for the model, matching the cases in onFieldChange. Slots 24, 15 and 10 are the button
        // and the two mobile text views, which the layout both binds and names.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[24]
            , (android.support.v7.widget.CardView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (com.talbevel.organichomes.databinding.ToolbarLayoutBinding) bindings[25]
            , (com.google.android.gms.maps.MapView) bindings[27]
            , (com.google.android.gms.maps.MapView) bindings[29]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (com.example.user.customwidgets.CustomTextView) bindings[15]
            , (com.example.user.customwidgets.CustomTextView) bindings[10]
            );
        // The views were found by their tags during mapping. Each tag is cleared once its view is
        // stored, so the tag no longer carries the layout's marker.
        this.btnDelivered.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.example.user.customwidgets.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.example.user.customwidgets.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.example.user.customwidgets.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.example.user.customwidgets.CustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.example.user.customwidgets.CustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.support.v7.widget.CardView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.example.user.customwidgets.CustomTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.example.user.customwidgets.CustomTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.example.user.customwidgets.CustomTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.example.user.customwidgets.CustomTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.example.user.customwidgets.CustomTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.v7.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtUserMobile.setTag(null);
        this.txtUserMobile1.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone matches every mask in executeBindings, so a
                // single pass redraws every view from the current model.
                mDirtyFlags = 0x80L;
        }
        included.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding still has dirty bits, or if the included toolbar still
     * has its own rebind to run.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the id of the transportOrderModel variable
        if (81 == variableId) {
            setTransportOrderModel((TransportOrderModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransportOrderModel(@Nullable TransportOrderModel TransportOrderModel) {
        updateRegistration(1, TransportOrderModel);
        this.mTransportOrderModel = TransportOrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 81 changed, then schedules the rebind.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.organichomes.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTransportOrderModel((TransportOrderModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all properties changed, marks 0x1. No mask in executeBindings
     * includes 0x1, so the toolbar's views are refreshed only through executeBindingsOn.
     */
    private boolean onChangeIncluded(com.talbevel.organichomes.databinding.ToolbarLayoutBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each listed property id to its own bit, so executeBindings refreshes just the views fed
     * by that property. fieldId 0 means every property changed and marks the whole model. Any id
     * not listed returns false and causes no rebind.
     */
    private boolean onChangeTransportOrderModel(TransportOrderModel TransportOrderModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // special instruction
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // user name
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // user mobile
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // user email
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // row model list
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a change reported while views
        // are being set adds new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass comes from the same model object.
        TransportOrderModel transportOrderModel = mTransportOrderModel;
        // When the model is null these locals keep their defaults: null for texts, 0 for the row
        // count, and 0 for the visibility ints, which is View.VISIBLE. When a block below is
        // skipped, the view updates that use its values are skipped too.
        ArrayList<TransportOrderRowModel> transportOrderModelRowModelArrayList = null;
        int transportOrderModelVisibleViewVISIBLEViewGONE = 0;
        String btnDeliveredText = null;
        int transportOrderModelSalesViewVISIBLEViewGONE = 0;
        int transportOrderModelRowModelArrayListSize = 0;
        int specialInstructionLengthGT0ViewVISIBLEViewGONE = 0;
        int modeOfPaymentLengthGT0ViewVISIBLEViewGONE = 0;
        int userNameLengthGT0ViewVISIBLEViewGONE = 0;
        String transportOrderModelISodate = null;
        String transportOrderModelOrderNo = null;
        String transportOrderModelTotalIncludetax = null;
        int userMobileLengthGT0ViewVISIBLEViewGONE = 0;
        String transportOrderModelModeOfPayment = null;
        String transportOrderModelSpecialInstruction = null;
        String transportOrderModelStatusName = null;
        String transportOrderModelTransportCost = null;
        String stringValueOfTransportOrderModelTaxCount = null;
        String stringValueOfTransportOrderModelSubtotal = null;
        String transportOrderModelPickUpAddressString = null;
        String transportOrderModelShippingAddressString = null;
        String transportOrderModelFinalItemPrice = null;
        int transportOrderModelSalesViewGONEViewVISIBLE = 0;
        String userEmail = null;
        String userName = null;
        String userMobile = null;

        // 0xfe is every bit except the toolbar's, so a toolbar-only change skips all model reads.
        if ((dirtyFlags & 0xfeL) != 0) {

            // Entered for a new model (0x2) or a full refresh (0x80). Reads every property that
            // has no change bit of its own, together with the special instruction.
            if ((dirtyFlags & 0x82L) != 0) {
                boolean transportOrderModelVisible = false;
                boolean transportOrderModelSales = false;
                String transportOrderModelSubtotal = null;
                String transportOrderModelTaxCount = null;
                String transportOrderModelSpecialInstruction1 = null;

                if (transportOrderModel != null) {
                    transportOrderModelISodate = transportOrderModel.getISodate();
                    transportOrderModelVisible = transportOrderModel.isVisible();
                    transportOrderModelOrderNo = transportOrderModel.getOrderNo();
                    transportOrderModelSubtotal = transportOrderModel.getSubtotal();
                    transportOrderModelTotalIncludetax = transportOrderModel.totalIncludetax();
                    transportOrderModelPickUpAddressString = transportOrderModel.getPickUpAddressString();
                    transportOrderModelSpecialInstruction1 = transportOrderModel.getSpecialInstruction();
                    transportOrderModelModeOfPayment = transportOrderModel.getModeOfPayment();
                    transportOrderModelSales = transportOrderModel.isSales();
                    transportOrderModelShippingAddressString = transportOrderModel.getShippingAddressString();
                    transportOrderModelStatusName = transportOrderModel.getStatusName();
                    transportOrderModelTransportCost = transportOrderModel.RstransportCost();
                    transportOrderModelFinalItemPrice = transportOrderModel.getFinalItemPrice();
                    transportOrderModelTaxCount = transportOrderModel.getTaxCount();
                }
                // The bits added here live only in the local copy and record which branch each
                // condition took. The view updates below test only the low masks.
                if((dirtyFlags & 0x82L) != 0) {
                    if(transportOrderModelVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x82L) != 0) {
                    if(transportOrderModelSales) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                transportOrderModelVisibleViewVISIBLEViewGONE = transportOrderModelVisible ? View.VISIBLE : View.GONE;
                // String concatenation turns a null subtotal into the text "null" rather than an
                // empty field. The tax count below is handled the same way.
                stringValueOfTransportOrderModelSubtotal = "" + transportOrderModelSubtotal;
                // The sales flag picks the mode. For sales, the delivered label is shown, slot 13
                // is visible, and slot 9 and txtUserMobile1 are hidden; otherwise the pick_up
                // label is used and those visibilities flip.
                transportOrderModelSalesViewGONEViewVISIBLE = transportOrderModelSales ? View.GONE : View.VISIBLE;
                btnDeliveredText = transportOrderModelSales ?
                        btnDelivered.getResources().getString(R.string.delivered) :
                        btnDelivered.getResources().getString(R.string.pick_up);
                transportOrderModelSalesViewVISIBLEViewGONE = transportOrderModelSales ? View.VISIBLE : View.GONE;
                stringValueOfTransportOrderModelTaxCount = "" + transportOrderModelTaxCount;

                // A null string counts as length 0, so a missing value and an empty value both
                // hide the matching section.
                int specialInstructionLength = transportOrderModelSpecialInstruction1 != null ? transportOrderModelSpecialInstruction1.length() : 0;
                int modeOfPaymentLength = transportOrderModelModeOfPayment != null ? transportOrderModelModeOfPayment.length() : 0;
                boolean specialInstructionLengthGT0 = specialInstructionLength > 0;
                boolean modeOfPaymentLengthGT0 = modeOfPaymentLength > 0;
                if((dirtyFlags & 0x82L) != 0) {
                    if(specialInstructionLengthGT0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x82L) != 0) {
                    if(modeOfPaymentLengthGT0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                specialInstructionLengthGT0ViewVISIBLEViewGONE = specialInstructionLengthGT0 ? View.VISIBLE : View.GONE;
                modeOfPaymentLengthGT0ViewVISIBLEViewGONE = modeOfPaymentLengthGT0 ? View.VISIBLE : View.GONE;
            }

            // 0x92 adds the user mobile bit to the model and full-refresh bits. Example: fieldId
            // 14 sets 0x10; 0x10 & 0x92 is nonzero but 0x10 & 0x82 is zero, so only the
            // txtUserMobile views are touched.
            if ((dirtyFlags & 0x92L) != 0) {
                if (transportOrderModel != null) {
                    userMobile = transportOrderModel.getUserMobile();
                }
                boolean userMobileLengthGT0 = (userMobile != null ? userMobile.length() : 0) > 0;
                if((dirtyFlags & 0x92L) != 0) {
                    if(userMobileLengthGT0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                userMobileLengthGT0ViewVISIBLEViewGONE = userMobileLengthGT0 ? View.VISIBLE : View.GONE;
            }

            // The special instruction is read again here for its text and visibility, since 0x4
            // alone does not enter the 0x82 block.
            if ((dirtyFlags & 0x86L) != 0) {
                if (transportOrderModel != null) {
                    transportOrderModelSpecialInstruction = transportOrderModel.getSpecialInstruction();
                }
                specialInstructionLengthGT0ViewVISIBLEViewGONE = (transportOrderModelSpecialInstruction != null ? transportOrderModelSpecialInstruction.length() : 0) > 0 ? View.VISIBLE : View.GONE;
            }

            // The user name feeds both slot 14, which shows or hides with it, and slot 9, whose
            // visibility comes from the sales flag instead.
            if ((dirtyFlags & 0x8aL) != 0) {
                if (transportOrderModel != null) {
                    userName = transportOrderModel.getUserName();
                }
                boolean userNameLengthGT0 = (userName != null ? userName.length() : 0) > 0;
                if((dirtyFlags & 0x8aL) != 0) {
                    if(userNameLengthGT0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                userNameLengthGT0ViewVISIBLEViewGONE = userNameLengthGT0 ? View.VISIBLE : View.GONE;
            }

            // The email feeds two views, slots 11 and 16, which are always set together.
            if ((dirtyFlags & 0xa2L) != 0) {
                if (transportOrderModel != null) {
                    userEmail = transportOrderModel.getUserEmail();
                }
            }

            // Only the list's size is used. A null list, like a null model, leaves the count at 0.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (transportOrderModel != null) {
                    transportOrderModelRowModelArrayList = transportOrderModel.getRowModelArrayList();
                }
                if (transportOrderModelRowModelArrayList != null) {
                    transportOrderModelRowModelArrayListSize = transportOrderModelRowModelArrayList.size();
                }
            }
        }

        // Views fed by properties without their own change bit are redrawn only for a new model or
        // a full refresh. Slots 6 and 23 both show the final item price.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.btnDelivered, btnDeliveredText);
            this.btnDelivered.setVisibility(transportOrderModelVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, transportOrderModelISodate);
            TextViewBindingAdapter.setText(this.mboundView12, transportOrderModelPickUpAddressString);
            this.mboundView13.setVisibility(transportOrderModelSalesViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView17, transportOrderModelShippingAddressString);
            TextViewBindingAdapter.setText(this.mboundView19, stringValueOfTransportOrderModelSubtotal);
            TextViewBindingAdapter.setText(this.mboundView2, transportOrderModelOrderNo);
            TextViewBindingAdapter.setText(this.mboundView20, stringValueOfTransportOrderModelTaxCount);
            TextViewBindingAdapter.setText(this.mboundView21, transportOrderModelTotalIncludetax);
            TextViewBindingAdapter.setText(this.mboundView22, transportOrderModelTransportCost);
            TextViewBindingAdapter.setText(this.mboundView23, transportOrderModelFinalItemPrice);
            TextViewBindingAdapter.setText(this.mboundView3, transportOrderModelStatusName);
            this.mboundView4.setVisibility(modeOfPaymentLengthGT0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView5, transportOrderModelModeOfPayment);
            TextViewBindingAdapter.setText(this.mboundView6, transportOrderModelFinalItemPrice);
            // Whenever this block runs, the 0x86 block below runs too and sets the same visibility
            // from the value read again there, so that value is the one that remains.
            this.mboundView7.setVisibility(specialInstructionLengthGT0ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(transportOrderModelSalesViewGONEViewVISIBLE);
            this.txtUserMobile1.setVisibility(transportOrderModelSalesViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, userEmail);
            TextViewBindingAdapter.setText(this.mboundView16, userEmail);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, userName);
            this.mboundView14.setVisibility(userNameLengthGT0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView9, userName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The row count and two false flags go to CustomBindingAdapter.toggleVisibility, which
            // decides how card slot 18 is shown. A missing list passes 0.
            CustomBindingAdapter.toggleVisibility(this.mboundView18, transportOrderModelRowModelArrayListSize, false, false);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, transportOrderModelSpecialInstruction);
            this.mboundView7.setVisibility(specialInstructionLengthGT0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // txtUserMobile shows or hides with the mobile value, while txtUserMobile1 only gets
            // the text; its visibility follows the sales flag.
            TextViewBindingAdapter.setText(this.txtUserMobile, userMobile);
            this.txtUserMobile.setVisibility(userMobileLengthGT0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.txtUserMobile1, userMobile);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever bits were set here,
        // since the toolbar bit 0x1 triggers nothing above.
        executeBindingsOn(included);
    }
}
