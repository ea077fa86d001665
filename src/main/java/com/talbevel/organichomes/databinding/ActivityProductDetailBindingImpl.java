/*
 * Keeps the product detail screen in step with a ShopItemModel. setShopItemModel registers the
 * model as observable slot 0, property changes set bits in mDirtyFlags, and each scheduled
 * executeBindings reads only the properties whose bits are set and writes them to the matching
 * views. The quantity field is two-way: an inverse listener copies edited text back through
 * setQty. mDirtyFlags is the shared state, read and written under synchronized(this) by the
 * setter, the change callbacks and the binding pass. Bit 0x1 means the model itself changed, 0x2
 * to 0x10 each track one property, and only invalidateAll sets 0x20.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions get slots 13 to 15, and the other slots up to 12
        // belong to views that receive data, so the bindings array is sized 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qtyContainer, 13);
        sViewsWithIds.put(R.id.imgMinus, 14);
        sViewsWithIds.put(R.id.imgPlus, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView12;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView6;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtQtyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the quantity text changes: it reads the text and, if a model is set, passes it
        // to setQty. With no model, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of shopItemModel.qty
            //         is shopItemModel.setQty((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtQty);
            // localize variables for thread safety
            // shopItemModel
            com.talbevel.organichomes.viewmodel.shop.ShopItemModel shopItemModel = mShopItemModel;
            // shopItemModel != null
            boolean shopItemModelJavaLangObjectNull = false;

            shopItemModelJavaLangObjectNull = (shopItemModel) != (null);
            if (shopItemModelJavaLangObjectNull) {
                // If setQty raises property 98, bit 0x4 is set and the next pass writes qty back
                // into edtQty.
                shopItemModel.setQty(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityProductDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover every index from 0 through 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed ShopItemModel.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[11]
            , (com.example.user.customwidgets.CustomEditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[9]
            , (com.example.user.customwidgets.CustomTextView) bindings[10]
            );
        this.btnAddToCart.setTag(null);
        this.edtQty.setTag(null);
        this.imgFev.setTag(null);
        this.imgProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.example.user.customwidgets.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.txtPrice.setTag(null);
        this.txtRetailUom.setTag(null);
        this.txtTotalPrice.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first pass evaluates every expression and installs the quantity
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings includes it,
                // so all views are rewritten.
                mDirtyFlags = 0x20L;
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
        // 224 is the id this class uses for shopItemModel, the same id it passes to
        // notifyPropertyChanged; any other id is rejected with false.
        if (224 == variableId) {
            setShopItemModel((com.talbevel.organichomes.viewmodel.shop.ShopItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopItemModel(@Nullable com.talbevel.organichomes.viewmodel.shop.ShopItemModel ShopItemModel) {
        // Registers the new model at local slot 0 before storing it, replacing whatever was
        // registered there, so its property changes reach onFieldChange with localFieldId 0. A
        // null model is accepted and leaves nothing to observe.
        updateRegistration(0, ShopItemModel);
        this.mShopItemModel = ShopItemModel;
        synchronized(this) {
            // Bit 0x1 is in every mask except the watcher's 0x20, so a new model refreshes all
            // bound views.
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change to listeners of this binding, then schedules a pass.
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeShopItemModel((com.talbevel.organichomes.viewmodel.shop.ShopItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopItemModel(com.talbevel.organichomes.viewmodel.shop.ShopItemModel ShopItemModel, int fieldId) {
        // Field id 0 is the library's id for a change to all properties, and it is treated the
        // same as replacing the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 212) {
            // Each recognised property maps to one bit: 212 to 0x2, 98 to 0x4, 120 to 0x8 and 177
            // to 0x10. Returning true asks the library to rebind. Any other id returns false and
            // leaves the views as they are.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock. Changes that arrive while views are
     * being written set fresh bits and cause another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopItemModelRetailerUomName = null;
        boolean shopItemModelFev = false;
        java.lang.String shopItemModelTotalPrice = null;
        com.talbevel.organichomes.viewmodel.shop.ShopItemModel shopItemModel = mShopItemModel;
        android.graphics.drawable.Drawable getAddToCatButtonDrawable = null;
        // These defaults apply when the model is null. avgRating and availableQty both stay 0, so
        // the rating shows "0.0" and the product appears out of stock with its discount labels
        // hidden.
        double stringValueOfShopItemModelAvgRating = 0;
        double shopItemModelAvailableQty = 0;
        java.lang.String shopItemModelDiscountedPricePerUom = null;
        java.lang.String stringValueOfShopItemModelAvgRating1 = null;
        android.graphics.drawable.Drawable getFevIconInt0Fev1UnFevShopItemModelFevJavaLangObject1 = null;
        boolean shopItemModelAvailable = false;
        java.lang.String shopItemModelDiscPercentageString = null;
        java.lang.String getAddToCartButtonTextShopItemModelAvailable1ComExampleUserTalbevelResStringTEmptyComExampleUserTalbevelResStringTEmpty = null;
        java.lang.String shopItemModelQty = null;
        int getDmBooleanTrue1 = 0;
        java.lang.String shopItemModelProductName = null;
        java.lang.String shopItemModelOriginalPricePerUom = null;
        boolean shopItemModelDiscPercentageGt0 = false;
        double shopItemModelDiscPercentage = 0;
        java.lang.String shopItemModelDetail = null;
        java.lang.String shopItemModelImage = null;

        // 0x3f covers all six tracked bits. This block only computes values; the view writes come
        // after it.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each property is read only when its own bit, the model bit 0x1 or the invalidate bit
            // 0x20 is set. For example, a change to field 120 sets 0x8, which matches 0x29 but not
            // 0x21, so only the unit name is re-read and only txtRetailUom is rewritten.
            if (((dirtyFlags & 0x29L) != 0) && (shopItemModel != null)) {

            // read shopItemModel.retailerUomName
            shopItemModelRetailerUomName = shopItemModel.getRetailerUomName();
            }
            if (((dirtyFlags & 0x25L) != 0) && (shopItemModel != null)) {
                // read shopItemModel.qty
                shopItemModelQty = shopItemModel.getQty();
            }
            // 0x21 contains no per-property bit. The name, detail, image, rating, prices, stock
            // and discount are therefore refreshed only when the model is replaced, fires field 0,
            // or the binding is invalidated.
            if ((dirtyFlags & 0x21L) != 0) {
                    if (shopItemModel != null) {
                        // read shopItemModel.productName
                        shopItemModelProductName = shopItemModel.getProductName();
                        // read shopItemModel.detail
                        shopItemModelDetail = shopItemModel.getDetail();

                        // read shopItemModel.image
                        shopItemModelImage = shopItemModel.getImage();
                        // read shopItemModel.avgRating
                        double shopItemModelAvgRating = shopItemModel.getAvgRating();
                        // The double is kept here and turned into text after the null check, so ""
                        // + 4.5 gives "4.5" and a whole rating such as 4 gives "4.0".
                        stringValueOfShopItemModelAvgRating = shopItemModelAvgRating;

                        // read shopItemModel.discPercentageString
                        java.lang.String shopItemModelDiscPercentageString1 = shopItemModel.getDiscPercentageString();
                        shopItemModelDiscPercentageString = shopItemModelDiscPercentageString1;

                        // read shopItemModel.discountedPricePerUom()
                        java.lang.String shopItemModelDiscountedPricePerUom1 = shopItemModel.discountedPricePerUom();
                        shopItemModelDiscountedPricePerUom = shopItemModelDiscountedPricePerUom1;

                        // read shopItemModel.availableQty
                        double shopItemModelAvailableQty1 = shopItemModel.getAvailableQty();
                        shopItemModelAvailableQty = shopItemModelAvailableQty1;

                        // read shopItemModel.originalPricePerUom()
                        java.lang.String shopItemModelOriginalPricePerUom1 = shopItemModel.originalPricePerUom();
                        shopItemModelOriginalPricePerUom = shopItemModelOriginalPricePerUom1;

                        // read shopItemModel.discPercentage
                        double shopItemModelDiscPercentage1 = shopItemModel.getDiscPercentage();
                        shopItemModelDiscPercentage = shopItemModelDiscPercentage1;
                    }


                        // read ("") + (shopItemModel.avgRating)
                        stringValueOfShopItemModelAvgRating1 = ("") + (stringValueOfShopItemModelAvgRating);
                        // read shopItemModel.availableQty > 0
                        shopItemModelAvailable = (shopItemModelAvailableQty) > (0);
                        // read shopItemModel.discPercentage > 0
                        shopItemModelDiscPercentageGt0 = (shopItemModelDiscPercentage) > (0);
                    if((dirtyFlags & 0x21L) != 0) {
                        if(shopItemModelAvailable) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x21L) != 0) {
                        if(shopItemModelDiscPercentageGt0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read shopItemModel.availableQty > 0 ? R.string.add_to_cart : R.string.out_of_stock
                        getAddToCartButtonTextShopItemModelAvailable1ComExampleUserTalbevelResStringTEmptyComExampleUserTalbevelResStringTEmpty = btnAddToCart.getResources().getString((shopItemModelAvailable) ? (com.talbevel.organichomes.R.string.add_to_cart) : (com.talbevel.organichomes.R.string.out_of_stock));
                    // read shopItemModel.availableQty > 0 ? @drawable/btn_selector_round_corner : @drawable/btn_selector_round_corner_red
                    getAddToCatButtonDrawable = ((shopItemModelAvailable) ? (getDrawableFromResource(btnAddToCart, com.talbevel.organichomes.R.drawable.btn_selector_round_corner)) : (getDrawableFromResource(btnAddToCart, com.talbevel.organichomes.R.drawable.btn_selector_round_corner_red)));
                    // read shopItemModel.discPercentage > 0 ? View.VISIBLE : View.GONE
                    getDmBooleanTrue1 = ((shopItemModelDiscPercentageGt0) ? (View.VISIBLE) : (View.GONE));
            }
            // Favourite state follows bit 0x2 (field 212) as well as 0x1 and 0x20. A true value
            // picks favourite_selected and false picks unfavourite.
            if ((dirtyFlags & 0x23L) != 0) {
                if (shopItemModel != null) {
                    // read shopItemModel.fev
                    shopItemModelFev = shopItemModel.isFev();
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(shopItemModelFev) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read shopItemModel.fev ? @drawable/favourite_selected : @drawable/unfavourite
                    getFevIconInt0Fev1UnFevShopItemModelFevJavaLangObject1 = ((shopItemModelFev) ? (getDrawableFromResource(imgFev, com.talbevel.organichomes.R.drawable.favourite_selected)) : (getDrawableFromResource(imgFev, com.talbevel.organichomes.R.drawable.unfavourite)));
            }

            // Total price follows bit 0x10 (field 177).
            if ((dirtyFlags & 0x31L) != 0) {
            if (shopItemModel != null) {
                // read shopItemModel.totalPrice
                shopItemModelTotalPrice = shopItemModel.getTotalPrice();
            }
            }
        }
        // Availability drives three settings together. An availableQty of 3 gives the add_to_cart
        // text, the round-corner drawable and a clickable button, while 0 or less gives
        // out_of_stock, the red drawable and a button that cannot be clicked.
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnAddToCart, getAddToCatButtonDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddToCart, getAddToCartButtonTextShopItemModelAvailable1ComExampleUserTalbevelResStringTEmptyComExampleUserTalbevelResStringTEmpty);
            this.btnAddToCart.setClickable(shopItemModelAvailable);
            // Loads the product image with product_bg supplied for both drawable arguments; the
            // image string is passed on as read, even when it is null.
            com.talbevel.organichomes.util.CustomBindingAdapter.loadImage(this.imgProduct, shopItemModelImage, getDrawableFromResource(imgProduct, R.drawable.product_bg), getDrawableFromResource(imgProduct, R.drawable.product_bg), false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfShopItemModelAvgRating1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, shopItemModelDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, shopItemModelDiscountedPricePerUom);
            // The discounted price and percentage labels share one visibility: a discPercentage of
            // 10 shows both, and 0 hides both with GONE.
            this.mboundView4.setVisibility(getDmBooleanTrue1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shopItemModelDiscPercentageString);
            this.mboundView5.setVisibility(getDmBooleanTrue1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, shopItemModelProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, shopItemModelOriginalPricePerUom);
        }
        // Quantity text follows bit 0x4 (field 98) in addition to the model and invalidate bits.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtQty, shopItemModelQty);
        }
        // The watcher that feeds edits back to the model is attached only on a 0x20 pass. It is
        // installed at construction and again after each invalidateAll, not on every model change.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtQty, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtQtyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imgFev, getFevIconInt0Fev1UnFevShopItemModelFevJavaLangObject1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRetailUom, shopItemModelRetailerUomName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalPrice, shopItemModelTotalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
