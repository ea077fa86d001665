/*
 * Implements the transport-list binding: the constructor maps the layout's views into an
 * eight-slot array, keeps the ones that show values and forces a full first bind. Setting a
 * VehicleListModel registers it in observer slot 0, so later notifications arrive through
 * onFieldChange, which turns them into bits in mDirtyFlags. executeBindings reads and clears those
 * bits, fetches only the model values the bits call for, and pushes them into the buttons, the
 * visibility toggles and the included no-data layout binding. The included binding is invalidated,
 * checked, given the lifecycle owner and executed along with this one.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.transport.Vehicle;
import com.talbevel.organichomes.viewmodel.transport.VehicleListModel;

import java.util.ArrayList;

public class FragmentMyTransportBindingImpl extends FragmentMyTransportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1 of the eight-entry bindings array, the RelativeLayout, includes
        // layout_not_in_zone, and that include's binding object lands at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_not_in_zone"},
            new int[] {6},
            new int[] {com.talbevel.organichomes.R.layout.layout_not_in_zone});
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView is found by its id and placed at index 7; executeBindings never writes a
        // value to it.
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.talbevel.organichomes.databinding.LayoutNotInZoneBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentMyTransportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an Object array of size 8 by tag,
        // include entry or id; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyTransportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 that
        // setVehicleListModel registers.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[5]
            , (com.example.user.customwidgets.CustomButton) bindings[2]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[3]
            );
        // The tags were only needed to locate views during mapBindings, so they are cleared;
        // setRootTag then marks the root so the binding can be found from it.
        this.btnAddAddress.setTag(null);
        this.btnNoAddress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Index 6 holds a binding object rather than a View because sIncludes declared that slot
        // as an included layout.
        this.mboundView11 = (com.talbevel.organichomes.databinding.LayoutNotInZoneBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Without this the views would keep their layout defaults until a model is set, since the
        // 0x8 bit makes the first executeBindings run every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: every mask tested in executeBindings (0xf, 0xb,
                // 0xd, 0x9) contains it, so all views are refreshed, even with a null model.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have pending work of its own while this one is clean, so both
        // are checked.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the binding id of the vehicleListModel variable
        if (59 == variableId) {
            setVehicleListModel((com.talbevel.organichomes.viewmodel.transport.VehicleListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleListModel(@Nullable com.talbevel.organichomes.viewmodel.transport.VehicleListModel VehicleListModel) {
        // Moves observer slot 0 from any previous model to the new one, so the old model's
        // notifications stop reaching onFieldChange; a null model just drops the registration.
        updateRegistration(0, VehicleListModel);
        this.mVehicleListModel = VehicleListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 59 changed, then schedules a rebind
        // instead of binding synchronously.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes under the same lifecycle as
        // this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is used; any other slot id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleListModel((com.talbevel.organichomes.viewmodel.transport.VehicleListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicleListModel(com.talbevel.organichomes.viewmodel.transport.VehicleListModel VehicleListModel, int fieldId) {
        // 0 marks a change of the whole model, 237 and 46 changes of single properties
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
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id of the model is ignored and returns false, so it marks nothing
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleListModelNoDataButtonText = null;
        int vehicleListModelArrayListSizeInt0 = 0;
        VehicleListModel vehicleListModel = mVehicleListModel;
        boolean vehicleListModelIsApiCallActive = false;
        ArrayList<Vehicle> vehicleListModelArrayList = null;
        java.lang.String vehicleListModelNoDataLable = null;
        Drawable vehicleListModelNoDataImage = null;

        // Bits: 0x1 model replaced, 0x2 property 237, 0x4 property 46, 0x8 full refresh. Example:
        // a property 46 notification alone gives 0x4; 0x4 & 0xb and 0x4 & 0x9 are both 0, but 0x4
        // & 0xd is 4, so only the button text is re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (vehicleListModel != null) {
                    vehicleListModelArrayList = vehicleListModel.getArrayList();
                    vehicleListModelIsApiCallActive = vehicleListModel.isApiCallActive();
                }
                // A null model or a null list leaves the size at 0 and the API flag false, and
                // those defaults are what the visibility toggles then receive.
                if (vehicleListModelArrayList != null) {
                    vehicleListModelArrayListSizeInt0 = vehicleListModelArrayList.size();
                }
            }
            if ((dirtyFlags & 0xdL) != 0 && vehicleListModel != null) {
                vehicleListModelNoDataButtonText = vehicleListModel.getNoDataButtonText();
            }
            if ((dirtyFlags & 0x9L) != 0 && vehicleListModel != null) {
                vehicleListModelNoDataImage = vehicleListModel.getNoDataImage();
                vehicleListModelNoDataLable = vehicleListModel.getNoDataLable();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Both buttons receive the same text, which is null when there is no model.
            TextViewBindingAdapter.setText(this.btnAddAddress, vehicleListModelNoDataButtonText);
            TextViewBindingAdapter.setText(this.btnNoAddress, vehicleListModelNoDataButtonText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The is_no_data flag is read from the view's resources on each pass, so it follows
            // the current configuration.
            CustomBindingAdapter.toggleVisibility(this.mboundView1, vehicleListModelArrayListSizeInt0, this.mboundView1.getResources().getBoolean(R.bool.is_no_data), vehicleListModelIsApiCallActive);
        }
        // Every bit of 0x9 is also in 0xb, so whenever this branch runs, the list size passed to
        // the two toggles was just computed above rather than left at 0.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView11.setNoDataLabel(vehicleListModelNoDataLable);
            this.mboundView11.setNoDataImage(vehicleListModelNoDataImage);
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView4, vehicleListModelArrayListSizeInt0, false, false);
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.swipeRefresh, vehicleListModelArrayListSizeInt0, false, false);
        }
        // Runs the included binding's pending work now, after its label and image were set above,
        // so it updates in the same pass.
        executeBindingsOn(mboundView11);
    }
    /**
     * Starts with all bits set; the constructor narrows it to 0x8 at once through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
