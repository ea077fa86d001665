/*
 * Declares the view fields and the AreaAdminInventoryModel variable of the
 * row_area_admin_inventory layout, leaving the model setter to a concrete subclass. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id, so
 * callers get a binding whose public fields already point at the layout's views. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.inventory.AreaAdminInventoryModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowAreaAdminInventoryBinding extends ViewDataBinding {

    @NonNull
    public final View btmView;
    @NonNull
    public final ImageView imgInactive;
    @NonNull
    public final ImageView imgInfo;
    @NonNull
    public final ImageView imgSave;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llPurQty;
    @NonNull
    public final LinearLayout llQty;
    @NonNull
    public final CustomEditText stockInput;
    @NonNull
    public final CustomTextView txtName;
    @NonNull
    public final CustomTextView txtWholeSalePrice;
    /**
     * The subclass setter assigns this field and also registers for change notifications and
     * requests a rebind. Writing the field directly would skip both.
     */
    @Bindable
    protected AreaAdminInventoryModel mInventoryModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; each view argument
     * is stored unchanged into its final field.
     */
    protected RowAreaAdminInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View btmView
            , ImageView imgInactive
            , ImageView imgInfo
            , ImageView imgSave
            , LinearLayout linMain
            , LinearLayout llItem
            , LinearLayout llPrice
            , LinearLayout llPurQty
            , LinearLayout llQty
            , CustomEditText stockInput
            , CustomTextView txtName
            , CustomTextView txtWholeSalePrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btmView = btmView;
        this.imgInactive = imgInactive;
        this.imgInfo = imgInfo;
        this.imgSave = imgSave;
        this.linMain = linMain;
        this.llItem = llItem;
        this.llPrice = llPrice;
        this.llPurQty = llPurQty;
        this.llQty = llQty;
        this.stockInput = stockInput;
        this.txtName = txtName;
        this.txtWholeSalePrice = txtWholeSalePrice;
    }

    
    /**
     * Returns the last model set, or null before any setter call.
     */
    @Nullable
    public AreaAdminInventoryModel getInventoryModel() {
        return mInventoryModel;
    }

    
    /**
     * The implementation registers the model for change notifications and schedules a rebind
     * before the views are updated.
     */
    public abstract void setInventoryModel(@Nullable AreaAdminInventoryModel inventoryModel);

    
    @NonNull
    public static RowAreaAdminInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated row; attachToRoot decides whether the row
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    @Deprecated
    public static RowAreaAdminInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowAreaAdminInventoryBinding>inflateInternal(inflater, R.layout.row_area_admin_inventory, root, attachToRoot, component);
    }

    
    @NonNull
    public static RowAreaAdminInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    @Deprecated
    public static RowAreaAdminInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout params from a
        // parent.
        return ViewDataBinding.<RowAreaAdminInventoryBinding>inflateInternal(inflater, R.layout.row_area_admin_inventory, null, false, component);
    }

    
    public static RowAreaAdminInventoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static RowAreaAdminInventoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the superclass bind for this layout id is cast to this abstract type.
        return (RowAreaAdminInventoryBinding)bind(component, view, R.layout.row_area_admin_inventory);
    }
}
