/*
 * Declares the binding base for R.layout.fragment_inventory. It exposes final references to seven
 * views, among them the add and filter image buttons, the update button, a card, a RecyclerView
 * and the zone-and-farmer text view. It also holds a bindable InventoryListModel variable whose
 * setter a subclass must supply. The static inflate overloads create the layout and return the
 * binding, while the bind overloads wrap a view that is already inflated. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated versions.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.inventory.InventoryListModel;

public abstract class FragmentInventoryBinding extends ViewDataBinding {
    // @Bindable Fields Start
    @Nullable
    public InventoryListModel getInventoryListModel(){
        return mInventoryListModel;
    }
    public abstract void setInventoryListModel(@Nullable InventoryListModel InventoryListModel);
    @Bindable
    protected InventoryListModel mInventoryListModel;
    // @Bindable Fields End
    @NonNull
    public final android.widget.ImageView btnAddInv;
    @NonNull
    public final android.widget.ImageView btnFilter;
    @NonNull
    public final com.example.user.customwidgets.CustomButton btnUpdate;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final android.widget.LinearLayout linAddInventory;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtZoneAndFarmerName;

    protected FragmentInventoryBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView btnAddInv
        , android.widget.ImageView btnFilter
        , com.example.user.customwidgets.CustomButton btnUpdate
        , CardView cardView
        , android.widget.LinearLayout linAddInventory
        , RecyclerView recyclerView
        , com.example.user.customwidgets.CustomTextView txtZoneAndFarmerName
    ) {
        // Only the view references are stored here; localFieldCount is handed to ViewDataBinding
        // as the number of observables the subclass may watch.
        super(bindingComponent, root, localFieldCount);
        this.btnAddInv = btnAddInv;
        this.btnFilter = btnFilter;
        this.btnUpdate = btnUpdate;
        this.cardView = cardView;
        this.linAddInventory = linAddInventory;
        this.recyclerView = recyclerView;
        this.txtZoneAndFarmerName = txtZoneAndFarmerName;
    }

    @NonNull
    public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the new view joins
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout's binding class is this type or a subclass of it.
        return ((FragmentInventoryBinding)ViewDataBinding.<FragmentInventoryBinding>inflateInternal(inflater, R.layout.fragment_inventory, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a hierarchy itself.
        return ((FragmentInventoryBinding)ViewDataBinding.<FragmentInventoryBinding>inflateInternal(inflater, R.layout.fragment_inventory, null, false, component));
    }
    public static FragmentInventoryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInventoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_inventory and casts the result to this type.
        return (FragmentInventoryBinding)bind(component, view, R.layout.fragment_inventory);
    }
}
