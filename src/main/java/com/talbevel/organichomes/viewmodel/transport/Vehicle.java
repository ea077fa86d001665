/*
 * Holds one transport vehicle record for data-binding views and for Parcel transfer between
 * Android components. Most of its data arrives as raw JSON text in four string fields: locations,
 * rent, attachments and transport details. The derived getters parse that text again on each call
 * to produce display values such as rent labels, the primary contact number, email, address and
 * image URLs. Setters that call notifyChange refresh every binding on the object, while the others
 * change state silently. getUserAddress also writes addressType, so getAddressTypeLabel reflects
 * the entry picked by the latest getUserAddress call unless setAddressType was called directly.
 */
package com.talbevel.organichomes.viewmodel.transport;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbevel.organichomes.BaseAppClass;
import com.talbevel.organichomes.R;
import com.talbevel.organichomes.model.DocumentDetail;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.viewmodel.PopUpListModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Vehicle extends BaseObservable implements Parcelable {


    private String transportId;
    private String id;
    private String name;
    private String description;
    /**
     * Raw JSON text. getLocationList reads it as an array of objects with a name key, while
     * getLatLong reads it as an object holding a coordinates array.
     */
    private String locationArray;
    /**
     * Raw JSON object text. When it is non-empty, its rent and type keys override the rent and
     * rentType fields in getRent, getRentType and getRentLabel.
     */
    private String rentObj;
    /**
     * Raw JSON array of attachment objects with path, type and is_primary keys, read by
     * getTransportImage and getAttachmentList.
     */
    private String attachmentArray;
    private String image;
    /**
     * Raw JSON object text with name, mobiles, emails, addressBook and photo keys, parsed by the
     * getUser methods.
     */
    private String transportDetailsObj;
    /**
     * Numeric code held as text. getUserAddress writes it for the address it picks, and
     * getAddressTypeLabel maps it to a label.
     */
    private String addressType;
    private String btnText;

    private int viewType;
    private int vehiclesCount;
    private int capacityInTons;
    /**
     * Returned by getRent only when rentObj is null or empty.
     */
    private int rent;
    private float rating;
    private boolean isActive = true;
    private boolean apiCallActive=false,isMore=false;


    private ArrayList<DocumentDetail> listAttachmentItems;
    private ArrayList<PopUpListModel> listRentType;
    /**
     * Fallback for getRentType, used only when rentObj is null or empty.
     */
    private String rentType;

    private ArrayList<PopUpListModel> listVehicleLocations;
    private String deviceId;

    public Vehicle() {

    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one method without the other shifts every later value.
     */
    protected Vehicle(Parcel in) {
        transportId = in.readString();
        id = in.readString();
        name = in.readString();
        description = in.readString();
        locationArray = in.readString();
        rentObj = in.readString();
        attachmentArray = in.readString();
        image = in.readString();
        transportDetailsObj = in.readString();
        addressType = in.readString();
        btnText = in.readString();
        viewType = in.readInt();
        vehiclesCount = in.readInt();
        capacityInTons = in.readInt();
        rent = in.readInt();
        rating = in.readFloat();
        isActive = in.readByte() != 0;
        deviceId = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild Vehicle objects from a Parcel, and it
     * delegates to the protected constructor.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these fields are parceled. The lists, rentType, apiCallActive and isMore
        // are not written, so a copy rebuilt from a Parcel has them null or false.
        dest.writeString(transportId);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(locationArray);
        dest.writeString(rentObj);
        dest.writeString(attachmentArray);
        dest.writeString(image);
        dest.writeString(transportDetailsObj);
        dest.writeString(addressType);
        dest.writeString(btnText);
        dest.writeInt(viewType);
        dest.writeInt(vehiclesCount);
        dest.writeInt(capacityInTons);
        dest.writeInt(rent);
        dest.writeFloat(rating);
        // The boolean is parceled as one byte, 1 for true and 0 for false; the constructor treats
        // any nonzero byte as true.
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(deviceId);
    }

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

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
        // notifyChange refreshes every binding on this object, not only the name, as do the other
        // setters that call it.
        this.name = name;
        notifyChange();
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyChange();
    }

    public String getLocationArray() {
        return locationArray;
    }

    /**
     * No notifyChange here, so views bound to values derived from the location JSON are not
     * refreshed by this setter alone.
     */
    public void setLocationArray(String locationArray) {
        this.locationArray = locationArray;
    }

    public String getRentObj() {
        return rentObj;
    }

    /**
     * No notifyChange here either, so bound rent values such as getRentType only refresh when a
     * notifying setter runs afterwards.
     */
    public void setRentObj(String rentObj) {
        this.rentObj = rentObj;
    }

    public String getAttachmentArray() {
        return attachmentArray;
    }

    public void setAttachmentArray(String attachmentArray) {
        this.attachmentArray = attachmentArray;
    }

    @Bindable
    public int getVehiclesCount() {
        return vehiclesCount;
    }

    public void setVehiclesCount(int vehiclesCount) {
        this.vehiclesCount = vehiclesCount;
        notifyChange();
    }

    @Bindable
    public int getCapacityInTons() {
        return capacityInTons;
    }

    public void setCapacityInTons(int capacityInTons) {
        this.capacityInTons = capacityInTons;
        notifyChange();
    }



    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyChange();
    }

    public String getTransportDetailsObj() {
        return transportDetailsObj;
    }

    public void setTransportDetailsObj(String transportDetailsObj) {
        this.transportDetailsObj = transportDetailsObj;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getRent() {
        // A non-empty rentObj takes precedence: the rent key is read from it and the rent field is
        // ignored. For example, rentObj {"rent":500} returns 500 even after setRent(300). If
        // parsing fails, jsonObject stays null and is still handed to JSONData.getInt.
        if(getRentObj()!=null && getRentObj().length()>0) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(getRentObj());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return JSONData.getInt(jsonObject, "rent");
        }
        return rent;
    }

    public void setRent(int rent) {
        this.rent = rent;
    }

    @Bindable
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
        notifyChange();
    }

    @Bindable
    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
        notifyChange();
    }

    public ArrayList<PopUpListModel> getListRentType() {
        return listRentType;
    }

    public void setListRentType(ArrayList<PopUpListModel> listRentType) {
        this.listRentType = listRentType;
    }

    @Bindable
    public String getRentType() {
        // Same precedence as getRent: the type key of a non-empty rentObj wins over the value
        // stored by setRentType, so that value only shows when rentObj is null or empty.
        if(getRentObj()!=null && getRentObj().length()>0) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(getRentObj());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return JSONData.getString(jsonObject, "type");
        }
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
        notifyChange();
    }

    @Bindable
    public ArrayList<PopUpListModel> getListVehicleLocations() {
        return listVehicleLocations;
    }

    public void setListVehicleLocations(ArrayList<PopUpListModel> listVehicleLocations) {
        // The caller's list reference is kept, so later changes made through that list show here
        // without another notifyChange.
        this.listVehicleLocations = listVehicleLocations;
        notifyChange();
    }

    @Bindable
    public ArrayList<DocumentDetail> getListAttachmentItems() {
        return listAttachmentItems;
    }

    public void setListAttachmentItems(ArrayList<DocumentDetail> listAttachmentItems) {
        this.listAttachmentItems = listAttachmentItems;
        notifyChange();
    }

    @Bindable
    public boolean isApiCallActive() {
        return apiCallActive;
    }

    public void setApiCallActive(boolean apiCallActive) {
        this.apiCallActive = apiCallActive;
        notifyChange();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Bindable
    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
        notifyChange();
    }

    public String getRentTypeLabel() {
        // Maps the rent type code from getRentType, which must be numeric text: "1" gives Hour,
        // "2" gives Distance, and any other number gives an empty string, as does a null or empty
        // type.
        if(getRentType()!=null && !getRentType().equals("") && getRentType().length()>0) {
            switch (Integer.parseInt(getRentType())) {
                case 1:
                    return "Hour";
                case 2:
                    return "Distance";
                default:
                    return "";
            }
        }else {
            return "";
        }
    }

    public String isActiveLabel(){
        // Shows the action the user can take rather than the current state. An active vehicle gets
        // the deactivate text and an inactive one gets the activate text, each inserted as the
        // argument of the active_deactive_vehicle string.
        return BaseAppClass.getInstance().getString(R.string.active_deactive_vehicle,isActive()?BaseAppClass.getInstance().getString(R.string.deactivate):BaseAppClass.getInstance().getString(R.string.activate));
    }

    public String getRentLabel() {
        if(getRentObj()!=null  && getRentObj().length()>0){
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(getRentObj());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Joins the rent value, read as a string, with a unit suffix chosen from the int type.
            // For example, {"rent":500,"type":2} gives "500/km", and type 1 gives "500/hr".
            return JSONData.getString(jsonObject,"rent")+getRentTypeLabel(JSONData.getInt(jsonObject,"type"));
        }else {
            return "";
        }
    }

    public String getUserName() {
        // Returns the name key of the transport details object, or an empty string when
        // transportDetailsObj is null or empty.
        if(getTransportDetailsObj()!=null && getTransportDetailsObj().length()>0) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(getTransportDetailsObj());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return JSONData.getString(jsonObject, "name");
        }else {
            return "";
        }
    }

    public String getUserMobiles() {
        String mobile="";
        if(getTransportDetailsObj()!=null && getTransportDetailsObj().length()>0){
            try {
                JSONObject jsonObject=new JSONObject(getTransportDetailsObj());

                JSONArray jsonArrayMobiles=JSONData.getJSONArray(jsonObject,"mobiles");
                // Selection rule shared with getUserEmails, getUserAddress and getTransportImage:
                // the first entry is taken by default and kept if it is primary; otherwise the
                // first later entry flagged is_primary replaces it. For [A, B(primary),
                // C(primary)] the result is B, with no primary entry it is A, and an empty array
                // leaves the empty string.
                for (int i = 0; i < jsonArrayMobiles.length(); i++) {
                    if(i==0){
                        // Both parts are trimmed before getTrimmedMobile, which then also strips
                        // inner spaces, but only from the number.
                        mobile=getTrimmedMobile(JSONData.getString(jsonArrayMobiles.getJSONObject(i),"mobile").trim(),JSONData.getString(jsonArrayMobiles.getJSONObject(i),"country_code").trim());
                        if(JSONData.getBoolean(jsonArrayMobiles.getJSONObject(0),"is_primary")){
                            break;
                        }
                    }else {
                        if(JSONData.getBoolean(jsonArrayMobiles.getJSONObject(i),"is_primary")){
                            mobile=getTrimmedMobile(JSONData.getString(jsonArrayMobiles.getJSONObject(i),"mobile").trim(),JSONData.getString(jsonArrayMobiles.getJSONObject(i),"country_code").trim());
                            break;
                        }
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }catch (Exception ex){
                ex.printStackTrace();
            }


        }
        return mobile;
    }

    // Keeps the last 10 digits of the number, prefixed by the country code without leading '0's and '+'
    private String getTrimmedMobile(String sMobile, String sCountryCode) {
        // For example, " 09876543210" with "+91" becomes "09876543210", which is cut to
        // "9876543210" and returned as "919876543210". Only leading '0's of the country code are
        // dropped, so "+20" stays "20".
        sMobile=sMobile.replace(" ","");
        if(sMobile.length()>10){
            sMobile=sMobile.substring(sMobile.length()-10);
        }

        return sCountryCode.replace("+","").replaceFirst("^0+","")+sMobile;
    }

    public String getUserEmails() {
        String email="";
        if(getTransportDetailsObj()!=null && getTransportDetailsObj().length()>0){
            try {
                JSONObject jsonObject=new JSONObject(getTransportDetailsObj());

                JSONArray jsonArrayMobiles=JSONData.getJSONArray(jsonObject,"emails");
                // Applies the same first-or-primary rule as getUserMobiles to the emails array,
                // but returns the address unformatted.
                for (int i = 0; i < jsonArrayMobiles.length(); i++) {
                    if(i==0){
                        email=JSONData.getString(jsonArrayMobiles.getJSONObject(i),"email");
                        if(JSONData.getBoolean(jsonArrayMobiles.getJSONObject(0),"is_primary")){
                            break;
                        }
                    }else {
                        if(JSONData.getBoolean(jsonArrayMobiles.getJSONObject(i),"is_primary")){
                            email=JSONData.getString(jsonArrayMobiles.getJSONObject(i),"email");
                            break;
                        }
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return email;
    }

    public String getUserAddress() {
        String address="";
        if(getTransportDetailsObj()!=null && getTransportDetailsObj().length()>0){
            try {
                JSONObject jsonObject=new JSONObject(getTransportDetailsObj());

                JSONArray jsonArrayMobiles=JSONData.getJSONArray(jsonObject,"addressBook");
                for (int i = 0; i < jsonArrayMobiles.length(); i++) {
                    if(i==0){
                        // Side effect: addressType is overwritten with the chosen entry's type. If
                        // the first entry is not primary but a later one is, addressType ends with
                        // the later entry's value.
                        setAddressType(JSONData.getString(jsonArrayMobiles.getJSONObject(i),"addressType"));
                        // line1 is assigned rather than appended. Each following part is appended
                        // with the " ," separator, except country, which uses " -". The current
                        // address is passed in along with every part.
                        address=AppConstant.getStringAfterSymbol(address,JSONData.getString(jsonArrayMobiles.getJSONObject(i),"line1"),"");
                        address+=AppConstant.getStringAfterSymbol(address,JSONData.getString(jsonArrayMobiles.getJSONObject(i),"line2")," ,");
                        address+=AppConstant.getStringAfterSymbol(address,JSONData.getString(jsonArrayMobiles.getJSONObject(i),"city")," ,");
                        address+=AppConstant.getStringAfterSymbol(address,JSONData.getString(jsonArrayMobiles.getJSONObject(i),"state")," ,");
                        address+=AppConstant.getStringAfterSymbol(address,JSONData.getString(jsonArrayMobiles.getJSONObject(i),"country")," -");
                        address+=AppConstant.getStringAfterSymbol(address,JSONData.getString(jsonArrayMobiles.getJSONObject(i),"zipCode")," ,");
                        if(JSONData.getBoolean(jsonArrayMobiles.getJSONObject(0),"is_primary")){
                            break;
                        }
                    }else {
                        if(JSONData.getBoolean(jsonArrayMobiles.getJSONObject(i),"is_primary")){
                            setAddressType(JSONData.getString(jsonArrayMobiles.getJSONObject(i),"addressType"));
                            // Repeats the first entry's assembly for the primary entry, starting
                            // again with an assignment from line1.
                            address=AppConstant.getStringAfterSymbol(address,JSONData.getString(jsonArrayMobiles.getJSONObject(i),"line1"),"");
                            address+=AppConstant.getStringAfterSymbol(address,JSONData.getString(jsonArrayMobiles.getJSONObject(i),"line2")," ,");
                            address+=AppConstant.getStringAfterSymbol(address,JSONData.getString(jsonArrayMobiles.getJSONObject(i),"city")," ,");
                            address+=AppConstant.getStringAfterSymbol(address,JSONData.getString(jsonArrayMobiles.getJSONObject(i),"state")," ,");
                            address+=AppConstant.getStringAfterSymbol(address,JSONData.getString(jsonArrayMobiles.getJSONObject(i),"country")," -");
                            address+=AppConstant.getStringAfterSymbol(address,JSONData.getString(jsonArrayMobiles.getJSONObject(i),"zipCode")," ,");
                            break;
                        }
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return address;
    }

    public String getAddressTypeLabel() {
        String addressTypeLabel="";
        // Codes 1 to 4 map to Office, Home, Work and Farm; any other number, null or empty gives
        // an empty string. The value is only as current as the last getUserAddress or
        // setAddressType call.
        if(getAddressType()!=null && !getAddressType().equals("") && getAddressType().length()>0) {
            switch (Integer.parseInt(getAddressType())) {
                case 1:
                    addressTypeLabel="Office";
                    break;
                case 2:
                    addressTypeLabel="Home";
                    break;
                case 3:
                    addressTypeLabel="Work";
                    break;
                case 4:
                    addressTypeLabel="Farm";
                    break;
            }
        }
        return addressTypeLabel;
    }

    public String getTransportImage() {
        String imagePath="";
        if(getAttachmentArray()!=null && getAttachmentArray().length()>0){
            try {
                JSONArray jsonArray=new JSONArray(getAttachmentArray());
                // Picks the attachment path with the same first-or-primary rule as getUserMobiles.
                for (int i = 0; i < jsonArray.length(); i++) {
                    if(i==0){
                        imagePath=JSONData.getString(jsonArray.getJSONObject(i),"path");
                        if(JSONData.getBoolean(jsonArray.getJSONObject(0),"is_primary")){
                            break;
                        }
                    }else {
                        if(JSONData.getBoolean(jsonArray.getJSONObject(i),"is_primary")){
                            imagePath=JSONData.getString(jsonArray.getJSONObject(i),"path");
                            break;
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A found path is prefixed with the base from the organic.api system property, or the
        // built-in default base when the property is unset. With no path, the plain image field is
        // returned instead, which may be null.
        return imagePath.length()>0?System.getProperty("organic.api", "https://www.media-host.example/")+imagePath:getImage();
    }

    public String getUserImage() {
        JSONObject jsonObject = null;
        if(getTransportDetailsObj()!=null && getTransportDetailsObj().length()>0){
            try {
                jsonObject=new JSONObject(getTransportDetailsObj());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reads photo.path from the transport details and applies the same prefixing and image
        // fallback as getTransportImage. When transportDetailsObj is null, empty or unparsable,
        // jsonObject stays null and is passed to JSONData as is.
        return JSONData.getString(JSONData.getJSONObject(jsonObject,"photo"), "path").length()>0?System.getProperty("organic.api", "https://www.media-host.example/")+JSONData.getString(JSONData.getJSONObject(jsonObject,"photo"), "path"):getImage();
    }

    /**
     * Suffix for getRentLabel: 1 gives "/hr", and every other value, 0 included, gives "/km".
     * Unlike the no-argument getRentTypeLabel, it takes the type as an int.
     */
    private String getRentTypeLabel(int type) {
        return type==1?"/hr":"/km";
    }

    public ArrayList<DocumentDetail> getAttachmentList() {
        ArrayList<DocumentDetail> listDocuments=new ArrayList<>();
        if(getAttachmentArray()!=null && getAttachmentArray().length()>0){
            try {
                JSONArray jsonArray=new JSONArray(getAttachmentArray());
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each attachment becomes a DocumentDetail with its type, its server path and
                    // is_primary as the selected flag, and isSync is set to 1 for every one.
                    DocumentDetail documentDetail=new DocumentDetail();
                    documentDetail.setType(JSONData.getInt(jsonArray.getJSONObject(i),"type"));
                    documentDetail.setServerPath(JSONData.getString(jsonArray.getJSONObject(i),"path"));
                    documentDetail.setSelected(JSONData.getBoolean(jsonArray.getJSONObject(i),"is_primary"));
                    documentDetail.setIsSync(1);
                    listDocuments.add(documentDetail);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return listDocuments;
    }

    public ArrayList<PopUpListModel> getLocationList() {
        ArrayList<PopUpListModel> listLocation=new ArrayList<>();
        if(getLocationArray()!=null && getLocationArray().length()>0){
            try {
                JSONArray jsonArray=new JSONArray(getLocationArray());

                for (int i = 0; i < jsonArray.length(); i++) {
                    // The id is left empty and the whole entry JSON is kept as the code, so
                    // callers can recover every field of a location, not only its name.
                    PopUpListModel location=new PopUpListModel();
                    location.setId("");
                    location.setName(JSONData.getString(jsonArray.getJSONObject(i),"name"));
                    location.setCode(jsonArray.getJSONObject(i).toString());
                    listLocation.add(location);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return listLocation;
    }

    public String getLatLong() {
        String sLatLong="";
        try {
            // A null locationArray becomes "", which JSONObject rejects with a JSONException, so
            // the method returns an empty string. Otherwise the coordinates array is returned as
            // its JSON text.
            JSONObject jsonObject=new JSONObject(getLocationArray()!=null?getLocationArray():"");
            sLatLong=JSONData.getJSONArray(jsonObject,"coordinates").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sLatLong;
    }
}
