/*
 * Two-way binding between a ProfileModel and the profile screen's seven text fields, with the
 * model's image loaded into the round profile picture. From model to view, setProfileModel and
 * property changes set bits in mDirtyFlags, and executeBindings calls only the getters whose bits
 * are set and pushes the strings into the views. From view to model, each field has an
 * InverseBindingListener, attached during a full invalidation, that reads the text and passes it
 * to the matching setter. Bit 0x1 (new model) and bit 0x100 (full refresh) cover every field; each
 * other bit covers exactly one.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.profile.ProfileModel;
import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no expressions and are found by id into slots 9 to 12.
        sViewsWithIds.put(R.id.linmain, 9);
        sViewsWithIds.put(R.id.frame_profile, 10);
        sViewsWithIds.put(R.id.relativeDone, 11);
        sViewsWithIds.put(R.id.customTextView, 12);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher on etAddress when its text changes; writes the text back
        // through setAddress.
        @Override
        public void onChange() {
            // Inverse of profileModel.address
            //         is profileModel.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            ProfileModel profileModel = mProfileModel;
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;



            // profileModel != null
            profileModelJavaLangObjectNull = (profileModel) != (null);
            // With no model set, the edit is not stored anywhere.
            if (profileModelJavaLangObjectNull) {



                profileModel.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etChangePassword, writing through setPass.
     */
    private InverseBindingListener etChangePasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.pass
            //         is profileModel.setPass((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etChangePassword);
            // localize variables for thread safety
            ProfileModel profileModel = mProfileModel;
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;



            // profileModel != null
            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {



                profileModel.setPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etEmail, writing through setEmail.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.email
            //         is profileModel.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            ProfileModel profileModel = mProfileModel;
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;



            // profileModel != null
            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {



                profileModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etLanguage, writing through setLanguage.
     */
    private InverseBindingListener etLanguageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.language
            //         is profileModel.setLanguage((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLanguage);
            // localize variables for thread safety
            ProfileModel profileModel = mProfileModel;
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;



            // profileModel != null
            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {



                profileModel.setLanguage(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etPhoneNumber, writing through setMobile; the text reaches the model as a
     * plain string, with no format check here.
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.mobile
            //         is profileModel.setMobile((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            ProfileModel profileModel = mProfileModel;
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;



            // profileModel != null
            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {



                profileModel.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etUserName, writing through setUserName.
     */
    private InverseBindingListener etUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.userName
            //         is profileModel.setUserName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUserName);
            // localize variables for thread safety
            ProfileModel profileModel = mProfileModel;
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;



            // profileModel != null
            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {



                profileModel.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etUserType, writing through setUserType.
     */
    private InverseBindingListener etUserTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profileModel.userType
            //         is profileModel.setUserType((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUserType);
            // localize variables for thread safety
            ProfileModel profileModel = mProfileModel;
            // profileModel != null
            boolean profileModelJavaLangObjectNull = false;



            // profileModel != null
            profileModelJavaLangObjectNull = (profileModel) != (null);
            if (profileModelJavaLangObjectNull) {



                profileModel.setUserType(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slots 0 to 8 are views tagged for binding, and slots 9 to 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: imgProfile is slot 1, etUserName 2,
        // etPhoneNumber 3, etEmail 4, etUserType 5, etChangePassword 6, etAddress 7 and etLanguage
        // 8.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[6]
            , (CustomEditText) bindings[4]
            , (CustomTextView) bindings[8]
            , (CustomEditText) bindings[3]
            , (CustomEditText) bindings[2]
            , (CustomTextView) bindings[5]
            , (FrameLayout) bindings[10]
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            );
        // The seven text views and the image had their tags used for lookup; those tags are
        // cleared now that the views are held in fields.
        this.etAddress.setTag(null);
        this.etChangePassword.setTag(null);
        this.etEmail.setTag(null);
        this.etLanguage.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etUserName.setTag(null);
        this.etUserType.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x100, so the first pass fills every field and attaches the seven text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the single-field bits, which 0x100 already
                // covers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding here, so the local flags alone decide.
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
        // 134 is the only accepted variable id, and it matches the id notified in setProfileModel.
        if (134 == variableId) {
            setProfileModel((ProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileModel(@Nullable ProfileModel ProfileModel) {
        // Moves the observer on local field 0 to the new model, so its property changes are routed
        // to onFieldChange.
        updateRegistration(0, ProfileModel);
        this.mProfileModel = ProfileModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the model, even with null, rewrites every
            // field; with null, each field receives a null string, which a TextView shows as empty
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileModel((ProfileModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileModel(ProfileModel ProfileModel, int fieldId) {
        // Field id 0 stands for a change of all properties and is handled like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unrecognised ids mark nothing and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so that bits set while views are being written stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String profileModelAddress = null;
        String profileModelPass = null;
        String profileModelEmail = null;
        String profileModelLanguage = null;
        String profileModelMobile = null;
        String profileModelUserName = null;
        String profileModelUserType = null;
        String profileModelImage = null;
        // The model is read once into a local, so every getter in this pass uses the same instance
        // even if setProfileModel runs in the meantime.
        ProfileModel profileModel = mProfileModel;

        // 0x1ff is the union of all nine bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    // Each read is skipped for a null model, which leaves its string null.
                    if (profileModel != null) {
                        // read profileModel.address
                        profileModelAddress = profileModel.getAddress();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.pass
                        profileModelPass = profileModel.getPass();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.email
                        profileModelEmail = profileModel.getEmail();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.language
                        profileModelLanguage = profileModel.getLanguage();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.mobile
                        profileModelMobile = profileModel.getMobile();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.userName
                        profileModelUserName = profileModel.getUserName();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.userType
                        profileModelUserType = profileModel.getUserType();
                    }
            }
            // Only 0x1 or 0x100 reach this block: a new model, a field-id-0 change or a full
            // refresh. A changed image on the same model is shown only after one of these.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.image
                        profileModelImage = profileModel.getImage();
                    }
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.etAddress, profileModelAddress);
        }
        // Watchers are attached only under 0x100, which only invalidateAll sets, so ordinary
        // updates do not register them again.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etChangePassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etChangePasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLanguage, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLanguageandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUserName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUserType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUserTypeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.etChangePassword, profileModelPass);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.etEmail, profileModelEmail);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.etLanguage, profileModelLanguage);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.etPhoneNumber, profileModelMobile);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.etUserName, profileModelUserName);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.etUserType, profileModelUserType);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Passes the image string with both drawable arguments null and the flag false.
            CustomBindingAdapter.loadImage(this.imgProfile, profileModelImage, (Drawable)null, (Drawable)null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
