/*
 * Declares the typed binding for the row_shop layout. It exposes that layout's views as final
 * fields and holds the ShopItemModel that drives them. The static inflate and bind methods create
 * or attach an instance through ViewDataBinding using R.layout.row_shop. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads that take one.
 * setShopModel is abstract, so the concrete subclass decides how a new model marks the row for
 * rebinding, while getShopModel only returns the stored field.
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
import com.talbevel.organichomes.viewmodel.shop.ShopItemModel;
import com.example.user.customwidgets.CustomCheckBox;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowShopBinding extends ViewDataBinding {

    @NonNull
    public final CustomCheckBox chkItem;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgCartShop;

    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final LinearLayout txtAddToCart;

    @NonNull
    public final CustomTextView txtproduct;

    @NonNull
    public final CustomTextView txtproduct1;

    /**
     * Holds the model last passed to setShopModel, and stays null until one is assigned, so
     * getShopModel can return null.
     */
    @Bindable
    protected ShopItemModel mShopModel;

    /**
     * The view references are fixed at construction and never reassigned. The local field count
     * tells ViewDataBinding how many observable slots the subclass may register.
     */
    protected RowShopBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomCheckBox chkItem, ImageView img, ImageView imgCartShop, LinearLayout linMain, LinearLayout main, LinearLayout txtAddToCart, CustomTextView txtproduct, CustomTextView txtproduct1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkItem = chkItem;
        this.img = img;
        this.imgCartShop = imgCartShop;
        this.linMain = linMain;
        this.main = main;
        this.txtAddToCart = txtAddToCart;
        this.txtproduct = txtproduct;
        this.txtproduct1 = txtproduct1;
    }

    public abstract void setShopModel(@Nullable ShopItemModel shopModel);

    @Nullable
    public ShopItemModel getShopModel() {
        return mShopModel;
    }

    @NonNull
    public static RowShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers that need no custom adapters can skip
        // passing one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowShopBinding) ViewDataBinding.<RowShopBinding>inflateInternal(inflater, R.layout.row_shop, root, attachToRoot, component);
    }

    @NonNull
    public static RowShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (RowShopBinding) ViewDataBinding.<RowShopBinding>inflateInternal(inflater, R.layout.row_shop, null, false, component);
    }

    public static RowShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowShopBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view and casts the result. The view must come from
        // row_shop for the cast to hold.
        return (RowShopBinding) bind(component, view, R.layout.row_shop);
    }
}
