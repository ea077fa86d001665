/*
 * Holds typed references to the views of the fragment_address layout and to its AddressListModel
 * variable, and provides static inflate and bind factories built on ViewDataBinding. The view
 * fields are final and set once in the protected constructor. A subclass supplies the views and
 * implements setAddressListModel, which fills the field that getAddressListModel returns. The
 * factories without a component argument pass DataBindingUtil's default component to the
 * deprecated variants, and all of them use the fragment_address layout id.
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
import android.widget.ImageView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.address.AddressListModel;
import com.example.user.customwidgets.CustomButton;

public abstract class FragmentAddressBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnAddAddress;

  @NonNull
  public final CustomButton btnNoAddress;

  @NonNull
  public final ImageView imgEmptyCart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected AddressListModel mAddressListModel;

  protected FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnAddAddress, CustomButton btnNoAddress, ImageView imgEmptyCart,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.btnNoAddress = btnNoAddress;
    this.imgEmptyCart = imgEmptyCart;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implemented by the subclass; the parameter is nullable, so the model can be cleared.
   */
  public abstract void setAddressListModel(@Nullable AddressListModel AddressListModel);

  @Nullable
  public AddressListModel getAddressListModel() {
    return mAddressListModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  public static FragmentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_address for the cast to hold.
   */
  @Deprecated
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressBinding)bind(component, view, R.layout.fragment_address);
  }
}
