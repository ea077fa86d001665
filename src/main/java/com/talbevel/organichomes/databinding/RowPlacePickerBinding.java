/*
 * Declares the row_place_picker binding: public references to the placeAddress and placeName text
 * views, the @Bindable ResultsItem they show, and static factories that inflate or bind that
 * layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.row_place_picker. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setResultsItem and the view updates.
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

import com.talbevel.organichomes.model.nearbysearch.ResultsItem;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowPlacePickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView placeAddress;

  @NonNull
  public final CustomTextView placeName;

  /**
   * Only a subclass's setResultsItem assigns this; getResultsItem just returns it.
   */
  @Bindable
  protected ResultsItem mResultsItem;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the two views come from
   * the subclass's mapped bindings array.
   */
  protected RowPlacePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView placeAddress, CustomTextView placeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeAddress = placeAddress;
    this.placeName = placeName;
  }

  public abstract void setResultsItem(@Nullable ResultsItem resultsItem);

  @Nullable
  public ResultsItem getResultsItem() {
    return mResultsItem;
  }

  @NonNull
  public static RowPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater, as in LayoutInflater.inflate, and the binding
    // built for the layout is cast to this type.
    return (RowPlacePickerBinding)ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.row_place_picker, root, attachToRoot, component);
  }

  @NonNull
  public static RowPlacePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return (RowPlacePickerBinding)ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.row_place_picker, null, false, component);
  }

  public static RowPlacePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPlacePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against row_place_picker and casts the result to this type.
    return (RowPlacePickerBinding)bind(component, view, com.talbevel.organichomes.R.layout.row_place_picker);
  }
}
