/*
 * Binds a FeedbackModel's email and tellUS strings to the etEmail and etTellus edit texts in both
 * directions. In one direction, model changes reach onFieldChange and set bits in mDirtyFlags, and
 * executeBindings reads those bits to copy the changed strings into the views. In the other
 * direction, text edits fire the two InverseBindingListener fields, which call the model's
 * setters. mDirtyFlags is shared state and is read and written only inside synchronized(this). The
 * constructor ends with invalidateAll, so the first pass installs the text watchers and fills both
 * fields.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The indices must match the casts in the private constructor: 3 is the LinearLayout, 4
        // the RelativeLayout and 5 the CustomTextView. Slots 0 to 2 hold the root and the two edit
        // texts.
        sViewsWithIds.put(R.id.linmain, 3);
        sViewsWithIds.put(R.id.relativeSubmit, 4);
        sViewsWithIds.put(R.id.txtBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etEmail's text changes, because executeBindings registers it as that view's
        // text watcher. It reads the current text and passes it to setEmail. Nothing happens when
        // no model is set. mFeedbackModel is read once into a local, so the null check and the
        // setter call act on the same object.
        @Override
        public void onChange() {
            // Inverse of feedbackModel.email
            //         is feedbackModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // feedbackModel
            com.talbevel.organichomes.viewmodel.contactus.FeedbackModel feedbackModel = mFeedbackModel;
            // feedbackModel != null
            boolean feedbackModelJavaLangObjectNull = false;



            feedbackModelJavaLangObjectNull = (feedbackModel) != (null);
            if (feedbackModelJavaLangObjectNull) {


                feedbackModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etTellusandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // This mirrors the email listener for etTellus and feeds the text to setTellUS. It is
        // likewise skipped while mFeedbackModel is null.
        @Override
        public void onChange() {
            // Inverse of feedbackModel.tellUS
            //         is feedbackModel.setTellUS((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTellus);
            // localize variables for thread safety
            // feedbackModel
            com.talbevel.organichomes.viewmodel.contactus.FeedbackModel feedbackModel = mFeedbackModel;
            // feedbackModel != null
            boolean feedbackModelJavaLangObjectNull = false;



            feedbackModelJavaLangObjectNull = (feedbackModel) != (null);
            if (feedbackModelJavaLangObjectNull) {


                feedbackModel.setTellUS(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentFeedbackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the mapped view array, covering indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomEditText) bindings[1]
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        this.etEmail.setTag(null);
        this.etTellus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only bit 3 (0x8) set. Bit 3 is inside every mask executeBindings
        // tests: 0x8 & 0xb, 0x8 & 0xd and 0x8 & 0x8 are all non-zero. So the first pass sets both
        // texts and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any pending bits rather than adding to them. That
                // is enough because bit 3 alone already forces every update.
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
        // feedbackModel
        if (130 == variableId) {
            // 130 is the variable id of feedbackModel. Any other id leaves the binding untouched
            // and returns false.
            setFeedbackModel((com.talbevel.organichomes.viewmodel.contactus.FeedbackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackModel(@Nullable com.talbevel.organichomes.viewmodel.contactus.FeedbackModel FeedbackModel) {
        // Registers the new model as observed local field 0, so its property changes arrive in
        // onFieldChange with localFieldId 0. A null model is accepted.
        updateRegistration(0, FeedbackModel);
        this.mFeedbackModel = FeedbackModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackModel((com.talbevel.organichomes.viewmodel.contactus.FeedbackModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackModel(com.talbevel.organichomes.viewmodel.contactus.FeedbackModel FeedbackModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // fieldId 0 means all properties changed. It sets bit 0, which is inside both 0xb and
            // 0xd, so both edit texts are rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // feedbackModel.email
        else if (fieldId == 48) {
            // fieldId 48 is email. Bit 1 (0x2) is inside 0xb but not 0xd, so only etEmail is
            // rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // feedbackModel.tellUS
        else if (fieldId == 239) {
            // fieldId 239 is tellUS. Bit 2 (0x4) is inside 0xd but not 0xb, so only etTellus is
            // rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown field ids leave the flags unchanged and report false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are updating then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackModelEmail = null;
        java.lang.String feedbackModelTellUS = null;
        com.talbevel.organichomes.viewmodel.contactus.FeedbackModel feedbackModel = mFeedbackModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3: a new model, a tellUS change or full invalidation. With
            // a null model the text stays null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (feedbackModel != null) {
                        // read feedbackModel.tellUS
                        feedbackModelTellUS = feedbackModel.getTellUS();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (feedbackModel != null) {
                        // read feedbackModel.email
                        feedbackModelEmail = feedbackModel.getEmail();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, feedbackModelEmail);
        }
        // Bit 3 is set only by invalidateAll, so the watchers are attached on full invalidation
        // and not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTellus, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTellusandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTellus, feedbackModelTellUS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackModel
        flag 1 (0x2L): feedbackModel.email
        flag 2 (0x4L): feedbackModel.tellUS
        flag 3 (0x8L): null
    flag mapping end*/
}
