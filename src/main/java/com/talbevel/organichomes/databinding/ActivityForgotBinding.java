/*
 * Declares the typed handle for the forgot-password layout. It holds public references to its text
 * views, the RelativeLayout used as a button, the username CustomEditText, the cancel image and
 * the main LinearLayout, plus a bindable SignInModel whose setter a subclass supplies. Static
 * inflate and bind factories build an instance from the activity_forgot layout or from an existing
 * view. Each overload without a component argument forwards DataBindingUtil's default component to
 * its deprecated counterpart.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.SignInModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityForgotBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctSignUp;

    @NonNull
    public final RelativeLayout customButton4;

    @NonNull
    public final CustomTextView customTextView;

    @NonNull
    public final CustomTextView customTextView5;

    @NonNull
    public final CustomEditText etUsername;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final LinearLayout linmain;

    /**
     * Holds the current model. setSignIn in the subclass writes it, and getSignIn returns it
     * unchanged, possibly null.
     */
    @Bindable
    protected SignInModel mSignIn;

    protected ActivityForgotBinding(final Object _bindingComponent, final View _root,
                                    final int _localFieldCount, final CustomTextView ctSignUp,
                                    final RelativeLayout customButton4, final CustomTextView customTextView,
                                    final CustomTextView customTextView5, final CustomEditText etUsername,
                                    final ImageView imgCancel, final LinearLayout linmain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctSignUp = ctSignUp;
        this.customButton4 = customButton4;
        this.customTextView = customTextView;
        this.customTextView5 = customTextView5;
        this.etUsername = etUsername;
        this.imgCancel = imgCancel;
        this.linmain = linmain;
    }

    /**
     * @return The bound sign-in model.
     */
    @Nullable
    public SignInModel getSignIn() {
        return mSignIn;
    }

    /**
     * The implementation stores the model, observes it in local field 0 and schedules a rebind.
     */
    public abstract void setSignIn(@Nullable SignInModel signIn);

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view.
        return (ActivityForgotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return (ActivityForgotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot, root, attachToRoot, bindingComponent);
    }

    public static ActivityForgotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view as the activity_forgot layout and casts it to this type.
        return (ActivityForgotBinding)bind(bindingComponent, view, R.layout.activity_forgot);
    }

}
