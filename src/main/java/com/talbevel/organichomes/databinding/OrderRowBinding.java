/*
 * Declares the view holder for the order_row layout, with five public views (the card, the
 * customer name, the item list, and the repeat and report texts) and the OrderModel bound to them,
 * plus static inflate and bind helpers. The helpers without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object forms, which call
 * inflateInternal or bind with R.layout.order_row.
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

import com.talbevel.organichomes.viewmodel.order.OrderModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class OrderRowBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CustomTextView customerName;
    /**
     * The binding class writes no bound value into this list.
     */
    @NonNull
    public final RecyclerView recyclerItem;
    @NonNull
    public final CustomTextView txtRepeat;
    @NonNull
    public final CustomTextView txtReport;

    /**
     * Read back by getOrderModel, which returns null until a model has been stored.
     */
    @Bindable
    protected OrderModel mOrderModel;

    /**
     * The views arrive already cast from the mapped array, and the constructor only stores them.
     */
    protected OrderRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, CustomTextView customerName, RecyclerView recyclerItem, CustomTextView txtRepeat
        , CustomTextView txtReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.customerName = customerName;
        this.recyclerItem = recyclerItem;
        this.txtRepeat = txtRepeat;
        this.txtReport = txtReport;
    }
    /**
     * The implementation registers the model as a listener, stores it and requests a rebind.
     */
    public abstract void setOrderModel(@Nullable OrderModel orderModel);

    @Nullable
    public OrderModel getOrderModel() {
        return mOrderModel;
    }

    @NonNull
    public static OrderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static OrderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderRowBinding>inflateInternal(inflater, com.talbevel.organichomes.R.layout.order_row, root, attachToRoot, component);
    }

    @NonNull
    public static OrderRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static OrderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller must add the root view
        // itself.
        return ViewDataBinding.<OrderRowBinding>inflateInternal(inflater, com.talbevel.organichomes.R.layout.order_row, null, false, component);
    }

    public static OrderRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static OrderRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing order_row view instead of inflating one, and the cast assumes that
        // layout.
        return (OrderRowBinding)bind(component, view, com.talbevel.organichomes.R.layout.order_row);
    }
}
