/*
 * Declares the list and shopping-button handles and the model slot for the fragment_offer layout,
 * plus static factories that inflate that layout or bind to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_offer and casts
 * the result to this abstract type, whose subclass supplies setOfferListModel. Create the binding,
 * then set an OfferListModel to populate it.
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
import com.talbevel.organichomes.viewmodel.offer.OfferListModel;
import com.example.user.customwidgets.CustomButton;

public abstract class FragmentOfferBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomButton txtShopping;

  /**
   * Read back by getOfferListModel; the subclass setter stores the model here and also registers
   * it for change notifications.
   */
  @Bindable
  protected OfferListModel mOfferListModel;

  protected FragmentOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
               RecyclerView recyclerView, CustomButton txtShopping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtShopping = txtShopping;
  }

  public abstract void setOfferListModel(@Nullable OfferListModel offerListModel);

  @Nullable
  public OfferListModel getOfferListModel() {
    return mOfferListModel;
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the inflated root stays unattached
    // and gets no LayoutParams from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offer, null, false, component);
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated root gets LayoutParams from it and is added to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offer, root, attachToRoot, component);
  }

  public static FragmentOfferBinding bind(@NonNull View view) {
    // Wraps an existing fragment_offer hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfferBinding)bind(component, view, R.layout.fragment_offer);
  }
}
