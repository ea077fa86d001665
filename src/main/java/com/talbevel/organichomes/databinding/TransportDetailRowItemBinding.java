package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderRowModel;

/**
 * Holds the divider of transport_detail_row_item and the TransportOrderRowModel the row shows. The
 * concrete binding supplies setTransportOrederRowModel and the binding logic.
 */
public abstract class TransportDetailRowItemBinding extends ViewDataBinding {
    @NonNull
    public final View line1;

    /**
     * Set only through setTransportOrederRowModel.
     */
    @Bindable
    protected TransportOrderRowModel mTransportOrederRowModel;

    protected TransportDetailRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            View line1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
    }

    public abstract void setTransportOrederRowModel(@Nullable TransportOrderRowModel transportOrederRowModel);

    @Nullable
    public TransportOrderRowModel getTransportOrederRowModel() {
        return mTransportOrederRowModel;
    }

    @NonNull
    public static TransportDetailRowItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransportDetailRowItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TransportDetailRowItemBinding>inflateInternal(inflater, R.layout.transport_detail_row_item, root, attachToRoot, component);
    }

    @NonNull
    public static TransportDetailRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransportDetailRowItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<TransportDetailRowItemBinding>inflateInternal(inflater, R.layout.transport_detail_row_item, null, false, component);
    }

    /**
     * The view must be the root of a transport_detail_row_item layout.
     */
    public static TransportDetailRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransportDetailRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TransportDetailRowItemBinding)bind(component, view, R.layout.transport_detail_row_item);
    }
}
