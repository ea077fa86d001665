/*
 * Keeps three password edit fields and a ChangePasswordModel in sync in both directions. Setting
 * the model, or a property change that the model reports, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and copies only the affected model
 * values into the fields. In the other direction, three inverse listeners are installed as text
 * watchers on a full rebind; each reads its field's text and writes it back through the matching
 * model setter. The model is observed through local field slot 0, so its property-change callbacks
 * arrive in onFieldChange.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.profile.ChangePasswordModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views carry an id but no binding expression, so they get slots 4 and 5, after the
        // tagged views in slots 0 to 3. They are only handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnChange, 4);
        sViewsWithIds.put(R.id.customTextView, 5);
    }

    /**
     * Copies the confirm-password field's text into the model. When no model is bound it does
     * nothing, and the text stays only in the field.
     */
    private InverseBindingListener etConformpasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changePass.conformPass.get()
            //         is changePass.setConformPass((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConformpassword);
            // changePass != null
            boolean changePassJavaLangObjectNull = false;
            // changePass
            ChangePasswordModel changePass = mChangePass;
            // changePass != null
            changePassJavaLangObjectNull = (changePass) != (null);
            // changePass.setConformPass((java.lang.String) callbackArg_0)
            if (changePassJavaLangObjectNull) {




                changePass.setConformPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the listener above, but for the current-password field and setCurrentPass.
     */
    private InverseBindingListener etCurrentPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changePass.currentPass.get()
            //         is changePass.setCurrentPass((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCurrentPass);
            // changePass != null
            boolean changePassJavaLangObjectNull = false;
            // changePass
            ChangePasswordModel changePass = mChangePass;
            // changePass != null
            changePassJavaLangObjectNull = (changePass) != (null);
            // changePass.setCurrentPass((java.lang.String) callbackArg_0)
            if (changePassJavaLangObjectNull) {




                changePass.setCurrentPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the listener above, but for the new-password field and setNewPass.
     */
    private InverseBindingListener etNewPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changePass.newPass.get()
            //         is changePass.setNewPass((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPass);
            // changePass != null
            boolean changePassJavaLangObjectNull = false;
            // changePass
            ChangePasswordModel changePass = mChangePass;
            // changePass != null
            changePassJavaLangObjectNull = (changePass) != (null);
            // changePass.setNewPass((java.lang.String) callbackArg_0)
            if (changePassJavaLangObjectNull) {




                changePass.setNewPass(((java.lang.String) (callbackArg_0)));
            }
        }
    };


    /**
     * Pending-update bits: 0x1 means the model was replaced or reported that all properties
     * changed, 0x2 refreshes the current password, 0x4 the new password, 0x8 the confirm password,
     * and 0x10 is a full rebind that also installs the text watchers. It starts with every bit set
     * and is written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 6-slot array: slots 0 to 3 come from the
        // layout's binding tags, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot 0 used for the
        // model. Each bindings index picks one view from the mapped array.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomEditText) bindings[3]
                , (CustomEditText) bindings[1]
                , (CustomEditText) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.etConformpassword.setTag(null);
        this.etCurrentPass.setTag(null);
        this.etNewPass.setTag(null);
        this.linBaseLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every field and attach the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them. 0x10 alone matches every mask in
            // executeBindings (0x1f, 0x19, 0x13, 0x15 and 0x10), so all three texts are re-read
            // and the watchers are reinstalled.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while an update is queued that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 146 belongs to this layout. Any other id returns false and the value is
        // ignored.
        if (146 == variableId) {
            setChangePass((ChangePasswordModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChangePass(@Nullable ChangePasswordModel ChangePass) {
        // Moves the slot-0 observer from the old model to the new one before storing it, so later
        // property changes of the new model reach onFieldChange.
        updateRegistration(0, ChangePass);
        this.mChangePass = ChangePass;
        synchronized(this) {
            // Bit 0x1 is in all three text masks, so replacing the model refreshes all three
            // fields. With a null model each value stays null.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that variable 146 changed.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Returning false for any other slot means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePass((ChangePasswordModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePass(ChangePasswordModel ChangePass, int fieldId) {
        // fieldId 0 means every property may have changed, so it takes the same bit as replacing
        // the model. Each recognised id returns true so a rebind is scheduled; an unknown id
        // returns false and nothing is updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives while the views are
        // being set adds fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changePassNewPassGet = null;
        java.lang.String changePassConformPassGet = null;
        ChangePasswordModel changePass = mChangePass;
        java.lang.String changePassCurrentPassGet = null;

        // 0x1f covers every bit, and each inner mask pairs one property bit with 0x1 and 0x10.
        // Example: fieldId 218 sets 0x8. Then 0x8 & 0x19 is nonzero, so only conformPass is read,
        // while 0x8 & 0x13 and 0x8 & 0x15 are zero and the other two fields keep their text.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (changePass != null) {
                        // read changePass.conformPass
                        changePassConformPassGet = changePass.getConformPass();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (changePass != null) {
                        // read changePass.currentPass
                        changePassCurrentPassGet = changePass.getCurrentPass();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (changePass != null) {
                        // read changePass.newPass
                        changePassNewPassGet = changePass.getNewPass();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etConformpassword, changePassConformPassGet);
        }
        // Watchers are attached only on a full rebind (bit 0x10), not on every model change, so
        // each field gets its listener once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etConformpassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etConformpasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCurrentPass, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCurrentPassandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPass, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPassandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.etCurrentPass, changePassCurrentPassGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.etNewPass, changePassNewPassGet);
        }
    }
}
