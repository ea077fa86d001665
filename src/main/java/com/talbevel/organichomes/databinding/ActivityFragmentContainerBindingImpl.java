/*
 * Concrete binding for activity_fragment_container. The static include and id tables tell
 * mapBindings which slot each view or include lands in, and the private constructor casts those
 * slots into the base-class fields. State is a synchronized dirty bitmask, and the toolbar
 * binding's state is chained to it. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on that toolbar binding. The model string is only stored, and no
 * binding expression reads it.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;

public class ActivityFragmentContainerBindingImpl extends ActivityFragmentContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, the toolbar include at 1 and the FrameLayout at 2.
        // setIncludes says that the view at index 0 contains toolbar_layout, placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The container FrameLayout has no binding expressions, so it is found by its id and
        // stored in slot 2.
        sViewsWithIds.put(R.id.container, 2);
    }

    /**
     * Starts with every bit set, so a binding is pending before the constructor's invalidateAll
     * narrows the mask.
     */
    private long mDirtyFlags = -1L;

    public ActivityFragmentContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityFragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices must match the slot table above: slot 0 is the root, 1 the toolbar
        // binding, and 2 the container. The local field count is 1, for the one observed field,
        // the include.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (FrameLayout) bindings[2], (ToolbarLayoutBinding) bindings[1]);
        // Clears the tag that the layout placed on the root, so that it can be replaced by
        // setRootTag.
        this.activityFragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, which no branch in this class tests, so its main effect is to
            // make hasPendingBindings true until executeBindings clears the mask.
            mDirtyFlags = 4L;
        }
        // The include is invalidated too, so a full refresh also redraws the toolbar.
        included.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if either this mask or the toolbar binding's own state needs a
        // rebind.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 155 is the only id this binding accepts. Any other id returns false, so a caller can
        // tell that the variable does not belong to this layout.
        if (155 == variableId) {
            setModel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable String Model) {
        // Only stores the value. No dirty bit is set and no rebind is requested here.
        mModel = Model;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include, so both bindings observe the same lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include registered by the constructor. Changes on any other
        // field are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(ToolbarLayoutBinding Included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 on the include raises bit 0x1 and reports the change as handled.
                    // Any other field id returns false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and cleared under the lock so that a concurrent change lands in the
            // next pass rather than being lost. Only the include is actually rebound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
}
