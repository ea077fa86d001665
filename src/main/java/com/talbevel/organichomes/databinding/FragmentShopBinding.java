/*
 * Declares the shop screen's binding: public handles for the fragment_shop views, the included
 * not-in-zone binding, and the ShopListModel variable that a concrete subclass applies through
 * setShopListModel. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_shop. The shorter overloads pass DataBindingUtil.getDefaultComponent() as
 * the component.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.home.ShopListModel;

public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnAddToCart;

  @NonNull
  public final CardView cardView;

  /**
   * Binding of the included not-in-zone layout, not a plain view; this binding drives it with the
   * rest of the screen.
   */
  @NonNull
  public final LayoutNotInZoneBinding notInZoneView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds whatever was last given to setShopListModel and stays null until then; getShopListModel
   * only reads it back.
   */
  @Bindable
  protected ShopListModel mShopListModel;

  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnAddToCart, CardView cardView, LayoutNotInZoneBinding notInZoneView,
      RecyclerView recyclerView, LinearLayout rlMain, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.cardView = cardView;
    this.notInZoneView = notInZoneView;
    // Marks this binding as the container of the included one, so rebinds the child requests are
    // routed through this parent.
    setContainedBinding(this.notInZoneView);
    this.recyclerView = recyclerView;
    this.rlMain = rlMain;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setShopListModel(@Nullable ShopListModel shopListModel);

  @Nullable
  public ShopListModel getShopListModel() {
    return mShopListModel;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot keep their LayoutInflater meaning; with a parent and attachToRoot
    // false, the parent only supplies layout params.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // tree.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_shop rather than inflating a new one.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
