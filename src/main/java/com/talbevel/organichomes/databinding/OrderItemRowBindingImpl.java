/*
 * Fills the order_item_row row from an OrederRowModel: the name goes in the first text view, the
 * price-quantity-unit text in the second and the total price in the third. setModel registers the
 * model as listener slot 0, sets dirty bit 0x1 and requests a rebind. Model notifications arrive
 * through onFieldChange, which maps them to bits. executeBindings swaps the bits out under the
 * lock and writes the views that each bit covers, so the 0x2 bit, set for the name notification,
 * rewrites only the name view.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;

public class OrderItemRowBindingImpl extends OrderItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // line1 is fetched by id into slot 4; slots 0 to 3 hold the root layout and the three text
        // views.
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

    public OrderItemRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderItemRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 provides one local field slot for the model listener, and bindings[4] becomes the
        // inherited line1 field.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root, so bind on that view finds it again.
        setRootTag(root);
        // Drops the all-ones start value to 0x4 and schedules the first full write.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 155 selects the model; any other id returns false without changing state.
        if (155 == variableId) {
            setModel((com.talbevel.organichomes.viewmodel.order.OrederRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.organichomes.viewmodel.order.OrederRowModel model) {
        // Registering before the field is set moves the listener from any previous model to this
        // one; a null model leaves slot 0 without a listener.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.talbevel.organichomes.viewmodel.order.OrederRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.talbevel.organichomes.viewmodel.order.OrederRowModel model, int fieldId) {
        // 0 is the whole-object notification and forces bit 0x1, while 100 sets only 0x2; any
        // other field id is ignored and returns false.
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
        // Taking and zeroing the bits in one locked step keeps changes made during the write for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.talbevel.organichomes.viewmodel.order.OrederRowModel model = mModel;
        java.lang.String modelTotalPrice = null;
        java.lang.String modelPriceQtyUom = null;

        // Example: after invalidateAll the bits are 0x4, and both 0x4 & 0x7 and 0x4 & 0x5 are
        // nonzero, so all three views are written. After a name notification the bits are 0x2, and
        // 0x2 & 0x5 is zero, so only the name view changes.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
                if ((dirtyFlags & 0x5L) != 0) {

                        // A null model leaves all three strings null.
                        if (model != null) {
                            // read model.priceQtyUom
                            modelPriceQtyUom = model.getPriceQtyUom();
                            // read model.totalPrice
                            modelTotalPrice = model.getTotalPrice();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPriceQtyUom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTotalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.name
        flag 2 (0x4L): null
    flag mapping end*/
}
