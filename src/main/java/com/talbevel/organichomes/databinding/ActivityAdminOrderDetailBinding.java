/*
 * Declares typed references to the views of the activity_admin_order_detail layout and a slot for
 * the bound OrderModel, plus static factories that inflate or wrap that layout. A caller gets an
 * instance from inflate or bind, then supplies an order through setOrderModel, which a concrete
 * subclass implements. The toolbar sub-binding is registered as contained, so it is rebound
 * together with this binding. The two RecyclerView references and the other views are exposed as
 * public final fields.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.order.OrderModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityAdminOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnUpdateStatus;
    @NonNull
    public final ImageView callBtn;
    @NonNull
    public final CustomTextView customTextView;
    @NonNull
    public final LinearLayout customerContact;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final FrameLayout mapLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView trackingrecyclerView;
    @NonNull
    public final CustomTextView txtAddress;
    /**
     * Takes views already located by the subclass; the local field count sizes the base class's
     * table of observed objects.
     */
    protected ActivityAdminOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout btnUpdateStatus,
                                              ImageView callBtn, CustomTextView customTextView, LinearLayout customerContact,
                                              ToolbarLayoutBinding included, FrameLayout mapLayout, RecyclerView recyclerView,
                                              RecyclerView trackingrecyclerView, CustomTextView txtAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdateStatus = btnUpdateStatus;
        this.callBtn = callBtn;
        this.customTextView = customTextView;
        this.customerContact = customerContact;
        this.included = included;
        // Links the toolbar binding to this one, so it takes part in this binding's rebinds.
        setContainedBinding(this.included);
        this.mapLayout = mapLayout;
        this.recyclerView = recyclerView;
        this.trackingrecyclerView = trackingrecyclerView;
        this.txtAddress = txtAddress;
    }

    /**
     * Abstract so the concrete binding can observe the new order and schedule a rebind while
     * storing it in mOrderModel.
     */
    public abstract void setOrderModel(@Nullable OrderModel orderModel);

    @Nullable
    public OrderModel getOrderModel() {
        return mOrderModel;
    }

    /**
     * Current order, null until setOrderModel runs; getOrderModel returns it as is.
     */
    @Bindable
    protected OrderModel mOrderModel;

    /**
     * Inflates with the default binding component; when attachToRoot is false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityAdminOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdminOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdminOrderDetailBinding>inflateInternal(inflater, R.layout.activity_admin_order_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the layout gets no layout parameters from a parent.
     */
    @NonNull
    public static ActivityAdminOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAdminOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdminOrderDetailBinding>inflateInternal(inflater, R.layout.activity_admin_order_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_admin_order_detail instead of inflating a new
     * one.
     */
    public static ActivityAdminOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit component and casts the base bind result for this layout id.
     */
    @Deprecated
    public static ActivityAdminOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAdminOrderDetailBinding)bind(component, view, R.layout.activity_admin_order_detail);
    }
}
