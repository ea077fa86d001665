/*
 * Shows the location screen's no-data message from a LocationModel. The text is the model's noData
 * string, or the no_data resource when that string is null or empty, and the text view's
 * visibility is driven by the size of the model's location row list. The model is not observed:
 * there are no local fields and onFieldChange always returns false, so the view changes only when
 * setLocationModel is called again or all bindings are invalidated. The progress bar and the
 * recycler view are found by id and get no bound values.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;

public class FragmentLocationBindingImpl extends FragmentLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view and the progress bar take slots 2 and 3; slots 0 and 1 are the root
        // and the no-data text.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (com.example.user.customwidgets.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNodata.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in mask 0x3, so a full invalidation recomputes the text and the
                // visibility.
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
        // Only variable id 254 is accepted; other ids return false.
        if (254 == variableId) {
            setLocationModel((com.talbevel.organichomes.viewmodel.LocationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationModel(@Nullable com.talbevel.organichomes.viewmodel.LocationModel LocationModel) {
        // The model is stored without being registered, so later changes inside it do not trigger
        // a rebind.
        this.mLocationModel = LocationModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int locationModelLocationRowModelArrayListSize = 0;
        java.util.ArrayList<com.talbevel.organichomes.viewmodel.LocationRowModel> locationModelLocationRowModelArrayList = null;
        java.lang.String locationModelNoData = null;
        java.lang.String txtNodataText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.organichomes.viewmodel.LocationModel locationModel = mLocationModel;
        boolean locationModelNoDataNotEmpty = false;

        // Mask 0x3 is the model bit 0x1 or the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the size stays 0 and noData stays null, which selects the
                // default text below.
                if (locationModel != null) {
                    // read locationModel.locationRowModelArrayList
                    locationModelLocationRowModelArrayList = locationModel.getLocationRowModelArrayList();
                    // read locationModel.noData
                    locationModelNoData = locationModel.getNoData();
                }


                if (locationModelLocationRowModelArrayList != null) {
                    // read locationModel.locationRowModelArrayList.size()
                    locationModelLocationRowModelArrayListSize = locationModelLocationRowModelArrayList.size();
                }
                // read locationModel.noData != null && locationModel.noData.length() > 0
                locationModelNoDataNotEmpty = locationModelNoData != null && locationModelNoData.length() > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(locationModelNoDataNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // fall back to the default text when the model has no message
                txtNodataText = locationModelNoDataNotEmpty ? locationModelNoData : txtNodata.getResources().getString(R.string.no_data);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNodata, txtNodataText);
            // Visibility comes from the list size and the R.bool.is_no_data resource, with false
            // as the last argument.
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.txtNodata, locationModelLocationRowModelArrayListSize, txtNodata.getResources().getBoolean(R.bool.is_no_data), false);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
