/*
 * Exposes the web view screen's WebView and its included toolbar binding as typed fields, together
 * with a String model variable. Static inflate and bind entry points resolve to
 * R.layout.activity_web_view. The concrete subclass implements setModel and receives the views
 * through the protected constructor, and getModel returns whatever string was last stored.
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
import android.webkit.WebView;

import com.talbevel.organichomes.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

    /**
     * Holds the last string passed to setModel and is null until one is set.
     */
    @Bindable
    protected String mModel;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final WebView webView;

    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding included, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        // Registers the toolbar binding as contained in this one, so the subclass can invalidate
        // and execute it together with its own pass.
        setContainedBinding(this.included);
        this.webView = webView;
    }

    public abstract void setModel(@Nullable String model);

    @Nullable
    public String getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; the binding is returned
        // in either case.
        return (ActivityWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout parameters on the root element are not resolved against a
        // container, and the caller must attach the view.
        return (ActivityWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
    }

    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_web_view instead of inflating a new
        // one.
        return (ActivityWebViewBinding) bind(component, view, R.layout.activity_web_view);
    }
}
