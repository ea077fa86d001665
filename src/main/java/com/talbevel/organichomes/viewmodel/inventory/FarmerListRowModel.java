package com.talbevel.organichomes.viewmodel.inventory;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.organichomes.util.AppConstant;

/**
 * Observable row of the "farmers holding a product" list: the farmer's name, photo and mobile,
 * and the quantity, unit price and price unit the farmer offers.
 */
public class FarmerListRowModel extends BaseObservable {

    private String farmerName;
    private String profileUrl;
    private String contactNo;
    private int quantity;
    private double unitPrice;
    private String uom;

    @Bindable
    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    @Bindable
    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    @Bindable
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * The unit price with the currency sign, e.g. "₹ 120.00"; the row appends " / " and the unit.
     */
    public String price() {
        return AppConstant.getFormattedPrice(unitPrice, false);
    }

    @Bindable
    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }
}
