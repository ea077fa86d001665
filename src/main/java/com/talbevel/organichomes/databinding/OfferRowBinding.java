/*
 * Abstract binding for the offer_row layout: it exposes the layout's CardView and one
 * CustomTextView and holds a bindable OfferModel for subclasses to apply. The static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or bind with R.layout.offer_row,
 * and the shorter ones fill in DataBindingUtil's default component.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public abstract class OfferRowBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView customTextView2;
    /**
     * Null until setOfferModel runs, and getOfferModel returns it as stored.
     */
    @Bindable
    protected com.talbevel.organichomes.viewmodel.offer.OfferModel mOfferModel;

    /**
     * The two views arrive already cast from the subclass's mapped bindings array.
     */
    protected OfferRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.support.v7.widget.CardView cardView
            , com.example.user.customwidgets.CustomTextView customTextView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.customTextView2 = customTextView2;
    }

    @NonNull
    public static OfferRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OfferRowBinding>inflateInternal(inflater, R.layout.offer_row, root, attachToRoot, component);
    }

    @NonNull
    public static OfferRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated row is returned detached.
        return ViewDataBinding.<OfferRowBinding>inflateInternal(inflater, R.layout.offer_row, null, false, component);
    }

    public static OfferRowBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfferRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the offer_row layout.
        return (OfferRowBinding) bind(component, view, R.layout.offer_row);
    }

    @Nullable
    public com.talbevel.organichomes.viewmodel.offer.OfferModel getOfferModel() {
        return mOfferModel;
    }

    /**
     * Implementations store the model and decide how a change reaches the views.
     */
    public abstract void setOfferModel(@Nullable com.talbevel.organichomes.viewmodel.offer.OfferModel OfferModel);
}
