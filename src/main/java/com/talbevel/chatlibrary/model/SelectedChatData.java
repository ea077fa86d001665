/*
 * Keeps one shared holder for the selected chat items, reached through getInstance. All callers
 * work on the same list, which clearList empties in place, while the setters can replace the list
 * or the whole instance.
 */
package com.talbevel.chatlibrary.model;

import java.util.ArrayList;

public class SelectedChatData {
    private static SelectedChatData ourInstance = new SelectedChatData();

    public static SelectedChatData getInstance() {
        return ourInstance;
    }

    public ArrayList<SelectedDataChatModel> getSelectedDataChatModelArrayList() {
        return selectedDataChatModelArrayList;
    }

    public void setSelectedDataChatModelArrayList(ArrayList<SelectedDataChatModel> selectedDataChatModelArrayList) {
        this.selectedDataChatModelArrayList = selectedDataChatModelArrayList;
    }
private ArrayList<SelectedDataChatModel> selectedDataChatModelArrayList = new ArrayList<>();
    /**
     * Replaces the shared instance; later getInstance calls return the new one.
     */
    public static void setOurInstance(SelectedChatData ourInstance) {
        SelectedChatData.ourInstance = ourInstance;
    }

    private SelectedChatData() {
    }
    public void clearList(){
        selectedDataChatModelArrayList.clear();
    }
}
