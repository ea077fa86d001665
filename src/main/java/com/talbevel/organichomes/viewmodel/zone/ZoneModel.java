package com.talbevel.organichomes.viewmodel.zone;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Observable row for one zone of the zone table: its id, code and name.
 */
public class ZoneModel extends BaseObservable {

    private String zoneId;
    private String code;
    private String zoneName;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Bindable
    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
