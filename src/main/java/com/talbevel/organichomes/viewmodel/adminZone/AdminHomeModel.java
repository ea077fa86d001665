/*
 * Holds bindable state for an admin home screen: a zone flag that starts true, a swipe flag that
 * starts false, and a zone id. Each setter stores its value and then notifies one fixed property
 * id rather than every property, so it does not refresh views bound to the other fields.
 */
package com.talbevel.organichomes.viewmodel.adminZone;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class AdminHomeModel extends BaseObservable{

    private boolean zone = true;
    private boolean canSwipeToFarmer = false;
    private String zoneId;

    @Bindable
    public boolean isZone() {
        return zone;
    }

    public void setZone(boolean zone) {
        this.zone = zone;
        notifyPropertyChanged(210);
    }

    @Bindable
    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
        notifyPropertyChanged(214);
    }

    @Bindable
    public boolean isCanSwipeToFarmer() {
        return canSwipeToFarmer;
    }

    public void setCanSwipeToFarmer(boolean canSwipeToFarmer) {
        this.canSwipeToFarmer = canSwipeToFarmer;
        notifyPropertyChanged(226);
    }
}
