package com.talbevel.organichomes.viewmodel.product;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.organichomes.BR;

import java.util.ArrayList;

/**
 * Bindable state for the farmer inventory list: the ProductModel rows (each with its items), the
 * total count, the empty-state texts and the loading flag.
 */
public class ProductListModel extends BaseObservable {

    private ArrayList<ProductModel> arrayList;
    private String noDataButtonText;
    private String noDataLable;
    private String noDataMessage;
    private boolean apiCallActive = false;
    private int count;

    @Bindable
    public ArrayList<ProductModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ProductModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    public String getNoDataButtonText() {
        return noDataButtonText;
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

    @Bindable
    public boolean isApiCallActive() {
        return apiCallActive;
    }

    public int getCount() {
        return count;
    }
}
