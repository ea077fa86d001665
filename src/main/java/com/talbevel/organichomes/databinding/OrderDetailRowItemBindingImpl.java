/*
 * Binds one order line to a LinearLayout row with three text views, copying the name, the
 * price-quantity-unit text and the total price from an OrederRowModel. setOrederRowModel registers
 * the model in listener slot 0 and marks it dirty, and onFieldChange turns later model
 * notifications into dirty bits. executeBindings runs after requestRebind, clears those bits under
 * the lock and writes only the views whose bits were set. Bit 0x1 stands for the model, 0x2 for
 * its name and 0x4 for a full refresh, so a change to the name alone leaves the price and total
 * views untouched.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;

public class OrderDetailRowItemBindingImpl extends OrderDetailRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only line1 is found by id, and it takes the last slot, index 4, of the five-entry array
        // that mapBindings fills; slots 0 to 3 are the tagged root and text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;

    public OrderDetailRowItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderDetailRowItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and the model listener uses it as slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been placed in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, which makes the first executeBindings write
        // all three text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 202 is the only variable id accepted; any other id leaves the binding unchanged and
        // returns false.
        if (202 == variableId) {
            setOrederRowModel((com.talbevel.organichomes.viewmodel.order.OrederRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrederRowModel(@Nullable com.talbevel.organichomes.viewmodel.order.OrederRowModel orederRowModel) {
        // Moves the slot-0 listener from the old model to the new one, so notifications from a
        // replaced model no longer reach this binding.
        updateRegistration(0, orederRowModel);
        this.mOrederRowModel = orederRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrederRowModel((com.talbevel.organichomes.viewmodel.order.OrederRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrederRowModel(com.talbevel.organichomes.viewmodel.order.OrederRowModel orederRowModel, int fieldId) {
        // Field id 0 means the whole model changed, so bit 0x1 refreshes every view. Field id 100
        // sets only 0x2, which the flag mapping lists as name. Other ids return false and schedule
        // nothing.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a change that arrives while the views
        // are being written sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orederRowModelTotalPrice = null;
        com.talbevel.organichomes.viewmodel.order.OrederRowModel orederRowModel = mOrederRowModel;
        java.lang.String orederRowModelPriceQtyUom = null;
        java.lang.String orederRowModelName = null;

        // Example: a change to the name alone leaves 0x2. 0x2 & 0x7 is nonzero, so the name is
        // read and written, but 0x2 & 0x5 is zero, so the price and total views keep their text.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {

                        // With a null model the strings stay null, and the views are given null.
                        if (orederRowModel != null) {
                            // read orederRowModel.totalPrice
                            orederRowModelTotalPrice = orederRowModel.getTotalPrice();
                            // read orederRowModel.priceQtyUom
                            orederRowModelPriceQtyUom = orederRowModel.getPriceQtyUom();
                        }
                }
                if (orederRowModel != null) {
                    // read orederRowModel.name
                    orederRowModelName = orederRowModel.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orederRowModelName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orederRowModelPriceQtyUom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orederRowModelTotalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orederRowModel
        flag 1 (0x2L): orederRowModel.name
        flag 2 (0x4L): null
    flag mapping end*/
}
