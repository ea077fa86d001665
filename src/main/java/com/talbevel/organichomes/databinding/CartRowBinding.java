/*
 * Declares the view fields and the model slot for the cart row layout: quantity editing with plus
 * and minus images, delete, price, unit and text views. It also provides static ways to obtain an
 * instance. All inflate overloads end in inflateInternal with R.layout.cart_row, and both bind
 * overloads end in the base bind for that layout, using DataBindingUtil's default component when
 * none is given. How a CartModel reaches the views is left to the subclass through the abstract
 * setter.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.cart.CartModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class CartRowBinding extends ViewDataBinding {
    /**
     * Set only through the subclass setter; getCartModel hands it back unchanged, and it is null
     * before any model is assigned.
     */
    @Bindable
    protected CartModel mCartModel;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CustomTextView cartUom;
    @NonNull
    public final LinearLayout chatrowContainer;
    @NonNull
    public final CustomTextView customTextView2;
    @NonNull
    public final CustomEditText edtQty;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgMinus;
    @NonNull
    public final ImageView imgPlus;
    @NonNull
    public final LinearLayout rlPlusItem;
    @NonNull
    public final CustomTextView txtPrice;
    /**
     * The views arrive already resolved, so the constructor only stores them; _localFieldCount
     * tells the base how many observed slots to track.
     */
    protected CartRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, CustomTextView cartUom, LinearLayout chatrowContainer
        , CustomTextView customTextView2, CustomEditText edtQty, ImageView imgDelete
        , ImageView imgMinus, ImageView imgPlus, LinearLayout rlPlusItem, CustomTextView txtPrice) {
        super( _bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cartUom = cartUom;
        this.chatrowContainer = chatrowContainer;
        this.customTextView2 = customTextView2;
        this.edtQty = edtQty;
        this.imgDelete = imgDelete;
        this.imgMinus = imgMinus;
        this.imgPlus = imgPlus;
        this.rlPlusItem = rlPlusItem;
        this.txtPrice = txtPrice;
    }
    public abstract void setCartModel(@Nullable CartModel cartModel);
    @Nullable
    public CartModel getCartModel() {
        return mCartModel;
    }
    @NonNull
    public static CartRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root immediately; with false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CartRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CartRowBinding>inflateInternal(inflater, R.layout.cart_row, root, attachToRoot, component);
    }

    @NonNull
    public static CartRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached row with no parent layout params.
        return ViewDataBinding.<CartRowBinding>inflateInternal(inflater, R.layout.cart_row, null, false, component);
    }

    public static CartRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base pick the binding for cart_row; the cast assumes the view was
        // inflated from that layout.
        return (CartRowBinding)bind(component, view, R.layout.cart_row);
    }
}
