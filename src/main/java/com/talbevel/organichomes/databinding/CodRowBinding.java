/*
 * Declares the binding for the cod_row layout: the card and the CustomCheckBox as public fields, a
 * bindable boolean isChecked, and inflate and bind factories tied to R.layout.cod_row. Subclasses
 * implement setIsChecked. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.example.user.customwidgets.CustomCheckBox;

public abstract class CodRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomCheckBox chkCod;

  /**
   * A primitive, so it starts as false and has no change notifications of its own; the view
   * reflects it only after setIsChecked is called.
   */
  @Bindable
  protected boolean mIsChecked;

  protected CodRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CustomCheckBox chkCod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.chkCod = chkCod;
  }

  public abstract void setIsChecked(boolean IsChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static CodRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CodRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.cod_row and returns its binding; with attachToRoot true, the new view is
    // added to root.
    return ViewDataBinding.<CodRowBinding>inflateInternal(inflater, R.layout.cod_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CodRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CodRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CodRowBinding>inflateInternal(inflater, R.layout.cod_row, null, false, bindingComponent);
  }

  public static CodRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CodRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to an already inflated view of this layout instead of inflating a new one.
    return (CodRowBinding)bind(bindingComponent, view, R.layout.cod_row);
  }
}
