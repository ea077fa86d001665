package com.talbevel.organichomes.viewmodel.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a selection list (a unit of measure, for example): its id, name and whether it is
 * the selected one. Parcelable, so it travels inside ProductModel.
 */
public class ListModel implements Parcelable {

    private String id;
    private String name;
    private boolean selected;

    public ListModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected ListModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<ListModel> CREATOR = new Creator<ListModel>() {
        @Override
        public ListModel createFromParcel(Parcel in) {
            return new ListModel(in);
        }

        @Override
        public ListModel[] newArray(int size) {
            return new ListModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
