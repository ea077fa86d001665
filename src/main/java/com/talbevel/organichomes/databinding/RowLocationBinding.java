/*
 * Holds the views of one location row and two bindable values, a click callback and a
 * LocationRowModel, and provides typed inflate and bind entry points for R.layout.row_location.
 * Both setters are abstract, so a subclass decides how each value reaches the views, and the
 * getters simply return whatever the fields hold. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their counterparts.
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
import com.talbevel.organichomes.util.OnRecyclerItemClick;
import com.talbevel.organichomes.viewmodel.LocationRowModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowLocationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardLocationRow;
    @NonNull
    public final CustomTextView customTextLocation;
    @NonNull
    public final ImageView imgSelected;
    /**
     * getItemClick returns this field as it stands, which is null if nothing has been stored.
     */
    @Bindable
    protected OnRecyclerItemClick mItemClick;
    @Bindable
    protected LocationRowModel mLocationRowModel;

    /**
     * Takes the three views found in the inflated layout. The two bindable values are not passed
     * here and start as null.
     */
    protected RowLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cardLocationRow,
                                 CustomTextView customTextLocation, ImageView imgSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLocationRow = cardLocationRow;
        this.customTextLocation = customTextLocation;
        this.imgSelected = imgSelected;
    }

    public abstract void setItemClick(@Nullable OnRecyclerItemClick itemClick);

    public abstract void setLocationRowModel(@Nullable LocationRowModel locationRowModel);

    @Nullable
    public OnRecyclerItemClick getItemClick() {
        return mItemClick;
    }

    @Nullable
    public LocationRowModel getLocationRowModel() {
        return mLocationRowModel;
    }

    @NonNull
    public static RowLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the row is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (RowLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_location, root, attachToRoot,
                _bindingComponent);
    }

    @NonNull
    public static RowLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return (RowLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_location, null, false,
                _bindingComponent);
    }

    public static RowLocationBinding bind(@NonNull View view) {
        // Binds an existing view inflated from row_location, such as a recycled item view, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowLocationBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (RowLocationBinding) bind(_bindingComponent, view, R.layout.row_location);
    }
}
