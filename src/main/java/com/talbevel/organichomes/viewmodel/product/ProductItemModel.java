package com.talbevel.organichomes.viewmodel.product;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.organichomes.util.AppConstant;

import java.util.ArrayList;

/**
 * Observable product row: product details read from the product table, a farmer's price and
 * quantity with their units, the unit choices (ListModel) and the row's flags. Parcelable, so a
 * ProductModel carries its items through an Intent.
 */
public class ProductItemModel extends BaseObservable implements Parcelable {

    private String id;
    private String productId;
    private String categoryId;
    private String name;
    private String image;
    private String detail;
    private String productImages;
    private String retailerUom;
    private String uomId;
    private String deviceId;
    private String quantityUom;
    private String priceUom;
    private String quantityUomName;
    private String priceUomName;
    private double price;
    private double qty;
    private double baseMOQ;
    private boolean fav;
    private boolean active;
    private boolean inCart;
    private boolean inventory;
    private boolean endUser;
    private boolean selected;
    private int viewType;
    private ArrayList<ListModel> arrayList;

    public ProductItemModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected ProductItemModel(Parcel in) {
        id = in.readString();
        productId = in.readString();
        categoryId = in.readString();
        name = in.readString();
        image = in.readString();
        detail = in.readString();
        productImages = in.readString();
        retailerUom = in.readString();
        uomId = in.readString();
        deviceId = in.readString();
        quantityUom = in.readString();
        priceUom = in.readString();
        quantityUomName = in.readString();
        priceUomName = in.readString();
        price = in.readDouble();
        qty = in.readDouble();
        baseMOQ = in.readDouble();
        fav = in.readByte() != 0;
        active = in.readByte() != 0;
        inCart = in.readByte() != 0;
        inventory = in.readByte() != 0;
        endUser = in.readByte() != 0;
        selected = in.readByte() != 0;
        viewType = in.readInt();
        arrayList = in.createTypedArrayList(ListModel.CREATOR);
    }

    public static final Creator<ProductItemModel> CREATOR = new Creator<ProductItemModel>() {
        @Override
        public ProductItemModel createFromParcel(Parcel in) {
            return new ProductItemModel(in);
        }

        @Override
        public ProductItemModel[] newArray(int size) {
            return new ProductItemModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getProductImages() {
        return productImages;
    }

    public void setProductImages(String productImages) {
        this.productImages = productImages;
    }

    public String getRetailerUom() {
        return retailerUom;
    }

    public void setRetailerUom(String retailerUom) {
        this.retailerUom = retailerUom;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getQuantityUom() {
        return quantityUom;
    }

    public void setQuantityUom(String quantityUom) {
        this.quantityUom = quantityUom;
    }

    public String getPriceUom() {
        return priceUom;
    }

    public void setPriceUom(String priceUom) {
        this.priceUom = priceUom;
    }

    public void setQuantityUomName(String quantityUomName) {
        this.quantityUomName = quantityUomName;
    }

    public void setPriceUomName(String priceUomName) {
        this.priceUomName = priceUomName;
    }

    @Bindable
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Bindable
    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getBaseMOQ() {
        return baseMOQ;
    }

    public void setBaseMOQ(double baseMOQ) {
        this.baseMOQ = baseMOQ;
    }

    /**
     * The price with the currency sign and its unit, e.g. "₹ 40.00 / Kg".
     */
    @Bindable
    public String getPriceText() {
        return AppConstant.getFormattedPrice(price, false) + " / " + priceUomName;
    }

    /**
     * The quantity with its unit, e.g. "25.00 Kg".
     */
    @Bindable
    public String getQtyDetail() {
        return AppConstant.getRoundUnit(qty, false, quantityUomName);
    }

    /**
     * The currency sign shown before the price field.
     */
    @Bindable
    public String getRsText() {
        return AppConstant.RS_SYMBOL;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isInCart() {
        return inCart;
    }

    public void setInCart(boolean inCart) {
        this.inCart = inCart;
    }

    public boolean isInventory() {
        return inventory;
    }

    public void setInventory(boolean inventory) {
        this.inventory = inventory;
    }

    @Bindable
    public boolean isEndUser() {
        return endUser;
    }

    public void setEndUser(boolean endUser) {
        this.endUser = endUser;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getViewType() {
        return viewType;
    }

    public ArrayList<ListModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ListModel> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor.
        dest.writeString(id);
        dest.writeString(productId);
        dest.writeString(categoryId);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(detail);
        dest.writeString(productImages);
        dest.writeString(retailerUom);
        dest.writeString(uomId);
        dest.writeString(deviceId);
        dest.writeString(quantityUom);
        dest.writeString(priceUom);
        dest.writeString(quantityUomName);
        dest.writeString(priceUomName);
        dest.writeDouble(price);
        dest.writeDouble(qty);
        dest.writeDouble(baseMOQ);
        dest.writeByte((byte) (fav ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (inCart ? 1 : 0));
        dest.writeByte((byte) (inventory ? 1 : 0));
        dest.writeByte((byte) (endUser ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(viewType);
        dest.writeTypedList(arrayList);
    }
}
