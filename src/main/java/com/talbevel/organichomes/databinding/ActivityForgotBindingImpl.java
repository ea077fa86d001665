/*
 * Binds the forgot-password layout to a SignInModel in both directions. In executeBindings, the
 * model's user name is written into the username field. When the user edits the field, a text
 * watcher pushes the text back through setUserName. A click on the RelativeLayout button goes
 * through an OnClickListener with source id 1 to _internalCallbackOnClick, which calls forgotPass
 * on the current model. mDirtyFlags records which parts changed, and executeBindings reads and
 * clears it under the lock.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.generated.callback.OnClickListener;
import com.talbevel.organichomes.viewmodel.SignInModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class ActivityForgotBindingImpl extends ActivityForgotBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so nothing in it is a contained binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linmain, 3);
        sViewsWithIds.put(R.id.customTextView5, 4);
        sViewsWithIds.put(R.id.customTextView, 5);
        sViewsWithIds.put(R.id.ctSignUp, 6);
        sViewsWithIds.put(R.id.imgCancel, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * This single click listener is created in the constructor and attached in the first
     * full-refresh pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * The field's text flows back into the model. The text is read at change time, and the model
     * is updated only when one is set.
     */
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signIn.UserName
            //         is signIn.setUserName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUsername);
            SignInModel signIn = mSignIn;
            boolean signInJavaLangObjectNull = false;


            signInJavaLangObjectNull = (signIn) != (null);
            if (signInJavaLangObjectNull) {


                signIn.setUserName(((String) (callbackArg_0)));
            }
        }
    };

    public ActivityForgotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the SignInModel.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[4]
            , (CustomEditText) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            );
        this.customButton4.setTag(null);
        this.etUsername.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. It is the only bit that attaches the click listener
                // and the text watcher, so these are attached once per full refresh rather than on
                // every model change.
                mDirtyFlags = 0x4L;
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
        // 264: signIn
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
        // Registers the model in local field 0, so its notifications reach onChangeSignIn through
        // onFieldChange.
        updateRegistration(0, SignIn);
        this.mSignIn = SignIn;
        synchronized(this) {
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
        // A whole-object change marks 0x1, and a change to only the user name marks 0x2. Both lie
        // inside the 0x7 mask that re-reads the name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 129: userName
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String signInUserName = null;
        SignInModel signIn = mSignIn;

        // 0x7 covers all three bits, so any pending change re-reads the user name. With a null
        // model the name stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (signIn != null) {
                    // read signIn.UserName
                    signInUserName = signIn.getUserName();
                }
        }
        // This block runs only when the full-refresh bit 0x4 is set, as it is after construction
        // or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.customButton4.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.etUsername, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The name is written into the field on every pass with any bit set. That includes
            // passes caused by the field's own edits, which reach the model through the inverse
            // listener.
            TextViewBindingAdapter.setText(this.etUsername, signInUserName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean signInJavaLangObjectNull = false;
        SignInModel signIn = mSignIn;



        // When no model is set, the click is ignored.
        signInJavaLangObjectNull = (signIn) != (null);
        if (signInJavaLangObjectNull) {


            signIn.forgotPass();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signIn
        flag 1 (0x2L): signIn.userName
        flag 2 (0x4L): null
    flag mapping end*/
}
