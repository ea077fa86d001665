/*
 * Declares typed handles to the editable product row in row_farmer_product_item_ and holds the
 * ProductItemModel bound to it. Static factories inflate that layout or attach to an existing
 * view. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id and casts the result to this type. A subclass implements setProductItemModel and keeps
 * the model in the protected field that the getter returns.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.viewmodel.product.ProductItemModel;

public abstract class RowFarmerProductItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linMain;
    /**
     * Editable field; text typed here is written back into the model by the subclass.
     */
    @NonNull
    public final com.example.user.customwidgets.CustomEditText price;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtInventory;
    /**
     * Spinner for the unit; it is given no value from the model here.
     */
    @NonNull
    public final android.widget.Spinner txtMU;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText weight;
    @Bindable
    protected ProductItemModel mProductItemModel;

    /**
     * The subclass locates the views and passes them here; _localFieldCount is the number of
     * observed-object slots reserved.
     */
    protected RowFarmerProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linMain
        , com.example.user.customwidgets.CustomEditText price
        , com.example.user.customwidgets.CustomTextView txtInventory
        , android.widget.Spinner txtMU
        , com.example.user.customwidgets.CustomEditText weight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linMain = linMain;
        this.price = price;
        this.txtInventory = txtInventory;
        this.txtMU = txtMU;
        this.weight = weight;
    }
    /**
     * Implementations register the model for change notices, mark the row dirty and request a
     * rebind; null is accepted.
     */
    public abstract void setProductItemModel(@Nullable ProductItemModel ProductItemModel);
    @Nullable
    public ProductItemModel getProductItemModel() {
        return mProductItemModel;
    }

    @NonNull
    public static RowFarmerProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowFarmerProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowFarmerProductItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.row_farmer_product_item_, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowFarmerProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowFarmerProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RowFarmerProductItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.row_farmer_product_item_, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from row_farmer_product_item_ instead of inflating.
     */
    public static RowFarmerProductItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowFarmerProductItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowFarmerProductItemBinding)bind(bindingComponent, view, com.talbevel.organichomes.R.layout.row_farmer_product_item_);
    }
}
