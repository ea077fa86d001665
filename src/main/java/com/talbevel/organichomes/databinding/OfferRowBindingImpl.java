/*
 * Concrete binding for an offer row: it maps six views (only cardView through the id table, at
 * slot 5), keeps four of them in private fields, and fills one image and three text views from a
 * single OfferModel. setOfferModel sets dirty bit 0x1 and invalidateAll sets bit 0x2. When either
 * bit is set, executeBindings reads the model's code, discount, detail and image and pushes them
 * into the views. A null model leaves all four values null, so the texts are set to null and the
 * code line shows " null".
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public class OfferRowBindingImpl extends OfferRowBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    /**
     * Bits: 0x1 for a replaced model and 0x2 for a full rebind. The field starts at -1 until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Only cardView has an entry here; slots 0–4 are filled without one.
        sViewsWithIds.put(R.id.cardView, 5);
    }

    public OfferRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OfferRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: changes inside OfferModel are not watched, only its replacement
        // through setOfferModel.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.CardView) bindings[5]
                , (com.example.user.customwidgets.CustomTextView) bindings[2]
        );
        this.customTextView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass with 0x2, so the views are filled even if setOfferModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 77 is the same id that setOfferModel reports through notifyPropertyChanged.
        if (77 == variableId) {
            setOfferModel((com.talbevel.organichomes.viewmodel.offer.OfferModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOfferModel(@Nullable com.talbevel.organichomes.viewmodel.offer.OfferModel OfferModel) {
        this.mOfferModel = OfferModel;
        synchronized (this) {
            // ORed so that a pending full rebind (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a setter running during the view
            // updates marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.organichomes.viewmodel.offer.OfferModel offerModel = mOfferModel;
        java.lang.String offerModelCode = null;
        java.lang.String offerModelDiscount = null;
        java.lang.String offerModelDetail = null;
        java.lang.String offerModelImage = null;
        java.lang.String btnCouponCodeAndroidStringCouponCodeOfferModelCode = null;

        // 0x3 = 0x1 | 0x2, so either a new model or a full rebind re-reads every getter.
        if ((dirtyFlags & 0x3L) != 0) {


            if (offerModel != null) {
                // read offerModel.code
                offerModelCode = offerModel.getCode();
                // read offerModel.discount
                offerModelDiscount = offerModel.getDiscount();
                // read offerModel.detail
                offerModelDetail = offerModel.getDetail();
                // read offerModel.image
                offerModelImage = offerModel.getImage();
            }


            // Prefixes a space: code "SAVE10" yields " SAVE10". A null model gives " null",
            // because string concatenation prints null that way.
            btnCouponCodeAndroidStringCouponCodeOfferModelCode = " " + offerModelCode;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView2, offerModelDiscount);
            // The same shadow_black drawable is passed for both drawable arguments, with false as
            // the last argument.
            com.talbevel.organichomes.util.CustomBindingAdapter.loadImage(this.mboundView1, offerModelImage, getDrawableFromResource(mboundView1, R.drawable.shadow_black), getDrawableFromResource(mboundView1, R.drawable.shadow_black), false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, offerModelDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, btnCouponCodeAndroidStringCouponCodeOfferModelCode);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }

}
