/*
 * Binds the farmer list layout to a FarmerListModel, using an included toolbar plus a
 * RelativeLayout panel holding a CustomTextView message. Setting the model, or a change it
 * reports, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and reads the model. The API-running flag, the data list size and a resource boolean
 * drive CustomBindingAdapter.toggleVisibility on the panel, and the no-data message text goes into
 * the text view. The toolbar binding is invalidated, rebound and given the lifecycle owner
 * together with this one.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.inventory.FarmerListModel;
import com.talbevel.organichomes.viewmodel.inventory.FarmerListRowModel;
import com.example.user.customwidgets.CustomTextView;

import java.util.List;

public class ActivityFarmerListBindingImpl extends ActivityFarmerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. The view in slot 1 (linmain) contains the toolbar_layout
        // include, whose binding goes into slot 4, and four views are mapped by id into slots 5 to
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] { R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.linAddInventory, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final CustomTextView mboundView3;

    public ActivityFarmerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFarmerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the toolbar binding and slot 1
        // is the inventory model.
        super(bindingComponent, root, 2
            , (CardView) bindings[6]
            , (ToolbarLayoutBinding) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[5]
            );
        this.linmain.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x8 lies inside both masks used in executeBindings (0xe and
                // 0xa), so every bound value is recomputed.
                mDirtyFlags = 0x8L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // 26: inventoryModel
        if (26 == variableId) {
            setInventoryModel((FarmerListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventoryModel(@Nullable FarmerListModel inventoryModel) {
        // Registers the model in local field 1, so its notifications reach onChangeInventoryModel
        // through onFieldChange.
        updateRegistration(1, inventoryModel);
        this.mInventoryModel = inventoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInventoryModel((FarmerListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(ToolbarLayoutBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInventoryModel(FarmerListModel InventoryModel, int fieldId) {
        // A whole-object change marks 0x2, and a change to only the data list marks 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 70: dataList
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        int dataListSize = 0;
        FarmerListModel inventoryModel = mInventoryModel;
        // These defaults apply when the model is null: no message, size 0 and API not running.
        String inventoryModelNoDataMsg = null;
        List<FarmerListRowModel> dataList = null;
        boolean apiRunning = false;
        boolean isNoData = false;

        if ((dirtyFlags & 0xeL) != 0) {



                if (inventoryModel != null) {
                    // read inventoryModel.isApiRunning()
                    apiRunning = inventoryModel.isApiRunning();
                    // read inventoryModel.getDataList()
                    dataList = inventoryModel.getDataList();
                }

            // 0xa is 0x2 | 0x8, so the message is re-read only when the model is replaced or fully
            // refreshed. For example, flags of 0x4 from a dataList change give 0x4 & 0xa = 0, so
            // the message is skipped. Those flags still give 0x4 & 0xe = 0x4, so visibility is
            // recomputed.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (inventoryModel != null) {
                        // read inventoryModel.getNoDataMsg()
                        inventoryModelNoDataMsg = inventoryModel.getNoDataMsg();
                    }
            }


                if (dataList != null) {
                    // read inventoryModel.getDataList().size()
                    dataListSize = dataList.size();
                }
                // read mboundView2.getResources().getBoolean(R.bool.is_no_data)
                isNoData = mboundView2.getResources().getBoolean(R.bool.is_no_data);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility is toggled on the no-data RelativeLayout panel.
            CustomBindingAdapter.toggleVisibility(this.mboundView2, dataListSize, isNoData, apiRunning);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null model the message passed here is null.
            TextViewBindingAdapter.setText(this.mboundView3, inventoryModelNoDataMsg);
        }
        // The included toolbar runs its own pending bindings on every pass.
        executeBindingsOn(included);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): inventoryModel
        flag 2 (0x4L): inventoryModel.dataList
        flag 3 (0x8L): null
    flag mapping end*/
}
