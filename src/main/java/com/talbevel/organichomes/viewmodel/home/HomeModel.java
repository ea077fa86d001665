/*
 * Bindable header state: the zone name, and whether the current user is treated as a farmer.
 */
package com.talbevel.organichomes.viewmodel.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class HomeModel extends BaseObservable {
    private String zoneName;
    /**
     * Defaults to true until setFarmer is called.
     */
    private boolean isFarmer = true;

    @Bindable
    public boolean isFarmer() {
        return isFarmer;
    }

    public void setFarmer(boolean farmer) {
        // notifyChange refreshes every binding on this object, while setZoneName notifies only its
        // own property.
        isFarmer = farmer;
        notifyChange();
    }

    @Bindable
    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
        // generated binding property id of zoneName
        notifyPropertyChanged(118);
    }
}
