package com.talbevel.organichomes.viewmodel.contact;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.talbevel.organichomes.BR;

import java.util.ArrayList;

/**
 * State of the contact screen: the rows shown, the full list they are searched in, and the empty
 * state.
 */
public class ContactListModel extends BaseObservable {
    private ArrayList<ContactModel> arrayList = new ArrayList<>();
    private ArrayList<ContactModel> searchArrayList = new ArrayList<>();
    private String searchTxt = "";
    private String noDataLable;
    private Drawable noDataImage;
    private boolean apiCallActive = false;

    public ArrayList<ContactModel> getArrayList() {
        return arrayList;
    }

    public ArrayList<ContactModel> getSearchArrayList() {
        return searchArrayList;
    }

    public String getSearchTxt() {
        return searchTxt;
    }

    public void setSearchTxt(String searchTxt) {
        this.searchTxt = searchTxt;
    }

    @Bindable
    public String getNoDataLable() {
        return noDataLable;
    }

    public void setNoDataLable(String noDataLable) {
        this.noDataLable = noDataLable;
        notifyPropertyChanged(BR.noDataLable);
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
}
