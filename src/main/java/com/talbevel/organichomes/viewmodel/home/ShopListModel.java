package com.talbevel.organichomes.viewmodel.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.talbevel.organichomes.BR;
import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.talbevel.organichomes.viewmodel.shop.ShopItemModel;

import java.util.ArrayList;

/**
 * Bindable state for the shop list: the rows read from the shop table, the search text and
 * category filter they were read with (an empty filter at first), paging, the empty-state texts
 * and the loading flags. Page starts at 0, which makes the first local fill also read the row
 * count. Page and count changes rebind the whole model, so the list and empty views follow the
 * rows refilled in place.
 */
public class ShopListModel extends BaseObservable {

    private ArrayList<ShopItemModel> arrayList;
    private String noDataLable;
    private Drawable noDataImage;
    private String searchTxt;
    private ArrayList<PopUpListModel> filterList = new ArrayList<>();
    private boolean filterApplied = false;
    private int page, count;
    private boolean apiCallActive = false;
    private boolean swipeRefress = false;

    @Bindable
    public ArrayList<ShopItemModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ShopItemModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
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

    public ArrayList<PopUpListModel> getFilterList() {
        return filterList;
    }

    public void setFilterList(ArrayList<PopUpListModel> filterList) {
        this.filterList = filterList;
    }

    public void setFilterApplied(boolean filterApplied) {
        this.filterApplied = filterApplied;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyChange();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyChange();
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
}
