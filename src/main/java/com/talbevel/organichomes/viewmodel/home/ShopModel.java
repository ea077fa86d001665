/*
 * Bindable, parcelable product entry for a shop listing, carrying identifiers, unit, quantity,
 * price, weight and a price range. Most setters call notifyChange so bound views re-read every
 * property. The unit-name, name, view-type and price-range setters only store the value. The
 * Parcel constructor and writeToParcel share their own order, starting with priceFrom and priceTo
 * rather than following the declaration order, and the two must stay in step.
 */
package com.talbevel.organichomes.viewmodel.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

public class ShopModel extends BaseObservable implements Parcelable {
    private String productType;
    private String id;
    private String uom;
    private String deviceId;
    private String uomId;
    private String image;
    private String productId;
    private String productCatId;
    private int qty;
    private double price;
    private double priceFrom;
    private double priceTo;
    private double weight;
    private String productName;
    /**
     * This field name is capitalised; getCategoryName and setCategoryName are its accessors, and
     * the parcel carries it right after productName.
     */
    private String CategoryName;
    private boolean isSelected;
    private String uomName;
    private String name;
    private int viewType;

    public ShopModel() {
    }

    /**
     * Reads in the same sequence writeToParcel writes: priceFrom and priceTo first, then the
     * strings, ints and doubles as listed. If the two orders differ, values land in the wrong
     * fields or are read as the wrong type.
     */
    protected ShopModel(Parcel in) {
        priceFrom = in.readDouble();
        priceTo = in.readDouble();
        image = in.readString();
        name = in.readString();
        productType = in.readString();
        uom = in.readString();
        uomName = in.readString();
        productName = in.readString();
        CategoryName = in.readString();
        qty = in.readInt();
        viewType = in.readInt();
        price = in.readDouble();
        weight = in.readDouble();
        productId = in.readString();
        productCatId = in.readString();
        uomId = in.readString();
        deviceId = in.readString();
        id = in.readString();
        // A nonzero byte reads back as true, matching the 1 or 0 written for isSelected.
        isSelected = in.readByte() != 0;
    }

    /**
     * Lets the Android runtime rebuild a ShopModel, or an array of them, from a Parcel.
     */
    public static final Creator<ShopModel> CREATOR = new Creator<ShopModel>() {
        @Override
        public ShopModel createFromParcel(Parcel in) {
            return new ShopModel(in);
        }

        @Override
        public ShopModel[] newArray(int size) {
            return new ShopModel[size];
        }
    };

    @Bindable
    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
        // notifyChange marks all properties as changed, so every binding on this object
        // re-evaluates.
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
    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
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
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        notifyChange();
    }


    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyChange();
    }

    @Bindable
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
        notifyChange();
    }

    @Bindable
    public String getProductCatId() {
        return productCatId;
    }

    public void setProductCatId(String productCatId) {
        this.productCatId = productCatId;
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

    @Bindable
    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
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
    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
        notifyChange();
    }

    public String getRstext() {
        // Returns a fixed currency prefix with a trailing space; it does not depend on any field.
        return "RS. ";
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        // Goes through notifyChange, so views bound to isSelected refresh when the selection
        // toggles.
        isSelected = selected;
        notifyChange();
    }

    public String getUomName() {
        return uomName;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public double getPriceFrom() {
        return priceFrom;
    }

    public void setPriceFrom(double priceFrom) {
        this.priceFrom = priceFrom;
    }

    public double getPriceTo() {
        return priceTo;
    }

    public void setPriceTo(double priceTo) {
        this.priceTo = priceTo;
    }

    public String getFromToPrice() {
        // Joins the raw doubles, so priceFrom 20 and priceTo 35.5 give "Rs. 20.0 - Rs. 35.5", with
        // no call to a price formatter.
        return "Rs. " + priceFrom + " - Rs. " + priceTo;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor exactly, since values are read back
        // by position with no field names.
        dest.writeDouble(priceFrom);
        dest.writeDouble(priceTo);
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(productType);
        dest.writeString(uom);
        dest.writeString(uomName);
        dest.writeString(productName);
        dest.writeString(CategoryName);
        dest.writeInt(qty);
        dest.writeInt(viewType);
        dest.writeDouble(price);
        dest.writeDouble(weight);
        dest.writeString(productId);
        dest.writeString(productCatId);
        dest.writeString(uomId);
        dest.writeString(deviceId);
        dest.writeString(id);
        // The flag is written as a single byte, 1 or 0, which the constructor turns back into a
        // boolean.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

}
