package com.talbevel.organichomes.viewmodel.transport;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.talbevel.organichomes.BR;

import java.util.ArrayList;

/**
 * Bindable state for the transporter's own vehicle list: the Vehicle rows read from the local
 * table, the search text, paging, the empty-state texts and the loading flags.
 */
public class VehicleListModel extends BaseObservable {

    private ArrayList<Vehicle> arrayList;
    private String searchTxt;
    private int page, count;
    private String noDataButtonText;
    private String noDataLable;
    private String noDataMessage;
    private Drawable noDataImage;
    private boolean apiCallActive = false;
    private boolean swipeRefress = false;

    public ArrayList<Vehicle> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<Vehicle> arrayList) {
        this.arrayList = arrayList;
    }

    public String getSearchTxt() {
        return searchTxt;
    }

    public void setSearchTxt(String searchTxt) {
        this.searchTxt = searchTxt;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Bindable
    public String getNoDataButtonText() {
        return noDataButtonText;
    }

    public void setNoDataButtonText(String noDataButtonText) {
        this.noDataButtonText = noDataButtonText;
        notifyPropertyChanged(BR.noDataButtonText);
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

    public void setApiCallActive(boolean apiCallActive) {
        this.apiCallActive = apiCallActive;
        notifyChange();
    }

    public void setSwipeRefress(boolean swipeRefress) {
        this.swipeRefress = swipeRefress;
    }
}
