/*
 * Holds one postal address for data-bound screens and carries it between Android components as a
 * Parcelable. Setters that call notifyChange refresh every bound property at once. The other
 * setters change the value silently until a later notifying setter or notifyViewChange runs.
 * Display text is derived on each read: getAddress assembles lines from the parts,
 * getAddressTypeLabel maps a numeric type code to a string resource, and getPinpointMessage
 * formats the stored coordinate JSON. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.talbevel.organichomes.viewmodel.address;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.viewmodel.PopUpListModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressModel extends BaseObservable implements Parcelable {
    private boolean isPrimary = false;
    private int userType;
    private String address;
    private String addressType;
    private ArrayList<PopUpListModel> listAddressTypes;
    /**
     * latlongObj holds JSON text rather than a parsed object; getPinpointMessage parses it again
     * on every call.
     */
    private String name,
            id,
            addLine1,
            addline2,
            zipCode,
            locality,
            doorNo,
            btnText,
            street,
            city,
            state,
            country,
            latlongObj;
    private int viewType;
    private boolean isShipping, isBilling;
    /**
     * The pattern always gives six decimal places, so 12.9716 formats as 12.971600. It is not
     * parcelled, so an unparcelled copy gets a fresh instance from this initializer.
     */
    private DecimalFormat df = new DecimalFormat("0.000000");
    /**
     * Stored exactly as set, but exposed inverted by isHidePrimaryView.
     */
    private boolean hidePrimaryView;

    public AddressModel() {
    }

    /**
     * Reads 15 strings, four flag bytes, the view type and the typed list, in the same order
     * writeToParcel writes them. Reordering either side alone shifts every later value. userType
     * is not in the parcel, so it reads back as 0.
     */
    protected AddressModel(Parcel in) {
        address = in.readString();
        addLine1 = in.readString();
        addline2 = in.readString();
        name = in.readString();
        locality = in.readString();
        btnText = in.readString();
        addressType = in.readString();
        zipCode = in.readString();
        id = in.readString();
        doorNo = in.readString();
        street = in.readString();
        city = in.readString();
        state = in.readString();
        country = in.readString();
        latlongObj = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 bytes that writeToParcel
        // writes.
        isPrimary = in.readByte() != 0;
        hidePrimaryView = in.readByte() != 0;
        isShipping = in.readByte() != 0;
        isBilling = in.readByte() != 0;
        viewType = in.readInt();
        // Rebuilt through PopUpListModel.CREATOR. Per the Parcel API, a list written as null comes
        // back here as null.
        listAddressTypes = in.createTypedArrayList(PopUpListModel.CREATOR);
    }

    /**
     * Required by the Parcelable contract so the framework can rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<AddressModel> CREATOR = new Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel in) {
            return new AddressModel(in);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };

    @Bindable
    public String getLatlongObj() {
        return latlongObj;
    }

    public void setLatlongObj(String latlongObj) {
        this.latlongObj = latlongObj;
        notifyChange();
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Bindable
    public boolean isPrimary() {
        return isPrimary;
    }

    public void setPrimary(boolean primary) {
        isPrimary = primary;
        notifyChange();
    }

    /**
     * Built from the parts on each call; the address field only travels through the parcel and is
     * not read here. A missing part appears as the text null. Example: doorNo 12, street Main Rd,
     * city A, state B, country C and zip 100001 give 12, Main Rd, A, B, C and 100001 on four
     * lines.
     */
    public String getAddress() {
        return getDoorNo() + "\n" + getStreet() + "\n"
                + getCity() + ", " + getState() + ", " + getCountry()
                + "\n" + getZipCode();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Bindable
    public String getDoorNo() {
        return doorNo;
    }

    /**
     * Plain setters like this one do not notify bindings. A view bound to getAddress refreshes
     * only when a notifying setter or notifyViewChange follows.
     */
    public void setDoorNo(String doorNo) {
        this.doorNo = doorNo;
    }

    @Bindable
    public String getAddLine1() {
        return addLine1;
    }

    public void setAddLine1(String addLine1) {
        this.addLine1 = addLine1;
    }

    @Bindable
    public String getAddline2() {
        return addline2;
    }

    public void setAddline2(String addline2) {
        this.addline2 = addline2;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    @Bindable
    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
        notifyChange();
    }

    @Bindable
    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
        notifyChange();
    }

    @Bindable
    public String getAddressTypeLabel() {

        // A null or empty code gives an empty label before any parsing is attempted.
        if (getAddressType() == null || getAddressType().equals("") || getAddressType().length() <= 0) {
            return "";

        }
        // A non-numeric code such as home throws NumberFormatException out of this getter. Codes 1
        // to 4 map to labels, and any other number maps to an empty string.
        int addresType = Integer.parseInt(getAddressType());
        switch (addresType) {
            case 2:
                return BaseAppClass.getInstance().getString(R.string.Home);
            case 1:
                return BaseAppClass.getInstance().getString(R.string.Office);
            case 3:
                return BaseAppClass.getInstance().getString(R.string.Work);
            case 4:
                return BaseAppClass.getInstance().getString(R.string.Farm);
            default:
                return "";
        }
    }

    @Bindable
    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
        notifyChange();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<PopUpListModel> getListAddressTypes() {
        return listAddressTypes;
    }

    public void setListAddressTypes(ArrayList<PopUpListModel> listAddressTypes) {
        this.listAddressTypes = listAddressTypes;
    }

    @Bindable
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
        notifyChange();
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyChange();
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyChange();
    }

    @Bindable
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
        notifyChange();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * With no coordinates stored, returns the pinpoint prompt string. Otherwise it parses
     * latlongObj and appends the element at index 1, a comma and the element at index 0, each with
     * six decimals. For example, coordinates [77.5946, 12.9716] give the label plus " :
     * 12.971600,77.594600".
     */
    public String getPinpointMessage() {
        if (getLatlongObj() != null) {
            String msg = BaseAppClass.getInstance().getString(R.string.location) + " : ";
            JSONObject latlongObj = null;
            try {
                latlongObj = new JSONObject(getLatlongObj());
                JSONArray latLongArray = JSONData.getJSONArray(latlongObj, "coordinates");
                // An empty coordinates array leaves just the label followed by " : ".
                if (latLongArray.length() > 0) {
                    try {
                        msg += df.format(latLongArray.getDouble(1));
                        msg += "," + df.format(latLongArray.getDouble(0));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                // Parse failures are logged and swallowed, so malformed JSON still yields the
                // label with nothing after the colon.
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return msg;
        } else {
            return BaseAppClass.getInstance().getString(R.string.pinpoint_location);
        }
    }

    /**
     * The write order here must match the Parcel constructor field for field; the flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(addLine1);
        dest.writeString(addline2);
        dest.writeString(name);
        dest.writeString(locality);
        dest.writeString(btnText);
        dest.writeString(addressType);
        dest.writeString(zipCode);
        dest.writeString(id);
        dest.writeString(doorNo);
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(country);
        dest.writeString(latlongObj);
        dest.writeByte((byte) (isPrimary ? 1 : 0));
        dest.writeByte((byte) (hidePrimaryView ? 1 : 0));
        dest.writeByte((byte) (isShipping ? 1 : 0));
        dest.writeByte((byte) (isBilling ? 1 : 0));
        dest.writeInt(viewType);
        dest.writeTypedList(listAddressTypes);
    }

    /**
     * Lets callers refresh all bindings after a run of non-notifying setters.
     */
    public void notifyViewChange(){
        notifyChange();
    }

    @Bindable
    public boolean isHidePrimaryView() {
        return !hidePrimaryView;
    }

    public void setHidePrimaryView(boolean hidePrimaryView) {
        this.hidePrimaryView = hidePrimaryView;
        notifyChange();
    }

    public DecimalFormat getDf() {
        return df;
    }

    public boolean isShipping() {
        return isShipping;
    }

    /**
     * The shipping and billing setters never notify bindings.
     */
    public void setShipping(boolean shipping) {
        isShipping = shipping;
    }

    public boolean isBilling() {
        return isBilling;
    }

    public void setBilling(boolean billing) {
        isBilling = billing;
    }
}
