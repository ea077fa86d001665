package com.talbevel.organichomes.util;

public interface ZoneClicked {
    /**
     * FUNCTION TO RETURN ZONE NAME ON CLICKED OF ZONE
     * @param zoneName
     */
    void onZoneClicked(String zoneName);
}
