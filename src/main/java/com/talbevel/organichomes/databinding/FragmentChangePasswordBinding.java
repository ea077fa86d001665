/*
 * Declares the change-password screen binding: it keeps the views found in
 * fragment_change_password, the bindable ChangePasswordModel stored in mChangePass and static
 * factories that inflate or bind that layout. setChangePass is abstract, so how setting the model
 * reaches the views lies with a subclass, while getChangePass returns the field, which is null
 * until a model is set. Every factory resolves to the same layout id. The deprecated overloads
 * differ only by taking an explicit binding component in place of the default one.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout btnChange;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView customTextView;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etConformpassword;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etCurrentPass;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etNewPass;
    @NonNull
    public final android.widget.LinearLayout linBaseLayout;
    // variables
    @Bindable
    protected com.talbevel.organichomes.viewmodel.profile.ChangePasswordModel mChangePass;

    /**
     * The count is handed unchanged to the base class as the number of observed slots; the view
     * arguments come in already located and cast.
     */
    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout btnChange
        , com.example.user.customwidgets.CustomTextView customTextView
        , com.example.user.customwidgets.CustomEditText etConformpassword
        , com.example.user.customwidgets.CustomEditText etCurrentPass
        , com.example.user.customwidgets.CustomEditText etNewPass
        , android.widget.LinearLayout linBaseLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.customTextView = customTextView;
        this.etConformpassword = etConformpassword;
        this.etCurrentPass = etCurrentPass;
        this.etNewPass = etNewPass;
        this.linBaseLayout = linBaseLayout;
    }
    public abstract void setChangePass(@Nullable com.talbevel.organichomes.viewmodel.profile.ChangePasswordModel changePass);
    @Nullable
    public com.talbevel.organichomes.viewmodel.profile.ChangePasswordModel getChangePass() {
        return mChangePass;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if fragment_change_password is laid out for this binding type.
        return (FragmentChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.fragment_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root gets no layout params from one and is not attached.
        return (FragmentChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, com.talbevel.organichomes.R.layout.fragment_change_password, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_change_password rather than inflating a new one.
     */
    public static FragmentChangePasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentChangePasswordBinding)bind(bindingComponent, view, com.talbevel.organichomes.R.layout.fragment_change_password);
    }
}
