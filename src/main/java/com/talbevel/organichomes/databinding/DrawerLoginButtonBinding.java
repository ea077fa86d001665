/*
 * Declares the binding for the drawer_login_button layout: public fields for the back image, the
 * header layout and the login text view, a bindable Drawer slot, and static inflate and bind
 * factories for R.layout.drawer_login_button. setDrawer is abstract, so storing the Drawer and
 * updating the views happen in a subclass. getDrawer returns the last stored value, which may be
 * null.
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

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.Drawer;
import com.example.user.customwidgets.CustomTextView;

public abstract class DrawerLoginButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final CustomTextView txtLogin;

  /**
   * Written by a subclass's setDrawer; protected and marked Bindable so that subclasses and
   * binding expressions can use it.
   */
  @Bindable
  protected Drawer mDrawer;

  protected DrawerLoginButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout linHeader, CustomTextView txtLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.linHeader = linHeader;
    this.txtLogin = txtLogin;
  }

  public abstract void setDrawer(@Nullable Drawer viewModel);

  @Nullable
  public Drawer getDrawer() {
    return mDrawer;
  }

  @NonNull
  public static DrawerLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DrawerLoginButtonBinding>inflateInternal(inflater, R.layout.drawer_login_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DrawerLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<DrawerLoginButtonBinding>inflateInternal(inflater, R.layout.drawer_login_button, null, false, bindingComponent);
  }

  public static DrawerLoginButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerLoginButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (DrawerLoginButtonBinding)bind(bindingComponent, view, R.layout.drawer_login_button);
  }
}
