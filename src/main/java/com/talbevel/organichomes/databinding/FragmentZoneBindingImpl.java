/*
 * Connects a ZoneListModel to the zone list views: a no-data image, two texts, a RelativeLayout
 * whose visibility depends on the list size and API-call state, and the SwipeRefreshLayout's
 * refreshing state. Setting the model, or a change it reports, sets bits in mDirtyFlags under the
 * object lock. executeBindings takes and clears those bits, reads only the getters whose bits are
 * set, then pushes the values to the views. Bit 0x1 stands for the model as a whole, 0x2 and 0x4
 * for single fields, and 0x8 for a full invalidate.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.zone.ZoneListModel;

public class FragmentZoneBindingImpl extends FragmentZoneBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView txtNoDataLabel;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView txtNoDataMessage;

    public FragmentZoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for eight slots: the ids put in sViewsWithIds fill slots 6 and 7, and the other
        // views fill slots 0 to 5, which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentZoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, slot 0, which setZoneListModel registers for the model.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            );
        this.imgEmptyCart.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.txtNoDataLabel = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.txtNoDataLabel.setTag(null);
        this.txtNoDataMessage = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.txtNoDataMessage.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8 and schedules the first rebind, which matches
        // every mask in executeBindings and so refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (56 == variableId) {
            setZoneListModel((ZoneListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZoneListModel(@Nullable ZoneListModel ZoneListModel) {
        // Registers the new model under local field 0 so that later change notifications from it
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ZoneListModel);
        this.mZoneListModel = ZoneListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 56 that setVariable accepts, then requests a rebind.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeZoneListModel((ZoneListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeZoneListModel(ZoneListModel ZoneListModel, int fieldId) {
        // Field id 0 sets bit 0x1, the same bit a new model sets, so every view is refreshed. Ids
        // 237 and 88 set the narrower bits 0x2 and 0x4, and any other id returns false and changes
        // nothing.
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
        else if (fieldId == 88) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change flagged while the views are
            // updating sets fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.talbevel.organichomes.viewmodel.zone.ZoneModel> arrayListGetZoneListModelArrayList = null;
        android.graphics.drawable.Drawable zoneListModelNoDataImage = null;
        java.lang.String zoneListModelNoDataLable = null;
        boolean apiCallActive = false;
        int arrayListSize0 = 0;
        com.talbevel.organichomes.viewmodel.zone.ZoneListModel zoneListModel = mZoneListModel;
        java.lang.String zoneListModelNoDataMessage = null;
        boolean swipeRefress = false;

        // 0xf covers all four bits. Each mask below pairs one group of views with its own bit plus
        // 0x1 and 0x8: 0x9 for the image and texts, 0xd for refreshing, and 0xb for the visibility
        // toggle. For example, a change to field 88 leaves only 0x4 set, so 0x4 & 0x9 and 0x4 &
        // 0xb are zero and only setRefreshing runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null model the locals keep their null, false and zero defaults, and
                    // those values are still applied to the views below.
                    if (zoneListModel != null) {
                        // read zoneListModel.noDataImage
                        zoneListModelNoDataImage = zoneListModel.getNoDataImage();
                        // read zoneListModel.noDataLable
                        zoneListModelNoDataLable = zoneListModel.getNoDataLable();
                        // read zoneListModel.noDataMessage
                        zoneListModelNoDataMessage = zoneListModel.getNoDataMessage();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (zoneListModel != null) {
                        // read zoneListModel.swipeRefress
                        swipeRefress = zoneListModel.isSwipeRefress();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {



                    if (zoneListModel != null) {
                        // read zoneListModel.arrayList
                        arrayListGetZoneListModelArrayList = zoneListModel.getArrayList();
                        // read zoneListModel.apiCallActive
                        apiCallActive = zoneListModel.isApiCallActive();
                    }


                    // read zoneListModel.arrayList == null ? null : zoneListModel.arrayList.size()
                    arrayListSize0 = ((arrayListGetZoneListModelArrayList) == (null)) ? (int)0 : arrayListGetZoneListModelArrayList.size();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.talbevel.organichomes.util.CustomBindingAdapter.loadLocalImage(this.imgEmptyCart, zoneListModelNoDataImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoDataLabel, zoneListModelNoDataLable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoDataMessage, zoneListModelNoDataMessage);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the list size, the R.bool.is_no_data resource value and apiCallActive so the
            // adapter can set the layout's visibility.
            com.talbevel.organichomes.util.CustomBindingAdapter.toggleVisibility(this.relativeLayout, arrayListSize0, this.relativeLayout.getResources().getBoolean(R.bool.is_no_data), apiCallActive);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.swipeRefresh.setRefreshing(swipeRefress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
