/*
 * Exposes the transport detail screen's views and its TransportModel variable as typed fields, and
 * offers static inflate and bind entry points that all resolve to
 * R.layout.activity_transport_detail. The concrete subclass implements setTransportModel and
 * receives the already-located views through the protected constructor. Callers inflate or bind
 * first, then set the model so the views receive values.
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
import android.widget.RatingBar;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.transport.TransportModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityTransportDetailBinding extends ViewDataBinding {

  @NonNull
  public final CustomButton btnCall;
  @NonNull
  public final CardView cardView;
  /**
   * Binding of the included toolbar layout rather than a plain view; the constructor registers it
   * as a contained binding.
   */
  @NonNull
  public final ToolbarLayoutBinding included;
  @NonNull
  public final RatingBar rating;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final CustomTextView txtCall;
  @NonNull
  public final CustomTextView txtEmail;
  /**
   * Holds the last model passed to setTransportModel and is null until one is set;
   * getTransportModel returns it as stored.
   */
  @Bindable
  protected TransportModel mTransportModel;

  protected ActivityTransportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CustomButton btnCall, CardView cardView, ToolbarLayoutBinding included,
                                           RatingBar rating, RecyclerView recyclerView, CustomTextView txtCall,
                                           CustomTextView txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.cardView = cardView;
    this.included = included;
    // Registers the toolbar binding as contained in this one, so the subclass can invalidate it
    // and run it within its own binding passes.
    setContainedBinding(this.included);
    this.rating = rating;
    this.recyclerView = recyclerView;
    this.txtCall = txtCall;
    this.txtEmail = txtEmail;
  }

  public abstract void setTransportModel(@Nullable TransportModel transportModel);

  @Nullable
  public TransportModel getTransportModel() {
    return mTransportModel;
  }

  @NonNull
  public static ActivityTransportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is the one set on DataBindingUtil or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTransportDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_transport_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return (ActivityTransportDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_transport_detail, null, false, component);
  }

  public static ActivityTransportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_transport_detail instead of inflating a
    // new one.
    return (ActivityTransportDetailBinding) bind(component, view, R.layout.activity_transport_detail);
  }
}
