package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;

/**
 * Binding of toolbar_layout. There are no variables, so a binding pass only clears the dirty flag.
 */
public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root Toolbar; every other view is found by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.linMain, 3);
        sViewsWithIds.put(R.id.imgSearch, 4);
        sViewsWithIds.put(R.id.imgAdd, 5);
        sViewsWithIds.put(R.id.imgDelete, 6);
        sViewsWithIds.put(R.id.imgFilter, 7);
        sViewsWithIds.put(R.id.txtOtherText, 8);
        sViewsWithIds.put(R.id.frameCart, 9);
        sViewsWithIds.put(R.id.layoutCartCount, 10);
        sViewsWithIds.put(R.id.txtCartCount, 11);
        sViewsWithIds.put(R.id.toolbarSearch, 12);
        sViewsWithIds.put(R.id.searchView, 13);
        sViewsWithIds.put(R.id.imgClose, 14);
    }

    public ToolbarLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.SearchView) bindings[13]
            , (android.support.v7.widget.Toolbar) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (com.example.user.customwidgets.CustomTextView) bindings[11]
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound to an expression, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
