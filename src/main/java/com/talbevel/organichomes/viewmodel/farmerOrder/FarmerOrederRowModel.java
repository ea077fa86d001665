/*
 * Holds one row of a farmer order for data binding and for passing between Android components as a
 * Parcelable. Most setters call notifyChange so bound views re-read the model. The quantity text
 * in receivedQty feeds getActualSuppliedQty, which together with finalQty and unitPrice drives the
 * display strings from getPriceQtyUom and getTotalPrice. The Parcel constructor and writeToParcel
 * must keep the same field order, because values in a Parcel carry no names.
 */
package com.talbevel.organichomes.viewmodel.farmerOrder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.organichomes.util.AppConstant;

public class FarmerOrederRowModel extends BaseObservable implements Parcelable {
    private String image;
    private String name;
    private String productId;
    private String categoryId;
    private String uomId;
    private String id;
    private String uomName;
    /**
     * Kept as text; getActualSuppliedQty parses it and treats null or blank text as zero.
     */
    private String receivedQty;
    private int viewType;
    private double weightageQty;
    private double price;
    private double unitPrice;
    private double purchaseTax;
    private boolean isVisible;
    private double wastageQty;
    /**
     * When above zero, this replaces the parsed received quantity in getPriceQtyUom and
     * getTotalPrice.
     */
    private double finalQty;
    private boolean isDispatched;

    public FarmerOrederRowModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
     * every later value into the wrong field.
     */
    protected FarmerOrederRowModel(Parcel in) {
        image = in.readString();
        name = in.readString();
        productId = in.readString();
        categoryId = in.readString();
        uomId = in.readString();
        id = in.readString();
        uomName = in.readString();
        receivedQty = in.readString();
        viewType = in.readInt();
        weightageQty = in.readDouble();
        price = in.readDouble();
        unitPrice = in.readDouble();
        purchaseTax = in.readDouble();
        // Booleans travel as one byte, and any nonzero byte reads back as true.
        isVisible = in.readByte() != 0;
        wastageQty = in.readDouble();
        finalQty = in.readDouble();
        isDispatched = in.readByte() != 0;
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
        dest.writeString(receivedQty);
        dest.writeInt(viewType);
        dest.writeDouble(weightageQty);
        dest.writeDouble(price);
        dest.writeDouble(unitPrice);
        dest.writeDouble(purchaseTax);
        dest.writeByte((byte) (isVisible ? 1 : 0));
        dest.writeDouble(wastageQty);
        dest.writeDouble(finalQty);
        dest.writeByte((byte) (isDispatched ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Used by the Android runtime to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<FarmerOrederRowModel> CREATOR = new Creator<FarmerOrederRowModel>() {
        @Override
        public FarmerOrederRowModel createFromParcel(Parcel in) {
            return new FarmerOrederRowModel(in);
        }

        @Override
        public FarmerOrederRowModel[] newArray(int size) {
            return new FarmerOrederRowModel[size];
        }
    };

    @Bindable
    public String getReceivedQty() {
        return receivedQty;
    }

    public void setReceivedQty(String receivedQty) {
        this.receivedQty = receivedQty;
        // notifyChange marks every property of this object as changed, not just receivedQty.
        notifyChange();
    }

    @Bindable
    public double getActualSuppliedQty() {
        // Null, empty or whitespace-only text yields 0. Otherwise the text is parsed, so "2.5"
        // gives 2.5, and a non-numeric string makes Double.parseDouble throw
        // NumberFormatException.
        if (receivedQty != null && receivedQty.trim().length() > 0) {
            return Double.parseDouble(receivedQty);
        } else {
            return 0;
        }
    }

    public void setActualSuppliedQty(double actualSuppliedQty) {
        // Stores the number back as text, so 3 becomes "3.0", which getActualSuppliedQty parses
        // back to 3.0.
        this.receivedQty = String.valueOf(actualSuppliedQty);
        notifyChange();
    }

    @Bindable
    public double getMainQty() {
        // Exposed under the MainQty name but backed by weightageQty, which is also what the parcel
        // and qtyUom use.
        return weightageQty;
    }

    public void setMainQty(double weightageQty) {
        this.weightageQty = weightageQty;
        notifyChange();
    }

    @Bindable
    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
        notifyChange();
    }

    @Bindable
    public double getPurchaseTax() {
        return purchaseTax;
    }

    public void setPurchaseTax(double purchaseTax) {
        this.purchaseTax = purchaseTax;
        notifyChange();
    }

    @Bindable
    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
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

    /**
     * Like setImage, setWastageQty and setFinalQty, this setter does not call notifyChange, so
     * bound views are not told of the change.
     */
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

    /**
     * Formats price, not unitPrice, through AppConstant.getFormattedPrice, passing false as the
     * second argument.
     */
    public String costPrice() {
        return AppConstant.getFormattedPrice(price, false);
    }

    public String getPriceQtyUom() {
        // Example: unitPrice 40, finalQty 0, receivedQty "2.5" and uomName "kg" take the else
        // branch and give the formatted 40 followed by " X 2.5 kg". With finalQty 3 the text would
        // end in " X 3.0 kg".
        if (finalQty > 0) {
            return AppConstant.getFormattedPrice(getUnitPrice(), false) + " X " + finalQty + " " +getUomName();
        } else {
            return AppConstant.getFormattedPrice(getUnitPrice(), false) + " X " + getActualSuppliedQty() + " " +getUomName();
        }
    }

    public String getTotalPrice() {
        // Uses the same quantity choice as getPriceQtyUom. With unitPrice 40, finalQty 3 formats
        // 120.0, while finalQty 0 with receivedQty "2.5" formats 100.0.
        if (finalQty > 0) {
            return AppConstant.getFormattedPrice(getUnitPrice() * finalQty, false);
        } else {
            return AppConstant.getFormattedPrice(getUnitPrice() * getActualSuppliedQty(), false);
        }
    }

    /**
     * Returns display text rather than the number: 1.5 with uomName "kg" gives "1.5 kg", and a
     * null uomName prints as "null".
     */
    public String getWastageQty() {
        return wastageQty + " " + getUomName();
    }

    public void setWastageQty(double wastageQty) {
        this.wastageQty = wastageQty;
    }

    /**
     * Numeric counterpart of getFinalQty, for callers that need the raw value instead of the
     * unit-suffixed text.
     */
    public double getDoubleFinalQty() {
        return finalQty;
    }

    public String getFinalQty() {
        return finalQty + " " + getUomName();
    }

    public void setFinalQty(double finalQty) {
        this.finalQty = finalQty;
    }

    public String unitPriceStr() {
        // Gives a per-unit label: the formatted unit price followed by " / " and the unit name.
        return AppConstant.getFormattedPrice(getUnitPrice(), false) + " / " + getUomName();
    }

    public String qtyUom() {
        // Uses weightageQty, so 2.0 with "kg" yields "2.0 kg".
        return getMainQty() + " " + getUomName();
    }
}
