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

/**
 * Holds the view references and the OtpModel variable for activity_otp. The concrete binding
 * supplies setOtp and the binding logic.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {

  @NonNull

  public final RelativeLayout btnSubmit;

  @NonNull

  public final CustomTextView customTextView;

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
   * This is set only through setOtp, and getOtp returns it as is, possibly null.
   */
  @Bindable

  protected OtpModel mOtp;

  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnSubmit, CustomTextView customTextView, CustomEditText etOtp,
      ImageView imageView, ImageView imgCancel, LinearLayout linmain, CustomTextView otpwaitmsg,
      CustomTextView relaxmsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.customTextView = customTextView;
    this.etOtp = etOtp;
    this.imageView = imageView;
    this.imgCancel = imgCancel;
    this.linmain = linmain;
    this.otpwaitmsg = otpwaitmsg;
    this.relaxmsg = relaxmsg;
  }

  public abstract void setOtp(@Nullable OtpModel otp);

  @Nullable
  public OtpModel getOtp() {
    return mOtp;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_otp, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an already inflated activity_otp layout.
   */
  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityOtpBinding)bind(bindingComponent, view, R.layout.activity_otp);
  }
}
