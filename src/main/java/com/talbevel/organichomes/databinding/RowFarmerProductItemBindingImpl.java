/*
 * Binds one editable product row to a ProductItemModel in both directions. Model values flow out
 * in executeBindings: quantity, price and rsText become strings, the name goes to txtInventory,
 * and the name's colour follows isSelected. Edits flow back through two InverseBindingListener
 * fields, which the first full pass attaches as text watchers to the price and weight fields; each
 * listener reads its field's text and stores the parsed number in the model. Setters and model
 * notices set dirty bits and request a rebind, and executeBindings consumes them.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.product.ProductItemModel;

public class RowFarmerProductItemBindingImpl extends RowFarmerProductItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the spinner is reached by id, in slot 5 after the five tagged views in slots 0 to
        // 4.
        sViewsWithIds.put(R.id.txtMU, 5);
    }
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener priceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productItemModel.price
            //         is productItemModel.setPrice(parsed text)
            java.lang.String productItemModelPrice = android.databinding.adapters.TextViewBindingAdapter.getTextString(price);
            // productItemModel != null
            boolean productItemModelJavaLangObjectNull = false;
            // productItemModel.price
            double productItemModelPrice1 = 0.0;
            // productItemModel
            com.talbevel.organichomes.viewmodel.product.ProductItemModel productItemModel = mProductItemModel;
            // productItemModel != null
            productItemModelJavaLangObjectNull = (productItemModel) != (null);
            // With no model bound the text is read but nothing is written, so edits made before
            // setProductItemModel stay only in the field.
            if (productItemModelJavaLangObjectNull) {




                // parse the text, keeping the current price if it is not a number
                productItemModelPrice1 = parse(productItemModelPrice, productItemModel.getPrice());

                // Writing back does not by itself dirty this binding; the row refreshes only after
                // a whole-object notice from the model, a new setProductItemModel or
                // invalidateAll.
                productItemModel.setPrice(productItemModelPrice1);
            }
        }
    };
    /**
     * Same flow as the price listener, applied to the weight field and the model's quantity.
     */
    private android.databinding.InverseBindingListener weightandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of productItemModel.qty
            //         is productItemModel.setQty(parsed text)
            java.lang.String productItemModelQty = android.databinding.adapters.TextViewBindingAdapter.getTextString(weight);
            // productItemModel != null
            boolean productItemModelJavaLangObjectNull = false;
            // productItemModel.qty
            double productItemModelQty1 = 0.0;
            // productItemModel
            com.talbevel.organichomes.viewmodel.product.ProductItemModel productItemModel = mProductItemModel;



            // productItemModel != null
            productItemModelJavaLangObjectNull = (productItemModel) != (null);
            if (productItemModelJavaLangObjectNull) {




                // parse the text, keeping the current quantity if it is not a number
                productItemModelQty1 = parse(productItemModelQty, productItemModel.getQty());

                productItemModel.setQty(productItemModelQty1);
            }
        }
    };

    public RowFarmerProductItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 row container, 1 name, 2 quantity field, 3 rsText view, 4 price field, 5
        // spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowFarmerProductItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot where setProductItemModel registers the model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (android.widget.Spinner) bindings[5]
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            );
        this.linMain.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.price.setTag(null);
        this.txtInventory.setTag(null);
        this.weight.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, which is also the only bit that attaches the text watchers,
        // so they are installed on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value; 0x2 is the bit that reinstalls the text
                // watchers in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding id of productItemModel
        if (213 == variableId) {
            setProductItemModel((ProductItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductItemModel(@Nullable ProductItemModel ProductItemModel) {
        // Moves the change listener to the new model under local field 0 and drops it from the
        // previous one.
        updateRegistration(0, ProductItemModel);
        this.mProductItemModel = ProductItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the only registered slot.
            case 0 :
                return onChangeProductItemModel((ProductItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductItemModel(ProductItemModel ProductItemModel, int fieldId) {
        // 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notice naming a single property returns false, so it neither dirties nor refreshes the
        // row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during the view writes
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringProductItemModelQty = null;
        double productItemModelQty1 = 0;
        int txtInventoryAndroidColorColorPrimaryTxtColor = 0;
        boolean productItemModelSelected = false;
        java.lang.String javaLangStringPrice = null;
        double productItemModelPrice1 = 0;
        java.lang.String productItemModelRsText = null;
        java.lang.String javaLangStringProductItemModelRsText = null;
        com.talbevel.organichomes.viewmodel.product.ProductItemModel productItemModel = mProductItemModel;
        java.lang.String productItemModelName = null;

        // Either a new model (0x1) or a full invalidation (0x2) refreshes every displayed value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, price and quantity show "0.0", the rsText view shows "null", the
                // name gets null text, and its colour is txtColor.
                if (productItemModel != null) {
                    // read productItemModel.qty
                    productItemModelQty1 = productItemModel.getQty();
                    // read productItemModel.rsText
                    productItemModelRsText = productItemModel.getRsText();
                    // read productItemModel.isSelected()
                    productItemModelSelected = productItemModel.isSelected();
                    // read productItemModel.price
                    productItemModelPrice1 = productItemModel.getPrice();
                    // read productItemModel.name
                    productItemModelName = productItemModel.getName();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (productItemModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read "" + productItemModel.qty
                javaLangStringProductItemModelQty = "" + productItemModelQty1;
                // read "" + productItemModel.rsText
                javaLangStringProductItemModelRsText = "" + productItemModelRsText;
                // read (productItemModel.selected) ? (@color/actionbar) : (@color/txtColor)
                txtInventoryAndroidColorColorPrimaryTxtColor = ((productItemModelSelected) ? (getColorFromResource(txtInventory, R.color.actionbar)) : (getColorFromResource(txtInventory, R.color.txtColor)));
                // read "" + productItemModel.price
                javaLangStringPrice = "" + productItemModelPrice1;
        }
        // Concatenating a double uses Double.toString, so a quantity of 2 appears as "2.0", a
        // price of 45.5 as "45.5", and values from ten million upward in exponent form such as
        // "1.0E7".
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringProductItemModelRsText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, javaLangStringPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtInventory, productItemModelName);
            // The colour is set on every pass, so an item that is deselected returns to txtColor.
            this.txtInventory.setTextColor(txtInventoryAndroidColorColorPrimaryTxtColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weight, javaLangStringProductItemModelQty);
        }
        // Only a full invalidation attaches the watchers; a model change alone (0x1) leaves the
        // existing ones in place.
        if ((dirtyFlags & 0x2L) != 0) {

            // The inverse listener is the last argument and the three plain callbacks are null, so
            // the field reports only through priceandroidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.price, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weight, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weightandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productItemModel
        flag 1 (0x2L): null
        flag 2 (0x4L): productItemModel.selected ? @color/actionbar : @color/txtColor
        flag 3 (0x8L): productItemModel.selected ? @color/actionbar : @color/txtColor
    flag mapping end*/
}
