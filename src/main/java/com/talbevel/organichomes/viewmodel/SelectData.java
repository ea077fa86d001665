package com.talbevel.organichomes.viewmodel;

import java.util.ArrayList;

/**
 * Singleton holding selected data shared between pages
 */

public class SelectData {
	/**
	 * Created eagerly at class load. One list is shared across the whole process.
	 */
	private static SelectData ourInstance = new SelectData();

	private ArrayList<SelectedDataModel> selectedDataArrayList = new ArrayList<>();

	public static SelectData getInstance() {
		return ourInstance;
	}

	/**
	 * Getter for list of Selected Data
	 */
	public ArrayList<SelectedDataModel> getSelectedDataArrayList() {
		// Returns the live list, not a copy. Caller edits change the shared state.
		return selectedDataArrayList;
	}

	/**
	 * Setter for list of Selected Data
	 */
	public void setSelectedDataArrayList(ArrayList<SelectedDataModel> selectedDataArrayList) {
		// Stores the caller's list itself, so clearList() empties that same list.
		this.selectedDataArrayList = selectedDataArrayList;
	}

	private SelectData() {
	}

	/**
	 * Clears the stored list
	 */
	public void clearList() {
		selectedDataArrayList.clear();
	}
}
