/*
 * Gives typed access to the farmer order detail screen: a dispatch button, an included toolbar
 * binding, a RecyclerView, an update text and a container layout, plus the bound FarmerOrderModel.
 * The static inflate and bind methods reach ViewDataBinding with R.layout.farmer_order_detail.
 * Overloads with no component pass DataBindingUtil's default component to the overloads that take
 * one. A subclass supplies setFarmerOrderModel, and the constructor links the toolbar binding to
 * this one before the remaining views are stored.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderModel;

public abstract class FarmerOrderDetailBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.example.user.customwidgets.CustomButton btnDispatch;
    /**
     * Binding of the included toolbar layout, not a plain View, so its own views and variables are
     * reached through it.
     */
    @NonNull
    public final com.talbevel.organichomes.databinding.ToolbarLayoutBinding included;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtUpdate;
    @NonNull
    public final android.widget.LinearLayout viewContainer;
    @Bindable
    protected FarmerOrderModel mFarmerOrderModel;

    protected FarmerOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.user.customwidgets.CustomButton btnDispatch, com.talbevel.organichomes.databinding.ToolbarLayoutBinding included, android.support.v7.widget.RecyclerView recyclerView, com.example.user.customwidgets.CustomTextView txtUpdate, android.widget.LinearLayout viewContainer) {
        // _localFieldCount is how many observable slots the parent class tracks here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDispatch = btnDispatch;
        this.included = included;
        // Marks the toolbar binding as contained in this one, so its rebinds are driven through
        // this parent binding.
        setContainedBinding(this.included);
        this.recyclerView = recyclerView;
        this.txtUpdate = txtUpdate;
        this.viewContainer = viewContainer;
    }
    public abstract void setFarmerOrderModel(@Nullable FarmerOrderModel farmerOrderModel);

    @Nullable
    public FarmerOrderModel getFarmerOrderModel() {
        return mFarmerOrderModel;
    }

    @NonNull
    public static FarmerOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the screen's root
        // view.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FarmerOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FarmerOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.farmer_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FarmerOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FarmerOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller decides where the inflated view goes.
        return (FarmerOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.farmer_order_detail, null, false, bindingComponent);
    }
    public static FarmerOrderDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FarmerOrderDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of a farmer_order_detail inflation, since the result is cast
        // to this type.
        return (FarmerOrderDetailBinding)bind(bindingComponent, view, com.talbevel.organichomes.R.layout.farmer_order_detail);
    }
}
