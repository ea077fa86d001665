/*
 * Declares typed references to the views of the activity_add_inventory layout and a slot for the
 * bound InventoryModel, plus static factories that inflate or wrap that layout. A caller gets an
 * instance from inflate or bind, then passes a model through setInventoryModel so the model's
 * values appear in the edit texts. A concrete subclass supplies setInventoryModel and the logic
 * that updates the views. The toolbar sub-binding is registered as contained, so rebinding this
 * binding also drives it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.inventory.InventoryModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityAddInventoryBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etProduct;
    @NonNull
    public final CustomEditText etProductType;
    @NonNull
    public final CustomEditText etWholePrice;
    @NonNull
    public final CustomEditText etWholeQty;
    @NonNull
    public final CustomEditText etWholeUom;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final LinearLayout linmain;
    @NonNull
    public final RelativeLayout relativeDone;
    @NonNull
    public final CustomTextView txtBtn;
    /**
     * Receives views the subclass has already located; the local field count tells the base class
     * how many observed objects the subclass will register.
     */
    protected ActivityAddInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEditText etProduct,
                                          CustomEditText etProductType, CustomEditText etWholePrice, CustomEditText etWholeQty,
                                          CustomEditText etWholeUom, ToolbarLayoutBinding included, LinearLayout linmain,
                                          RelativeLayout relativeDone, CustomTextView txtBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etProduct = etProduct;
        this.etProductType = etProductType;
        this.etWholePrice = etWholePrice;
        this.etWholeQty = etWholeQty;
        this.etWholeUom = etWholeUom;
        this.included = included;
        // Registering the toolbar binding as contained links it to this binding, so its rebind
        // requests go through this binding and it refreshes along with it.
        setContainedBinding(this.included);
        this.linmain = linmain;
        this.relativeDone = relativeDone;
        this.txtBtn = txtBtn;
    }

    /**
     * Abstract so the concrete binding can register the model for change callbacks as it stores it
     * in mInventoryModel.
     */
    public abstract void setInventoryModel(@Nullable InventoryModel inventoryModel);

    @Nullable
    public InventoryModel getInventoryModel() {
        return mInventoryModel;
    }

    /**
     * Current model, null until setInventoryModel runs; read by the getter and by the subclass
     * when it updates views.
     */
    @Bindable
    protected InventoryModel mInventoryModel;

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root.
     */
    @NonNull
    public static ActivityAddInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddInventoryBinding>inflateInternal(inflater, R.layout.activity_add_inventory, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddInventoryBinding>inflateInternal(inflater, R.layout.activity_add_inventory, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_add_inventory instead of inflating a new one.
     */
    public static ActivityAddInventoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddInventoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddInventoryBinding)bind(component, view, R.layout.activity_add_inventory);
    }
}
