/*
 * Renders an InventoryProductRowModel into a selectable inventory row: the name text, the product
 * image, and a selection state that swaps the image for an indicator and recolours the name. Model
 * notifications are tracked per property: onFieldChange turns field ids 220, 87 and 100 into bits
 * 2, 4 and 8. A new model or a whole-model notification sets bit 1, and invalidateAll sets bit 16;
 * either one refreshes everything. executeBindings clears the flags under the lock, then tests one
 * mask per group of views, so only the views tied to the changed property are written.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.inventory.InventoryProductRowModel;
import com.example.user.customwidgets.CustomTextView;

public class RowProductListBindingImpl extends RowProductListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means a new or fully changed model, bit 2 field 220, bit 4 field 87, bit 8 field 100,
     * and bit 16 invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView selectedIndicator;
    @NonNull
    private final ImageView productImage;
    @NonNull
    private final CustomTextView nameView;

    static {
        sViewsWithIds.put(R.id.frameImage, 4);
    }

    public RowProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root linMain, 1 the selection indicator, 2 the product image, 3 the name
        // view and 4 frameImage; the 1 is the one observed model.
        super(bindingComponent, root, 1, (FrameLayout)bindings[4], (LinearLayout)bindings[0]);
        this.linMain.setTag(null);
        this.selectedIndicator = (ImageView)bindings[1];
        this.selectedIndicator.setTag(null);
        this.productImage = (ImageView)bindings[2];
        this.productImage.setTag(null);
        this.nameView = (CustomTextView)bindings[3];
        this.nameView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 16 is part of all three masks (19, 21 and 25), so a full refresh rewrites the
            // selection, image and name views.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 122, the same id the setter passes to notifyPropertyChanged; any other
        // id returns false.
        if (122 == variableId) {
            this.setInventoryProductRowModel((InventoryProductRowModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setInventoryProductRowModel(@Nullable InventoryProductRowModel inventoryProductRowModel) {
        // Moves change tracking from the old model to this one at slot 0 so its notifications
        // reach onFieldChange.
        this.updateRegistration(0, inventoryProductRowModel);
        this.mInventoryProductRowModel = inventoryProductRowModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(122);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeInventoryProductRowModel((InventoryProductRowModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInventoryProductRowModel(InventoryProductRowModel inventoryProductRowModel, int fieldId) {
        // Id 0 means the whole model changed and sets bit 1, which every mask includes; the other
        // ids set narrower bits, and an unknown id returns false without scheduling a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 220) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 87) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 100) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        InventoryProductRowModel inventoryProductRowModel = this.mInventoryProductRowModel;
        String inventoryProductRowModelImage = null;
        int nameViewTextColor = 0;
        int selectedIndicatorVisibility = 0;
        String inventoryProductRowModelName = null;
        // 19 = 16 | 2 | 1, so selection is recomputed on a full refresh, a new model or field 220.
        // For example, flags 2 give 2 & 19 = 2, 2 & 21 = 0 and 2 & 25 = 0, so only the selection
        // views change.
        long dirtySelected = dirtyFlags & 19L;
        int productImageVisibility = 0;
        // 21 = 16 | 4 | 1, so the image URL is read only on a full refresh, a new model or field
        // 87.
        if ((dirtyFlags & 21L) != 0L && inventoryProductRowModel != null) {
            inventoryProductRowModelImage = inventoryProductRowModel.getImage();
        }

        // 25 = 16 | 8 | 1, so the name is read on a full refresh, a new model or field 100.
        if ((dirtyFlags & 25L) != 0L && inventoryProductRowModel != null) {
            inventoryProductRowModelName = inventoryProductRowModel.getName();
        }

        if (dirtySelected != 0L) {
            boolean inventoryProductRowModelSelected = false;
            // A null model counts as unselected: the indicator is gone, the image is shown and the
            // name uses txtColor.
            if (inventoryProductRowModel != null) {
                inventoryProductRowModelSelected = inventoryProductRowModel.isSelected();
            }

            if (dirtySelected != 0L) {
                if (inventoryProductRowModelSelected) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                }
            }

            // Selected rows colour the name with actionbar, show the indicator and hide the
            // product image; unselected rows reverse all three.
            nameViewTextColor = getColorFromResource(this.nameView, inventoryProductRowModelSelected ? R.color.actionbar : R.color.txtColor);
            selectedIndicatorVisibility = inventoryProductRowModelSelected ? 0 : 8;
            productImageVisibility = inventoryProductRowModelSelected ? 8 : 0;
        }

        if ((dirtyFlags & 19L) != 0L) {
            this.selectedIndicator.setVisibility(selectedIndicatorVisibility);
            this.productImage.setVisibility(productImageVisibility);
            this.nameView.setTextColor(nameViewTextColor);
        }

        if ((dirtyFlags & 21L) != 0L) {
            // Skipped when only the selection changed, so toggling selection changes the image's
            // visibility without reloading the image.
            CustomBindingAdapter.loadImage(this.productImage, inventoryProductRowModelImage, getDrawableFromResource(this.productImage, R.drawable.product_bg), getDrawableFromResource(this.productImage, R.drawable.product_bg), false);
        }

        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, inventoryProductRowModelName);
        }

    }
}
