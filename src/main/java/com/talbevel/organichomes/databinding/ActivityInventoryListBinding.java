/*
 * Gives typed access to the thirteen views of activity_inventory_list: the toolbar with its back,
 * search, cart and update controls, the farmer block with name, location and rating, the
 * RecyclerView, the empty-cart image, and the shopping button. It holds a nullable
 * ProductListModel for the layout's expressions. Each static inflate or bind overload reaches the
 * ViewDataBinding helpers with R.layout.activity_inventory_list and casts the result. How the
 * model is applied is left to a concrete subclass.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.product.ProductListModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;

/**
 * Its fields are final references fixed at construction, so a binding instance always refers to
 * the same inflated views.
 */
public abstract class ActivityInventoryListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgCart;
    @NonNull
    public final ImageView imgEmptyCart;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final CustomTextView imgUpdate;
    @NonNull
    public final LinearLayout linFarmer;
    @NonNull
    public final RatingBar rating;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView txtFarmerName;
    @NonNull
    public final CustomTextView txtLocation;
    @NonNull
    public final CustomButton txtShopping;
    @NonNull
    public final CustomTextView txtTitle;
    @Bindable
    protected ProductListModel mProductListModel;

    /**
     * The thirteen views arrive as constructor arguments in a fixed order that the subclass must
     * supply from its slot array. A mismatch would assign one view to the wrong field or fail a
     * cast there.
     */
    protected ActivityInventoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, ImageView imgCart, ImageView imgEmptyCart, ImageView imgSearch, CustomTextView imgUpdate, LinearLayout linFarmer, RatingBar rating, RecyclerView recyclerView, Toolbar toolbar, CustomTextView txtFarmerName, CustomTextView txtLocation, CustomButton txtShopping, CustomTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgCart = imgCart;
        this.imgEmptyCart = imgEmptyCart;
        this.imgSearch = imgSearch;
        this.imgUpdate = imgUpdate;
        this.linFarmer = linFarmer;
        this.rating = rating;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.txtFarmerName = txtFarmerName;
        this.txtLocation = txtLocation;
        this.txtShopping = txtShopping;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which the other
        // no-component overloads also do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is hard-wired, so any binding returned from these factories is for
        // activity_inventory_list.
        return (ActivityInventoryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_inventory_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so layout params from a parent are not applied. The caller
        // must attach the returned root itself.
        return (ActivityInventoryListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_inventory_list, null, false, bindingComponent);
    }

    public static ActivityInventoryListBinding bind(@NonNull View view) {
        // Use this for a view that is already inflated. Calling it on a view from another layout
        // makes the cast fail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInventoryListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The deprecated form lets a caller give a specific binding component in place of the
        // default.
        return (ActivityInventoryListBinding) bind(bindingComponent, view, R.layout.activity_inventory_list);
    }

    @Nullable
    public ProductListModel getProductListModel() {
        // Returns whatever was last set, which is null until a model is supplied.
        return mProductListModel;
    }

    /**
     * The implementation decides how a new model is registered and which views are refreshed.
     */
    public abstract void setProductListModel(@Nullable ProductListModel productListModel);

}
