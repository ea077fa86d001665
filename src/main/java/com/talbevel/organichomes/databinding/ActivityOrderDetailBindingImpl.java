package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds an OrderModel to the order detail layout: date, status, payment, delivery type, the price
 * break-up, and the special instructions and pick-up address cards, each shown only when its text
 * is not empty. Dirty bits: 0x1 toolbar include, 0x2 orderModel, 0x4 invalidate all.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots. Slot 0 is the root, and slot 15 holds the toolbar_layout include.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {15},
            new int[] {com.talbevel.organichomes.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.organichomes.R.id.recyclerView, 16);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.trackingrecyclerView, 17);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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

    public ActivityOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the toolbar include and 1 is orderModel.
        super(bindingComponent, root, 2
            , (com.talbevel.organichomes.databinding.ToolbarLayoutBinding) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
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
        // 65: BR id of OrderModel, the same id passed to notifyPropertyChanged below.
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
        // Observes the new model in local slot 1 in place of the previous one; null stops
        // observing.
        updateRegistration(1, OrderModel);
        this.mOrderModel = OrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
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
                return onChangeOrderModel((com.talbevel.organichomes.viewmodel.order.OrderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.organichomes.databinding.ToolbarLayoutBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderModel(com.talbevel.organichomes.viewmodel.order.OrderModel OrderModel, int fieldId) {
        // OrderModel notifies with notifyChange (field id 0) when its status changes.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.organichomes.viewmodel.order.OrderModel orderModel = mOrderModel;
        java.lang.String orderISodate = null;
        java.lang.String orderModelStatusName = null;
        java.lang.String orderModeOfPayment = null;
        java.lang.String orderShowDeliveryType = null;
        java.lang.String orderSubTotalString = null;
        java.lang.String orderTaxCountString = null;
        java.lang.String orderTotalInclusive = null;
        java.lang.String orderRstransportCost = null;
        java.lang.String orderTotal = null;
        java.lang.String orderSpecialInstructions = null;
        java.lang.String orderPickUpAddressString = null;
        java.util.ArrayList<com.talbevel.organichomes.viewmodel.order.OrederRowModel> orderOrederRowModels = null;
        int orderModelOrederRowModelsSize = 0;
        int specialInstructionsVisibility = android.view.View.GONE;
        int pickUpAddressStringVisibility = android.view.View.GONE;

        // Values are re-read only when the model changed (0x2) or after invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model the texts are cleared, both cards are GONE and the item card
                // gets size 0.
                if (orderModel != null) {
                    // read orderModel.ISodate
                    orderISodate = orderModel.getISodate();
                    // read orderModel.statusName
                    orderModelStatusName = orderModel.getStatusName();
                    // read orderModel.modeOfPayment
                    orderModeOfPayment = orderModel.getModeOfPayment();
                    // read orderModel.showDeliveryType()
                    orderShowDeliveryType = orderModel.showDeliveryType();
                    // read orderModel.subTotalString
                    orderSubTotalString = orderModel.getSubTotalString();
                    // read ("" + orderModel.taxCount)
                    orderTaxCountString = ("" + orderModel.getTaxCount());
                    // read orderModel.totalInclusive
                    orderTotalInclusive = orderModel.getTotalInclusive();
                    // read orderModel.RstransportCost()
                    orderRstransportCost = orderModel.RstransportCost();
                    // read orderModel.total
                    orderTotal = orderModel.getTotal();
                    // read orderModel.specialInstructions
                    orderSpecialInstructions = orderModel.getSpecialInstructions();
                    // read orderModel.pickUpAddressString
                    orderPickUpAddressString = orderModel.getPickUpAddressString();
                    // read orderModel.orederRowModels
                    orderOrederRowModels = orderModel.getOrederRowModels();
                }
                if (orderOrederRowModels != null) {
                    // read orderModel.orederRowModels.size()
                    orderModelOrederRowModelsSize = orderOrederRowModels.size();
                }
                // read orderModel.specialInstructions.length() > 0 ? View.VISIBLE : View.GONE
                if (orderSpecialInstructions != null && orderSpecialInstructions.length() > 0) {
                    specialInstructionsVisibility = android.view.View.VISIBLE;
                }
                // read orderModel.pickUpAddressString.length() > 0 ? View.VISIBLE : View.GONE
                if (orderPickUpAddressString != null && orderPickUpAddressString.length() > 0) {
                    pickUpAddressStringVisibility = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView1, orderModelOrederRowModelsSize, false, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderISodate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderModelStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderModeOfPayment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderShowDeliveryType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderSubTotalString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderTaxCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderTotalInclusive);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderRstransportCost);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderTotal);
            this.mboundView11.setVisibility(specialInstructionsVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, orderSpecialInstructions);
            this.mboundView13.setVisibility(pickUpAddressStringVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, orderPickUpAddressString);
        }
        // The toolbar include is processed on every pass.
        executeBindingsOn(included);
    }
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): OrderModel
        flag 2 (0x4L): null
    flag mapping end*/
}
