/*
 * Fills a drawer row binding: the public constructor maps the root and two tagged views, gives
 * them to the parent constructor in declaration order, and marks the binding dirty. One long of
 * flags, read and written under the instance lock, is the only state. invalidateAll and
 * onChangeDrawer set bits in it, hasPendingBindings tests it, and executeBindings takes and resets
 * it.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.Drawer;

public class DrawerRowBindingImpl extends DrawerRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgDrawer gets slot 1 and txtName slot 2; slot 0 is the root, giving an array of length
        // 3.
        sViewsWithIds.put(R.id.imgDrawer, 1);
        sViewsWithIds.put(R.id.txtName, 2);
    }

    public DrawerRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DrawerRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves observable slot 0 for the Drawer, which onFieldChange dispatches
        // on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        // Drops the root's layout tag after mapping; setRootTag then records this binding on the
        // root.
        this.linMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so only flag 1 remains pending after a full
                // invalidate.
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
        // 261: variable id of drawer
        if (261 == variableId) {
            setDrawer((Drawer) variable);
        }
        else {
            variableSet = false;
        }
            // false signals that this binding has no variable with the given id; an object of the
            // wrong type for 261 fails at the cast.
            return variableSet;
    }

    @Override
    public void setDrawer(@Nullable Drawer Drawer) {
        // Only stores the value; it sets no dirty bit and asks for no rebind.
        this.mDrawer = Drawer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawer((Drawer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawer(Drawer Drawer, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // true lets the parent class schedule a rebind; other fieldIds leave the flags alone
            // and return false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a bit set by another thread
            // lands after the reset and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawer
        flag 1 (0x2L): null
    flag mapping end*/
}
