/*
 * Gives typed access to the three views of the drawer_row layout and to its bound Drawer, plus
 * static entry points that inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to the matching overload that takes one. Those overloads go through ViewDataBinding with
 * R.layout.drawer_row, and the subclass supplies setDrawer.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.Drawer;

public abstract class DrawerRowBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgDrawer;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtName;
    @Bindable
    protected Drawer mDrawer;

    protected DrawerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgDrawer, android.widget.LinearLayout linMain, com.example.user.customwidgets.CustomTextView txtName) {
        // _localFieldCount is how many observable slots the parent class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDrawer = imgDrawer;
        this.linMain = linMain;
        this.txtName = txtName;
    }
    public abstract void setDrawer(@Nullable Drawer drawer);

    @Nullable
    public Drawer getDrawer() {
        return mDrawer;
    }

    @NonNull
    public static DrawerRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the row comes back
        // unattached.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DrawerRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DrawerRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drawer_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DrawerRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DrawerRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the row is returned with no parent layout parameters
        // until it is added to a container.
        return (DrawerRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drawer_row, null, false, bindingComponent);
    }
    public static DrawerRowBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DrawerRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a drawer_row inflation, since the result is cast to this
        // type.
        return (DrawerRowBinding)bind(bindingComponent, view, com.talbevel.organichomes.R.layout.drawer_row);
    }
}
