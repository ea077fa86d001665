/*
 * Holds typed references to the fourteen views of the search_toolbar_layout layout. These are a
 * Toolbar, a CustomEditText, seven ImageViews, a FrameLayout, a LinearLayout and three
 * CustomTextViews. No variables are declared, so there is no model setter and no value for
 * bindings to write; the binding exposes only these fields and its root. Instances come from the
 * static inflate and bind methods, all of which use R.layout.search_toolbar_layout and return the
 * concrete subclass.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class SearchToolbarLayoutBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned once in the constructor, so each one refers to the same
     * view for the binding's whole lifetime.
     */
    @NonNull
    public final ImageView addtoCart;
    @NonNull
    public final FrameLayout frameCart;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgClearText;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgFilter;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final LinearLayout layoutCartCount;
    /**
     * The editable search field. It is the only CustomEditText among the fields.
     */
    @NonNull
    public final CustomEditText searchView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CustomTextView txtCartCount;
    @NonNull
    public final CustomTextView txtDone;
    @NonNull
    public final CustomTextView txtOtherText;

    /**
     * Arguments are stored by position. Several of them share the ImageView type, so a caller that
     * swaps two would still compile but point fields at the wrong views.
     */
    protected SearchToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView addtoCart, FrameLayout frameCart, ImageView imgAdd, ImageView imgBack, ImageView imgClearText, ImageView imgDelete, ImageView imgFilter, ImageView imgSearch, LinearLayout layoutCartCount, CustomEditText searchView, Toolbar toolbar, CustomTextView txtCartCount, CustomTextView txtDone, CustomTextView txtOtherText) {
        super(bindingComponent, root, localFieldCount);
        this.addtoCart = addtoCart;
        this.frameCart = frameCart;
        this.imgAdd = imgAdd;
        this.imgBack = imgBack;
        this.imgClearText = imgClearText;
        this.imgDelete = imgDelete;
        this.imgFilter = imgFilter;
        this.imgSearch = imgSearch;
        this.layoutCartCount = layoutCartCount;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.txtCartCount = txtCartCount;
        this.txtDone = txtDone;
        this.txtOtherText = txtOtherText;
    }

    @NonNull
    public static SearchToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchToolbarLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_toolbar_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SearchToolbarLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_toolbar_layout, null, false, bindingComponent);
    }

    /**
     * The cast assumes the view came from search_toolbar_layout.
     */
    public static SearchToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchToolbarLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchToolbarLayoutBinding) bind(bindingComponent, view, R.layout.search_toolbar_layout);
    }
}
