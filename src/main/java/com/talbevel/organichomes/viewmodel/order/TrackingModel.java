/*
 * Models one step in an order's tracking timeline: its name, id, status code, position in the
 * sequence, date, and whether it is active and selected. Instances are parcelled inside
 * OrderModel's tracking list, so the Parcel constructor and writeToParcel move the fields in the
 * same order. getTrackImage turns a status code plus the active flag into a drawable resource id
 * for the step's icon. Only setSelected and setCode notify bindings of a change.
 */
package com.talbevel.organichomes.viewmodel.order;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.organichomes.R;

public class TrackingModel extends BaseObservable implements Parcelable {
    private boolean selected=false;
    private String name;
    private String id;
    private String code;
    private int viewType;
    private int sequence;
    private String date;
    /**
     * Package-private, unlike the other fields; getTrackImage reads it through isActive() to
     * choose between the active and plain icon.
     */
    boolean isActive;

    public static final Creator<TrackingModel> CREATOR = new Creator<TrackingModel>() {
        @Override
        public TrackingModel createFromParcel(Parcel in) {
            return new TrackingModel(in);
        }

        @Override
        public TrackingModel[] newArray(int size) {
            return new TrackingModel[size];
        }
    };

    public TrackingModel() {
    }
    /**
     * Must match writeToParcel's order: name, id, code, selected, viewType, sequence, isActive,
     * date. The two booleans travel as single bytes.
     */
    protected TrackingModel(Parcel in) {
        name = in.readString();
        id = in.readString();
        code = in.readString();
        selected =in.readByte() != 0;
        viewType =in.readInt();
        sequence =in.readInt();
        isActive =in.readByte() != 0;
        date = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(code);
        dest.writeByte((byte) (selected ? 1 : 0));


        dest.writeInt(viewType);
        dest.writeInt(sequence);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(date);

    }
    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * notifyChange signals that every bindable property may have changed, so views bound to this
     * step read it again.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
    /**
     * Works on the code argument, not the code field, and compares ignoring case, so "delivered"
     * matches DELIVERED. Each known code maps to a pair of drawables, and isActive picks the
     * active one: DELIVERED with isActive true returns order_delivered_active. A null argument
     * throws NullPointerException at the first equalsIgnoreCase.
     */
    public int getTrackImage(String code){
        if (code.equalsIgnoreCase("PENDING")){
            if (isActive())
                return R.drawable.order_pending_active;
            else
            return R.drawable.order_pending;
        } else if (code.equalsIgnoreCase("ORDER_PACKED")){
            if (isActive())
                return R.drawable.order_packed_active;
            else
                return R.drawable.order_packed;
        }
        else if (code.equalsIgnoreCase("AWAITING_PACKUP")){
            // AWAITING_PACKUP reuses the pending icons, as does VERIFICATION_REQUIRED further
            // down.
            if (isActive())
                return R.drawable.order_pending_active;
            else
                return R.drawable.order_pending;
        }
        else if (code.equalsIgnoreCase("OUT_OF_DELIVERY")){
            if (isActive())
                return R.drawable.order_out_active;
            else
                return R.drawable.order_out;
        }
        else if (code.equalsIgnoreCase("DELIVERED")){
            if (isActive())
                return R.drawable.order_delivered_active;
            else
                return R.drawable.order_delivered;
        }
        else if (code.equalsIgnoreCase("CANCELLED")){
            if (isActive())
                return R.drawable.order_cancelled_active;
            else
                return R.drawable.order_cancelled;
        }
        else if (code.equalsIgnoreCase("DECLINED")){
            if (isActive())
                return R.drawable.order_declined_active;
            else
                return R.drawable.order_declined;
        }
        else if (code.equalsIgnoreCase("REFUNDED")){
            if (isActive())
                return R.drawable.order_refunded_active;
            else
                return R.drawable.order_refunded;
        }
        else if (code.equalsIgnoreCase("DISPATCHED")){
            // DISPATCHED reuses the delivered icons rather than having its own.
            if (isActive())
                return R.drawable.order_delivered_active;
            else
                return R.drawable.order_delivered;
        }
        else if (code.equalsIgnoreCase("VERIFICATION_REQUIRED")){
            if (isActive())
                return R.drawable.order_pending_active;
            else
                return R.drawable.order_pending;
        }
        // Any code that matches none of the branches gets the plain pending icon, even when
        // isActive is true.
        return R.drawable.order_pending;
    }
}
