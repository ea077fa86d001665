/*
 * Colors the inventory and contact radio buttons according to InventoryPagerModel.isInventory. The
 * model is observed as local field 0: setting it, or a property change it reports, sets a dirty
 * bit and requests a rebind, and executeBindings takes and clears the bits and sets both text
 * colors. The radio group and the view pager are only located by id and receive no bound values.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;

public class FragmentInventoryPagerBindingImpl extends FragmentInventoryPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes.
        sIncludes = null;
        // The radio group and the view pager take slots 3 and 4; the root and the two buttons use
        // slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInventoryPagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 5-slot array: root 0, inventory button 1, contact button 2, group 3, pager 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInventoryPagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the model.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (com.example.user.customwidgets.CustomRadioButton) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioContact.setTag(null);
        this.radioInventory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside mask 0x7, so a full invalidation recolors both buttons.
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
        // Only variable id 231 is accepted; other ids return false.
        if (231 == variableId) {
            setInventoryPagerModel((com.talbevel.organichomes.viewmodel.inventory.InventoryPagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryPagerModel(@Nullable com.talbevel.organichomes.viewmodel.inventory.InventoryPagerModel InventoryPagerModel) {
        // Registers the new model as local field 0, so its changes reach
        // onChangeInventoryPagerModel.
        updateRegistration(0, InventoryPagerModel);
        this.mInventoryPagerModel = InventoryPagerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInventoryPagerModel((com.talbevel.organichomes.viewmodel.inventory.InventoryPagerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInventoryPagerModel(com.talbevel.organichomes.viewmodel.inventory.InventoryPagerModel InventoryPagerModel, int fieldId) {
        // Whole-object change (0) sets 0x1 and property 112 sets 0x2; both fall in mask 0x7, so
        // either recolors both buttons. Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 112) {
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
        synchronized(this) {
            // Copying and clearing under the lock keeps any change that arrives during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.organichomes.viewmodel.inventory.InventoryPagerModel inventoryPagerModel = mInventoryPagerModel;
        boolean inventoryPagerModelInventory = false;
        int radioContactTextColor = 0;
        int radioInventoryTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null model leaves inventory false, so the contact button gets the actionbar
                // color and the inventory button gets txtColor.
                if (inventoryPagerModel != null) {
                    // read inventoryPagerModel.inventory
                    inventoryPagerModelInventory = inventoryPagerModel.isInventory();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(inventoryPagerModelInventory) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // the selected tab is drawn in the action bar color, the other one in the text color
            radioInventoryTextColor = inventoryPagerModelInventory ? getColorFromResource(radioInventory, R.color.actionbar) : getColorFromResource(radioInventory, R.color.txtColor);
            // For example, isInventory true gives radioInventory actionbar and radioContact
            // txtColor; false swaps them, so exactly one button is highlighted.
            radioContactTextColor = inventoryPagerModelInventory ? getColorFromResource(radioContact, R.color.txtColor) : getColorFromResource(radioContact, R.color.actionbar);
        }
        // Colors are applied only when the model bit, the property bit or the full-refresh bit was
        // set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.radioContact.setTextColor(radioContactTextColor);
            this.radioInventory.setTextColor(radioInventoryTextColor);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
