/*
 * Declares the row_product binding: public references to btmView, cardView, the recyclerItem list
 * and the txtName text view, and the @Bindable ProductModel that drives them. Static factories
 * inflate or bind R.layout.row_product through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass implements
 * setProductModel and the view updates.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.viewmodel.product.ProductModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowProductBinding extends ViewDataBinding {
  @NonNull
  public final View btmView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final CustomTextView txtName;

  /**
   * Only a subclass's setProductModel assigns this; getProductModel returns the same reference.
   */
  @Bindable
  protected ProductModel mProductModel;

  /**
   * The four views arrive already found by the subclass, in the order btmView, cardView,
   * recyclerItem, txtName.
   */
  protected RowProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btmView, CardView cardView, RecyclerView recyclerItem, CustomTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btmView = btmView;
    this.cardView = cardView;
    this.recyclerItem = recyclerItem;
    this.txtName = txtName;
  }

  public abstract void setProductModel(@Nullable ProductModel productModel);

  @Nullable
  public ProductModel getProductModel() {
    return mProductModel;
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated binding is cast to this type; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return (RowProductBinding)ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.row_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    return (RowProductBinding)ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.row_product, null, false, component);
  }

  public static RowProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against row_product and casts the result to this type.
    return (RowProductBinding)bind(component, view, com.talbevel.organichomes.R.layout.row_product);
  }
}
