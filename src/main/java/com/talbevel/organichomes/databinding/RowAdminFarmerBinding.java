/*
 * Declares the view holder for the row_admin_farmer layout, exposing the linMain layout, the
 * rating text view and the AdminFarmerModel bound to them, and offers static inflate and bind
 * helpers. The default-component overloads delegate to the deprecated Object forms, which inflate
 * R.layout.row_admin_farmer through inflateInternal or wrap an existing view with bind.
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

import com.talbevel.organichomes.viewmodel.adminFarmer.AdminFarmerModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowAdminFarmerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final CustomTextView rating;

    /**
     * Read back by getAdminFarmerModel, which returns null until a model has been stored.
     */
    @Bindable
    protected AdminFarmerModel mAdminFarmerModel;

    /**
     * The two views come in already cast, and the constructor stores them without checks.
     */
    protected RowAdminFarmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linMain, CustomTextView rating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linMain = linMain;
        this.rating = rating;
    }
    /**
     * The implementing class decides how a new model reaches the views.
     */
    public abstract void setAdminFarmerModel(@Nullable AdminFarmerModel adminFarmerModel);

    @Nullable
    public AdminFarmerModel getAdminFarmerModel() {
        return mAdminFarmerModel;
    }

    @NonNull
    public static RowAdminFarmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RowAdminFarmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through unchanged; when it is true, the inflated row is added to
        // root.
        return ViewDataBinding.<RowAdminFarmerBinding>inflateInternal(inflater, com.talbevel.organichomes.R.layout.row_admin_farmer, root, attachToRoot, component);
    }

    @NonNull
    public static RowAdminFarmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static RowAdminFarmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root itself.
        return ViewDataBinding.<RowAdminFarmerBinding>inflateInternal(inflater, com.talbevel.organichomes.R.layout.row_admin_farmer, null, false, component);
    }

    public static RowAdminFarmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static RowAdminFarmerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from row_admin_farmer instead of creating a new one.
        return (RowAdminFarmerBinding)bind(component, view, com.talbevel.organichomes.R.layout.row_admin_farmer);
    }
}
