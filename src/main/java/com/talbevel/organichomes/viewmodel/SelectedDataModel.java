package com.talbevel.organichomes.viewmodel;

/**
 * A location picked in the location picker, handed on through SelectData.
 */
public class SelectedDataModel {
    private String name;
    private String id;
    private String regionId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
