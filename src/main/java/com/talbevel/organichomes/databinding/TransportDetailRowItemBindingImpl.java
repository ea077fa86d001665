/*
 * Binds one transport order row model to a row of three text views inside a linear layout.
 * setTransportOrederRowModel stores the model and registers it as observed local field 0, so the
 * model's change events reach onFieldChange. Both paths set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and writes only
 * the affected views, so the flag bits are the only state shared between setters, listeners and
 * the rebind pass.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderRowModel;

public class TransportDetailRowItemBindingImpl extends TransportDetailRowItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The line1 view is looked up by id into slot 4 of the bindings array; no expression
        // writes to it, and it reaches the superclass as its only named view.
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

    public TransportDetailRowItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root layout, 1 to 3 are the bound text views and 4
        // is line1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TransportDetailRowItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        // A full invalidation here makes the first executeBindings pass write every view, even
        // before a model is set; those views then receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag. It lies inside both masks tested in
                // executeBindings (0x7 and 0x5), so all three text views are rewritten. Assigning
                // rather than OR-ing drops any partial bits already pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set and not yet consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31: BR id of transportOrederRowModel
        if (31 == variableId) {
            setTransportOrederRowModel((TransportOrderRowModel) variable);
        }
        else {
            // Any id other than the row model's is rejected, so the caller learns that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransportOrederRowModel(@Nullable TransportOrderRowModel TransportOrederRowModel) {
        // The model is registered as local field 0 before it is stored, so later property changes
        // from it are routed to onFieldChange.
        updateRegistration(0, TransportOrederRowModel);
        this.mTransportOrederRowModel = TransportOrederRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, matching the count of 1 passed to the superclass; any
                // other id reports no change.
                return onChangeTransportOrederRowModel((com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransportOrederRowModel(com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderRowModel TransportOrederRowModel, int fieldId) {
        // fieldId 0 means the whole object changed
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
        // Other property ids leave the flags unchanged and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // the pass sets fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderRowModel transportOrederRowModel = mTransportOrederRowModel;
        java.lang.String priceQtyUom = null;
        java.lang.String totalPrice = null;

        // Mask 0x7 covers the model, its name and a full refresh; mask 0x5 covers only the model
        // and a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    // With a null model all three strings stay null and the views receive null
                    // text.
                    if (transportOrederRowModel != null) {
                        // read transportOrederRowModel.priceQtyUom
                        priceQtyUom = transportOrederRowModel.getPriceQtyUom();
                        // read transportOrederRowModel.totalPrice
                        totalPrice = transportOrederRowModel.getTotalPrice();
                    }
                }

                if (transportOrederRowModel != null) {
                    // read transportOrederRowModel.name
                    name = transportOrederRowModel.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, field id 100 leaves the flags at 0x2: 0x2 & 0x7 is 2, so this block
            // runs, while 0x2 & 0x5 is 0, so the next block is skipped.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceQtyUom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, totalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transportOrederRowModel
        flag 1 (0x2L): transportOrederRowModel.name
        flag 2 (0x4L): null
    flag mapping end*/
}
