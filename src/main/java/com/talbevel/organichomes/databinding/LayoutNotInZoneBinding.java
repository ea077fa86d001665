/*
 * Base binding for the not-in-zone layout, holding four values it can show: a label, whether a
 * button is shown, the button text and an image drawable. Subclasses implement the setters and
 * update the views; the getters here just return the stored fields. inflate overloads create
 * R.layout.layout_not_in_zone through inflateInternal, defaulting to DataBindingUtil's default
 * component, and bind wraps an existing view.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talbevel.organichomes.R;

public abstract class LayoutNotInZoneBinding extends ViewDataBinding {
  /**
   * Filled in through the constructor by the subclass, from the views it mapped.
   */
  @NonNull
  public final ImageView imgEmptyCart;

  @Bindable
  protected String mNoDataLabel;

  /**
   * A primitive, so it is false until setShowButton runs and, unlike the other three values, can
   * never be null.
   */
  @Bindable
  protected boolean mShowButton;

  @Bindable
  protected String mButtonText;

  /**
   * Holds a Drawable rather than a resource id, so callers pass an already loaded image.
   */
  @Bindable
  protected Drawable mNoDataImage;

  /**
   * _localFieldCount is the number of observable slots the subclass will register with
   * ViewDataBinding.
   */
  protected LayoutNotInZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmptyCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmptyCart = imgEmptyCart;
  }

  /**
   * The getters below read the protected fields directly, so they reflect only what a subclass
   * setter stored there.
   */
  public abstract void setNoDataLabel(@Nullable String noDataLabel);

  public abstract void setShowButton(boolean showButton);

  public abstract void setButtonText(@Nullable String buttonText);

  public abstract void setNoDataImage(@Nullable Drawable noDataImage);

  @Nullable
  public String getNoDataLabel() {
    return mNoDataLabel;
  }

  public boolean getShowButton() {
    return mShowButton;
  }

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @Nullable
  public Drawable getNoDataImage() {
    return mNoDataImage;
  }

  @NonNull
  public static LayoutNotInZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutNotInZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotInZoneBinding>inflateInternal(inflater, R.layout.layout_not_in_zone, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotInZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutNotInZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotInZoneBinding>inflateInternal(inflater, R.layout.layout_not_in_zone, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_not_in_zone instead of inflating a new one.
   */
  public static LayoutNotInZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutNotInZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNotInZoneBinding)bind(component, view, R.layout.layout_not_in_zone);
  }
}
