/*
 * Abstract binding for the activity_product_pager_detail layout. It exposes the add-to-cart
 * button, two arrow images, the view pager, the nested binding of the included toolbar layout, and
 * a bindable ShopCartModel. The static factories either inflate the layout or attach to an
 * inflated view. The overloads that take no component pass the default component to deprecated
 * overloads, which cast the result of ViewDataBinding.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.shop.ShopCartModel;

public abstract class ActivityProductPagerDetailBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton fabAddtoCart;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * A nested binding, not a view. The constructor registers it as contained so that this binding
   * drives its rebinds.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Starts null and is written by the subclass setter.
   */
  @Bindable
  protected ShopCartModel mShopCartModel;

  /**
   * The views and the toolbar binding come from the subclass's lookup. included is stored before
   * setContainedBinding because that call reads the field.
   */
  protected ActivityProductPagerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAddtoCart, ImageView imgLeft, ImageView imgRight,
      ToolbarLayoutBinding included, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddtoCart = fabAddtoCart;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.included = included;
    setContainedBinding(this.included);
    this.viewPager = viewPager;
  }

  /**
   * Accepts null. The implementation decides what, if anything, to refresh.
   */
  public abstract void setShopCartModel(@Nullable ShopCartModel shopCartModel);

  @Nullable
  public ShopCartModel getShopCartModel() {
    return mShopCartModel;
  }

  /**
   * attachToRoot decides whether the inflated hierarchy is added to root.
   */
  @NonNull
  public static ActivityProductPagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductPagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_product_pager_detail through ViewDataBinding.inflateInternal and
    // casts the result.
    return (ActivityProductPagerDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_pager_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ActivityProductPagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductPagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityProductPagerDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_pager_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_product_pager_detail layout.
   */
  public static ActivityProductPagerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductPagerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductPagerDetailBinding)bind(component, view, R.layout.activity_product_pager_detail);
  }
}
