/*
 * Gives typed access to the views of the row_vehicle_location_city layout and holds the
 * PopUpListModel shown in that row. Each static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, so the object returned is a concrete subclass that
 * implements setCityRowModel. Callers inflate or bind first and then set the model. The view
 * fields are fixed at construction and never change afterwards.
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

public abstract class RowVehicleLocationCityBinding extends ViewDataBinding {
    /**
     * The current row model. Only the subclass setter writes it, so it stays null until a model is
     * set; getCityRowModel returns it as is.
     */
    @Bindable
    protected PopUpListModel mCityRowModel;
    @NonNull
    public final CustomTextView etDemoTextView;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final LinearLayout linMain;

    /**
     * Receives views already found in the inflated hierarchy. localFieldCount is the number of
     * observable slots the subclass may register.
     */
    protected RowVehicleLocationCityBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView etDemoTextView, ImageView imgDelete, ImageView imgEdit, ImageView imgLeft, LinearLayout linMain) {
        super(bindingComponent, root, localFieldCount);
        this.etDemoTextView = etDemoTextView;
        this.imgDelete = imgDelete;
        this.imgEdit = imgEdit;
        this.imgLeft = imgLeft;
        this.linMain = linMain;
    }

    public abstract void setCityRowModel(@Nullable PopUpListModel cityRowModel);

    @Nullable
    public PopUpListModel getCityRowModel() {
        return this.mCityRowModel;
    }

    @NonNull
    public static RowVehicleLocationCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowVehicleLocationCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowVehicleLocationCityBinding) ViewDataBinding.<RowVehicleLocationCityBinding>inflateInternal(inflater, R.layout.row_vehicle_location_city, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowVehicleLocationCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowVehicleLocationCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RowVehicleLocationCityBinding) ViewDataBinding.<RowVehicleLocationCityBinding>inflateInternal(inflater, R.layout.row_vehicle_location_city, null, false, bindingComponent);
    }

    /**
     * The view must have been inflated from row_vehicle_location_city, or the cast to this binding
     * type does not hold.
     */
    public static RowVehicleLocationCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowVehicleLocationCityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RowVehicleLocationCityBinding)bind(bindingComponent, view, R.layout.row_vehicle_location_city);
    }
}
