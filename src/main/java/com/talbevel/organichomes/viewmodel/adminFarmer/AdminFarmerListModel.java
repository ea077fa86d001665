package com.talbevel.organichomes.viewmodel.adminFarmer;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.talbevel.organichomes.BR;
import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;

import java.util.ArrayList;

/**
 * Bindable state for the admin farmer picker: the farmer rows of one zone, the zone id and the
 * zone/farmer label, the search text, paging, the empty-state texts and the loading flags.
 */
public class AdminFarmerListModel extends BaseObservable {

    private ArrayList<AdminFarmerModel> arrayList;
    private ArrayList<AdminFarmerModel> searchArrayList;
    private String zoneId;
    private String zoneFarmerName;
    private String searchTxt;
    private int page, count;
    private String noDataLable;
    private String noDataMessage;
    private Drawable noDataImage;
    private boolean apiCallActive = false;
    private boolean apiCalledOnce = false;
    private boolean swipeRefress = false;

    public ArrayList<AdminFarmerModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<AdminFarmerModel> arrayList) {
        this.arrayList = arrayList;
    }

    public void setSearchArrayList(ArrayList<AdminFarmerModel> searchArrayList) {
        this.searchArrayList = searchArrayList;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    @Bindable
    public String getZoneFarmerName() {
        return zoneFarmerName;
    }

    /**
     * Builds the label from the stored inventory zone and farmer; empty while no farmer is stored.
     */
    public void setZoneFarmerName() {
        if (BaseAppClass.getPreferences().getInventoryFarmerId() != null)
            zoneFarmerName = BaseAppClass.getInstance().getString(R.string.show_zone_farmer, BaseAppClass.getPreferences().getInventoryZone(), BaseAppClass.getPreferences().getInventoryFarmer());
        else
            zoneFarmerName = "";
        notifyPropertyChanged(BR.zoneFarmerName);
    }

    public String getSearchTxt() {
        return searchTxt;
    }

    public void setSearchTxt(String searchTxt) {
        this.searchTxt = searchTxt;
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

    public String getNoDataLable() {
        return noDataLable;
    }

    public void setNoDataLable(String noDataLable) {
        this.noDataLable = noDataLable;
    }

    public String getNoDataMessage() {
        return noDataMessage;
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

    public boolean isApiCalledOnce() {
        return apiCalledOnce;
    }

    public void setApiCalledOnce(boolean apiCalledOnce) {
        this.apiCalledOnce = apiCalledOnce;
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
