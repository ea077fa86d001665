/*
 * Declares typed view references for the activity_reset_otp layout and a bindable OtpModel, plus
 * static factories that inflate or bind that layout and cast the result to this type. A subclass
 * supplies setOtp and the logic that updates the views. The overloads without a component argument
 * pass DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.OtpModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityResetOtpBinding extends ViewDataBinding {

  @NonNull

  public final RelativeLayout btnSubmit;

  @NonNull

  public final CustomTextView customTextView;

  @NonNull

  public final CustomEditText etNewPass;

  @NonNull

  public final CustomEditText etOtp;

  @NonNull

  public final ImageView imageView;

  @NonNull

  public final ImageView imgCancel;

  @NonNull

  public final LinearLayout linmain;

  @NonNull

  public final CustomTextView otpwaitmsg;

  @NonNull

  public final CustomTextView relaxmsg;

  /**
   * Holds the model last passed to setOtp; getOtp returns it, and it may be null.
   */
  @Bindable

  protected OtpModel mOtp;

  /**
   * Called by a subclass with views already taken from the mapped bindings array; each one is
   * stored once in a final field.
   */
  protected ActivityResetOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnSubmit, CustomTextView customTextView, CustomEditText etNewPass,
      CustomEditText etOtp, ImageView imageView, ImageView imgCancel, LinearLayout linmain,
      CustomTextView otpwaitmsg, CustomTextView relaxmsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.customTextView = customTextView;
    this.etNewPass = etNewPass;
    this.etOtp = etOtp;
    this.imageView = imageView;
    this.imgCancel = imgCancel;
    this.linmain = linmain;
    this.otpwaitmsg = otpwaitmsg;
    this.relaxmsg = relaxmsg;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setOtp(@Nullable OtpModel otp);

  @Nullable
  public OtpModel getOtp() {
    return mOtp;
  }

  @NonNull
  public static ActivityResetOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as an Object.
  @NonNull
  @Deprecated
  public static ActivityResetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, then casts the result to this type.
    return (ActivityResetOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_otp, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityResetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as an Object.
  @NonNull
  @Deprecated
  public static ActivityResetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same as the inflate above, but with the caller's parent and attach choice.
    return (ActivityResetOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_otp, root, attachToRoot, bindingComponent);
  }

  public static ActivityResetOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as an Object.
  @Deprecated
  public static ActivityResetOtpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Creates the binding for a view that is already inflated, passing the layout id, and casts
    // the result.
    return (ActivityResetOtpBinding)bind(bindingComponent, view, R.layout.activity_reset_otp);
  }
}
