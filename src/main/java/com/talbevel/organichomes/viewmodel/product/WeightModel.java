/*
 * Carries a single weight and whether it is selected, and can be passed through a Parcel:
 * writeToParcel writes the double and then the flag as one byte, and the Parcel constructor reads
 * them back in that same order.
 */
package com.talbevel.organichomes.viewmodel.product;

import android.os.Parcel;
import android.os.Parcelable;

public class WeightModel implements Parcelable {
    public static final Creator<WeightModel> CREATOR = new Creator<WeightModel>() {
        @Override
        public WeightModel createFromParcel(Parcel in) {
            return new WeightModel(in);
        }

        @Override
        public WeightModel[] newArray(int size) {
            return new WeightModel[size];
        }
    };
    private double weight;
    private boolean isSelected;

    public WeightModel() {

    }


    protected WeightModel(Parcel in) {
        weight = in.readDouble();
        // Any non-zero byte reads as selected and zero as not selected.
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(weight);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
