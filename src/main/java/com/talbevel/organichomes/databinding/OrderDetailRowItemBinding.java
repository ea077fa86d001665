/*
 * Abstract binding for the order_detail_row_item layout: it holds one View reference, line1, and a
 * bindable OrederRowModel that a subclass must accept through setOrederRowModel. Every static
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.order_detail_row_item, and the shorter ones supply DataBindingUtil's default component.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.order.OrederRowModel;

public abstract class OrderDetailRowItemBinding extends ViewDataBinding {
    @NonNull
    public final View line1;
    /**
     * Stays null until a subclass setter stores a model, and getOrederRowModel returns it
     * unchanged.
     */
    @Bindable
    protected OrederRowModel mOrederRowModel;

    /**
     * line1 is passed as a plain View, so any widget type in that slot is accepted.
     */
    protected OrderDetailRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View line1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
    }

    @NonNull
    public static OrderDetailRowItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDetailRowItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderDetailRowItemBinding>inflateInternal(inflater, R.layout.order_detail_row_item, root, attachToRoot, component);
    }

    @NonNull
    public static OrderDetailRowItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDetailRowItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the row is returned detached.
        return ViewDataBinding.<OrderDetailRowItemBinding>inflateInternal(inflater, R.layout.order_detail_row_item, null, false, component);
    }

    public static OrderDetailRowItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDetailRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The result is cast to this type, so the view must come from this
        // layout.
        return (OrderDetailRowItemBinding) bind(component, view, R.layout.order_detail_row_item);
    }

    @Nullable
    public OrederRowModel getOrederRowModel() {
        return mOrederRowModel;
    }

    /**
     * The subclass decides whether storing the model marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setOrederRowModel(@Nullable OrederRowModel orederRowModel);
}
