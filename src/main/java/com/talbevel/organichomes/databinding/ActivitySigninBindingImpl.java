/*
 * Connects the sign-in layout to a SignInModel in both directions. Model text values are pushed
 * into the email, language and password fields, and edits in those fields are written back through
 * the model's setters. Four clickable views call the model's guestUser, forgotPass, signInBtn and
 * signUpBtn. Model changes set bits in a dirty mask under the object lock and request a rebind,
 * and executeBindings then takes and clears the mask and refreshes only the fields whose bits are
 * set. Text watchers and click listeners are attached only on a full refresh (bit 0x8), and every
 * handler does nothing while mSignIn is null.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.SignInModel;

public class ActivitySigninBindingImpl extends ActivitySigninBinding implements com.talbevel.organichomes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and the three views listed here are found by resource id
        // and receive no bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.txtData, 9);
        sViewsWithIds.put(R.id.customTextView, 10);
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etEmailorMobileandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signIn.Email
            //         is signIn.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailorMobile);
            // localize variables for thread safety
            // signIn
            SignInModel signIn = mSignIn;
            // signIn != null
            boolean signInJavaLangObjectNull = false;



            signInJavaLangObjectNull = (signIn) != (null);
            if (signInJavaLangObjectNull) {


                signIn.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The language view uses the same write-back through setLanguage. No field-change id maps to
     * language, so the model's language reaches the view only on a full refresh or a whole-model
     * change.
     */
    private android.databinding.InverseBindingListener etLanguageandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signIn.Language
            //         is signIn.setLanguage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLanguage);
            // localize variables for thread safety
            // signIn
            SignInModel signIn = mSignIn;
            // signIn != null
            boolean signInJavaLangObjectNull = false;



            signInJavaLangObjectNull = (signIn) != (null);
            if (signInJavaLangObjectNull) {


                signIn.setLanguage(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * This is the password write-back through setPass. A password change reported by the model
     * comes back to the view through bit 0x4.
     */
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signIn.Pass
            //         is signIn.setPass((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // signIn
            SignInModel signIn = mSignIn;
            // signIn != null
            boolean signInJavaLangObjectNull = false;



            signInJavaLangObjectNull = (signIn) != (null);
            if (signInJavaLangObjectNull) {


                signIn.setPass(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivitySigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eleven-entry array, and its indices must match the casts below. For
        // example, slot 10 is customTextView and slot 5 is customTextView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, which setSignIn uses for the model.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[7]
            , (com.example.user.customwidgets.CustomTextView) bindings[10]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.user.customwidgets.CustomTextView) bindings[9]
            );
        this.btnSkip.setTag(null);
        this.ctSignUp.setTag(null);
        this.customTextView4.setTag(null);
        this.etEmailorMobile.setTag(null);
        this.etLanguage.setTag(null);
        this.etPassword.setTag(null);
        this.explore.setTag(null);
        this.linmain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.talbevel.organichomes.generated.callback.OnClickListener(this, 4);
        // Together with mCallback8, these four listeners carry source ids 1 to 4 back into
        // _internalCallbackOnClick, and executeBindings decides which view gets each one.
        mCallback6 = new com.talbevel.organichomes.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.talbevel.organichomes.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.talbevel.organichomes.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only 0x8, which falls inside every read mask and also attaches the
        // listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing else sets 0x8, so watchers and click listeners are attached only on a
                // full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 264 is the only variable id accepted here, and any other id returns false.
        if (264 == variableId) {
            setSignIn((SignInModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignIn(@Nullable SignInModel SignIn) {
        // This moves the change listener to the new model in slot 0, and its notifications arrive
        // in onChangeSignIn.
        updateRegistration(0, SignIn);
        this.mSignIn = SignIn;
        synchronized(this) {
            // Bit 0x1 lies inside all three read masks, 0xb, 0x9 and 0xd, so a new model refreshes
            // email, language and password.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignIn((SignInModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignIn(SignInModel SignIn, int fieldId) {
        // Field id 0 marks the whole model. Ids 48 and 20 set only 0x2 and 0x4, which
        // executeBindings ties to the email and password fields alone, and any other id returns
        // false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the lock lets a change flagged mid-bind set new bits
        // for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signInPass = null;
        java.lang.String signInEmail = null;
        java.lang.String signInLanguage = null;
        SignInModel signIn = mSignIn;

        if ((dirtyFlags & 0xfL) != 0) {


                // For example, a password-only change leaves mask 0x4. Then 0x4 & 0xd = 0x4 reads
                // the password, while 0x4 & 0x9 and 0x4 & 0xb are 0, so language and email are
                // neither read nor set.
                if (((dirtyFlags & 0xdL) != 0)) {
                        if (signIn != null) {
                            // read signIn.Pass
                            signInPass = signIn.getPass();
                        }
                }
                if (((dirtyFlags & 0x9L) != 0)) {
                        if (signIn != null) {
                            // read signIn.Language
                            signInLanguage = signIn.getLanguage();
                        }
                }
                if (((dirtyFlags & 0xbL) != 0)) {
                        if (signIn != null) {
                            // read signIn.Email
                            signInEmail = signIn.getEmail();
                        }
                }
        }
        // This runs only when invalidateAll's 0x8 is set, so listeners are attached once per full
        // refresh and not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSkip.setOnClickListener(mCallback5);
            this.ctSignUp.setOnClickListener(mCallback8);
            this.customTextView4.setOnClickListener(mCallback6);
            // Only the after-change hook is given, and it is the inverse listener above that
            // writes each edit back into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailorMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailorMobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLanguage, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLanguageandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.explore.setOnClickListener(mCallback7);
        }
        // For example, a new model sets 0x1, and 0x1 & 0xb = 0x1, so the email field takes the
        // model's value.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailorMobile, signInEmail);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLanguage, signInLanguage);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, signInPass);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is btnSkip and calls guestUser, 2 is customTextView4 and calls forgotPass, 3
        // is explore and calls signInBtn, and 4 is ctSignUp and calls signUpBtn. A click with a
        // null model, or an unknown id, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // signIn
                SignInModel signIn = mSignIn;
                // signIn != null
                boolean signInJavaLangObjectNull = false;



                signInJavaLangObjectNull = (signIn) != (null);
                if (signInJavaLangObjectNull) {


                    signIn.guestUser();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // signIn
                SignInModel signIn = mSignIn;
                // signIn != null
                boolean signInJavaLangObjectNull = false;



                signInJavaLangObjectNull = (signIn) != (null);
                if (signInJavaLangObjectNull) {


                    signIn.forgotPass();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // signIn != null
                boolean signInJavaLangObjectNull = false;
                // signIn
                SignInModel signIn = mSignIn;



                signInJavaLangObjectNull = (signIn) != (null);
                if (signInJavaLangObjectNull) {


                    signIn.signInBtn();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // signIn
                SignInModel signIn = mSignIn;
                // signIn != null
                boolean signInJavaLangObjectNull = false;



                signInJavaLangObjectNull = (signIn) != (null);
                if (signInJavaLangObjectNull) {


                    signIn.signUpBtn();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signIn
        flag 1 (0x2L): signIn.Email
        flag 2 (0x4L): signIn.Pass
        flag 3 (0x8L): null
    flag mapping end*/
}
