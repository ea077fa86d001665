/*
 * Declares the typed entry point for the transport_order_row layout: four views exposed as final
 * public fields and one bindable TransportOrderModel that subclasses push into the row. The static
 * inflate and bind methods pass the layout id to the data binding library and cast what it returns
 * to this type. Callers set the model through setTransportOrderModel, and the subclass then writes
 * its values into the views.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class TransportOrderRowBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final CustomTextView status;
    @NonNull
    public final CustomTextView txtDistanceBearing;
    /**
     * Only subclasses assign this, and getTransportOrderModel returns null until a model has been
     * set.
     */
    @Bindable
    protected TransportOrderModel mTransportOrderModel;

    /**
     * _localFieldCount is the number of observable objects the subclass watches; the views arrive
     * already found in the inflated tree.
     */
    protected TransportOrderRowBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, LinearLayout llMain, CustomTextView status, CustomTextView txtDistanceBearing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.llMain = llMain;
        this.status = status;
        this.txtDistanceBearing = txtDistanceBearing;
    }

    @Nullable
    public TransportOrderModel getTransportOrderModel() {
        return mTransportOrderModel;
    }

    public abstract void setTransportOrderModel(@Nullable TransportOrderModel transportOrderModel);

    @NonNull
    public static TransportOrderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransportOrderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((TransportOrderRowBinding) (android.databinding.ViewDataBinding.<TransportOrderRowBinding>inflateInternal(inflater, R.layout.transport_order_row, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static TransportOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransportOrderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((TransportOrderRowBinding) (android.databinding.ViewDataBinding.<TransportOrderRowBinding>inflateInternal(inflater, R.layout.transport_order_row, null, false, bindingComponent)));
    }

    /**
     * Binds a view already inflated from this layout, using the default component, instead of
     * inflating a new one.
     */
    public static TransportOrderRowBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransportOrderRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TransportOrderRowBinding) bind(bindingComponent, view, R.layout.transport_order_row);
    }
}
