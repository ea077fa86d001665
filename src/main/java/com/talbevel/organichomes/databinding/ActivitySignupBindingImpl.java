/*
 * Keeps the sign-up form's text views in step with a SignUpModel in both directions and routes two
 * clicks to model methods. When the model reports a property change, onFieldChange sets one bit in
 * mDirtyFlags and the framework later runs executeBindings. That method snapshots the bits and
 * rewrites only the matching views. Text the user types flows back through one
 * InverseBindingListener per field, which passes the text to the matching model setter. Text
 * watchers and click listeners are attached only on a pass that follows invalidateAll, which the
 * constructor calls. Every read and write of mDirtyFlags is synchronized on this.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.generated.callback.OnClickListener;
import com.talbevel.organichomes.viewmodel.SignUpModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class ActivitySignupBindingImpl extends ActivitySignupBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 15 to 19 for views that have fields but no expressions.
     * Tagged views take slots 0 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayout from slot 0. It only needs its tag cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Click listener with source id 2. It is attached to ctSignUp and dispatched through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Click listener with source id 1. It is attached to explore.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bit layout: 0x1 means the whole model changed, and 0x2 to 0x1000 are one property each, in
     * the order listed in onChangeSignUpModel. 0x2000 forces a full rebind. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll sets the value to 0x2000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Fires after countryCode's text changes and passes the current text to setContryCode.
     */
    private InverseBindingListener countryCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String countryCodeandroidText = TextViewBindingAdapter.getTextString(countryCode);

            // The field is copied to a local so the null check and the setter call use the same
            // model even if setSignUpModel runs in between.
            SignUpModel signUpModel = mSignUpModel;

            // With no model bound, the typed text is not stored anywhere and only the view keeps
            // it.
            if ((signUpModel != null)) {

                signUpModel.setContryCode(countryCodeandroidText);
            }
        }
    };

    /**
     * Same pattern as the country code listener, sending etAddress's text to setAddress.
     */
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String etAddressandroidText = TextViewBindingAdapter.getTextString(etAddress);

            SignUpModel signUpModel = mSignUpModel;

            if ((signUpModel != null)) {

                signUpModel.setAddress(etAddressandroidText);
            }

        }
    };
    /**
     * Sends etConformPassword's text to setConformPass, and does nothing when no model is bound.
     */
    private InverseBindingListener etConformPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String etConformPasswordandroidText = TextViewBindingAdapter.getTextString(etConformPassword);

            SignUpModel signUpModel = mSignUpModel;

            if ((signUpModel != null)) {

                signUpModel.setConformPass(etConformPasswordandroidText);
            }
        }
    };
    /**
     * Sends etEmail's text to setEmail.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String etEmailandroidText = TextViewBindingAdapter.getTextString(etEmail);
            SignUpModel signUpModel = mSignUpModel;

            if ((signUpModel != null)) {

                signUpModel.setEmail(etEmailandroidText);
            }
        }
    };
    /**
     * Sends etLName's text to setLastName.
     */
    private InverseBindingListener etLNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etLNameandroidText = TextViewBindingAdapter.getTextString(etLName);
            SignUpModel signUpModel = mSignUpModel;

            if ((signUpModel != null)) {

                signUpModel.setLastName(etLNameandroidText);
            }
        }
    };
    /**
     * Sends etLanguage's text to setLanguage.
     */
    private InverseBindingListener etLanguageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String etLanguageandroidText = TextViewBindingAdapter.getTextString(etLanguage);
            SignUpModel signUpModel = mSignUpModel;

            if ((signUpModel != null)) {
                signUpModel.setLanguage(etLanguageandroidText);
            }
        }
    };
    /**
     * Sends etName's text to setName.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String etNameandroidText = TextViewBindingAdapter.getTextString(etName);
            SignUpModel signUpModel = mSignUpModel;

            if ((signUpModel != null)) {

                signUpModel.setName(etNameandroidText);
            }
        }
    };
    /**
     * Sends etPhoneNumber's text to setMobail.
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String etPhoneNumberandroidText = TextViewBindingAdapter.getTextString(etPhoneNumber);

            SignUpModel signUpModel = mSignUpModel;

            if ((signUpModel != null)) {

                signUpModel.setMobail(etPhoneNumberandroidText);
            }
        }
    };
    /**
     * Sends etUserName's text to setUserName.
     */
    private InverseBindingListener etUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String etUserNameandroidText = TextViewBindingAdapter.getTextString(etUserName);

            SignUpModel signUpModel = mSignUpModel;

            if ((signUpModel != null)) {

                signUpModel.setUserName(etUserNameandroidText);
            }
        }
    };
    /**
     * Sends etUserType's text to setUserType.
     */
    private InverseBindingListener etUserTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String etUserTypeandroidText = TextViewBindingAdapter.getTextString(etUserType);

            SignUpModel signUpModel = mSignUpModel;


            if ((signUpModel != null)) {

                signUpModel.setUserType(etUserTypeandroidText);
            }
        }
    };
    /**
     * Sends etUserZone's text to setZone.
     */
    private InverseBindingListener etUserZoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String etUserZoneandroidText = TextViewBindingAdapter.getTextString(etUserZone);

            SignUpModel signUpModel = mSignUpModel;

            if ((signUpModel != null)) {

                signUpModel.setZone(etUserZoneandroidText);
            }
        }
    };
    /**
     * Sends etpassword's text to setPass.
     */
    private InverseBindingListener etpasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String etpasswordandroidText = TextViewBindingAdapter.getTextString(etpassword);

            SignUpModel signUpModel = mSignUpModel;

            if ((signUpModel != null)) {

                signUpModel.setPass(etpasswordandroidText);
            }
        }
    };


    public ActivitySignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 20-entry array, indices 0 to 19, using view
        // tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivitySignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, slot 0, which setSignUpModel uses for the model.
        // The array indices decide which view lands in which field. For example, bindings[1]
        // becomes etLanguage and bindings[11] becomes etUserZone.
        super(bindingComponent, root, 1
                , (AppCompatCheckBox) bindings[18]
                , (com.example.user.customwidgets.CustomTextView) bindings[6]
                , (com.example.user.customwidgets.CustomTextView) bindings[14]
                , (com.example.user.customwidgets.CustomTextView) bindings[19]
                , (com.example.user.customwidgets.CustomTextView) bindings[12]
                , (com.example.user.customwidgets.CustomEditText) bindings[5]
                , (com.example.user.customwidgets.CustomEditText) bindings[3]
                , (com.example.user.customwidgets.CustomEditText) bindings[9]
                , (com.example.user.customwidgets.CustomEditText) bindings[1]
                , (com.example.user.customwidgets.CustomEditText) bindings[8]
                , (com.example.user.customwidgets.CustomEditText) bindings[7]
                , (com.example.user.customwidgets.CustomEditText) bindings[2]
                , (com.example.user.customwidgets.CustomEditText) bindings[10]
                , (com.example.user.customwidgets.CustomEditText) bindings[11]
                , (com.example.user.customwidgets.CustomEditText) bindings[4]
                , (RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (com.example.user.customwidgets.CustomTextView) bindings[17]
                , (ScrollView) bindings[15]
        );
        // Clears the tags that mapBindings used to find each bound view, so the views' tags are
        // free for other use.
        this.countryCode.setTag(null);
        this.ctSignUp.setTag(null);
        this.etAddress.setTag(null);
        this.etConformPassword.setTag(null);
        this.etEmail.setTag(null);
        this.etLName.setTag(null);
        this.etLanguage.setTag(null);
        this.etName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etUserName.setTag(null);
        this.etUserType.setTag(null);
        this.etUserZone.setTag(null);
        this.etpassword.setTag(null);
        this.explore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so the framework can later find the binding from the
        // view.
        setRootTag(root);

        // listeners
        this.mCallback4 = new OnClickListener(this, 2);
        // The numbers 1 and 2 come back as sourceId in _internalCallbackOnClick and select which
        // model method runs.
        this.mCallback3 = new OnClickListener(this, 1);
        // Must come after every field is set, because the rebind it schedules touches all the
        // views and listeners.
        invalidateAll();
    }

    static {
        sIncludes = null;

        // Only id-only views are registered here. Views with expressions are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewContainer, 15);
        sViewsWithIds.put(R.id.linmain, 16);
        sViewsWithIds.put(R.id.txtData, 17);
        sViewsWithIds.put(R.id.checkBox, 18);
        sViewsWithIds.put(R.id.customTextView, 19);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. This is enough because 0x2000 is included in every mask
            // that executeBindings tests.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone 0x2000, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 263 is the only variable id this binding accepts, and it is the model's id. Any other id
        // returns false so the caller knows the variable was not applied.
        if (263 == variableId) {
            setSignUpModel((SignUpModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignUpModel(@Nullable SignUpModel SignUpModel) {
        // Registers the new model in observer slot 0 so its property changes reach onFieldChange.
        // This must come before the field is assigned.
        updateRegistration(0, SignUpModel);
        this.mSignUpModel = SignUpModel;
        synchronized (this) {
            // Bit 0x1 is part of every per-field mask, so swapping models rereads and rewrites all
            // twelve text views.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding know the model variable changed.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeSignUpModel((SignUpModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSignUpModel(SignUpModel SignUpModel, int fieldId) {
        // fieldId 0 means the model raised a change for all of its properties, so the whole-model
        // bit is set.
        if (fieldId == 0) {
            // whole model
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 76) {
            // language
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 129) {
            // userName
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 48) {
            // email
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 20) {
            // pass
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 218) {
            // conformPass
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 143) {
            // contryCode
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 7) {
            // mobail
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 100) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 175) {
            // lastName
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 240) {
            // userType
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 210) {
            // zone
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 49) {
            // address
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A change that arrives while
            // binding is running sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signUpModelMobail = null;
        java.lang.String signUpModelConformPass = null;
        java.lang.String signUpModelUserType = null;
        java.lang.String signUpModelName = null;
        java.lang.String signUpModelAddress = null;
        java.lang.String signUpModelContryCode = null;
        java.lang.String signUpModelLastName = null;
        java.lang.String signUpModelUserName = null;
        java.lang.String signUpModelZone = null;
        java.lang.String signUpModelLanguage = null;
        java.lang.String signUpModelPass = null;
        java.lang.String signUpModelEmail = null;
        // A local copy keeps a single model for the whole pass. If it is null, every value below
        // stays null and null is passed to each setText.
        SignUpModel signUpModel = mSignUpModel;

        // 0x3fff covers bits 0x1 through 0x2000. When no bit is set, all getter calls are skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask is the field's own bit plus 0x1 and 0x2000. For example, a phone change
            // sets 0x80 and 0x80 & 0x2081 is non-zero, so getMobail is read. An email-only change,
            // 0x8, gives zero here and is skipped.
            if (((dirtyFlags & 0x2081L) != 0)) {

                if (signUpModel != null) {
                    // read signUpModel.mobail
                    signUpModelMobail = signUpModel.getMobail();
                }
            }
            if (((dirtyFlags & 0x3001L) != 0)) {

                if (signUpModel != null) {
                    // read signUpModel.address
                    signUpModelAddress = signUpModel.getAddress();
                }
            }
            if (((dirtyFlags & 0x2003L) != 0)) {

                if (signUpModel != null) {
                    // read signUpModel.language
                    signUpModelLanguage = signUpModel.getLanguage();
                }
            }
            if (((dirtyFlags & 0x2101L) != 0)) {

                if (signUpModel != null) {
                    // read signUpModel.name
                    signUpModelName = signUpModel.getName();
                }
            }
            if (((dirtyFlags & 0x2005L) != 0)) {

                if (signUpModel != null) {
                    // read signUpModel.userName
                    signUpModelUserName = signUpModel.getUserName();
                }
            }
            if (((dirtyFlags & 0x2401L) != 0)) {

                if (signUpModel != null) {
                    // read signUpModel.userType
                    signUpModelUserType = signUpModel.getUserType();
                }
            }
            if (((dirtyFlags & 0x2801L) != 0)) {

                if (signUpModel != null) {
                    // read signUpModel.zone
                    signUpModelZone = signUpModel.getZone();
                }
            }
            if (((dirtyFlags & 0x2041L) != 0)) {

                if (signUpModel != null) {
                    // read signUpModel.contryCode
                    signUpModelContryCode = signUpModel.getContryCode();
                }
            }
            if (((dirtyFlags & 0x2021L) != 0)) {

                if (signUpModel != null) {
                    // read signUpModel.conformPass
                    signUpModelConformPass = signUpModel.getConformPass();
                }
            }
            if (((dirtyFlags & 0x2011L) != 0)) {

                if (signUpModel != null) {
                    // read signUpModel.pass
                    signUpModelPass = signUpModel.getPass();
                }
            }
            if (((dirtyFlags & 0x2201L) != 0)) {

                if (signUpModel != null) {
                    // read signUpModel.lastName
                    signUpModelLastName = signUpModel.getLastName();
                }
            }
            if (((dirtyFlags & 0x2009L) != 0)) {

                if (signUpModel != null) {
                    // read signUpModel.email
                    signUpModelEmail = signUpModel.getEmail();
                }
            }
        }
        // Uses the same mask as the read above, so a view is only written when its value was
        // freshly read.
        if ((dirtyFlags & 0x2041L) != 0) {

            TextViewBindingAdapter.setText(this.countryCode, signUpModelContryCode);
        }
        // Listeners are attached only on a full rebind. An ordinary model change never adds a
        // second watcher to the same view.
        if ((dirtyFlags & 0x2000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.countryCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, countryCodeandroidTextAttrChanged);
            // A click on ctSignUp goes to callback id 2, which calls signInBtn on the model.
            this.ctSignUp.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etConformPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etConformPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etLNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLanguage, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etLanguageandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPhoneNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUserName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etUserNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUserType, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etUserTypeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUserZone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etUserZoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etpassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etpasswordandroidTextAttrChanged);
            // A click on explore goes to callback id 1, which calls signUpBtn on the model.
            this.explore.setOnClickListener(mCallback3);
        }
        // Example: after setSignUpModel, dirtyFlags is 0x1, which passes this 0x3001 test, so
        // etAddress receives getAddress.
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.etAddress, signUpModelAddress);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            TextViewBindingAdapter.setText(this.etConformPassword, signUpModelConformPass);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            TextViewBindingAdapter.setText(this.etEmail, signUpModelEmail);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            TextViewBindingAdapter.setText(this.etLName, signUpModelLastName);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            TextViewBindingAdapter.setText(this.etLanguage, signUpModelLanguage);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            TextViewBindingAdapter.setText(this.etName, signUpModelName);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            TextViewBindingAdapter.setText(this.etPhoneNumber, signUpModelMobail);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            TextViewBindingAdapter.setText(this.etUserName, signUpModelUserName);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            TextViewBindingAdapter.setText(this.etUserType, signUpModelUserType);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            TextViewBindingAdapter.setText(this.etUserZone, signUpModelZone);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            // The last per-field write. Each of the twelve masks tested in this pass pairs one
            // property bit with 0x1 and 0x2000.
            TextViewBindingAdapter.setText(this.etpassword, signUpModelPass);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // sourceId is the number given to each OnClickListener in the constructor. Any other id
        // does nothing.
        switch (sourceId) {
            case 1: {

                SignUpModel signUpModel = mSignUpModel;


                boolean signUpModelJavaLangObjectNull = false;


                signUpModelJavaLangObjectNull = (signUpModel != null);
                // A click made while no model is bound is ignored instead of throwing.
                if (signUpModelJavaLangObjectNull) {


                    signUpModel.signUpBtn();
                }
                break;
            }
            case 2: {

                SignUpModel signUpModel = mSignUpModel;


                boolean signUpModelJavaLangObjectNull = false;


                signUpModelJavaLangObjectNull = (signUpModel != null);
                // Same null guard for the id-2 click that reaches signInBtn.
                if (signUpModelJavaLangObjectNull) {


                    signUpModel.signInBtn();
                }
                break;
            }
        }
    }
}
