/*
 * Holds one transport order for data binding and for passing between Android components as a
 * Parcelable, with its line items kept as a list of TransportOrderRowModel. Addresses are stored
 * as JSON text and parsed on demand by the address, street and coordinate getters, which return an
 * empty string when JSON parsing fails. The price getters walk the row list on every call, so
 * their results follow the current rows and nothing is cached between calls. Some setters notify
 * bound views, either of every property or of a single binding id, and others store silently, so
 * views bound to the silent ones refresh only on some other notification.
 */
package com.talbevel.organichomes.viewmodel.transportOrder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransportOrderModel extends BaseObservable implements Parcelable {
    private String date, id, orderNo, shippingAddress;
    private String pickUpAddress, updatedDate,  createdAt;
    private String status,statusName,statusCode;
    private String userId, userName, userMobile, userEmail, specialInstruction;
    private int viewType;
    private int orderType;
    private ArrayList<TransportOrderRowModel> rowModelArrayList;
    private boolean isSent,isVisible;
    /**
     * deliveryType is kept as a double but is only read back as a formatted price string through
     * getDeliveryType.
     */
    private double total, distance, transportCost,deliveryType;

    private String distanceWithBearing;

    private String modeOfPayment;

    /**
     * Used to build an order field by field through setters; rowModelArrayList stays null until
     * setRowModelArrayList is called, and every price method needs it set.
     */
    public TransportOrderModel() {
    }

    private String transportAssigned;

    /**
     * Reads fields in exactly the order writeToParcel writes them, which is not the declaration
     * order; adding or moving a field means changing both methods in step, or every later value is
     * read from the wrong slot. Booleans travel as single bytes, with any non-zero byte meaning
     * true.
     */
    protected TransportOrderModel(Parcel in) {
        date = in.readString();
        id = in.readString();
        orderNo = in.readString();
        shippingAddress = in.readString();
        pickUpAddress = in.readString();
        userId = in.readString();
        userName = in.readString();
        userMobile = in.readString();
        userEmail = in.readString();
        specialInstruction = in.readString();
        viewType = in.readInt();
        orderType = in.readInt();
        total = in.readDouble();
        distance = in.readDouble();
        transportCost = in.readDouble();
        deliveryType = in.readDouble();
        updatedDate = in.readString();
        createdAt = in.readString();
        status = in.readString();
        statusName = in.readString();
        statusCode = in.readString();
        isSent = in.readByte() != 0;
        isVisible = in.readByte() != 0;
        // Rows are rebuilt through TransportOrderRowModel.CREATOR, so that class's own read and
        // write order must also stay matched.
        rowModelArrayList = in.createTypedArrayList(TransportOrderRowModel.CREATOR);
        transportAssigned = in.readString();
        distanceWithBearing = in.readString();
        modeOfPayment = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(id);
        dest.writeString(orderNo);
        dest.writeString(shippingAddress);
        dest.writeString(pickUpAddress);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userMobile);
        dest.writeString(userEmail);
        dest.writeString(specialInstruction);
        dest.writeInt(viewType);
        dest.writeInt(orderType);
        dest.writeDouble(total);
        dest.writeDouble(distance);
        dest.writeDouble(transportCost);
        dest.writeDouble(deliveryType);
        dest.writeString(updatedDate);
        dest.writeString(createdAt);
        dest.writeString(status);
        dest.writeString(statusName);
        dest.writeString(statusCode);
        dest.writeByte((byte) (isSent ? 1 : 0));
        dest.writeByte((byte) (isVisible ? 1 : 0));
        // Written as a typed list so the constructor can rebuild it with createTypedArrayList; its
        // place between isVisible and transportAssigned must be the same on both sides.
        dest.writeTypedList(rowModelArrayList);
        dest.writeString(transportAssigned);
        dest.writeString(distanceWithBearing);
        dest.writeString(modeOfPayment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single orders and order
     * arrays from a Parcel.
     */
    public static final Creator<TransportOrderModel> CREATOR = new Creator<TransportOrderModel>() {
        @Override
        public TransportOrderModel createFromParcel(Parcel in) {
            return new TransportOrderModel(in);
        }

        @Override
        public TransportOrderModel[] newArray(int size) {
            return new TransportOrderModel[size];

        }
    };

    public String getTransportAssigned() {
        return transportAssigned;
    }

    public void setTransportAssigned(String transportAssigned) {
        this.transportAssigned = transportAssigned;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    @Bindable
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * notifyChange refreshes every bound property of this object, not only the status code.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
        notifyChange();
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setStatus(String status) {
        this.status = status;
        notifyChange();
    }

    /**
     * Formats createdAt for display with AppConstant.getDate and the EEE_dd_MMM_HH_mm_a pattern
     * constant.
     */
    public String getISodate() {
        return AppConstant.getDate(getCreatedAt(), AppConstant.EEE_dd_MMM_HH_mm_a);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Parses the shipping address JSON and joins doorNo, streetName, city, state, country and
     * zipCode with no separator between them; text that is not valid JSON is logged and gives an
     * empty string.
     */
    public String getShippingAddressString() {
        try {
            JSONObject jsonObject = new JSONObject(getShippingAddress());
            return JSONData.getString(jsonObject, "doorNo")
                    + JSONData.getString(jsonObject, "streetName")
                    + JSONData.getString(jsonObject, "city") +
                    JSONData.getString(jsonObject, "state") +
                    JSONData.getString(jsonObject, "country") +
                    JSONData.getString(jsonObject, "zipCode");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same join as getShippingAddressString, but over the pick-up address JSON.
     */
    public String getPickUpAddressString() {
        try {
            JSONObject jsonObject = new JSONObject(getPickUpAddress());
            return JSONData.getString(jsonObject, "doorNo")
                    + JSONData.getString(jsonObject, "streetName")
                    + JSONData.getString(jsonObject, "city") +
                    JSONData.getString(jsonObject, "state") +
                    JSONData.getString(jsonObject, "country") +
                    JSONData.getString(jsonObject, "zipCode");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads location.coordinates from the shipping address JSON and returns the array as JSON
     * text, such as [a,b] for two elements; a JSON parse failure gives an empty string.
     */
    public String getShippingLatLong() {
        try {
            JSONObject jsonObject = new JSONObject(getShippingAddress());
            jsonObject = JSONData.getJSONObject(jsonObject, "location");
            JSONArray jsonArray = JSONData.getJSONArray(jsonObject, "coordinates");
            return jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Pick-up counterpart of getShippingLatLong, with the same empty-string result on a parse
     * failure.
     */
    public String getPickUpLatLong() {
        try {
            JSONObject jsonObject = new JSONObject(getPickUpAddress());
            jsonObject = JSONData.getJSONObject(jsonObject, "location");
            JSONArray jsonArray = JSONData.getJSONArray(jsonObject, "coordinates");
            return jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }


    // order type 1 is a sales order
    private String getAddressAccToOrderType() {
        // Order type 1 selects the shipping address and any other value selects the pick-up
        // address; getStreetName parses whichever is chosen.
        return (getOrderType() == 1 ?
                getShippingAddress() : getPickUpAddress()).toString();
    }


    public String getPickUpAddress() {
        return pickUpAddress;
    }

    public void setPickUpAddress(String pickUpAddress) {
        this.pickUpAddress = pickUpAddress;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Bindable
    public boolean isSent() {
        return isSent;
    }

    public void setSent(boolean sent) {
        isSent = sent;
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
    public String getSpecialInstruction() {
        return specialInstruction;
    }

    public void setSpecialInstruction(String specialInstruction) {
        this.specialInstruction = specialInstruction;
        // Notifies a single binding property id rather than all properties, unlike the setters
        // that call notifyChange.
        notifyPropertyChanged(19);
    }

    @Bindable
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
        notifyPropertyChanged(107);
    }

    public String distanceInkm() {
        // Rounds the distance with AppConstant.getRoundDistance and appends a Km label.
        return AppConstant.getRoundDistance(getDistance()) + " Km";

    }


    /**
     * Picks the address by order type, then returns doorNo and streetName joined by a comma;
     * invalid JSON gives an empty string.
     */
    public String getStreetName() {
        try {
            JSONObject jsonObject = new JSONObject(getAddressAccToOrderType());
            return JSONData.getString(jsonObject, "doorNo") +
                    "," + JSONData.getString(jsonObject, "streetName");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Bindable
    public ArrayList<TransportOrderRowModel> getRowModelArrayList() {
        return rowModelArrayList;
    }

    public void setRowModelArrayList(ArrayList<TransportOrderRowModel> rowModelArrayList) {
        this.rowModelArrayList = rowModelArrayList;
        notifyChange();
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(129);
    }

    @Bindable
    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
        notifyChange();
    }

    @Bindable
    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
        notifyChange();
    }

    public String getDistanceWithBearing() {
        return distanceWithBearing;
    }

    public void setDistanceWithBearing(String distanceWithBearing) {
        this.distanceWithBearing = distanceWithBearing;
    }

    public double getTransportCost() {
        return transportCost;
    }

    public void setTransportCost(double transportCost) {
        this.transportCost = transportCost;
    }



    /* prices calculation here*/

    public String getDeliveryType() {
        // Returns the stored deliveryType formatted as a price string, not the raw double that
        // setDeliveryType takes.
        return AppConstant.getFormattedPrice(deliveryType,false);
    }

    public void setDeliveryType(double deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Adds back the tax that calculateSubTotal takes off, so the result equals the plain sum of
     * unitPrice times qty over all rows; rows adding up to 200 print as 200 whatever their tax
     * rates.
     */
    public String totalIncludetax() {
        double total = calculateSubTotal() + calculateTax();
        return AppConstant.getFormattedPrice(total, false);
    }

    public String RstransportCost() {
        // Formats the transport cost on its own as a price string.
        return AppConstant.getFormattedPrice(getTransportCost(), false);
    }

    public String getSubtotal() {
        return AppConstant.getFormattedPrice(calculateSubTotal(), false);
    }

    /**
     * Treats each row's unitPrice times qty as tax-inclusive and subtracts the tax amount that
     * AppConstant.convertPercentageToAmount derives from it with the row's tax rate. If that
     * helper returns 10 for 200 at rate 5, a row with unit price 100 and qty 2 gives a subtotal of
     * 190. An empty list gives 0.
     */
    public double calculateSubTotal() {
        double total = 0, tax = 0;
        for (int i = 0; i < rowModelArrayList.size(); i++) {
            total += rowModelArrayList.get(i).getUnitPrice() * rowModelArrayList.get(i).getQty();
            tax += AppConstant.convertPercentageToAmount(
                    rowModelArrayList.get(i).getUnitPrice() * rowModelArrayList.get(i).getQty(),
                    rowModelArrayList.get(i).getTax());
        }
        return total - tax;
    }

    /**
     * Sums the same per-row tax amounts that calculateSubTotal subtracts, so subtotal plus tax
     * always equals the gross line sum.
     */
    public double calculateTax() {
        double tax = 0;
        for (int i = 0; i < rowModelArrayList.size(); i++) {
            tax += AppConstant.convertPercentageToAmount(
                    rowModelArrayList.get(i).getUnitPrice() * rowModelArrayList.get(i).getQty(),
                    rowModelArrayList.get(i).getTax());
        }
        return tax;
    }

    public String getTaxCount() {
        double tax = calculateTax();

        return AppConstant.getFormattedPrice(tax, false);
    }

    public String getFinalItemPrice() {
        // Sums the gross line amounts, unitPrice times qty, then applies the transport cost
        // according to the order type.
        double total = 0, tax = 0;

        for (int i = 0; i < rowModelArrayList.size(); i++) {
            total += rowModelArrayList.get(i).getUnitPrice() * rowModelArrayList.get(i).getQty();
            tax += AppConstant.convertPercentageToAmount(
                    rowModelArrayList.get(i).getUnitPrice() * rowModelArrayList.get(i).getQty(),
                    rowModelArrayList.get(i).getTax());

        }
        double amount;
        // A sales order adds the transport cost and any other type deducts it: lines of 200 with
        // transport 50 give 250 for a sale and 150 otherwise.
        if (isSales()) {
            amount = total + getTransportCost();
        } else {
            amount = total - getTransportCost();
        }
        // A deduction larger than the line sum, such as 30 minus 50, would be negative, so the
        // amount is floored at 0.
        if (amount < 0) {
            amount = 0;
        }

        return AppConstant.getFormattedPrice(amount, false);
    }

    /**
     * Order type 1 is the only value treated as a sale, the same test getAddressAccToOrderType
     * uses.
     */
    public boolean isSales() {
        return getOrderType() == 1;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }
}
