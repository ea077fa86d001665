/*
 * Fills an order card from an OrderModel. Status, date, order number, customer name, item count,
 * payment mode, delivery type, subtotal, total and repeat-button text go into text views, while
 * the cancel flag, the length of the name and the local-admin flag decide which views are shown.
 * setOrderModel registers the model in listener slot 0 and sets dirty bit 0x1, and onFieldChange
 * sets that bit again only for whole-object notifications. When 0x1 or the full-refresh bit 0x2 is
 * set, executeBindings takes the bits under the lock, reads every model value and writes all the
 * bound views together.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;

public class OrderRowBindingImpl extends OrderRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cardView and recyclerItem are found by id into slots 13 and 14 of the fifteen-entry
        // array. Slots 0 to 12 are tagged views, with customerName at 4 and txtRepeat and
        // txtReport at 11 and 12.
        sViewsWithIds.put(R.id.cardView, 13);
        sViewsWithIds.put(R.id.recyclerItem, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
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
    @NonNull
    private final android.widget.LinearLayout mboundView10;

    public OrderRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot holds the model listener, and the five views passed up become the
        // inherited public fields.
        super(bindingComponent, root, 1
            , (CardView) bindings[13]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (RecyclerView) bindings[14]
            , (com.example.user.customwidgets.CustomTextView) bindings[11]
            , (com.example.user.customwidgets.CustomTextView) bindings[12]
            );
        // Tags are cleared on every bound view, the inherited ones included, once the array has
        // been filled.
        this.customerName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView10 is a LinearLayout rather than a text view, and it is bound only to the
        // local-admin flag.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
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
        this.txtRepeat.setTag(null);
        this.txtReport.setTag(null);
        // Stores this binding on root, so bind on that view returns the same instance.
        setRootTag(root);
        // Sets the bits to 0x2, which makes the first executeBindings write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the only variable id accepted; others return false.
        if (65 == variableId) {
            setOrderModel((com.talbevel.organichomes.viewmodel.order.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderModel(@Nullable com.talbevel.organichomes.viewmodel.order.OrderModel orderModel) {
        // Re-registering slot 0 detaches the listener from a replaced model, and the field is
        // assigned only after that.
        updateRegistration(0, orderModel);
        this.mOrderModel = orderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderModel((com.talbevel.organichomes.viewmodel.order.OrderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderModel(com.talbevel.organichomes.viewmodel.order.OrderModel orderModel, int fieldId) {
        // Only field id 0, the whole-object notification, marks the binding dirty; notifications
        // naming a single property return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps notifications that arrive during the writes for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderModelIsodate = null;
        // These defaults are what the views receive when the model is null.
        boolean orderModelLocalAdmin = false;
        java.lang.String orderModelItemCount = null;
        boolean orderModelNameLengthInt0 = false;
        com.talbevel.organichomes.viewmodel.order.OrderModel orderModel = mOrderModel;
        int txtReportAndroidVisibilityVisible = 0;
        java.lang.String orderModelShowDeliveryType = null;
        double orderModelSubTotal = 0;
        java.lang.String orderModelTotal = null;
        java.lang.String orderModelRepeatBtnText = null;
        java.lang.String orderModelOrderNo = null;
        java.lang.String orderModelName = null;
        java.lang.String orderModelModeOfPayment = null;
        int customerNameAndroidVisibilityGoneCustomerNameAndroidVi = 0;
        boolean orderModelCanCancel = false;
        java.lang.String orderModelStatusName = null;
        int orderModelNameLength = 0;
        java.lang.String orderModelSubTotalMoney = null;

        // Bit 0x1 or 0x2 means every value is read again; with a null model the strings stay null,
        // the booleans stay false and subTotal stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (orderModel != null) {
                    // read orderModel.isodate
                    orderModelIsodate = orderModel.getISodate();
                    // read orderModel.itemCount()
                    orderModelItemCount = orderModel.itemCount();
                    // read orderModel.canCancel
                    orderModelCanCancel = orderModel.isCanCancel();
                    // read orderModel.showDeliveryType()
                    orderModelShowDeliveryType = orderModel.showDeliveryType();
                    // read orderModel.statusName
                    orderModelStatusName = orderModel.getStatusName();
                    // read orderModel.total
                    orderModelTotal = orderModel.getTotal();
                    // read orderModel.name
                    orderModelName = orderModel.getName();
                    // read orderModel.localAdmin
                    orderModelLocalAdmin = orderModel.isLocalAdmin();
                    // read orderModel.repeatBtnText
                    orderModelRepeatBtnText = orderModel.getRepeatBtnText();
                    // read orderModel.orderNo
                    orderModelOrderNo = orderModel.getOrderNo();
                    // read orderModel.modeOfPayment
                    orderModelModeOfPayment = orderModel.getModeOfPayment();
                    // read orderModel.subTotal
                    orderModelSubTotal = orderModel.getSubTotal();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderModelCanCancel) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read orderModel.canCancel ? View.VISIBLE : View.GONE
                    txtReportAndroidVisibilityVisible = ((orderModelCanCancel) ? (View.VISIBLE) : (View.GONE));
                // read "RS. " + String.valueOf(orderModel.subTotal)
                orderModelSubTotalMoney = (("RS. ") + (java.lang.String.valueOf(orderModelSubTotal)));

                // A null name keeps the length at 0, which makes the check below false and hides
                // customerName: "abc" gives 3 and VISIBLE, while "" or null gives GONE.
                if (orderModelName != null) {
                        // read orderModel.name.length()
                        orderModelNameLength = orderModelName.length();
                }
                orderModelNameLengthInt0 = orderModelNameLength > 0;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (orderModelNameLengthInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                        // read (orderModel.name.length() > 0) ? View.VISIBLE : View.GONE
                        customerNameAndroidVisibilityGoneCustomerNameAndroidVi = ((orderModelNameLengthInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Every view shares this one condition, so any model change rewrites the whole card.
        if ((dirtyFlags & 0x3L) != 0) {

            // The name text is written even when the view is being set to GONE.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, orderModelName);
            this.customerName.setVisibility(customerNameAndroidVisibilityGoneCustomerNameAndroidVi);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderModelStatusName);
            // The local-admin flag goes as a boolean to CustomBindingAdapter.setVisibility for the
            // layout in slot 10.
            com.talbevel.organichomes.util.CustomBindingAdapter.setVisibility(this.mboundView10, orderModelLocalAdmin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderModelIsodate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderModelOrderNo);
            // itemCount() and showDeliveryType() are called as methods on the model, and their
            // strings are written as returned.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderModelItemCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderModelModeOfPayment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderModelShowDeliveryType);
            // Example: a subTotal of 120.5 shows as "RS. 120.5", and a null model still writes
            // "RS. 0.0" because subTotal defaults to 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderModelSubTotalMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderModelTotal);
            // Only the text of txtRepeat comes from the model; its visibility is not bound here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRepeat, orderModelRepeatBtnText);
            // txtReport is shown only when canCancel is true and is GONE otherwise, a null model
            // included.
            this.txtReport.setVisibility(txtReportAndroidVisibilityVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderModel
        flag 1 (0x2L): null
        flag 2 (0x4L): orderModel.canCancel is false
        flag 3 (0x8L): orderModel.canCancel is true
        flag 4 (0x10L): orderModel.name.length() > 0 is false
        flag 5 (0x20L): orderModel.name.length() > 0 is true
    flag mapping end*/
}
