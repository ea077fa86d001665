/*
 * Holds the state behind a list screen of transport entries: empty-state texts and image, paging
 * and progress flags, the loaded and searched lists, city and sorting pop-up options, and the
 * chosen location. Some setters call notifyChange, which tells every binding on this object to
 * re-read, while the others only store the value. Those quiet fields reach the screen only when a
 * later notifying setter runs or the layout binds for the first time. setDistanceMessage instead
 * notifies a single fixed property id.
 */
package com.talbevel.organichomes.viewmodel.transport;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.talbevel.organichomes.viewmodel.PopUpListModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class TransportListModel extends BaseObservable {

    /**
     * The empty-state fields have plain setters with no notification, so set them before a
     * notifying setter runs if the screen must show them.
     */
    private Drawable noDataImage;

    private String noDataLable;

    private String noDataMessage;

    private String noDataButtonText;

    private String promocode;

    /**
     * Starts false so the first request is not treated as already running; setApiCallActive
     * notifies all bindings.
     */
    private boolean apiCallActive = false;

    private int page;

    private int count;


    private boolean makePbVisible;

    /**
     * Kept apart from searchArrayList; replacing one leaves the other as it was.
     */
    private ArrayList<TransportModel> arrayList;

    private ArrayList<TransportModel> searchArrayList;

    private String search;

    private ArrayList<PopUpListModel> arrayListCity;

    private ArrayList<PopUpListModel> arrayListSorting;

    private boolean isSort;

    private LatLng selectedCityLatLng;
    private boolean locationUpdatedOnce;

    private String distanceMessage;
    private boolean isFromLocation = false;


    @Bindable
    public int getCount() {
        return count;
    }

    /**
     * notifyChange refreshes every bound property, not only count, so each call re-reads all
     * getters of this object.
     */
    public void setCount(int count) {
        this.count = count;
        notifyChange();
    }



    public Drawable getNoDataImage() {
        return noDataImage;
    }

    public void setNoDataImage(Drawable noDataImage) {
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

    public String getNoDataButtonText() {
        return noDataButtonText;
    }

    public void setNoDataButtonText(String noDataButtonText) {
        this.noDataButtonText = noDataButtonText;
    }

    public String getPromocode() {
        return promocode;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }


    /**
     * Marked bindable, but setArrayList sends no notification, so a new list shows only after some
     * other notifying setter runs.
     */
    @Bindable
    public ArrayList<TransportModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<TransportModel> arrayList) {
        this.arrayList = arrayList;
    }

    public ArrayList<TransportModel> getSearchArrayList() {
        return searchArrayList;
    }

    public void setSearchArrayList(ArrayList<TransportModel> searchArrayList) {
        this.searchArrayList = searchArrayList;
    }

    @Bindable
    public boolean isApiCallActive() {
        return apiCallActive;
    }

    /**
     * Like the other notifying setters, this re-evaluates every binding, so toggling it also
     * refreshes count, page, search and the rest.
     */
    public void setApiCallActive(boolean apiCallActive) {
        this.apiCallActive = apiCallActive;
        notifyChange();
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyChange();
    }

    @Bindable
    public boolean isMakePbVisible() {
        return makePbVisible;
    }

    public void setMakePbVisible(boolean makePbVisible) {
        this.makePbVisible = makePbVisible;
        notifyChange();
    }

    @Bindable
    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
        notifyChange();
    }

    @Bindable
    public ArrayList<PopUpListModel> getArrayListCity() {
        return arrayListCity;
    }

    /**
     * Replacing the reference notifies bindings; changing items inside the same list sends no
     * notification.
     */
    public void setArrayListCity(ArrayList<PopUpListModel> arrayListCity) {
        this.arrayListCity = arrayListCity;
        notifyChange();
    }

    @Bindable
    public ArrayList<PopUpListModel> getArrayListSorting() {
        return arrayListSorting;
    }

    public void setArrayListSorting(ArrayList<PopUpListModel> arrayListSorting) {
        this.arrayListSorting = arrayListSorting;
        notifyChange();
    }

    @Bindable
    public boolean isSort() {
        return isSort;
    }

    /**
     * The boolean getter is named isSort and this setter setSort, the pair data binding matches
     * for the property.
     */
    public void setSort(boolean sort) {
        isSort = sort;
        notifyChange();
    }

    public LatLng getSelectedCityLatLng() {
        return selectedCityLatLng;
    }

    /**
     * Neither this field nor locationUpdatedOnce notifies bindings, so they serve as plain state
     * for callers.
     */
    public void setSelectedCityLatLng(LatLng selectedCityLatLng) {
        this.selectedCityLatLng = selectedCityLatLng;
    }

    public boolean isLocationUpdatedOnce() {
        return locationUpdatedOnce;
    }

    public void setLocationUpdatedOnce(boolean locationUpdatedOnce) {
        this.locationUpdatedOnce = locationUpdatedOnce;
    }


    @Bindable
    public String getDistanceMessage() {
        return distanceMessage;
    }

    /**
     * Notifies only the property with the fixed id 268 rather than calling notifyChange, so no
     * other binding is refreshed by this call.
     */
    public void setDistanceMessage(String distanceMessage) {
        this.distanceMessage = distanceMessage;
        notifyPropertyChanged(268);
    }

    public boolean isFromLocation() {
        return isFromLocation;
    }

    /**
     * Stored without notification, like the other location flags.
     */
    public void setFromLocation(boolean fromLocation) {
        isFromLocation = fromLocation;
    }
}
