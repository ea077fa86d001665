/*
 * Abstract binding for the fragment_admin_farmer layout. It exposes the layout's id-bearing views
 * as public final fields and holds the bindable AdminFarmerListModel. It offers static inflate and
 * bind factories, which resolve this layout id and, unless one is given, the default
 * DataBindingComponent. A subclass supplies the model setter.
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

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.adminFarmer.AdminFarmerListModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class FragmentAdminFarmerBinding extends ViewDataBinding {
    /**
     * Protected so the subclass's setter can store the model; the getter returns it as is, null
     * until one is set.
     */
    @Bindable
    protected AdminFarmerListModel mAdminFarmerListModel;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imgEmptyCart;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final CustomTextView txtZoneAndFarmerName;

    /**
     * The subclass passes views it has already located and cast; _localFieldCount is the number of
     * observable slots the base class tracks.
     */
    protected FragmentAdminFarmerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imgEmptyCart, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, CustomTextView txtZoneAndFarmerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgEmptyCart = imgEmptyCart;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.txtZoneAndFarmerName = txtZoneAndFarmerName;
    }
    @Nullable
    public AdminFarmerListModel getAdminFarmerListModel() {
        return mAdminFarmerListModel;
    }
    public abstract void setAdminFarmerListModel(@Nullable AdminFarmerListModel adminFarmerListModel);

    /**
     * Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentAdminFarmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdminFarmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAdminFarmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_admin_farmer, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and unattached, so the caller must place the root view itself.
     */
    @NonNull
    public static FragmentAdminFarmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAdminFarmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentAdminFarmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_admin_farmer, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view instead of inflating; the view must come from
     * fragment_admin_farmer for the cast to hold.
     */
    public static FragmentAdminFarmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAdminFarmerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentAdminFarmerBinding)bind(bindingComponent, view, R.layout.fragment_admin_farmer);
    }
}
