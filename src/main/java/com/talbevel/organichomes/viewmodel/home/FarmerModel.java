package com.talbevel.organichomes.viewmodel.home;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.organichomes.util.AppConstant;

/**
 * Observable row for a nearby farmer (name, mobile, distance, rating and zone). Parcelable, so the
 * product list screen receives it under the details extra.
 */
public class FarmerModel extends BaseObservable implements Parcelable {

    private String id;
    private String name;
    private String mobile;
    private double distance;
    private int rating;
    private String zoneName;
    private String zoneId;
    private int viewType;

    public FarmerModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected FarmerModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        mobile = in.readString();
        distance = in.readDouble();
        rating = in.readInt();
        zoneName = in.readString();
        zoneId = in.readString();
        viewType = in.readInt();
    }

    public static final Creator<FarmerModel> CREATOR = new Creator<FarmerModel>() {
        @Override
        public FarmerModel createFromParcel(Parcel in) {
            return new FarmerModel(in);
        }

        @Override
        public FarmerModel[] newArray(int size) {
            return new FarmerModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The distance rounded to whole kilometres with its unit, e.g. 3.6 gives "4 km".
     */
    @Bindable
    public String getDistance() {
        return AppConstant.getRound(distance, " km");
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    @Bindable
    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeDouble(distance);
        dest.writeInt(rating);
        dest.writeString(zoneName);
        dest.writeString(zoneId);
        dest.writeInt(viewType);
    }
}
