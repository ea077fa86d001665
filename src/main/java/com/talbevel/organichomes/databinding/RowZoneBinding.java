/*
 * Gives typed access to the root LinearLayout of the row_zone layout and holds the ZoneModel that
 * the row displays. Callers get an instance from the static inflate or bind methods, each of which
 * uses R.layout.row_zone and returns the concrete subclass. They then supply the model through
 * setZoneModel.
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
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.zone.ZoneModel;

public abstract class RowZoneBinding extends ViewDataBinding {
    /**
     * The layout's root view. The subclass takes it from slot 0 of the mapped bindings.
     */
    @NonNull
    public final LinearLayout linMain;
    /**
     * Null until setZoneModel is called. getZoneModel returns it without any checks.
     */
    @Bindable
    protected ZoneModel mZoneModel;

    protected RowZoneBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linMain) {
        super(bindingComponent, root, localFieldCount);
        this.linMain = linMain;
    }

    public abstract void setZoneModel(@Nullable ZoneModel zoneModel);

    @Nullable
    public ZoneModel getZoneModel() {
        return this.mZoneModel;
    }

    @NonNull
    public static RowZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowZoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_zone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RowZoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_zone, null, false, bindingComponent);
    }

    /**
     * The view must come from row_zone for the cast to hold.
     */
    public static RowZoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowZoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowZoneBinding) bind(bindingComponent, view, R.layout.row_zone);
    }
}
