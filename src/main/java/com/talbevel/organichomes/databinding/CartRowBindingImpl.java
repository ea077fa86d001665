/*
 * Keeps one cart row's views in step with a CartModel. setCartModel, or a property change from the
 * registered model, sets bits in mDirtyFlags and requests a rebind. executeBindings then reads
 * only the model values whose bits are set and pushes them into the text views, the image and the
 * discount visibility. The two InverseBindingListener fields work the other way, copying text from
 * customTextView2 and edtQty back into the model's name and quantity. Every access to mDirtyFlags
 * is under the instance lock, and the constructor ends with invalidateAll so the first pass writes
 * every view and attaches the text watchers.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.cart.CartModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public class CartRowBindingImpl extends CartRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.imgDelete, 9);
        sViewsWithIds.put(R.id.imgMinus, 10);
        sViewsWithIds.put(R.id.rlPlusItem, 11);
        sViewsWithIds.put(R.id.imgPlus, 12);
    }

    /* flag mapping
        flag 0 (0x1L): cartModel
        flag 1 (0x2L): cartModel.image
        flag 2 (0x4L): cartModel.name
        flag 3 (0x8L): cartModel.qty
        flag 4 (0x10L): cartModel.uomName
        flag 5 (0x20L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Views at slots 1, 4 and 5 are bound here but not handed to the base class, so only this
     * class holds references to them.
     */
    @NonNull
    private final ImageView mboundView1;

    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView5;

    public CartRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 13-slot array (indices 0 to 12) filled with the row's views,
        // using sViewsWithIds for slots 8 to 12, then passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CartRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which setCartModel fills through
        // updateRegistration(0, ...); the casts follow the slot order fixed by sViewsWithIds and
        // the layout.
        super(bindingComponent, root, 1
                , (CardView) bindings[8]
                , (CustomTextView) bindings[7]
                , (LinearLayout) bindings[0]
                , (CustomTextView) bindings[2]
                , (CustomEditText) bindings[6]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[11]
                , (CustomTextView) bindings[3]
        );
        // Clears the tag mapBindings used to locate each bound view, now that the view is held in
        // a field.
        this.cartUom.setTag(null);
        this.chatrowContainer.setTag(null);
        this.customTextView2.setTag(null);
        this.edtQty.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtPrice.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then sets flag 0x20 so the
        // first executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone is the invalidate-all bit and every mask
            // tested in executeBindings includes it, so all views are rewritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the constructor's full invalidation, means executeBindings
            // has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 131 is the same id setCartModel reports through notifyPropertyChanged; any other id
        // is not handled and returns false so the caller knows nothing was set.
        if (131 == variableId) {
            setCartModel((CartModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCartModel(@Nullable CartModel CartModel) {
        // Moves the change listener from the previous model to this one, so the new model's
        // property changes arrive at onFieldChange with localFieldId 0; passing null only
        // unregisters.
        updateRegistration(0, CartModel);
        this.mCartModel = CartModel;
        synchronized (this) {
            // Flag 0x1 marks a new model, and every model-derived mask in executeBindings includes
            // 0x1, so each text, the image and the discount views are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeCartModel((CartModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCartModel(CartModel CartModel, int fieldId) {
        // Field id 0 is a notification for the whole model and is treated like a new model with
        // flag 0x1. Each other recognised id sets the single flag that the mapping comment pairs
        // with one property; for example, id 98 sets 0x8, which refreshes only edtQty. Unknown ids
        // return false, so no rebind follows from them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 87) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 100) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 137) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a change flagged while this pass runs
            // lands in the fresh mDirtyFlags and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults are null, 0.0 and false, so a null model clears every text and hides both
        // discount views.
        String cartModelUomName = null;
        String cartModelQty = null;
        double cartModelGetDiscPercentage = 0.0;
        String cartModelName = null;
        String cartModelGetDiscPercentageString = null;
        String image = null;
        String cartModelCostPrice = null;
        String cartModelDiscountedPrice = null;
        CartModel cartModel = mCartModel;
        int discountVisibility = 0;
        boolean cartModelGetDiscPercentage0 = false;

        // 0x3f covers all six flags; the model is read only when at least one of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Prices and the discount are read only when the model was replaced (0x1) or
            // everything was invalidated (0x20); a notification for image, name, qty or uomName
            // alone leaves them untouched.
            if ((dirtyFlags & 0x21L) != 0) {
                if (cartModel != null) {
                    // read cartModel.costPrice()
                    cartModelCostPrice = cartModel.costPrice();
                    // read cartModel.getDiscPercentage()
                    cartModelGetDiscPercentage = cartModel.getDiscPercentage();
                    // read cartModel.getDiscPercentageString()
                    cartModelGetDiscPercentageString = cartModel.getDiscPercentageString();
                    // read cartModel.discountedPrice()
                    cartModelDiscountedPrice = cartModel.discountedPrice();
                }

                // Example: a discount percentage of 12.5 gives true and View.VISIBLE; 0.0, a
                // negative value or a null model gives View.GONE.
                if (cartModel != null) {
                    // read (cartModel.getDiscPercentage > 0.0)
                    cartModelGetDiscPercentage0 = (cartModelGetDiscPercentage) > (0.0);
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (cartModelGetDiscPercentage0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read cartModel.getDiscPercentage > 0.0 ? View.VISIBLE : View.GONE
                discountVisibility = cartModelGetDiscPercentage0 ? View.VISIBLE : View.GONE;
            }
            // Each remaining read combines 0x21 with its own property flag (0x23 image, 0x25 name,
            // 0x29 qty, 0x31 uomName), so a notification for one property re-reads only that
            // value.
            if ((dirtyFlags & 0x23L) != 0) {
                if (cartModel != null) {
                    // read cartModel.getImage()
                    image = cartModel.getImage();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (cartModel != null) {
                    // read cartModel.getUomName()
                    cartModelUomName = cartModel.getUomName();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (cartModel != null) {
                    // read cartModel.getName()
                    cartModelName = cartModel.getName();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (cartModel != null) {
                    // read cartModel.getQty()
                    cartModelQty = cartModel.getQty();
                }
            }
        }
        // The writes below test the same masks as the reads, so a view is touched only when its
        // value was re-read; otherwise its current content stays.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.cartUom, cartModelUomName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.customTextView2, cartModelName);
        }
        // Watchers are attached only on full invalidation, which the constructor triggers, so they
        // are installed on the first pass and again only when invalidateAll runs.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.customTextView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, customTextView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtQty, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtQtyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.edtQty, cartModelQty);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Passes the product_bg drawable for both drawable arguments and false as the last
            // argument; how these are used is up to CustomBindingAdapter.loadImage. A null image
            // string is passed on unchanged.
            CustomBindingAdapter.loadImage(this.mboundView1, image, getDrawableFromResource(mboundView1, R.drawable.product_bg), getDrawableFromResource(this.mboundView1, R.drawable.product_bg), false);
        }
        // mboundView4 and mboundView5 share discountVisibility, so the discounted price and the
        // percentage appear or hide together, while txtPrice always shows the cost price.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, cartModelDiscountedPrice);
            this.mboundView4.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, cartModelGetDiscPercentageString);
            this.mboundView5.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.txtPrice, cartModelCostPrice);
        }
    }
    /**
     * Runs through the watcher attached in executeBindings whenever customTextView2's text
     * changes, writing that text back with setName; with no model set, the text is dropped.
     */
    private InverseBindingListener customTextView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cartModel.name
            //         is cartModel.setName((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(customTextView2);
            boolean cartModelJavaLangObjectNull = false;
            CartModel cartModel = mCartModel;

            cartModelJavaLangObjectNull = (cartModel) != (null);
            if (cartModelJavaLangObjectNull) {
                cartModel.setName(((String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for quantity: text in edtQty is stored as a String through setQty with no
     * parsing here, so the model gets whatever text is present, including an empty string.
     */
    private InverseBindingListener edtQtyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cartModel.qty
            //         is cartModel.setQty((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtQty);
            boolean cartModelJavaLangObjectNull = false;
            CartModel cartModel = mCartModel;

            cartModelJavaLangObjectNull = (cartModel) != (null);
            if (cartModelJavaLangObjectNull) {
                cartModel.setQty(((String) callbackArg_0));
            }
        }
    };
}
