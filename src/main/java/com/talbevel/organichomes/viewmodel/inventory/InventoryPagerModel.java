package com.talbevel.organichomes.viewmodel.inventory;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * The type Inventory pager model.
 */
public class InventoryPagerModel extends BaseObservable {
    /**
     * The Is inventory.
     */
    boolean isInventory = true;

    /**
     * Is inventory boolean.
     *
     * @return the boolean
     */
    @Bindable
    public boolean isInventory() {
        return isInventory;
    }

    /**
     * Sets inventory.
     *
     * @param inventory the inventory
     */
    public void setInventory(boolean inventory) {
        // notifyChange() refreshes every bound property. The flag starts true, so the inventory
        // side is shown until it is changed.
        isInventory = inventory;
        notifyChange();
    }
}
