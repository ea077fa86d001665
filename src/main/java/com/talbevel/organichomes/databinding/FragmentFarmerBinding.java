/*
 * Declares the farmer screen's binding: public references to the card, recycler view,
 * swipe-refresh layout and an included not-in-zone binding, plus a FarmerListModel field that
 * subclasses set. Its static inflate and bind helpers all resolve to the fragment_farmer layout.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the inflating or binding.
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

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.home.FarmerListModel;

public abstract class FragmentFarmerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LayoutNotInZoneBinding notInZoneView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected FarmerListModel mFarmerListModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The view arguments
   * arrive already located in the inflated layout.
   */
  protected FragmentFarmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LayoutNotInZoneBinding notInZoneView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.notInZoneView = notInZoneView;
    // Ties the included not-in-zone binding to this one as its contained child binding.
    setContainedBinding(this.notInZoneView);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setFarmerListModel(@Nullable FarmerListModel farmerListModel);

  @Nullable
  public FarmerListModel getFarmerListModel() {
    return mFarmerListModel;
  }

  @NonNull
  public static FragmentFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentFarmerBinding>inflateInternal(inflater, R.layout.fragment_farmer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the inflated view gets no parent layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<FragmentFarmerBinding>inflateInternal(inflater, R.layout.fragment_farmer, null, false, component);
  }

  public static FragmentFarmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFarmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_farmer layout. The result is cast to this type.
    return (FragmentFarmerBinding)bind(component, view, R.layout.fragment_farmer);
  }
}
