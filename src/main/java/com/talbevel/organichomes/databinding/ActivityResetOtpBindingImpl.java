/*
 * Binds an OtpModel's otp and newPass values to two edit fields in both directions. setOtp and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits and copies the model values into etOtp and etNewPass. On a full invalidation it also
 * attaches text watchers whose listeners write typed text back through the model's setters. The
 * model is not observed, so its property changes reach the views only when setOtp or invalidateAll
 * runs again.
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
import com.talbevel.organichomes.viewmodel.OtpModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class ActivityResetOtpBindingImpl extends ActivityResetOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs on each etNewPass text change once its watcher is attached, and stores the text through
     * setNewPass; if no model is set, the edit is dropped.
     */
    private InverseBindingListener etNewPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newPass
            String etNewPassandroidTextString = TextViewBindingAdapter.getTextString(etNewPass);
            // model
            OtpModel model = mOtp;

            if (model != null) {
                model.setNewPass(etNewPassandroidTextString);
            }
        }
    };
    private InverseBindingListener etOtpandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.otp
            String etOtpandroidTextString = TextViewBindingAdapter.getTextString(etOtp);
            // model
            OtpModel model = mOtp;

            if (model != null) {
                model.setOtp(etOtpandroidTextString);
            }
        }
    };
    /**
     * Bit 0x1 means the model was replaced and 0x2 means full invalidation. It starts as all ones
     * until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // There are no included layouts. The id map puts views without expressions at slots 3 to
        // 9, while the two edit fields sit at slots 1 and 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linmain, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.relaxmsg, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
        sViewsWithIds.put(R.id.customTextView, 7);
        sViewsWithIds.put(R.id.otpwaitmsg, 8);
        sViewsWithIds.put(R.id.imgCancel, 9);
    }


    private ActivityResetOtpBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Zero observed local fields, since setOtp registers no observer on the model.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[6],
                (CustomTextView) bindings[7],
                (CustomEditText) bindings[2],
                (CustomEditText) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[9],
                (LinearLayout) bindings[3],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[5]
        );
        this.etNewPass.setTag(null);
        this.etOtp.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which also attaches the text watchers.
        invalidateAll();
    }

    public ActivityResetOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 165: otp variable id
        if (165 == variableId) {
            setOtp((OtpModel) variable);
        } else {
            // Other ids return false, so the caller knows this binding does not hold them.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOtp(@Nullable OtpModel otp) {
        // With no registration here, only this setter or invalidateAll schedules a rebind.
        this.mOtp = otp;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered local fields, there is never a change to dispatch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during binding start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String otpModelNewPass = null;
        java.lang.String otpModelOtp = null;
        OtpModel otpModel = mOtp;

        // 0x3 covers both bits, so a new model or a full invalidation rereads both values; a null
        // model leaves both values null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (otpModel != null) {
                    // read otpModel.otp
                    otpModelOtp = otpModel.getOtp();
                    // read otpModel.newPass
                    otpModelNewPass = otpModel.getNewPass();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.etNewPass, otpModelNewPass);
            TextViewBindingAdapter.setText(this.etOtp, otpModelOtp);
        }
        // Watchers are attached only on full invalidation; the listeners read mOtp when the text
        // changes, so a replaced model needs no new watchers.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etNewPass, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPassandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOtp, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOtpandroidTextAttrChanged);
        }
    }
}
