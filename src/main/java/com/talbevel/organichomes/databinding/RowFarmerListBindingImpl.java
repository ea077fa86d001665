/*
 * Fills the farmer row views from a FarmerListRowModel and keeps them in step with it.
 * setFarmerListRowModel and change notices from the observed model only set bits in mDirtyFlags
 * and call requestRebind. executeBindings later copies and clears those bits under the object
 * lock, reads the model once and writes the bound views. Bit 0x1 marks a new or changed model and
 * 0x2 a full invalidation, and either one refreshes the image and all four text views together.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.inventory.FarmerListRowModel;

public class RowFarmerListBindingImpl extends RowFarmerListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached by id rather than by a binding tag; each number is that view's slot in the
     * bindings array, after slots 0 to 5, which hold the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.callBtn, 7);
        sViewsWithIds.put(R.id.btmView, 8);
    }
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;

    public RowFarmerListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 for the views that receive values and 6 to 8 for the container, call
        // button and bottom view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowFarmerListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot, which setFarmerListRowModel fills
        // with the model as field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        // Binding tags are cleared once mapBindings has located each view.
        this.farmerImg.setTag(null);
        this.linMain.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.price.setTag(null);
        this.txtInventory.setTag(null);
        this.weight.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards the all-ones start value of mDirtyFlags;
                // 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding id of farmerListRowModel
        if (204 == variableId) {
            setFarmerListRowModel((FarmerListRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarmerListRowModel(@Nullable FarmerListRowModel FarmerListRowModel) {
        // Moves the change listener from the previous model to this one under local field 0, so
        // the model's later notices arrive in onFieldChange.
        updateRegistration(0, FarmerListRowModel);
        this.mFarmerListRowModel = FarmerListRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its model property changed; the views themselves
        // refresh in the rebind that follows.
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered slot, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeFarmerListRowModel((FarmerListRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFarmerListRowModel(FarmerListRowModel FarmerListRowModel, int fieldId) {
        // 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notice that names one property returns false and leaves the views unchanged; only a
        // whole-object notice dirties the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives while the
            // views are being written sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringPrice1 = null;
        java.lang.String javaLangStringPriceUom1 = null;
        java.lang.String farmerFarmerListRowModelQuantityJavaLangStringEmpty = null;
        java.lang.String farmerFarmerListRowModelUom = null;
        // Read once into a local so every view in this pass reflects the same model.
        com.talbevel.organichomes.viewmodel.inventory.FarmerListRowModel farmerListRowModel = mFarmerListRowModel;
        java.lang.String farmerFarmerListRowModelFarmerName = null;
        java.lang.String farmerFarmerListRowModelProfileUrl = null;
        java.lang.String farmerFarmerListRowModelPrice = null;
        int farmerFarmerListRowModelQuantity = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, concatenation still runs on the defaults: weight gets "null /
                // null", mboundView3 gets "0", and price, txtInventory and the image URL get null.
                if (farmerListRowModel != null) {
                    // read farmerListRowModel.farmerName
                    farmerFarmerListRowModelFarmerName = farmerListRowModel.getFarmerName();
                    // read farmerListRowModel.profileUrl
                    farmerFarmerListRowModelProfileUrl = farmerListRowModel.getProfileUrl();
                    // read farmerListRowModel.price()
                    farmerFarmerListRowModelPrice = farmerListRowModel.price();
                    // read farmerListRowModel.uom
                    farmerFarmerListRowModelUom = farmerListRowModel.getUom();
                    // read farmerListRowModel.quantity
                    farmerFarmerListRowModelQuantity = farmerListRowModel.getQuantity();
                }


                // read (farmerListRowModel.price()) + (" / ")
                javaLangStringPrice1 = (farmerFarmerListRowModelPrice) + (" / ");
                // read (farmerListRowModel.quantity) + ("")
                farmerFarmerListRowModelQuantityJavaLangStringEmpty = (farmerFarmerListRowModelQuantity) + ("");
                // read ((farmerListRowModel.price()) + (" / ")) + (farmerListRowModel.uom)
                javaLangStringPriceUom1 = (javaLangStringPrice1) + (farmerFarmerListRowModelUom);
        }
        // Example: price() returns "120", uom is "kg" and quantity is 5; then weight shows "120 /
        // kg", mboundView3 shows "5", price shows "kg" and txtInventory shows the farmer name.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the profile URL into the image with both drawable arguments null and the flag
            // false.
            com.talbevel.organichomes.util.CustomBindingAdapter.loadImage(this.farmerImg, farmerFarmerListRowModelProfileUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, farmerFarmerListRowModelQuantityJavaLangStringEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, farmerFarmerListRowModelUom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtInventory, farmerFarmerListRowModelFarmerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weight, javaLangStringPriceUom1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): farmerListRowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
