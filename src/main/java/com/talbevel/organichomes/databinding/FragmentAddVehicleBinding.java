/*
 * Holds typed references to the views of the fragment_add_vehicle layout, the nested toolbar
 * binding and the observable Vehicle variable, and offers static inflate and bind factories that
 * build the binding through ViewDataBinding. The view fields are final and set once by the
 * protected constructor, so a subclass such as FragmentAddVehicleBindingImpl must pass every view
 * when it is built. That subclass also implements setVehicle, which fills the mVehicle field that
 * getVehicle returns. The factories without a component argument pass DataBindingUtil's default
 * component to the deprecated variants, so every path ends in inflateInternal or bind with the
 * same fragment_add_vehicle layout id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.transport.Vehicle;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class FragmentAddVehicleBinding extends ViewDataBinding {
  @NonNull
  public final CardView etAttachmentsCard;

  @NonNull
  public final CustomEditText etCapacity;

  @NonNull
  public final CardView etCapacityCard;

  @NonNull
  public final CustomEditText etDesc;

  @NonNull
  public final CardView etDescCard;

  @NonNull
  public final CardView etLocationsCard;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CardView etNameCard;

  @NonNull
  public final CustomEditText etRent;

  @NonNull
  public final CardView etRentCard;

  @NonNull
  public final CustomEditText etRentType;

  @NonNull
  public final CardView etRentTypeCard;

  @NonNull
  public final CustomEditText etVehicleCount;

  @NonNull
  public final CardView etVehicleCountCard;

  @NonNull
  public final ImageView imgAddAttachment;

  @NonNull
  public final ImageView imgAddLocations;

  @NonNull
  public final ImageView imgPrimary;

  /**
   * Binding of the included toolbar layout, kept as its own binding object rather than as loose
   * views, and registered with this binding as a contained binding in the constructor.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linImgAddAttachment;

  @NonNull
  public final LinearLayout linImgAddLocations;

  @NonNull
  public final LinearLayout linmain;

  @NonNull
  public final RecyclerView recyclerViewAttachment;

  @NonNull
  public final RecyclerView recyclerViewLocations;

  @NonNull
  public final RelativeLayout relativeDone;

  @NonNull
  public final CustomTextView txtBtn;

  @Bindable
  protected Vehicle mVehicle;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes its slots for observed objects;
   * FragmentAddVehicleBindingImpl passes 2, slot 0 for the toolbar and slot 1 for the vehicle.
   */
  protected FragmentAddVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView etAttachmentsCard, CustomEditText etCapacity, CardView etCapacityCard,
      CustomEditText etDesc, CardView etDescCard, CardView etLocationsCard, CustomEditText etName,
      CardView etNameCard, CustomEditText etRent, CardView etRentCard, CustomEditText etRentType,
      CardView etRentTypeCard, CustomEditText etVehicleCount, CardView etVehicleCountCard,
      ImageView imgAddAttachment, ImageView imgAddLocations, ImageView imgPrimary,
      ToolbarLayoutBinding included, LinearLayout linImgAddAttachment,
      LinearLayout linImgAddLocations, LinearLayout linmain, RecyclerView recyclerViewAttachment,
      RecyclerView recyclerViewLocations, RelativeLayout relativeDone, CustomTextView txtBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAttachmentsCard = etAttachmentsCard;
    this.etCapacity = etCapacity;
    this.etCapacityCard = etCapacityCard;
    this.etDesc = etDesc;
    this.etDescCard = etDescCard;
    this.etLocationsCard = etLocationsCard;
    this.etName = etName;
    this.etNameCard = etNameCard;
    this.etRent = etRent;
    this.etRentCard = etRentCard;
    this.etRentType = etRentType;
    this.etRentTypeCard = etRentTypeCard;
    this.etVehicleCount = etVehicleCount;
    this.etVehicleCountCard = etVehicleCountCard;
    this.imgAddAttachment = imgAddAttachment;
    this.imgAddLocations = imgAddLocations;
    this.imgPrimary = imgPrimary;
    this.included = included;
    // Registers the toolbar binding as contained in this one right after it is stored, so its
    // rebind requests are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.included);
    this.linImgAddAttachment = linImgAddAttachment;
    this.linImgAddLocations = linImgAddLocations;
    this.linmain = linmain;
    this.recyclerViewAttachment = recyclerViewAttachment;
    this.recyclerViewLocations = recyclerViewLocations;
    this.relativeDone = relativeDone;
    this.txtBtn = txtBtn;
  }

  /**
   * Implemented by the subclass to store the vehicle, observe it and schedule a rebind; the
   * parameter is nullable, so clearing the vehicle is allowed.
   */
  public abstract void setVehicle(@Nullable Vehicle Vehicle);

  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  /**
   * Inflates fragment_add_vehicle with the default binding component; with attachToRoot false the
   * root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but the caller's component is passed straight through to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddVehicleBinding>inflateInternal(inflater, R.layout.fragment_add_vehicle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and the view is left
   * unattached.
   */
  @NonNull
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddVehicleBinding>inflateInternal(inflater, R.layout.fragment_add_vehicle, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, which must be the root of fragment_add_vehicle,
   * using the default component.
   */
  public static FragmentAddVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding built for the fragment_add_vehicle layout id is a
    // FragmentAddVehicleBinding.
    return (FragmentAddVehicleBinding)bind(component, view, R.layout.fragment_add_vehicle);
  }
}
