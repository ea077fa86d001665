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

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.order.TrackingModel;

/**
 * Holds the status image of tracking_row_item, one step of an order's tracking timeline, and the
 * TrackingModel it shows. The concrete binding supplies setTrackingModel and the binding logic.
 */
public abstract class TrackingRowItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgTrack;

    /**
     * Set only through setTrackingModel.
     */
    @Bindable
    protected TrackingModel mTrackingModel;

    protected TrackingRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imgTrack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTrack = imgTrack;
    }

    public abstract void setTrackingModel(@Nullable TrackingModel trackingModel);

    @Nullable
    public TrackingModel getTrackingModel() {
        return mTrackingModel;
    }

    @NonNull
    public static TrackingRowItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrackingRowItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrackingRowItemBinding>inflateInternal(inflater, R.layout.tracking_row_item, root, attachToRoot, component);
    }

    @NonNull
    public static TrackingRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrackingRowItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<TrackingRowItemBinding>inflateInternal(inflater, R.layout.tracking_row_item, null, false, component);
    }

    /**
     * The view must be the root of a tracking_row_item layout.
     */
    public static TrackingRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackingRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrackingRowItemBinding)bind(component, view, R.layout.tracking_row_item);
    }
}
