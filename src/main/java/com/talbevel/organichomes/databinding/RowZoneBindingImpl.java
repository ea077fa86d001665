/*
 * Shows a ZoneModel's zone name in the row's text view, in one direction only. mDirtyFlags holds
 * 0x1 when the model changes or it sends an all-fields notification, and 0x2 after invalidateAll.
 * executeBindings takes and clears these bits under the lock, and rewrites the text whenever
 * either bit is set. The model is observed on local field 0, so change notifications from it
 * request a new pass.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talbevel.organichomes.viewmodel.zone.ZoneModel;
import com.example.user.customwidgets.CustomTextView;

public class RowZoneBindingImpl extends RowZoneBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final CustomTextView zoneNameView;

    public RowZoneBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the text view that shows the
        // zone name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, RowZoneBindingImpl.sIncludes, RowZoneBindingImpl.sViewsWithIds));
    }

    private RowZoneBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.linMain.setTag((Object)null);
        (this.zoneNameView = (CustomTextView) bindings[1]).setTag((Object)null);
        this.setRootTag(root);
        // Replaces the -1 start value with 2, so the first pass binds the text.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // This is the only id accepted, and it matches the one sent by notifyPropertyChanged in
        // setZoneModel.
        if (114 == variableId) {
            this.setZoneModel((ZoneModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setZoneModel(@Nullable final ZoneModel ZoneModel) {
        // Moves the observer on slot 0 to the new model, so that model's notifications reach
        // onFieldChange.
        this.updateRegistration(0, ZoneModel);
        this.mZoneModel = ZoneModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(114);
        super.requestRebind();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeZoneModel((ZoneModel) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeZoneModel(final ZoneModel object, final int fieldId) {
        // Only field id 0 marks the row dirty. Other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ZoneModel zoneModel = this.mZoneModel;
        final long dirtyFlags2 = mDirtyFlags & 0x3L;
        String s = null;
        // A null model leaves s null, so the text view is cleared.
        if (dirtyFlags2 != 0L && zoneModel != null) {
            s = zoneModel.getZoneName();
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.zoneNameView, s);
        }
    }
}
