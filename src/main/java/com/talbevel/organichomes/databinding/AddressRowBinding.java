/*
 * Declares the view fields and the model slot for the address row layout, and provides static ways
 * to obtain an instance. Every inflate overload ends in inflateInternal with R.layout.address_row,
 * and both bind overloads end in the base bind for the same layout. The overloads that take no
 * component fill in DataBindingUtil's default. The model setter is abstract, so the concrete
 * subclass decides how a new model is observed and pushed to the views.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.address.AddressModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class AddressRowBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter; getAddressModel returns it as is, and it is null until
     * a model is set.
     */
    @Bindable
    protected AddressModel mAddressModel;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CustomTextView customTextView2;
    @NonNull
    public final ImageView imgPrimary;
    @NonNull
    public final CustomTextView txtDelete;
    @NonNull
    public final CustomTextView txtEdit;
    /**
     * The views arrive already looked up, so this constructor only stores them; _localFieldCount
     * is the number of observable slots the base class tracks.
     */
    protected AddressRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, CustomTextView customTextView2, ImageView imgPrimary
        , CustomTextView txtDelete, CustomTextView txtEdit) {
        super( _bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.customTextView2 = customTextView2;
        this.imgPrimary = imgPrimary;
        this.txtDelete = txtDelete;
        this.txtEdit = txtEdit;
    }
    public abstract void setAddressModel(@Nullable AddressModel addressModel);
    @Nullable
    public AddressModel getAddressModel() {
        return mAddressModel;
    }
    @NonNull
    public static AddressRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the usual LayoutInflater rule: when true, the row is added to root
        // at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddressRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddressRowBinding>inflateInternal(inflater, R.layout.address_row, root, attachToRoot, component);
    }

    @NonNull
    public static AddressRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddressRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the row is inflated detached and without parent layout
        // params.
        return ViewDataBinding.<AddressRowBinding>inflateInternal(inflater, R.layout.address_row, null, false, component);
    }

    public static AddressRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base pick the matching binding; the cast assumes the view came
        // from address_row.
        return (AddressRowBinding)bind(component, view, R.layout.address_row);
    }
}
