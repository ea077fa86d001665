/*
 * Binds the checkout layout to a CartListModel. The layout holds a root FrameLayout, a
 * RecyclerView, a checkout CustomButton and an included toolbar binding. Setting the model, or a
 * change the model reports, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock. When any model-related bit is set, it reads the
 * API-active flag and the list size from the model and passes them to
 * CustomBindingAdapter.toggleVisibility for the RecyclerView. The toolbar binding is invalidated,
 * rebound and given the lifecycle owner along with this one.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.cart.CartListModel;
import com.talbevel.organichomes.viewmodel.cart.CartModel;
import com.example.user.customwidgets.CustomButton;

import java.util.ArrayList;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The view in slot 0 contains the toolbar_layout include,
        // whose binding goes into slot 2, and the view with id btnCheckout is mapped into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] { R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCheckout, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the toolbar binding and slot 1
        // for the cart model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CustomButton) bindings[3]
            , (ToolbarLayoutBinding) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is the full-refresh bit, and it falls inside
                // the 0xe mask in executeBindings, so a full refresh always re-reads the model.
                mDirtyFlags = 0x8L;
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
        // Work still pending in the included toolbar counts as pending work for this binding too.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 142 is handled. Any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        // 142: cartListModel
        if (142 == variableId) {
            setCartListModel((CartListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartListModel(@Nullable CartListModel CartListModel) {
        // Registers the model in local field 1 so its change notifications come back through
        // onFieldChange case 1.
        updateRegistration(1, CartListModel);
        this.mCartListModel = CartListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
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
                return onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCartListModel((CartListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(ToolbarLayoutBinding Included, int fieldId) {
        // Field id 0 marks the toolbar bit 0x1. executeBindings acts on that bit only through
        // executeBindingsOn(included).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartListModel(CartListModel CartListModel, int fieldId) {
        // A whole-object change marks 0x2, and a change to only the list marks 0x4. Both bits lie
        // inside the 0xe mask, so either one refreshes visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 237: arrayList
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change flagged while this pass runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int arrayListSize = 0;
        CartListModel cartListModel = mCartListModel;
        ArrayList<CartModel> arrayList = null;
        boolean apiIsActive = false;
        boolean isNoData = false;

        // 0xe covers the model (0x2), its list (0x4) and a full refresh (0x8). For example, after
        // setCartListModel the flags are 0x2, and 0x2 & 0xe = 0x2, so the model is read. Flags of
        // 0x1 alone give 0, so this block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                // With a null model, or a null list, the size stays 0 and apiIsActive stays false,
                // and those defaults are still passed to toggleVisibility.
                if (cartListModel != null) {
                    // read apiCallActive
                    apiIsActive = cartListModel.isApiCallActive();
                    // read cartListModel.getArrayList()
                    arrayList = cartListModel.getArrayList();
                }


                if (arrayList != null) {
                    // read cartListModel.getArrayList().size()
                    arrayListSize = arrayList.size();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            CustomBindingAdapter.toggleVisibility(this.recyclerView, arrayListSize, isNoData, apiIsActive);
        }
        // The included toolbar runs its own pending bindings on every pass, whatever bits were set
        // here.
        executeBindingsOn(included);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): cartListModel
        flag 2 (0x4L): cartListModel.arrayList
        flag 3 (0x8L): null
    flag mapping end*/
}
