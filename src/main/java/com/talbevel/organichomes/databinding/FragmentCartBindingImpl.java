/*
 * Binds the cart screen to a CartListModel in both directions. Model changes raise bits in
 * mDirtyFlags and schedule a pass in executeBindings, and an inverse listener writes the pickUp
 * checkbox state back into the model. Only the model itself is observed (one slot); its arrayList
 * is a plain ArrayList with no listener, so the list size is re-read only when the model,
 * apiCallActive or a full refresh is flagged. The pickUp value decides which of imgInfo and
 * mboundView5 is shown. The included not-in-zone binding receives the no-data image and label and
 * runs within each pass.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public class FragmentCartBindingImpl extends FragmentCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 to 5 are views the layout marks for binding, 6 holds the included
        // layout, and 7 to 11 are the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include lies inside the RelativeLayout in slot 1, and its binding goes to slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_not_in_zone"},
            new int[] {6},
            new int[] {com.talbevel.organichomes.R.layout.layout_not_in_zone});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.organichomes.R.id.recyclerView, 7);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.imgMinDelivery, 8);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.totalPriceContainer, 9);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.txtCartTotal, 10);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.btnCheckout, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.talbevel.organichomes.databinding.LayoutNotInZoneBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomCheckBox mboundView3;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCartListModel.pickUp()
            //         is mCartListModel.setPickUp((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // mCartListModel
            com.talbevel.organichomes.viewmodel.cart.CartListModel mCartListModel = FragmentCartBindingImpl.this.mCartListModel;
            // mCartListModel != null
            boolean mCartListModelJavaLangObjectNull = false;



            mCartListModelJavaLangObjectNull = (mCartListModel) != (null);
            // With no model set, the user's tick is dropped and only the checkbox shows it.
            if (mCartListModelJavaLangObjectNull) {




                mCartListModel.setPickUp(((boolean) (callbackArg_0)));
            }
        }
    };

    public FragmentCartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the model; imgInfo comes from slot 4, a tagged view, not
        // from the id map.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.example.user.customwidgets.CustomTextView) bindings[10]
            );
        this.imgInfo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.talbevel.organichomes.databinding.LayoutNotInZoneBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; besides refreshing every view, it is the only bit
                // that installs the checkbox listener.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the cartListModel id; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 142: binding id of cartListModel
        if (142 == variableId) {
            setCartListModel((com.talbevel.organichomes.viewmodel.cart.CartListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers slot 0 on the new model before storing it, then marks 0x1, notifies listeners
     * and schedules a pass.
     */
    public void setCartListModel(@Nullable com.talbevel.organichomes.viewmodel.cart.CartListModel CartListModel) {
        updateRegistration(0, CartListModel);
        this.mCartListModel = CartListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCartListModel((com.talbevel.organichomes.viewmodel.cart.CartListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bits: 0 (all properties) gives 0x1, apiCallActive gives 0x2 and pickUp gives 0x4; other
     * property ids return false and cause no pass.
     */
    private boolean onChangeCartListModel(com.talbevel.organichomes.viewmodel.cart.CartListModel CartListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // apiCallActive
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // pickUp
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock so changes made during the pass raise new
        // bits rather than vanish.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cartListModelArrayListSize = 0;
        com.talbevel.organichomes.viewmodel.cart.CartListModel cartListModel = mCartListModel;
        java.lang.String cartListModelNoDataLable = null;
        android.graphics.drawable.Drawable cartListModelNoDataImage = null;
        boolean cartListModelApiCallActive = false;
        java.lang.String cartListModelDeliveryCharge = null;
        java.util.ArrayList<com.talbevel.organichomes.viewmodel.cart.CartModel> cartListModelArrayList = null;
        boolean cartListModelIsPickUp = false;
        int cartListModelIsPickUpViewVISIBLEViewGONE = 0;
        int cartListModelIsPickUpViewGONEViewVISIBLE = 0;

        // Masks: 0x9 (model or full refresh) reads the label, image and delivery charge; 0xd adds
        // pickUp; 0xb adds apiCallActive and reads the list. A pickUp-only change, 0x4, hits only
        // 0xd, so just the checkbox and the two toggled views are touched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (cartListModel != null) {
                    // read cartListModel.noDataLable
                    cartListModelNoDataLable = cartListModel.getNoDataLable();
                    // read cartListModel.noDataImage
                    cartListModelNoDataImage = cartListModel.getNoDataImage();
                    // read cartListModel.deliveryCharge
                    cartListModelDeliveryCharge = cartListModel.getDeliveryCharge();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (cartListModel != null) {
                    // read cartListModel.isPickUp()
                    cartListModelIsPickUp = cartListModel.isPickUp();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(cartListModelIsPickUp) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // For pickUp true, imgInfo is VISIBLE and mboundView5 is GONE; for false it is the
                // reverse, so exactly one of the two shows. With a null model pickUp is false.
                cartListModelIsPickUpViewVISIBLEViewGONE = ((cartListModelIsPickUp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                cartListModelIsPickUpViewGONEViewVISIBLE = ((cartListModelIsPickUp) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (cartListModel != null) {
                    // read cartListModel.apiCallActive
                    cartListModelApiCallActive = cartListModel.isApiCallActive();
                    // read cartListModel.arrayList
                    cartListModelArrayList = cartListModel.getArrayList();
                }
                // A null list leaves the size at 0, which is what toggleVisibility receives.
                if (cartListModelArrayList != null) {
                    // read cartListModel.arrayList.size()
                    cartListModelArrayListSize = cartListModelArrayList.size();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            this.imgInfo.setVisibility(cartListModelIsPickUpViewVISIBLEViewGONE);
            // The library adapter only changes the box when its state differs, so the model update
            // from the inverse listener, echoing back as a pickUp change, stops here instead of
            // looping.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, cartListModelIsPickUp);
            this.mboundView5.setVisibility(cartListModelIsPickUpViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // mboundView1 gets the is_no_data resource flag and mboundView2 gets false, both with
            // the same size and apiCallActive.
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView1, cartListModelArrayListSize, this.mboundView1.getResources().getBoolean(R.bool.is_no_data), cartListModelApiCallActive);
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.mboundView2, cartListModelArrayListSize, false, cartListModelApiCallActive);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView11.setNoDataImage(cartListModelNoDataImage);
            this.mboundView11.setNoDataLabel(cartListModelNoDataLable);
            // mboundView5 shows the delivery charge text and is the same view that is hidden when
            // pickUp is true.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cartListModelDeliveryCharge);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set once per full refresh; the null argument means no other check listener is
            // attached besides the inverse one.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
        // Runs the included binding after its image and label were set in this pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
