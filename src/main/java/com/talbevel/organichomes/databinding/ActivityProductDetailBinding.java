/*
 * Declares the binding for activity_product_detail: ten view references plus a ShopItemModel
 * variable, which the concrete subclass observes and pushes into those views. getShopItemModel
 * reads the protected field directly. setShopItemModel is abstract so that the subclass can
 * register the model and schedule a rebind. The static inflate and bind overloads mirror each
 * other: those without a component argument fetch the default binding component and delegate,
 * ending in the library's inflateInternal or bind for this layout.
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
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.shop.ShopItemModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnAddToCart;

  @NonNull
  public final CustomEditText edtQty;

  @NonNull
  public final ImageView imgFev;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final RelativeLayout qtyContainer;

  @NonNull
  public final CustomTextView txtPrice;

  @NonNull
  public final CustomTextView txtRetailUom;

  @NonNull
  public final CustomTextView txtTotalPrice;

  @Bindable
  protected ShopItemModel mShopItemModel;

  /**
   * Views arrive from the subclass in a fixed order. Swapping two arguments of the same type, such
   * as the ImageViews or the CustomTextViews, would still compile but wire the wrong views.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnAddToCart, CustomEditText edtQty, ImageView imgFev,
      ImageView imgMinus, ImageView imgPlus, ImageView imgProduct, RelativeLayout qtyContainer,
      CustomTextView txtPrice, CustomTextView txtRetailUom, CustomTextView txtTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.edtQty = edtQty;
    this.imgFev = imgFev;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.imgProduct = imgProduct;
    this.qtyContainer = qtyContainer;
    this.txtPrice = txtPrice;
    this.txtRetailUom = txtRetailUom;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Nullable
  public ShopItemModel getShopItemModel() {
    // Returns null until a model has been set.
    return mShopItemModel;
  }

  /**
   * Implementations must both store the model and trigger a rebind, because the getter only reads
   * the field.
   */
  public abstract void setShopItemModel(@Nullable ShopItemModel shopItemModel);

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
