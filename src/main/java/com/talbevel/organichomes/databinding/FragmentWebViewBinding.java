/*
 * Declares the abstract binding for the web view fragment layout. It exposes the layout's WebView
 * and a bindable String model, leaves setModel to a subclass, and provides static factories that
 * inflate fragment_web_view or bind an existing view of it.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;

public abstract class FragmentWebViewBinding extends ViewDataBinding {

    @NonNull
    public final  android.webkit.WebView webView;
    @Bindable
    protected String mModel;

    protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
    ) {
        // The base class reserves _localFieldCount observable slots before the mapped WebView is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    public abstract void setModel(@Nullable String model);

    /**
     * Returns whatever string the subclass stored, which is null until setModel is called.
     */
    @Nullable
    public String getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot controls whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWebViewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is left unattached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWebViewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
    }
    /**
     * Binds an existing view, which must have been inflated from fragment_web_view for the cast to
     * hold.
     */
    public static FragmentWebViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
    }
}
