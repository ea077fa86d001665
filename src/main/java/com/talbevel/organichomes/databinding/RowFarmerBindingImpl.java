/*
 * Shows one farmer model in a row: the name, distance and zone name go into three text views.
 * Setting the model registers it in observer slot 0 and sets dirty bit 0x1, while invalidateAll
 * sets 0x2. executeBindings refreshes all three texts whenever either bit is set. The only
 * property event handled is the whole-object change, fieldId 0.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RowFarmerBindingImpl extends RowFarmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id that needs a fixed slot, so all four slots come from tagged, bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;

    public RowFarmerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 and 3 are private text views and 2 is rating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowFarmerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used, so the views are not mapped
        // again.
        this.linMain.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, which makes the first pass set all three texts.
                mDirtyFlags = 0x2L;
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
        // 124 is the only variable id accepted; any other returns false.
        if (124 == variableId) {
            setFarmerModel((com.talbevel.organichomes.viewmodel.home.FarmerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarmerModel(@Nullable com.talbevel.organichomes.viewmodel.home.FarmerModel FarmerModel) {
        // Registration moves the change listener to the new model, so its events reach
        // onFieldChange with slot 0.
        updateRegistration(0, FarmerModel);
        this.mFarmerModel = FarmerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFarmerModel((com.talbevel.organichomes.viewmodel.home.FarmerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFarmerModel(com.talbevel.organichomes.viewmodel.home.FarmerModel FarmerModel, int fieldId) {
        // Only fieldId 0, the whole object, is handled. An event for any single property returns
        // false and does not refresh the row.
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
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a change made during binding
            // leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.organichomes.viewmodel.home.FarmerModel farmerModel = mFarmerModel;
        java.lang.String farmerModelDistance = null;
        java.lang.String farmerModelZoneName = null;
        java.lang.String farmerModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all three strings null, so the text views are set to null
                // text.
                if (farmerModel != null) {
                    // read farmerModel.distance
                    farmerModelDistance = farmerModel.getDistance();
                    // read farmerModel.zoneName
                    farmerModelZoneName = farmerModel.getZoneName();
                    // read farmerModel.name
                    farmerModelName = farmerModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // slot 1 shows the name, slot 3 the distance, and the field named rating receives the
            // zone name.
            TextViewBindingAdapter.setText(this.mboundView1, farmerModelName);
            TextViewBindingAdapter.setText(this.mboundView3, farmerModelDistance);
            TextViewBindingAdapter.setText(this.rating, farmerModelZoneName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
