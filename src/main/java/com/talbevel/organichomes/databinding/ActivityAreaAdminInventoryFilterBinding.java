/*
 * Declares the view fields and factory methods for the area admin inventory filter layout and
 * leaves setModel to a subclass. The inflate overloads inflate
 * R.layout.activity_area_admin_inventory_filter and return its binding, while bind attaches to a
 * view that is already inflated. Both paths pass a binding component, which is the default one
 * unless a caller supplies it.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityAreaAdminInventoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnApply;

  @NonNull
  public final CustomTextView btnClear;

  @NonNull
  public final LinearLayout filterBtmContainer;

  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewMain;

  /**
   * Holds the String last passed to setModel, which getModel reads back; it is null until set.
   */
  @Bindable
  protected String mModel;

  protected ActivityAreaAdminInventoryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnApply, CustomTextView btnClear,
      LinearLayout filterBtmContainer, ToolbarLayoutBinding included,
      RecyclerView recyclerViewCategory, RecyclerView recyclerViewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.filterBtmContainer = filterBtmContainer;
    this.included = included;
    // Links the included toolbar binding to this one as its container, right after the field is
    // assigned.
    setContainedBinding(this.included);
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewMain = recyclerViewMain;
  }

  public abstract void setModel(@Nullable String Model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAreaAdminInventoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaAdminInventoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAreaAdminInventoryFilterBinding>inflateInternal(inflater, R.layout.activity_area_admin_inventory_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaAdminInventoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaAdminInventoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityAreaAdminInventoryFilterBinding>inflateInternal(inflater, R.layout.activity_area_admin_inventory_filter, null, false, component);
  }

  public static ActivityAreaAdminInventoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaAdminInventoryFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this type.
    return (ActivityAreaAdminInventoryFilterBinding)bind(component, view, R.layout.activity_area_admin_inventory_filter);
  }
}
