/*
 * Holds one line item of a transport order, with product, unit-of-measure and pricing fields, for
 * data binding and Parcelable transfer. TransportOrderModel reads each row's unitPrice, qty and
 * tax to compute the order totals, while the display getters here format the same values for a
 * single row. All price text goes through AppConstant.getFormattedPrice.
 */
package com.talbevel.organichomes.viewmodel.transportOrder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.organichomes.util.AppConstant;

public class TransportOrderRowModel extends BaseObservable implements Parcelable {
    private String productId, id, uomId, categoryId, uomName, productInventoryId;
    private String image, name;
    /**
     * price and unitPrice are separate values: order totals and getTotalPrice use unitPrice, while
     * costPrice formats price.
     */
    private double qty, price;
    private int viewType, orderType;
    private boolean isVisible;

    /**
     * Rate that TransportOrderModel passes to AppConstant.convertPercentageToAmount together with
     * this row's gross amount.
     */
    private double tax;
    private double unitPrice;

    public TransportOrderRowModel() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them, with viewType, qty and orderType
     * interleaved. Both methods must change together, because TransportOrderModel's parcel holds
     * each row in this layout.
     */
    protected TransportOrderRowModel(Parcel in) {
        image = in.readString();
        name = in.readString();
        productId = in.readString();
        categoryId = in.readString();
        uomId = in.readString();
        id = in.readString();
        uomName = in.readString();
        productInventoryId = in.readString();
        viewType = in.readInt();
        qty = in.readDouble();
        orderType = in.readInt();
        price = in.readDouble();
        tax = in.readDouble();
        unitPrice = in.readDouble();
        isVisible = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(productId);
        dest.writeString(categoryId);
        dest.writeString(uomId);
        dest.writeString(id);
        dest.writeString(uomName);
        dest.writeString(productInventoryId);
        dest.writeInt(viewType);
        dest.writeDouble(qty);
        dest.writeInt(orderType);
        dest.writeDouble(price);
        dest.writeDouble(tax);
        dest.writeDouble(unitPrice);
        dest.writeByte((byte) (isVisible ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * TransportOrderModel uses this through createTypedArrayList to rebuild its rows from a
     * Parcel.
     */
    public static final Creator<TransportOrderRowModel> CREATOR = new Creator<TransportOrderRowModel>() {
        @Override
        public TransportOrderRowModel createFromParcel(Parcel in) {
            return new TransportOrderRowModel(in);
        }

        @Override
        public TransportOrderRowModel[] newArray(int size) {
            return new TransportOrderRowModel[size];
        }
    };

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public double getQty() {
        return qty;
    }

    /**
     * Like the unitPrice and tax setters, this stores the value without notifying bound views,
     * unlike the id and name setters.
     */
    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    @Bindable
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
        // notifyChange refreshes every bound property of the row, not only the product id.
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
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
        notifyChange();
    }

    public String costPrice() {
        // Formats price rather than unitPrice, so it can differ from the per-unit figure shown by
        // getPriceQtyUom.
        return AppConstant.getFormattedPrice(price, false);
    }

    @Bindable
    public String getProductInventoryId() {
        return productInventoryId;
    }

    public void setProductInventoryId(String productInventoryId) {
        this.productInventoryId = productInventoryId;
        notifyChange();
    }

    public String getQtyUom() {
        // Concatenates the double qty directly, so a quantity of 2 prints as 2.0 followed by a
        // space and the unit name.
        return getQty() + " " + getUomName();
    }

    public String getTotalPrice() {
        // Formats the gross line amount, unitPrice times qty; a unit price of 50 with qty 3 gives
        // the formatted value of 150.
        return AppConstant.getFormattedPrice(getUnitPrice() * getQty(), false);
    }

    public String getPriceQtyUom() {
        // Joins the formatted unit price, an X, the raw qty and the unit name; a unit price of 50,
        // qty 3 and unit name kg give the formatted 50, then X 3.0 kg.
        return AppConstant.getFormattedPrice(getUnitPrice(), false) + " X " + getQty() + " " + getUomName();
    }

}
