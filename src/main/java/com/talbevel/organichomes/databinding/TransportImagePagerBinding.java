/*
 * Declares the binding for the transport image pager layout, exposing its root LinearLayout and
 * the DocumentDetail it shows. The inflate overloads inflate R.layout.transport_image_pager with
 * or without a parent, and the bind overloads wrap a view already inflated from that layout.
 * Overloads without a component argument use DataBindingUtil's default component. Storing the
 * DocumentDetail and refreshing the view are left to the concrete subclass through
 * setDocumentDetail.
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
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.model.DocumentDetail;

public abstract class TransportImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  /**
   * Read through getDocumentDetail and null until setDocumentDetail is called.
   */
  @Bindable
  protected DocumentDetail mDocumentDetail;

  protected TransportImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
  }

  public abstract void setDocumentDetail(@Nullable DocumentDetail documentDetail);

  @Nullable
  public DocumentDetail getDocumentDetail() {
    return mDocumentDetail;
  }

  @NonNull
  public static TransportImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransportImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransportImagePagerBinding>inflateInternal(inflater, R.layout.transport_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static TransportImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransportImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns a view that is not attached to any parent.
    return ViewDataBinding.<TransportImagePagerBinding>inflateInternal(inflater, R.layout.transport_image_pager, null, false, component);
  }

  public static TransportImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransportImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from transport_image_pager.
    return (TransportImagePagerBinding)bind(component, view, R.layout.transport_image_pager);
  }
}
