/*
 * Codes naming each filter group, plus SELECTED, NONSELECTED and ALL for the Active and Sponsored
 * options.
 */
package com.talbevel.organichomes.viewmodel.inventoryfilter;

public interface FilterMainTypes {
    String ZONE="ownerId";
    String CATEGORY="productCategory";
    String PRODUCTS="product";
    String ACTIVE="isActive";
    String SPONSORED="isSponsored";
    String SELECTED="SELECTED";
    String NONSELECTED="NONSELECTED";
    String ALL="ALL";
}
