/*
 * Concrete product-list binding that looks up views by slot index, tracks what needs refreshing in
 * the bitmask mDirtyFlags, and copies FarmerItemListModel values into the views when it rebinds.
 * The model is registered as observable slot 0, so each property change it reports sets a bit.
 * executeBindings then reads only the getters behind the set bits and pushes their values to three
 * targets: the no-data container, the included layout_not_in_zone binding, and the swipe-refresh
 * spinner. The included binding is invalidated, checked for pending work and executed together
 * with this one so that the two stay in step.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.home.FarmerItemListModel;
import com.talbevel.organichomes.viewmodel.product.ProductItemModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;

import java.util.ArrayList;

public class ActivityProductListBindingImpl extends ActivityProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 18 slots. Slot 3 holds the binding for the layout_not_in_zone include,
        // which sits inside the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_not_in_zone"},
            new int[] {3},
            new int[] {R.layout.layout_not_in_zone});
        // Maps view ids to slot indices in the bindings array that the constructor reads. Slots 0,
        // 1 and 2 are not listed here, and the constructor clears the tags on those views after
        // reading them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.linFarmer, 6);
        sViewsWithIds.put(R.id.txtFarmerName, 7);
        sViewsWithIds.put(R.id.rating, 8);
        sViewsWithIds.put(R.id.txtLocation, 9);
        sViewsWithIds.put(R.id.txtTitle, 10);
        sViewsWithIds.put(R.id.imgSearch, 11);
        sViewsWithIds.put(R.id.frameCart, 12);
        sViewsWithIds.put(R.id.addtoCart, 13);
        sViewsWithIds.put(R.id.layoutCartCount, 14);
        sViewsWithIds.put(R.id.txtCartCount, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.btnCall, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The container whose visibility CustomBindingAdapter.toggleVisibility controls.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The included no-data layout. It gets the label and image and is executed after this binding.
     */
    @Nullable
    private final LayoutNotInZoneBinding mboundView11;

    public ActivityProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view and fills an 18-entry array, indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which is slot 0, used by updateRegistration for the
        // model. Each cast relies on the slot numbers in sViewsWithIds and sIncludes.
        super(bindingComponent, root, 1
            , (ImageView) bindings[13]
            , (CustomButton) bindings[17]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[6]
            , (CustomTextView) bindings[8]
            , (RecyclerView) bindings[16]
            , (SwipeRefreshLayout) bindings[2]
            , (Toolbar) bindings[4]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutNotInZoneBinding) bindings[3];
        // Registers the include as contained, so this binding drives its rebinds.
        setContainedBinding(this.mboundView11);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so that the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in each of the masks 0x17, 0x11 and 0x19. As a result, the next
                // executeBindings rereads every getter even though no model bit is set.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included layout counts as pending work for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 186 is accepted, and it is routed to the model setter. Any other id
        // returns false, and the variable is ignored.
        if (186 == variableId) {
            setFarmerItemListModel((FarmerItemListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarmerItemListModel(@Nullable FarmerItemListModel FarmerItemListModel) {
        // Moves the change listener on slot 0 from the old model to the new one before storing the
        // new one.
        updateRegistration(0, FarmerItemListModel);
        this.mFarmerItemListModel = FarmerItemListModel;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new model, or null, rebinds the visibility, the
            // no-data content and the refresh state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Changes reported for any other slot return
                // false and do not rebind.
                return onChangeFarmerItemListModel((FarmerItemListModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and is marked like a new model. Ids 237 and 215 set
     * 0x2 and 0x4, which only the visibility mask 0x17 covers. Id 88 sets 0x8, which only the
     * refresh mask 0x19 covers. Unknown ids return false.
     */
    private boolean onChangeFarmerItemListModel(FarmerItemListModel FarmerItemListModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step. A change that arrives during
            // binding sets new bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean farmerItemListModelIsApiCallActive = false;
        ArrayList<ProductItemModel> farmerItemListModelArrayList = null;
        Drawable farmerItemListModelNoDataImage = null;
        boolean farmerItemListModelIsSwipeRefress = false;
        String farmerItemListModelNoDataLable = null;
        int arrayListSize = 0;
        FarmerItemListModel farmerItemListModel = mFarmerItemListModel;

        // 0x1f is the union of every bit, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: dirtyFlags of 0x4 gives 0x4 & 0x17 != 0, so the list and the api-call flag
            // are reread. It also gives 0x4 & 0x11 == 0 and 0x4 & 0x19 == 0, so the no-data values
            // and the refresh state are skipped.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (farmerItemListModel != null) {
                        // read farmerItemListModel.arrayList
                        farmerItemListModelArrayList = farmerItemListModel.getArrayList();
                        // read farmerItemListModel.isApiCallActive
                        farmerItemListModelIsApiCallActive = farmerItemListModel.isApiCallActive();
                    }


                    // A null model or a null list leaves arrayListSize at 0, the same as an empty
                    // list.
                    if (farmerItemListModelArrayList != null) {
                        // read farmerItemListModel.arrayList.size()
                        arrayListSize = farmerItemListModelArrayList.size();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {



                    if (farmerItemListModel != null) {
                        // read farmerItemListModel.noDataImage
                        farmerItemListModelNoDataImage = farmerItemListModel.getNoDataImage();
                        // read farmerItemListModel.noDataLable
                        farmerItemListModelNoDataLable = farmerItemListModel.getNoDataLable();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {



                    if (farmerItemListModel != null) {
                        // read farmerItemListModel.isSwipeRefress
                        farmerItemListModelIsSwipeRefress = farmerItemListModel.isSwipeRefress();
                    }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Visibility is decided by CustomBindingAdapter from the list size, the is_no_data
            // boolean resource and whether an api call is active.
            CustomBindingAdapter.toggleVisibility(this.mboundView1, arrayListSize, this.mboundView1.getResources().getBoolean(R.bool.is_no_data), farmerItemListModelIsApiCallActive);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // When the model is null, null is passed for both the label and the image.
            this.mboundView11.setNoDataLabel(farmerItemListModelNoDataLable);
            this.mboundView11.setNoDataImage(farmerItemListModelNoDataImage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.swipeRefresh.setRefreshing(farmerItemListModelIsSwipeRefress);
        }
        // Runs after this binding's own views are updated, so the include's label and image are in
        // place when it binds.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
