/*
 * Abstract base for the feedback screen binding. It exposes two CustomEditText fields, a
 * LinearLayout, a RelativeLayout and a CustomTextView of the fragment_feedback layout as final
 * fields, holds the current FeedbackModel for a subclass to bind, and offers static factories. The
 * inflate overloads build the layout, and the bind overloads attach to an existing view. Overloads
 * without a component use DataBindingUtil's default component, while the deprecated ones take one
 * explicitly.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.contactus.FeedbackModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etEmail;
    @NonNull
    public final CustomEditText etTellus;
    @NonNull
    public final LinearLayout linmain;
    @NonNull
    public final RelativeLayout relativeSubmit;
    @NonNull
    public final CustomTextView txtBtn;
    /**
     * Null until setFeedbackModel is called; getFeedbackModel returns it unchanged.
     */
    @Bindable
    protected FeedbackModel mFeedbackModel;

    /**
     * Stores the views passed in; the base class gets the component, the root and the number of
     * observed slots.
     */
    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull CustomEditText etEmail, @NonNull CustomEditText etTellus, @NonNull LinearLayout linmain, @NonNull RelativeLayout relativeSubmit, @NonNull CustomTextView txtBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etTellus = etTellus;
        this.linmain = linmain;
        this.relativeSubmit = relativeSubmit;
        this.txtBtn = txtBtn;
    }

    /**
     * Left abstract: the concrete binding decides how a new model is observed and applied to the
     * views.
     */
    public abstract void setFeedbackModel(@Nullable FeedbackModel feedbackModel);

    @Nullable
    public FeedbackModel getFeedbackModel() {
        return mFeedbackModel;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is created unattached.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
    }

    public static FragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the fragment_feedback layout id and casts the
        // result to this type.
        return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
    }
}
