/*
 * Keeps the cart screen's state: the row list with its price-summary row, pagination and refresh
 * flags, empty-state texts, delivery and pickup choices, and the checkout request. The totals
 * shown to the user are read from the first row whose view type is TYPE_CART_PRICE_BREAK_UP,
 * located by getPriceRowPosition on each call, and fall back to zero when no such row exists.
 * Changing pickup mode refreshes bindings and then calls an optional PickUpUpdated listener. Most
 * setters do not notify bindings: setApiCallActive notifies a single property id, and a few others
 * refresh every property.
 */
package com.talbevel.organichomes.viewmodel.cart;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.PickUpUpdated;
import com.talbevel.organichomes.viewmodel.address.AddressModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class CartListModel extends BaseObservable {


    private boolean apiCallActive = false;
    //pagination params
    private boolean isSwipeRefress, isQtyApiCalled = false;
    private int page, count;
    private double deliveryCharges, total, subTotal, minDeliveryAmount = 0;
    private AddressModel addressModel;
    //no data params
    private String noDataMessage, noDataLable, noDataButtonText, transportDistance, transportDirection, promocode;
    private Drawable noDataImage;
    //full array List
    private ArrayList<CartModel> arrayList, searchArrayList;
    private JSONObject checkOutRequestObject;
    private boolean pickUp = false, isPickupAddressDefault;
    private String pickupAddress;
    /**
     * Optional listener; setPickUp calls it only when it is non-null.
     */
    private PickUpUpdated mPickupUpdated;
    private boolean isShippingAddress;
    public String getPromocode() {
        return promocode;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    /**
     * The formatted text comes from the price row's own getTotalPayableString. Without a price
     * row, the result is 0.0 formatted by AppConstant.getFormattedPrice.
     */
    @Bindable
    public String getTotal() {
        // getPriceRowPosition runs twice here, scanning the list each time.
        if (getPriceRowPosition() != -1) {
            return arrayList.get(getPriceRowPosition()).getTotalPayableString();
        } else {
            return AppConstant.getFormattedPrice(0.0,false);
        }
    }

    @Bindable
    public double getTotalInDouble() {
        // Uses the same lookup as getTotal but returns the raw number, or 0.00 when no price row
        // exists.
        if (getPriceRowPosition() != -1) {
            return arrayList.get(getPriceRowPosition()).getTotalPayable();
        } else {
            return 0.00d;
        }
    }

    /**
     * Sums getPrice over every row in the given list, so prices 40.0, 25.5 and 0 store 65.5. An
     * empty list stores 0, and a null list throws. getTotal and getTotalInDouble read the price
     * row instead of this stored sum.
     */
    public void setTotal(ArrayList<CartModel> list) {
        double total = 0;
        for (int i = 0; i < list.size(); i++) {
            total = total + list.get(i).getPrice();
        }
        this.total = total;
        // Refreshes every bound property, not just the totals.
        notifyChange();
    }

    public double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    @Bindable
    public boolean isApiCallActive() {
        return apiCallActive;
    }

    public void setApiCallActive(boolean apiCallActive) {
        this.apiCallActive = apiCallActive;
        // Notifies only this one property id, so other bound fields keep showing their last
        // values.
        notifyPropertyChanged(237);
    }

    @Bindable
    public String getNoDataButtonText() {
        return noDataButtonText;
    }

    public void setNoDataButtonText(String noDataButtonText) {
        this.noDataButtonText = noDataButtonText;
        // Unlike the other empty-state setters, this one refreshes bindings immediately.
        notifyChange();
    }

    public Drawable getNoDataImage() {
        return noDataImage;
    }

    public void setNoDataImage(Drawable noDataImage) {
        this.noDataImage = noDataImage;
    }

    public String getNoDataLable() {
        return noDataLable;
    }

    public void setNoDataLable(String noDataLable) {
        this.noDataLable = noDataLable;
    }

    public String getNoDataMessage() {
        return noDataMessage;
    }

    public void setNoDataMessage(String noDataMessage) {
        this.noDataMessage = noDataMessage;
    }

    public ArrayList<CartModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<CartModel> arrayList) {
        // Replacing the list does not notify bindings, so bound totals change only when a
        // notifying setter runs afterwards.
        this.arrayList = arrayList;
    }

    public ArrayList<CartModel> getSearchArrayList() {
        return searchArrayList;
    }

    public void setSearchArrayList(ArrayList<CartModel> searchArrayList) {
        this.searchArrayList = searchArrayList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSwipeRefress() {
        return isSwipeRefress;
    }

    public void setSwipeRefress(boolean swipeRefress) {
        isSwipeRefress = swipeRefress;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public PickUpUpdated getmPickupUpdated() {
        return mPickupUpdated;
    }

    public void setmPickupUpdated(PickUpUpdated mPickupUpdated) {
        this.mPickupUpdated = mPickupUpdated;
    }

    public boolean isPickupAddressDefault() {
        return isPickupAddressDefault;
    }

    public void setPickupAddressDefault(boolean pickupAddressDefault) {
        isPickupAddressDefault = pickupAddressDefault;
    }

    @Bindable
    public boolean isPickUp() {
        return pickUp;
    }

    /**
     * The field and bindings are updated before the listener runs, so pickupUpdated can read the
     * new isPickUp value.
     */
    public void setPickUp(boolean pickUp) {
        this.pickUp = pickUp;
        notifyChange();
        if (getmPickupUpdated() != null)
            getmPickupUpdated().pickupUpdated();

    }

    public double getDeliveryCharges() {
        return deliveryCharges;
    }

    public void setDeliveryCharges(double deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }

    public String getTransportDistance() {
        return transportDistance;
    }

    public void setTransportDistance(String transportDistance) {
        this.transportDistance = transportDistance;
    }

    public String getTransportDirection() {
        return transportDirection;
    }

    public void setTransportDirection(String transportDirection) {
        this.transportDirection = transportDirection;
    }

    public JSONObject getCheckOutRequestObject() {
        return checkOutRequestObject;
    }

    public void setCheckOutRequestObject(JSONObject checkOutRequestObject) {
        this.checkOutRequestObject = checkOutRequestObject;
    }

    // index of the row holding the price summary (view type TYPE_CART_PRICE_BREAK_UP)
    public int getPriceRowPosition() {
        // The first row with view type TYPE_CART_PRICE_BREAK_UP wins. A null or empty list gives
        // -1, which callers treat as having no price row. The list is scanned on every call.
        if (getArrayList() != null && getArrayList().size() > 0) {
            for (int i = 0; i < getArrayList().size(); i++) {
                if (getArrayList().get(i).getViewType() == Constants.TYPE_CART_PRICE_BREAK_UP) {
                    return i;
                }
            }
        }
        return -1;
    }

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
    }

    public boolean isShippingAddress() {
        return isShippingAddress;
    }

    public void setShippingAddress(boolean shippingAddress) {
        isShippingAddress = shippingAddress;
    }

    public boolean isQtyApiCalled() {
        return isQtyApiCalled;
    }

    public void setQtyApiCalled(boolean qtyApiCalled) {
        isQtyApiCalled = qtyApiCalled;
    }

    public String getDeliveryCharge() {
        // deliveryCharges is rounded by AppConstant.getRoundAmt and joined to the localized label
        // with a single space.
        return BaseAppClass.getInstance().getString(R.string.deliveryCharge) + " " + AppConstant.getRoundAmt(deliveryCharges, false);
    }

    public double getMinDeliveryAmount() {
        return minDeliveryAmount;
    }

    public void setMinDeliveryAmount(double minDeliveryAmount) {
        this.minDeliveryAmount = minDeliveryAmount;
    }

    /**
     * Finds the same first price-summary row as getPriceRowPosition, but iterates arrayList
     * directly, so a null list throws NullPointerException instead of falling back. String.valueOf
     * renders the number, so 125.5 stays 125.5 and 120 becomes 120.0, with no currency formatting.
     * With no price row the result is "0".
     */
    public String getTotalPayableAmount(){
        for (CartModel model : arrayList) {
            if (model.getViewType() == Constants.TYPE_CART_PRICE_BREAK_UP){
                return String.valueOf(model.getTotalPayable());
            }
        }
        return "0";
    }
}
