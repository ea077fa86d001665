/*
 * Keeps the transport order fragment's views in step with a TransportOrderListModel. Setting the
 * model, or receiving one of its property changes, sets bits in mDirtyFlags and schedules a
 * rebind. executeBindings then calls only the affected getters and updates the filter button, two
 * visibility containers, the swipe-refresh spinner and the included no-data layout. The included
 * binding mboundView11 shares invalidation, the lifecycle owner and pending-binding checks with
 * this object, and dirty-flag access is done under the object's lock.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;

public class FragmentTransportOrderBindingImpl extends FragmentTransportOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has eight view slots, and the RelativeLayout at index 1 hosts the include
        // whose binding lands at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_not_in_zone"},
            new int[] {5},
            new int[] {R.layout.layout_not_in_zone});
        // recyclerView and btnSent have ids but no expressions, so they take slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.btnSent, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.talbevel.organichomes.databinding.LayoutNotInZoneBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;


    public FragmentTransportOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTransportOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots passed here are btnFilter at 4, btnSent at 7, recyclerView at 6 and
        // swipeRefresh at 2; the local field count of 1 is the single observable slot for the
        // model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.example.user.customwidgets.CustomButton) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            );
        this.btnFilter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.talbevel.organichomes.databinding.LayoutNotInZoneBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x20 and schedules the first pass, which updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 is in every mask that executeBindings tests, so this forces a full refresh here
        // and in the included binding.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included one counts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 99 is handled; any other id returns false and leaves the model
            // unchanged.
            if (99 == variableId) {
                setTransportOrderListModel((com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderListModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTransportOrderListModel(@Nullable com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderListModel TransportOrderListModel) {
        updateRegistration(0, TransportOrderListModel);
        this.mTransportOrderListModel = TransportOrderListModel;
        synchronized(this) {
            // Bit 0x1 is in masks 0x21, 0x27, 0x29 and 0x31, so a new model refreshes every bound
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the included layout binding uses the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransportOrderListModel((com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 88 sets 0x8, which reaches only the 0x29 swipe-refresh update, and 197 sets
     * 0x10, which reaches only the 0x31 filter visibility. 237 and 215 set 0x2 and 0x4, which both
     * fall in 0x27 and redo the container visibility. Unknown ids return false and request no
     * rebind.
     */
    private boolean onChangeTransportOrderListModel(com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderListModel TransportOrderListModel, int fieldId) {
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
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, then calls only the getters whose masks
     * intersect it; with a null model the locals keep false, 0 and null, and those values reach
     * the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean transportOrderListModelIsHideFilter = false;
        boolean transportOrderListModelApiCallActive = false;
        boolean transportOrderListModelIsSwipeRefress = false;
        com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderListModel transportOrderListModel = mTransportOrderListModel;
        int androidDatabindingCollectionsSize0Getted = 0;
        java.lang.String transportOrderListModelNoDataLable = null;
        android.graphics.drawable.Drawable transportOrderListModelNoDataImage = null;
        java.util.ArrayList<com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderModel> transportOrderListModelArrayList = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x27L) != 0) {
                if (transportOrderListModel != null) {
                    // read transportOrderListModel.arrayList
                    transportOrderListModelArrayList = transportOrderListModel.getArrayList();
                    // read transportOrderListModel.apiCallActive
                    transportOrderListModelApiCallActive = transportOrderListModel.isApiCallActive();
                }


                // A null list is treated as size 0.
                if (transportOrderListModelArrayList != null) {
                    // read transportOrderListModel.arrayList.size
                    androidDatabindingCollectionsSize0Getted = transportOrderListModelArrayList.size();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (transportOrderListModel != null) {
                    // read transportOrderListModel.isSwipeRefress
                    transportOrderListModelIsSwipeRefress = transportOrderListModel.isSwipeRefress();
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (transportOrderListModel != null) {
                    // read transportOrderListModel.noDataImage
                    transportOrderListModelNoDataImage = transportOrderListModel.getNoDataImage();
                    // read transportOrderListModel.noDataLable
                    transportOrderListModelNoDataLable = transportOrderListModel.getNoDataLable();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (transportOrderListModel != null) {
                    // read transportOrderListModel.hideFilter
                    transportOrderListModelIsHideFilter = transportOrderListModel.isHideFilter();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // btnFilter's visibility is driven by hideFilter, which is reread only when bit 0x1,
            // 0x10 or 0x20 is set.
            com.talbevel.organichomes.util.CustomBindingAdapter.setVisibility(this.btnFilter, transportOrderListModelIsHideFilter);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // Both containers get the same size and API-call flag and differ only in the boolean
            // resource passed: is_no_data for mboundView1 and bool_false for mboundView3.
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView1, androidDatabindingCollectionsSize0Getted, this.mboundView1.getResources().getBoolean(R.bool.is_no_data), transportOrderListModelApiCallActive);
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView3, androidDatabindingCollectionsSize0Getted, this.mboundView3.getResources().getBoolean(R.bool.bool_false), transportOrderListModelApiCallActive);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView11.setNoDataLabel(transportOrderListModelNoDataLable);
            this.mboundView11.setNoDataImage(transportOrderListModelNoDataImage);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The spinner follows isSwipeRefress, and with no model it is set to not refreshing.
            this.swipeRefresh.setRefreshing(transportOrderListModelIsSwipeRefress);
        }
        // Runs the included layout's pending bindings after its label and image were set above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transportOrderListModel
        flag 1 (0x2L): transportOrderListModel field 237
        flag 2 (0x4L): transportOrderListModel field 215
        flag 3 (0x8L): transportOrderListModel field 88
        flag 4 (0x10L): transportOrderListModel field 197
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
