/*
 * Fills a favourite row from a FavouriteModel: name text, product image, quantity with unit, cost,
 * and an in-cart marker image. Setting the model, or a change reported by the observed model, sets
 * bits in mDirtyFlags. executeBindings copies and clears those bits and refreshes only the view
 * groups the bits select. So an image change reloads just the image, and a name change resets just
 * the name. All reads go through a local copy of mFavouriteModel and allow a null model.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.favourite.FavouriteModel;

/**
  * {@link android.databinding.ViewDataBinding} implemented from the
  * <code>favourite_row</code> layout file, binding the <code>favouriteModel</code> variable.
  */
public class FavouriteRowBindingImpl extends FavouriteRowBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgDelete and txtAddToCart have ids but no expressions, so they are placed in slots 6
        // and 7 by id. Slots 0 to 5 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgDelete, 6);
        sViewsWithIds.put(R.id.txtAddToCart, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FavouriteRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, split by the private constructor between the public fields and the
        // private mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FavouriteRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[0]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.cardView.setTag(null);
        this.customTextView2.setTag(null);
        // mboundView1 receives the product image and mboundView5 the in-cart marker. Neither is
        // exposed as a public field.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside each of the 0x9, 0xb and 0xd masks, so a full rebind refreshes
                // every view group.
                mDirtyFlags = 0x8L;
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
        // 266 is the id this binding accepts for favouriteModel, matching notifyPropertyChanged
        // below. Any other id returns false.
        if (266 == variableId) {
            setFavouriteModel((FavouriteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavouriteModel(@Nullable FavouriteModel FavouriteModel) {
        // Moves the local-field-0 observer to the new model, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, FavouriteModel);
        this.mFavouriteModel = FavouriteModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavouriteModel((FavouriteModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavouriteModel(FavouriteModel FavouriteModel, int fieldId) {
        // fieldId 0 marks 0x1, the whole model. 87 marks 0x2 and 150 marks 0x4, which the flag
        // mapping lists as image and productName. Example: a change reported with id 87 leaves
        // dirty at 0x2, so of the three masks only 0xb matches and only the image is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declaration
        // java.lang.String favouriteModelProductName
        java.lang.String favouriteModelProductName = null;
        // java.lang.String favouriteModelImage
        java.lang.String favouriteModelImage = null;
        // java.lang.String favouriteModelGetQtyWithUom
        java.lang.String favouriteModelGetQtyWithUom = null;
        // java.lang.String favouriteModelCostPrice
        java.lang.String favouriteModelCostPrice = null;
        // boolean favouriteModelIsInCart
        boolean favouriteModelIsInCart = false;
        // int favouriteModelIsInCartViewVISIBLEViewGONE
        int favouriteModelIsInCartViewVISIBLEViewGONE = 0;
        // favouriteModel
        FavouriteModel favouriteModel = mFavouriteModel;
        // favouriteModel.productName
        java.lang.String favouriteModelProductName1 = null;
        // favouriteModel.image
        java.lang.String favouriteModelImage1 = null;



        // 0xf matches any bit. Each inner mask combines the model and full-rebind bits with at
        // most one property bit.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {
                    if (favouriteModel != null) {
                        // read favouriteModel.getQtyWithUom
                        favouriteModelGetQtyWithUom = favouriteModel.getQtyWithUom();
                        // read favouriteModel.costPrice
                        favouriteModelCostPrice = favouriteModel.costPrice();
                        // read favouriteModel.isInCart
                        favouriteModelIsInCart = favouriteModel.isInCart();
                    }
                    if((dirtyFlags & 0x9L) != 0) {
                        if(favouriteModelIsInCart) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read favouriteModel.isInCart ? View.VISIBLE : View.GONE
                    favouriteModelIsInCartViewVISIBLEViewGONE = favouriteModelIsInCart ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        // productName is read only for the model, productName or full-rebind bits.
                        // When it is skipped, the 0xd test below also fails, so the old text
                        // stays.
                        if (favouriteModel != null) {
                            // read favouriteModel.productName
                            favouriteModelProductName1 = favouriteModel.getProductName();
                        }
                        // read favouriteModel.productName
                        favouriteModelProductName = favouriteModelProductName1;
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        if (favouriteModel != null) {
                            // read favouriteModel.image
                            favouriteModelImage1 = favouriteModel.getImage();
                        }
                        // read favouriteModel.image
                        favouriteModelImage = favouriteModelImage1;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView2, favouriteModelProductName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // loadImage receives the image string, the product_bg drawable in two argument
            // positions, and false. With no model the image string passed is null.
            com.talbevel.organichomes.util.CustomBindingAdapter.loadImage(this.mboundView1, favouriteModelImage, getDrawableFromResource(mboundView1, R.drawable.product_bg), getDrawableFromResource(mboundView1, R.drawable.product_bg), false);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Quantity, cost and marker change only with the model or a full rebind. A change
            // reported for image or name alone leaves them as they are.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, favouriteModelGetQtyWithUom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, favouriteModelCostPrice);
            this.mboundView5.setVisibility(favouriteModelIsInCartViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favouriteModel
        flag 1 (0x2L): favouriteModel.image
        flag 2 (0x4L): favouriteModel.productName
        flag 3 (0x8L): null
        flag 4 (0x10L): favouriteModel.isInCart ? View.VISIBLE : View.GONE
        flag 5 (0x20L): favouriteModel.isInCart ? View.VISIBLE : View.GONE
    flag mapping end*/
}
