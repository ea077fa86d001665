/*
 * Keeps the profile screen's edit fields and image in step with a ProfileModel in both directions.
 * Model changes arrive through onFieldChange, which sets bits in mDirtyFlags. executeBindings
 * later snapshots and clears those bits, calls only the getters whose mask matches, and pushes the
 * values into the views. Text the user types flows back through the InverseBindingListener fields,
 * which call the matching setter on the current model. The included toolbar binding is kept
 * alongside: it is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this binding.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.profile.ProfileModel;
import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    /**
     * Describes one included layout: the toolbar binding is created inside the view at slot 1 and
     * stored at slot 12 of the 16-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to slots 13 to 15, so mapBindings can hand
     * those views to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs on each etAddress text change once executeBindings has attached its watcher under the
     * 0x200 bit, and copies the text into the model's address. If no model is set, the edit is
     * dropped. The listeners below follow the same pattern, each with its own field and setter.
     */
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.address
            String etAddressandroidTextString = TextViewBindingAdapter.getTextString(etAddress);
            // model
            ProfileModel model = mProfileModel;

            if (model != null) {
                model.setAddress(etAddressandroidTextString);
            }
        }
    };
    private InverseBindingListener etChangePasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.pass
            String etChangePasswordandroidTextString = TextViewBindingAdapter.getTextString(etChangePassword);
            // model
            ProfileModel model = mProfileModel;

            if (model != null) {
                model.setPass(etChangePasswordandroidTextString);
            }
        }
    };
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email
            String etEmailandroidTextString = TextViewBindingAdapter.getTextString(etEmail);
            // model
            ProfileModel model = mProfileModel;

            if (model != null) {
                model.setEmail(etEmailandroidTextString);
            }
        }
    };
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.firstName
            String etFirstNameandroidTextString = TextViewBindingAdapter.getTextString(etFirstName);
            // model
            ProfileModel model = mProfileModel;

            if (model != null) {
                model.setFirstName(etFirstNameandroidTextString);
            }
        }
    };
    private InverseBindingListener etLanguageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.language
            String etLanguageandroidTextString = TextViewBindingAdapter.getTextString(etLanguage);
            // model
            ProfileModel model = mProfileModel;

            if (model != null) {
                model.setLanguage(etLanguageandroidTextString);
            }
        }
    };
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.lastName
            String etLastNameandroidTextString = TextViewBindingAdapter.getTextString(etLastName);
            // model
            ProfileModel model = mProfileModel;

            if (model != null) {
                model.setLastName(etLastNameandroidTextString);
            }
        }
    };
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mobile
            String etPhoneNumberandroidTextString = TextViewBindingAdapter.getTextString(etPhoneNumber);
            // model
            ProfileModel model = mProfileModel;

            if (model != null) {
                model.setMobile(etPhoneNumberandroidTextString);
            }
        }
    };
    private InverseBindingListener etUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userName
            String etUserNameandroidTextString = TextViewBindingAdapter.getTextString(etUserName);
            // model
            ProfileModel model = mProfileModel;

            if (model != null) {
                model.setUserName(etUserNameandroidTextString);
            }
        }
    };
    private InverseBindingListener etUserTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userType
            String etUserTypeandroidTextString = TextViewBindingAdapter.getTextString(etUserType);
            // model
            ProfileModel model = mProfileModel;

            if (model != null) {
                model.setUserType(etUserTypeandroidTextString);
            }
        }
    };
    /**
     * Pending work as bits: 0x1 means the model was replaced, 0x2 means the toolbar changed, 0x4
     * to 0x100 each stand for one model property, and 0x200 means full invalidation. It starts as
     * all ones, and the constructor's invalidateAll then sets it to 0x200.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout at slot 0; the superclass has no field for it, and here it is used
     * only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Sixteen slots match the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"toolbar_layout"}, new int[]{12}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_profile, 13);
        sViewsWithIds.put(R.id.relativeDone, 14);
        sViewsWithIds.put(R.id.customTextView, 15);
    }


    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields: 0 for the profile model and 1 for the included
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[10]
                , (CustomEditText) bindings[8]
                , (CustomEditText) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomEditText) bindings[5]
                , (CustomEditText) bindings[7]
                , (CustomEditText) bindings[6]
                , (CustomTextView) bindings[9]
                , (FrameLayout) bindings[13]
                , (CircleImageView) bindings[2]
                , (ToolbarLayoutBinding) bindings[12]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[14]
        );
        // Clearing the tags removes the markers that mapBindings used to locate each bound view.
        this.etAddress.setTag(null);
        this.etChangePassword.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLanguage.setTag(null);
        this.etLastName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.etUserName.setTag(null);
        this.etUserType.setTag(null);
        this.imgProfile.setTag(null);
        this.linmain.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also attaches the text watchers.
        invalidateAll();
    }

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-entry array from the inflated tree, and the private constructor
        // then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits. This is harmless because 0x200
            // is in every mask in executeBindings, so every value is reread and every watcher is
            // reattached.
            mDirtyFlags = 0x200L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included toolbar still has dirty bits.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 134: profileModel variable id
        if (134 == variableId) {
            setProfileModel((ProfileModel) variable);
        } else {
            // Any other id returns false, so the caller knows this binding does not hold that
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileModel(@Nullable ProfileModel profileModel) {
        // Registers the model as observed local field 0, so that its property changes reach
        // onFieldChange.
        updateRegistration(0, profileModel);
        this.mProfileModel = profileModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new or null model rereads every field.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the profileModel variable changed.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding observes with the same owner.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal;
        // Dispatches on the local field index given at registration; any other index reports no
        // change.
        switch (localFieldId) {
            case 0:
                {
                    retVal = onChangeProfileModel((ProfileModel) object, fieldId);
                    break;
                }
            case 1:
                {
                    retVal = onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
                    break;
                }
            default:
                retVal = false;
        }
        return retVal;
    }

    private boolean onChangeProfileModel(ProfileModel profileModel, int fieldId) {
        boolean retVal;
        switch (fieldId) {
            // Field id 0 sets 0x1, the same bit as replacing the model, so every getter runs
            // again.
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    retVal = true;
                    break;
                }
            // Each remaining field id sets one bit that is tested by exactly one read block and
            // one update block. For example, id 76 sets 0x4, and only the 0x205 tests match it, so
            // only language is reread and only etLanguage is updated. Unknown ids return false.
            case 76:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    retVal = true;
                    break;
                }
            case 129:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    retVal = true;
                    break;
                }
            case 127:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    retVal = true;
                    break;
                }
            case 48:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    retVal = true;
                    break;
                }
            case 240:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    retVal = true;
                    break;
                }
            case 20:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    retVal = true;
                    break;
                }
            case 49:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    retVal = true;
                    break;
                }
            default:
                retVal = false;
        }
        return retVal;
    }

    private boolean onChangeIncluded(ToolbarLayoutBinding included, int fieldId) {
        boolean retVal;
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        // Toolbar changes set 0x2, which no model mask includes, so they cause no
                        // model reads; the toolbar is rebound by executeBindingsOn at the end of
                        // executeBindings.
                        mDirtyFlags |= 0x2L;
                    }
                    retVal = true;
                    break;
                }
            default:
                retVal = false;
        }
        return retVal;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during binding set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileModelImage = null;
        java.lang.String profileModelLastName = null;
        java.lang.String profileModelMobile = null;
        java.lang.String profileModelLanguage = null;
        java.lang.String profileModelAddress = null;
        java.lang.String profileModelUserType = null;
        java.lang.String profileModelPass = null;
        // Read once so that every getter in this pass uses the same model; with a null model every
        // value stays null and null is passed to each setter.
        ProfileModel profileModel = mProfileModel;
        java.lang.String profileModelUserName = null;
        java.lang.String profileModelFirstName = null;
        java.lang.String profileModelEmail = null;

        // 0x3fd is every bit except 0x2, so a toolbar-only change skips all model reads.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // For example, after setProfileModel the flags are 0x1, which every inner mask
            // contains, so all getters run; after field id 48 the flags are 0x20, so only email is
            // read.
            if ((dirtyFlags & 0x221L) != 0) {
                if (profileModel != null) {
                    // read profileModel.email
                    profileModelEmail = profileModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (profileModel != null) {
                    // read profileModel.userName
                    profileModelUserName = profileModel.getUserName();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (profileModel != null) {
                    // read profileModel.pass
                    profileModelPass = profileModel.getPass();
                }
            }
            // lastName, firstName and image have no bit of their own, so they are reread only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x201L) != 0) {
                if (profileModel != null) {
                    // read profileModel.lastName, firstName and image
                    profileModelLastName = profileModel.getLastName();
                    profileModelFirstName = profileModel.getFirstName();
                    profileModelImage = profileModel.getImage();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (profileModel != null) {
                    // read profileModel.mobile
                    profileModelMobile = profileModel.getMobile();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (profileModel != null) {
                    // read profileModel.userType
                    profileModelUserType = profileModel.getUserType();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (profileModel != null) {
                    // read profileModel.language
                    profileModelLanguage = profileModel.getLanguage();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (profileModel != null) {
                    // read profileModel.address
                    profileModelAddress = profileModel.getAddress();
                }
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
                TextViewBindingAdapter.setText(this.etAddress, profileModelAddress);
        }
        // Watchers are attached only on full invalidation, so a new model reuses them; each
        // listener reads mProfileModel at the moment the text changes.
        if ((dirtyFlags & 0x200L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etChangePassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etChangePasswordandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etLanguage, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLanguageandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etUserName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etUserType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUserTypeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x281L) != 0) {
                TextViewBindingAdapter.setText(this.etChangePassword, profileModelPass);
        }
        if ((dirtyFlags & 0x221L) != 0) {
                TextViewBindingAdapter.setText(this.etEmail, profileModelEmail);
        }
        if ((dirtyFlags & 0x201L) != 0) {
                TextViewBindingAdapter.setText(this.etFirstName, profileModelFirstName);
                TextViewBindingAdapter.setText(this.etLastName, profileModelLastName);
                // Loads the profile image from the model's image value, with icon_user passed for
                // both drawable arguments.
                CustomBindingAdapter.loadImage(this.imgProfile, profileModelImage, getDrawableFromResource(this.imgProfile, R.drawable.icon_user), getDrawableFromResource(this.imgProfile, R.drawable.icon_user), false);
        }
        if ((dirtyFlags & 0x205L) != 0) {
                TextViewBindingAdapter.setText(this.etLanguage, profileModelLanguage);
        }
        if ((dirtyFlags & 0x211L) != 0) {
                TextViewBindingAdapter.setText(this.etPhoneNumber, profileModelMobile);
        }
        if ((dirtyFlags & 0x209L) != 0) {
                TextViewBindingAdapter.setText(this.etUserName, profileModelUserName);
        }
        if ((dirtyFlags & 0x241L) != 0) {
                TextViewBindingAdapter.setText(this.etUserType, profileModelUserType);
        }
        // Runs the toolbar binding's own pending work on every pass, whatever this binding's flags
        // are.
        executeBindingsOn(included);
    }

}
