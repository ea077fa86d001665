package com.talbevel.organichomes.viewmodel.inventory;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.graphics.drawable.Drawable;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.viewmodel.inventoryfilter.FilterMainItem;

import java.util.ArrayList;

/**
 * Bindable state for the area admin inventory list: rows, paging, search text, filter request and
 * the empty-state texts. Paging starts at page 1 with a count of 0.
 */
public class AreaAdminInventoryListModel extends BaseObservable {
    private Drawable noDataImage;
    private String noDataLable;
    private String noDataMessage, noDataButtonText;
    private ObservableArrayList<AreaAdminInventoryModel> arrayList;
    private boolean apiCallActive = false;

    /**
     * The Search txt.
     */
    private String searchTxt;
    /**
     * Starts true, so isHideFilter() returns false until setShowFilter() first runs.
     */
    private boolean hideFilter = true;
    private boolean filterApplied = false;

    /**
     * The Page.
     */
    private int page = 1, count = 0;

    /**
     * The Filter req.
     */
    private String filterReq;
    private boolean hideZoneFarmerName = false;
    private String zoneFarmerName;

    private ArrayList<FilterMainItem> filterMainItems;
     private String defZoneOwnerId;

    /**
     * Gets no data image.
     *
     * @return the no data image
     */
    public Drawable getNoDataImage() {
        return noDataImage;
    }

    /**
     * Sets no data image.
     *
     * @param noDataImage the no data image
     */
    public void setNoDataImage(Drawable noDataImage) {
        this.noDataImage = noDataImage;
    }

    /**
     * Gets no data lable.
     *
     * @return the no data lable
     */
    @Bindable
    public String getNoDataLable() {
        return noDataLable;
    }

    /**
     * Sets no data lable.
     *
     * @param noDataLable the no data lable
     */
    public void setNoDataLable(String noDataLable) {
        this.noDataLable = noDataLable;
        // notifyChange() refreshes every bound property of this model, not only the label.
        notifyChange();
    }

    /**
     * Gets no data message.
     *
     * @return the no data message
     */
    public String getNoDataMessage() {
        return noDataMessage;
    }

    /**
     * Sets no data message.
     *
     * @param noDataMessage the no data message
     */
    public void setNoDataMessage(String noDataMessage) {
        this.noDataMessage = noDataMessage;
    }

    /**
     * Gets no data button text.
     *
     * @return the no data button text
     */
    public String getNoDataButtonText() {
        return noDataButtonText;
    }

    /**
     * Sets no data button text.
     *
     * @param noDataButtonText the no data button text
     */
    public void setNoDataButtonText(String noDataButtonText) {
        this.noDataButtonText = noDataButtonText;
    }

    /**
     * Gets array list.
     *
     * @return the array list
     */
    @Bindable
    public ObservableArrayList<AreaAdminInventoryModel> getArrayList() {
        // When no list has been set, a new empty list is returned on each call and is not stored.
        // Items added to that returned list are lost.
        if (arrayList == null)
            return new ObservableArrayList<>();
        else
            return arrayList;
    }

    /**
     * Sets array list.
     *
     * @param arrayList the array list
     */
    public void setArrayList(ObservableArrayList<AreaAdminInventoryModel> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    /**
     * Is api call active boolean.
     *
     * @return the boolean
     */
    @Bindable
    public boolean isApiCallActive() {
        return apiCallActive;
    }

    /**
     * Sets api call active.
     *
     * @param apiCallActive the api call active
     */
    public void setApiCallActive(boolean apiCallActive) {
        this.apiCallActive = apiCallActive;
        // Notifies by a raw numeric property id, so the number must match the binding id of the
        // property meant to refresh.
        notifyPropertyChanged(237);
        // The filter visibility depends on the API state, so it is recomputed on every change.
        setShowFilter();
    }

    /**
     * Gets page.
     *
     * @return the page
     */
    public int getPage() {
        return page;
    }

    /**
     * Sets page.
     *
     * @param page the page
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Gets count.
     *
     * @return the count
     */
    public int getCount() {
        return count;
    }

    /**
     * Sets count.
     *
     * @param count the count
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Gets search txt.
     *
     * @return the search txt
     */
    public String getSearchTxt() {
        return searchTxt;
    }

    /**
     * Sets search txt.
     *
     * @param searchTxt the search txt
     */
    public void setSearchTxt(String searchTxt) {
        this.searchTxt = searchTxt;
    }

    /**
     * Is filter applied boolean.
     *
     * @return the boolean
     */
    public boolean isFilterApplied() {
        return filterApplied;
    }

    /**
     * Sets filter applied.
     *
     * @param filterApplied the filter applied
     */
    public void setFilterApplied(boolean filterApplied) {
        this.filterApplied = filterApplied;
        // The filter visibility depends on this flag, so it is recomputed here.
        setShowFilter();
    }

    /**
     * Is hide filter boolean.
     *
     * @return the boolean
     */
    @Bindable
    public boolean isHideFilter() {
        // Returns the inverse of the field. This is true only when the list is empty and no filter
        // is applied.
        return !hideFilter;
    }

    /**
     * Sets show filter.
     */
    public void setShowFilter() {
        // Reads the field directly, not the null-guarded getter, so setArrayList() must have been
        // called first. The field ends up true when the list has rows or a filter is applied.
        // Example: 0 rows with no filter gives false; 0 rows with a filter gives true; 3 rows
        // gives true.
        if(arrayList.size() ==0 && isFilterApplied()) {
            hideFilter = true;
        } else if(arrayList.size() >0){
            hideFilter =  true;
        } else {
            hideFilter = false;
        }
        // Notifies by numeric id, so the number must stay in step with the binding id of the
        // filter-visibility property.
        notifyPropertyChanged(197);
    }


    /**
     * Is hide zone farmer name boolean.
     *
     * @return the boolean
     */
    @Bindable
    public boolean isHideZoneFarmerName() {
        return hideZoneFarmerName;
    }

    /**
     * Sets hide zone farmer name.
     *
     * @param hideZoneFarmerName the hide zone farmer name
     */
    public void setHideZoneFarmerName(boolean hideZoneFarmerName) {
        this.hideZoneFarmerName = hideZoneFarmerName;
        notifyPropertyChanged(113);
    }

    /**
     * Gets zone farmer name.
     *
     * @return the zone farmer name
     */
    @Bindable
    public String getZoneFarmerName() {
        return zoneFarmerName;
    }

    /**
     * Sets zone farmer name.
     */
    public void setZoneFarmerName() {
        // Builds the label from the stored zone and farmer only when a farmer id is stored.
        // Otherwise the label is set to an empty string, never left null.
        if (BaseAppClass.getPreferences().getInventoryFarmerId() != null)
            zoneFarmerName = BaseAppClass.getInstance().getString(R.string.show_zone_farmer, BaseAppClass.getPreferences().getInventoryZone(), BaseAppClass.getPreferences().getInventoryFarmer());
        else
            zoneFarmerName = "";


        // Notifies by numeric id, so the number must match the binding id of the zone/farmer
        // label.
        notifyPropertyChanged(199);
    }

    /**
     * Gets filter req.
     *
     * @return the filter req
     */
    public String getFilterReq() {
        return filterReq;
    }

    /**
     * Sets filter req.
     *
     * @param filterReq the filter req
     */
    public void setFilterReq(String filterReq) {
        this.filterReq = filterReq;
    }

    /**
     * Gets filter main items.
     *
     * @return the filter main items
     */
    public ArrayList<FilterMainItem> getFilterMainItems() {
        return filterMainItems;
    }

    /**
     * Sets filter main items.
     *
     * @param filterMainItems the filter main items
     */
    public void setFilterMainItems(ArrayList<FilterMainItem> filterMainItems) {
        this.filterMainItems = filterMainItems;
    }

    /**
     * Gets def zone owner id.
     *
     * @return the def zone owner id
     */
    public String getDefZoneOwnerId() {
        return defZoneOwnerId;
    }

    /**
     * Sets def zone owner id.
     *
     * @param defZoneOwnerId the def zone owner id
     */
    public void setDefZoneOwnerId(String defZoneOwnerId) {
        this.defZoneOwnerId = defZoneOwnerId;
    }
}
