/*
 * Declares the cart screen binding: it holds the views found by id in fragment_cart, the bindable
 * CartListModel and static factories that inflate or bind that layout. The model setter is
 * abstract, so a subclass decides how setting the model updates the views. getCartListModel just
 * returns the stored field, which is null until a model is set.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.viewmodel.cart.CartListModel;

public abstract class FragmentCartBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.example.user.customwidgets.CustomTextView btnCheckout;
    @NonNull
    public final android.widget.ImageView imgInfo;
    @NonNull
    public final android.widget.ImageView imgMinDelivery;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout totalPriceContainer;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtCartTotal;
    // variables
    @Bindable
    protected CartListModel mCartListModel;

    /**
     * _localFieldCount is passed straight to the base class as the number of observed slots; the
     * view arguments arrive already found and cast by the subclass.
     */
    protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomTextView btnCheckout
        , android.widget.ImageView imgInfo
        , android.widget.ImageView imgMinDelivery
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.LinearLayout totalPriceContainer
        , com.example.user.customwidgets.CustomTextView txtCartTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckout = btnCheckout;
        this.imgInfo = imgInfo;
        this.imgMinDelivery = imgMinDelivery;
        this.recyclerView = recyclerView;
        this.totalPriceContainer = totalPriceContainer;
        this.txtCartTotal = txtCartTotal;
    }
    public abstract void setCartListModel(@Nullable CartListModel cartListModel);
    @Nullable
    public CartListModel getCartListModel() {
        return mCartListModel;
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_cart and returns its binding, which the cast expects
        // to be a FragmentCartBinding.
        return (FragmentCartBinding)ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.fragment_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no layout params from a parent are
        // applied to the root.
        return (FragmentCartBinding)ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.fragment_cart, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_cart instead of inflating a new one, using the
     * default component.
     */
    public static FragmentCartBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCartBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentCartBinding)bind(bindingComponent, view, com.talbevel.organichomes.R.layout.fragment_cart);
    }
}
