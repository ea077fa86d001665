package com.talbevel.organichomes.model;

/**
 * One master data entry (an id and its display name) offered as a filter chip.
 */
public class MasterData {
    private final String id;
    private final String name;

    public MasterData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
