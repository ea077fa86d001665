package com.talbevel.organichomes.viewmodel.search;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.ArrayList;

/**
 * Bindable state for the search screen: the result rows, paging, the empty-state texts and image
 * (given as an image address) and the loading flag. The screen's binding listens only for whole
 * model changes, so the loading flag refreshes every binding.
 */
public class SearchListModel extends BaseObservable {

    private ArrayList<SearchModel> arrayList;
    private int page, count;
    private String noDataButtonText;
    private String noDataLable;
    private String noDataMessage;
    private String noDataImage;
    private boolean apiCallActive = false;

    public ArrayList<SearchModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<SearchModel> arrayList) {
        this.arrayList = arrayList;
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

    public String getNoDataMessage() {
        return noDataMessage;
    }

    public void setNoDataMessage(String noDataMessage) {
        this.noDataMessage = noDataMessage;
    }

    public void setNoDataImage(String noDataImage) {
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
}
