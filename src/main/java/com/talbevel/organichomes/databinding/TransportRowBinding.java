/*
 * Declares the binding entry point for the transport_row layout: a CardView and one CustomTextView
 * exposed as public fields, and a bindable TransportModel that subclasses apply to the row. The
 * inflate and bind factories pass R.layout.transport_row to the data binding library and cast the
 * result to this type. Overloads without a component argument use DataBindingUtil's default one.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.transport.TransportModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class TransportRowBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final CustomTextView customTextView3;
    /**
     * Only the subclass setter assigns this; getTransportModel returns null before the first call.
     */
    @Bindable
    protected TransportModel mTransportModel;

    /**
     * Receives views already found in the inflated tree; this class keeps references only to the
     * two it exposes.
     */
    protected TransportRowBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CustomTextView customTextView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.customTextView3 = customTextView3;
    }

    @Nullable
    public TransportModel getTransportModel() {
        return mTransportModel;
    }

    public abstract void setTransportModel(@Nullable TransportModel transportModel);

    @NonNull
    public static TransportRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransportRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((TransportRowBinding) (android.databinding.ViewDataBinding.<TransportRowBinding>inflateInternal(inflater, R.layout.transport_row, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static TransportRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransportRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((TransportRowBinding) (android.databinding.ViewDataBinding.<TransportRowBinding>inflateInternal(inflater, R.layout.transport_row, null, false, bindingComponent)));
    }

    /**
     * Binds an existing transport_row view instead of inflating a new one.
     */
    public static TransportRowBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransportRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TransportRowBinding) bind(bindingComponent, view, R.layout.transport_row);
    }
}
