/*
 * Abstract binding for the fragment_area_admin_inventory layout, holding an
 * AreaAdminInventoryListModel as its bindable variable and five id-bearing views as public final
 * fields. Instances come from the static inflate and bind factories, which look up this layout id
 * and cast the result. A subclass must implement setInventoryListModel to store the model and
 * schedule the rebind.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.inventory.AreaAdminInventoryListModel;

public abstract class FragmentAreaAdminInventoryBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setter; the getter returns it unchanged, null before any set.
     */
    @Bindable
    protected AreaAdminInventoryListModel mInventoryListModel;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imgSave;
    @NonNull
    public final LinearLayout linAddInventory;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Each view is assigned once here, already located and cast by the caller, and cannot be
     * reassigned since the fields are final.
     */
    protected FragmentAreaAdminInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imgSave, LinearLayout linAddInventory, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgSave = imgSave;
        this.linAddInventory = linAddInventory;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    @Nullable
    public AreaAdminInventoryListModel getInventoryListModel() {
        return mInventoryListModel;
    }
    public abstract void setInventoryListModel(@Nullable AreaAdminInventoryListModel inventoryListModel);

    /**
     * The overloads without a component delegate with the default component, so all inflation
     * reaches inflateInternal with this layout id.
     */
    @NonNull
    public static FragmentAreaAdminInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAreaAdminInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAreaAdminInventoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_area_admin_inventory, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAreaAdminInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned root is not attached to any parent.
     */
    @NonNull
    @Deprecated
    public static FragmentAreaAdminInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentAreaAdminInventoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_area_admin_inventory, null, false, bindingComponent);
    }
    public static FragmentAreaAdminInventoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding for an existing view; the view must have been inflated from
     * fragment_area_admin_inventory for the cast to hold.
     */
    @Deprecated
    public static FragmentAreaAdminInventoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentAreaAdminInventoryBinding)bind(bindingComponent, view, R.layout.fragment_area_admin_inventory);
    }
}
