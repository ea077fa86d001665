/*
 * Implements the offer-list binding: it maps seven slots from the layout, keeps the views that
 * show values and forces a full first bind from the constructor. Setting an OfferListModel
 * registers it in observer slot 0 and sets bit 0x1; invalidateAll sets bit 0x2. executeBindings
 * clears the bits and, if either is set, reads every displayed value from the model at once, then
 * writes the no-data texts, the shopping button text and two visibility toggles. No
 * single-property notification is tracked, so only replacing the model or invalidating refreshes
 * the views.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.offer.OfferListModel;
import com.talbevel.organichomes.viewmodel.offer.OfferModel;

import java.util.ArrayList;

public class FragmentOfferBindingImpl extends FragmentOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView is located by id into index 6 of the seven-slot array and gets no values
        // from executeBindings.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FragmentOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 6 and index 4 become the public recyclerView and txtShopping; the 1 is the single
        // observable slot used by setOfferListModel.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[6]
            , (com.example.user.customwidgets.CustomButton) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.txtShopping.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills every view, with null texts and a size
        // of 0 if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 104 is the binding id of the offerListModel variable
        if (104 == variableId) {
            setOfferListModel((com.talbevel.organichomes.viewmodel.offer.OfferListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfferListModel(@Nullable com.talbevel.organichomes.viewmodel.offer.OfferListModel OfferListModel) {
        // Replaces the observed model in slot 0, so the previous model's notifications no longer
        // reach onFieldChange.
        updateRegistration(0, OfferListModel);
        this.mOfferListModel = OfferListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOfferListModel((com.talbevel.organichomes.viewmodel.offer.OfferListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfferListModel(com.talbevel.organichomes.viewmodel.offer.OfferListModel OfferListModel, int fieldId) {
        // 0 marks a change of the whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any property id other than 0 returns false and sets no bit, so a notification about one
        // model property does not refresh these views; a full change or a new model is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerListModelNoDataButtonText = null;
        java.lang.String offerListModelNoDataMessage = null;
        java.lang.String offerListModelNoDataLable = null;
        int offerListModelArrayListSizeInt0 = 0;
        OfferListModel offerListModel = mOfferListModel;
        boolean offerListModelApiCallActive = false;
        ArrayList<OfferModel> offerListModelArrayList = null;

        // 0x3 covers both bits, so any pass with work reads all five model values; a null model
        // leaves the strings null, the size 0 and the API flag false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (offerListModel != null) {
                    offerListModelNoDataMessage = offerListModel.getNoDataMessage();
                    offerListModelNoDataButtonText = offerListModel.getNoDataButtonText();
                    offerListModelNoDataLable = offerListModel.getNoDataLable();
                    offerListModelApiCallActive = offerListModel.isApiCallActive();
                    offerListModelArrayList = offerListModel.getArrayList();
                }

                if (offerListModelArrayList != null) {
                    offerListModelArrayListSizeInt0 = offerListModelArrayList.size();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a model whose list holds 3 offers passes size 3 to both toggles, and a null
            // list passes 0. The first toggle also gets the is_no_data resource and the API flag,
            // the second gets false for both.
            CustomBindingAdapter.toggleVisibility(this.mboundView1, offerListModelArrayListSizeInt0, this.mboundView1.getResources().getBoolean(R.bool.is_no_data), offerListModelApiCallActive);
            TextViewBindingAdapter.setText(this.mboundView2, offerListModelNoDataLable);
            TextViewBindingAdapter.setText(this.mboundView3, offerListModelNoDataMessage);
            CustomBindingAdapter.toggleVisibility(this.mboundView5, offerListModelArrayListSizeInt0, false, false);
            TextViewBindingAdapter.setText(this.txtShopping, offerListModelNoDataButtonText);
        }
    }
    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
