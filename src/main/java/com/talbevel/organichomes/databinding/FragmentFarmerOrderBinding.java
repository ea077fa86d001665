/*
 * Declares the farmer-order screen's binding: public references to the sent button, recycler view
 * and swipe-refresh layout, plus a FarmerOrderListModel field behind the abstract setter. Its
 * static inflate and bind helpers are tied to the fragment_farmer_order layout. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which inflate or bind.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.farmerOrder.FarmerOrderListModel;
import com.example.user.customwidgets.CustomButton;

public abstract class FragmentFarmerOrderBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected FarmerOrderListModel mFarmerOrderListModel;

  /**
   * The views arrive already located. This layout has no included binding, so nothing is
   * registered as a contained binding.
   */
  protected FragmentFarmerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnSent, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSent = btnSent;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * getFarmerOrderListModel returns the field as it stands, which is null until a model is stored.
   */
  public abstract void setFarmerOrderListModel(@Nullable FarmerOrderListModel farmerOrderListModel);

  @Nullable
  public FarmerOrderListModel getFarmerOrderListModel() {
    return mFarmerOrderListModel;
  }

  @NonNull
  public static FragmentFarmerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFarmerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentFarmerOrderBinding>inflateInternal(inflater, R.layout.fragment_farmer_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFarmerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFarmerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is attached nowhere and gets no
    // parent layout parameters.
    return ViewDataBinding.<FragmentFarmerOrderBinding>inflateInternal(inflater, R.layout.fragment_farmer_order, null, false, component);
  }

  public static FragmentFarmerOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFarmerOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_farmer_order layout. The result is cast to this
    // type.
    return (FragmentFarmerOrderBinding)bind(component, view, R.layout.fragment_farmer_order);
  }
}
