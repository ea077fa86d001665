/*
 * Fills the place-picker row from a ResultsItem: its name goes to placeName and its vicinity to
 * placeAddress. setResultsItem stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit is present (mask 0x3), it reads both strings and writes them to the views. The item
 * is not observed, so changes inside the same ResultsItem appear only after it is set again or the
 * binding is invalidated.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RowPlacePickerBindingImpl extends RowPlacePickerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowPlacePickerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the CardView root, 1 is placeName and 2 is placeAddress, which the
        // super call passes first to match the base constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowPlacePickerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.example.user.customwidgets.CustomTextView) bindings[2]
                , (com.example.user.customwidgets.CustomTextView) bindings[1]
        );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clears the marker tags after mapping so these views' tags are free for other code.
        this.mboundView0.setTag(null);
        this.placeAddress.setTag(null);
        this.placeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all bit, so the next executeBindings rewrites both text views even if no
            // item was set.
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
        // 166 is the data binding id for resultsItem; any other id returns false so the caller
        // knows this layout lacks that variable.
        if (166 == variableId) {
            setResultsItem((com.talbevel.organichomes.model.nearbysearch.ResultsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResultsItem(@Nullable com.talbevel.organichomes.model.nearbysearch.ResultsItem ResultsItem) {
        this.mResultsItem = ResultsItem;
        synchronized (this) {
            // Bit 0x1 marks the item as changed; notifyPropertyChanged(166) informs listeners on
            // this binding before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps a setter on another
            // thread from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // resultsItem
        com.talbevel.organichomes.model.nearbysearch.ResultsItem resultsItem = mResultsItem;
        // resultsItem.name
        java.lang.String resultsItemName = null;
        // resultsItem.vicinity
        java.lang.String resultsItemVicinity = null;
        // resultsItem != null
        boolean resultsItemJavaLangObjectNull = false;

        // 0x3 is item bit 0x1 plus all bit 0x2; after setResultsItem alone, 0x1 & 0x3 = 0x1, so
        // both strings are read.
        if ((dirtyFlags & 0x3L) != 0) {


            resultsItemJavaLangObjectNull = (resultsItem) != (null);
            // A null item leaves both strings null, and both views are set to null.
            if (resultsItemJavaLangObjectNull) {


                resultsItemName = resultsItem.getName();
                resultsItemVicinity = resultsItem.getVicinity();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.placeAddress, resultsItemVicinity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, resultsItemName);
        }
    }
}
