/*
 * Plain holder for a contact-us list, the message, label, image and button text shown when the
 * list is empty, and a flag for whether a request is in progress. Although it extends
 * BaseObservable, none of its setters call notifyChange or notifyPropertyChanged.
 */
package com.talbevel.organichomes.viewmodel.contactus;

import android.databinding.BaseObservable;

import java.util.ArrayList;

public class ContactUsListModel extends BaseObservable {
    /**
     * Null until setArrayList is called; the getter returns the same list object that was set, so
     * changes to it are seen by every holder.
     */
    private ArrayList<ContactUsModel> arrayList;
    private String noDataMessage;
    private String noDataLable;
    private String noDataImage;
    private String noDataButtonText;
    /**
     * Starts false on every new instance.
     */
    private boolean apiCallActive = false;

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

    public ArrayList<ContactUsModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ContactUsModel> arrayList) {
        this.arrayList = arrayList;
    }
}
