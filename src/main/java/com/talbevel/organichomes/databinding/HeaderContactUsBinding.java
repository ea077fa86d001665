/*
 * Base binding for the contact-us header layout: it exposes the card view and holds the
 * ContactUsModel, leaving setContactUsModel to a subclass that updates the views. Static inflate
 * overloads create the layout from R.layout.header_contact_us through inflateInternal, and bind
 * wraps an already inflated view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated Object-typed variants.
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
import com.talbevel.organichomes.viewmodel.contactus.ContactUsModel;

public abstract class HeaderContactUsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Kept here so getContactUsModel works for any subclass; HeaderContactUsBindingImpl's setter
   * assigns it.
   */
  @Bindable
  protected ContactUsModel mContactUsModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers;
   * HeaderContactUsBindingImpl passes 1.
   */
  protected HeaderContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setContactUsModel(@Nullable ContactUsModel contactUsModel);

  @Nullable
  public ContactUsModel getContactUsModel() {
    return mContactUsModel;
  }

  @NonNull
  public static HeaderContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, the inflated view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static HeaderContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderContactUsBinding>inflateInternal(inflater, R.layout.header_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static HeaderContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderContactUsBinding>inflateInternal(inflater, R.layout.header_contact_us, null, false, component);
  }

  /**
   * Wraps a view already inflated from header_contact_us instead of inflating a new one.
   */
  public static HeaderContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static HeaderContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderContactUsBinding)bind(component, view, R.layout.header_contact_us);
  }
}
