package com.talbevel.organichomes.viewmodel.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.talbevel.organichomes.BR;

import java.util.ArrayList;

/**
 * Bindable state for the nearby farmer list: the shown rows and the full copy used for local
 * search, paging, the empty-state texts and the loading flags.
 */
public class FarmerListModel extends BaseObservable {

    private ArrayList<FarmerModel> arrayList;
    private ArrayList<FarmerModel> searchArrayList;
    private int page, count;
    private String noDataLable;
    private Drawable noDataImage;
    private boolean apiCallActive = false;
    private boolean swipeRefress = false;
    private boolean apiCalledOnce = false;
    private String searchTxt;

    @Bindable
    public ArrayList<FarmerModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<FarmerModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    public ArrayList<FarmerModel> getSearchArrayList() {
        return searchArrayList;
    }

    public void setSearchArrayList(ArrayList<FarmerModel> searchArrayList) {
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

    public String getNoDataLable() {
        return noDataLable;
    }

    public void setNoDataLable(String noDataLable) {
        this.noDataLable = noDataLable;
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

    @Bindable
    public boolean isSwipeRefress() {
        return swipeRefress;
    }

    public void setSwipeRefress(boolean swipeRefress) {
        this.swipeRefress = swipeRefress;
        notifyPropertyChanged(BR.swipeRefress);
    }

    public boolean isApiCalledOnce() {
        return apiCalledOnce;
    }

    public void setApiCalledOnce(boolean apiCalledOnce) {
        this.apiCalledOnce = apiCalledOnce;
    }

    public String getSearchTxt() {
        return searchTxt;
    }

    public void setSearchTxt(String searchTxt) {
        this.searchTxt = searchTxt;
    }
}
