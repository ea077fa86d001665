/*
 * Models one line item of an order: product and unit identifiers, quantity, unit price and tax. It
 * is parcelled inside OrderModel's row list, so its Parcel constructor and writeToParcel must keep
 * the same field order. OrderModel reads price, qty and tax from each row to compute order totals.
 * Most setters call notifyChange so that bound list rows refresh; setImage, setViewType and setTax
 * do not.
 */
package com.talbevel.organichomes.viewmodel.order;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.organichomes.util.AppConstant;

public  class OrederRowModel extends BaseObservable implements Parcelable
{

    private String image,name,productId,categoryId,uomId,id,uomName,productInventoryId,retailerUom;
    /**
     * qty is a double, so fractional quantities are allowed, and string concatenation prints it
     * with a decimal point, as in 2.0.
     */
    private double qty,price,tax;
    private int viewType;

    /**
     * OrderModel uses this through createTypedArrayList to rebuild its row list from a Parcel.
     */
    public static final Creator<OrederRowModel> CREATOR = new Creator<OrederRowModel>() {
        @Override
        public OrederRowModel createFromParcel(Parcel in) {
            return new OrederRowModel(in);
        }

        @Override
        public OrederRowModel[] newArray(int size) {
            return new OrederRowModel[size];
        }
    };

    public OrederRowModel() {
    }
    /**
     * Follows writeToParcel's order exactly; viewType sits between qty and price on both sides, so
     * moving it on one side only misreads every double after it.
     */
    protected OrederRowModel(Parcel in) {
        image = in.readString();
        name = in.readString();
        productId = in.readString();
        categoryId = in.readString();
        uomId = in.readString();
        id = in.readString();
        uomName = in.readString();
        productInventoryId = in.readString();
        retailerUom = in.readString();
        qty = in.readDouble();
        viewType =in.readInt();
        price = in.readDouble();
        tax = in.readDouble();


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
        dest.writeString(retailerUom);
        dest.writeDouble(qty);
        dest.writeInt(viewType);
        dest.writeDouble(price);
        dest.writeDouble(tax);
    }
    @Override
    public int describeContents() {
        return 0;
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
    public String getRetailerUom() {
        return retailerUom;
    }

    public void setRetailerUom(String retailerUom) {
        this.retailerUom = retailerUom;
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
    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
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
    /**
     * Appends the raw double with no formatting, unlike the AppConstant formatting used below:
     * price 45.5 gives " RS. 45.5".
     */
    public String costPrice(){
        return " RS. "+price;
    }
    @Bindable
    public String getProductInventoryId() {
        return productInventoryId;
    }

    public void setProductInventoryId(String productInventoryId) {
        this.productInventoryId = productInventoryId;
        notifyChange();
    }

    /**
     * For example, qty 2 and uomName "kg" give "2.0 kg X " followed by the formatted price; a null
     * uomName prints as "null".
     */
    public String getPriceQtyUom(){
        return getQty()+" "+getUomName() +" X "+ AppConstant.getFormattedPrice(getPrice(),false);
    }
    /**
     * Formats the line total price × qty: price 30 and qty 3 give the formatted form of 90.0.
     */
    public String getTotalPrice(){
        return AppConstant.getFormattedPrice(getPrice()*getQty(),false);
    }

    /**
     * OrderModel.getTaxCount reads this as the row's tax input; setTax does not notify bindings.
     */
    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }
}
