/*
 * Holds the state for an offer list screen: the loaded offers, whether a request is in flight, and
 * the label, message, button text and image shown when there is nothing to list. It has only plain
 * fields with getters and setters. Although it extends BaseObservable, no setter calls a notify
 * method, so bound views see a new value only when they read it again.
 */
package com.talbevel.organichomes.viewmodel.offer;

import android.databinding.BaseObservable;

import java.util.ArrayList;

public class OfferListModel extends BaseObservable {


    /**
     * Starts false, so a new model reads as idle until a caller sets it.
     */
    private boolean apiCallActive=false;
    private ArrayList<OfferModel> arrayList;
    private String noDataLable;
    private String noDataMessage;
    private String noDataButtonText;
    private String noDataImage;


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

    public ArrayList<OfferModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<OfferModel> arrayList) {
        this.arrayList = arrayList;
    }

    public boolean isApiCallActive() {
        return apiCallActive;
    }

    public void setApiCallActive(boolean apiCallActive) {
        this.apiCallActive = apiCallActive;
    }

    public String getNoDataButtonText() {
        return noDataButtonText;
    }

    public void setNoDataButtonText(String noDataButtonText) {
        this.noDataButtonText = noDataButtonText;
    }

    public String getNoDataImage() {
        return noDataImage;
    }

    public void setNoDataImage(String noDataImage) {
        this.noDataImage = noDataImage;
    }
}
