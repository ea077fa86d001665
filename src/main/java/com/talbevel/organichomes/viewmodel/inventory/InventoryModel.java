/*
 * Holds one inventory row for data binding: identifiers for product, category, device and units, a
 * name and image, quantity and price as strings with their unit choice lists, and selected and
 * changed flags. Most setters whose getters are @Bindable send notifyPropertyChanged so the bound
 * view re-reads that one field, while setSelected refreshes every binding. getTendays works out
 * from the updatedAt string whether the row is stale, and the quantity and price getters show a
 * stored zero as blank.
 */
package com.talbevel.organichomes.viewmodel.inventory;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.viewmodel.product.ListModel;

import java.util.ArrayList;

public class InventoryModel extends BaseObservable {
    private String id;
    private String uomId;
    private String qtyUomId;
    private String priceUomId;
    private String deviceId;
    private String productId;
    private String productCatId;
    private String createdAt;
    private String updatedAt;
    private String productType;
    private String btnText;

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Uses notifyChange rather than a single property notification, so every binding on this row
     * re-reads when selection toggles, not only the selection state.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }

    /**
     * Starts false, so a new row is unselected until setSelected is called.
     */
    private boolean isSelected = false;
    private ArrayList<ListModel> uomArrayList;
    private ArrayList<ListModel> priceUomList;
    private String uomName;
    private String productQty;
    private String productPrice;

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    @Bindable
    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
        notifyPropertyChanged(255);
    }

    /**
     * Gets price uom id.
     *
     * @return the price uom id
     */
    @Bindable
    public String getPriceUomId() {
        return priceUomId;
    }

    /**
     * Sets price uom id.
     *
     * @param priceUomId the price uom id
     */
    public void setPriceUomId(String priceUomId) {
        this.priceUomId = priceUomId;
        notifyPropertyChanged(271);
    }

    /**
     * Gets qty uom id.
     *
     * @return the qty uom id
     */
    @Bindable
    public String getQtyUomId() {
        return qtyUomId;
    }

    /**
     * Sets qty uom id.
     *
     * @param qtyUomId the qty uom id
     */
    public void setQtyUomId(String qtyUomId) {
        this.qtyUomId = qtyUomId;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
        notifyPropertyChanged(164);
    }

    @Bindable
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(156);
    }

    private int viewType;

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyPropertyChanged(34);
    }

    private String image;

    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(87);
    }

    private String name;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(100);
    }

    @Bindable
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
        notifyPropertyChanged(160);
    }

    @Bindable
    public String getProductCatId() {
        return productCatId;
    }

    public void setProductCatId(String productCatId) {
        this.productCatId = productCatId;
        notifyPropertyChanged(145);
    }

    /**
     * Gets uom name.
     *
     * @return the uom name
     */
    public String getUomName() {
        return uomName;
    }

    /**
     * Sets uom name.
     *
     * @param uomName the uom name
     */
    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    /**
     * Gets uom array list.
     *
     * @return the uom array list
     */
    @Bindable
    public ArrayList<ListModel> getUomArrayList() {
        return uomArrayList;
    }

    /**
     * Sets uom array list.
     *
     * @param uomArrayList the uom array list
     */
    public void setUomArrayList(ArrayList<ListModel> uomArrayList) {
        this.uomArrayList = uomArrayList;
        notifyPropertyChanged(252);
    }


    /**
     * Gets price uom list.
     *
     * @return the price uom list
     */
    @Bindable
    public ArrayList<ListModel> getPriceUomList() {
        return priceUomList;
    }

    /**
     * Sets price uom list.
     *
     * @param priceUomList the price uom list
     */
    public void setPriceUomList(ArrayList<ListModel> priceUomList) {
        this.priceUomList = priceUomList;
        notifyPropertyChanged(167);
    }


    /**
     * Gets product price.
     *
     * @return the product price
     */
    @Bindable
    public String getProductPrice() {
        // Returns "" when the stored text is "0" in any letter case, so the field shows empty
        // instead of zero; only that exact text is blanked, so "0.0" or "00" come back as stored.
        // The comparison is called on the field itself, so setProductPrice must have run with a
        // non-null value before this getter is read.
        return productPrice.equalsIgnoreCase("0") ? "" : productPrice;
    }

    /**
     * Sets product price.
     *
     * @param productPrice the product price
     */
    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
        notifyPropertyChanged(35);
    }


    /**
     * Gets product qty.
     *
     * @return the product qty
     */
    @Bindable
    public String getProductQty() {
        // Same rule as the price getter: a stored "0" becomes "" and other text passes through,
        // and setProductQty must have set a non-null value first.
        return productQty.equalsIgnoreCase("0") ? "" : productQty;
    }

    /**
     * Sets product qty.
     *
     * @param productQty the product qty
     */
    public void setProductQty(String productQty) {
        this.productQty = productQty;
        notifyPropertyChanged(170);
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Reports whether the last update is more than ten days old by turning updatedAt into a day
     * count through the AppConstant helpers.
     */
    public boolean getTendays() {
        int diff ;
        boolean tenDays = false;
        try {
            diff = AppConstant.getDayCount(AppConstant.getTimeStamp(getUpdatedAt()));
            // Strictly greater than ten: a count of 10 gives false and 11 gives true.
            if (diff > 10) {
                tenDays = true;
            }
        } catch (NumberFormatException e) {
            // A NumberFormatException from the conversion is logged and treated as stale, so an
            // unreadable updatedAt yields true; any other exception is not caught here and reaches
            // the caller.
            e.printStackTrace();
            tenDays = true;
        }
            return tenDays;
    }

    private boolean isChanged;

    @Bindable
    public boolean isChanged() {
        return isChanged;
    }

    public void setChanged(boolean changed) {
        isChanged = changed;
        notifyPropertyChanged(106);
    }

    /**
     * Fixed prefix text for showing the price, independent of any field.
     */
    public String getRstext() {
        return "RS. ";
    }
}
