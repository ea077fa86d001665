/*
 * Wraps the activity_place_picker layout and exposes its card view, location button and
 * select-location button as final fields. Callers get an instance from the static inflate
 * overloads, which inflate the layout, or from the bind overloads, which attach to a view that is
 * already inflated. The forms without a component argument fetch the default binding component and
 * delegate, so every path ends in the library's inflateInternal or bind.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.example.user.customwidgets.CustomButton;

public abstract class ActivityPlacePickerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FloatingActionButton myLocation;

  @NonNull
  public final CustomButton selectLocationBtn;

  /**
   * Receives the three views the concrete subclass has already located; _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected ActivityPlacePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FloatingActionButton myLocation, CustomButton selectLocationBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.myLocation = myLocation;
    this.selectLocationBtn = selectLocationBtn;
  }

  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_place_picker and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPlacePickerBinding>inflateInternal(inflater, R.layout.activity_place_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ActivityPlacePickerBinding>inflateInternal(inflater, R.layout.activity_place_picker, null, false, component);
  }

  public static ActivityPlacePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlacePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_place_picker.
    return (ActivityPlacePickerBinding)bind(component, view, R.layout.activity_place_picker);
  }
}
