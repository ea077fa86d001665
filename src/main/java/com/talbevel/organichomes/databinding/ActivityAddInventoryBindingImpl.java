/*
 * Keeps four text views and an InventoryModel in sync in both directions for the add-inventory
 * screen. Model changes arrive through onFieldChange, which sets bits in mDirtyFlags.
 * requestRebind later leads to executeBindings, which snapshots and clears those bits and rewrites
 * only the views whose masks match. User edits flow back through the inverse listeners, which read
 * each widget's text and call the matching model setter. The included toolbar binding is
 * invalidated, checked and executed together with this one, and every flag update synchronizes on
 * this instance.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;

public class ActivityAddInventoryBindingImpl extends ActivityAddInventoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total; slot 1, the linmain container, hosts the included
        // toolbar_layout, whose binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {R.layout.toolbar_layout});
        // Views that have ids but no expressions get slots 7 to 9, so the constructor can still
        // hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etWholePrice, 7);
        sViewsWithIds.put(R.id.etWholeQty, 8);
        sViewsWithIds.put(R.id.relativeDone, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etProductandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in etProduct and copies the current text into the model's name;
        // with no model bound the edit is dropped, so text typed before setInventoryModel never
        // reaches a model.
        @Override
        public void onChange() {
            // Inverse of inventoryModel.name
            //         is inventoryModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etProduct);
            // inventoryModel
            com.talbevel.organichomes.viewmodel.inventory.InventoryModel inventoryModel = mInventoryModel;
            // inventoryModel != null
            boolean inventoryModelJavaLangObjectNull = false;

            inventoryModelJavaLangObjectNull = (inventoryModel) != (null);
            if (inventoryModelJavaLangObjectNull) {
                inventoryModel.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener etProductTypeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same round trip from etProductType into productType; a null model drops the value.
        @Override
        public void onChange() {
            // Inverse of inventoryModel.productType
            //         is inventoryModel.setProductType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etProductType);
            // inventoryModel != null
            boolean inventoryModelJavaLangObjectNull = false;
            // inventoryModel
            com.talbevel.organichomes.viewmodel.inventory.InventoryModel inventoryModel = mInventoryModel;

            inventoryModelJavaLangObjectNull = (inventoryModel) != (null);
            if (inventoryModelJavaLangObjectNull) {
                inventoryModel.setProductType(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener etWholeUomandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes etWholeUom text into uomId, but only while a model is bound.
        @Override
        public void onChange() {
            // Inverse of inventoryModel.uomId
            //         is inventoryModel.setUomId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etWholeUom);
            // inventoryModel
            com.talbevel.organichomes.viewmodel.inventory.InventoryModel inventoryModel = mInventoryModel;
            // inventoryModel != null
            boolean inventoryModelJavaLangObjectNull = false;

            inventoryModelJavaLangObjectNull = (inventoryModel) != (null);
            if (inventoryModelJavaLangObjectNull) {
                inventoryModel.setUomId(((java.lang.String) callbackArg_0));
            }
        }
    };
    private android.databinding.InverseBindingListener txtBtnandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes txtBtn text back into btnText, although model-side btnText changes are not
        // observed in onFieldChange.
        @Override
        public void onChange() {
            // Inverse of inventoryModel.btnText
            //         is inventoryModel.setBtnText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(txtBtn);
            // inventoryModel != null
            boolean inventoryModelJavaLangObjectNull = false;
            // inventoryModel
            com.talbevel.organichomes.viewmodel.inventory.InventoryModel inventoryModel = mInventoryModel;

            inventoryModelJavaLangObjectNull = (inventoryModel) != (null);
            if (inventoryModelJavaLangObjectNull) {
                inventoryModel.setBtnText(((java.lang.String) callbackArg_0));
            }
        }
    };
    // Dirty flag bits: 0x1 included, 0x2 inventoryModel, 0x4 name, 0x8 productType,
    // 0x10 uomId, 0x20 text watchers
    private  long mDirtyFlags = -1L;

    public ActivityAddInventoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-element array using sIncludes and
        // sViewsWithIds; the private constructor then reads views from fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddInventoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the included toolbar binding and slot 1 the
        // inventory model, matching the cases in onFieldChange. etWholePrice and etWholeQty come
        // from the id-only slots 7 and 8, so no expressions update them.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.example.user.customwidgets.CustomEditText) bindings[7]
            , (com.example.user.customwidgets.CustomEditText) bindings[8]
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (com.talbevel.organichomes.databinding.ToolbarLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        // Clears the tags that were used to find these views during mapping; the root instead gets
        // setRootTag, so this binding can be recovered from the view.
        this.etProduct.setTag(null);
        this.etProductType.setTag(null);
        this.etWholeUom.setTag(null);
        this.linmain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBtn.setTag(null);
        setRootTag(root);
        // Forces the first full bind, because invalidateAll sets the text-watcher bit that every
        // update mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces any pending bits; since 0x20 is part of masks 0x26,
                // 0x2a, 0x22 and 0x32, the next pass rewrites every view and attaches the text
                // watchers again.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, so the full refresh covers the contained binding.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value, before the
            // toolbar is consulted.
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
        // Only variable id 26 is accepted. Any other id returns false, so the caller learns the
        // variable belongs elsewhere, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (26 == variableId) {
            setInventoryModel((com.talbevel.organichomes.viewmodel.inventory.InventoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryModel(@Nullable com.talbevel.organichomes.viewmodel.inventory.InventoryModel InventoryModel) {
        // Moves observation slot 1 to the new model, so property changes from a previously bound
        // model stop marking this binding dirty.
        updateRegistration(1, InventoryModel);
        this.mInventoryModel = InventoryModel;
        synchronized(this) {
            // Bit 0x2 is in every update mask, so replacing the model refreshes all four text
            // views, txtBtn included.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 26 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding shares the same lifecycle owner.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; unknown slots return false and
        // cause none.
        switch (localFieldId) {
            case 0 :
                return onChangeincluded((com.talbevel.organichomes.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInventoryModel((com.talbevel.organichomes.viewmodel.inventory.InventoryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeincluded(com.talbevel.organichomes.databinding.ToolbarLayoutBinding Object, int fieldId) {
        // Field id 0 stands for a change of the whole toolbar binding. Bit 0x1 is only recorded
        // here, because executeBindings runs the toolbar through executeBindingsOn rather than by
        // reading that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInventoryModel(com.talbevel.organichomes.viewmodel.inventory.InventoryModel InventoryModel, int fieldId) {
        // Field id 0, a change of all properties, marks the whole model dirty with 0x2, which
        // triggers every view update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 100) {
            // name
            synchronized(this) {
                    // A name change sets only 0x4, so in executeBindings only mask 0x26 matches
                    // and only etProduct is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 255) {
            // productType
            synchronized(this) {
                    // productType sets 0x8, which only mask 0x2a matches, for etProductType.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 164) {
            // uomId
            synchronized(this) {
                    // uomId sets 0x10, which only mask 0x32 matches, for etWholeUom.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids, btnText among them, are ignored, so txtBtn refreshes only on a model
        // swap or a full invalidation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // inventoryModel.productType
        java.lang.String inventoryModelProductType = null;
        // inventoryModel
        com.talbevel.organichomes.viewmodel.inventory.InventoryModel inventoryModel = mInventoryModel;
        // inventoryModel.uomId
        java.lang.String inventoryModelUomId = null;
        // inventoryModel.name
        java.lang.String inventoryModelName = null;
        // inventoryModel.btnText
        java.lang.String inventoryModelBtnText = null;

        // Mask 0x26 joins text watchers, model and name. Example: after a lone name change
        // dirtyFlags is 0x4, and 0x4 & 0x26 = 0x4, so getName is read; 0x4 & 0x2a, 0x4 & 0x22 and
        // 0x4 & 0x32 are all 0, so the other getters are skipped.
        if ((dirtyFlags & 0x26L) != 0) {
                // With no model every value stays null, and the matching views are set from null.
                if (inventoryModel != null) {
                    // read inventoryModel.name
                    inventoryModelName = inventoryModel.getName();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                if (inventoryModel != null) {
                    // read inventoryModel.productType
                    inventoryModelProductType = inventoryModel.getProductType();
                }
        }
        // btnText has no bit of its own, so mask 0x22 fires only for a model change (0x2) or a
        // full invalidation (0x20).
        if ((dirtyFlags & 0x22L) != 0) {
                if (inventoryModel != null) {
                    // read inventoryModel.btnText
                    inventoryModelBtnText = inventoryModel.getBtnText();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (inventoryModel != null) {
                    // read inventoryModel.uomId
                    inventoryModelUomId = inventoryModel.getUomId();
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etProduct, inventoryModelName);
        }
        // Watchers are attached only on the first pass or after invalidateAll, wiring each view's
        // text changes to its inverse listener; other passes do not call setTextWatcher.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProduct, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductTypeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWholeUom, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWholeUomandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtBtn, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtBtnandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etProductType, inventoryModelProductType);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etWholeUom, inventoryModelUomId);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtBtn, inventoryModelBtnText);
        }
        // Runs the contained toolbar binding's pending updates as part of this pass.
        executeBindingsOn(included);
    }
}
