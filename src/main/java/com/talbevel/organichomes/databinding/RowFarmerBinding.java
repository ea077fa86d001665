/*
 * Declares the public face of the farmer row binding: the root linMain and the rating text view as
 * fields, plus the held farmer model. Its static inflate and bind methods inflate or attach to
 * R.layout.row_farmer through ViewDataBinding and cast the result. The concrete subclass
 * implements setFarmerModel and binds the model's fields to the row's text views.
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
import com.talbevel.organichomes.viewmodel.home.FarmerModel;

public abstract class RowFarmerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView rating;
    // variables
    @Bindable
    protected FarmerModel mFarmerModel;

    protected RowFarmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linMain
        , com.example.user.customwidgets.CustomTextView rating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linMain = linMain;
        this.rating = rating;
    }
    public abstract void setFarmerModel(@Nullable FarmerModel FarmerModel);

    @Nullable
    public FarmerModel getFarmerModel() {
        return mFarmerModel;
    }
    @NonNull
    public static RowFarmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers can skip the component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowFarmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building the binding for row_farmer. attachToRoot
        // controls whether the row is added to root at once.
        return (RowFarmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_farmer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowFarmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowFarmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is created detached and without parent layout params.
        return (RowFarmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_farmer, null, false, bindingComponent);
    }
    public static RowFarmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowFarmerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from row_farmer; passing a view from another layout
        // would fail the cast.
        return (RowFarmerBinding)bind(bindingComponent, view, R.layout.row_farmer);
    }
}
