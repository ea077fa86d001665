/*
 * Represents one transport entry that can be bound to views and passed between components as a
 * Parcelable. Plain fields are filled through setters or rebuilt from a Parcel in the exact order
 * writeToParcel writes them. transportDetailsObj and attachmentArray hold raw JSON text, and the
 * derived getters parse it again on each call to pick a mobile, email, address, image or name.
 * Each picker takes the first array entry unless a later one has is_primary set. getUserAddress
 * also stores the chosen entry's addressType, which getAddressTypeLabel then reads, so the label
 * is only current after an address lookup.
 */
package com.talbevel.organichomes.viewmodel.transport;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransportModel extends BaseObservable implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor, so it depends on that constructor's read
     * order.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TransportModel> CREATOR = new Parcelable.Creator<TransportModel>() {
        @Override
        public TransportModel createFromParcel(Parcel in) {
            return new TransportModel(in);
        }

        @Override
        public TransportModel[] newArray(int size) {
            return new TransportModel[size];
        }
    };
    private String image;
    private String name;
    private String detail;
    private String contactNo;
    private double distance;
    private float rating;
    private String id;
    private String transportId;
    private String transportDetailsObj;
    private ArrayList<Vehicle> arrayList;
    private String addressType;
    private String attachmentArray;
    private int rent;
    private double capacity;
    private String vehicleType;
    private int viewType;

    public TransportModel() {
    }

    /**
     * Reads the ten strings, then distance, viewType, rent, capacity, rating and the vehicle list,
     * matching writeToParcel; changing the order or a type on one side alone shifts every later
     * value.
     */
    protected TransportModel(Parcel in) {
        image = in.readString();
        name = in.readString();
        detail = in.readString();
        contactNo = in.readString();
        id = in.readString();
        transportId = in.readString();
        transportDetailsObj = in.readString();
        addressType = in.readString();
        attachmentArray = in.readString();
        vehicleType = in.readString();
        distance = in.readDouble();
        viewType = in.readInt();
        rent = in.readInt();
        capacity = in.readDouble();
        rating = in.readFloat();
        arrayList = in.createTypedArrayList(Vehicle.CREATOR);
    }

    /**
     * Order and types must mirror the Parcel constructor exactly; the vehicle list goes last and
     * is read back with Vehicle.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(detail);
        dest.writeString(contactNo);
        dest.writeString(id);
        dest.writeString(transportId);
        dest.writeString(transportDetailsObj);
        dest.writeString(addressType);
        dest.writeString(attachmentArray);
        dest.writeString(vehicleType);
        dest.writeDouble(distance);
        dest.writeInt(viewType);
        dest.writeInt(rent);
        dest.writeDouble(capacity);
        dest.writeFloat(rating);
        dest.writeTypedList(arrayList);
    }

    /**
     * Returns 0, flagging no file descriptors in the parcelled data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the mobile derived from transportDetailsObj, not the contactNo field; that field is
     * only stored and parcelled.
     */
    public String getContactNo() {
        return getUserMobiles();
    }



    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public double getDistance() {
        return distance;
    }

    public String getDistanceFormatted() {
        return AppConstant.getRound(getDistance(), " km");
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getTransportDetailsObj() {
        return transportDetailsObj;
    }

    public void setTransportDetailsObj(String transportDetailsObj) {
        this.transportDetailsObj = transportDetailsObj;
    }

    public ArrayList<Vehicle> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<Vehicle> arrayList) {
        this.arrayList = arrayList;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getAttachmentArray() {
        return attachmentArray;
    }

    public void setAttachmentArray(String attachmentArray) {
        this.attachmentArray = attachmentArray;
    }

    /**
     * On a parse failure the trace is printed and a null object goes on to JSONData.getString, so
     * the result then rests on how that helper treats null.
     */
    public String getUserName() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(getTransportDetailsObj());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return JSONData.getString(jsonObject, "name");
    }

    /**
     * For mobiles [A, B primary, C primary] the loop keeps A at index 0, then replaces it with B
     * and stops; with no primary entry A stays, and an empty array gives "". Any exception is
     * printed and whatever mobiles held at that moment is returned.
     */
    public String getUserMobiles() {
        String mobiles = "";
        try {
            JSONObject jsonObject = new JSONObject(getTransportDetailsObj());
            JSONArray jsonArray = JSONData.getJSONArray(jsonObject, "mobiles");

            for (int i = 0; i < jsonArray.length(); i++) {
                if (i == 0) {
                    // Both parts are trimmed before getTrimmedMobile removes inner spaces and adds
                    // the country code.
                    mobiles = getTrimmedMobile(JSONData.getString(jsonArray.getJSONObject(i), "mobile").trim(), JSONData.getString(jsonArray.getJSONObject(i), "country_code").trim());
                    // Index 0 here is the same entry as i, so a primary first entry ends the
                    // search at once.
                    if (JSONData.getBoolean(jsonArray.getJSONObject(0), "is_primary")) {
                        break;
                    }
                } else if (JSONData.getBoolean(jsonArray.getJSONObject(i), "is_primary")) {
                    mobiles = getTrimmedMobile(JSONData.getString(jsonArray.getJSONObject(i), "mobile").trim(), JSONData.getString(jsonArray.getJSONObject(i), "country_code").trim());
                    break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mobiles;
    }

    // Keeps the last ten digits and prefixes the country code stripped of '+' and leading '0's
    private  String getTrimmedMobile(String mobile, String countryCode) {
        String trimmedMobile="";
        trimmedMobile=mobile.replace(" ","");
        if(trimmedMobile.length()>10)
            trimmedMobile = trimmedMobile.substring(trimmedMobile.length() - 10);

        // Example: mobile "0 98765 43210" with code "+91" becomes "9876543210" after the cut to
        // ten digits, then "919876543210". Only leading '0's in the code are removed, so a code
        // such as "+20" keeps its digits.
        trimmedMobile = countryCode.replace("+","").replaceFirst("^0+","")+trimmedMobile;


        return trimmedMobile;
    }


    /**
     * Follows the same first-or-primary rule as getUserMobiles, but only JSONException is caught,
     * so other exceptions reach the caller, and emails are not trimmed.
     */
    public String getUserEmails() {
        String emails = "";
        try {
            JSONObject jsonObject = new JSONObject(getTransportDetailsObj());
            JSONArray jsonArray = JSONData.getJSONArray(jsonObject, "emails");

            for (int i = 0; i < jsonArray.length(); i++) {
                if (i == 0) {
                    emails = JSONData.getString(jsonArray.getJSONObject(i), "email");
                    if (JSONData.getBoolean(jsonArray.getJSONObject(0), "is_primary")) {
                        break;
                    }
                } else if (JSONData.getBoolean(jsonArray.getJSONObject(i), "is_primary")) {
                    emails = JSONData.getString(jsonArray.getJSONObject(i), "email");
                    break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return emails;
    }

    /**
     * Picks the entry by the same first-or-primary rule and records its addressType through
     * setAddressType as a side effect. Each part goes through AppConstant.getStringAfterSymbol
     * with the text built so far; line1's result replaces address while the later parts are
     * appended.
     */
    public String getUserAddress() {
        String address = "";
        try {
            JSONObject jsonObject = new JSONObject(getTransportDetailsObj());
            JSONArray jsonArray = JSONData.getJSONArray(jsonObject, "addressBook");

            for (int i = 0; i < jsonArray.length(); i++) {
                if (i == 0) {
                    setAddressType(JSONData.getString(jsonArray.getJSONObject(i), "addressType"));
                    address = AppConstant.getStringAfterSymbol(address, JSONData.getString(jsonArray.getJSONObject(i), "line1"), "");
                    address = address + AppConstant.getStringAfterSymbol(address, JSONData.getString(jsonArray.getJSONObject(i), "line2"), " ,");
                    address = address + AppConstant.getStringAfterSymbol(address, JSONData.getString(jsonArray.getJSONObject(i), "city"), " ,");
                    address = address + AppConstant.getStringAfterSymbol(address, JSONData.getString(jsonArray.getJSONObject(i), "state"), " ,");
                    address = address + AppConstant.getStringAfterSymbol(address, JSONData.getString(jsonArray.getJSONObject(i), "country"), " -");
                    address = address + AppConstant.getStringAfterSymbol(address, JSONData.getString(jsonArray.getJSONObject(i), "zipCode"), " ,");

                    if (JSONData.getBoolean(jsonArray.getJSONObject(0), "is_primary")) {
                        break;
                    }
                } else if (JSONData.getBoolean(jsonArray.getJSONObject(i), "is_primary")) {
                    // When a later primary entry wins, addressType and the line1 step overwrite
                    // what the first entry set.
                    setAddressType(JSONData.getString(jsonArray.getJSONObject(i), "addressType"));
                    address = AppConstant.getStringAfterSymbol(address, JSONData.getString(jsonArray.getJSONObject(i), "line1"), "");
                    address = address + AppConstant.getStringAfterSymbol(address, JSONData.getString(jsonArray.getJSONObject(i), "line2"), " ,");
                    address = address + AppConstant.getStringAfterSymbol(address, JSONData.getString(jsonArray.getJSONObject(i), "city"), " ,");
                    address = address + AppConstant.getStringAfterSymbol(address, JSONData.getString(jsonArray.getJSONObject(i), "state"), " ,");
                    address = address + AppConstant.getStringAfterSymbol(address, JSONData.getString(jsonArray.getJSONObject(i), "country"), " -");
                    address = address + AppConstant.getStringAfterSymbol(address, JSONData.getString(jsonArray.getJSONObject(i), "zipCode"), " ,");

                    break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return address;
    }

    public String getAddressTypeLabel() {
        String type = "";
        // The code is parsed with Integer.parseInt, which throws NumberFormatException on
        // non-numeric text; numbers other than 1 to 4 leave the label empty.
        if (getAddressType() != null && !getAddressType().equals("") && getAddressType().length() > 0) {
            switch (Integer.parseInt(getAddressType())) {
                case 1:
                    type = "Office";
                    break;
                case 2:
                    type = "Home";
                    break;
                case 3:
                    type = "Work";
                    break;
                case 4:
                    type = "Farm";
                    break;
            }
        }

        return type;
    }

    /**
     * Parses attachmentArray as a JSON array and picks a path by the first-or-primary rule. A
     * found path is prefixed with the value of the system property organic.api, or its built-in
     * default when the property is unset. An empty path falls back to the image field.
     */
    public String getTransportImage() {
        String path = "";
        try {
            JSONArray jsonArray = new JSONArray(getAttachmentArray());
            for (int i = 0; i < jsonArray.length(); i++) {
                if (i == 0) {
                    path = JSONData.getString(jsonArray.getJSONObject(i), "path");
                    if (JSONData.getBoolean(jsonArray.getJSONObject(0), "is_primary")) {
                        break;
                    }
                } else if (JSONData.getBoolean(jsonArray.getJSONObject(i), "is_primary")) {
                    path = JSONData.getString(jsonArray.getJSONObject(i), "path");
                    break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (path.length() > 0) {
            path = System.getProperty("organic.api", "https://www.media-host.example/") + path;
            return path;
        } else {
            return getImage();
        }
    }

    /**
     * Reads photo.path from transportDetailsObj and prefixes it as getTransportImage does; an
     * empty path falls back to the image field.
     */
    public String getUserImage() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(getTransportDetailsObj());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String path = JSONData.getString(JSONData.getJSONObject(jsonObject, "photo"), "path");

        if (path.length() > 0) {
            path = System.getProperty("organic.api", "https://www.media-host.example/") + JSONData.getString(JSONData.getJSONObject(jsonObject, "photo"), "path");
            return path;
        } else {
            return getImage();
        }
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }


    @Bindable
    public int getRent() {
        return rent;
    }

    /**
     * Calls notifyChange, so every binding on this entry refreshes, not just rent; setCapacity
     * works the same way.
     */
    public void setRent(int rent) {
        this.rent = rent;
        notifyChange();
    }


    @Bindable
    public double getCapacity() {
        return capacity;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
        notifyChange();
    }
}
