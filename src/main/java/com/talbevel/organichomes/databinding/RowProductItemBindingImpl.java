/*
 * Renders a ProductItemModel into the product row. The constructor locates the views, clears their
 * tags and calls invalidateAll so that the first binding pass fills every view. Changes arrive
 * through setProductItemModel, or through the model's own whole-object notifications routed by
 * onFieldChange; both set bit 1 of mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the flags under the lock and reads the name, image, price, quantity text and end-user
 * flag from the model. It writes them into the views and chooses whether the quantity view or the
 * detail and price views are shown.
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
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.product.ProductItemModel;
import com.example.user.customwidgets.CustomTextView;

public class RowProductItemBindingImpl extends RowProductItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the model changed and bit 2 means a full refresh; the starting value of -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CustomTextView detailView;
    @NonNull
    private final ImageView productImage;
    @NonNull
    private final CustomTextView nameView;
    @NonNull
    private final CustomTextView qtyView;

    static {
        sViewsWithIds.put(R.id.linMain, 6);
    }

    public RowProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 hold the card, image, name, quantity, detail and price views, and 6
        // holds linMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and matches the single model that setProductItemModel
        // registers at slot 0.
        super(bindingComponent, root, 1, (CardView)bindings[0], (LinearLayout)bindings[6], (CustomTextView)bindings[5]);
        this.cardView.setTag(null);
        this.productImage = (ImageView)bindings[1];
        this.productImage.setTag(null);
        this.nameView = (CustomTextView)bindings[2];
        this.nameView.setTag(null);
        this.qtyView = (CustomTextView)bindings[3];
        this.qtyView.setTag(null);
        this.detailView = (CustomTextView)bindings[4];
        this.detailView.setTag(null);
        this.price.setTag(null);
        this.setRootTag(root);
        // The first pass therefore runs even if no model is ever set; with a null model it writes
        // null texts, shows the quantity view and hides the detail and price views.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending model bit is dropped; this does no harm
            // because mask 3 in executeBindings treats bits 1 and 2 the same way.
            this.mDirtyFlags = 2L;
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
        // Only id 213 is accepted, and it is the same id sent through notifyPropertyChanged in the
        // setter; any other id returns false and changes nothing.
        if (213 == variableId) {
            this.setProductItemModel((ProductItemModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setProductItemModel(@Nullable ProductItemModel productItemModel) {
        // Moves the change listener from the previous model to this one at local field 0, so later
        // notifications from the new model reach onFieldChange.
        this.updateRegistration(0, productItemModel);
        this.mProductItemModel = productItemModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies this binding's own listeners first, then schedules executeBindings instead of
        // touching the views directly.
        this.notifyPropertyChanged(213);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeProductItemModel((ProductItemModel)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProductItemModel(ProductItemModel productItemModel, int fieldId) {
        // Field id 0 is how an observable reports that all of its properties changed; a
        // notification for a single property returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and causes another pass rather than being lost.
            this.mDirtyFlags = 0L;
        }

        ProductItemModel productItemModel = this.mProductItemModel;
        int qtyViewVisibility = 0;
        int detailVisibility = 0;
        String productItemModelImage = null;
        String productItemModelPriceText = null;
        String productItemModelQtyDetail = null;
        String productItemModelName = null;
        boolean productItemModelIsEndUser = false;
        // Either bit 1 (model) or bit 2 (invalidateAll) leads here; for example, flags 2 from the
        // constructor give 2 & 3 = 2, so every view is written.
        long dirtyModel = dirtyFlags & 3L;
        if (dirtyModel != 0L) {
            // With a null model the locals keep their defaults: null strings and isEndUser false.
            if (productItemModel != null) {
                productItemModelImage = productItemModel.getImage();
                productItemModelPriceText = productItemModel.getPriceText();
                productItemModelQtyDetail = productItemModel.getQtyDetail();
                productItemModelName = productItemModel.getName();
                productItemModelIsEndUser = productItemModel.isEndUser();
            }

            if (dirtyModel != 0L) {
                if (productItemModelIsEndUser) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // end users see the detail and price, others only the quantity
            detailVisibility = productItemModelIsEndUser ? 0 : 8;
            boolean notEndUser = !productItemModelIsEndUser;
            if ((dirtyFlags & 3L) != 0L) {
                if (notEndUser) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            qtyViewVisibility = notEndUser ? 0 : 8;
        }

        if ((dirtyFlags & 3L) != 0L) {
            CustomBindingAdapter.loadImage(this.productImage, productItemModelImage, getDrawableFromResource(this.productImage, R.drawable.product_bg), getDrawableFromResource(this.productImage, R.drawable.product_bg), false);
            TextViewBindingAdapter.setText(this.nameView, productItemModelName);
            // The same quantity string goes to both qtyView and detailView, and their visibilities
            // are opposite, so for any model exactly one of the two is shown.
            TextViewBindingAdapter.setText(this.qtyView, productItemModelQtyDetail);
            this.qtyView.setVisibility(qtyViewVisibility);
            TextViewBindingAdapter.setText(this.detailView, productItemModelQtyDetail);
            this.detailView.setVisibility(detailVisibility);
            // price uses detailVisibility, so it always appears and disappears together with
            // detailView.
            TextViewBindingAdapter.setText(this.price, productItemModelPriceText);
            this.price.setVisibility(detailVisibility);
        }

    }
}
