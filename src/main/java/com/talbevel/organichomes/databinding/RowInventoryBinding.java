/*
 * Holds the views of one inventory row and the InventoryModel bound to it, and offers typed ways
 * to inflate or bind the row_inventory layout. Each inflate or bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its counterpart, and the counterpart
 * does the layout work through ViewDataBinding. RowInventoryBindingImpl supplies
 * setInventoryModel, which stores the model in mInventoryModel and schedules the views' refresh.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.inventory.InventoryModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowInventoryBinding extends ViewDataBinding {
    @NonNull
    public final View btmView;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgInfo;
    @NonNull
    public final ImageView imgProduct;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llQty;
    @NonNull
    public final Spinner priceUom;
    @NonNull
    public final Spinner qtyUom;
    @NonNull
    public final CustomTextView txtName;
    /**
     * The row's current model. getInventoryModel returns exactly this field, so it is null until a
     * model is set, or after null is passed to the setter.
     */
    @Bindable
    protected InventoryModel mInventoryModel;
    @NonNull
    public final CustomEditText txtPrice;
    @NonNull
    public final CustomEditText txtQty;

    /**
     * Receives view references that the subclass has already found in the inflated layout.
     * _localFieldCount tells the base how many observable slots to track, and
     * RowInventoryBindingImpl passes 1.
     */
    protected RowInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View btmView,
                                  ImageView imgDelete, ImageView imgInfo, ImageView imgProduct, LinearLayout linMain,
                                  LinearLayout llItem, LinearLayout llPrice, LinearLayout llQty, Spinner priceUom,
                                  Spinner qtyUom, CustomTextView txtName, CustomEditText txtPrice,
                                  CustomEditText txtQty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btmView = btmView;
        this.imgDelete = imgDelete;
        this.imgInfo = imgInfo;
        this.imgProduct = imgProduct;
        this.linMain = linMain;
        this.llItem = llItem;
        this.llPrice = llPrice;
        this.llQty = llQty;
        this.priceUom = priceUom;
        this.qtyUom = qtyUom;
        this.txtName = txtName;
        this.txtPrice = txtPrice;
        this.txtQty = txtQty;
    }

    public abstract void setInventoryModel(@Nullable InventoryModel inventoryModel);

    @Nullable
    public InventoryModel getInventoryModel() {
        return mInventoryModel;
    }

    @NonNull
    public static RowInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. With attachToRoot false, LayoutInflater
        // uses root only to build layout params and does not add the row to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (RowInventoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_inventory, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static RowInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root view has no parent and
        // the caller must add it somewhere.
        return (RowInventoryBinding)ViewDataBinding.<RowInventoryBinding>inflateInternal(inflater, R.layout.row_inventory, null, false, _bindingComponent);
    }

    public static RowInventoryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from row_inventory, such as a recycled item view, instead
        // of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowInventoryBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Passes row_inventory's id so the binding created belongs to that layout. The cast
        // assumes the view really was inflated from it.
        return (RowInventoryBinding)bind(_bindingComponent, view, R.layout.row_inventory);
    }
}
