/*
 * Fills the price breakdown row from a CartModel: total, discount, subtotal, tax, delivery-charge
 * and total-payable strings each go to one text view. This binding observes its model: setModel
 * registers it in local slot 0. A change notification with field id 0 then marks the model dirty
 * through onFieldChange. Dirty bit 0x1 means the model changed and 0x2 means invalidate all.
 * executeBindings reads and clears them under the lock and rewrites all six views when either is
 * set.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public class RowPriceBreakUpBindingImpl extends RowPriceBreakUpBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // cardView and deliveryContainer have no expressions and are found by id into slots 7 and
        // 8.
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.deliveryContainer, 8);
    }

    /**
     * Text views in slots 1 to 4 and 6; slot 5 is deliveryChargeLbl, held by the base class, so
     * there is no mboundView5.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;

    private long mDirtyFlags = -1L;

    public RowPriceBreakUpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the priceBreakUpContainer root, 1 to 6 are the bound text views, 7 and
        // 8 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowPriceBreakUpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1
                , (android.support.v7.widget.CardView) bindings[7]
                , (com.example.user.customwidgets.CustomTextView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.deliveryChargeLbl.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.priceBreakUpContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all bit; 0x2 & 0x3 is non-zero, so the first pass writes all six views.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 155 is the data binding id for model; any other id returns false.
        if (155 == variableId) {
            setModel((com.talbevel.organichomes.viewmodel.cart.CartModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.organichomes.viewmodel.cart.CartModel Model) {
        // Stops observing the previous model in slot 0 and starts observing the new one; with null
        // it only drops the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 marks the model; notifyPropertyChanged(155) tells this binding's own
            // listeners the variable changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.talbevel.organichomes.viewmodel.cart.CartModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.talbevel.organichomes.viewmodel.cart.CartModel object, int fieldId) {
        // field id 0 means every property of the model changed
        if (fieldId == 0) {
            // Returning true makes the library schedule a rebind; any other field id returns
            // false, so a notification for one property alone leaves the views as they are.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock keeps a change notification from another
            // thread from being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.talbevel.organichomes.viewmodel.cart.CartModel model = mModel;
        // model.taxAmountString
        java.lang.String modelTaxAmountString = null;
        // model.deliveryChargesString
        java.lang.String modelDeliveryChargesString = null;
        // model.discAmountString
        java.lang.String modelDiscAmountString = null;
        // model.subTotalString
        java.lang.String modelSubTotalString = null;
        // model.totalPayableString
        java.lang.String modelTotalPayableString = null;
        // model.totalString
        java.lang.String modelTotalString = null;

        // 0x3 is model bit 0x1 plus all bit 0x2; a model notification with id 0 sets 0x1, and 0x1
        // & 0x3 = 0x1 runs this block.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model all six strings stay null, so every text view is set to null.
            if (model != null) {
                // read model.taxAmountString
                modelTaxAmountString = model.getTaxAmountString();
                // read model.deliveryChargesString
                modelDeliveryChargesString = model.getDeliveryChargesString();
                // read model.discAmountString
                modelDiscAmountString = model.getDiscAmountString();
                // read model.subTotalString
                modelSubTotalString = model.getSubTotalString();
                // read model.totalPayableString
                modelTotalPayableString = model.getTotalPayableString();
                // read model.totalString
                modelTotalString = model.getTotalString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // deliveryChargeLbl receives the delivery charges value string itself.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryChargeLbl, modelDeliveryChargesString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTotalString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDiscAmountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSubTotalString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTaxAmountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelTotalPayableString);
        }
    }
}
