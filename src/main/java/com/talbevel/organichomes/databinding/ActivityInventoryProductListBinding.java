/*
 * Declares the binding type for the inventory product list layout. It exposes the add button,
 * empty-cart image, recycler view and nested toolbar binding as final fields, and it holds the
 * bindable InventoryProductListModel. The static inflate and bind methods hand the fixed
 * activity_inventory_product_list layout to the data binding library, and a concrete subclass
 * supplies setInventoryProductListModel.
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
import android.widget.ImageView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.inventory.InventoryProductListModel;
import com.example.user.customwidgets.CustomButton;

public abstract class ActivityInventoryProductListBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnAdd;

  @NonNull
  public final ImageView imgEmptyCart;

  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getInventoryProductListModel and written by the subclass setter, which also
   * registers the model for change callbacks.
   */
  @Bindable
  protected InventoryProductListModel mInventoryProductListModel;

  protected ActivityInventoryProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnAdd, ImageView imgEmptyCart,
      ToolbarLayoutBinding included, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.imgEmptyCart = imgEmptyCart;
    this.included = included;
    // Makes this binding the container of the included toolbar binding as soon as the field is
    // assigned.
    setContainedBinding(this.included);
    this.recyclerView = recyclerView;
  }

  public abstract void setInventoryProductListModel(
      @Nullable InventoryProductListModel inventoryProductListModel);

  @Nullable
  public InventoryProductListModel getInventoryProductListModel() {
    return mInventoryProductListModel;
  }

  @NonNull
  public static ActivityInventoryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated overload that
    // takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryProductListBinding>inflateInternal(inflater, R.layout.activity_inventory_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInventoryProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityInventoryProductListBinding>inflateInternal(inflater, R.layout.activity_inventory_product_list, null, false, component);
  }

  public static ActivityInventoryProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, using this layout's id, and casts the result to this
    // type.
    return (ActivityInventoryProductListBinding)bind(component, view, R.layout.activity_inventory_product_list);
  }
}
