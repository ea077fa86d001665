/*
 * Declares the checkout screen's binding: a checkout button, an included toolbar binding, a
 * recycler view and a bindable CartListModel whose setter a subclass supplies. The static inflate
 * and bind methods create or attach the binding for R.layout.activity_checkout. They use
 * DataBindingUtil's default component unless a caller passes one.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.cart.CartListModel;
import com.example.user.customwidgets.CustomButton;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnCheckout;

  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The cart model last passed to setCartListModel; getCartListModel returns it, and it is null
   * until set.
   */
  @Bindable
  protected CartListModel mCartListModel;

  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnCheckout, ToolbarLayoutBinding included, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.included = included;
    // Links the included toolbar binding to this one as its container.
    setContainedBinding(this.included);
    this.recyclerView = recyclerView;
  }

  public abstract void setCartListModel(@Nullable CartListModel CartListModel);

  @Nullable
  public CartListModel getCartListModel() {
    return mCartListModel;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_checkout, and the result is cast to this type.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
