/*
 * Declares the row_price_break_up binding: public references to cardView, the deliveryChargeLbl
 * text view, deliveryContainer and the priceBreakUpContainer root. It also holds the @Bindable
 * CartModel whose strings fill the breakdown. Static factories inflate or bind
 * R.layout.row_price_break_up through ViewDataBinding, using DataBindingUtil.getDefaultComponent()
 * when no component is given. A subclass implements setModel and the view updates.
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
import android.widget.LinearLayout;

import com.talbevel.organichomes.viewmodel.cart.CartModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowPriceBreakUpBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView deliveryChargeLbl;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final LinearLayout priceBreakUpContainer;

  /**
   * Only a subclass's setModel assigns this; getModel returns the same reference.
   */
  @Bindable
  protected CartModel mModel;

  /**
   * The four views arrive already found by the subclass, in the order cardView, deliveryChargeLbl,
   * deliveryContainer, priceBreakUpContainer.
   */
  protected RowPriceBreakUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CustomTextView deliveryChargeLbl, LinearLayout deliveryContainer,
      LinearLayout priceBreakUpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.deliveryChargeLbl = deliveryChargeLbl;
    this.deliveryContainer = deliveryContainer;
    this.priceBreakUpContainer = priceBreakUpContainer;
  }

  public abstract void setModel(@Nullable CartModel model);

  @Nullable
  public CartModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowPriceBreakUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPriceBreakUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated binding is cast to this type; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return (RowPriceBreakUpBinding)ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.row_price_break_up, root, attachToRoot, component);
  }

  @NonNull
  public static RowPriceBreakUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPriceBreakUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    return (RowPriceBreakUpBinding)ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.row_price_break_up, null, false, component);
  }

  public static RowPriceBreakUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPriceBreakUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against row_price_break_up and casts the result to this type.
    return (RowPriceBreakUpBinding)bind(component, view, com.talbevel.organichomes.R.layout.row_price_break_up);
  }
}
