/*
 * Binds one FarmerOrederRowModel to an order item row. The row shows the name, quantity and unit
 * texts, wastage, final quantity and prices, plus an editable received-quantity box that is
 * enabled by the model's visible flag and writes edits back through setReceivedQty. onChangeModel
 * maps each notified field id to its own dirty bit, so executeBindings re-reads and redraws only
 * the views tied to that bit. A new model (0x1) or invalidateAll (0x20) redraws everything. The
 * constructor captures 14 mapped slots and then calls invalidateAll to run the first full pass.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FarmerOrderItemRowBindingImpl extends FarmerOrderItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The four id-only views take slots 10 to 13, which the private
        // constructor passes to the parent fields.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.organichomes.R.id.actualSuppliedContainer, 10);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.wastageContainer, 11);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.finalQtyContainer, 12);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.line1, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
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
    // listeners
    private InverseBindingListener etActualSupliedandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the box's text into the model with setReceivedQty. If no model is bound, the edit
        // is not stored.
        @Override
        public void onChange() {
            // Inverse of model.receivedQty
            //         is model.setReceivedQty((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etActualSuplied);
            // model's receivedQty
            com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrederRowModel modelReceivedQty = mModel;

            boolean modelReceivedQtyJavaLangObjectNull = false;
            // model is not null



            modelReceivedQtyJavaLangObjectNull = (modelReceivedQty) != (null);
            if (modelReceivedQtyJavaLangObjectNull) {




                modelReceivedQty.setReceivedQty(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Slot count 14 covers indexes 0 to 13 in the mapped array.
     */
    public FarmerOrderItemRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FarmerOrderItemRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds the model, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.etActualSuplied.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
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
                // Every mask tested in executeBindings includes 0x20, so this single bit makes the
                // next pass read and write all values and attach the watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Unlike the detail binding there is no included layout to consult, so only this
            // binding's bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 155 is accepted. Other ids return false, and an object of the wrong
        // type fails the cast.
        if (155 == variableId) {
            setModel((com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrederRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrederRowModel Model) {
        // Observes the new model in slot 0, so its property notifications arrive through
        // onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every value mask below, so a new model redraws all texts and the
            // enabled state, but it does not re-add the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrederRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrederRowModel Model, int fieldId) {
        // Example: id 223 sets 0x4, which appears only in mask 0x25, so only isVisible is re-read
        // and only setEnabled runs. Id 100 (0x2) refreshes just the name, id 233 (0x8) the
        // received quantity, and id 137 (0x10) the unit name. Any other id returns false, so the
        // price, wastage and final-quantity texts refresh only on a whole-object change or a new
        // model.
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
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a notification during the pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPriceQtyUom = null;
        java.lang.String modelReceivedQty = null;
        java.lang.String modelFinalQty = null;
        java.lang.String modelWastageQty = null;
        java.lang.String modelName = null;
        java.lang.String modelTotalPrice = null;
        java.lang.String modelUnitPriceStr = null;
        java.lang.String modelUomName = null;
        java.lang.String modelQtyUom = null;
        com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrederRowModel model = mModel;
        boolean modelVisible = false;

        // 0x3f covers all six bits, so no getter runs on a pass with nothing dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // These six values share no property bit. They are read only when the model is
            // replaced (0x1) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x21L) != 0) {

                    if (model != null) {
                        // read model.priceQtyUom
                        modelPriceQtyUom = model.getPriceQtyUom();
                        // read model.finalQty
                        modelFinalQty = model.getFinalQty();
                        // read model.wastageQty
                        modelWastageQty = model.getWastageQty();
                        // read model.totalPrice
                        modelTotalPrice = model.getTotalPrice();
                        // read model.unitPriceStr()
                        modelUnitPriceStr = model.unitPriceStr();
                        // read model.qtyUom()
                        modelQtyUom = model.qtyUom();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.receivedQty
                        modelReceivedQty = model.getReceivedQty();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
            }
            // modelVisible stays false when the model is null, which leaves the box disabled.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (model != null) {
                        // read model.visible
                        modelVisible = model.isVisible();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.uomName
                        modelUomName = model.getUomName();
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.etActualSuplied.setEnabled(modelVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // If setReceivedQty notifies with the id mapped to 0x8, the typed value comes straight
            // back here. The adapter skips it because the text already matches, so the cursor is
            // not disturbed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etActualSuplied, modelReceivedQty);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on the invalidateAll pass, so the inverse listener is attached once.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etActualSuplied, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etActualSupliedandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // With a null model each of these setText calls receives null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelQtyUom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelWastageQty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelFinalQty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelUnitPriceStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelPriceQtyUom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelTotalPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The unit name has its own bit (0x10), so a unit change updates only this view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUomName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model.visible
        flag 3 (0x8L): model.receivedQty
        flag 4 (0x10L): model.uomName
        flag 5 (0x20L): null
    flag mapping end*/
}
