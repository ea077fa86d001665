/*
 * Concrete pager-detail binding whose binding pass only runs the included toolbar binding.
 * setShopCartModel only stores the reference, and executeBindings clears the dirty mask and then
 * executes the toolbar binding without writing any value of its own. Invalidation, pending-work
 * checks and the lifecycle owner are all passed on to the toolbar binding.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.shop.ShopCartModel;

public class ActivityProductPagerDetailBindingImpl extends ActivityProductPagerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 6 slots. Slot 1 holds the binding for the toolbar_layout include inside
        // the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Ids map to slots 2 to 5. The root in slot 0 is read by position, and its tag is cleared
        // by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fabAddtoCart, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.imgLeft, 4);
        sViewsWithIds.put(R.id.imgRight, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityProductPagerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view and fills a 6-entry array, indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProductPagerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot. Each cast relies on the slot numbers given in the static
        // block.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ToolbarLayoutBinding) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty once all fields are set, so the first pass runs the toolbar
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to the single bit 0x4 and invalidates the toolbar binding as
                // well.
                mDirtyFlags = 0x4L;
        }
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
        // The toolbar binding's pending work counts as pending work here.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is accepted. Any other id returns false.
        if (50 == variableId) {
            setShopCartModel((ShopCartModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopCartModel(@Nullable ShopCartModel ShopCartModel) {
        this.mShopCartModel = ShopCartModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner as this binding.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change, fieldId 0, sets 0x1. Other field ids return false and do not rebind.
     */
    private boolean onChangeIncluded(ToolbarLayoutBinding Included, int fieldId) {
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
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock. No bit selects any view update here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
