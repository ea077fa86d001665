/*
 * Declares the single text view of the row_filter_master layout, the MasterData shown in it, and
 * factories that inflate that layout or attach to an existing view. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and casts the
 * result to this type. A subclass implements setMasterData and keeps the value in the protected
 * field that the getter returns.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.model.MasterData;

public abstract class RowFilterMasterBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtFilter;
    @Bindable
    protected MasterData mMasterData;

    /**
     * The subclass locates txtFilter and passes it here; _localFieldCount is the number of
     * observed-object slots reserved.
     */
    protected RowFilterMasterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomTextView txtFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtFilter = txtFilter;
    }
    /**
     * Implementations store the value, mark the row dirty and request a rebind; null is accepted.
     */
    public abstract void setMasterData(@Nullable MasterData MasterData);
    @Nullable
    public MasterData getMasterData() {
        return mMasterData;
    }

    @NonNull
    public static RowFilterMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowFilterMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowFilterMasterBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.row_filter_master, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowFilterMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowFilterMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RowFilterMasterBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.row_filter_master, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from row_filter_master instead of inflating.
     */
    public static RowFilterMasterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowFilterMasterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowFilterMasterBinding)bind(bindingComponent, view, com.talbevel.organichomes.R.layout.row_filter_master);
    }
}
