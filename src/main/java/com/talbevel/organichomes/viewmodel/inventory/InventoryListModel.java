package com.talbevel.organichomes.viewmodel.inventory;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.graphics.drawable.Drawable;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;

/**
 * Bindable state for the inventory list: rows, paging, search text, filter flags and empty-state
 * texts. Paging starts at page 1 with a count of 0.
 */
public class InventoryListModel extends BaseObservable {
    private Drawable noDataImage;
    private String noDataLable;
    private String noDataMessage, noDataButtonText;
    private ObservableArrayList<InventoryModel> arrayList;
    private boolean apiCallActive = false;
    private String searchTxt;
    /**
     * Starts true, so isHideFilter() returns false until setShowFilter() first runs.
     */
    private boolean hideFilter = true;
    private boolean filterApplied = false;
   private int page = 1, count = 0;

    private boolean hideZoneFarmerName = false;
    private String zoneFarmerName;

    public Drawable getNoDataImage() {
        return noDataImage;
    }

    public void setNoDataImage(Drawable noDataImage) {
        this.noDataImage = noDataImage;
    }

    @Bindable
    public String getNoDataLable() {
        return noDataLable;
    }

    public void setNoDataLable(String noDataLable) {
        this.noDataLable = noDataLable;
        notifyChange();
    }

    public String getNoDataMessage() {
        return noDataMessage;
    }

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
    public ObservableArrayList<InventoryModel> getArrayList() {
        // When no list has been set, a new empty list is returned on each call and is not stored.
        // Changes made to it are not kept.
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
    public void setArrayList(ObservableArrayList<InventoryModel> arrayList) {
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
        // Notifies by numeric id, and the filter visibility is then recomputed because it depends
        // on the API state.
        notifyPropertyChanged(237);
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
        // Requires setArrayList() to have been called first, since the field is read directly.
        // Example: 0 rows with no filter leaves the field false; any rows, or a filter, leaves it
        // true.
        if(arrayList.size() ==0 && isFilterApplied()) {
            hideFilter = true;
        } else if(arrayList.size() >0){
            hideFilter =  true;
        } else {
            hideFilter = false;
        }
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
        // A label is shown only when a farmer id is stored. Otherwise it is an empty string.
        if (BaseAppClass.getPreferences().getInventoryFarmerId() != null)
            zoneFarmerName = BaseAppClass.getInstance().getString(R.string.show_zone_farmer, BaseAppClass.getPreferences().getInventoryZone(), BaseAppClass.getPreferences().getInventoryFarmer());
        else
            zoneFarmerName = "";


        notifyPropertyChanged(199);
    }
}
