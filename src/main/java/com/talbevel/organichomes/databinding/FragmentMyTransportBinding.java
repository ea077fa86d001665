/*
 * Declares the typed view handles and the model slot for the fragment_my_transport layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_my_transport and casts the result to this abstract type. The concrete subclass
 * supplies setVehicleListModel. Callers create the binding first, then set a VehicleListModel to
 * fill the views, and reach the buttons, list and refresh layout through the public final fields.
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
import com.talbevel.organichomes.viewmodel.transport.VehicleListModel;
import com.example.user.customwidgets.CustomButton;

public abstract class FragmentMyTransportBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnAddAddress;

  @NonNull
  public final CustomButton btnNoAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Read back by getVehicleListModel; the subclass's setVehicleListModel stores the model here and
   * also registers it for change notifications.
   */
  @Bindable
  protected VehicleListModel mVehicleListModel;

  protected FragmentMyTransportBinding(Object _bindingComponent, View _root, int _localFieldCount,
               CustomButton btnAddAddress, CustomButton btnNoAddress, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.btnNoAddress = btnNoAddress;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setVehicleListModel(@Nullable VehicleListModel vehicleListModel);

  @Nullable
  public VehicleListModel getVehicleListModel() {
    // Returns null until a model has been set, or after null was set.
    return mVehicleListModel;
  }

  @NonNull
  public static FragmentMyTransportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default DataBindingComponent and no parent, so the inflated root
    // is left unattached for the caller to add and gets no LayoutParams from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMyTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyTransportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_transport, null, false, component);
  }

  @NonNull
  public static FragmentMyTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated root gets LayoutParams from it; attachToRoot then decides
    // whether the inflated root is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMyTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyTransportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_transport, root, attachToRoot, component);
  }

  public static FragmentMyTransportBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy instead of inflating one; the view must have come from
    // fragment_my_transport for the cast to this binding to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyTransportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyTransportBinding)bind(component, view, R.layout.fragment_my_transport);
  }
}
