/*
 * Gives typed access to the two views of the drawer_title layout and to its bound Drawer, plus
 * static methods to inflate that layout or bind a view already inflated from it. Overloads lacking
 * a component use DataBindingUtil's default one and delegate to those taking it. Those overloads
 * go through ViewDataBinding with R.layout.drawer_title, and the subclass implements setDrawer.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.Drawer;

public abstract class DrawerTitleBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtName;
    @Bindable
    protected Drawer mDrawer;

    protected DrawerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout linMain, com.example.user.customwidgets.CustomTextView txtName) {
        // _localFieldCount sets how many observable slots the parent class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.linMain = linMain;
        this.txtName = txtName;
    }
    public abstract void setDrawer(@Nullable Drawer drawer);

    @Nullable
    public Drawer getDrawer() {
        return mDrawer;
    }

    @NonNull
    public static DrawerTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DrawerTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DrawerTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drawer_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DrawerTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DrawerTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the view to a
        // container.
        return (DrawerTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drawer_title, null, false, bindingComponent);
    }
    public static DrawerTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DrawerTitleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Expects the root of a drawer_title inflation, since the result is cast to this type.
        return (DrawerTitleBinding)bind(bindingComponent, view, com.talbevel.organichomes.R.layout.drawer_title);
    }
}
