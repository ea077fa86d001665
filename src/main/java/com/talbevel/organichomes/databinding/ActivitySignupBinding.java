/*
 * Defines the shared typed binding for the activity_signup layout, which an activity or fragment
 * uses to reach that layout's views and its SignUpModel. It holds final references to nineteen
 * views and the current model, and leaves setSignUpModel to a subclass. Every static inflate and
 * bind overload ends in inflateInternal or bind with R.layout.activity_signup, and the
 * single-argument forms pass DataBindingUtil's default component. Callers get the views through
 * the fields and supply data through setSignUpModel.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.SignUpModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivitySignupBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final CustomTextView countryCode;
    @NonNull
    public final CustomTextView ctSignUp;
    @NonNull
    public final CustomTextView customTextView;
    @NonNull
    public final CustomTextView etAddress;
    @NonNull
    public final CustomEditText etConformPassword;
    @NonNull
    public final CustomEditText etEmail;
    @NonNull
    public final CustomEditText etLName;
    @NonNull
    public final CustomEditText etLanguage;
    @NonNull
    public final CustomEditText etName;
    @NonNull
    public final CustomEditText etPhoneNumber;
    @NonNull
    public final CustomEditText etUserName;
    @NonNull
    public final CustomEditText etUserType;
    @NonNull
    public final CustomEditText etUserZone;
    @NonNull
    public final CustomEditText etpassword;
    @NonNull
    public final RelativeLayout explore;
    @NonNull
    public final LinearLayout linmain;
    @NonNull
    public final CustomTextView txtData;
    @NonNull
    public final ScrollView viewContainer;
    /**
     * Protected so the subclass setter can store the model and its listeners and click handlers
     * can read it. It stays null until setSignUpModel runs, and getSignUpModel returns it
     * unchanged.
     */
    @Bindable
    protected SignUpModel mSignUpModel;

    /**
     * Each view argument is stored in the field of the same name, so a subclass must pass them in
     * this exact order. localFieldCount tells the base class how many observable slots to
     * allocate.
     */
    protected ActivitySignupBinding(Object bindingComponent, View view, int localFieldCount,
                                    AppCompatCheckBox checkBox, CustomTextView countryCode, CustomTextView ctSignUp,
                                    CustomTextView customTextView, CustomTextView etAddress,
                                    CustomEditText etConformPassword, CustomEditText etEmail,
                                    CustomEditText etLName, CustomEditText etLanguage, CustomEditText etName,
                                    CustomEditText etPhoneNumber, CustomEditText etUserName, CustomEditText etUserType,
                                    CustomEditText etUserZone, CustomEditText etpassword, RelativeLayout explore,
                                    LinearLayout linmain, CustomTextView txtData, ScrollView viewContainer) {
        // The base class must be set up before the fields are assigned, because it owns the root
        // view and the observer slots.
        super(bindingComponent, view, localFieldCount);
        this.checkBox = checkBox;
        this.countryCode = countryCode;
        this.ctSignUp = ctSignUp;
        this.customTextView = customTextView;
        this.etAddress = etAddress;
        this.etConformPassword = etConformPassword;
        this.etEmail = etEmail;
        this.etLName = etLName;
        this.etLanguage = etLanguage;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.etUserName = etUserName;
        this.etUserType = etUserType;
        this.etUserZone = etUserZone;
        this.etpassword = etpassword;
        this.explore = explore;
        this.linmain = linmain;
        this.txtData = txtData;
        this.viewContainer = viewContainer;
    }

    @Nullable
    public SignUpModel getSignUpModel() {
        return mSignUpModel;
    }

    /**
     * Implementations must store the model in mSignUpModel and schedule a rebind, or the views
     * will not reflect the new model.
     */
    public abstract void setSignUpModel(@Nullable SignUpModel SignUpModel);

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default component, so both
        // paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        // The cast relies on R.layout.activity_signup always mapping to a subclass of this type.
        return (ActivitySignupBinding) inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ActivitySignupBinding) inflateInternal(inflater, R.layout.activity_signup, null, false, bindingComponent);
    }

    public static ActivitySignupBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads, for a view that has already been
        // inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the binding framework check that the view really comes from
        // activity_signup before it builds the binding.
        return (ActivitySignupBinding) bind(bindingComponent, view, R.layout.activity_signup);
    }
}
