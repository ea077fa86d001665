/*
 * Declares the view holder for the row_select_city layout. It exposes the text view, the left
 * image and the inner linear layout as public fields and holds a PopUpListModel as the city row
 * model. The inflate and bind overloads resolve that layout through ViewDataBinding and cast the
 * result to this type; the shorter overloads supply DataBindingUtil's default component.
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

public abstract class RowSelectCityBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView etDemoTextView;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final LinearLayout linMain;
    /**
     * Read by getCityRowModel; RowSelectCityBindingImpl sets it in setCityRowModel and reads it
     * both when binding and when writing typed text back.
     */
    @Bindable
    protected PopUpListModel mCityRowModel;

    /**
     * RowSelectCityBindingImpl passes 1 as _localFieldCount, for the model observed at slot 0.
     */
    protected RowSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView etDemoTextView, ImageView imgLeft, LinearLayout linMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDemoTextView = etDemoTextView;
        this.imgLeft = imgLeft;
        this.linMain = linMain;
    }

    /**
     * RowSelectCityBindingImpl stores the model, marks it dirty and requests a rebind, so the text
     * view is updated on the next binding pass.
     */
    public abstract void setCityRowModel(@Nullable PopUpListModel labelsModel);

    @Nullable
    public PopUpListModel getCityRowModel() {
        return mCityRowModel;
    }

    @NonNull
    public static RowSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowSelectCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_select_city, root, attachToRoot, component);
    }

    @NonNull
    public static RowSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent or attachment, so the caller places it in a
        // container.
        return (RowSelectCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_select_city, (ViewGroup)null, false, component);
    }

    public static RowSelectCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed is always row_select_city, so view must be that layout's root.
        return (RowSelectCityBinding)bind(component, view, R.layout.row_select_city);
    }
}
