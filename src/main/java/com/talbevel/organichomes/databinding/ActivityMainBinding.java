/*
 * Declares the binding type for the main activity layout. It holds final references to the drawer,
 * its content frame and left panel, the logout and rate-us rows, a recycler view, a name text view
 * and the nested toolbar binding. It also holds the bindable MainActivityModel. The static inflate
 * and bind methods hand the fixed activity_main layout to the data binding library, and a subclass
 * supplies setMainActivityModel.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.MainActivityModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout leftDrawer;

  @NonNull
  public final LinearLayout linLogout;

  @NonNull
  public final LinearLayout linRateUs;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView txtName;

  /**
   * Returned by getMainActivityModel and written only through a subclass, since
   * setMainActivityModel is abstract here.
   */
  @Bindable
  protected MainActivityModel mMainActivityModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, DrawerLayout drawerLayout, ToolbarLayoutBinding included,
      LinearLayout leftDrawer, LinearLayout linLogout, LinearLayout linRateUs,
      RecyclerView recyclerView, CustomTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.included = included;
    // Makes this binding the container of the toolbar binding right after the field is set, so the
    // include is linked from construction on.
    setContainedBinding(this.included);
    this.leftDrawer = leftDrawer;
    this.linLogout = linLogout;
    this.linRateUs = linRateUs;
    this.recyclerView = recyclerView;
    this.txtName = txtName;
  }

  public abstract void setMainActivityModel(@Nullable MainActivityModel mainActivityModel);

  @Nullable
  public MainActivityModel getMainActivityModel() {
    return mMainActivityModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated overload that
    // takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form also uses the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the activity_main layout id, and casts the
    // result to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
