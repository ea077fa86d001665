/*
 * Declares the view holder for the product row layout. It keeps the card, the inner linear layout
 * and the price text view as public fields, and it holds the bound ProductItemModel for the
 * subclass to render. Every static inflate and bind method ends in ViewDataBinding, which inflates
 * or maps R.layout.row_product_item and returns the concrete binding cast to this type. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.product.ProductItemModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowProductItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final CustomTextView price;
    /**
     * Only RowProductItemBindingImpl.setProductItemModel writes this field, and
     * getProductItemModel returns it as stored; it is null until that setter runs, or after null
     * is passed to it.
     */
    @Bindable
    protected ProductItemModel mProductItemModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches;
     * RowProductItemBindingImpl passes 1, for the model it registers at slot 0.
     */
    protected RowProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, LinearLayout linMain, CustomTextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.linMain = linMain;
        this.price = price;
    }

    /**
     * RowProductItemBindingImpl stores the model, marks it dirty and requests a rebind, so the
     * views change on the next binding pass and not during this call.
     */
    public abstract void setProductItemModel(@Nullable ProductItemModel productItemModel);

    @Nullable
    public ProductItemModel getProductItemModel() {
        return mProductItemModel;
    }

    @NonNull
    public static RowProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowProductItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root; the caller must add the returned root view itself.
        return (RowProductItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product_item, (ViewGroup)null, false, component);
    }

    public static RowProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a row_product_item layout, since the layout id passed here is
        // fixed.
        return (RowProductItemBinding)bind(component, view, R.layout.row_product_item);
    }
}
