/*
 * Binds a FarmerOrderListModel to the farmer-order fragment's views. It shows or hides two
 * containers based on the list size and an API-call flag, drives the refresh spinner, and passes a
 * no-data label and image to an included layout_not_in_zone binding. Setting the model, or a
 * change reported on it, sets bits in mDirtyFlags under a lock. The rebind that requestRebind
 * schedules runs executeBindings, which takes and clears those bits and updates only the views
 * they select. The included binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public class FragmentFarmerOrderBindingImpl extends FragmentFarmerOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all: the included layout sits inside the view at slot 1, and its
        // binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_not_in_zone"},
            new int[] {4},
            new int[] {R.layout.layout_not_in_zone});
        // These views are located by id: the RecyclerView goes to slot 5 and the send button to
        // slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.btnSent, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final LayoutNotInZoneBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentFarmerOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings fills the bindings array. Slots 6, 5 and 2 go to the base class as button, list
     * and refresh layout. The 1 is the number of observed slots, matching updateRegistration(0,
     * ...).
     */
    private FragmentFarmerOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutNotInZoneBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views get their defaults
        // even before any model is set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10, which every mask in executeBindings includes, so the
     * next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while any own dirty bit is set or the included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 153 is accepted; any other id returns false and changes nothing. A non-null
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (153 == variableId) {
            setFarmerOrderListModel((com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new model in slot 0 so its changes reach onFieldChange. Sets bit 0x1, which
     * every mask includes, raises id 153 to this binding's own listeners, then asks for a rebind.
     */
    @Override
    public void setFarmerOrderListModel(@Nullable com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderListModel FarmerOrderListModel) {
        updateRegistration(0, FarmerOrderListModel);
        this.mFarmerOrderListModel = FarmerOrderListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding follows the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only observed slot; a change from any other slot returns false and schedules
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFarmerOrderListModel((com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each reported field id sets one bit, and true means a rebind is needed. For example, id 215
     * sets 0x4, which only mask 0x17 contains, so only the two visibility calls rerun. Id 88 sets
     * 0x8, which reaches only the swipe refresh.
     */
    private boolean onChangeFarmerOrderListModel(com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderListModel FarmerOrderListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving while views update sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below (null text and image, size 0, both flags false) are what the views
        // receive while no model is set.
        com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderListModel farmerOrderListModel = mFarmerOrderListModel;
        java.lang.String farmerOrderListModelNodataLable = null;
        int farmerOrderListModelGetArrayListSize = 0;
        android.graphics.drawable.Drawable farmerOrderListModelNoDataImage = null;
        boolean farmerOrderListModelIsSwipeRefress = false;
        boolean farmerOrderListModelIsApiCallActive = false;
        java.util.ArrayList<com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel> farmerOrderListModelGetArrayList = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Mask 0x17 covers the model bit, ids 237 and 215, and full invalidation. The size
                // stays 0 when the model or its list is null.
                if ((dirtyFlags & 0x17L) != 0) {
                        if (farmerOrderListModel != null) {
                            // read farmerOrderListModel.arrayList
                            farmerOrderListModelGetArrayList = farmerOrderListModel.getArrayList();
                            // read farmerOrderListModel.isApiCallActive
                            farmerOrderListModelIsApiCallActive = farmerOrderListModel.isApiCallActive();
                        }


                        if (farmerOrderListModelGetArrayList != null) {
                            // read farmerOrderListModel.arrayList.size()
                            farmerOrderListModelGetArrayListSize = farmerOrderListModelGetArrayList.size();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (farmerOrderListModel != null) {
                            // read farmerOrderListModel.isSwipeRefress
                            farmerOrderListModelIsSwipeRefress = farmerOrderListModel.isSwipeRefress();
                        }
                }
                // Mask 0x11 is just the model bit plus full invalidation, so label and image are
                // reread only when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (farmerOrderListModel != null) {
                            // read farmerOrderListModel.noDataLable
                            farmerOrderListModelNodataLable = farmerOrderListModel.getNoDataLable();
                            // read farmerOrderListModel.noDataImage
                            farmerOrderListModelNoDataImage = farmerOrderListModel.getNoDataImage();
                        }
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Both containers receive the same size and API-call flag and differ only in the
            // boolean resource passed; CustomBindingAdapter turns these into visibility.
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView1, farmerOrderListModelGetArrayListSize, this.mboundView1.getResources().getBoolean(R.bool.is_no_data), farmerOrderListModelIsApiCallActive);
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView3, farmerOrderListModelGetArrayListSize, this.mboundView3.getResources().getBoolean(R.bool.bool_false), farmerOrderListModelIsApiCallActive);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView11.setNoDataLabel(farmerOrderListModelNodataLable);
            this.mboundView11.setNoDataImage(farmerOrderListModelNoDataImage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.swipeRefresh.setRefreshing(farmerOrderListModelIsSwipeRefress);
        }
        // The included layout is executed last, after it has been handed the label and image.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
