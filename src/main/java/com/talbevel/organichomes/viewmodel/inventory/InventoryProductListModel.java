package com.talbevel.organichomes.viewmodel.inventory;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.organichomes.BR;

import java.util.ArrayList;

/**
 * Bindable state for the "add products to inventory" list: the shown rows and the full copy used
 * for local search, the search text, the total count, the empty-state texts and the loading flag.
 */
public class InventoryProductListModel extends BaseObservable {

    private ArrayList<InventoryProductRowModel> arrayList;
    private ArrayList<InventoryProductRowModel> searchArrayList;
    private String searchTxt;
    private int count;
    private String noDataButtonText;
    private String noDataLable;
    private String noDataMessage;
    private boolean apiCallActive = false;

    @Bindable
    public ArrayList<InventoryProductRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<InventoryProductRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    public ArrayList<InventoryProductRowModel> getSearchArrayList() {
        return searchArrayList;
    }

    public void setSearchArrayList(ArrayList<InventoryProductRowModel> searchArrayList) {
        this.searchArrayList = searchArrayList;
    }

    public String getSearchTxt() {
        return searchTxt;
    }

    public void setSearchTxt(String searchTxt) {
        this.searchTxt = searchTxt;
    }

    public int getCount() {
        return count;
    }

    public void setNoDataButtonText(String noDataButtonText) {
        this.noDataButtonText = noDataButtonText;
    }

    @Bindable
    public String getNoDataLable() {
        return noDataLable;
    }

    public void setNoDataLable(String noDataLable) {
        this.noDataLable = noDataLable;
        notifyPropertyChanged(BR.noDataLable);
    }

    public String getNoDataMessage() {
        return noDataMessage;
    }

    public void setNoDataMessage(String noDataMessage) {
        this.noDataMessage = noDataMessage;
    }

    @Bindable
    public boolean isApiCallActive() {
        return apiCallActive;
    }
}
