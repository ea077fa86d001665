package com.talbevel.organichomes.viewmodel.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.talbevel.organichomes.BR;
import com.talbevel.organichomes.viewmodel.product.ProductItemModel;

import java.util.ArrayList;

/**
 * Bindable state for one farmer's product list: the rows, the farmer's contact number for the call
 * button, paging, the empty-state texts and the loading flags.
 */
public class FarmerItemListModel extends BaseObservable {

    private ArrayList<ProductItemModel> arrayList;
    private ArrayList<ProductItemModel> searchArrayList;
    private String contactNo;
    private String noDataButtonText;
    private String noDataLable;
    private String noDataMessage;
    private Drawable noDataImage;
    private boolean apiCallActive = false;
    private boolean swipeRefress = false;
    private int page, count;

    @Bindable
    public ArrayList<ProductItemModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ProductItemModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    public void setSearchArrayList(ArrayList<ProductItemModel> searchArrayList) {
        this.searchArrayList = searchArrayList;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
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
}
