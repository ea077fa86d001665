/*
 * Keeps one order row's views in step with a FarmerOrderModel. setFarmerOrderModel and change
 * callbacks from the observed model set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later copies and clears those bits, reads the model and pushes text, a status drawable, an
 * enabled state and the received quantity into the views. The received quantity also flows the
 * other way: the inverse listener, attached on a full rebind, copies the edit text's content back
 * into the model through setReceivedQty. Every read or write of mDirtyFlags synchronizes on this
 * binding; the view work itself runs on a local copy of the bits.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

/**
  * {@link android.databinding.ViewDataBinding} implemented from the
  * <code>farmer_order_row</code> layout file, binding the <code>farmerOrderModel</code> variable.
  * <p>
  * The received quantity <code>CustomEditText</code> has two-way binding with
  * <code>farmerOrderModel.receivedQty</code>.
  * </p>
  */
public class FarmerOrderRowBindingImpl extends FarmerOrderRowBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cardView is located by its id and placed in slot 8; it has no expression, so it is
        // never updated here. The other bound views are found through their binding tags in slots
        // 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 8);
    }
    // views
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
    // listeners
    private android.databinding.InverseBindingListener etActualSupliedandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of farmerOrderModel.receivedQty
            //         is farmerOrderModel.setReceivedQty((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etActualSuplied);
            // localize variables for thread safety
            // farmerOrderModel
            com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel farmerOrderModel = mFarmerOrderModel;
            // farmerOrderModel != null
            boolean farmerOrderModelJavaLangObjectNull = false;



            farmerOrderModelJavaLangObjectNull = (farmerOrderModel) != (null);
            if (farmerOrderModelJavaLangObjectNull) {




                farmerOrderModel.setReceivedQty(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings fills a 9-slot array, indexes 0 to 8. The private constructor splits that array
     * between the superclass's public fields and the private mboundView fields.
     */
    public FarmerOrderRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FarmerOrderRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single local field, slot 0, which setFarmerOrderModel uses to observe
        // the model.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[8]
            , (com.example.user.customwidgets.CustomEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been found, so the tag no longer
        // holds the lookup marker.
        this.etActualSuplied.setTag(null);
        this.llMain.setTag(null);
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
        this.status.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit, so the first executeBindings
        // pushes every value and attaches the text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x5 masks in executeBindings and is the only
                // bit that attaches the text listener, so this refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id this binding accepts for farmerOrderModel, the same id passed to
        // notifyPropertyChanged below. Any other id changes nothing and returns false.
        if (33 == variableId) {
            setFarmerOrderModel((com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarmerOrderModel(@Nullable com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel FarmerOrderModel) {
        // Moves the observer in local field 0 to the new model, so that model's property changes
        // reach onFieldChange. With null, no model is observed.
        updateRegistration(0, FarmerOrderModel);
        this.mFarmerOrderModel = FarmerOrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFarmerOrderModel((com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFarmerOrderModel(com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel FarmerOrderModel, int fieldId) {
        // fieldId 0 is taken as a whole-model change and marks 0x1, which repaints every view. 233
        // marks only 0x2, which the flag mapping lists as receivedQty and which refreshes just the
        // edit text. Returning false for any other id asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 233) {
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
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits for another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        // java.lang.String finaItemCount
        java.lang.String finaItemCount = null;
        // java.lang.String farmerOrderModelReceivedQty
        java.lang.String farmerOrderModelReceivedQty = null;
        // java.lang.String finalItemPrice
        java.lang.String finalItemPrice = null;
        // java.lang.String farmerOrderModelPriceQtyUom
        java.lang.String farmerOrderModelPriceQtyUom = null;
        // java.lang.String farmerOrderModelOrderNo
        java.lang.String farmerOrderModelOrderNo = null;
        // farmerOrderModel
        com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel farmerOrderModel = mFarmerOrderModel;
        // android.graphics.drawable.Drawable statusJavaLangObjectNull
        android.graphics.drawable.Drawable statusJavaLangObjectNull = null;
        // java.lang.String farmerOrderModelStatusName
        java.lang.String farmerOrderModelStatusName = null;
        // boolean farmerOrderModelIsActiveStatus
        boolean farmerOrderModelIsActiveStatus = false;
        // java.lang.String farmerOrderModelISodate
        java.lang.String farmerOrderModelISodate = null;
        // boolean farmerOrderModelIsVisible
        boolean farmerOrderModelIsVisible = false;


        // 0x7 covers the model, receivedQty and full-rebind bits, and receivedQty is read for any
        // of them. With no model it stays null and the edit text is cleared.
        if ((dirtyFlags & 0x7L) != 0) {



                if (farmerOrderModel != null) {
                    // read farmerOrderModel.receivedQty
                    farmerOrderModelReceivedQty = farmerOrderModel.getReceivedQty();
                }


                // Example: after invalidateAll (0x4) or a new model (0x1), this block runs. After
                // a receivedQty change alone (0x2), 0x2 & 0x5 is 0, so it is skipped and only the
                // edit text is rewritten below.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (farmerOrderModel != null) {
                        // read farmerOrderModel.statusName
                        farmerOrderModelStatusName = farmerOrderModel.getStatusName();
                        // read farmerOrderModel.finalItemPrice
                        finalItemPrice = farmerOrderModel.getFinalItemPrice();
                        // read farmerOrderModel.orderItemcount()
                        finaItemCount = farmerOrderModel.orderItemcount();
                        // read farmerOrderModel.priceQtyUom
                        farmerOrderModelPriceQtyUom = farmerOrderModel.getPriceQtyUom();
                        // read farmerOrderModel.orderNo
                        farmerOrderModelOrderNo = farmerOrderModel.getOrderNo();
                        // read farmerOrderModel.isActiveStatus
                        farmerOrderModelIsActiveStatus = farmerOrderModel.isActiveStatus();
                        // read farmerOrderModel.ISodate
                        farmerOrderModelISodate = farmerOrderModel.getISodate();
                        // read farmerOrderModel.isVisible
                        farmerOrderModelIsVisible = farmerOrderModel.isVisible();
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(farmerOrderModelIsActiveStatus) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    // read java.lang.String.valueOf(finaItemCount)
                    finaItemCount = java.lang.String.valueOf(finaItemCount);


                    // read farmerOrderModel.isActiveStatus ? @drawable/right_active : @drawable/right_inactive
                    statusJavaLangObjectNull = farmerOrderModelIsActiveStatus ? getDrawableFromResource(status, R.drawable.right_active) : getDrawableFromResource(status, R.drawable.right_inactive);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // isVisible controls whether the received quantity can be edited. With no model it is
            // false and the field is disabled.
            this.etActualSuplied.setEnabled(farmerOrderModelIsVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, farmerOrderModelISodate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, farmerOrderModelOrderNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, finaItemCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, finalItemPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, farmerOrderModelPriceQtyUom);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.status, statusJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, farmerOrderModelStatusName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for a receivedQty change as well as for model and full rebinds, so the quantity
            // updates without touching the other views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etActualSuplied, farmerOrderModelReceivedQty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind attaches the inverse listener. The listener stays attached
            // through later partial passes, which never reach this branch.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etActualSuplied, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etActualSupliedandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): farmerOrderModel
        flag 1 (0x2L): farmerOrderModel.receivedQty
        flag 2 (0x4L): null
        flag 3 (0x8L): farmerOrderModel.isActiveStatus ? @drawable/right_active : @drawable/right_inactive
        flag 4 (0x10L): farmerOrderModel.isActiveStatus ? @drawable/right_active : @drawable/right_inactive
    flag mapping end*/
}
