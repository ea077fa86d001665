/*
 * Binds an AddressListModel to the address list fragment's views. Pending updates are kept as bits
 * in mDirtyFlags, set by the model setter and by property callbacks from the registered model.
 * executeBindings consumes those bits and refreshes only the views whose inputs changed: button
 * texts, the no-data image and texts, two visibility toggles and the refreshing indicator. The
 * constructor forces a full first pass, so until a model is set every bound view gets null text, a
 * list size of 0 and false flags.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.address.AddressListModel;
import com.talbevel.organichomes.viewmodel.address.AddressModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;

import java.util.ArrayList;

public class FragmentAddressBindingImpl extends FragmentAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the RecyclerView is located by id, at slot 8 of the nine-slot bindings array;
        // mapBindings fills the other slots from the views' binding tags.
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;

    public FragmentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the nine views in the slot order that the private constructor casts
        // them by.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves the single observable slot, slot 0, which setAddressListModel
        // registers the model in and onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (CustomButton) bindings[7]
            , (CustomButton) bindings[5]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[6]
            );
        // Tags are cleared only on views that mapBindings matched by tag; the RecyclerView,
        // matched by id, keeps its tag.
        this.btnAddAddress.setTag(null);
        this.btnNoAddress.setTag(null);
        this.imgEmptyCart.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeRefresh.setTag(null);
        // setRootTag ties the root view to this binding so a later lookup on the same root finds
        // it.
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones mDirtyFlags with
        // 0x10, and the first executeBindings matches every mask it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, which is harmless because
                // bit 4 alone selects every update in executeBindings.
                mDirtyFlags = 0x10L;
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
        // 97 is the only variable id this binding accepts; any other id stores nothing and returns
        // false so the caller knows it was not used.
        if (97 == variableId) {
            setAddressListModel((AddressListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressListModel(@Nullable AddressListModel addressListModel) {
        // Moves the property-change listener in slot 0 from the previous model to this one, or
        // removes it for null, so later changes on the new model reach onFieldChange.
        updateRegistration(0, addressListModel);
        this.mAddressListModel = addressListModel;
        synchronized(this) {
            // Bit 0 is set after the field is written, so the rebind requested below reads the new
            // model and redoes every group, because each mask includes bit 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressListModel((AddressListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one dirty bit: 0 (all properties) to 0x1, 237 to 0x2, 215 to 0x4,
     * 88 to 0x8. Returning true makes the base class schedule a rebind; an unknown id returns
     * false and changes nothing.
     */
    private boolean onChangeAddressListModel(AddressListModel addressListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change that arrives mid-pass sets fresh
            // bits and schedules another pass instead of being wiped at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addressListModelNoDataButtonText = null;
        Drawable addressListModelNoDataImage = null;
        String addressListModelNoDataLable = null;
        String addressListModelNoDataMessage = null;
        int arrayListSize = 0;
        AddressListModel addressListModel = mAddressListModel;
        ArrayList<AddressModel> arrayList = null;
        boolean addressListModelSwipeRefress = false;
        boolean addressListModelIsApiCallActive = false;

        // 0x1f covers all five bits, so reading the model is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x11 is bits 0 and 4: the no-data texts and image are reread only on model
                // replacement or full invalidation, never on a single property callback.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (addressListModel != null) {
                            // read addressListModel.noDataImage
                            addressListModelNoDataImage = addressListModel.getNoDataImage();
                            // read addressListModel.noDataLable
                            addressListModelNoDataLable = addressListModel.getNoDataLable();
                            // read addressListModel.noDataMessage
                            addressListModelNoDataMessage = addressListModel.getNoDataMessage();
                            // read addressListModel.noDataButtonText
                            addressListModelNoDataButtonText = addressListModel.getNoDataButtonText();
                        }
                }


                // For example, fieldId 237 sets 0x2, and 0x2 & 0x17 = 0x2, so the list and API
                // flag are reread; 0x2 & 0x15 = 0, so the swipe layout's visibility below is not
                // retoggled.
                if ((dirtyFlags & 0x17L) != 0) {
                        if (addressListModel != null) {
                            // read addressListModel.arrayList
                            arrayList = addressListModel.getArrayList();
                            // read addressListModel.isApiCallActive
                            addressListModelIsApiCallActive = addressListModel.isApiCallActive();
                        }


                        // A null model or null list leaves arrayListSize at 0, the same as an
                        // empty list.
                        if (arrayList != null) {
                            // read addressListModel.arrayList.size()
                            arrayListSize = arrayList.size();
                        }
                }
                // fieldId 88 sets 0x8, which matches only 0x19, so that callback updates nothing
                // but the refreshing indicator.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (addressListModel != null) {
                            // read addressListModel.swipeRefress
                            addressListModelSwipeRefress = addressListModel.isSwipeRefress();
                        }
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.btnAddAddress, addressListModelNoDataButtonText);
            TextViewBindingAdapter.setText(this.btnNoAddress, addressListModelNoDataButtonText);
            CustomBindingAdapter.loadLocalImage(this.imgEmptyCart, addressListModelNoDataImage);
            TextViewBindingAdapter.setText(this.mboundView3, addressListModelNoDataLable);
            TextViewBindingAdapter.setText(this.mboundView4, addressListModelNoDataMessage);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            CustomBindingAdapter.toggleVisibility(this.mboundView1, arrayListSize, this.mboundView1.getResources().getBoolean(R.bool.is_no_data), addressListModelIsApiCallActive);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.swipeRefresh.setRefreshing(addressListModelSwipeRefress);
        }
        // 0x15 is a subset of 0x17, so whenever this runs arrayListSize was already computed in
        // the same pass.
        if ((dirtyFlags & 0x15L) != 0) {

            // Unlike the RelativeLayout, the swipe layout gets constant false for both flags, so
            // only the list size varies.
            CustomBindingAdapter.toggleVisibility(this.swipeRefresh, arrayListSize, false, false);
        }
    }
    // bit 0: model replaced, bits 1-3: observed property changes, bit 4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
