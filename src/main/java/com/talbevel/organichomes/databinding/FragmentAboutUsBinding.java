/*
 * Declares the about-us screen binding. It exposes three public text views for details, email and
 * website. It holds a bindable aboutUsModel slot that only a subclass sets. Static helpers inflate
 * fragment_about_us or bind a view that already exists. The forms without a component argument
 * pass DataBindingUtil's default component to the deprecated forms that take one.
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
import com.talbevel.organichomes.viewmodel.aboutus.AboutUsModel;

/**
  * {@link android.databinding.ViewDataBinding} generated from the
  * <code>fragment_about_us</code> layout file, binding the <code>aboutUsModel</code> variable.
  */
public abstract class FragmentAboutUsBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtDetails;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtEmail;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtWebsite;
    // variables
    @Bindable
    protected AboutUsModel mAboutUsModel;

    /**
     * Stores the views the subclass has already looked up, after passing the root and local field
     * count to the base class.
     */
    protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomTextView txtDetails
        , com.example.user.customwidgets.CustomTextView txtEmail
        , com.example.user.customwidgets.CustomTextView txtWebsite
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDetails = txtDetails;
        this.txtEmail = txtEmail;
        this.txtWebsite = txtWebsite;
    }
    public abstract void setAboutUsModel(@Nullable AboutUsModel AboutUsModel);
    @Nullable
    public AboutUsModel getAboutUsModel() {
        return mAboutUsModel;
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAboutUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentAboutUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_us, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated, passing the fragment_about_us layout id to the base
     * bind.
     */
    public static FragmentAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentAboutUsBinding)bind(bindingComponent, view, R.layout.fragment_about_us);
    }
}
