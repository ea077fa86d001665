/*
 * Holds the state of a farmer list screen: a loading flag, the full list of FarmerListRowModel
 * rows next to a separate search list, and a no-data message and image kept as an int.
 */
package com.talbevel.organichomes.viewmodel.inventory;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class FarmerListModel extends BaseObservable {

    private boolean isApiRunning;
    private List<FarmerListRowModel> dataList;
    private List<FarmerListRowModel> searchList;
    private String noDataMsg;
    private int noDataImage;

    @Bindable
    public boolean isApiRunning() {
        return isApiRunning;
    }

    public void setApiRunning(boolean isApiRunning) {
        this.isApiRunning = isApiRunning;
        // notifyChange makes every binding on this object re-read, so the list and no-data values,
        // whose setters send no notification, reach a bound view through this call.
        notifyChange();
    }

    public List<FarmerListRowModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<FarmerListRowModel> dataList) {
        this.dataList = dataList;
    }

    public void setNoDataMsg(String noDataMsg) {
        this.noDataMsg = noDataMsg;
    }

    public String getNoDataMsg() {
        return noDataMsg;
    }

    public List<FarmerListRowModel> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<FarmerListRowModel> searchList) {
        this.searchList = searchList;
    }

    public int getNoDataImage() {
        return noDataImage;
    }

    public void setNoDataImage(int noDataImage) {
        this.noDataImage = noDataImage;
    }
}
