/*
 * Keeps the area-admin inventory screen's views in step with an AreaAdminInventoryListModel.
 * Setters and change callbacks only raise bits in mDirtyFlags and ask for a rebind;
 * executeBindings later reads those bits once, fetches just the model values they cover and pushes
 * them to the views. Two observed slots are used: slot 0 for the model and slot 1 for its
 * ObservableArrayList, so both a model property change and a change to the list's contents reach
 * onFieldChange. The included not-in-zone layout is a child binding whose invalidation, pending
 * state, lifecycle owner and execution are all forwarded from here.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public class FragmentAreaAdminInventoryBindingImpl extends FragmentAreaAdminInventoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: 0 to 2 are views the layout marks for binding, 3 holds the included
        // layout, and 4 to 7 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view in slot 2 (linAddInventory), and its binding is stored
        // in slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"layout_not_in_zone"},
            new int[] {3},
            new int[] {com.talbevel.organichomes.R.layout.layout_not_in_zone});
        // Maps view ids to slots so mapBindings can fill slots 4 to 7 for views that are reached
        // only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.organichomes.R.id.swipeRefresh, 4);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.cardView, 5);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.imgSave, 6);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.talbevel.organichomes.databinding.LayoutNotInZoneBinding mboundView2;

    public FragmentAreaAdminInventoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAreaAdminInventoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observed slots to keep, matching the two
        // registration indexes used below.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clears the tag the layout used to find this view during mapping, as is done for each
        // bound view below.
        this.linAddInventory.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.talbevel.organichomes.databinding.LayoutNotInZoneBinding) bindings[3];
        // Registers the included binding as a child so it follows this binding's rebind cycle.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Starts with a full pass so every view gets its first values.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x10, a bit that every mask in executeBindings includes, so the next
     * pass refreshes every view; the child is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work left either here or in the included binding, checking its own flags under the
     * lock first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than inventoryListModel, so a caller can tell the variable
     * was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 194: binding id of inventoryListModel
        if (194 == variableId) {
            setInventoryListModel((com.talbevel.organichomes.viewmodel.inventory.AreaAdminInventoryListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-0 observer from the old model to the new one (null clears it) before storing
     * it, then marks bit 0x1, notifies listeners of this binding and schedules a pass.
     */
    public void setInventoryListModel(@Nullable com.talbevel.organichomes.viewmodel.inventory.AreaAdminInventoryListModel InventoryListModel) {
        updateRegistration(0, InventoryListModel);
        this.mInventoryListModel = InventoryListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change; localFieldId picks the slot, and a true
     * return means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInventoryListModel((com.talbevel.organichomes.viewmodel.inventory.AreaAdminInventoryListModel) object, fieldId);
            case 1 :
                return onChangeInventoryListModelArrayList((android.databinding.ObservableArrayList<com.talbevel.organichomes.viewmodel.inventory.AreaAdminInventoryModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the changed property to its bit: 0 (all properties) to 0x1, arrayList to 0x2,
     * apiCallActive to 0x4 and noDataLable to 0x8; any other id is ignored and returns false.
     */
    private boolean onChangeInventoryListModel(com.talbevel.organichomes.viewmodel.inventory.AreaAdminInventoryListModel InventoryListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // arrayList
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // apiCallActive
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // noDataLable
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list reports content changes with field id 0, which marks 0x2 so the list size is read
     * again.
     */
    private boolean onChangeInventoryListModelArrayList(android.databinding.ObservableArrayList<com.talbevel.organichomes.viewmodel.inventory.AreaAdminInventoryModel> InventoryListModelArrayList, int fieldId) {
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
        // Copies and clears the bits in one locked step, so a change that lands while views are
        // being set raises fresh bits and another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int inventoryListModelArrayListSize = 0;
        com.talbevel.organichomes.viewmodel.inventory.AreaAdminInventoryListModel inventoryListModel = mInventoryListModel;
        boolean inventoryListModelApiCallActive = false;
        java.lang.String inventoryListModelNoDataLable = null;
        android.graphics.drawable.Drawable inventoryListModelNoDataImage = null;
        android.databinding.ObservableArrayList<com.talbevel.organichomes.viewmodel.inventory.AreaAdminInventoryModel> inventoryListModelArrayList = null;

        // Bit layout: 0x1 model, 0x2 list, 0x4 apiCallActive, 0x8 label, 0x10 full refresh. For
        // example, a lone apiCallActive change gives 0x4, which hits 0x17 but not 0x13, so
        // linAddInventory is updated and mboundView1 is left alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x17L) != 0) {
                // With a null model the size stays 0, apiCallActive stays false and the label and
                // image stay null, and those defaults are still pushed to the views.
                if (inventoryListModel != null) {
                    // read inventoryListModel.apiCallActive
                    inventoryListModelApiCallActive = inventoryListModel.isApiCallActive();
                    // read inventoryListModel.arrayList
                    inventoryListModelArrayList = inventoryListModel.getArrayList();
                }
                // Moves the slot-1 listener to whatever list the model now returns, so mutations
                // of the current list mark bit 0x2; a null list just removes it.
                updateRegistration(1, inventoryListModelArrayList);
                if (inventoryListModelArrayList != null) {
                    // read inventoryListModel.arrayList.size()
                    inventoryListModelArrayListSize = inventoryListModelArrayList.size();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (inventoryListModel != null) {
                    // read inventoryListModel.noDataLable
                    inventoryListModelNoDataLable = inventoryListModel.getNoDataLable();
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (inventoryListModel != null) {
                    // read inventoryListModel.noDataImage
                    inventoryListModelNoDataImage = inventoryListModel.getNoDataImage();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x17L) != 0) {
            // linAddInventory gets the list size, the is_no_data resource flag and apiCallActive,
            // while mboundView1 below gets the size with both flags false.
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.linAddInventory, inventoryListModelArrayListSize, this.linAddInventory.getResources().getBoolean(R.bool.is_no_data), inventoryListModelApiCallActive);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView1, inventoryListModelArrayListSize, false, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setNoDataImage(inventoryListModelNoDataImage);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setNoDataLabel(inventoryListModelNoDataLable);
        }
        // Runs the included binding's own pass after its image and label setters, within this same
        // pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
