/*
 * Shows a CartModel's name and address in a checkout row. setCartModel stores the model, registers
 * it in observed slot 0 and sets flag 0x1. Property changes from the model reach
 * onChangeCartModel, where a name change sets 0x2. executeBindings snapshots and clears the flags
 * under the lock, then re-reads the address only for a new model or a full invalidation, and the
 * name for any flag. The constructor ends with invalidateAll so the first pass fills both text
 * views.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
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
import com.talbevel.organichomes.viewmodel.cart.CartModel;
import com.example.user.customwidgets.CustomTextView;

public class CheckOutAddressRowBindingImpl extends CheckOutAddressRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 and 4 hold the id-only card and image, and slots 0 to 2 hold the views with
        // expressions, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.imgPrimary, 4);
    }

    /* flag mapping
        flag 0 (0x1L): cartModel
        flag 1 (0x2L): cartModel.name
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;

    public CheckOutAddressRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckOutAddressRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, which setCartModel uses for the CartModel.
        super(bindingComponent, root, 1
                , (CardView) bindings[3]
                , (CustomTextView) bindings[2]
                , (ImageView) bindings[4]
        );
        this.customTextView2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; both masks tested in executeBindings (0x7 and 0x5)
            // include it.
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
        // Id 131 is the id setCartModel reports; any other id returns false.
        if (131 == variableId) {
            setCartModel((CartModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCartModel(@Nullable CartModel CartModel) {
        // Moves the change listener from the old model to this one; null only unregisters.
        updateRegistration(0, CartModel);
        this.mCartModel = CartModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCartModel((CartModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCartModel(CartModel CartModel, int fieldId) {
        // Field id 0, a notification for the whole model, counts as a new model. Only one other id
        // is recognised, and it sets 0x2 for the name. An address change has no flag of its own,
        // so it shows only after the model is replaced or invalidateAll runs.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 100) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cartModelAddress = null;
        CartModel cartModel = mCartModel;
        String cartModelName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a name-only notification leaves the flags at 0x2; 0x2 & 0x5 is 0, so the
            // address is neither read nor written, while 0x2 & 0x7 is nonzero and the name text is
            // refreshed.
            if ((dirtyFlags & 0x5L) != 0) {
                if (cartModel != null) {
                    // read cartModel.address
                    cartModelAddress = cartModel.getAddress();
                }
            }
            // No inner flag test is needed, because the outer 0x7 check already matches every flag
            // this class sets.
            if (cartModel != null) {
                // read cartModel.name
                cartModelName = cartModel.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.customTextView2, cartModelAddress);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cartModelName);
        }
    }
}
