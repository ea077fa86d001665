/*
 * Binds the farmer screen's views, and an included not-in-zone layout, to a FarmerListModel.
 * Observable slot 0 watches the model and slot 1 watches the included binding; each change sets
 * its own bit in mDirtyFlags. executeBindings snapshots those bits and re-reads only the model
 * properties whose bits are set. It then updates the RelativeLayout's visibility, the included
 * binding's label and image, and the refreshing state, and finally runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass their work on to the included
 * binding as well.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.home.FarmerListModel;

public class FragmentFarmerBindingImpl extends FragmentFarmerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six-slot IncludedLayouts binds the layout_not_in_zone layout included in the view at
        // index 2 into slot 3, which becomes notInZoneView.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_not_in_zone"},
            new int[] {3},
            new int[] {R.layout.layout_not_in_zone});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentFarmerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFarmerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the FarmerListModel and 1 for the included
        // notInZoneView binding. Changes in slot 1 are routed to onChangeNotInZoneView.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.CardView) bindings[4]
            , (com.talbevel.organichomes.databinding.LayoutNotInZoneBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // swipeRefresh, at index 1, is also a bound view, so its marker tag is cleared too.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask in executeBindings (0x19, 0x11 and 0x15), so a full
                // invalidation refreshes all views. The included binding is invalidated separately
                // on the next line.
                mDirtyFlags = 0x10L;
        }
        notInZoneView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (notInZoneView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setFarmerListModel((FarmerListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarmerListModel(@Nullable FarmerListModel FarmerListModel) {
        updateRegistration(0, FarmerListModel);
        this.mFarmerListModel = FarmerListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included binding on the same lifecycle as its parent.
        notInZoneView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFarmerListModel((FarmerListModel) object, fieldId);
            case 1 :
                return onChangeNotInZoneView((com.talbevel.organichomes.databinding.LayoutNotInZoneBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id maps to its own bit, so executeBindings re-reads only what changed. Id 0
     * (the whole object) sets 0x1 and re-reads everything. Id 88 sets 0x4 and refreshes only the
     * swipe state. Id 237 sets 0x8 and refreshes only the list size and API-call state. For
     * example, a change to property 237 gives flags 0x8: 0x8 & 0x19 is nonzero, while 0x8 & 0x11
     * and 0x8 & 0x15 are both zero.
     */
    private boolean onChangeFarmerListModel(FarmerListModel FarmerListModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 88: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 237: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNotInZoneView(com.talbevel.organichomes.databinding.LayoutNotInZoneBinding NotInZoneView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is in none of the masks in executeBindings. The included
                        // binding's own views are refreshed through executeBindingsOn instead.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean farmerListModelSwipeRefress = false;
        java.lang.String farmerListModelNoDataLable = null;
        android.graphics.drawable.Drawable farmerListModelNoDataImage = null;
        int farmerListModelArrayListSize = 0;
        com.talbevel.organichomes.viewmodel.home.FarmerListModel farmerListModel = mFarmerListModel;
        java.util.ArrayList<com.talbevel.organichomes.viewmodel.home.FarmerModel> farmerListModelArrayList = null;
        boolean farmerListModelApiCallActive = false;

        // 0x1d is the union of the three group masks below, so no model reads happen when only 0x2
        // is set.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (farmerListModel != null) {
                        // read farmerListModel.arrayList
                        farmerListModelArrayList = farmerListModel.getArrayList();
                        // read farmerListModel.apiCallActive
                        farmerListModelApiCallActive = farmerListModel.isApiCallActive();
                    }


                    if (farmerListModelArrayList != null) {
                        // read farmerListModel.arrayList.size()
                        farmerListModelArrayListSize = farmerListModelArrayList.size();
                    }
            }


            if ((dirtyFlags & 0x11L) != 0) {

                    if (farmerListModel != null) {
                        // read farmerListModel.noDataImage
                        farmerListModelNoDataImage = farmerListModel.getNoDataImage();
                        // read farmerListModel.noDataLable
                        farmerListModelNoDataLable = farmerListModel.getNoDataLable();
                    }
            }


            if ((dirtyFlags & 0x15L) != 0) {

                    if (farmerListModel != null) {
                        // read farmerListModel.swipeRefress
                        farmerListModelSwipeRefress = farmerListModel.isSwipeRefress();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The list size, the is_no_data resource flag and the API-call state are passed in to
            // toggle the RelativeLayout.
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView2, farmerListModelArrayListSize, this.mboundView2.getResources().getBoolean(R.bool.is_no_data), farmerListModelApiCallActive);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The empty-state label and image go into the included binding's variables. Its views
            // change when executeBindingsOn runs below.
            this.notInZoneView.setNoDataLabel(farmerListModelNoDataLable);
            this.notInZoneView.setNoDataImage(farmerListModelNoDataImage);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.swipeRefresh.setRefreshing(farmerListModelSwipeRefress);
        }
        // Runs the included binding after this one's updates, so the label and image just set are
        // applied in the same pass.
        executeBindingsOn(notInZoneView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): farmerListModel
        flag 1 (0x2L): notInZoneView
        flag 2 (0x4L): farmerListModel property 88
        flag 3 (0x8L): farmerListModel property 237
        flag 4 (0x10L): null
    flag mapping end*/
}
