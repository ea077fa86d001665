/*
 * Shows the image of one DocumentDetail in an ImageView inside the root LinearLayout. The detail
 * is not observed: the local field count passed to the superclass is 0 and onFieldChange always
 * returns false. The image therefore reloads only when setDocumentDetail is called or the binding
 * is invalidated. Each of those sets a bit in mDirtyFlags and requests a rebind, after which
 * executeBindings reads the image through getImage and hands it to CustomBindingAdapter.loadImage.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.model.DocumentDetail;

public class TransportImagePagerBindingImpl extends TransportImagePagerBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone; mapBindings fills 2 slots, 0 for the root and 1 for
        // the image view.
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView mboundView1;
    /**
     * The constructor's call to invalidateAll replaces this starting value with 2 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public TransportImagePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TransportImagePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout)bindings[0]
            );
        this.llMain.setTag(null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 is the full-refresh bit. Together with bit 0x1 for the detail it fills
            // the 0x3 mask, so the image is reloaded.
            mDirtyFlags = 2L;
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
        // 62: BR id of documentDetail
        if (62 == variableId) {
            setDocumentDetail((DocumentDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocumentDetail(@Nullable DocumentDetail DocumentDetail) {
        // No updateRegistration is made here, so later changes inside the detail do not trigger a
        // rebind.
        this.mDocumentDetail = DocumentDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentDetailImage = null;
        com.talbevel.organichomes.model.DocumentDetail documentDetail = mDocumentDetail;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null detail the image source passed to loadImage is null.
                if (documentDetail != null) {
                    // read documentDetail.image
                    documentDetailImage = documentDetail.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both drawable arguments resolve to shadow_black, and the final false is passed
            // through unchanged.
            com.talbevel.organichomes.util.CustomBindingAdapter.loadImage(this.mboundView1, documentDetailImage, getDrawableFromResource(mboundView1, R.drawable.shadow_black), getDrawableFromResource(mboundView1, R.drawable.shadow_black), false);
        }
    }
}
