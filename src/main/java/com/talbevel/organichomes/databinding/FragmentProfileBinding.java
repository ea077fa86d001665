/*
 * Declares the view references and the bindable ProfileModel slot for the fragment_profile layout,
 * plus static factories that inflate or bind that layout. Each public final field is fixed at
 * construction by the concrete subclass. setProfileModel is left to that subclass, while
 * getProfileModel just returns the stored field. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one.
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

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final CustomTextView etAddress;

  @NonNull
  public final CustomTextView etChangePassword;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomTextView etLanguage;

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

  @NonNull
  public final LinearLayout linmain;

  @NonNull
  public final RelativeLayout relativeDone;

  /**
   * Holds the model stored by the subclass's setProfileModel; the annotation lets property
   * notifications refer to it.
   */
  @Bindable
  protected ProfileModel mProfileModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may register.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView customTextView, CustomTextView etAddress, CustomTextView etChangePassword,
      CustomEditText etEmail, CustomTextView etLanguage, CustomEditText etPhoneNumber,
      CustomEditText etUserName, CustomTextView etUserType, FrameLayout frameProfile,
      CircleImageView imgProfile, LinearLayout linmain, RelativeLayout relativeDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTextView = customTextView;
    this.etAddress = etAddress;
    this.etChangePassword = etChangePassword;
    this.etEmail = etEmail;
    this.etLanguage = etLanguage;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserName = etUserName;
    this.etUserType = etUserType;
    this.frameProfile = frameProfile;
    this.imgProfile = imgProfile;
    this.linmain = linmain;
    this.relativeDone = relativeDone;
  }

  public abstract void setProfileModel(@Nullable ProfileModel profileModel);

  @Nullable
  public ProfileModel getProfileModel() {
    return mProfileModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so all of them inflate R.layout.fragment_profile.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_profile layout id, and the result is cast to this
    // type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
