/*
 * Declares the binding for the transport header row layout. It holds that layout's views as public
 * final fields, holds the Vehicle the row shows, and offers static ways to obtain an instance. The
 * inflate overloads inflate R.layout.transport_header_row either into a parent or detached, and
 * the bind overloads wrap a view already inflated from that layout. Overloads without a component
 * argument pass DataBindingUtil's default component. Writing the Vehicle is left to the abstract
 * setVehicle, which the concrete class implements to schedule a view refresh.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.transport.Vehicle;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;
import com.google.android.gms.maps.MapView;

public abstract class TransportHeaderRowBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from views already looked up in the
   * layout, and none is reassigned.
   */
  @NonNull
  public final CustomButton btnCall;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final CustomTextView customTextView3;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView txtCall;

  @NonNull
  public final CustomTextView txtEmail;

  /**
   * Read through getVehicle; the subclass writes it in setVehicle so that it matches what the
   * views display.
   */
  @Bindable
  protected Vehicle mVehicle;

  protected TransportHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnCall, LinearLayout cardView, CustomTextView customTextView3,
      ViewPager imagePager, ImageView imageView, MapView mapView, RatingBar rating,
      TabLayout tabLayout, CustomTextView txtCall, CustomTextView txtEmail) {
    // _localFieldCount is handed unchanged to ViewDataBinding as the number of observable objects
    // the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.cardView = cardView;
    this.customTextView3 = customTextView3;
    this.imagePager = imagePager;
    this.imageView = imageView;
    this.mapView = mapView;
    this.rating = rating;
    this.tabLayout = tabLayout;
    this.txtCall = txtCall;
    this.txtEmail = txtEmail;
  }

  public abstract void setVehicle(@Nullable Vehicle vehicle);

  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  @NonNull
  public static TransportHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransportHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransportHeaderRowBinding>inflateInternal(inflater, R.layout.transport_header_row, root, attachToRoot, component);
  }

  @NonNull
  public static TransportHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransportHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns a view that is not attached to any parent.
    return ViewDataBinding.<TransportHeaderRowBinding>inflateInternal(inflater, R.layout.transport_header_row, null, false, component);
  }

  public static TransportHeaderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportHeaderRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the matching binding class is built; the cast holds only
    // for a view inflated from transport_header_row.
    return (TransportHeaderRowBinding)bind(component, view, R.layout.transport_header_row);
  }
}
