package com.talbevel.organichomes.viewmodel.zone;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.talbevel.organichomes.BR;

import java.util.ArrayList;

/**
 * Bindable state for the zone picker: the zone rows read from the zone table, the search text,
 * paging, the empty-state texts and the loading flags.
 */
public class ZoneListModel extends BaseObservable {

    private ArrayList<ZoneModel> arrayList;
    private ArrayList<ZoneModel> searchArrayList;
    private String searchTxt;
    private int page, count;
    private String noDataLable;
    private String noDataMessage;
    private Drawable noDataImage;
    private boolean apiCallActive = false;
    private boolean apiCalledOnce = false;
    private boolean swipeRefress = false;

    public ArrayList<ZoneModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ZoneModel> arrayList) {
        this.arrayList = arrayList;
    }

    public void setSearchArrayList(ArrayList<ZoneModel> searchArrayList) {
        this.searchArrayList = searchArrayList;
    }

    public String getSearchTxt() {
        return searchTxt;
    }

    public void setSearchTxt(String searchTxt) {
        this.searchTxt = searchTxt;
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

    public String getNoDataLable() {
        return noDataLable;
    }

    public void setNoDataLable(String noDataLable) {
        this.noDataLable = noDataLable;
    }

    public String getNoDataMessage() {
        return noDataMessage;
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
        notifyPropertyChanged(BR.apiCallActive);
    }

    public boolean isApiCalledOnce() {
        return apiCalledOnce;
    }

    public void setApiCalledOnce(boolean apiCalledOnce) {
        this.apiCalledOnce = apiCalledOnce;
    }

    @Bindable
    public boolean isSwipeRefress() {
        return swipeRefress;
    }

    public void setSwipeRefress(boolean swipeRefress) {
        this.swipeRefress = swipeRefress;
        notifyPropertyChanged(BR.swipeRefress);
    }
}
