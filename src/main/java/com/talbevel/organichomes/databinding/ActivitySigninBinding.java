/*
 * Declares the view handles and the bindable SignInModel slot for the sign-in layout. It also
 * provides the static entry points that inflate R.layout.activity_signin or bind to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the ones that take one, which hand off to ViewDataBinding. Storing a new model and reacting to
 * it is left to the abstract setSignIn, and getSignIn returns the stored field.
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
import com.talbevel.organichomes.viewmodel.SignInModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivitySigninBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnSkip;

  @NonNull
  public final CustomTextView ctSignUp;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final CustomTextView customTextView4;

  @NonNull
  public final CustomEditText etEmailorMobile;

  /**
   * This is declared as a text view rather than an edit text, although the subclass binds its text
   * both ways.
   */
  @NonNull
  public final CustomTextView etLanguage;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final RelativeLayout explore;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linmain;

  @NonNull
  public final CustomTextView txtData;

  @Bindable
  protected SignInModel mSignIn;

  protected ActivitySigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnSkip, CustomTextView ctSignUp, CustomTextView customTextView,
      CustomTextView customTextView4, CustomEditText etEmailorMobile, CustomTextView etLanguage,
      CustomEditText etPassword, RelativeLayout explore, ImageView imageView, LinearLayout linmain,
      CustomTextView txtData) {
    // The caller passes how many observable slots it uses, and the sign-in subclass passes 1 for
    // the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.ctSignUp = ctSignUp;
    this.customTextView = customTextView;
    this.customTextView4 = customTextView4;
    this.etEmailorMobile = etEmailorMobile;
    this.etLanguage = etLanguage;
    this.etPassword = etPassword;
    this.explore = explore;
    this.imageView = imageView;
    this.linmain = linmain;
    this.txtData = txtData;
  }

  public abstract void setSignIn(@Nullable SignInModel signIn);

  @Nullable
  public SignInModel getSignIn() {
    return mSignIn;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no container layout params.
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, null, false, component);
  }

  public static ActivitySigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an activity_signin layout.
    return (ActivitySigninBinding)bind(component, view, R.layout.activity_signin);
  }
}
