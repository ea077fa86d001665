/*
 * Declares the view holder for the order_item_row layout, exposing the line1 view and the
 * OrederRowModel bound to it. Its static inflate and bind helpers create a concrete binding or
 * attach one to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-taking forms, which do the work
 * through inflateInternal or bind.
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

import com.talbevel.organichomes.viewmodel.order.OrederRowModel;

public abstract class OrderItemRowBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the mapped view array.
     */
    @NonNull
    public final View line1;

    /**
     * Written by the implementing class's setModel; getModel only reads it back and returns null
     * until a model is set.
     */
    @Bindable
    protected OrederRowModel mModel;

    protected OrderItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
    }
    /**
     * The implementation registers a listener on the model, stores it and schedules a rebind.
     */
    public abstract void setModel(@Nullable OrederRowModel model);

    @Nullable
    public OrederRowModel getModel() {
        return mModel;
    }

    @NonNull
    public static OrderItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static OrderItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderItemRowBinding>inflateInternal(inflater, com.talbevel.organichomes.R.layout.order_item_row, root, attachToRoot, component);
    }

    @NonNull
    public static OrderItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static OrderItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the inflated root comes back
        // unattached.
        return ViewDataBinding.<OrderItemRowBinding>inflateInternal(inflater, com.talbevel.organichomes.R.layout.order_item_row, null, false, component);
    }

    public static OrderItemRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static OrderItemRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Links a view that was already inflated from order_item_row, and casts the result to this
        // type.
        return (OrderItemRowBinding)bind(component, view, com.talbevel.organichomes.R.layout.order_item_row);
    }
}
