package com.talbevel.organichomes.util;

/**
 * Told when the zone or farmer whose inventory is shown has changed.
 */
public interface InventoryFarmerZoneUpdated {
    void inventoryFarmerUpdated();
}
