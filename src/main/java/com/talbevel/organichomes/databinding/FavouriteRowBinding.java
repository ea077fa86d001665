/*
 * Declares the favourite row binding. It exposes public view fields for the card, the name text,
 * the delete image and the add-to-cart layout. It holds a bindable favouriteModel slot that only a
 * subclass can set. Static helpers inflate the favourite_row layout or wrap a view that already
 * exists. The forms without a component argument pass DataBindingUtil's default component to the
 * deprecated forms that take one.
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
import com.talbevel.organichomes.viewmodel.favourite.FavouriteModel;

/**
  * {@link android.databinding.ViewDataBinding} generated from the
  * <code>favourite_row</code> layout file, binding the <code>favouriteModel</code> variable.
  */
public abstract class FavouriteRowBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView customTextView2;
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.LinearLayout txtAddToCart;
    // variables
    @Bindable
    protected FavouriteModel mFavouriteModel;

    /**
     * Stores the views the subclass has already looked up. _localFieldCount tells the base class
     * how many observable slots this binding tracks.
     */
    protected FavouriteRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.CardView cardView
        , com.example.user.customwidgets.CustomTextView customTextView2
        , android.widget.ImageView imgDelete
        , android.widget.LinearLayout txtAddToCart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.customTextView2 = customTextView2;
        this.imgDelete = imgDelete;
        this.txtAddToCart = txtAddToCart;
    }
    /**
     * Implementations must store the model, mark it dirty and request a rebind. A null model is
     * allowed.
     */
    public abstract void setFavouriteModel(@Nullable FavouriteModel FavouriteModel);
    @Nullable
    public FavouriteModel getFavouriteModel() {
        return mFavouriteModel;
    }

    @NonNull
    public static FavouriteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FavouriteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FavouriteRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favourite_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FavouriteRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FavouriteRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FavouriteRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favourite_row, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated, passing R.layout.favourite_row to the base bind
     * along with the default component.
     */
    public static FavouriteRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FavouriteRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FavouriteRowBinding)bind(bindingComponent, view, R.layout.favourite_row);
    }
}
