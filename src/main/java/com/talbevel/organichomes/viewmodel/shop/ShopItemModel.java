/*
 * Describes one product offer in a shop list: identifiers, names, images, unit data, price,
 * discount, tax, stock and flags. Derived values form a chain: the discount amount comes from the
 * main price, the final amount is the main price minus that amount, and the total price string
 * combines the quantity, converted through the source and target multipliers, with the final
 * amount. Each derived value is computed when its input is set, so the order of setter calls
 * matters.
 */
package com.talbevel.organichomes.viewmodel.shop;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.AppConstant;

public class ShopItemModel extends BaseObservable {
    private String categoryId, productName, productId, categoryName, detail, image, name;

    private String totalPrice;
    private boolean isInventory, isSelected, isSponsored, isFev;
    private String qty, retailerUomName, retailUOM;
    private double avgRating, discPercentage, mainPrice, discAmount, weight;
    private int viewType;
    private String uomName, uomId, deviceId, id, productImages;
    private boolean isChecked;
    /**
     * availableQty is stored as given; getAvailableQty and getConvertedAvailableQty return it
     * converted, and getAvlQty returns it unchanged.
     */
    private double availableQty, sourceMultiplier, targetMultiplier;
    private double tax;
    private boolean isActive, isProductMasterActive, isInCart;

    private double baseMoq, finalAmount;
    private int stock, salesQty;
    private boolean isDecimalAllowed;


    public boolean isSponsored() {
        return isSponsored;
    }

    public void setSponsored(boolean sponsored) {
        isSponsored = sponsored;
    }

    public String getRetailUOM() {
        return retailUOM;
    }

    public void setRetailUOM(String retailUOM) {
        this.retailUOM = retailUOM;
    }

    @Bindable
    public String getRetailerUomName() {
        return retailerUomName;
    }

    public void setRetailerUomName(String retailerUomName) {
        this.retailerUomName = retailerUomName;
        notifyChange();
    }

    public String getUomName() {
        return uomName;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public double getDiscPercentage() {
        return discPercentage;
    }

    public void setDiscPercentage(double discPercentage) {
        this.discPercentage = discPercentage;
        // The percentage is stored and also handed to setDiscAmount, which turns it into an amount
        // using the main price at this moment. Set the main price first, because setMainPrice does
        // not recompute the discount.
        setDiscAmount(discPercentage);
    }

    public double getDiscAmount() {
        return discAmount;
    }

    public void setDiscAmount(double discAmount) {
        // The argument is passed with the current main price to convertDiscToAmount, and only the
        // result is kept.
        this.discAmount = AppConstant.convertDiscToAmount(getMainPrice(), discAmount);
    }

    public double getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(double avgRating) {
        this.avgRating = avgRating;
    }

    public boolean isInventory() {
        return this.isInventory;
    }

    public void setInventory(boolean inventory) {
        this.isInventory = inventory;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public String getQty() {
        return this.qty;
    }

    public double getDoubleQty() {
        // Null, empty or whitespace-only text counts as 0. Otherwise the text must parse as a
        // double, so "1.5" gives 1.5.
        if (qty != null && qty.trim().length() > 0)
            return Double.parseDouble(qty);
        else
            return 0;
    }

    public void setQty(String qty) {
        // Without decimals, the value is parsed and cast to int, truncating toward zero, so "2.7"
        // is stored as "2" and "-1.5" as "-1". Here qty must be non-null and numeric. Call
        // setDecimalAllowed before setQty.
        if (!isDecimalAllowed() && !qty.isEmpty()) {
            this.qty = String.valueOf((int) Double.parseDouble(qty));
        } else {
            this.qty = qty;
        }
        // The total depends on the quantity, so it is rebuilt on every change; the multipliers and
        // price must already be set.
        setTotalPrice();
        // Notifies only the bound property with field id 98, not every property.
        notifyPropertyChanged(98);
    }

    public int getViewType() {
        return this.viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public double getFinalAmount() {
        // Worked out on each call: a main price of 100 with a stored discount amount of 10 gives
        // 90.
        return getMainPrice() - getDiscAmount();
    }

    @Bindable
    public double getMainPrice() {
        return mainPrice;
    }

    public void setMainPrice(double mainPrice) {
        this.mainPrice = mainPrice;
        // Refreshes bindings but leaves discAmount and totalPrice as computed from the previous
        // price.
        notifyChange();
    }


    public String discountedPricePerUom() {
        // Only a positive percentage shows the discounted price; zero falls back to the main
        // price. The text is the formatted price, then " / ", then the unit name.
        if (getDiscPercentage() > 0) {
            return AppConstant.getFormattedPrice(getFinalAmount(), false)
                    + " / " + getUomName();
        } else {
            return originalPricePerUom();
        }
    }

    public String originalPricePerUom() {
        return AppConstant.getFormattedPrice(getMainPrice(), false) + " / " + getUomName();
    }

    @Bindable
    public String getTotalPrice() {
        return this.totalPrice;
    }

    public void setTotalPrice() {
        // Multipliers default to 0, so until both are set every quantity yields the literal "NA".
        if (getSourceMultiplier() == 0 || getTargetMultiplier() == 0) {
            this.totalPrice = "NA";
        } else {
            // Converts the quantity with the source and target multipliers, multiplies it by the
            // discounted final amount, and prefixes the localized total-cost label and " : ".
            this.totalPrice = BaseAppClass.getInstance().getApplicationContext().getString(R.string.totalCost) + " : " + AppConstant.getFormattedPrice(((AppConstant.getSiUnitConvertedData(getDoubleQty(), getSourceMultiplier(), getTargetMultiplier())) * getFinalAmount()), false);
        }
        // Runs after either branch and notifies the bound property with field id 177.
        notifyPropertyChanged(177);

    }

    @Bindable
    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
        notifyChange();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    public String getDiscPercentageString() {
        // A percentage of 10 gives " (10.0 % " plus the localized off string and ")"; because it
        // prints a double, whole numbers keep their ".0".
        return " (" + getDiscPercentage() + " % " + BaseAppClass.getInstance().getApplicationContext().getString(R.string.off) + ")";
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    @Bindable
    public boolean isFev() {
        return isFev;
    }

    public void setFev(boolean fev) {
        isFev = fev;
        notifyChange();
    }

    public double getConvertedAvailableQty() {

        // The multipliers go in target first, the reverse of the quantity conversion in
        // setTotalPrice; getAvailableQty returns the same value.
        return AppConstant.getSiUnitConvertedData(availableQty, getTargetMultiplier(), getSourceMultiplier());
    }

    public double getAvailableQty() {
        return AppConstant.getSiUnitConvertedData(availableQty, getTargetMultiplier(), getSourceMultiplier());
    }

    public void setAvailableQty(double availableQty) {
        this.availableQty = availableQty;
    }

    public double getAvlQty() {
        return availableQty;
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

    public double getTax() {

        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getBaseMoq() {
        return baseMoq;
    }

    public void setBaseMoq(double baseMoq) {
        this.baseMoq = baseMoq;
    }


    public int nodataVisiblity() {
        // Casts the raw available quantity to int, truncating, so 3.9 gives 3 and 0.5 gives 0.
        return (int) availableQty;
    }

    public boolean isDecimalAllowed() {
        return isDecimalAllowed;
    }

    public void setDecimalAllowed(boolean decimalAllowed) {
        isDecimalAllowed = decimalAllowed;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isProductMasterActive() {
        return isProductMasterActive;
    }

    public void setProductMasterActive(boolean productMasterActive) {
        isProductMasterActive = productMasterActive;
    }

    public boolean isInCart() {
        return isInCart;
    }

    public void setInCart(boolean inCart) {
        isInCart = inCart;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getSalesQty() {
        return salesQty;
    }

    public void setSalesQty(int salesQty) {
        this.salesQty = salesQty;
    }


    public String getRetailQtyAndPrice() {
        // The double is concatenated as is, so a base quantity of 5 shows "5.0/" and then the
        // retailer unit name; getRetailQtyAndUom uses a space instead.
        return getBaseMoq() + "/" + getRetailerUomName();
    }

    public String getRetailQtyAndUom() {
        return getBaseMoq() + " " + getRetailerUomName();
    }

    public String originalRetailPrice() {
        // Prices the base quantity rather than the entered one: the base quantity is converted
        // with the source and target multipliers and multiplied by the final amount.
        return AppConstant.getFormattedPrice((AppConstant.getSiUnitConvertedData(getBaseMoq(), getSourceMultiplier(), getTargetMultiplier()) * getFinalAmount()), false);
    }

    public String getProductImages() {
        return productImages;
    }

    public void setProductImages(String productImages) {
        this.productImages = productImages;
    }

}
