/*
 * Bindable entry for popup and dialog lists, holding name, id, code, a selected flag and a show
 * flag. The setters for selected, code and show call notifyChange, which refreshes every bound
 * property of the object rather than just the one changed. The parcel round trip carries name, id,
 * code and selected, in that order.
 */
package com.talbevel.organichomes.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model Class for all the PopUp/Dialog List
 */
public class PopUpListModel extends BaseObservable implements Parcelable {

	private String name;
	private String id;

	@Bindable
	private String code;
	private boolean selected = false;

	@Bindable
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
		// notifyChange re-reads all of this object's bindable getters, not only isSelected.
		notifyChange();
	}

	public PopUpListModel() {
	}

	/**
	 * Reads the fields in the order writeToParcel writes them.
	 */
	protected PopUpListModel(Parcel in) {
		name = in.readString();
		id = in.readString();
		code = in.readString();
		selected = in.readByte() != 0;
	}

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

	@Bindable
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
		notifyChange();
	}

	/**
	 * Sets all four parcelled fields at once; isShow keeps its default of false.
	 */
	public PopUpListModel(String name, String id,  String code, boolean selected) {
		this.name = name;
		this.id = id;
		this.code = code;
		this.selected = selected;
	}

	@Bindable
	public boolean isShow() {
		return isShow;
	}

	public void setShow(boolean show) {
		isShow = show;
		notifyChange();
	}

	private boolean isShow;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(id);
		dest.writeString(code);
		dest.writeByte((byte) (selected ? 1 : 0));
	}

	public static final Creator<PopUpListModel> CREATOR = new Creator<PopUpListModel>() {
		@Override
		public PopUpListModel createFromParcel(Parcel in) {
			return new PopUpListModel(in);
		}

		@Override
		public PopUpListModel[] newArray(int size) {
			return new PopUpListModel[size];
		}
	};

	public boolean isUp() {
		// Returns true only when code is exactly "1", so "01" or " 1" give false. code must be set
		// before this is called, since equals is invoked on it.
		return getCode().equals("1");
	}
}
