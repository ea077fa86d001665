// Replacement for the in-house widget module's SelectedData (not served): the process-wide list of
// items selected for sending.
package com.example.user.customwidgets;

import java.util.ArrayList;

/**
 * Process-wide holder of the selected items, in selection order.
 */
public class SelectedData {
    private static final SelectedData instance = new SelectedData();
    private final ArrayList<SelectedItemModel> selectedDataList = new ArrayList<>();

    private SelectedData() {
    }

    public static SelectedData getInstance() {
        return instance;
    }

    /**
     * The live list; callers add to it and read it.
     */
    public ArrayList<SelectedItemModel> getSelectedDataList() {
        return selectedDataList;
    }

    /**
     * Empties the list in place.
     */
    public void clearList() {
        selectedDataList.clear();
    }
}
