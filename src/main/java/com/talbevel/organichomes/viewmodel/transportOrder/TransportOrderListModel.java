package com.talbevel.organichomes.viewmodel.transportOrder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.location.Location;

import com.talbevel.organichomes.BR;
import com.talbevel.organichomes.viewmodel.PopUpListModel;

import java.util.ArrayList;

/**
 * Bindable state for the transporter's "orders for delivery" list: the rows, the order-type filter
 * (its popup choices and the chosen type), the location distances are measured from, paging, the
 * empty-state texts and the loading flags. The filter button is hidden while the list is empty and
 * no filter has been applied.
 */
public class TransportOrderListModel extends BaseObservable {

    private ArrayList<TransportOrderModel> arrayList;
    private ArrayList<PopUpListModel> arrayListOrderType;
    private int orderType;
    private Location currentLocation;
    private int page, count;
    private String noDataButtonText;
    private String noDataLable;
    private String noDataMessage;
    private Drawable noDataImage;
    private boolean apiCallActive = false;
    private boolean swipeRefress = false;
    private boolean filterApplied = false;

    @Bindable
    public ArrayList<TransportOrderModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<TransportOrderModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    public ArrayList<PopUpListModel> getArrayListOrderType() {
        return arrayListOrderType;
    }

    public void setArrayListOrderType(ArrayList<PopUpListModel> arrayListOrderType) {
        this.arrayListOrderType = arrayListOrderType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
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

    public void setNoDataButtonText(String noDataButtonText) {
        this.noDataButtonText = noDataButtonText;
    }

    public String getNoDataLable() {
        return noDataLable;
    }

    public void setNoDataLable(String noDataLable) {
        this.noDataLable = noDataLable;
    }

    public void setNoDataMessage(String noDataMessage) {
        this.noDataMessage = noDataMessage;
    }

    public Drawable getNoDataImage() {
        return noDataImage;
    }

    public void setNoDataImage(Drawable noDataImage) {
        this.noDataImage = noDataImage;
    }

    @Bindable
    public boolean isApiCallActive() {
        return apiCallActive;
    }

    /**
     * Also refreshes the filter button, since the list has changed by the time loading ends.
     */
    public void setApiCallActive(boolean apiCallActive) {
        this.apiCallActive = apiCallActive;
        notifyPropertyChanged(BR.apiCallActive);
        notifyPropertyChanged(BR.hideFilter);
    }

    @Bindable
    public boolean isSwipeRefress() {
        return swipeRefress;
    }

    public void setSwipeRefress(boolean swipeRefress) {
        this.swipeRefress = swipeRefress;
        notifyPropertyChanged(BR.swipeRefress);
    }

    public void setFilterApplied(boolean filterApplied) {
        this.filterApplied = filterApplied;
        notifyPropertyChanged(BR.hideFilter);
    }

    /**
     * True (filter button hidden) when there are no rows and no filter has been applied.
     */
    @Bindable
    public boolean isHideFilter() {
        return (arrayList == null || arrayList.size() == 0) && !filterApplied;
    }
}
