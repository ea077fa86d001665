/*
 * Binds one weight row to a WeightModel by setting the row's main layout to full opacity when the
 * model is selected and to 0.7 otherwise. setWeightModel stores the model, marks a dirty bit under
 * a lock and requests a rebind. executeBindings then takes the bits and applies the alpha. The
 * model is never registered for change events, so a selection change shows only after
 * setWeightModel or invalidateAll runs again.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.product.WeightModel;

public class WeightRowBindingImpl extends WeightRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only txtEdit is found by id, at slot 2; slots 0 and 1 hold the root and linMain.
        sViewsWithIds.put(R.id.txtEdit, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WeightRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, indices 0 to 2, matching the root, linMain and txtEdit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WeightRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.linMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is included in the 0x3 mask, so invalidateAll forces the alpha to be
                // reapplied.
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
        // Only variable id 180 is accepted; other ids return false.
        if (180 == variableId) {
            setWeightModel((WeightModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeightModel(@Nullable WeightModel WeightModel) {
        // Unlike the vehicle row, this setter never calls updateRegistration, so later changes
        // inside the model do not trigger onFieldChange.
        this.mWeightModel = WeightModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock so that bits set during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = false;
        float weightModelAlpha = 0;
        com.talbevel.organichomes.viewmodel.product.WeightModel weightModel = mWeightModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves isSelected false, which yields the dimmed 0.7 alpha.
                if (weightModel != null) {
                    // read weightModel.isSelected()
                    isSelected = weightModel.isSelected();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // Selected rows get alpha 1.0 and unselected ones 0.7; for example, a model with
            // isSelected true makes linMain fully opaque.
            if(isSelected) {
                weightModelAlpha = 1.0f;
            } else {
                weightModelAlpha = 0.7f;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // api target 11
                if (getBuildSdkInt() >= 11) {

                    // setAlpha needs API 11 or newer, so on older builds the alpha is computed but
                    // never applied.
                    this.linMain.setAlpha(weightModelAlpha);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weightModel
        flag 1 (0x2L): null
        flag 2 (0x4L): isSelected ? 1.0f : 0.7f
        flag 3 (0x8L): isSelected ? 1.0f : 0.7f
    flag mapping end*/
}
