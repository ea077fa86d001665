/*
 * Declares the transport screen's binding: public handles for the fragment_transport views and a
 * TransportListModel variable that a concrete subclass applies through setTransportListModel.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_transport. The shorter overloads pass DataBindingUtil.getDefaultComponent() as
 * the component. Unlike the shop binding, it holds no included binding, so the constructor only
 * stores the views it receives.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.transport.TransportListModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class FragmentTransportBinding extends ViewDataBinding {
  @NonNull
  public final CardView cityCardView;

  /**
   * Search input field, paired with imgClear and imgShowPopup inside the search bar views below.
   */
  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgShowPopup;

  @NonNull
  public final RelativeLayout linMainView;

  @NonNull
  public final LinearLayout linetSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomButton txtShopping;

  @NonNull
  public final CustomTextView txtSortBy;

  /**
   * Holds the last value given to setTransportListModel and stays null until the subclass sets it;
   * getTransportListModel returns it as is.
   */
  @Bindable
  protected TransportListModel mTransportListModel;

  /**
   * The subclass passes each view in this exact order; they are assigned straight to the final
   * fields with no checks, so any mix-up in argument order would misassign the fields.
   */
  protected FragmentTransportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cityCardView, CustomEditText etSearch, ImageView imgClear, ImageView imgShowPopup,
      RelativeLayout linMainView, LinearLayout linetSearch, RecyclerView recyclerView,
      RecyclerView recyclerViewCity, LinearLayout searchBar, LinearLayout sort,
      SwipeRefreshLayout swipeRefresh, CustomButton txtShopping, CustomTextView txtSortBy) {
    // The local field count goes to ViewDataBinding, which sizes its listener slots for the
    // observed variables from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityCardView = cityCardView;
    this.etSearch = etSearch;
    this.imgClear = imgClear;
    this.imgShowPopup = imgShowPopup;
    this.linMainView = linMainView;
    this.linetSearch = linetSearch;
    this.recyclerView = recyclerView;
    this.recyclerViewCity = recyclerViewCity;
    this.searchBar = searchBar;
    this.sort = sort;
    this.swipeRefresh = swipeRefresh;
    this.txtShopping = txtShopping;
    this.txtSortBy = txtSortBy;
  }

  public abstract void setTransportListModel(@Nullable TransportListModel transportListModel);

  @Nullable
  public TransportListModel getTransportListModel() {
    return mTransportListModel;
  }

  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; parent and attachToRoot keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params and the
    // returned root stays detached.
    return ViewDataBinding.<FragmentTransportBinding>inflateInternal(inflater, R.layout.fragment_transport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to its own
    // view tree.
    return ViewDataBinding.<FragmentTransportBinding>inflateInternal(inflater, R.layout.fragment_transport, null, false, component);
  }

  public static FragmentTransportBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that was already inflated from fragment_transport.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from fragment_transport; the result is cast to this type.
    return (FragmentTransportBinding)bind(component, view, R.layout.fragment_transport);
}
}
