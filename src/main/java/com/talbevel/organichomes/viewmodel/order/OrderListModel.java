package com.talbevel.organichomes.viewmodel.order;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.talbevel.organichomes.BR;

import java.util.ArrayList;

/**
 * Bindable state for the "my orders" list: the OrderModel rows, paging, the empty-state texts and
 * the loading flags.
 */
public class OrderListModel extends BaseObservable {

    private ArrayList<OrderModel> arrayList;
    private int page, count;
    private String noDataButtonText;
    private String noDataLable;
    private String noDataMessage;
    private Drawable noDataImage;
    private boolean apiCallActive = false;
    private boolean swipeRefress = false;

    @Bindable
    public ArrayList<OrderModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<OrderModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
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
