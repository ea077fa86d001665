/*
 * Farmer order with its line rows, shown through data binding and passed between Android
 * components as a Parcelable. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, with booleans as single bytes and rows as a typed list through
 * FarmerOrederRowModel.CREATOR. The summary methods walk farmerOrederRowModels, take each row's
 * final quantity when above zero and otherwise its actual supplied quantity, and multiply by the
 * unit price. They call size() on the row list, so it must be set first.
 */
package com.talbevel.organichomes.viewmodel.farmerOrder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.talbevel.organichomes.util.AppConstant;

import java.util.ArrayList;

public class FarmerOrderModel extends BaseObservable implements Parcelable {


    private String id;
    private String orderNo;
    private String productId;
    private String uom;
    private String updatedDate;
    private String statusId;
    private String statusName;
    private String statusCode;
    private String userId;
    private String productName;
    private String wastage;
    private String uomName;
    private int viewType;
    private double tax;
    private double price;
    private double finalPrice;
    private double transportCost;
    private double quantity;
    /**
     * Empty for new objects, but after unparcelling it holds whatever was written, which may be
     * null.
     */
    private String receivedQty = "";
    private String finalQty;
    private boolean isSent;
    private boolean isVisible;
    private boolean isActive;
    private boolean isAdminPaid;
    private String specialInstruction;


    private ArrayList<FarmerOrederRowModel> farmerOrederRowModels;

    public FarmerOrderModel() {
    }

    /**
     * Field order must match writeToParcel one for one; a field added at a different position in
     * either method shifts every later value into the wrong field.
     */
    protected FarmerOrderModel(Parcel in) {
        id = in.readString();
        orderNo = in.readString();
        uom = in.readString();
        userId = in.readString();
        productId = in.readString();
        productName = in.readString();
        updatedDate = in.readString();
        specialInstruction = in.readString();
        statusId = in.readString();
        statusName = in.readString();
        statusCode = in.readString();
        viewType = in.readInt();
        tax = in.readDouble();
        price = in.readDouble();
        finalPrice = in.readDouble();
        transportCost = in.readDouble();
        quantity = in.readDouble();
        receivedQty = in.readString();
        finalQty = in.readString();
        wastage = in.readString();
        uomName = in.readString();
        // Each boolean is one byte; any non-zero byte reads back as true.
        isSent = in.readByte() != 0x00;
        isVisible = in.readByte() != 0x00;
        isActive = in.readByte() != 0x00;
        isAdminPaid = in.readByte() != 0x00;
        farmerOrederRowModels = in.createTypedArrayList(FarmerOrederRowModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(orderNo);
        parcel.writeString(uom);
        parcel.writeString(userId);
        parcel.writeString(productId);
        parcel.writeString(productName);
        parcel.writeString(updatedDate);
        parcel.writeString(specialInstruction);
        parcel.writeString(statusId);
        parcel.writeString(statusName);
        parcel.writeString(statusCode);
        parcel.writeInt(viewType);
        parcel.writeDouble(tax);
        parcel.writeDouble(price);
        parcel.writeDouble(finalPrice);
        parcel.writeDouble(transportCost);
        parcel.writeDouble(quantity);
        parcel.writeString(receivedQty);
        parcel.writeString(finalQty);
        parcel.writeString(wastage);
        parcel.writeString(uomName);
        parcel.writeByte((byte) (isSent ? 0x01 : 0x00));
        parcel.writeByte((byte) (isVisible ? 0x01 : 0x00));
        parcel.writeByte((byte) (isActive ? 0x01 : 0x00));
        parcel.writeByte((byte) (isAdminPaid ? 0x01 : 0x00));
        // Written last, matching the constructor, which rebuilds the rows with
        // FarmerOrederRowModel.CREATOR.
        parcel.writeTypedList(farmerOrederRowModels);
    }

    @Override
    public int describeContents() {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Required by the Parcelable contract so the framework can rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<FarmerOrderModel> CREATOR = new Creator<FarmerOrderModel>() {
        @Override
        public FarmerOrderModel createFromParcel(Parcel in) {
            return new FarmerOrderModel(in);
        }

        @Override
        public FarmerOrderModel[] newArray(int size) {
            return new FarmerOrderModel[size];
        }
    };

    public String getSpecialInstruction() {
        return specialInstruction;
    }

    public void setSpecialInstruction(String specialInstruction) {
        this.specialInstruction = specialInstruction;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public boolean isActiveStatus() {
        // True only when statusName equals "DISPATCHED" ignoring case; a null statusName throws
        // NullPointerException.
        if (getStatusName().equalsIgnoreCase("DISPATCHED")) {
            return true;
        } else {
            return false;
        }
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    @Bindable
    public String getReceivedQty() {
        return receivedQty;
    }

    public void setReceivedQty(String receivedQty) {
        this.receivedQty = receivedQty;
    }

    public String getFinalQty() {
        return finalQty;
    }

    public void setFinalQty(String finalQty) {
        this.finalQty = finalQty;
    }

    public double getTransportCost() {
        return transportCost;
    }

    public void setTransportCost(double transportCost) {
        this.transportCost = transportCost;
    }

    public String getWastage() {
        return wastage;
    }

    public void setWastage(String wastage) {
        this.wastage = wastage;
    }

    public String getUomName() {
        return uomName;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }
    @Bindable
    public boolean isSent() {
        return isSent;
    }

    public void setSent(boolean sent) {
        isSent = sent;
        // Notifies every bound property, not only isSent.
        notifyChange();
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isAdminPaid() {
        return isAdminPaid;
    }

    public void setAdminPaid(boolean adminPaid) {
        isAdminPaid = adminPaid;
    }


    public String getISodate() {
        // Reformats updatedDate with the AppConstant.EEE_dd_MMM_HH_mm_a pattern through
        // AppConstant.getDate.
        String formatedDate = AppConstant.getDate(getUpdatedDate(), AppConstant.EEE_dd_MMM_HH_mm_a);
        return formatedDate;
    }

    public String getTotalPrice() {
        // Per-unit price text: the formatted price, then "/" and the uom name.
        return AppConstant.getFormattedPrice(this.getPrice(), false) + "/" + getUomName();
    }

    public String getPriceQtyUom() {
        // The quantity prints as a double, so 5 appears as "5.0" before the uom name.
        return this.getQuantity() + " " + getUomName();
    }

    public ArrayList<FarmerOrederRowModel> getFarmerOrederRowModels() {
        return farmerOrederRowModels;
    }

    public void setFarmerOrederRowModels(ArrayList<FarmerOrederRowModel> farmerOrederRowModels) {
        this.farmerOrederRowModels = farmerOrederRowModels;
    }

    public String orderItemcount() {
        // E.g. three rows give "Items : 3".
        return "Items : " + farmerOrederRowModels.size();
    }

    public String getFinalItemPrice() {
        double price = 0;
        for (int i = 0; i < farmerOrederRowModels.size(); i++) {
            // A final quantity above zero wins; otherwise the actual supplied quantity is used, so
            // a zero final quantity falls back to what was supplied.
            double qtyHere = farmerOrederRowModels.get(i).getDoubleFinalQty() > 0 ? farmerOrederRowModels.get(i).getDoubleFinalQty(): farmerOrederRowModels.get(i).getActualSuppliedQty();
            price += (farmerOrederRowModels.get(i).getUnitPrice())* qtyHere;

        }
        // Transport cost is deducted and the result floored at zero; e.g. rows 10 x 2 and 5 x 4
        // total 40, so transport 15 leaves 25 and transport 50 leaves 0.
        price = price - getTransportCost();
        if (price < 0) {
            price = 0;
        }
        return AppConstant.getFormattedPrice(price, false);
    }

    public String RstransportCost() {
        return AppConstant.getFormattedPrice(this.getTransportCost(), false);
    }


    public String getSubtotal() {
        double price = 0, tax = 0;
        for (int i = 0; i < farmerOrederRowModels.size(); i++) {
            double qtyHere = farmerOrederRowModels.get(i).getDoubleFinalQty() > 0 ? farmerOrederRowModels.get(i).getDoubleFinalQty(): farmerOrederRowModels.get(i).getActualSuppliedQty();
            price += (farmerOrederRowModels.get(i).getUnitPrice())* qtyHere; // "inclusive" price
            // Each row's tax is computed on the same price that was added to the total, and the
            // summed tax is subtracted below.
            tax += AppConstant.convertPercentageToAmount(farmerOrederRowModels.get(i).getUnitPrice()*qtyHere,
                    farmerOrederRowModels.get(i).getPurchaseTax());
        }

        // Net of tax and formatted with true, where the other totals pass false; the value is also
        // written to the debug log with an empty tag.
        double finalprice = price - tax;
        Log.d("", AppConstant.getFormattedPrice(finalprice, true));
        return AppConstant.getFormattedPrice(finalprice, true);
    }

    public String getTaxCount() {
        double tax = 0;
        for (int i = 0; i < farmerOrederRowModels.size(); i++) {
            double qtyHere = farmerOrederRowModels.get(i).getDoubleFinalQty() > 0 ? farmerOrederRowModels.get(i).getDoubleFinalQty(): farmerOrederRowModels.get(i).getActualSuppliedQty();
            // Same quantity choice as the other totals, so getSubtotal plus this amount equals
            // getTotalInclusive before formatting.
            tax += AppConstant.convertPercentageToAmount( farmerOrederRowModels.get(i).getUnitPrice()*qtyHere,
                    farmerOrederRowModels.get(i).getPurchaseTax());
        }
        return AppConstant.getFormattedPrice(tax, false);
    }
    public String getTotalInclusive() {
        double price = 0 ;
        for (int i = 0; i < farmerOrederRowModels.size(); i++) {
            double qtyHere = farmerOrederRowModels.get(i).getDoubleFinalQty() > 0 ? farmerOrederRowModels.get(i).getDoubleFinalQty(): farmerOrederRowModels.get(i).getActualSuppliedQty();
            // Gross sum of unit price times chosen quantity, with no transport cost deducted,
            // unlike getFinalItemPrice.
            price += (farmerOrederRowModels.get(i).getUnitPrice())* qtyHere;
        }
        return AppConstant.getFormattedPrice(price, false);
    }

    public double getQtyCount() {
        double qty = 0 ;
        for (int i = 0; i < farmerOrederRowModels.size(); i++) {
            // Sums actual supplied quantities only; unlike the price totals it never uses the
            // final quantity.
            qty += farmerOrederRowModels.get(i).getActualSuppliedQty();
        }
        return qty;
    }

}
