/*
 * Binds an OrderModel to the admin order detail screen. The constructor takes the views that
 * mapBindings found in a 25-slot array, with slot 18 holding an included toolbar binding, clears
 * their tags and schedules a first full bind. setOrderModel and change notifications from the
 * model or the toolbar set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, reads the model's getters once and writes text and visibility
 * into the held views before running the toolbar's own bindings. Bit 0x1 marks a toolbar change,
 * 0x2 a model change and 0x4 a full invalidation, and flag updates are made under a lock on this
 * object.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAdminOrderDetailBindingImpl extends ActivityAdminOrderDetailBinding  {

    /**
     * Describes the one included layout: the root in slot 0 contains toolbar_layout, whose binding
     * is placed in slot 18 of the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 19 to 24, so mapBindings can place
     * those views in the array the constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 25 must match the count passed to mapBindings: slots 0 to 17 hold views the
        // constructor reads, 18 the toolbar and 19 to 24 the id-only views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {18},
            new int[] {com.talbevel.organichomes.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.organichomes.R.id.recyclerView, 19);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.btnUpdateStatus, 20);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.customTextView, 21);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.callBtn, 22);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.mapLayout, 23);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.trackingrecyclerView, 24);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.CardView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView10;
    @NonNull
    private final android.support.v7.widget.CardView mboundView11;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView12;
    @NonNull
    private final android.support.v7.widget.CardView mboundView13;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView14;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView16;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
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
     * mapBindings walks the root's view tree and fills a 25-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then unpacks it.
     */
    public ActivityAdminOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAdminOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 for the toolbar binding and index
        // 1 for the order model, matching updateRegistration and onFieldChange below; the other
        // arguments hand array slots to the base class's public fields.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.example.user.customwidgets.CustomTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (com.talbevel.organichomes.databinding.ToolbarLayoutBinding) bindings[18]
            , (android.widget.FrameLayout) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (com.example.user.customwidgets.CustomTextView) bindings[17]
            );
        // Clears the tag that mapBindings used to locate this view, so the view no longer carries
        // it; the same is done for each view this class writes to.
        this.customerContact.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.example.user.customwidgets.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.support.v7.widget.CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.example.user.customwidgets.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.support.v7.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.example.user.customwidgets.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.example.user.customwidgets.CustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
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
        this.txtAddress.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit and requests the first bind; without it nothing would be
        // written to the views until a variable is set or a change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        included.invalidateAll();
        requestRebind();
    }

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
        if (65 == variableId) {
            setOrderModel((com.talbevel.organichomes.viewmodel.order.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderModel(@Nullable com.talbevel.organichomes.viewmodel.order.OrderModel OrderModel) {
        // Registers listening on the new model under local field 1, so notifications from it reach
        // onFieldChange with localFieldId 1; a null model leaves nothing to listen to.
        updateRegistration(1, OrderModel);
        this.mOrderModel = OrderModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read every getter of the model, even when
            // the same instance is set again.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 65 changed, then schedules the rebind.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar binding is given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.organichomes.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeOrderModel((com.talbevel.organichomes.viewmodel.order.OrderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.organichomes.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Only field id 0 marks the toolbar dirty with bit 0x1; a change reported with any other
        // field id returns false and is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderModel(com.talbevel.organichomes.viewmodel.order.OrderModel OrderModel, int fieldId) {
        // The model follows the same rule: field id 0 sets 0x2, so all model views refresh, while
        // a notification naming one property's id returns false and causes no rewrite of this
        // screen.
        if (fieldId == 0) {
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
        // Snapshot and clear happen under the lock, so bits set while the views are being written
        // start a fresh pending state instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or false, so a null model yields null texts and hidden
        // optional views.
        java.lang.String orderMobileNo = null;
        int mobileNoJavaLangStringLength = 0;
        java.lang.String orderISodate = null;
        int orderModelOrederRowModelsSize = 0;
        java.lang.String orderModelStatusName = null;
        java.lang.String orderTotal = null;
        java.util.ArrayList<com.talbevel.organichomes.viewmodel.order.OrederRowModel> orderOrederRowModels = null;
        java.lang.String orderShowDeliveryType = null;
        java.lang.String orderSubTotalString = null;
        boolean booleanSpecialInstructionsJavaLangStringLength = false;
        com.talbevel.organichomes.viewmodel.order.OrderModel orderModel = mOrderModel;
        java.lang.String orderRstransportCost = null;
        int specialInstructionsJavaLangStringLength = 0;
        java.lang.String orderName = null;
        java.lang.String orderTotalInclusive = null;
        java.lang.String orderPickUpAddressString = null;
        boolean booleanPickUpAddressStringJavaLangStringLength = false;
        int nameJavaLangStringLength = 0;
        java.lang.String orderSpecialInstructions = null;
        boolean booleanNameJavaLangStringLength = false;
        int specialInstructionsJavaLangStringLengthJavaLangStringLength = 0;
        int pickUpAddressStringJavaLangStringLengthJavaLangStringLength = 0;
        java.lang.String orderTaxCount = null;
        int mobileNoJavaLangStringLengthJavaLangStringLength = 0;
        java.lang.String orderModeOfPayment = null;
        boolean booleanMobileNoJavaLangStringLength = false;
        java.lang.String orderTaxCountString = null;
        int nameJavaLangStringLengthJavaLangStringLength = 0;
        int pickUpAddressStringJavaLangStringLength = 0;

        // Mask 0x6 covers a model change (0x2) and a full invalidation (0x4); a toolbar-only
        // change (0x1) skips all reads and writes below and only rebinds the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every getter is skipped, so each string stays null and each
                // length and the row count stay 0.
                if (orderModel != null) {
                    // read orderModel.mobileNo
                    orderMobileNo = orderModel.getMobileNo();
                    // read orderModel.ISodate
                    orderISodate = orderModel.getISodate();
                    // read orderModel.showDeliveryType()
                    orderShowDeliveryType = orderModel.showDeliveryType();
                    // read orderModel.subTotalString
                    orderSubTotalString = orderModel.getSubTotalString();
                    // read orderModel.RstransportCost()
                    orderRstransportCost = orderModel.RstransportCost();
                    // read orderModel.statusName
                    orderModelStatusName = orderModel.getStatusName();
                    // read orderModel.total
                    orderTotal = orderModel.getTotal();
                    // read orderModel.name
                    orderName = orderModel.getName();
                    // read orderModel.orederRowModels
                    orderOrederRowModels = orderModel.getOrederRowModels();
                    // read orderModel.totalInclusive
                    orderTotalInclusive = orderModel.getTotalInclusive();
                    // read orderModel.pickUpAddressString
                    orderPickUpAddressString = orderModel.getPickUpAddressString();
                    // read orderModel.taxCount
                    orderTaxCount = orderModel.getTaxCount();
                    // read orderModel.specialInstructions
                    orderSpecialInstructions = orderModel.getSpecialInstructions();
                    // read orderModel.modeOfPayment
                    orderModeOfPayment = orderModel.getModeOfPayment();
                }


                // A null string counts as length 0, so null and "" end the same way: the dependent
                // view becomes GONE.
                if (orderMobileNo != null) {
                    // read orderModel.mobileNo.length()
                    mobileNoJavaLangStringLength = orderMobileNo.length();
                }
                if (orderName != null) {
                    // read orderModel.name.length()
                    nameJavaLangStringLength = orderName.length();
                }
                // A null row list also leaves the row count at 0.
                if (orderOrederRowModels != null) {
                    // read orderModel.orederRowModels.size()
                    orderModelOrederRowModelsSize = orderOrederRowModels.size();
                }
                if (orderPickUpAddressString != null) {
                    // read orderModel.pickUpAddressString.length()
                    pickUpAddressStringJavaLangStringLength = orderPickUpAddressString.length();
                }
                // read ("" + orderModel.taxCount)
                orderTaxCountString = ("" + orderTaxCount);
                if (orderSpecialInstructions != null) {
                    // read orderModel.specialInstructions.length()
                    specialInstructionsJavaLangStringLength = orderSpecialInstructions.length();
                }

                // read orderModel.mobileNo.length() > 0
                booleanMobileNoJavaLangStringLength = (mobileNoJavaLangStringLength) > (0);
                // read orderModel.name.length() > 0
                booleanNameJavaLangStringLength = (nameJavaLangStringLength) > (0);
                // read orderModel.pickUpAddressString.length() > 0
                booleanPickUpAddressStringJavaLangStringLength = (pickUpAddressStringJavaLangStringLength) > (0);
                // read orderModel.specialInstructions.length() > 0
                booleanSpecialInstructionsJavaLangStringLength = (specialInstructionsJavaLangStringLength) > (0);
            // Each length test also records its outcome as one of two bits, kept only in the local
            // dirtyFlags copy: mobile number 0x400 or 0x200, name 0x100 or 0x80, pickup address
            // 0x40 or 0x20, special instructions 0x10 or 0x8.
            if((dirtyFlags & 0x6L) != 0) {
                if(booleanMobileNoJavaLangStringLength) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(booleanNameJavaLangStringLength) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(booleanPickUpAddressStringJavaLangStringLength) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(booleanSpecialInstructionsJavaLangStringLength) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read orderModel.mobileNo.length() > 0 ? View.VISIBLE : View.GONE
                mobileNoJavaLangStringLengthJavaLangStringLength = ((booleanMobileNoJavaLangStringLength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderModel.name.length() > 0 ? View.VISIBLE : View.GONE
                nameJavaLangStringLengthJavaLangStringLength = ((booleanNameJavaLangStringLength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderModel.pickUpAddressString.length() > 0 ? View.VISIBLE : View.GONE
                pickUpAddressStringJavaLangStringLengthJavaLangStringLength = ((booleanPickUpAddressStringJavaLangStringLength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderModel.specialInstructions.length() > 0 ? View.VISIBLE : View.GONE
                specialInstructionsJavaLangStringLengthJavaLangStringLength = ((booleanSpecialInstructionsJavaLangStringLength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes use the same mask as the reads, so these views are left untouched when only the
        // toolbar changed.
        if ((dirtyFlags & 0x6L) != 0) {

            // customerContact is shown only for a non-empty mobile number: a one-character number
            // has length 1 > 0 and gives VISIBLE, while "" or null gives GONE.
            this.customerContact.setVisibility(mobileNoJavaLangStringLengthJavaLangStringLength);
            // The card's visibility rule lives in CustomBindingAdapter.toggleVisibility, which
            // receives the row count (0 when the rows are null) and two false flags.
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView1, orderModelOrederRowModelsSize, false, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderTotal);
            // The special instructions card is VISIBLE only for a non-empty string; its text view
            // is filled either way, with null when there are no instructions.
            this.mboundView11.setVisibility(specialInstructionsJavaLangStringLengthJavaLangStringLength);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, orderSpecialInstructions);
            // The pickup card follows the address length; the address text itself goes to
            // txtAddress further down.
            this.mboundView13.setVisibility(pickUpAddressStringJavaLangStringLengthJavaLangStringLength);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, orderName);
            // The name view both receives the name and hides itself when the name is null or
            // empty.
            this.mboundView14.setVisibility(nameJavaLangStringLengthJavaLangStringLength);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, orderMobileNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderISodate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderModelStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderModeOfPayment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderShowDeliveryType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderSubTotalString);
            // The tax text is built by string concatenation, so a null taxCount, including the
            // null-model case, shows as the four letters null, while "5" shows as "5".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderTaxCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderTotalInclusive);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderRstransportCost);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, orderPickUpAddressString);
        }
        // Runs the toolbar binding's pending work after this screen's own writes, on every pass,
        // including passes caused only by bit 0x1.
        executeBindingsOn(included);
    }
}
