/*
 * Applies the search screen's bindings by mapping the eight views of the layout, tracking changes
 * in a bit mask, and on rebind copying the SearchListModel's no-data label, message, API-call flag
 * and list size onto the empty-state views. Setting a model, or a change notified by it or by the
 * included toolbar, sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the mask under the object lock and refreshes only what the bits select. The included toolbar
 * binding is invalidated, checked for pending work, given the lifecycle owner and rebound together
 * with this one.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.search.SearchListModel;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 1, the linmain container, holds the included toolbar, whose binding lands in slot
        // 5 of the eight-slot array. Views 6 and 7 are found by resource id instead of by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"search_toolbar_layout"},
            new int[] {5},
            new int[] {R.layout.search_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgEmptyCart, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-entry array from the view tree, and its indices must match
        // those cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local field slots: 0 for the included toolbar and 1 for the model
        // registered in setSearchListModel.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (com.talbevel.organichomes.databinding.SearchToolbarLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        // Clearing the tags after mapping removes the binding markers from the bound views.
        this.linmain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This starts the first full bind and replaces the all-ones initial mask with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full refresh, because executeBindings tests the
                // mask 0x6, which covers it.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included toolbar counts as well, even when this binding's own mask
        // is clear.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 136 is the only variable id accepted here, and any other id returns false so the caller
        // knows nothing was set.
        if (136 == variableId) {
            setSearchListModel((com.talbevel.organichomes.viewmodel.search.SearchListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchListModel(@Nullable com.talbevel.organichomes.viewmodel.search.SearchListModel SearchListModel) {
        // This moves the change listener from any previous model to the new one in slot 1, and a
        // null model only drops the old registration.
        updateRegistration(1, SearchListModel);
        this.mSearchListModel = SearchListModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rereads every model
            // value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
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
                return onChangeIncluded((com.talbevel.organichomes.databinding.SearchToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSearchListModel((com.talbevel.organichomes.viewmodel.search.SearchListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.organichomes.databinding.SearchToolbarLayoutBinding Included, int fieldId) {
        // A toolbar notification with field id 0 sets 0x1. That bit is outside 0x6, so it leads
        // only to executeBindingsOn(included) and not to a refresh of this layout's own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchListModel(com.talbevel.organichomes.viewmodel.search.SearchListModel SearchListModel, int fieldId) {
        // Only field id 0 is handled, and notifications for any other id of the model are ignored
        // and cause no rebind.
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
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a change flagged during the rest
        // of this method sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. A null model leaves both strings null, the flag
        // false and the size 0.
        SearchListModel searchListModel = mSearchListModel;
        java.lang.String searchListModelNoDataMessage = null;
        int searchListModelArrayListSize = 0;
        java.lang.String searchListModelNoDataLable = null;
        java.util.ArrayList<com.talbevel.organichomes.viewmodel.search.SearchModel> searchListModelArrayList = null;
        boolean searchListModelApiCallActive = false;

        if ((dirtyFlags & 0x6L) != 0) {
                if (searchListModel != null) {
                    // read searchListModel.noDataMessage
                    searchListModelNoDataMessage = searchListModel.getNoDataMessage();
                    // read searchListModel.noDataLable
                    searchListModelNoDataLable = searchListModel.getNoDataLable();
                    // read searchListModel.isApiCallActive()
                    searchListModelApiCallActive = searchListModel.isApiCallActive();
                    // read searchListModel.arrayList
                    searchListModelArrayList = searchListModel.getArrayList();
                }
                // A model whose list is null counts as size 0, the same as an empty list.
                if (searchListModelArrayList != null) {
                    // read searchListModel.arrayList.size()
                    searchListModelArrayListSize = searchListModelArrayList.size();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, mask 0x2 gives 0x2 & 0x6 = 0x2, so this branch runs. Mask 0x1 gives 0,
            // so the branch is skipped and only the toolbar below is rebound.
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView2, searchListModelArrayListSize, mboundView2.getResources().getBoolean(R.bool.is_no_data), searchListModelApiCallActive);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, searchListModelNoDataLable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, searchListModelNoDataMessage);
        }
        // This runs on every pass, so the toolbar's own pending changes are applied even when none
        // of this layout's bits are set.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): searchListModel
        flag 2 (0x4L): null
    flag mapping end*/
}
