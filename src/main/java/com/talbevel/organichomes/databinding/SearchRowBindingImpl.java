/*
 * Writes a SearchModel's name into the row's text view, and passes its image string to
 * CustomBindingAdapter.loadImage for the icon. The model is not registered as observable, and
 * onFieldChange always returns false. Changes inside the model therefore appear only after
 * setSearchModel or invalidateAll requests another executeBindings pass. mDirtyFlags uses 0x1 for
 * a new model and 0x2 for a full invalidation, and either bit triggers both writes.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.search.SearchModel;
import com.example.user.customwidgets.CustomTextView;

public class SearchRowBindingImpl extends SearchRowBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ImageView imgIcon;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.line, 3);
    }

    public SearchRowBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: the root, the icon, the text view and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, SearchRowBindingImpl.sIncludes, SearchRowBindingImpl.sViewsWithIds));
    }

    private SearchRowBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextView) bindings[2], (View) bindings[3]);
        this.mDirtyFlags = -1L;
        this.customTextView2.setTag((Object)null);
        (this.rootLayout = (LinearLayout) bindings[0]).setTag((Object)null);
        (this.imgIcon = (ImageView) bindings[1]).setTag((Object)null);
        this.setRootTag(root);
        // Overwrites the -1 start value with 2, so the first pass binds the name and image even
        // when no model is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only this id is accepted. It is the same id that setSearchModel announces.
        if (102 == variableId) {
            this.setSearchModel((SearchModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchModel(@Nullable final SearchModel SearchModel) {
        // There is no updateRegistration call here, so property changes on the model itself never
        // mark the row dirty.
        this.mSearchModel = SearchModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(102);
        super.requestRebind();
    }

    protected void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SearchModel mSearchModel = this.mSearchModel;
        final long dirtyBits = mDirtyFlags & 0x3L;
        String name;
        String image;
        if (dirtyBits != 0L && mSearchModel != null) {
            name = mSearchModel.getName();
            image = mSearchModel.getImage();
        }
        else {
            // A null model, or clean flags, leaves both name and image null.
            image = (name = null);
        }
        if (dirtyBits != 0L) {
            TextViewBindingAdapter.setText(this.customTextView2, name);
            final ImageView imgIcon = this.imgIcon;
            final Drawable noDrawable = null;
            // Both drawable arguments are null and the flag is false. With a null model, the image
            // string passed is also null.
            CustomBindingAdapter.loadImage(imgIcon, image, noDrawable, noDrawable, false);
        }
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields are registered, so there is never a field change to react to.
        return false;
    }
}
