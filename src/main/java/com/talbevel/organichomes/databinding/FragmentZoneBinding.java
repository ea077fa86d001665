/*
 * Declares the view handles and the model slot for the zone list layout, plus static factory
 * methods that inflate or bind it. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_zone. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Concrete subclasses pass the mapped views to the
 * constructor and implement setZoneListModel.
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

import com.talbevel.organichomes.viewmodel.zone.ZoneListModel;

public abstract class FragmentZoneBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imgEmptyCart;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected ZoneListModel mZoneListModel;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    protected FragmentZoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView imgEmptyCart
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
    ) {
        // _localFieldCount goes straight to the base class, which sizes its set of observed fields
        // from it; the concrete class passes 1 for the model.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgEmptyCart = imgEmptyCart;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setZoneListModel(@Nullable ZoneListModel ZoneListModel);

    @Nullable
    public ZoneListModel getZoneListModel() {
        return mZoneListModel;
    }

    @NonNull
    public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast only holds if the layout resolves to a FragmentZoneBinding; attachToRoot
        // decides whether the inflated view is added to root.
        return (FragmentZoneBinding)ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.fragment_zone, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentZoneBinding)ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.fragment_zone, null, false, component);
    }
    public static FragmentZoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentZoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (FragmentZoneBinding)bind(component, view, com.talbevel.organichomes.R.layout.fragment_zone);
    }
}
