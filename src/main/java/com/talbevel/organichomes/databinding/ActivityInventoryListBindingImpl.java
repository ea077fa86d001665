/*
 * Keeps the views of the inventory list screen in step with a ProductListModel. The constructor
 * sorts the inflated hierarchy into a slot array, keeps the unnamed container and text views, and
 * calls invalidateAll so that the first pass draws everything. The model arrives through
 * setVariable or setProductListModel, which registers it as observed local field 0. Later property
 * callbacks come in through onFieldChange and set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the object lock, then pushes only the values whose bits are set: the
 * list size and busy state go to visibility toggles, and three no-data strings go to text views.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public class ActivityInventoryListBindingImpl extends ActivityInventoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x8. All later reads and writes of it happen inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    static {
        // Maps each view id to its index in the bindings array given to the constructor. Indices 6
        // to 17 hold views found by id, while 0 to 5 are the bound views with no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.imgBack, 7);
        sViewsWithIds.put(R.id.linFarmer, 8);
        sViewsWithIds.put(R.id.txtFarmerName, 9);
        sViewsWithIds.put(R.id.rating, 10);
        sViewsWithIds.put(R.id.txtLocation, 11);
        sViewsWithIds.put(R.id.txtTitle, 12);
        sViewsWithIds.put(R.id.imgSearch, 13);
        sViewsWithIds.put(R.id.imgCart, 14);
        sViewsWithIds.put(R.id.imgUpdate, 15);
        sViewsWithIds.put(R.id.imgEmptyCart, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivityInventoryListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 18 slots, one more than the highest index, 17, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is used by the model
        // registration in setProductListModel. Views are passed in the parent constructor's order,
        // not slot order, so each cast must match the slot the id table assigns.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.example.user.customwidgets.CustomTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RatingBar) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[9]
            , (com.example.user.customwidgets.CustomTextView) bindings[11]
            , (com.example.user.customwidgets.CustomButton) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is reset to null once it has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.txtShopping.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x8, which the flag mapping lists with
                // no property. Every mask in executeBindings includes 0x8, so a full invalidate
                // refreshes all the views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is left; this binding has no included
            // layout to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and any other id returns false so the caller knows
        // nothing was set. A value of another type fails on the cast.
        if (12 == variableId) {
            setProductListModel((com.talbevel.organichomes.viewmodel.product.ProductListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductListModel(@Nullable com.talbevel.organichomes.viewmodel.product.ProductListModel ProductListModel) {
        // Registering under local field 0 points the change listener at the new model. A null
        // model is allowed and leaves the model-driven values at their defaults on the next pass.
        updateRegistration(0, ProductListModel);
        this.mProductListModel = ProductListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 12 on this binding itself; requestRebind then asks for
        // executeBindings to run instead of running it here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed object, so a callback for any other field is
                // reported as unhandled.
                return onChangeProductListModel((com.talbevel.organichomes.viewmodel.product.ProductListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductListModel(com.talbevel.organichomes.viewmodel.product.ProductListModel ProductListModel, int fieldId) {
        // Field id 0 means the whole model changed and sets the same bit as replacing the model.
        // Ids 237 and 215 set the two narrower bits named in the flag mapping, and any other id
        // returns false and marks nothing.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a bit set by a callback during this pass is
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: size 0, not busy, and null texts, which the
        // adapters receive as they are.
        boolean apiCallActiveProductListModel = false;
        com.talbevel.organichomes.viewmodel.product.ProductListModel productListModel = mProductListModel;
        int productListModelArrayListSize = 0;
        java.lang.String productListModelNoDataButtonText = null;
        java.lang.String productListModelNoDataLable = null;
        java.lang.String productListModelNoDataMessage = null;
        java.util.ArrayList<com.talbevel.organichomes.viewmodel.product.ProductModel> productListModelArrayList = null;

        // 0xf covers every bit, so any change reads the busy state and the list size; a null list
        // leaves the size at 0.
        if ((dirtyFlags & 0xfL) != 0) {


                if (productListModel != null) {
                    // read ProductListModel.apiCallActive
                    apiCallActiveProductListModel = productListModel.isApiCallActive();
                    // read ProductListModel.arrayList
                    productListModelArrayList = productListModel.getArrayList();
                }


                if (productListModelArrayList != null) {
                    // read ProductListModel.arrayList.size
                    productListModelArrayListSize = productListModelArrayList.size();
                }
            // 0x9 is the model bit or the invalidate bit. The three texts are read only when the
            // model was replaced, changed as a whole or everything was invalidated, not when only
            // 0x2 or 0x4 is set.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (productListModel != null) {
                        // read ProductListModel.noDataButtonText
                        productListModelNoDataButtonText = productListModel.getNoDataButtonText();
                        // read ProductListModel.noDataLable
                        productListModelNoDataLable = productListModel.getNoDataLable();
                        // read ProductListModel.noDataMessage
                        productListModelNoDataMessage = productListModel.getNoDataMessage();
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: with only 0x2 set, this toggle runs again with a freshly read size and busy
            // flag, while the texts and the second container are skipped.
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView1, productListModelArrayListSize, this.mboundView1.getResources().getBoolean(R.bool.is_no_data), apiCallActiveProductListModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productListModelNoDataLable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productListModelNoDataMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtShopping, productListModelNoDataButtonText);
        }
        // 0xd leaves out 0x2, so a busy-state change alone never reaches this container, whose
        // toggle uses only the list size and two fixed false flags. With only 0x4 set, both
        // containers update but none of the texts do.
        if ((dirtyFlags & 0xdL) != 0) {

            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView5, productListModelArrayListSize, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): productListModel
        flag 1 (0x2L): productListModel.apiCallActive
        flag 2 (0x4L): productListModel.arrayList
        flag 3 (0x8L): null
    flag mapping end*/
}
