/*
 * Declares the typed handle for the farmer list layout. It holds public references to the card,
 * the toolbar include, two linear layouts, the RecyclerView and the SwipeRefreshLayout, plus a
 * bindable FarmerListModel whose setter a subclass supplies. Static inflate and bind factories
 * turn the activity_farmer_list layout, or a view already inflated from it, into an instance of
 * this type. Each overload without a component argument forwards DataBindingUtil's default
 * component to its deprecated counterpart.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.inventory.FarmerListModel;

public abstract class ActivityFarmerListBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ToolbarLayoutBinding included;

    @NonNull
    public final LinearLayout linAddInventory;

    @NonNull
    public final LinearLayout linmain;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the current model. setInventoryModel in the subclass writes it, and getInventoryModel
     * returns it as is, possibly null.
     */
    @Bindable
    protected FarmerListModel mInventoryModel;

    protected ActivityFarmerListBinding(final Object _bindingComponent, final View _root,
                                        final int _localFieldCount, final CardView cardView,
                                        final ToolbarLayoutBinding included,
                                        final LinearLayout linAddInventory,
                                        final LinearLayout linmain,
                                        final RecyclerView recyclerView,
                                        final SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.included = included;
        // Registers the toolbar binding as contained in this binding.
        setContainedBinding(this.included);
        this.linAddInventory = linAddInventory;
        this.linmain = linmain;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * @return The bound inventory model.
     */
    @Nullable
    public FarmerListModel getInventoryModel() {
        return mInventoryModel;
    }

    /**
     * The implementation stores the model, observes it in local field 1 and schedules a rebind.
     */
    public abstract void setInventoryModel(@Nullable FarmerListModel inventoryModel);

    @NonNull
    public static ActivityFarmerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFarmerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy.
        return (ActivityFarmerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_farmer_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityFarmerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFarmerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return (ActivityFarmerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_farmer_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityFarmerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFarmerListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view as the activity_farmer_list layout and casts it to this
        // type.
        return (ActivityFarmerListBinding)bind(bindingComponent, view, R.layout.activity_farmer_list);
    }

}
