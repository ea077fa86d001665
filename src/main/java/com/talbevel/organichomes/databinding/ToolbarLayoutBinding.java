package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.example.user.customwidgets.CustomTextView;

/**
 * Holds the views of toolbar_layout, the toolbar that most screens include. The layout declares no
 * variables; screens show, hide and fill its views themselves.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameCart;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgFilter;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final LinearLayout layoutCartCount;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout toolbarSearch;
    @NonNull
    public final CustomTextView txtCartCount;
    @NonNull
    public final CustomTextView txtOtherText;
    @NonNull
    public final CustomTextView txtTitle;

    /**
     * Fields are assigned in parameter order from the subclass's bindings array.
     */
    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameCart, ImageView imgAdd, ImageView imgBack, ImageView imgClose, ImageView imgDelete, ImageView imgFilter, ImageView imgSearch, LinearLayout layoutCartCount, LinearLayout linMain, SearchView searchView, Toolbar toolbar, LinearLayout toolbarSearch, CustomTextView txtCartCount, CustomTextView txtOtherText, CustomTextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.frameCart = frameCart;
        this.imgAdd = imgAdd;
        this.imgBack = imgBack;
        this.imgClose = imgClose;
        this.imgDelete = imgDelete;
        this.imgFilter = imgFilter;
        this.imgSearch = imgSearch;
        this.layoutCartCount = layoutCartCount;
        this.linMain = linMain;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.toolbarSearch = toolbarSearch;
        this.txtCartCount = txtCartCount;
        this.txtOtherText = txtOtherText;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ToolbarLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ToolbarLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_layout, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a toolbar_layout.
     */
    public static ToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ToolbarLayoutBinding) bind(bindingComponent, view, R.layout.toolbar_layout);
    }
}
