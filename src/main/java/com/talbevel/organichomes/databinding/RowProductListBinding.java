/*
 * Declares the view holder for the inventory product list row. It exposes the image frame and the
 * root linear layout as public fields and holds the InventoryProductRowModel that the subclass
 * renders. Each inflate and bind overload resolves R.layout.row_product_list through
 * ViewDataBinding and casts the result to this type. The shorter overloads supply
 * DataBindingUtil's default component.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.inventory.InventoryProductRowModel;

public abstract class RowProductListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameImage;
    @NonNull
    public final LinearLayout linMain;
    /**
     * Written only by RowProductListBindingImpl.setInventoryProductRowModel; it is null until a
     * model is set or after null is passed to that setter.
     */
    @Bindable
    protected InventoryProductRowModel mInventoryProductRowModel;

    /**
     * RowProductListBindingImpl passes 1 as _localFieldCount, for the one observed model at slot
     * 0.
     */
    protected RowProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameImage, LinearLayout linMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameImage = frameImage;
        this.linMain = linMain;
    }

    /**
     * RowProductListBindingImpl registers the model for change notifications, marks it dirty and
     * requests a rebind, so the views update on the next binding pass.
     */
    public abstract void setInventoryProductRowModel(@Nullable InventoryProductRowModel inventoryProductRowModel);

    @Nullable
    public InventoryProductRowModel getInventoryProductRowModel() {
        return mInventoryProductRowModel;
    }

    @NonNull
    public static RowProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowProductListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the root gets no parent layout params and the
        // caller must add it to a container.
        return (RowProductListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product_list, (ViewGroup)null, false, component);
    }

    public static RowProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowProductListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is fixed, so view must be the root of a row_product_list layout.
        return (RowProductListBinding)bind(component, view, R.layout.row_product_list);
    }
}
