/*
 * Abstract binding for the activity_product_list layout. It holds a final reference to each view
 * with an id and a bindable FarmerItemListModel, and it offers static factories that either
 * inflate the layout or attach to a view that is already inflated. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated overload. That
 * overload casts the result of ViewDataBinding's inflate or bind. Storing the model and refreshing
 * the views are left to the subclass through setFarmerItemListModel.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.home.FarmerItemListModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityProductListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView addtoCart;

  @NonNull
  public final CustomButton btnCall;

  @NonNull
  public final FrameLayout frameCart;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout layoutCartCount;

  @NonNull
  public final LinearLayout linFarmer;

  @NonNull
  public final CustomTextView rating;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView txtCartCount;

  @NonNull
  public final CustomTextView txtFarmerName;

  @NonNull
  public final CustomTextView txtLocation;

  @NonNull
  public final CustomTextView txtTitle;

  @Bindable
  protected FarmerItemListModel mFarmerItemListModel;

  /**
   * The subclass finds every view first and passes them in, and each one is kept in its same-named
   * field. _localFieldCount tells the base class how many observable slots to track for change
   * listeners.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addtoCart, CustomButton btnCall, FrameLayout frameCart, ImageView imgBack,
      ImageView imgSearch, LinearLayout layoutCartCount, LinearLayout linFarmer,
      CustomTextView rating, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar, CustomTextView txtCartCount, CustomTextView txtFarmerName,
      CustomTextView txtLocation, CustomTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addtoCart = addtoCart;
    this.btnCall = btnCall;
    this.frameCart = frameCart;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.layoutCartCount = layoutCartCount;
    this.linFarmer = linFarmer;
    this.rating = rating;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.txtCartCount = txtCartCount;
    this.txtFarmerName = txtFarmerName;
    this.txtLocation = txtLocation;
    this.txtTitle = txtTitle;
  }

  /**
   * Takes a model or null. The implementation must store it and schedule a rebind so the views
   * pick up its values.
   */
  public abstract void setFarmerItemListModel(@Nullable FarmerItemListModel farmerItemListModel);

  @Nullable
  public FarmerItemListModel getFarmerItemListModel() {
    return mFarmerItemListModel;
  }

  /**
   * attachToRoot decides whether the inflated hierarchy is added to root. When it is false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_product_list through ViewDataBinding.inflateInternal and casts the
   * result to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityProductListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less factory above, but uses the given component.
    return (ActivityProductListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_product_list layout. The binding is
   * then built over its existing children.
   */
  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
