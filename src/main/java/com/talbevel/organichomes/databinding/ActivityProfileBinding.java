/*
 * Abstract binding for the activity_profile layout. It exposes the profile text and edit fields,
 * the profile image and its frame, the main and done containers, the binding of the included
 * toolbar layout, and a bindable ProfileModel. The static factories inflate the layout or attach
 * to an inflated view. Those without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads that cast ViewDataBinding's result. Storing the model is left to
 * setProfileModel in a subclass.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.profile.ProfileModel;
import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityProfileBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final CustomTextView etAddress;

  @NonNull
  public final CustomTextView etChangePassword;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etFirstName;

  @NonNull
  public final CustomTextView etLanguage;

  @NonNull
  public final CustomEditText etLastName;

  @NonNull
  public final CustomEditText etPhoneNumber;

  @NonNull
  public final CustomEditText etUserName;

  @NonNull
  public final CustomTextView etUserType;

  @NonNull
  public final FrameLayout frameProfile;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * A nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linmain;

  @NonNull
  public final RelativeLayout relativeDone;

  /**
   * Starts null and is written by the subclass setter.
   */
  @Bindable
  protected ProfileModel mProfileModel;

  /**
   * The subclass finds each view and passes it in, and each is stored in the field of the same
   * name. _localFieldCount is the number of observable slots the base class tracks.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView customTextView, CustomTextView etAddress, CustomTextView etChangePassword,
      CustomEditText etEmail, CustomEditText etFirstName, CustomTextView etLanguage,
      CustomEditText etLastName, CustomEditText etPhoneNumber, CustomEditText etUserName,
      CustomTextView etUserType, FrameLayout frameProfile, CircleImageView imgProfile,
      ToolbarLayoutBinding included, LinearLayout linmain, RelativeLayout relativeDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTextView = customTextView;
    this.etAddress = etAddress;
    this.etChangePassword = etChangePassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLanguage = etLanguage;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserName = etUserName;
    this.etUserType = etUserType;
    this.frameProfile = frameProfile;
    this.imgProfile = imgProfile;
    this.included = included;
    // Runs after included is assigned because it registers that nested binding as contained in
    // this one.
    setContainedBinding(this.included);
    this.linmain = linmain;
    this.relativeDone = relativeDone;
  }

  /**
   * Takes a model or null. The implementation decides how the views are refreshed.
   */
  public abstract void setProfileModel(@Nullable ProfileModel profileModel);

  @Nullable
  public ProfileModel getProfileModel() {
    return mProfileModel;
  }

  /**
   * attachToRoot decides whether the inflated hierarchy is added to root.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_profile through ViewDataBinding.inflateInternal and casts the
    // result.
    return (ActivityProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_profile layout.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed to ViewDataBinding's bind together with the layout id, and the
    // result is cast to this type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
