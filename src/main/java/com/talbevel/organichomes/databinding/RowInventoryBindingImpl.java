/*
 * Keeps an inventory row's views in step with its InventoryModel in both directions. Setting a
 * model, or receiving a property change from it, records a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes the bits, re-reads only the getters whose views are
 * affected, and pushes those values into the views. Text typed into txtPrice and txtQty flows back
 * through two inverse listeners into setProductPrice and setProductQty. invalidateAll sets the
 * single bit that refreshes every view, and that bit is also the only thing that attaches the text
 * watchers.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.inventory.InventoryModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class RowInventoryBindingImpl extends RowInventoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices 6 to 12 are filled by view id. The remaining slots, 0 to 5, hold the views whose
        // tags the constructor clears. All of them share the same 13-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llItem, 6);
        sViewsWithIds.put(R.id.imgDelete, 7);
        sViewsWithIds.put(R.id.llQty, 8);
        sViewsWithIds.put(R.id.qtyUom, 9);
        sViewsWithIds.put(R.id.llPrice, 10);
        sViewsWithIds.put(R.id.priceUom, 11);
        sViewsWithIds.put(R.id.btmView, 12);
    }
    /**
     * Runs when txtPrice's text changes, once executeBindings has attached the watcher. It reads
     * the text as a String and writes it into the current model. If no model is set, the edit is
     * dropped.
     */
    private InverseBindingListener txtPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtPrice);
            InventoryModel inventoryModel = mInventoryModel;
            if ((inventoryModel) != null) {
                inventoryModel.setProductPrice(callbackArg_0);
            }
        }
    };
    /**
     * Does the same for txtQty, feeding the text into setProductQty.
     */
    private InverseBindingListener txtQtyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtQty);
            InventoryModel inventoryModel = mInventoryModel;
            if ((inventoryModel) != null) {
                inventoryModel.setProductQty(callbackArg_0);
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x20. The
     * bits are: 0x1 for a replaced model or field id 0, 0x2 for field id 87, 0x4 for field id 100,
     * 0x8 for field id 170, 0x10 for field id 35, and 0x20 for a full refresh. Setters and
     * callbacks write it while executeBindings reads it, so every access holds this object's lock.
     */
    private long mDirtyFlags = -1L;

    private RowInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, linMain. The 1 is the number of observable fields, and
        // setInventoryModel fills that single slot through updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (View) bindings[12]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[8]
                , (Spinner) bindings[11]
                , (Spinner) bindings[9]
                , (CustomTextView) bindings[3]
                , (CustomEditText) bindings[5]
                , (CustomEditText) bindings[4]
        );
        // Clears the tags on the views found in slots 0 to 5. setRootTag then ties this binding to
        // the root view.
        this.imgInfo.setTag(null);
        this.imgProduct.setTag(null);
        this.linMain.setTag(null);
        this.txtName.setTag(null);
        this.txtPrice.setTag(null);
        this.txtQty.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, which also installs the two text watchers.
        invalidateAll();
    }

    public RowInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit rather than ORing it in. Every mask in executeBindings contains
            // 0x20, so 0x20 alone makes all views refresh.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again whenever a
            // setter or model change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 1, the same id that setInventoryModel reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (1 == variableId) {
            setInventoryModel((InventoryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInventoryModel(@Nullable InventoryModel InventoryModel) {
        // Moves the change listener from the old model to the new one under local field 0, so
        // later changes arrive at onFieldChange with localFieldId 0. Passing null only unregisters
        // the old model.
        updateRegistration(0, InventoryModel);
        this.mInventoryModel = InventoryModel;
        synchronized (this) {
            // Every value mask contains 0x1, so replacing the model re-reads all five values on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable. Any other slot returns false and
                // causes no rebind.
                return onChangeInventoryModel((InventoryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInventoryModel(InventoryModel InventoryModel, int fieldId) {
        // Each recognised field id sets its own bit, and returning true lets the base schedule a
        // rebind. Field id 0 sets the same bit as replacing the model, so every value is re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unrecognised field ids return false. The 0x21 visibility update has no bit of its own,
        // so imgInfo only changes on a model replacement, field id 0, or a full refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits in one locked step. A change that arrives during this pass
            // sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tendaysInventoryModelGetNull = false;
        String productPriceInventoryModeltxtPriceInventoryModel = null;
        String imageInventoryModel = null;
        int imgInfoAndroidVisibilityIntegerViewGONEImgInfoAndroidVisibilityIntegerViewVISIBLE = 0;
        boolean tendaysInventoryModelGetNullImgInfoAndroidVisibilityImgInfoAndroidVisibilityInteger = false;
        String productQtyInventoryModeltxtQtyInventoryModel = null;
        InventoryModel inventoryModel = mInventoryModel;
        String nameInventoryModel = null;

        // 0x3f is the union of all six bits, and the inner masks choose which getters to call.
        // With a null model, every value keeps its initial null or false.
        if ((dirtyFlags & 0x3fL) != 0) {
            if((dirtyFlags & 0x31L) != 0) {
                if(inventoryModel != null) {
                    productPriceInventoryModeltxtPriceInventoryModel = inventoryModel.getProductPrice();
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(inventoryModel != null) {
                    imageInventoryModel = inventoryModel.getImage();
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if (inventoryModel != null) {
                    tendaysInventoryModelGetNullImgInfoAndroidVisibilityImgInfoAndroidVisibilityInteger = inventoryModel.getTendays();
                }
                // The flag is true when getTendays() returns false or no model is set. A null
                // model therefore leaves imgInfo GONE.
                tendaysInventoryModelGetNull = (tendaysInventoryModelGetNullImgInfoAndroidVisibilityImgInfoAndroidVisibilityInteger) == (false);
                if((dirtyFlags & 0x21L) != 0) {
                    if(tendaysInventoryModelGetNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // the info icon is only shown for items flagged with tendays
                imgInfoAndroidVisibilityIntegerViewGONEImgInfoAndroidVisibilityIntegerViewVISIBLE = ((tendaysInventoryModelGetNull) ? (View.GONE) : (View.VISIBLE));
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(inventoryModel != null) {
                    nameInventoryModel = inventoryModel.getName();
                }
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(inventoryModel != null) {
                    productQtyInventoryModeltxtQtyInventoryModel = inventoryModel.getProductQty();
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.imgInfo.setVisibility(imgInfoAndroidVisibilityIntegerViewGONEImgInfoAndroidVisibilityIntegerViewVISIBLE);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Runs for bits 0x1, 0x2 or 0x20. The same product_bg drawable is passed in both
            // drawable arguments, followed by a false final flag.
            CustomBindingAdapter.loadImage(this.imgProduct, imageInventoryModel, getDrawableFromResource(imgProduct, R.drawable.product_bg), getDrawableFromResource(imgProduct, R.drawable.product_bg), false);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.txtName, nameInventoryModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // On the first pass, txtPrice gets its text before the watchers below are attached,
            // while txtQty gets its text after them.
            TextViewBindingAdapter.setText(this.txtPrice, productPriceInventoryModeltxtPriceInventoryModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh (bit 0x20), which happens at construction and on
            // invalidateAll. The three null callbacks leave the inverse listener as the only
            // active hook.
            TextViewBindingAdapter.setTextWatcher(this.txtPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtQty, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtQtyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.txtQty, productQtyInventoryModeltxtQtyInventoryModel);
        }
    }
}
