package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

/**
 * Binding of activity_main: the drawer, the content frame and the included toolbar. No view is
 * bound to the MainActivityModel variable, so it is stored but not observed; each pass is handed
 * on to the toolbar. Dirty bits: 0x1 toolbar include, 0x2 mainActivityModel, 0x4 invalidate all.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots. The content column in slot 1 holds the toolbar_layout include, bound into slot
        // 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentFrame, 3);
        sViewsWithIds.put(R.id.leftDrawer, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.lin_rate_us, 7);
        sViewsWithIds.put(R.id.lin_logout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the toolbar include (see onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (com.talbevel.organichomes.databinding.ToolbarLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 256: BR id of mainActivityModel
        if (256 == variableId) {
            setMainActivityModel((com.talbevel.organichomes.viewmodel.MainActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainActivityModel(@Nullable com.talbevel.organichomes.viewmodel.MainActivityModel mainActivityModel) {
        this.mMainActivityModel = mainActivityModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.organichomes.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.organichomes.databinding.ToolbarLayoutBinding Included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view of this layout is bound to an expression; only the flags are cleared.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): mainActivityModel
        flag 2 (0x4L): null
    flag mapping end*/
}
