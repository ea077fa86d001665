/*
 * Plain holder for a list of location rows and a no-data message. It does not extend
 * BaseObservable, so views see changes only when the object is bound again.
 */
package com.talbevel.organichomes.viewmodel;

import java.util.ArrayList;

public class LocationModel {

    private ArrayList<LocationRowModel> locationRowModelArrayList;
    private String noData;

    public ArrayList<LocationRowModel> getLocationRowModelArrayList() {
        return locationRowModelArrayList;
    }

    public void setLocationRowModelArrayList(ArrayList<LocationRowModel> locationRowModelArrayList) {
        this.locationRowModelArrayList = locationRowModelArrayList;
    }

    public String getNoData() {
        return noData;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }
}
