/*
 * Declares the typed binding for the row_transport_sorting layout. It exposes the layout's text
 * view, four image views and container as final fields, and holds the PopUpListModel assigned to
 * the row. The static inflate and bind overloads go through ViewDataBinding with
 * R.layout.row_transport_sorting, and the ones without a component supply DataBindingUtil's
 * default component. Subclasses implement setCityRowModel, which is where a new model gets
 * registered and the rebind scheduled. getCityRowModel returns whatever was last stored, or null
 * before any assignment.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowTransportSortingBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView etDemoTextView;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final LinearLayout linMain;

    /**
     * Stays null until setCityRowModel is called, and the subclass reads it on every binding pass.
     */
    @Bindable
    protected PopUpListModel mCityRowModel;

    /**
     * Every view reference is final, so the set of views is fixed when the binding is built.
     */
    protected RowTransportSortingBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView etDemoTextView, ImageView imgDelete, ImageView imgEdit, ImageView imgLeft, ImageView imgRight, LinearLayout linMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDemoTextView = etDemoTextView;
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.linMain = linMain;
    }

    public abstract void setCityRowModel(@Nullable PopUpListModel cityRowModel);

    @Nullable
    public PopUpListModel getCityRowModel() {
        return mCityRowModel;
    }

    @NonNull
    public static RowTransportSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTransportSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot as true adds the inflated row to root. With false, root only
        // supplies layout parameters.
        return (RowTransportSortingBinding) ViewDataBinding.<RowTransportSortingBinding>inflateInternal(inflater, R.layout.row_transport_sorting, root, attachToRoot, component);
    }

    @NonNull
    public static RowTransportSortingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowTransportSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller decides where the returned root view goes.
        return (RowTransportSortingBinding) ViewDataBinding.<RowTransportSortingBinding>inflateInternal(inflater, R.layout.row_transport_sorting, null, false, component);
    }

    public static RowTransportSortingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowTransportSortingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must have been inflated from row_transport_sorting for the cast to
        // succeed.
        return (RowTransportSortingBinding) bind(component, view, R.layout.row_transport_sorting);
    }
}
