/*
 * One filter group: display name, group code, clicked flag, ticked-option count and its option
 * list. Parcelable lets the whole group list travel through intent extras between the filter
 * screen and its caller, with ticks and counts kept.
 */
package com.talbevel.organichomes.viewmodel.inventoryfilter;

import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.organichomes.viewmodel.PopUpListModel;

import java.util.List;

public class FilterMainItem implements Parcelable {
    private String name;
    private String code;
    private boolean isClicked = false;
    /**
     * This count is kept up by the screen's toggle logic only and is never recomputed from
     * subList.
     */
    private int selectedCount = 0;
    private List<PopUpListModel> subList;

    public FilterMainItem() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: name, code, count, clicked
     * byte, then the options.
     */
    protected FilterMainItem(Parcel in) {
        name = in.readString();
        code = in.readString();
        selectedCount = in.readInt();
        isClicked = in.readByte() != 0;
        subList = in.createTypedArrayList(PopUpListModel.CREATOR);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public List<PopUpListModel> getSubList() {
        return subList;
    }

    public void setSubList(List<PopUpListModel> subList) {
        this.subList = subList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeInt(selectedCount);
        // The boolean is stored as a byte, 1 or 0, and read back as non-zero.
        dest.writeByte((byte) (isClicked ? 1 : 0));
        dest.writeTypedList(subList);
    }

    public static final Creator<FilterMainItem> CREATOR = new Creator<FilterMainItem>() {
        @Override
        public FilterMainItem createFromParcel(Parcel in) {
            return new FilterMainItem(in);
        }

        @Override
        public FilterMainItem[] newArray(int size) {
            return new FilterMainItem[size];
        }
    };
}
