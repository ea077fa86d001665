package com.talbevel.organichomes.viewmodel.favourite;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.talbevel.organichomes.BR;

import java.util.ArrayList;

/**
 * Bindable state for the favourites list: the rows, the search text, paging, the empty-state
 * texts and the loading flags. A null button text hides the empty-state button.
 */
public class FavouriteListModel extends BaseObservable {

    private ArrayList<FavouriteModel> arrayList;
    private ArrayList<FavouriteModel> searchArrayList;
    private String noDataButtonText;
    private String noDataLable;
    private Drawable noDataImage;
    private String searchTxt;
    private boolean apiCallActive = false;
    private boolean swipeRefress = false;
    private int page, count;

    public ArrayList<FavouriteModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<FavouriteModel> arrayList) {
        this.arrayList = arrayList;
    }

    public void setSearchArrayList(ArrayList<FavouriteModel> searchArrayList) {
        this.searchArrayList = searchArrayList;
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

    public Drawable getNoDataImage() {
        return noDataImage;
    }

    public void setNoDataImage(Drawable noDataImage) {
        this.noDataImage = noDataImage;
    }

    public String getSearchTxt() {
        return searchTxt;
    }

    public void setSearchTxt(String searchTxt) {
        this.searchTxt = searchTxt;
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

    public void setPage(int page) {
        this.page = page;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
