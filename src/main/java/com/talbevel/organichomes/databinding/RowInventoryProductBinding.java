/*
 * Holds the views of one product card and the ProductModel bound to it. The card is a CardView
 * containing a title, a LinearLayout and a nested RecyclerView. It provides typed inflate and bind
 * entry points for R.layout.row__inventory_product. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their counterparts, which do the work through
 * ViewDataBinding. RowInventoryProductBindingImpl implements setProductModel, which stores the
 * model and schedules the title refresh.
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
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.product.ProductModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowInventoryProductBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout linShop;
    @NonNull
    public final RecyclerView recyclerItem;
    /**
     * Written through setProductModel. getProductModel returns this field, so it is null until a
     * model is set.
     */
    @Bindable
    protected ProductModel mProductModel;
    @NonNull
    public final CustomTextView txtName;

    /**
     * Receives views already found in the inflated layout. The binding sets no data on
     * recyclerItem, so callers are left to give it an adapter themselves.
     */
    protected RowInventoryProductBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
                                         LinearLayout linShop, RecyclerView recyclerItem, CustomTextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.linShop = linShop;
        this.recyclerItem = recyclerItem;
        this.txtName = txtName;
    }

    public abstract void setProductModel(@Nullable ProductModel productModel);

    @Nullable
    public ProductModel getProductModel() {
        return mProductModel;
    }

    @NonNull
    public static RowInventoryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the card is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowInventoryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (RowInventoryProductBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row__inventory_product, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static RowInventoryProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowInventoryProductBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return (RowInventoryProductBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.row__inventory_product, null, false, _bindingComponent);
    }

    public static RowInventoryProductBinding bind(@NonNull View view) {
        // Binds an existing view inflated from row__inventory_product, such as a recycled item
        // view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowInventoryProductBinding bind(@NonNull View view,
                                                  @Nullable Object _bindingComponent) {
        return (RowInventoryProductBinding) bind(_bindingComponent, view, R.layout.row__inventory_product);
    }
}
