/*
 * Binds an AdminFarmerListModel to the admin farmer fragment's views. A five-bit dirty mask is set
 * by the model setter and by property callbacks from the registered model. executeBindings
 * consumes it to refresh only what changed: the no-data image and texts, the empty-state panel's
 * visibility, the refreshing indicator and the zone and farmer header. The constructor forces a
 * full first pass, so with no model set the texts are null, the list size is 0 and refreshing is
 * off.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.adminFarmer.AdminFarmerListModel;
import com.talbevel.organichomes.viewmodel.adminFarmer.AdminFarmerModel;
import com.example.user.customwidgets.CustomTextView;

import java.util.ArrayList;

public class FragmentAdminFarmerBindingImpl extends FragmentAdminFarmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // cardView and recyclerView are found by id at slots 7 and 8; mapBindings fills the
        // remaining slots from binding tags.
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final CustomTextView mboundView5;

    public FragmentAdminFarmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentAdminFarmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the header text view; one observable slot is reserved for the model.
        super(bindingComponent, root, 1
                , (CardView) bindings[7]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[8]
                , (SwipeRefreshLayout) bindings[6]
                , (CustomTextView) bindings[1]
        );
        // Tags are cleared only on tag-matched views; cardView and recyclerView keep theirs.
        this.imgEmptyCart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.swipeRefresh.setTag(null);
        this.txtZoneAndFarmerName.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer and resets the mask to 0x10, which every mask
        // in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // 42 is the only accepted variable id; any other returns false without touching state.
        if (42 == variableId) {
            setAdminFarmerListModel((AdminFarmerListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdminFarmerListModel(@Nullable AdminFarmerListModel adminFarmerListModel) {
        // The listener is moved to the new model, or dropped for null, before the field is written
        // and bit 0 is set, so the scheduled pass sees the new model.
        updateRegistration(0, adminFarmerListModel);
        this.mAdminFarmerListModel = adminFarmerListModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAdminFarmerListModel((AdminFarmerListModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps property ids to dirty bits: 0 (all properties) to 0x1, 199 to 0x2, 237 to 0x4, 88 to
     * 0x8; id 237 takes 0x4 here but 0x2 in the address binding, so bit meanings are local to each
     * class.
     */
    private boolean onChangeAdminFarmerListModel(AdminFarmerListModel adminFarmerListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 199) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 237) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so changes arriving during the pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String adminFarmerListModelZoneFarmerName = null;
        Drawable adminFarmerListModelNoDataImage = null;
        String adminFarmerListModelNoDataLable = null;
        String adminFarmerListModelNoDataMessage = null;
        int arrayListSize = 0;
        AdminFarmerListModel adminFarmerListModel = mAdminFarmerListModel;
        ArrayList<AdminFarmerModel> arrayList = null;
        boolean adminFarmerListModelSwipeRefress = false;
        boolean adminFarmerListModelIsApiCallActive = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is bits 0, 2 and 4, so fieldId 237 (0x4) rereads the list and API flag; a null
            // model or list keeps the size at 0.
            if ((dirtyFlags & 0x15L) != 0) {
                if (adminFarmerListModel != null) {
                    // read adminFarmerListModel.arrayList
                    arrayList = adminFarmerListModel.getArrayList();
                    // read adminFarmerListModel.isApiCallActive
                    adminFarmerListModelIsApiCallActive = adminFarmerListModel.isApiCallActive();
                }


                if (arrayList != null) {
                    // read adminFarmerListModel.arrayList.size()
                    arrayListSize = arrayList.size();
                }
            }

            if ((dirtyFlags & 0x19L) != 0) {

                if (adminFarmerListModel != null) {
                    // read adminFarmerListModel.swipeRefress
                    adminFarmerListModelSwipeRefress = adminFarmerListModel.isSwipeRefress();
                }
            }

            // 0x11 limits the no-data image and texts to model replacement or full invalidation.
            if ((dirtyFlags & 0x11L) != 0) {
                if (adminFarmerListModel != null) {
                    // read adminFarmerListModel.noDataImage
                    adminFarmerListModelNoDataImage = adminFarmerListModel.getNoDataImage();
                    // read adminFarmerListModel.noDataLable
                    adminFarmerListModelNoDataLable = adminFarmerListModel.getNoDataLable();
                    // read adminFarmerListModel.noDataMessage
                    adminFarmerListModelNoDataMessage = adminFarmerListModel.getNoDataMessage();
                }
            }

            // Example: fieldId 199 sets 0x2; 0x2 & 0x13 = 0x2, while 0x2 masked with 0x15, 0x19 or
            // 0x11 is 0, so that callback rereads and redraws only the header.
            if ((dirtyFlags & 0x13L) != 0) {
                if (adminFarmerListModel != null) {
                    // read adminFarmerListModel.zoneFarmerName
                    adminFarmerListModelZoneFarmerName = adminFarmerListModel.getZoneFarmerName();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            CustomBindingAdapter.loadLocalImage(this.imgEmptyCart, adminFarmerListModelNoDataImage);
            TextViewBindingAdapter.setText(this.mboundView4, adminFarmerListModelNoDataLable);
            TextViewBindingAdapter.setText(this.mboundView5, adminFarmerListModelNoDataMessage);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The empty-state panel gets the list size, the is_no_data resource and the API flag;
            // this binding has no visibility toggle on the swipe layout.
            CustomBindingAdapter.toggleVisibility(this.mboundView2, arrayListSize, this.mboundView2.getResources().getBoolean(R.bool.is_no_data), adminFarmerListModelIsApiCallActive);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.swipeRefresh.setRefreshing(adminFarmerListModelSwipeRefress);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The header goes through CustomBindingAdapter.setHtmlText, not
            // TextViewBindingAdapter.setText as the other texts do.
            CustomBindingAdapter.setHtmlText(this.txtZoneAndFarmerName, adminFarmerListModelZoneFarmerName);
        }
    }

    // bit 0: model replaced, bits 1-3: observed property changes, bit 4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
