/*
 * Concrete binding for activity_image_slider that turns an ImageSliderModel into two label texts:
 * the image count as "/N" and the current position counted from one. A model change arrives
 * through setImageSliderModel or through onChangeImageSliderModel, sets bits in a synchronized
 * dirty mask, and leads to a requested rebind. executeBindings then reads and clears the mask and
 * rewrites only the labels whose bits are set. The ViewPager and close image are just looked up by
 * id and given no values here.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.ImageSliderModel;
import com.example.user.customwidgets.CustomTextView;

import java.util.ArrayList;

public class ActivityImageSliderBindingImpl extends ActivityImageSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The pager and close icon have ids but no expressions, so they are
        // placed in slots 3 and 4, and slots 0 to 2 hold the root and the two labels.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageSlider, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 marks every bit dirty, so the first executeBindings writes both labels.
     */
    private long mDirtyFlags = -1L;

    public ActivityImageSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityImageSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must line up with the id table above. Slot 1 is createOnelbl, 2 is
        // stillWithoutAccountlbl, 3 the pager and 4 the close image.
        super(bindingComponent, root, 1, (CustomTextView) bindings[1], (ViewPager) bindings[3], (ImageView) bindings[4], (CustomTextView) bindings[2]);
        // Clearing the layout tags on the views that carry expressions lets mapBindings run once
        // without finding stale tags.
        this.createOnelbl.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stillWithoutAccountlbl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside the 0x5 and 0x7 masks, so a full invalidate rewrites both
            // labels.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (188 == variableId) {
            setImageSliderModel((ImageSliderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageSliderModel(@Nullable ImageSliderModel ImageSliderModel) {
        // Registers the new model under local field 0 so its property changes reach onFieldChange.
        // Any previous model is unregistered.
        updateRegistration(0, ImageSliderModel);
        mImageSliderModel = ImageSliderModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Broadcasts id 188, the same id that setVariable accepts for this model.
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeImageSliderModel((ImageSliderModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageSliderModel(ImageSliderModel ImageSliderModel, int fieldId) {
        switch (fieldId) {
            // Field 0 means the whole model changed and raises bit 0x1, which refreshes both
            // labels. Field 149 raises only 0x2, which falls inside 0x7 but not 0x5, so only the
            // position label is refreshed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 149: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageSliderModel imageSliderModel = mImageSliderModel;
        String androidSliderImagesSize = null;
        ArrayList androidSliderImages = null;
        int imageSliderModelCurrentPos = 0;
        String integerToStringCurrentPos = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The size text is recomputed only for bits 0x1 or 0x4. For example, three slider
            // images give "/3", while a null model or a null list gives "/0".
            if ((dirtyFlags & 0x5L) != 0) {
                if (imageSliderModel != null) {
                    androidSliderImages = imageSliderModel.getSliderImages();
                }
                androidSliderImagesSize = "/" + (androidSliderImages != null ? androidSliderImages.size() : 0);
            }
            // A null model leaves the position at 0, so after the increment below the label reads
            // "1". A stored position of 2 reads "3".
            if (imageSliderModel != null) {
                imageSliderModelCurrentPos = imageSliderModel.getCurrentPos();
            }
            // shown one-based
            imageSliderModelCurrentPos++;
            integerToStringCurrentPos = "" + imageSliderModelCurrentPos;
        }

        // The masks here must match those above, or a label would be set from a variable that was
        // never computed and still holds null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.createOnelbl, androidSliderImagesSize);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.stillWithoutAccountlbl, integerToStringCurrentPos);
        }
    }

}
