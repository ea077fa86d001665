/*
 * Shows a ProductModel's category name in txtName. setProductModel stores the model, sets a dirty
 * bit and requests a rebind, and executeBindings then reads getCatName and writes the result into
 * the title. No observable is registered for the model, so a change inside a ProductModel reaches
 * the view only when setProductModel or invalidateAll runs again.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.product.ProductModel;
import com.example.user.customwidgets.CustomTextView;

public class RowInventoryProductBindingImpl extends RowInventoryProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are filled by view id. Slots 0 and 1 are the card and the title, whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.linShop, 2);
        sViewsWithIds.put(R.id.recyclerItem, 3);
    }

    /**
     * Bit 0x1 means the model was set and 0x2 means a full refresh. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    private RowInventoryProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so the model is never registered for change callbacks.
        super(bindingComponent, root, 0, (CardView) bindings[0], (LinearLayout) bindings[2], (RecyclerView) bindings[3], (CustomTextView) bindings[1]);
        this.cardView.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public RowInventoryProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
        // Accepts only id 121, the same id that setProductModel announces through
        // notifyPropertyChanged.
        if (121 == variableId) {
            setProductModel((ProductModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProductModel(@Nullable ProductModel ProductModel) {
        this.mProductModel = ProductModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String catNameProductModel = null;
        ProductModel productModel = mProductModel;

        // 0x3 covers both bits, so either a new model or a full refresh updates the title. With a
        // null model, null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (productModel != null) {
                catNameProductModel = productModel.getCatName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtName, catNameProductModel);
        }
    }
}
