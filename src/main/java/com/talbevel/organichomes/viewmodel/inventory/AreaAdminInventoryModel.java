package com.talbevel.organichomes.viewmodel.inventory;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.organichomes.BR;
import com.talbevel.organichomes.util.AppConstant;

/**
 * Observable row of the area admin inventory: a product with its average price, total and ordered
 * quantity, units, and the editable stock of the admin's inventory entry.
 */
public class AreaAdminInventoryModel extends BaseObservable {

    private String prId;
    private String prName;
    private double price;
    private String stock;
    private String qty;
    private String unitStock;
    private String invId;
    private String unit;
    private String orderedQty;
    private boolean active;

    public String getPrId() {
        return prId;
    }

    public void setPrId(String prId) {
        this.prId = prId;
    }

    @Bindable
    public String getPrName() {
        return prName;
    }

    public void setPrName(String prName) {
        this.prName = prName;
    }

    /**
     * The average price with the currency sign, e.g. "₹ 32.50".
     */
    @Bindable
    public String getPrice() {
        return AppConstant.getFormattedPrice(price, false);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Bindable
    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
        notifyPropertyChanged(BR.stock);
    }

    /**
     * True when no stock is held, which shows the info icon on the row.
     */
    @Bindable
    public boolean isStockEmpty() {
        return stock == null || stock.length() == 0 || stock.equals("0");
    }

    @Bindable
    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setUnitStock(String unitStock) {
        this.unitStock = unitStock;
    }

    public String getInvId() {
        return invId;
    }

    public void setInvId(String invId) {
        this.invId = invId;
    }

    @Bindable
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Bindable
    public String getOrderedQty() {
        return orderedQty;
    }

    public void setOrderedQty(String orderedQty) {
        this.orderedQty = orderedQty;
    }

    @Bindable
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
