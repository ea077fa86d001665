/*
 * Binds an InventoryListModel to the inventory fragment's views and to the included
 * layout_not_in_zone binding. Setting the model, or a property change the model reports, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock, rereads only the model properties whose bits are set, and hands the values to
 * CustomBindingAdapter or to the included binding. The model is watched as local field 0 and its
 * arrayList as local field 1; the list registration is renewed on every pass that reads it. The
 * included binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;

public class FragmentInventoryBindingImpl extends FragmentInventoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 10 binding slots; the view at slot 5 holds the include of
        // layout_not_in_zone, whose binding is stored at slot 7, which is why mboundView5 is read
        // from bindings[7].
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(5, 
            new String[] {"layout_not_in_zone"},
            new int[] {7},
            new int[] {R.layout.layout_not_in_zone});
        // Views that only need to be found by id, with no expressions, get slots 8 and 9 and are
        // passed on as the card view and the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Child binding for the included layout; it is named after include slot 5 but comes from slot
     * 7.
     */
    @Nullable
    private final com.talbevel.organichomes.databinding.LayoutNotInZoneBinding mboundView5;

    public FragmentInventoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-element array whose indices must match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInventoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.example.user.customwidgets.CustomButton) bindings[3]
            , (android.support.v7.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        // Clears the tags the layout used to mark bound views, once mapBindings has found them.
        this.btnAddInv.setTag(null);
        this.btnFilter.setTag(null);
        this.btnUpdate.setTag(null);
        this.linAddInventory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.talbevel.organichomes.databinding.LayoutNotInZoneBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView5);
        this.txtZoneAndFarmerName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is contained in every mask that executeBindings tests (0xff, 0x93,
                // 0x83, 0x81, 0x85, 0x89, 0xa1, 0xc1), so this single bit refreshes all views.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it must be invalidated as well, or it would
        // keep stale values.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding or the included one still has dirty flags.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 194 is accepted, and it is routed to the typed setter; any other id
        // returns false and leaves the binding as it was.
        if (194 == variableId) {
            setInventoryListModel((com.talbevel.organichomes.viewmodel.inventory.InventoryListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryListModel(@Nullable com.talbevel.organichomes.viewmodel.inventory.InventoryListModel InventoryListModel) {
        // Registers the new model as observed local field 0, so its property changes reach
        // onFieldChange case 0.
        updateRegistration(0, InventoryListModel);
        this.mInventoryListModel = InventoryListModel;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new model, or null, recomputes every bound
            // value.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that the model variable was replaced.
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to follow the same lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model and 1 is its arrayList; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInventoryListModel((com.talbevel.organichomes.viewmodel.inventory.InventoryListModel) object, fieldId);
            case 1 :
                return onChangeInventoryListModelArrayList((android.databinding.ObservableArrayList<com.talbevel.organichomes.viewmodel.inventory.InventoryModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each reported property id to one dirty bit: 0 (whole object) to 0x1, 215 to 0x2, 199 to
     * 0x4, 113 to 0x8, 237 to 0x10, 197 to 0x20 and 228 to 0x40. For example, 199 sets 0x4, which
     * only masks 0xff and 0x85 contain, so only zoneFarmerName is reread and only setHtmlText
     * runs.
     */
    private boolean onChangeInventoryListModel(com.talbevel.organichomes.viewmodel.inventory.InventoryListModel InventoryListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the list contents sets 0x2, the same bit as replacing the list, so the
     * count-based visibility (masks 0x93 and 0x83) is recomputed.
     */
    private boolean onChangeInventoryListModelArrayList(android.databinding.ObservableArrayList<com.talbevel.organichomes.viewmodel.inventory.InventoryModel> InventoryListModelArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int inventoryListModelArrayListCount = 0;
        com.talbevel.organichomes.viewmodel.inventory.InventoryListModel inventoryListModel = mInventoryListModel;
        java.lang.String inventoryListModelNoDataLable = null;
        boolean inventoryListModelApiCallActive = false;
        android.graphics.drawable.Drawable inventoryListModelNoDataImage = null;
        android.databinding.ObservableArrayList<com.talbevel.organichomes.viewmodel.inventory.InventoryModel> inventoryListModelArrayList = null;
        boolean inventoryListModelHideFilter = false;
        java.lang.String inventoryListModelZoneFarmerName = null;
        boolean inventoryListModelHideZoneFarmerName = false;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0x93 covers the full refresh (0x80), apiCallActive (0x10), the list (0x2) and the
            // model (0x1), all of which feed the visibility calls below.
            if ((dirtyFlags & 0x93L) != 0) {
                // With a null model, count stays 0 and apiCallActive stays false.
                if (inventoryListModel != null) {
                    // read inventoryListModel.apiCallActive
                    inventoryListModelApiCallActive = inventoryListModel.isApiCallActive();
                    // read inventoryListModel.arrayList
                    inventoryListModelArrayList = inventoryListModel.getArrayList();
                }
                // Registers the list the model holds now as local field 1, so that changes to a
                // replaced list reach onChangeInventoryListModelArrayList.
                updateRegistration(1, inventoryListModelArrayList);

                if (inventoryListModelArrayList != null) {
                    // read inventoryListModel.arrayList.size()
                    inventoryListModelArrayListCount = inventoryListModelArrayList.size();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0 && inventoryListModel != null) {
                // read inventoryListModel.noDataLable
                inventoryListModelNoDataLable = inventoryListModel.getNoDataLable();
            }
            if ((dirtyFlags & 0x85L) != 0 && inventoryListModel != null) {
                // read inventoryListModel.zoneFarmerName
                inventoryListModelZoneFarmerName = inventoryListModel.getZoneFarmerName();
            }
            if ((dirtyFlags & 0x81L) != 0 && inventoryListModel != null) {
                // read inventoryListModel.noDataImage
                inventoryListModelNoDataImage = inventoryListModel.getNoDataImage();
            }
            if ((dirtyFlags & 0x89L) != 0 && inventoryListModel != null) {
                // read inventoryListModel.hideZoneFarmerName
                inventoryListModelHideZoneFarmerName = inventoryListModel.isHideZoneFarmerName();
            }
            if ((dirtyFlags & 0xa1L) != 0 && inventoryListModel != null) {
                // read inventoryListModel.hideFilter
                inventoryListModelHideFilter = inventoryListModel.isHideFilter();
            }
        }
        // The add-inventory button gets the model's noDataImage as its picture.
        if ((dirtyFlags & 0x81L) != 0) {
            com.talbevel.organichomes.util.CustomBindingAdapter.loadLocalImage(this.btnAddInv, inventoryListModelNoDataImage);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            com.talbevel.organichomes.util.CustomBindingAdapter.setVisibility(this.btnFilter, inventoryListModelHideFilter);
        }
        if ((dirtyFlags & 0x93L) != 0) {
            // The update button and the add-inventory layout take the same count and apiCallActive
            // values but differ in the third argument: false for the button, and the
            // R.bool.is_no_data resource for the layout.
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.btnUpdate, inventoryListModelArrayListCount, false, inventoryListModelApiCallActive);
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.linAddInventory, inventoryListModelArrayListCount, linAddInventory.getResources().getBoolean(R.bool.is_no_data), inventoryListModelApiCallActive);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // 0x83 lacks the apiCallActive bit 0x10 because this layout depends only on the list,
            // with both flags passed as false.
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView2, inventoryListModelArrayListCount, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView5.setNoDataLabel(inventoryListModelNoDataLable);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            com.talbevel.organichomes.util.CustomBindingAdapter.setHtmlText(this.txtZoneAndFarmerName, inventoryListModelZoneFarmerName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // The text and the visibility of this view use separate bits (0x4 and 0x8), so either
            // can be refreshed without the other.
            com.talbevel.organichomes.util.CustomBindingAdapter.setVisibility(this.txtZoneAndFarmerName, inventoryListModelHideZoneFarmerName);
        }
        // Runs the included binding's pending work in the same pass, after its label was set
        // above.
        executeBindingsOn(mboundView5);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
