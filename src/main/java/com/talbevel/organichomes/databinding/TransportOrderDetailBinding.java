/*
 * Declares the typed binding for the transport order detail layout. The views that carry ids, plus
 * the included toolbar binding, are public final fields, and the bound TransportOrderModel sits in
 * a bindable field whose setter a subclass must supply. The static inflate and bind methods pass
 * the layout id to the data binding library. That either builds a new view tree or attaches to one
 * already inflated, and returns the concrete binding the library creates for it.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;
import com.google.android.gms.maps.MapView;

public abstract class TransportOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnDelivered;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final MapView mapViewPickUp;
    @NonNull
    public final MapView mapViewShipping;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView txtUserMobile;
    @NonNull
    public final CustomTextView txtUserMobile1;
    /**
     * Read by the subclass each time it rebinds. It starts out null and stays null until a model
     * is set, so the getter below can return null.
     */
    @Bindable
    protected TransportOrderModel mTransportOrderModel;

    protected TransportOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton btnDelivered, CardView cardView,
                                          ImageView imageView, ImageView imageView2, ToolbarLayoutBinding included, MapView mapViewPickUp,
                                          MapView mapViewShipping, RecyclerView recyclerView, CustomTextView txtUserMobile, CustomTextView txtUserMobile1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelivered = btnDelivered;
        this.cardView = cardView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.included = included;
        // Registers the toolbar binding as a child of this one, so the library treats the two as
        // one unit. The Impl subclass also forwards invalidation, pending-work checks, the
        // lifecycle owner and execution to it.
        setContainedBinding(this.included);
        this.mapViewPickUp = mapViewPickUp;
        this.mapViewShipping = mapViewShipping;
        this.recyclerView = recyclerView;
        this.txtUserMobile = txtUserMobile;
        this.txtUserMobile1 = txtUserMobile1;
    }

    @Nullable
    public TransportOrderModel getTransportOrderModel() {
        return mTransportOrderModel;
    }

    public abstract void setTransportOrderModel(@Nullable TransportOrderModel transportOrderModel);

    /**
     * Uses the default component. The root supplies layout params for the inflated tree and
     * becomes its parent only when attachToRoot is true.
     */
    @NonNull
    public static TransportOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the given component to the library, which inflates transport_order_detail and builds
     * the binding for the resulting view tree.
     */
    @Deprecated
    @NonNull
    public static TransportOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TransportOrderDetailBinding>inflateInternal(inflater, R.layout.transport_order_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned binding's
     * root view to a hierarchy itself.
     */
    @NonNull
    public static TransportOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransportOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TransportOrderDetailBinding>inflateInternal(inflater, R.layout.transport_order_detail, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from transport_order_detail, instead
     * of inflating a new one.
     */
    public static TransportOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransportOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for the view, and the result is
        // cast to this abstract type.
        return (TransportOrderDetailBinding)bind(component, view, R.layout.transport_order_detail);
    }
}
