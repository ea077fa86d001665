/*
 * Declares typed handles to the views of the row_farmer_list layout and holds the
 * FarmerListRowModel that fills them. Static factories either inflate that layout or attach to a
 * view that is already inflated. Each factory passes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id and casts the result to this type. The abstract
 * setter is left to a subclass, which stores the model in the protected field that the getter
 * returns.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.viewmodel.inventory.FarmerListRowModel;

public abstract class RowFarmerListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View btmView;
    @NonNull
    public final android.widget.ImageView callBtn;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView farmerImg;
    @NonNull
    public final android.widget.RelativeLayout linMain;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView price;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtInventory;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView weight;
    /**
     * Written by the subclass setter and returned by getFarmerListRowModel; null until a model is
     * assigned.
     */
    @Bindable
    protected FarmerListRowModel mFarmerListRowModel;

    /**
     * Receives views the subclass has already located and keeps them in the final fields;
     * _localFieldCount is the number of observed-object slots ViewDataBinding reserves.
     */
    protected RowFarmerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View btmView
        , android.widget.ImageView callBtn
        , android.widget.LinearLayout container
        , android.widget.ImageView farmerImg
        , android.widget.RelativeLayout linMain
        , com.example.user.customwidgets.CustomTextView price
        , com.example.user.customwidgets.CustomTextView txtInventory
        , com.example.user.customwidgets.CustomTextView weight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btmView = btmView;
        this.callBtn = callBtn;
        this.container = container;
        this.farmerImg = farmerImg;
        this.linMain = linMain;
        this.price = price;
        this.txtInventory = txtInventory;
        this.weight = weight;
    }
    /**
     * Implementations store the model, mark the row dirty and request a rebind; null is accepted.
     */
    public abstract void setFarmerListRowModel(@Nullable FarmerListRowModel FarmerListRowModel);
    @Nullable
    public FarmerListRowModel getFarmerListRowModel() {
        return mFarmerListRowModel;
    }

    /**
     * Supplies the default binding component; the inflated row is added to root only when
     * attachToRoot is true, otherwise root only provides layout parameters.
     */
    @NonNull
    public static RowFarmerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant with an explicit binding component; the other overloads fill it with
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static RowFarmerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowFarmerListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.row_farmer_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the row gets no container layout parameters and is not attached
     * anywhere.
     */
    @NonNull
    public static RowFarmerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowFarmerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RowFarmerListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.row_farmer_list, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from row_farmer_list instead of inflating a new one; the
     * view has to come from that layout for the cast to hold.
     */
    public static RowFarmerListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowFarmerListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowFarmerListBinding)bind(bindingComponent, view, com.talbevel.organichomes.R.layout.row_farmer_list);
    }
}
