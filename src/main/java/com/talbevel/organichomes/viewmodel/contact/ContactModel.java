package com.talbevel.organichomes.viewmodel.contact;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Bitmap;

import com.talbevel.organichomes.BR;
import com.talbevel.organichomes.util.Constants;

import org.json.JSONArray;

/**
 * One phone-book contact row. A contact with several numbers is shown as one row per number
 * (contactNo); mobile holds all numbers as JSON array text for the contact table.
 */
public class ContactModel extends BaseObservable {
    private String id;
    private String deviceId;
    private String name;
    private String contactNo;
    private String selectedType;
    private JSONArray mobiles = new JSONArray();
    private int appStatusTyp = Constants.APP_STATUS_TYPE_NOT_INSTALLED;
    private boolean favourite;
    private boolean selected;
    private Bitmap photo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * First letter of the name, upper case, shown when there is no photo.
     */
    public String getFirstLater() {
        return name == null || name.trim().length() == 0 ? "" : name.trim().substring(0, 1).toUpperCase();
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    /**
     * The phone-book number type, stored in the table's type column.
     */
    public String getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
    }

    /**
     * All numbers as JSON array text, e.g. ["9876543210"].
     */
    public String getMobile() {
        return mobiles.toString();
    }

    public void addMobile(String mobile) {
        mobiles.put(mobile);
    }

    /**
     * Server status of the contact: Constants.APP_STATUS_TYPE_INSTALLED when the number belongs to
     * an app user.
     */
    public void setAppStatusTyp(int appStatusTyp) {
        this.appStatusTyp = appStatusTyp;
    }

    public boolean isAppInstalled() {
        return appStatusTyp == Constants.APP_STATUS_TYPE_INSTALLED;
    }

    @Bindable
    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
        notifyPropertyChanged(BR.favourite);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * The phone-book photo, or null to show the first letter.
     */
    public Bitmap getPhoto() {
        return photo;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    /**
     * Every contact row uses the same layout.
     */
    public int getViewType() {
        return Constants.TYPE_ITEM;
    }
}
