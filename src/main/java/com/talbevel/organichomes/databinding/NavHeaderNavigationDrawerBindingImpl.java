/*
 * Concrete binding for the navigation header. A static table maps eight view ids to slots 1–8 of a
 * nine-slot array, slot 0 being the root LinearLayout, and the constructor hands those views to
 * the base class. One observable field slot is reserved, and onFieldChange routes its changes to
 * onChangeDrawer, which sets dirty bit 0x1. setDrawer only stores the model, and executeBindings
 * consumes the dirty flags without writing to any view.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public class NavHeaderNavigationDrawerBindingImpl extends NavHeaderNavigationDrawerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Bits: 0x1 for a Drawer field change and 0x2 for a full rebind. The field starts at -1 until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers here must match the casts in the constructor; for example, imgProfile maps
        // to slot 4, which becomes the CircleImageView argument.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.imgSetting, 2);
        sViewsWithIds.put(R.id.profileLayout, 3);
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.txtAddress, 6);
        sViewsWithIds.put(R.id.searchLayout, 7);
        sViewsWithIds.put(R.id.txtCity, 8);
    }

    public NavHeaderNavigationDrawerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NavHeaderNavigationDrawerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, which onFieldChange receives as localFieldId
        // 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (com.example.user.customwidgets.CircleImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (com.example.user.customwidgets.CustomTextView) bindings[6]
                , (com.example.user.customwidgets.CustomTextView) bindings[8]
                , (com.example.user.customwidgets.CustomTextView) bindings[5]
        );
        // Only the root's tag is cleared; the other views are found through the id table.
        this.linHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // 261 is the only variable this binding accepts; any other id returns false.
        if (261 == variableId) {
            setDrawer((com.talbevel.organichomes.viewmodel.Drawer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDrawer(@Nullable com.talbevel.organichomes.viewmodel.Drawer Drawer) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.mDrawer = Drawer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDrawer((com.talbevel.organichomes.viewmodel.Drawer) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDrawer(com.talbevel.organichomes.viewmodel.Drawer Drawer, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change marked this binding dirty.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are zeroed under the lock, so hasPendingBindings turns false after this
            // pass even though no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
