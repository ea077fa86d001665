/*
 * Fills the row_shop views from a ShopItemModel and keeps them current. A new model, or a field-0
 * change on the observed model, sets bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2, and
 * either one requests a rebind. executeBindings then takes and clears the flags under the lock.
 * When either bit is set, it reads every model property in one pass and writes all the views. Text
 * colors, visibilities and the background are derived from the checked, inCart, sponsored and
 * discPercentage values, and a null model leaves each view at its default.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.shop.ShopItemModel;
import com.example.user.customwidgets.CustomCheckBox;
import com.example.user.customwidgets.CustomTextView;

public class RowShopBindingImpl extends RowShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This row has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get slots 10 and 11 of the bindings
        // array, after slots 0 to 9, which hold the bound views. That is why mapBindings is asked
        // for 12 slots.
        sViewsWithIds.put(R.id.linMain, 10);
        sViewsWithIds.put(R.id.txtAddToCart, 11);
    }
    // views
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final CustomTextView mboundView7;
    @NonNull
    private final CustomTextView mboundView8;
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists.
     * The constructor's invalidateAll then narrows the flags to bit 0x2.
     */
    private long mDirtyFlags = -1;

    public RowShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RowShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers pick views out of the mapped array. For example, slot 5 becomes txtproduct
        // and slot 3 becomes txtproduct1, while slots 4, 6, 7 and 8 are kept only in the private
        // mboundView fields. The 1 is the number of observed local fields, which is the model
        // alone.
        super(bindingComponent, root, 1
                , (CustomCheckBox) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[11]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[3]
        );
        this.chkItem.setTag(null);
        this.img.setTag(null);
        this.imgCartShop.setTag(null);
        this.main.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtproduct.setTag(null);
        this.txtproduct1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get their defaults
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidate bit. executeBindings tests it together with the model
            // bit through the 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial all-bits value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 105 is accepted. Any other id changes nothing and returns false, so the
        // caller learns the variable does not belong to this layout.
        if (105 == variableId) {
            setShopModel((ShopItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShopModel(@Nullable ShopItemModel ShopModel) {
        // Registers the model in observable slot 0, replacing any previous one. Later property
        // changes on this model arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, ShopModel);
        this.mShopModel = ShopModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding with the same id 105 used in setVariable. It then
        // schedules the pass that will consume bit 0x1.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only registered observable, so any other id is ignored and
                // returns false.
                return onChangeShopModel((ShopItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShopModel(ShopItemModel ShopModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties the row, and any other field id returns false. Because every
            // view is written under the same 0x3 mask, such a change rebinds the whole row.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being written sets fresh bits. That change then triggers another pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingViewModelDiscPercentageString = null;
        java.lang.String bindingViewModelProductName = null;
        java.lang.String bindingViewModelRetailQtyAndUom = null;
        java.lang.String bindingViewModelImage = null;
        int colorViewMboundView7ColorLightColorBtn_press_color = 0;
        int colorViewMboundView8ColorLightColorBtn_press_color = 0;
        int ifViewModelInCartVISIBLEGONE = 0;
        boolean viewModelDiscPercentageDouble0_0 = false;
        int colorViewMainShopBgWhite = 0;
        boolean viewModelChecked = false;
        double viewModelDiscPercentage = 0.0;
        boolean viewModelInCart = false;
        int ifViewModelDiscPercentageDouble00_0VISIBLEGONE = 0;
        java.lang.String bindingViewModelOriginalRetailPrice = null;
        int colorViewMboundView6ColorLightColorBtn_press_color = 0;
        boolean viewModelSponsored = false;

        // Read once into a local, so the whole pass works on a single model even if setShopModel
        // runs meanwhile.
        ShopItemModel shopModel = mShopModel;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model the locals keep their defaults: unchecked, not in cart, not
            // sponsored, zero discount and null texts. That gives light text colors, a hidden cart
            // icon, a hidden discount label and a white background.
            if (shopModel != null) {
                // read shopModel.checked
                viewModelChecked = shopModel.isChecked();
                // read shopModel.discPercentage
                viewModelDiscPercentage = shopModel.getDiscPercentage();
                // read shopModel.discPercentageString
                bindingViewModelDiscPercentageString = shopModel.getDiscPercentageString();
                // read shopModel.productName
                bindingViewModelProductName = shopModel.getProductName();
                // read shopModel.image
                bindingViewModelImage = shopModel.getImage();
                // read shopModel.inCart
                viewModelInCart = shopModel.isInCart();
                // read shopModel.sponsored
                viewModelSponsored = shopModel.isSponsored();
                // read shopModel.originalRetailPrice()
                bindingViewModelOriginalRetailPrice = shopModel.originalRetailPrice();
                // read shopModel.retailQtyAndUom
                bindingViewModelRetailQtyAndUom = shopModel.getRetailQtyAndUom();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelChecked) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;

                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;

                    dirtyFlags |= 0x100L;
                }
            }
            // read shopModel.inCart ? VISIBLE : GONE
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelInCart) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read shopModel.sponsored ? @color/shop_bg : @color/white
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelSponsored) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // The checked state recolors text views 6, 7 and 8 together, using btn_press_color
            // when checked and txtColorLight otherwise.
            colorViewMboundView7ColorLightColorBtn_press_color = viewModelChecked ? getColorFromResource(mboundView7, R.color.btn_press_color) : getColorFromResource(mboundView7, R.color.txtColorLight);
            colorViewMboundView8ColorLightColorBtn_press_color = viewModelChecked ? getColorFromResource(mboundView8, R.color.btn_press_color) : getColorFromResource(mboundView8, R.color.txtColorLight);
            colorViewMboundView6ColorLightColorBtn_press_color = viewModelChecked ? getColorFromResource(mboundView6, R.color.btn_press_color) : getColorFromResource(mboundView6, R.color.txtColorLight);

            // GONE rather than INVISIBLE, so the cart icon takes no space in the row when the item
            // is not in the cart.
            ifViewModelInCartVISIBLEGONE = (viewModelInCart) ? (View.VISIBLE) : (View.GONE);
            // Sponsored rows use shop_bg and all others use white. The color int is turned into a
            // drawable by CustomBindingAdapter before it becomes the background of main.
            colorViewMainShopBgWhite = getColorFromResource(main, viewModelSponsored ? R.color.shop_bg : R.color.white);
            // read shopModel.discPercentage > 0.0 ? VISIBLE : GONE
            viewModelDiscPercentageDouble0_0 = (viewModelDiscPercentage) > (0.0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelDiscPercentageDouble0_0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            // The discount label shows only for a strictly positive percentage. For example, 12.5
            // gives VISIBLE, while 0.0 or any negative value gives GONE.
            ifViewModelDiscPercentageDouble00_0VISIBLEGONE = (viewModelDiscPercentageDouble0_0) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.chkItem, viewModelChecked);
            // The model's image string goes to CustomBindingAdapter.loadImage, with product_bg
            // supplied for both drawable parameters and false for the last argument.
            CustomBindingAdapter.loadImage(this.img, bindingViewModelImage, getDrawableFromResource(this.img, R.drawable.product_bg), getDrawableFromResource(this.img, R.drawable.product_bg), false);
            this.imgCartShop.setVisibility(ifViewModelInCartVISIBLEGONE);
            ViewBindingAdapter.setBackground(this.main, CustomBindingAdapter.convertColorToDrawable(colorViewMainShopBgWhite));
            TextViewBindingAdapter.setText(this.mboundView4, bindingViewModelDiscPercentageString);
            this.mboundView4.setVisibility(ifViewModelDiscPercentageDouble00_0VISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView6, bindingViewModelRetailQtyAndUom);
            this.mboundView6.setTextColor(colorViewMboundView6ColorLightColorBtn_press_color);
            TextViewBindingAdapter.setText(this.mboundView7, bindingViewModelOriginalRetailPrice);
            this.mboundView7.setTextColor(colorViewMboundView7ColorLightColorBtn_press_color);
            // mboundView8 only has its text color bound here, so its text comes from the layout
            // itself.
            this.mboundView8.setTextColor(colorViewMboundView8ColorLightColorBtn_press_color);
            TextViewBindingAdapter.setText(this.txtproduct, bindingViewModelProductName);
            // The same product name is written to both txtproduct and txtproduct1.
            TextViewBindingAdapter.setText(this.txtproduct1, bindingViewModelProductName);
        }
    }
}
