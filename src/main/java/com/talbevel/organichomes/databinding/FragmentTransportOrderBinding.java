/*
 * Declares the abstract binding for the transport order fragment layout. It holds the four views
 * the layout exposes and the bindable TransportOrderListModel, and offers static factories that
 * inflate that layout or bind an existing view of it. A subclass supplies
 * setTransportOrderListModel and the update logic.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.transportOrder.TransportOrderListModel;

public abstract class FragmentTransportOrderBinding extends ViewDataBinding {

    @NonNull
    public final  android.widget.ImageView btnFilter;
    @NonNull
    public final  com.example.user.customwidgets.CustomButton btnSent;
    @NonNull
    public final  android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final  android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @Bindable
    protected TransportOrderListModel mTransportOrderListModel;

    /**
     * Receives views already mapped by the subclass; _localFieldCount tells the base class how
     * many observable slots to reserve.
     */
    protected FragmentTransportOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnFilter
        , com.example.user.customwidgets.CustomButton btnSent
        , android.support.v7.widget.RecyclerView recyclerView
        , android.support.v4.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilter = btnFilter;
        this.btnSent = btnSent;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    /**
     * Implementations store the model in mTransportOrderListModel, which the getter below simply
     * returns (null until set).
     */
    public abstract void setTransportOrderListModel(@Nullable TransportOrderListModel transportOrderListModel);

    @Nullable
    public TransportOrderListModel getTransportOrderListModel() {
        return mTransportOrderListModel;
    }

    /**
     * Inflates fragment_transport_order with the default binding component; attachToRoot decides
     * whether the new view is added to root.
     */
    @NonNull
    public static FragmentTransportOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransportOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTransportOrderBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transport_order, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new root view is not attached anywhere.
     */
    @NonNull
    public static FragmentTransportOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransportOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTransportOrderBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transport_order, null, false, component);
    }
    /**
     * Binds an already inflated view, and the cast expects that view to come from
     * fragment_transport_order.
     */
    public static FragmentTransportOrderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTransportOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTransportOrderBinding)bind(component, view, R.layout.fragment_transport_order);
    }
}
