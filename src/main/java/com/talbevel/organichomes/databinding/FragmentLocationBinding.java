/*
 * Base binding for the location layout: it exposes the progress bar, the fast-scroll recycler view
 * and the no-data text view found in fragment_location, and holds the bound LocationModel. The
 * static inflate methods create a binding by inflating that layout, and the bind methods create
 * one from an existing view. Overloads without a component delegate with DataBindingUtil's default
 * component. Subclasses implement setLocationModel, which stores the model that getLocationModel
 * returns.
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

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.LocationModel;

public abstract class FragmentLocationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.example.user.customwidgets.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView recyclerView;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtNodata;
    @Bindable
    protected LocationModel mLocationModel;

    /**
     * _localFieldCount is the number of observables the subclass watches.
     */
    protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , com.example.user.customwidgets.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView recyclerView
        , com.example.user.customwidgets.CustomTextView txtNodata
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.txtNodata = txtNodata;
    }

    /**
     * Implementations must assign mLocationModel so that the getter reflects the latest value.
     */
    public abstract void setLocationModel(@Nullable LocationModel LocationModel);
    @Nullable
    public LocationModel getLocationModel() {
        return mLocationModel;
    }

    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; attachToRoot decides whether the view is also added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLocationBinding)ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentLocationBinding)ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, bindingComponent);
    }
    public static FragmentLocationBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_location layout, because that layout id is used
        // for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLocationBinding)bind(bindingComponent, view, R.layout.fragment_location);
    }
}
