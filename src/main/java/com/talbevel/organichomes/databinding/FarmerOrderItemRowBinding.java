/*
 * Declares the typed handle for the farmer_order_item_row layout. It exposes the views that have
 * ids as public fields and holds the bound FarmerOrederRowModel. Its static inflate and bind
 * factories resolve to ViewDataBinding.inflateInternal or bind with that layout and cast the
 * result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FarmerOrderItemRowBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout actualSuppliedContainer;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etActualSuplied;
    @NonNull
    public final android.widget.LinearLayout finalQtyContainer;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.widget.LinearLayout wastageContainer;
    @Bindable
    protected com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrederRowModel mModel;

    /**
     * The local field count tells the base class how many observable slots the subclass uses for
     * change tracking.
     */
    protected FarmerOrderItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actualSuppliedContainer
        , com.example.user.customwidgets.CustomEditText etActualSuplied
        , android.widget.LinearLayout finalQtyContainer
        , android.view.View line1
        , android.widget.LinearLayout wastageContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actualSuppliedContainer = actualSuppliedContainer;
        this.etActualSuplied = etActualSuplied;
        this.finalQtyContainer = finalQtyContainer;
        this.line1 = line1;
        this.wastageContainer = wastageContainer;
    }
    /**
     * Implementations are expected to observe the new model, store it in mModel and schedule a
     * rebind.
     */
    public abstract void setModel(@Nullable com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrederRowModel Model);
    @Nullable
    public com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrederRowModel getModel() {
        return mModel;
    }
    @NonNull
    public static FarmerOrderItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FarmerOrderItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FarmerOrderItemRowBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.farmer_order_item_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FarmerOrderItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FarmerOrderItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FarmerOrderItemRowBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.farmer_order_item_row, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from farmer_order_item_row instead of inflating a new one.
     */
    public static FarmerOrderItemRowBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FarmerOrderItemRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FarmerOrderItemRowBinding)bind(bindingComponent, view, com.talbevel.organichomes.R.layout.farmer_order_item_row);
    }
}
