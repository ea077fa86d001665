package com.talbevel.organichomes.viewmodel.inventory;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.organichomes.BR;

/**
 * Observable row of the "add products to inventory" list: a product from the product table with its
 * category, image and units, the price and quantity a new inventory entry starts with, and whether
 * the row is selected.
 */
public class InventoryProductRowModel extends BaseObservable {

    private String id;
    private String productId;
    private String productCatId;
    private String name;
    private String image;
    private String uomId;
    private String retailerUomId;
    private double price;
    private double qty;
    private int viewType;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductCatId() {
        return productCatId;
    }

    public void setProductCatId(String productCatId) {
        this.productCatId = productCatId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public void setRetailerUomId(String retailerUomId) {
        this.retailerUomId = retailerUomId;
    }

    public double getPrice() {
        return price;
    }

    public double getQty() {
        return qty;
    }

    public int getViewType() {
        return viewType;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
