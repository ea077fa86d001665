package com.talbevel.organichomes.model.nearbysearch;

/**
 * One place of a nearby search result: its name and its vicinity (short address).
 */
public class ResultsItem {
    private final String name;
    private final String vicinity;

    public ResultsItem(String name, String vicinity) {
        this.name = name;
        this.vicinity = vicinity;
    }

    public String getName() {
        return name;
    }

    public String getVicinity() {
        return vicinity;
    }
}
