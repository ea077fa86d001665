/*
 * Declares the binding entry point for the transport_vehicle_row layout. Seven views are exposed
 * as final public fields: the card, the primary image, the description and edit containers, and
 * the delete, description and edit texts. A bindable Vehicle is held for subclasses to apply. The
 * static inflate and bind methods pass R.layout.transport_vehicle_row to the data binding library
 * and cast what it returns to this type. Callers reach the views directly through the fields and
 * supply data through setVehicle.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.transport.Vehicle;
import com.example.user.customwidgets.CustomTextView;

public abstract class TransportVehicleRowBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imgPrimary;
    @NonNull
    public final LinearLayout linDesc;
    @NonNull
    public final LinearLayout linEdit;
    @NonNull
    public final CustomTextView txtDelete;
    @NonNull
    public final CustomTextView txtDesc;
    @NonNull
    public final CustomTextView txtEdit;
    /**
     * Protected and only read back by getVehicle; it stays null until a subclass setter stores a
     * value.
     */
    @Bindable
    protected Vehicle mVehicle;

    /**
     * Views are stored in fixed parameter order; swapping two arguments of the same type, such as
     * the two LinearLayouts or the CustomTextViews, would still compile but attach the wrong
     * views.
     */
    protected TransportVehicleRowBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView imgPrimary, LinearLayout linDesc, LinearLayout linEdit, CustomTextView txtDelete, CustomTextView txtDesc, CustomTextView txtEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgPrimary = imgPrimary;
        this.linDesc = linDesc;
        this.linEdit = linEdit;
        this.txtDelete = txtDelete;
        this.txtDesc = txtDesc;
        this.txtEdit = txtEdit;
    }

    @Nullable
    public Vehicle getVehicle() {
        return mVehicle;
    }

    /**
     * Subclasses decide how a Vehicle, or null, reaches the views.
     */
    public abstract void setVehicle(@Nullable Vehicle vehicle);

    @NonNull
    public static TransportVehicleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransportVehicleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects which binding the library builds, and the cast expects it to be
        // this type.
        return ((TransportVehicleRowBinding) (android.databinding.ViewDataBinding.<TransportVehicleRowBinding>inflateInternal(inflater, R.layout.transport_vehicle_row, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static TransportVehicleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransportVehicleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((TransportVehicleRowBinding) (android.databinding.ViewDataBinding.<TransportVehicleRowBinding>inflateInternal(inflater, R.layout.transport_vehicle_row, null, false, bindingComponent)));
    }

    /**
     * Binds a view already inflated from this layout, without inflating again.
     */
    public static TransportVehicleRowBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransportVehicleRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TransportVehicleRowBinding) bind(bindingComponent, view, R.layout.transport_vehicle_row);
    }
}
