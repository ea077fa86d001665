/*
 * Fills one product row from a ProductModel: the category name goes to txtName, and the card is
 * shown only when the model's product item list is non-null. setProductModel stores the model,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock and applies both updates when either bit is present. The list
 * itself is not bound to recyclerItem here, and the model is not observed.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public class RowProductBindingImpl extends RowProductBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // recyclerItem and btmView have no expressions and are found by id into slots 3 and 4.
        sViewsWithIds.put(R.id.recyclerItem, 3);
        sViewsWithIds.put(R.id.btmView, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public RowProductBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 is cardView, 2 is txtName, and 3 and 4 are
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.support.v7.widget.CardView) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (com.example.user.customwidgets.CustomTextView) bindings[2]
        );
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the card's visibility and the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 121 is the data binding id for productModel; any other id returns false.
        if (121 == variableId) {
            setProductModel((com.talbevel.organichomes.viewmodel.product.ProductModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductModel(@Nullable com.talbevel.organichomes.viewmodel.product.ProductModel ProductModel) {
        this.mProductModel = ProductModel;
        synchronized (this) {
            // Bit 0x1 marks the model; since it is not observed, changes inside the same
            // ProductModel appear only after it is set again or the binding is invalidated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a setter on another thread from being lost
            // between the read and the reset.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // productModel
        com.talbevel.organichomes.viewmodel.product.ProductModel productModel = mProductModel;
        // productModel.catName
        java.lang.String productModelCatName = null;
        // productModel.productItem
        java.util.ArrayList<com.talbevel.organichomes.viewmodel.product.ProductItemModel> productModelProductItem = null;
        // productModel != null
        boolean productModelJavaLangObjectNull = false;
        // productModel.productItem != null
        boolean productModelProductItemJavaLangObjectNull = false;

        // 0x3 is model bit 0x1 plus all bit 0x2; after setProductModel alone, 0x1 & 0x3 = 0x1, so
        // this block runs.
        if ((dirtyFlags & 0x3L) != 0) {


            productModelJavaLangObjectNull = (productModel) != (null);
            // A null model leaves catName and productItem null, so the name is set to null and the
            // card is hidden.
            if (productModelJavaLangObjectNull) {


                productModelCatName = productModel.getCatName();
                productModelProductItem = productModel.getProductItem();
            }


            // Only the list reference is tested: an empty but non-null list still counts and keeps
            // the card visible.
            productModelProductItemJavaLangObjectNull = (productModelProductItem) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (productModelProductItemJavaLangObjectNull) {
                    // Records which branch of the visibility ternary was taken, on the local copy
                    // only; mDirtyFlags is not touched.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // With productItem null the card becomes GONE and takes no space in the row; with any
            // non-null list it becomes VISIBLE.
            this.cardView.setVisibility((productModelProductItemJavaLangObjectNull) ? android.view.View.VISIBLE : android.view.View.GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, productModelCatName);
        }
    }
}
