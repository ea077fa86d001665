/*
 * Keeps the fragment_shop views in step with a ShopListModel: changes set bits in mDirtyFlags, and
 * executeBindings reads those bits to refresh only the affected views. The constructor maps the
 * inflated tree into an eight-slot array, casts the slots into the parent's fields, and starts
 * with everything invalidated. setShopListModel registers a listener on the model at local slot 0,
 * so later property changes reach onFieldChange, which sets a bit and returns true to schedule a
 * rebind. The flags are read and cleared under the object's lock. The included not-in-zone binding
 * is invalidated, checked and executed along with this one.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.home.ShopListModel;
import com.talbevel.organichomes.viewmodel.shop.ShopItemModel;

import java.util.ArrayList;

public class FragmentShopBindingImpl extends FragmentShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. Slot 3, the RelativeLayout, contains the
        // layout_not_in_zone include, whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"layout_not_in_zone"},
            new int[] {4},
            new int[] {R.layout.layout_not_in_zone});
        // Views that have ids but no expressions get slots 5 to 7, which the constructor reads as
        // cardView, recyclerView and btnAddToCart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.btnAddToCart, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView3;

    public FragmentShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the eight-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers slot 0 for the ShopListModel and slot 1 for the included
        // binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (FloatingActionButton) bindings[7]
            , (CardView) bindings[5]
            , (LayoutNotInZoneBinding) bindings[4]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags used to locate these views while mapping, so the views no longer carry
        // them.
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlMain.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules the first full bind that
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any bits set earlier are dropped; the 0x10 bit
                // alone matches every mask tested in executeBindings.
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
        if (notInZoneView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, and a value that is not a ShopListModel passed with id 249
        // fails the cast.
        boolean variableSet = true;
        // 249: shopListModel variable id
        if (249 == variableId) {
            setShopListModel((ShopListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopListModel(@Nullable ShopListModel ShopListModel) {
        // Swaps the listener on slot 0 from the previous model to this one; a null model simply
        // stops change callbacks.
        updateRegistration(0, ShopListModel);
        this.mShopListModel = ShopListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notInZoneView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopListModel((ShopListModel) object, fieldId);
            case 1 :
                return onChangeNotInZoneView((LayoutNotInZoneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopListModel(ShopListModel ShopListModel, int fieldId) {
        // Field id 0 stands for every property, so it sets the same bit as replacing the model,
        // which refreshes all model-driven views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            // Bit 0x4 feeds only the swipe-refresh mask 0x15, and bit 0x8 feeds only the list and
            // visibility mask 0x19; other ids return false and no rebind is scheduled.
            if (fieldId == 88) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == 237) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeNotInZoneView(LayoutNotInZoneBinding NotInZoneView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in no mask in executeBindings, but it still makes
                    // hasPendingBindings return true until the next pass clears it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imagesListSize = 0;
        boolean swipeRefress = false;
        boolean isActive = false;
        ShopListModel shopListModel = mShopListModel;
        ArrayList<ShopItemModel> imagesList = null;
        Drawable noDataImage = null;
        String noDataLable = null;

        // 0x1d is the union of the three masks tested below, so the model is read only when at
        // least one of them is dirty.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: only bit 0x8 set gives 0x8 & 0x19 = 0x8, so the list size and isActive are
            // refreshed, while 0x8 & 0x11 and 0x8 & 0x15 are 0 and the other views are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (shopListModel != null) {
                    imagesList = shopListModel.getArrayList();
                    isActive = shopListModel.isApiCallActive();
                }

                // A null model or a null list leaves the size at 0 and isActive at false.
                if (imagesList != null) {
                    imagesListSize = imagesList.size();
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (shopListModel != null) {
                        noDataImage = shopListModel.getNoDataImage();
                        noDataLable = shopListModel.getNoDataLable();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (shopListModel != null) {
                        swipeRefress = shopListModel.isSwipeRefress();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CustomBindingAdapter.toggleVisibility(this.mboundView3, imagesListSize, this.mboundView3.getResources().getBoolean(R.bool.is_no_data), isActive);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.notInZoneView.setNoDataImage(noDataImage);
            this.notInZoneView.setNoDataLabel(noDataLable);
            // imagesListSize is computed only in the 0x19 block, but any value matching 0x11 also
            // matches 0x19, so the size here is always current.
            CustomBindingAdapter.toggleVisibility(this.rlMain, imagesListSize, false, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.swipeRefresh.setRefreshing(swipeRefress);
        }
        // Runs unconditionally, so the no-data image and label set just above are applied to the
        // included views in this same pass.
        executeBindingsOn(notInZoneView);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x10;
     * afterwards each bit follows the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopListModel
        flag 1 (0x2L): notInZoneView
        flag 2 (0x4L): shopListModel property 88
        flag 3 (0x8L): shopListModel property 237
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
