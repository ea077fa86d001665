/*
 * Gives typed access to the views of the activity_fragment_container layout: a root
 * RelativeLayout, a FrameLayout named container, and an included toolbar layout. It also holds a
 * nullable String model. The static inflate and bind factories all pass
 * R.layout.activity_fragment_container to the ViewDataBinding helpers and cast the result to this
 * type. Setting the model is left to a subclass.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;

public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activityFragmentContainer;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ToolbarLayoutBinding included;
    @Bindable
    protected String mModel;

    /**
     * The included toolbar's own binding object is passed in rather than its root view.
     * setContainedBinding then attaches it to this binding as its container, and this happens only
     * after the field is assigned.
     */
    protected ActivityFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout activityFragmentContainer, FrameLayout container, ToolbarLayoutBinding included) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityFragmentContainer = activityFragmentContainer;
        this.container = container;
        this.included = included;
        setContainedBinding(this.included);
    }

    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here, so every inflate path produces this layout. The cast
        // assumes inflateInternal returned a binding for that layout.
        return (ActivityFragmentContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment_container, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated view is returned detached
        // and the caller adds it to a parent.
        return (ActivityFragmentContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment_container, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one; the view must come from
     * activity_fragment_container for the cast to hold.
     */
    public static ActivityFragmentContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFragmentContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFragmentContainerBinding) bind(bindingComponent, view, R.layout.activity_fragment_container);
    }

    @Nullable
    public String getModel() {
        return mModel;
    }

    /**
     * Abstract so the concrete binding decides whether setting the model also marks anything for
     * rebinding.
     */
    public abstract void setModel(@Nullable String model);
}
