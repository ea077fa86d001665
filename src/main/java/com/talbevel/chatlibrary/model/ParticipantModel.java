/*
 * Holds one member of a chat thread, built from a participant JSON object whose user_id key holds
 * a nested user object with name, email, mobiles and image. The thread id and thread type come
 * from the caller, not from the JSON. A type of 1 marks an admin, and two methods turn that into
 * display labels. The five-argument constructor parses the same way and also stores a color.
 */
package com.talbevel.chatlibrary.model;

import android.content.Context;

import com.talbevel.chatlibrary.R;
import com.talbevel.chatlibrary.util.JSONData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParticipantModel {
    private String user_id;
    private String name;
    private String email;
    /**
     * Timestamp string copied from the participant's updated_on key.
     */
    private String Updated_on;
    private String threadId;
    private int type;
    /**
     * Integer read from the participant's status key.
     */
    private int status;
    private String countryCode;

    public int getAllow_view() {
        return allow_view;
    }

    public void setAllow_view(int allow_view) {
        this.allow_view = allow_view;
    }

    /**
     * 1 when the participant's allow_view is true, else 0.
     */
    private int allow_view;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUpdated_on() {
        return Updated_on;
    }

    public void setUpdated_on(String updated_on) {
        Updated_on = updated_on;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    private String mobileNo;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getColor() {
        return Color;
    }

    public void setColor(int color) {
        Color = color;
    }

    private String imageUrl;
    private int Color;

    public ParticipantModel() {
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    // type 1: participant is an admin
    public String getParticipantType() {
        if (getType() == 1) {
            return "Admin";
        }
        return "";
    }

    /**
     * Label for the action that flips the role: an admin gets "Remove From Admin", anyone else
     * gets "Add As Admin".
     */
    public String getParticipantAction() {
        if (getType() == 1) {
            return "Remove From Admin";
        }
        return "Add As Admin";
    }

    public int getThreadType() {
        return threadType;
    }

    public void setThreadType(int threadType) {
        this.threadType = threadType;
    }

    /**
     * Set only from the constructor argument, never read from the participant JSON.
     */
    private int threadType;

    /**
     * Participant fields come from participantObject, while identity, name, email, phone and image
     * come from the user object nested under the user_id key.
     */
    public ParticipantModel(Context mContext, JSONObject participantObject, String threadId, int threadType) {
        setThreadId(threadId);
        setThreadType(threadType);
        JSONObject userObject = JSONData.getJSONObject(participantObject, mContext.getString(R.string.user_id));
        setUser_id(JSONData.getString(userObject, "id"));
        String finame = JSONData.getString(userObject, "first_name");
        String laname = JSONData.getString(userObject, "last_name");
        // First and last name are joined with one space, for example "Ana" and "Ruiz" give "Ana
        // Ruiz"; an empty last name leaves a trailing space.
        setName(finame + " " + laname);
        // email is itself an object, and the address sits under its own email key.
        JSONObject emauObject = JSONData.getJSONObject(userObject, "email");
        String email = JSONData.getString(emauObject, "email");
        setEmail(email);
        JSONArray mobileJsonArray = JSONData.getJSONArray(userObject, "mobiles");

        // countryCode comes from the last entry flagged is_primary, while mobileNo is overwritten
        // by every entry, so it holds the last entry's number; an empty array sets neither.
        for (int i = 0; i < mobileJsonArray.length(); i++) {
            JSONObject mobiJsonObject = null;
            try {
                // If an entry cannot be read, the trace is printed and the loop goes on with
                // mobiJsonObject still null.
                mobiJsonObject = mobileJsonArray.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (JSONData.getBoolean(mobiJsonObject, "is_primary")) {
                setCountryCode(JSONData.getString(mobiJsonObject, "country_code"));
            }
            setMobileNo(JSONData.getString(mobiJsonObject, "mobile"));
        }
        setImageUrl(JSONData.getString(userObject, "image"));

        setAllow_view(JSONData.getBoolean(participantObject, "allow_view") ? 1 : 0);
        setType(JSONData.getInt(participantObject, "type"));
        setStatus(JSONData.getInt(participantObject, "status"));


        setUpdated_on(JSONData.getString(participantObject, "updated_on"));

    }
    /**
     * The parameter Color shadows the field of the same name, so the value is stored through
     * setColor.
     */
    public ParticipantModel(Context mContext, JSONObject participantObject, String threadId, int threadType, int Color) {
        setThreadId(threadId);
        setThreadType(threadType);
        JSONObject userObject = JSONData.getJSONObject(participantObject, mContext.getString(R.string.user_id));
        setUser_id(JSONData.getString(userObject, "id"));
        String finame = JSONData.getString(userObject, "first_name");
        String laname = JSONData.getString(userObject, "last_name");
        setName(finame + " " + laname);
        JSONObject emauObject = JSONData.getJSONObject(userObject, "email");
        String email = JSONData.getString(emauObject, "email");
        setEmail(email);
        JSONArray mobileJsonArray = JSONData.getJSONArray(userObject, "mobiles");

        for (int i = 0; i < mobileJsonArray.length(); i++) {
            JSONObject mobiJsonObject = null;
            try {
                mobiJsonObject = mobileJsonArray.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (JSONData.getBoolean(mobiJsonObject, "is_primary")) {
                setCountryCode(JSONData.getString(mobiJsonObject, "country_code"));
            }
            setMobileNo(JSONData.getString(mobiJsonObject, "mobile"));
        }
        setImageUrl(JSONData.getString(userObject, "image"));

        setColor(Color);
        setAllow_view(JSONData.getBoolean(participantObject, "allow_view") ? 1 : 0);
        setType(JSONData.getInt(participantObject, "type"));
        setStatus(JSONData.getInt(participantObject, "status"));


        setUpdated_on(JSONData.getString(participantObject, "updated_on"));

    }
}
