/*
 * Carries one order for display and for passing between Android components: identity, contact
 * details, addresses, status, money amounts, line items and tracking steps. As a Parcelable, its
 * Parcel-reading constructor and writeToParcel must move the same fields in the same order. The
 * line items and tracking steps travel through the CREATORs of OrederRowModel and TrackingModel.
 * Display getters build strings from the raw fields, formatting money through AppConstant and
 * reading labels from app resources through BaseAppClass. The tax and pre-tax totals are
 * recomputed from the row list on each call, not stored.
 */
package com.talbevel.organichomes.viewmodel.order;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.viewmodel.PopUpListModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public  class OrderModel extends BaseObservable implements Parcelable

{
    /**
     * shippingAddress and pickupAddress hold JSON text that getPickUpAddressString parses;
     * updatedDate is the input to getISodate.
     */
    private String image,name,date,id,orderNo,mobileNo,countryCode,billingAddress,
            shippingAddress,pickupAddress,userId,updatedDate,status,statusName,statusCode,track,specialInstructions;
    /**
     * deliveryType picks the address in getPickUpAddressString, where 2 selects shipping, and the
     * label in showDeliveryType, where 1 selects pickup; the two methods test different values.
     */
    private int viewType,deliveryType;
    /**
     * Amounts are kept as raw doubles. getTotal and getSubTotalString return them formatted, while
     * getSubTotal and getTransportCost return the plain number.
     */
    private double total,subTotal,transportCost;
    private ArrayList<OrederRowModel> orederRowModels;
    /**
     * listStatus is neither written to nor read from a Parcel, so an order rebuilt from a Parcel
     * has it null.
     */
    private ArrayList<PopUpListModel> listStatus;
    /**
     * Each flag is parcelled as one byte, 1 for true and 0 for false.
     */
    private boolean isLocalAdmin,canCancel;
    private ArrayList<TrackingModel> trackingModels;
/**
 * Boxed Doubles let a missing coordinate stay null, which is why they are parcelled with
 * writeValue and readValue rather than writeDouble.
 */
private Double latitude;
    private Double longitude;
    private String modeOfPayment;

    /**
     * Required by Parcelable; Android uses it to rebuild an order, or an array of orders, from a
     * Parcel.
     */
    public static final Creator<OrderModel> CREATOR = new Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel in) {
            return new OrderModel(in);
        }

        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };

    public ArrayList<TrackingModel> getTrackingModels() {
        return trackingModels;
    }

    public void setTrackingModels(ArrayList<TrackingModel> trackingModels) {
        this.trackingModels = trackingModels;
    }

    /**
     * Leaves every field at its default (null, 0 or false). The row list must be set before
     * itemCount, getTaxCount or getTotalInclusive is called, since each calls size() on it.
     */
    public OrderModel() {
    }
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later read and corrupts the rebuilt object.
     */
    protected OrderModel(Parcel in) {
        image = in.readString();
        name = in.readString();
        date = in.readString();
        id = in.readString();
        orderNo = in.readString();
        mobileNo = in.readString();
        countryCode = in.readString();
        billingAddress = in.readString();
        shippingAddress = in.readString();
        pickupAddress = in.readString();
        userId = in.readString();
        viewType = in.readInt();
        deliveryType =in.readInt();
        // createTypedArrayList builds each row through the row type's CREATOR and pairs with
        // writeTypedList in writeToParcel.
        orederRowModels = in.createTypedArrayList(OrederRowModel.CREATOR);
        trackingModels = in.createTypedArrayList(TrackingModel.CREATOR);
        total = in.readDouble();
        subTotal = in.readDouble();
        transportCost = in.readDouble();
        updatedDate = in.readString();
        status = in.readString();
        statusName = in.readString();
        statusCode = in.readString();
        // readByte() != 0 turns the stored 1 or 0 back into a boolean.
        canCancel = in.readByte() != 0;
        track=in.readString();
        isLocalAdmin = in.readByte() != 0;
        specialInstructions = in.readString();
        // readValue gives back null when writeValue stored null, so an absent coordinate stays
        // absent.
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        modeOfPayment = in.readString();
    }

    /**
     * Mirrors the Parcel constructor field for field; any change here needs the same change there.
     */
    @Override
        public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(date);
        dest.writeString(id);
        dest.writeString(orderNo);
        dest.writeString(mobileNo);
        dest.writeString(countryCode);
        dest.writeString(billingAddress);
        dest.writeString(shippingAddress);
        dest.writeString(pickupAddress);
        dest.writeString(userId);
        dest.writeInt(viewType);
        dest.writeInt(deliveryType);
        dest.writeTypedList(orederRowModels);
        dest.writeTypedList(trackingModels);
        dest.writeDouble(total);
        dest.writeDouble(subTotal);
        dest.writeDouble(transportCost);
        dest.writeString(updatedDate);
        dest.writeString(status);
        dest.writeString(statusName);
        dest.writeString(statusCode);
        dest.writeByte((byte) (canCancel ? 1 : 0));
        dest.writeString(track);
        dest.writeByte((byte) (isLocalAdmin ? 1 : 0));
        dest.writeString(specialInstructions);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeString(modeOfPayment);
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
    @Bindable
    public String getStatus() {
        return status;
    }

    /**
     * Only the status setter calls notifyChange, which tells bindings that every property may have
     * changed. The other setters change their field without notifying.
     */
    public void setStatus(String status) {
        this.status = status;
        notifyChange();
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public ArrayList<OrederRowModel> getOrederRowModels() {
        return orederRowModels;
    }

    public void setOrederRowModels(ArrayList<OrederRowModel> orederRowModels) {
        this.orederRowModels = orederRowModels;
    }

    /**
     * Returns the stored total as a formatted string, not the double given to setTotal. The
     * boolean argument is false here and true in getSubTotalString.
     */
    public String getTotal() {
        return AppConstant.getFormattedPrice(total,false);
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public String getSubTotalString() {
        return AppConstant.getFormattedPrice(subTotal,true);
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }
    /**
     * Formats updatedDate through AppConstant.getDate with the EEE_dd_MMM_HH_mm_a pattern
     * constant.
     */
    public String getISodate(){
        return AppConstant.getDate(getUpdatedDate() ,AppConstant.EEE_dd_MMM_HH_mm_a);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    /**
     * Builds a multi-line address from the JSON stored on the order. If that text is not valid
     * JSON, the JSONException is printed and the empty string is returned.
     */
    public String getPickUpAddressString() {
        String address="";
        try {
            JSONObject jsonObject;
        // delivery type 2 uses the shipping address, otherwise the pickup address
        if (getDeliveryType()==2)
            jsonObject=new JSONObject(getShippingAddress());
        else
            jsonObject=new JSONObject(getPickupAddress());

            // The six keys are joined with fixed separators: values A, B, C, D, E and F give
            // "A,\nB,\nC, D, E\nF".
            address=JSONData.getString(jsonObject,"doorNo")+
                    ",\n"+ JSONData.getString(jsonObject,"streetName")+
                    ",\n"+JSONData.getString(jsonObject,"city")+
                    ", "+JSONData.getString(jsonObject,"state")+
                    ", "+JSONData.getString(jsonObject,"country")+"\n"+
                    JSONData.getString(jsonObject,"zipCode");
        }catch (JSONException e){
            e.printStackTrace();
        }
        return address;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }
    /**
     * Counts rows, not quantities: three rows give "Item(s) 3" even if one row has qty 5.
     */
    public String itemCount(){
        return "Item(s) "+orederRowModels.size();
    }
    /**
     * Reads the label from string resources through the application instance, so the text follows
     * the device's resource configuration.
     */
    public String getRepeatBtnText(){
        return BaseAppClass.getInstance().getString(R.string.repeate);
    }
    /**
     * The constant comes first in equals, so a null statusCode yields false instead of throwing.
     */
    public boolean isAwaitingPayment(){
        return "AWAITING_PAYMENT".equals(getStatusCode());
    }

    public double getTransportCost() {
        return transportCost;
    }

    public void setTransportCost(double transportCost) {
        this.transportCost = transportCost;
    }


    /**
     * For each row, passes price × qty and the row's tax to AppConstant.convertPercentageToAmount,
     * adds up the results, then formats the sum. For example, a row with price 50, qty 2 and tax 5
     * contributes convertPercentageToAmount(100, 5).
     */
    public String getTaxCount() {
        double taxTotal=0.0;
        for (int i = 0; i < orederRowModels.size(); i++)
            taxTotal += AppConstant.convertPercentageToAmount((orederRowModels.get(i).getPrice() * orederRowModels.get(i).getQty()), orederRowModels.get(i).getTax());
        return AppConstant.getFormattedPrice(taxTotal,false);
    }
    /**
     * Adds price × qty over every row with no tax added. Rows of 50 × 2 and 30 × 1 give 130 before
     * formatting.
     */
    public String getTotalInclusive() {

        double priceTotalCountWithoutTaxIncluded=0.0;
        for (int i = 0; i < orederRowModels.size(); i++) {
            priceTotalCountWithoutTaxIncluded +=  (orederRowModels.get(i).getPrice() * orederRowModels.get(i).getQty());
        }
        return AppConstant.getFormattedPrice(priceTotalCountWithoutTaxIncluded,false);
    }
    /**
     * Formats transportCost the same way getTotal formats the total.
     */
    public String RstransportCost() {
        return AppConstant.getFormattedPrice(getTransportCost(),false);
    }
    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }
    public boolean isLocalAdmin() {
        return isLocalAdmin;
    }

    public void setLocalAdmin(boolean localAdmin) {
        isLocalAdmin = localAdmin;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public ArrayList<PopUpListModel> getListStatus() {
        return listStatus;
    }

    public void setListStatus(ArrayList<PopUpListModel> listStatus) {
        this.listStatus = listStatus;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }

    /**
     * deliveryType 1 shows the pickup label; every other value, including the default 0, shows the
     * delivery label.
     */
    public String showDeliveryType(){
        if (getDeliveryType()==1)
           return BaseAppClass.getInstance().getString(R.string.type_pick_up);
        return BaseAppClass.getInstance().getString(R.string.type_delivery);
    }
}
