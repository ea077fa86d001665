/*
 * Binds a FavouriteListModel to the favourites fragment. The list size and API-call flag decide
 * which containers show, the spinner follows a swipe flag, the shopping button gets a no-data
 * text, and a no-data label and image go to an included layout_not_in_zone binding. Setting the
 * model, or a change reported on it, sets bits in mDirtyFlags under a lock. executeBindings then
 * takes and clears the bits and updates only the views they select. The included binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public class FragmentFavouriteBindingImpl extends FragmentFavouriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the included layout sits inside the view at slot 3, and its binding takes
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"layout_not_in_zone"},
            new int[] {5},
            new int[] {R.layout.layout_not_in_zone});
        // Only the RecyclerView is found by id, at slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final LayoutNotInZoneBinding mboundView31;

    public FragmentFavouriteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 6, 1 and 4 go to the base class as list, refresh layout and shopping button; views 0,
     * 2 and 3 and the included binding stay private.
     */
    private FragmentFavouriteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            , (com.example.user.customwidgets.CustomButton) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (LayoutNotInZoneBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.swipeRefresh.setTag(null);
        this.txtShopping.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first bind, so the views get defaults
        // before any model exists.
        invalidateAll();
    }

    /**
     * 0x10 is in every mask in executeBindings, so the next pass rewrites every view; the included
     * binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 128 and returns false for any other id; a non-null value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (128 == variableId) {
            setFavouriteListModel((com.talbevel.organichomes.viewmodel.favourite.FavouriteListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new model in slot 0 and stores it. Sets bit 0x1, which every mask contains,
     * raises id 128 to this binding's listeners and requests a rebind.
     */
    @Override
    public void setFavouriteListModel(@Nullable com.talbevel.organichomes.viewmodel.favourite.FavouriteListModel FavouriteListModel) {
        updateRegistration(0, FavouriteListModel);
        this.mFavouriteListModel = FavouriteListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavouriteListModel((com.talbevel.organichomes.viewmodel.favourite.FavouriteListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known field id sets one bit; unknown ids return false and cause no rebind. For example,
     * id 46 sets 0x8, found only in mask 0x19, so only the shopping button text is rewritten.
     */
    private boolean onChangeFavouriteListModel(com.talbevel.organichomes.viewmodel.favourite.FavouriteListModel FavouriteListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so a change arriving during the pass sets new
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand while the model is null: no text or image, size 0, both flags
        // false.
        com.talbevel.organichomes.viewmodel.favourite.FavouriteListModel favouriteListModel = mFavouriteListModel;
        android.graphics.drawable.Drawable favouriteListModelNoDataImage = null;
        java.lang.String favouriteListModelNoDataButtonText = null;
        int favouriteListModelGetArrayListSize = 0;
        java.lang.String favouriteListModelNodataLable = null;
        boolean favouriteListModelIsSwipeRefress = false;
        boolean favouriteListModelIsApiCallActive = false;
        java.util.ArrayList<com.talbevel.organichomes.viewmodel.favourite.FavouriteModel> favouriteListModelGetArrayList = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x11L) != 0) {

                        if (favouriteListModel != null) {
                            // read favouriteListModel.noDataImage
                            favouriteListModelNoDataImage = favouriteListModel.getNoDataImage();
                            // read favouriteListModel.noDataLable
                            favouriteListModelNodataLable = favouriteListModel.getNoDataLable();
                        }
                }
                // Mask 0x15 is the model bit, id 237 and full invalidation; the size stays 0 when
                // the model or its list is null.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (favouriteListModel != null) {
                            // read favouriteListModel.arrayList
                            favouriteListModelGetArrayList = favouriteListModel.getArrayList();
                            // read favouriteListModel.isApiCallActive
                            favouriteListModelIsApiCallActive = favouriteListModel.isApiCallActive();
                        }


                        if (favouriteListModelGetArrayList != null) {
                            // read favouriteListModel.arrayList.size()
                            favouriteListModelGetArrayListSize = favouriteListModelGetArrayList.size();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (favouriteListModel != null) {
                            // read favouriteListModel.noDataButtonText
                            favouriteListModelNoDataButtonText = favouriteListModel.getNoDataButtonText();
                        }
                }
                // Mask 0x13 is the model bit, id 88 and full invalidation.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (favouriteListModel != null) {
                            // read favouriteListModel.isSwipeRefress
                            favouriteListModelIsSwipeRefress = favouriteListModel.isSwipeRefress();
                        }
                }
        }
        // Runs only on model replacement or full invalidation. The size is current then because
        // 0x15 contains both bits, so the list was read above. A change of id 237 alone reaches
        // only the mboundView3 call below.
        if ((dirtyFlags & 0x11L) != 0) {

            // Both flags are passed as false here, so only the list size varies what
            // CustomBindingAdapter does with these two views.
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView2, favouriteListModelGetArrayListSize, false, false);
            this.mboundView31.setNoDataLabel(favouriteListModelNodataLable);
            this.mboundView31.setNoDataImage(favouriteListModelNoDataImage);
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.swipeRefresh, favouriteListModelGetArrayListSize, false, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // This container also gets a boolean resource and the API-call flag, so it can react
            // to an ongoing call.
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView3, favouriteListModelGetArrayListSize, this.mboundView3.getResources().getBoolean(R.bool.is_no_data), favouriteListModelIsApiCallActive);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.swipeRefresh.setRefreshing(favouriteListModelIsSwipeRefress);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtShopping, favouriteListModelNoDataButtonText);
        }
        // The included layout is executed last, after it has received the label and image.
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
