/*
 * Bindable row model for a favourite product, holding identifiers, unit of measure, quantity,
 * price, and cart and favourite flags. Setters for the displayed fields call notifyChange so bound
 * views re-read the model. The image, view-type, retail-unit, multiplier, decimal and cart setters
 * only store the value. costPrice, costPriceWithUom and getQtyWithUom build display strings from
 * the stored fields.
 */
package com.talbevel.organichomes.viewmodel.favourite;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.organichomes.util.AppConstant;

public class FavouriteModel extends BaseObservable {
    private String productId;
    private String id;
    private String uomId;
    private String uomName;
    private String categoryId;
    private int viewType;
    private String image;
    private String name;
    private int qty;
    private double price;
    private String categoryName;
    private String productName;
    /**
     * Unlike the other fields this one has package access, so classes in the same package can read
     * it directly.
     */
    boolean isfavourite;
    private boolean isInCart;
    private String retailUom;
    private String retailUomId;
    /**
     * Stored together with targetMultiplier and the retail unit fields; this class itself never
     * reads them.
     */
    private double sourceMultiplier;
    private double targetMultiplier;
    private boolean isDecimalAllowed;

    @Bindable
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
        // notifyChange marks every property of this object as changed, not just productId.
        notifyChange();
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyChange();
    }

    @Bindable
    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
        notifyChange();
    }

    @Bindable
    public String getUomName() {
        return uomName;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
        notifyChange();
    }

    @Bindable
    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        notifyChange();
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    @Bindable
    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
        notifyChange();
    }

    @Bindable
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
        notifyChange();
    }

    public String costPrice() {
        // Formats price with AppConstant.getFormattedPrice, passing false as the second argument.
        return AppConstant.getFormattedPrice(price, false);
    }

    public String costPriceWithUom() {
        // Gives the same formatted price followed by " / " and the unit name; a null uomName
        // prints as "null".
        return AppConstant.getFormattedPrice(price, false) + " / " + getUomName();
    }

    public String getQtyWithUom() {
        // qty is an int, so 3 with "kg" gives "3 kg" with no decimal part. It reads the uomName
        // field directly rather than through getUomName.
        return qty + " " + uomName;
    }

    @Bindable
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        notifyChange();
    }

    @Bindable
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyChange();
    }

    @Bindable
    public boolean isIsfavourite() {
        return isfavourite;
    }

    public void setIsfavourite(boolean isfavourite) {
        this.isfavourite = isfavourite;
        notifyChange();
    }

    public String getRetailUom() {
        return retailUom;
    }

    public void setRetailUom(String retailUom) {
        this.retailUom = retailUom;
    }

    public String getRetailUomId() {
        return retailUomId;
    }

    public void setRetailUomId(String retailUomId) {
        this.retailUomId = retailUomId;
    }

    public double getSourceMultiplier() {
        return sourceMultiplier;
    }

    public void setSourceMultiplier(double sourceMultiplier) {
        this.sourceMultiplier = sourceMultiplier;
    }

    public double getTargetMultiplier() {
        return targetMultiplier;
    }

    public void setTargetMultiplier(double targetMultiplier) {
        this.targetMultiplier = targetMultiplier;
    }

    public boolean isDecimalAllowed() {
        return isDecimalAllowed;
    }

    public void setDecimalAllowed(boolean decimalAllowed) {
        isDecimalAllowed = decimalAllowed;
    }

    public boolean isInCart() {
        return isInCart;
    }

    public void setInCart(boolean inCart) {
        // Does not notify, so a bound cart indicator is not refreshed by this setter alone.
        isInCart = inCart;
    }
}
