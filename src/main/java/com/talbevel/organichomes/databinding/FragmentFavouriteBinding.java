/*
 * Abstract base for the favourites screen binding. It exposes the RecyclerView, SwipeRefreshLayout
 * and CustomButton of the fragment_favourite layout as final fields, keeps the current
 * FavouriteListModel for a subclass to bind, and offers static factories. The inflate overloads
 * build that layout, and the bind overloads attach to an already inflated view. Overloads without
 * a component use DataBindingUtil's default component, while the deprecated ones take it
 * explicitly.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.favourite.FavouriteListModel;
import com.example.user.customwidgets.CustomButton;

public abstract class FragmentFavouriteBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final CustomButton txtShopping;
    /**
     * Null until a model is set; the subclass reads it when applying values to the views.
     */
    @Bindable
    protected FavouriteListModel mFavouriteListModel;

    protected FragmentFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomButton txtShopping) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.txtShopping = txtShopping;
    }

    /**
     * Implemented by FragmentFavouriteBindingImpl, which observes the model and schedules a
     * rebind.
     */
    public abstract void setFavouriteListModel(@Nullable FavouriteListModel favouriteListModel);

    @Nullable
    public FavouriteListModel getFavouriteListModel() {
        return mFavouriteListModel;
    }

    @NonNull
    public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFavouriteBinding>inflateInternal(inflater, R.layout.fragment_favourite, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is created unattached.
        return ViewDataBinding.<FragmentFavouriteBinding>inflateInternal(inflater, R.layout.fragment_favourite, null, false, component);
    }

    public static FragmentFavouriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the fragment_favourite layout id and casts the
        // result to this type.
        return (FragmentFavouriteBinding)bind(component, view, R.layout.fragment_favourite);
    }
}
