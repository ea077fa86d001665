/*
 * Abstract binding for the nav_header_navigation_drawer layout: it holds final references to nine
 * of that layout's views, set once by the constructor, and a bindable Drawer that subclasses must
 * accept through setDrawer. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter ones supply
 * DataBindingUtil's default component. getDrawer returns whatever was last stored in mDrawer, or
 * null before any set.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public abstract class NavHeaderNavigationDrawerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final com.example.user.customwidgets.CircleImageView imgProfile;
    @NonNull
    public final android.widget.ImageView imgSetting;
    @NonNull
    public final android.widget.LinearLayout linHeader;
    @NonNull
    public final android.widget.LinearLayout profileLayout;
    @NonNull
    public final android.widget.LinearLayout searchLayout;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtAddress;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtCity;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtName;
    /**
     * Protected so the subclass setter can store into it; it stays null until setDrawer is called.
     */
    @Bindable
    protected com.talbevel.organichomes.viewmodel.Drawer mDrawer;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the view
     * arguments arrive already cast from the subclass's mapped bindings array.
     */
    protected NavHeaderNavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imgBack
            , com.example.user.customwidgets.CircleImageView imgProfile
            , android.widget.ImageView imgSetting
            , android.widget.LinearLayout linHeader
            , android.widget.LinearLayout profileLayout
            , android.widget.LinearLayout searchLayout
            , com.example.user.customwidgets.CustomTextView txtAddress
            , com.example.user.customwidgets.CustomTextView txtCity
            , com.example.user.customwidgets.CustomTextView txtName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgProfile = imgProfile;
        this.imgSetting = imgSetting;
        this.linHeader = linHeader;
        this.profileLayout = profileLayout;
        this.searchLayout = searchLayout;
        this.txtAddress = txtAddress;
        this.txtCity = txtCity;
        this.txtName = txtName;
    }

    @NonNull
    public static NavHeaderNavigationDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavHeaderNavigationDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing this layout id is what ties these factories to this binding type.
        return ViewDataBinding.<NavHeaderNavigationDrawerBinding>inflateInternal(inflater, R.layout.nav_header_navigation_drawer, root, attachToRoot, component);
    }

    @NonNull
    public static NavHeaderNavigationDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavHeaderNavigationDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is returned detached.
        return ViewDataBinding.<NavHeaderNavigationDrawerBinding>inflateInternal(inflater, R.layout.nav_header_navigation_drawer, null, false, component);
    }

    public static NavHeaderNavigationDrawerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavHeaderNavigationDrawerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The result is cast to this type, so the view must come
        // from this layout.
        return (NavHeaderNavigationDrawerBinding) bind(component, view, R.layout.nav_header_navigation_drawer);
    }

    @Nullable
    public com.talbevel.organichomes.viewmodel.Drawer getDrawer() {
        return mDrawer;
    }

    /**
     * Implementations decide whether storing a new Drawer also marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setDrawer(@Nullable com.talbevel.organichomes.viewmodel.Drawer Drawer);
}
