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

/**
 * Dirty bits: 0x1 model replaced, 0x2 full invalidation. OtpModel is not observable, so the local
 * field count is 0: the typed code goes into the model through the text watcher, and a code set on
 * the model reaches the view only after setOtp or invalidateAll.
 */
public class ActivityOtpBindingImpl extends ActivityOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies typed text into the current model. With no model set, the text stays only in the
     * view.
     */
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
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // No included layouts. Slot 1 is the code field bound by expression, slots 2 to 8 are
        // views with ids, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linmain, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.relaxmsg, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
        sViewsWithIds.put(R.id.customTextView, 6);
        sViewsWithIds.put(R.id.otpwaitmsg, 7);
        sViewsWithIds.put(R.id.imgCancel, 8);
    }


    private ActivityOtpBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[5],
                (CustomTextView) bindings[6],
                (CustomEditText) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[8],
                (LinearLayout) bindings[2],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[4]
        );
        this.etOtp.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOtp(@Nullable OtpModel otp) {
        this.mOtp = otp;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String otpModelOtp = null;
        OtpModel otpModel = mOtp;

        // A new model or full invalidation rereads the code. A null model clears the field.
        if ((dirtyFlags & 0x3L) != 0) {
                if (otpModel != null) {
                    // read otpModel.otp
                    otpModelOtp = otpModel.getOtp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.etOtp, otpModelOtp);
        }
        // The watcher is attached only on full invalidation. It looks up mOtp when it fires, so
        // replacing the model needs no new watcher.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etOtp, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOtpandroidTextAttrChanged);
        }
    }
}
