/*
 * Groups a list of shop items with a view type and a current position for one cart entry.
 */
package com.talbevel.organichomes.viewmodel.shop;

import java.util.ArrayList;

public class ShopCartModel {
    private int viewType,currentPosition;
    private ArrayList<ShopItemModel> shopItemModels;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public ArrayList<ShopItemModel> getShopItemModels() {
        // Created lazily so callers can add to the result without a null check; after
        // setShopItemModels(null), the next call installs a fresh empty list.
        if (shopItemModels == null)
            shopItemModels = new ArrayList<>();
        return shopItemModels;
    }

    public void setShopItemModels(ArrayList<ShopItemModel> shopItemModels) {
        this.shopItemModels = shopItemModels;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
