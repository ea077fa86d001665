/*
 * Keeps the transport list fragment's views in step with a TransportListModel. The constructor
 * maps the inflated layout's views. setTransportListModel and the model's property-change
 * callbacks set bits in mDirtyFlags, and executeBindings later reads that mask to decide which
 * model getters to call and which views to update. The search field is two-way: edits flow back to
 * the model through etSearchandroidTextAttrChanged. The included no-data layout binding
 * mboundView11 is kept in step by forwarding invalidation, the lifecycle owner and pending-binding
 * checks to it, and by running its bindings at the end of each pass; dirty-flag access is done
 * under the object's lock.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;

public class FragmentTransportBindingImpl extends FragmentTransportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 1, the LinearLayout mboundView1, hosts one include, and that include's binding
        // lands at slot 8 of the 17-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_not_in_zone"},
            new int[] {8},
            new int[] {R.layout.layout_not_in_zone});
        // These views have ids but no binding expressions, so they get fixed slots 9 to 16 and the
        // constructor can pass them to the superclass by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMainView, 9);
        sViewsWithIds.put(R.id.search_bar, 10);
        sViewsWithIds.put(R.id.linetSearch, 11);
        sViewsWithIds.put(R.id.imgShowPopup, 12);
        sViewsWithIds.put(R.id.txtSortBy, 13);
        sViewsWithIds.put(R.id.swipeRefresh, 14);
        sViewsWithIds.put(R.id.cityCardView, 15);
        sViewsWithIds.put(R.id.recyclerViewCity, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This is the binding of the included no-data layout; it is registered as a contained binding
     * so that its rebinds are driven from this object.
     */
    @Nullable
    private final com.talbevel.organichomes.databinding.LayoutNotInZoneBinding mboundView11;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etSearch's text changes, once the watcher has been installed in the 0x20 pass
        // of executeBindings, and copies the current text into the model's search property.
        @Override
        public void onChange() {
            // Inverse of mTransportListModel.search
            //         is mTransportListModel.setSearch((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // mTransportListModel != null
            boolean mTransportListModelJavaLangObjectNull = false;
            // mTransportListModel
            com.talbevel.organichomes.viewmodel.transport.TransportListModel mTransportListModel = FragmentTransportBindingImpl.this.mTransportListModel;



            mTransportListModelJavaLangObjectNull = (mTransportListModel) != (null);
            // With no model bound, the typed text is dropped and stored nowhere.
            if (mTransportListModelJavaLangObjectNull) {




                mTransportListModel.setSearch(((java.lang.String) callbackArg_0));
            }
        }
    };


    /**
     * mapBindings walks the inflated view tree and fills a 17-slot array, using sIncludes and
     * sViewsWithIds to place each view at its index.
     */
    public FragmentTransportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTransportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which updateRegistration(0, ...)
        // uses for the model; the slots passed here become the public view fields.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[15]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[14]
            , (com.example.user.customwidgets.CustomButton) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[13]
            );
        this.etSearch.setTag(null);
        this.imgClear.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.talbevel.organichomes.databinding.LayoutNotInZoneBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.sort.setTag(null);
        this.txtShopping.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x20 and schedules the first pass, so that first
        // executeBindings also attaches the search text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is inside every mask that executeBindings tests, so a full invalidation reruns
        // every block, including the text watcher setup.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so it also rebinds all of its views.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the included binding still has work, checking its own flags
     * first under the lock.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 74 is accepted, and the value is cast to TransportListModel; any
            // other id leaves state untouched and returns false.
            if (74 == variableId) {
                setTransportListModel((com.talbevel.organichomes.viewmodel.transport.TransportListModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTransportListModel(@Nullable com.talbevel.organichomes.viewmodel.transport.TransportListModel TransportListModel) {
        // Registering in slot 0 makes this model's property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, TransportListModel);
        this.mTransportListModel = TransportListModel;
        synchronized(this) {
            // Bit 0x1 is in every model-read mask (0x21, 0x27, 0x29 and 0x31), so replacing the
            // model refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0 is registered, so any other localFieldId is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransportListModel((com.talbevel.organichomes.viewmodel.transport.TransportListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps model property ids to dirty bits, and returning true tells the caller a rebind is
     * needed. For example, field 41 sets 0x8, which only the 0x29 masks include, so just the
     * search text and the clear button are reread. Field 93 sets 0x10 and reaches only the 0x31
     * count text. Field 0 sets 0x1, which refreshes everything.
     */
    private boolean onChangeTransportListModel(com.talbevel.organichomes.viewmodel.transport.TransportListModel TransportListModel, int fieldId) {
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
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass, where each mask groups the dirty bits that affect one
     * set of getters and views. Locals start at null, 0 or false, and views receive these values
     * when the model is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the mask under the lock lets changes made during this pass set
        // fresh bits for the next pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable transportListModelNoDataImage = null;
        com.talbevel.organichomes.viewmodel.transport.TransportListModel transportListModel = mTransportListModel;
        int transportListModelGetCount = 0;
        java.util.ArrayList<com.talbevel.organichomes.viewmodel.transport.TransportModel> transportListModelArrayList = null;
        java.lang.String transportListModelNoDataLable = null;
        java.lang.String javaLangStringCount1 = null;
        int androidDatabindingCollectionsSize0Getted = 0;
        java.lang.String transportListModelNoDataButtonText = null;
        java.lang.String transportListModelSearch = null;
        boolean transportListModelSearchNotEmpty = false;
        int imgClearVisibility = 0;
        boolean transportListModelApiCallActive = false;

        // 0x3f covers bits 0 to 5, which are all the bits that lead to a model read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The no-data image, label and button text are reread only for a new model or a full
            // invalidation (0x21).
            if ((dirtyFlags & 0x21L) != 0) {
                if (transportListModel != null) {
                    // read transportListModel.noDataButtonText
                    transportListModelNoDataButtonText = transportListModel.getNoDataButtonText();
                    // read transportListModel.noDataImage
                    transportListModelNoDataImage = transportListModel.getNoDataImage();
                    // read transportListModel.noDataLable
                    transportListModelNoDataLable = transportListModel.getNoDataLable();
                }
            }
            // Bits 0x2 and 0x4 both reach this block, so either property change rereads the list
            // and the API-call flag together.
            if ((dirtyFlags & 0x27L) != 0) {
                if (transportListModel != null) {
                    // read transportListModel.apiCallActive
                    transportListModelApiCallActive = transportListModel.isApiCallActive();
                    // read transportListModel.arrayList
                    transportListModelArrayList = transportListModel.getArrayList();
                }


                // A null list leaves the size at 0, the same as an empty list.
                if (transportListModelArrayList != null) {
                    // read transportListModel.arrayList.size
                    androidDatabindingCollectionsSize0Getted = transportListModelArrayList.size();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (transportListModel != null) {
                    // read transportListModel.search
                    transportListModelSearch = transportListModel.getSearch();
                }

                // A null search counts as empty. For null or "" the length is 0, giving GONE; for
                // "bus" the length is 3, giving VISIBLE.
                transportListModelSearchNotEmpty = (transportListModelSearch != null ? transportListModelSearch.length() : 0) > 0;
                if ((dirtyFlags & 0x29L) != 0) {
                    dirtyFlags |= transportListModelSearchNotEmpty ? 0x80L : 0x40L;
                }
                // the clear button is only shown while there is search text
                imgClearVisibility = transportListModelSearchNotEmpty ? View.VISIBLE : View.GONE;
            }
            // Example: a count of 3 yields "3 " followed by the totalTransport string, and a null
            // model gives a count of 0.
            if ((dirtyFlags & 0x31L) != 0) {
                if (transportListModel != null) {
                    // read transportListModel.count
                    transportListModelGetCount = transportListModel.getCount();
                }

                // read (transportListModel.count) + (" ") + totalTransport
                javaLangStringCount1 = transportListModelGetCount + " " + mboundView6.getResources().getString(R.string.totalTransport);
            }
        }
        // The search text and the clear button are pushed together under the same 0x29 mask that
        // was used to read them.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, transportListModelSearch);
            this.imgClear.setVisibility(imgClearVisibility);
        }
        // The inverse-binding watcher is installed only in a full-invalidation pass, because 0x20
        // is the only bit tested here.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringCount1);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView11.setNoDataImage(transportListModelNoDataImage);
            this.mboundView11.setNoDataLabel(transportListModelNoDataLable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtShopping, transportListModelNoDataButtonText);
        }
        // The container's visibility is computed from the list size, the is_no_data boolean
        // resource and the API-call flag, under the same 0x27 mask as the reads.
        if ((dirtyFlags & 0x27L) != 0) {

            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView1, androidDatabindingCollectionsSize0Getted, this.mboundView1.getResources().getBoolean(R.bool.is_no_data), transportListModelApiCallActive);
        }
        // 0x25 is a subset of 0x27, so the size used here was recomputed in this pass;
        // recyclerView and sort get the size with both flags false.
        if ((dirtyFlags & 0x25L) != 0) {

            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.recyclerView, androidDatabindingCollectionsSize0Getted, false, false);
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.sort, androidDatabindingCollectionsSize0Getted, false, false);
        }
        // Runs the included layout's pending bindings after its no-data image and label were set
        // above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transportListModel
        flag 1 (0x2L): transportListModel field 237
        flag 2 (0x4L): transportListModel field 215
        flag 3 (0x8L): transportListModel field 41
        flag 4 (0x10L): transportListModel field 93
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): search text empty
        flag 7 (0x80L): search text not empty
    flag mapping end*/
}
