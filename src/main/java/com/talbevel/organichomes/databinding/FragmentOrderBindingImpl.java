/*
 * Binds an OrderListModel to the order list screen. The list size and the model's API-call flag
 * drive the visibility of three containers, the no-data label and image go to an included layout
 * binding, and the refresh flag drives the SwipeRefreshLayout. Setting the model, or a property
 * change from it, only records bits in mDirtyFlags and requests a rebind. executeBindings later
 * reads the bits, fetches just the model values they cover and writes them to the views. The
 * included binding mboundView11 is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.CustomBindingAdapter;
import com.talbevel.organichomes.viewmodel.order.OrderListModel;
import com.talbevel.organichomes.viewmodel.order.OrderModel;

import java.util.ArrayList;

public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total: the included layout sits inside the view at slot 1, and its
        // binding is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_not_in_zone"},
            new int[] {4},
            new int[] {R.layout.layout_not_in_zone});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id rather than by a binding tag, and it lands in slot
        // 5.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutNotInZoneBinding mboundView11;
    @NonNull
    private final LinearLayout mboundView3;

    public FragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only local field 0, the OrderListModel, is
        // ever registered.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Bound views have the tags that mapBindings used to find them cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutNotInZoneBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, but invalidateAll replaces it at once with 0x10, so the
        // first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full refresh and matches the 0x17, 0x11 and 0x19 masks alike.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, because its label and image are set only from
        // here.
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
        // Pending work in the included binding counts as pending for this one.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted, and it is the same id notified in
        // setOrderListModel; any other id returns false and has no effect.
        if (4 == variableId) {
            setOrderListModel((OrderListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderListModel(@Nullable OrderListModel OrderListModel) {
        // Moves the observer on local field 0 to the new model, so that the new model's property
        // changes reach onFieldChange.
        updateRegistration(0, OrderListModel);
        this.mOrderListModel = OrderListModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model, or null, refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderListModel((OrderListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderListModel(OrderListModel OrderListModel, int fieldId) {
        // Field id 0 stands for all properties and maps to the same bit as a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 237) {
            // Ids 237 and 215 set 0x2 and 0x4, which only the 0x17 mask reads, so they re-run the
            // visibility adapters alone; id 88 sets 0x8, which only 0x19 reads, so it touches only
            // setRefreshing.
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
        // Unknown field ids mark nothing and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that a change arriving mid-pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lSizeOrderList = 0;
        OrderListModel orderListModel = mOrderListModel;
        ArrayList<OrderModel> lOrderList = null;
        String orderListModelNoDataLable = null;
        Drawable orderListModelNoDataImage = null;
        boolean orderListModelApiCallActive = false;
        boolean orderListModelSwipeRefress = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // With a null model or a null list, the size becomes 0 and the API flag false before
            // they reach the adapters.
            if ((dirtyFlags & 0x17L) != 0) {


                    // read orderListModel.arrayList
                    lOrderList = (orderListModel != null) ? orderListModel.getArrayList() : null;
                    // read orderListModel.apiCallActive
                    orderListModelApiCallActive = (orderListModel != null) ? orderListModel.isApiCallActive() : false;


                // read lOrderList.size()
                lSizeOrderList = (lOrderList) != null ? lOrderList.size() : 0;
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (orderListModel != null) {
                        // read orderListModel.noDataImage
                        orderListModelNoDataImage = orderListModel.getNoDataImage();
                        // read orderListModel.noDataLable
                        orderListModelNoDataLable = orderListModel.getNoDataLable();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (orderListModel != null) {
                        // read orderListModel.swipeRefress
                        orderListModelSwipeRefress = orderListModel.isSwipeRefress();
                    }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // All three containers get the same size and API flag, but each gets its own boolean
            // resource: is_no_data for mboundView1, and bool_false for mboundView3 and the refresh
            // layout.
            CustomBindingAdapter.toggleVisibility(this.mboundView1, lSizeOrderList, this.mboundView1.getResources().getBoolean(R.bool.is_no_data), orderListModelApiCallActive);
            CustomBindingAdapter.toggleVisibility(this.mboundView3, lSizeOrderList, this.mboundView3.getResources().getBoolean(R.bool.bool_false), orderListModelApiCallActive);
            CustomBindingAdapter.toggleVisibility(this.swipeRefresh, lSizeOrderList, this.swipeRefresh.getResources().getBoolean(R.bool.bool_false), orderListModelApiCallActive);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null model, both values stay null and are still passed on.
            this.mboundView11.setNoDataLabel(orderListModelNoDataLable);
            this.mboundView11.setNoDataImage(orderListModelNoDataImage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.swipeRefresh.setRefreshing(orderListModelSwipeRefress);
        }
        // Runs the included binding after its label and image are set, so it binds the new values
        // in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
