/*
 * Base binding for the inventory pager layout: it holds the two radio buttons, the radio group and
 * the view pager found in fragment_inventory_pager, plus the bound InventoryPagerModel. The static
 * inflate methods create a binding by inflating that layout, and the bind methods create one from
 * an existing view. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Subclasses implement setInventoryPagerModel, which must
 * store the model that getInventoryPagerModel returns.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.inventory.InventoryPagerModel;

public abstract class FragmentInventoryPagerBinding extends ViewDataBinding {
    @NonNull
    public final com.example.user.customwidgets.CustomRadioButton radioContact;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final com.example.user.customwidgets.CustomRadioButton radioInventory;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @Bindable
    protected InventoryPagerModel mInventoryPagerModel;

    /**
     * _localFieldCount is the number of observables the subclass watches, which sizes the base
     * class's listener slots.
     */
    protected FragmentInventoryPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomRadioButton radioContact
        , android.widget.RadioGroup radioGroup
        , com.example.user.customwidgets.CustomRadioButton radioInventory
        , android.support.v4.view.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioContact = radioContact;
        this.radioGroup = radioGroup;
        this.radioInventory = radioInventory;
        this.viewPager = viewPager;
    }

    /**
     * Implementations must assign mInventoryPagerModel; otherwise the getter returns a stale
     * value.
     */
    public abstract void setInventoryPagerModel(@Nullable InventoryPagerModel InventoryPagerModel);
    @Nullable
    public InventoryPagerModel getInventoryPagerModel() {
        return mInventoryPagerModel;
    }

    @NonNull
    public static FragmentInventoryPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInventoryPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInventoryPagerBinding)ViewDataBinding.<FragmentInventoryPagerBinding>inflateInternal(inflater, R.layout.fragment_inventory_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInventoryPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInventoryPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInventoryPagerBinding)ViewDataBinding.<FragmentInventoryPagerBinding>inflateInternal(inflater, R.layout.fragment_inventory_pager, null, false, bindingComponent);
    }
    public static FragmentInventoryPagerBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_inventory_pager layout, because that layout id
        // is what the lookup uses.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInventoryPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentInventoryPagerBinding)bind(bindingComponent, view, R.layout.fragment_inventory_pager);
    }
}
