/*
 * Declares the binding contract for the check_out_address_row layout: public fields for the card,
 * the text view and the primary image, a bindable CartModel slot, and static factories. The
 * inflate overloads create the layout, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setCartModel and the actual view
 * updates.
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
import android.widget.ImageView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.cart.CartModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class CheckOutAddressRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView customTextView2;

  @NonNull
  public final ImageView imgPrimary;

  /**
   * Written only through a subclass's setCartModel; getCartModel returns whatever was last stored,
   * possibly null.
   */
  @Bindable
  protected CartModel mCartModel;

  protected CheckOutAddressRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CustomTextView customTextView2, ImageView imgPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.customTextView2 = customTextView2;
    this.imgPrimary = imgPrimary;
  }

  public abstract void setCartModel(@Nullable CartModel CartModel);

  @Nullable
  public CartModel getCartModel() {
    return mCartModel;
  }

  @NonNull
  public static CheckOutAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckOutAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CheckOutAddressRowBinding>inflateInternal(inflater, R.layout.check_out_address_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CheckOutAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckOutAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<CheckOutAddressRowBinding>inflateInternal(inflater, R.layout.check_out_address_row, null, false, bindingComponent);
  }

  public static CheckOutAddressRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckOutAddressRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (CheckOutAddressRowBinding)bind(bindingComponent, view, R.layout.check_out_address_row);
  }
}
