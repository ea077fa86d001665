/*
 * Binds one area-admin inventory row to an AreaAdminInventoryModel, with a two-way link for the
 * stock field. The model setter and change callback mark bits in mDirtyFlags. executeBindings then
 * reads the model once, shows or hides the inactive and info icons, fills the name, price,
 * quantity, ordered quantity and unit texts, and writes the stock into stockInput. Edits typed in
 * stockInput flow back through stockInputandroidTextAttrChanged into setStock, and the text
 * watcher carrying that listener is attached only on a full rebind.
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

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.inventory.AreaAdminInventoryModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class RowAreaAdminInventoryBindingImpl extends RowAreaAdminInventoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with these ids go into slots 10 to 16. Slots 0 to 9 are the views this class
        // writes to, whose tags the constructor clears, giving 17 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 10);
        sViewsWithIds.put(R.id.llItem, 11);
        sViewsWithIds.put(R.id.llPurQty, 12);
        sViewsWithIds.put(R.id.llQty, 13);
        sViewsWithIds.put(R.id.llPrice, 14);
        sViewsWithIds.put(R.id.imgSave, 15);
        sViewsWithIds.put(R.id.btmView, 16);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final CustomTextView mboundView7;
    /**
     * Runs when stockInput's text changes: it reads the current text and pushes it into the model
     * with setStock. With no model set, the edit is dropped.
     */
    private InverseBindingListener stockInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inventoryModel.stock
            //         is inventoryModel.setStock((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(stockInput);
            // localize variables for thread safety
            // inventoryModel
            AreaAdminInventoryModel inventoryModel = mInventoryModel;
            // inventoryModel != null
            boolean inventoryModelJavaLangObjectNull = false;
            // inventoryModel.setStock((String) callbackArg_0)
            inventoryModelJavaLangObjectNull = (inventoryModel) != (null);
            if (inventoryModelJavaLangObjectNull) {
                inventoryModel.setStock(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 is the whole model, 0x2 the stock field and 0x4 a full rebind. The value -1 keeps
     * everything dirty until the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowAreaAdminInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RowAreaAdminInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, btmView is
        // slot 16, stockInput slot 8 and txtName slot 1.
        super(bindingComponent, root, 1
                , (View) bindings[16]
                , (ImageView) bindings[9]
                , (ImageView) bindings[2]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (CustomEditText) bindings[8]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[3]
        );
        // Tags are cleared only on the views written during binding, including the FrameLayout
        // root in slot 0. The id-mapped views in slots 10 to 16 are left as they are.
        this.imgInactive.setTag(null);
        this.imgInfo.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.stockInput.setTag(null);
        this.txtName.setTag(null);
        this.txtWholeSalePrice.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that attaches the stock text watcher, so invalidateAll is what
            // installs the two-way link. It is also in masks 0x5 and 0x7, so every view is
            // refilled.
            mDirtyFlags = 0x4L;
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
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setInventoryModel((AreaAdminInventoryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInventoryModel(@Nullable AreaAdminInventoryModel InventoryModel) {
        // Moves change listening to the new model before storing it, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, InventoryModel);
        this.mInventoryModel = InventoryModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInventoryModel((AreaAdminInventoryModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInventoryModel(AreaAdminInventoryModel InventoryModel, int fieldId) {
        // Field id 0 marks the whole model. Id 216 sets only 0x2, which reaches just the stock
        // text through mask 0x7 and leaves the other texts and icons untouched. Any other id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 216) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock so that changes made during this pass schedule
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AreaAdminInventoryModel inventoryModel = mInventoryModel;
        java.lang.String inventoryModelOrderedQty = null;
        int inventoryModelActivateViewGONEViewVISIBLE = 0;
        java.lang.String inventoryModelPrice = null;
        java.lang.String inventoryModelUnit = null;
        java.lang.String inventoryModelStock = null;
        java.lang.String inventoryModelQty = null;
        boolean inventoryModelActivate = false;
        int inventoryModelStockEmptyViewVISIBLEViewGONE = 0;
        java.lang.String inventoryModelPrName = null;
        boolean inventoryModelStockEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 = 0x4 | 0x1, so every display field except stock is reread only on a full
            // rebind, a new model or a field id 0 notification. With a null model the strings stay
            // null and both booleans stay false, which shows imgInactive and hides imgInfo.
            if ((dirtyFlags & 0x5L) != 0) {
                if (inventoryModel != null) {
                    // read inventoryModel.active
                    inventoryModelActivate = inventoryModel.isActive();
                    // read inventoryModel.orderedQty
                    inventoryModelOrderedQty = inventoryModel.getOrderedQty();
                    // read inventoryModel.qty
                    inventoryModelQty = inventoryModel.getQty();
                    // read inventoryModel.PrName
                    inventoryModelPrName = inventoryModel.getPrName();
                    // read inventoryModel.stockEmpty
                    inventoryModelStockEmpty = inventoryModel.isStockEmpty();
                    // read inventoryModel.price
                    inventoryModelPrice = inventoryModel.getPrice();
                    // read inventoryModel.unit
                    inventoryModelUnit = inventoryModel.getUnit();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if (inventoryModelActivate) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (inventoryModelStockEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read inventoryModel.active ? View.GONE : View.VISIBLE
                inventoryModelActivateViewGONEViewVISIBLE = ((inventoryModelActivate) ? (View.GONE) : (View.VISIBLE));
                // read inventoryModel.stockEmpty ? View.VISIBLE : View.GONE
                inventoryModelStockEmptyViewVISIBLEViewGONE = ((inventoryModelStockEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x7 adds the stock bit 0x2, so stock is the one value also refreshed by a
            // single-field notification.
            if ((dirtyFlags & 0x7L) != 0) {
                if (inventoryModel != null) {
                    // read inventoryModel.stock
                    inventoryModelStock = inventoryModel.getStock();
                }
            }
        }
        // The mapping is inverted for imgInactive, so an active item gets View.GONE. mboundView5
        // and mboundView7 both show the unit, beside the quantity in mboundView4 and the ordered
        // quantity in mboundView6.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imgInactive.setVisibility(inventoryModelActivateViewGONEViewVISIBLE);
            this.imgInfo.setVisibility(inventoryModelStockEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, inventoryModelQty);
            TextViewBindingAdapter.setText(this.mboundView5, inventoryModelUnit);
            TextViewBindingAdapter.setText(this.mboundView6, inventoryModelOrderedQty);
            TextViewBindingAdapter.setText(this.mboundView7, inventoryModelUnit);
            TextViewBindingAdapter.setText(this.txtName, inventoryModelPrName);
            TextViewBindingAdapter.setText(this.txtWholeSalePrice, inventoryModelPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.stockInput, inventoryModelStock);
        }
        // Only a full rebind installs the watcher, so it is added after construction rather than
        // on every model change. Its sole callback is the inverse listener, and the three
        // per-phase callbacks are null.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.stockInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, stockInputandroidTextAttrChanged);
        }
    }

}
