/*
 * Declares the typed handle for the farmer_order_row layout. It exposes cardView, etActualSuplied,
 * llMain and status as public fields and holds a @Bindable FarmerOrderModel that subclasses set
 * through setFarmerOrderModel. Its static factories call ViewDataBinding.inflateInternal or bind
 * with R.layout.farmer_order_row and cast the result to this type, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FarmerOrderRowBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etActualSuplied;
    @NonNull
    public final android.widget.LinearLayout llMain;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView status;
    /**
     * Written by the subclass's setFarmerOrderModel and returned as-is by getFarmerOrderModel, so
     * reading it never triggers a rebind.
     */
    @Bindable
    protected com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel mFarmerOrderModel;

    /**
     * The subclass supplies the captured views and the number of observable slots it tracks.
     */
    protected FarmerOrderRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.CardView cardView
        , com.example.user.customwidgets.CustomEditText etActualSuplied
        , android.widget.LinearLayout llMain
        , com.example.user.customwidgets.CustomTextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.etActualSuplied = etActualSuplied;
        this.llMain = llMain;
        this.status = status;
    }
    /**
     * An implementation has to observe the model, store it and schedule a rebind for the views to
     * update.
     */
    public abstract void setFarmerOrderModel(@Nullable com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel FarmerOrderModel);
    @Nullable
    public com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel getFarmerOrderModel() {
        return mFarmerOrderModel;
    }
    @NonNull
    public static FarmerOrderRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FarmerOrderRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FarmerOrderRowBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.farmer_order_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FarmerOrderRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FarmerOrderRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FarmerOrderRowBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.farmer_order_row, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view inflated from farmer_order_row rather than creating a new one.
     */
    public static FarmerOrderRowBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FarmerOrderRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FarmerOrderRowBinding)bind(bindingComponent, view, com.talbevel.organichomes.R.layout.farmer_order_row);
    }
}
