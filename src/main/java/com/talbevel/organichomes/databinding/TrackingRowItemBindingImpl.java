package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.order.TrackingModel;

/**
 * Binds one TrackingModel to a tracking row: the step name and its date. The image is set by the
 * adapter. Dirty bits: 0x1 the model or the whole model changed, 0x2 full invalidation.
 */
public class TrackingRowItemBindingImpl extends TrackingRowItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgTrack has an id but no expression, so it takes the slot after the tagged 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgTrack, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;

    public TrackingRowItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrackingRowItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes trackingModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 10: BR id of trackingModel
        if (10 == variableId) {
            setTrackingModel((TrackingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackingModel(@Nullable TrackingModel trackingModel) {
        // Observes the new model in slot 0 in place of the previous one; null stops observing.
        updateRegistration(0, trackingModel);
        this.mTrackingModel = trackingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrackingModel((TrackingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrackingModel(TrackingModel trackingModel, int fieldId) {
        // TrackingModel notifies with notifyChange (field id 0); name and date have no own ids.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String trackingModelName = null;
        java.lang.String trackingModelDate = null;
        TrackingModel trackingModel = mTrackingModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both texts stay null and the views are cleared.
                if (trackingModel != null) {
                    // read trackingModel.name
                    trackingModelName = trackingModel.getName();
                    // read trackingModel.date
                    trackingModelDate = trackingModel.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, trackingModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trackingModelDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackingModel
        flag 1 (0x2L): null
    flag mapping end*/
}
