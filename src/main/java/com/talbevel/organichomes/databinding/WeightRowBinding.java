/*
 * Declares the base binding for the weight_row layout. It holds the two views the rest of the code
 * reaches directly and the bindable WeightModel variable. Its static inflate and bind helpers all
 * resolve to ViewDataBinding's inflateInternal or bind with R.layout.weight_row. They cast the
 * result to this type, and the concrete subclass supplies setWeightModel and the actual view
 * updates.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.product.WeightModel;

/**
 * Subclasses must pass the views in the order linMain, txtEdit, matching this constructor's
 * parameters.
 */
public abstract class WeightRowBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout linMain;
  @NonNull
  public final com.example.user.customwidgets.CustomTextView txtEdit;
  // variables
  @Bindable
  protected WeightModel mWeightModel;

  protected WeightRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout linMain, com.example.user.customwidgets.CustomTextView txtEdit
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
    this.txtEdit = txtEdit;
  }
  /**
   * Implementations store the model and schedule a rebind; getWeightModel just returns the stored
   * field.
   */
  public abstract void setWeightModel(@Nullable WeightModel weightModel);

  @Nullable
  public WeightModel getWeightModel() {
    return mWeightModel;
  }

  @NonNull
  public static WeightRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component, then go
    // through the deprecated overload that takes one explicitly.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static WeightRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
    return (WeightRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.weight_row, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static WeightRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static WeightRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
    // This form passes a null parent and attachToRoot false, so the row is inflated detached and
    // the caller adds it to a parent later.
    return (WeightRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.weight_row, null, false, bindingComponent);
  }
  public static WeightRowBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WeightRowBinding bind(@NonNull View view, @Nullable java.lang.Object bindingComponent) {
    // The cast fails with ClassCastException if the view was inflated from a layout other than
    // weight_row.
    return (WeightRowBinding)bind(bindingComponent, view, R.layout.weight_row);
  }
}
