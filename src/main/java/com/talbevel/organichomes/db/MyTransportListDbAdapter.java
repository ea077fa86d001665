/*
 * Keeps a local SQLite copy of the user's transport listings in the myTransport table and tracks
 * which rows still need sending to the server. Server records are merged in with is_sync 1, while
 * rows written from the app get is_sync 0 and are later read back as JSON for upload. Each row can
 * be matched either by its server id or by a device_id generated on this device, which is the only
 * key a row created offline has. Deletion is either a soft flag (is_deleted) that getList hides
 * and getDeletedIds reports, or a hard DELETE.
 */
package com.talbevel.organichomes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.Constants;
import com.talbevel.organichomes.util.JSONData;
import com.talbevel.organichomes.viewmodel.transport.Vehicle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the ourDatabase handle inherited from BaseDatabaseAdapter, so the base class must have it
 * open before any method here runs.
 */
public class MyTransportListDbAdapter extends BaseDatabaseAdapter {

    public MyTransportListDbAdapter(Context context) {
        super(context);
    }

    /**
     * Merges a server array into the table. Each element is updated in place when its id or
     * deviceId is already stored, and inserted otherwise.
     */
    public void insUpdate(JSONArray jsonArray) {
        // Both key lists are read once before the loop, so a row inserted earlier in the same call
        // is not in them when later elements are matched.
        ArrayList<String> ids = getIds("myTransport", "id", null);
        ArrayList<String> DeviceIds = getIds("myTransport", "device_id", null);
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ContentValues contentValues = new ContentValues();
                contentValues.put("id", JSONData.getStringDefNull(jsonObject, "id"));
                contentValues.put("transportId", JSONData.getString(jsonObject, "userId"));
                contentValues.put("name", JSONData.getString(jsonObject, "name"));
                // Nested locations, rent and attachments are stored as JSON text; getUnSyncData
                // parses them back with new JSONArray and new JSONObject.
                contentValues.put("location", JSONData.getJSONArray(jsonObject, "locations").toString());
                contentValues.put("rent", JSONData.getObject(jsonObject, "rent").toString());
                contentValues.put("vehicleCount", JSONData.getInt(jsonObject, "numberOfVehicle"));
                contentValues.put("capacityInTons", JSONData.getInt(jsonObject, "capacityInTons"));
                contentValues.put("description", JSONData.getString(jsonObject, "description"));
                contentValues.put("attachment", JSONData.getJSONArray(jsonObject, "attachments").toString());
                contentValues.put("ratting", JSONData.getDouble(jsonObject, "avgRating"));
                contentValues.put("is_active", JSONData.getBoolean(jsonObject, "isActive") ? 1 : 0);
                // A record arriving with an empty deviceId still gets a device_id from
                // AppConstant.generateUniqueId, so every row inserted here has one.
                if (JSONData.getString(jsonObject, "deviceId").length() == 0)
                    contentValues.put("device_id", AppConstant.generateUniqueId());
                else
                    contentValues.put("device_id", JSONData.getStringDefNull(jsonObject, "deviceId"));
                contentValues.put("type", JSONData.getString(jsonObject, "type_id"));
                // Rows from the server are marked synced and not deleted, which keeps them out of
                // getUnSyncData and getDeletedIds.
                contentValues.put("error_message", "");
                contentValues.put("is_sync", 1);
                contentValues.put("is_deleted", 0);
                contentValues.put("created_at", JSONData.getString(jsonObject, "createdAt"));
                contentValues.put("updated_at", JSONData.getString(jsonObject, "updatedAt"));
                // A null id or deviceId is looked up as the empty string. Example: id "a1" is
                // stored and deviceId "d9" is sent, so this branch updates the row WHERE device_id
                // = "d9". With no deviceId it updates WHERE id = "a1" instead.
                if (ids.contains(JSONData.getStringDefNull(jsonObject, "id") != null ? JSONData.getString(jsonObject, "id") : "") || DeviceIds.contains(JSONData.getStringDefNull(jsonObject, "deviceId") != null ? JSONData.getString(jsonObject, "deviceId") : "")) {
                    contentValues.put("id", JSONData.getString(jsonObject, "id"));
                    if (JSONData.getStringDefNull(jsonObject, "deviceId") == null)
                        ourDatabase.update("myTransport", contentValues, "id = ?", new String[]{String.valueOf(JSONData.getString(jsonObject, "id"))});
                    else
                        ourDatabase.update("myTransport", contentValues, "device_id = ?", new String[]{String.valueOf(JSONData.getString(jsonObject, "deviceId"))});
                } else {
                    ourDatabase.insert("myTransport", null, contentValues);
                }
            } catch (JSONException e) {
                // A malformed element is skipped and the loop moves on to the next one.
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves a vehicle edited in the app. is_sync 0 marks the row for upload through getUnSyncData.
     */
    public void insertLocaly(Vehicle vehicle) {
        ArrayList<String> deviceIds = getIds("myTransport", "device_id", null);
        ArrayList<String> ids = getIds("myTransport", "id", null);
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("transportId", vehicle.getTransportId());
            contentValues.put("name", vehicle.getName());
            contentValues.put("location", vehicle.getLocationArray());
            contentValues.put("rent", vehicle.getRentObj());
            contentValues.put("vehicleCount", vehicle.getVehiclesCount());
            contentValues.put("capacityInTons", vehicle.getCapacityInTons());
            contentValues.put("description", vehicle.getDescription());
            contentValues.put("attachment", vehicle.getAttachmentArray());
            contentValues.put("ratting", vehicle.getRating());
            contentValues.put("is_active", vehicle.isActive());
            contentValues.put("is_sync", 0);
            contentValues.put("is_deleted", 0);
            // Matches on either key, then updates by device_id when the vehicle has one and by id
            // otherwise.
            if (ids.contains(vehicle.getId() != null ? vehicle.getId() : "") || deviceIds.contains(vehicle.getDeviceId() != null ? vehicle.getDeviceId() : "")) {
                contentValues.put("id", vehicle.getId());
                if (vehicle.getDeviceId() == null)
                    ourDatabase.update("myTransport", contentValues, "id = ?", new String[]{String.valueOf(vehicle.getId())});
                else
                    ourDatabase.update("myTransport", contentValues, "device_id = ?", new String[]{String.valueOf(vehicle.getDeviceId())});
            } else {
                // A new row gets a fresh device_id, and the vehicle object is given the same
                // value, so the caller can find this row again without a server id. No id column
                // is written on this path.
                vehicle.setDeviceId(AppConstant.generateUniqueId());
                contentValues.put("device_id", vehicle.getDeviceId());
                ourDatabase.insert("myTransport", null, contentValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Soft delete: the row stays in place with is_deleted 1, so getList hides it and getDeletedIds
     * returns it. Only the id column is matched, and a null id is bound as the text "null".
     */
    public void deleteLocaly(String id) {
        ContentValues cv = new ContentValues();
        cv.put("is_deleted", 1);
        ourDatabase.update("myTransport", cv, "id =?", new String[]{String.valueOf(id)});
    }

    /**
     * Hard delete of one row. A non-empty device id is preferred as the key, and the server id is
     * used only when deviceID is null or empty.
     */
    public void deleteItem(String ID, String deviceID) {
        String whereClaus;
        String whereArg;
        if (deviceID == null || deviceID.length() <= 0) {
            whereClaus = "id=?";
            whereArg = ID;
        } else {
            whereClaus = "device_id=?";
            whereArg = deviceID;
        }
        try {
            ourDatabase.execSQL("DELETE FROM myTransport WHERE " + whereClaus, new Object[]{whereArg});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hard-deletes each element's row by its server id. An element that fails to parse is skipped.
     */
    public void deleteItem(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                ourDatabase.execSQL("DELETE FROM myTransport WHERE id=?", new Object[]{JSONData.getString(jsonObject, "id")});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the upload payload from every row with is_sync 0, renaming columns to server keys,
     * such as vehicleCount to numberOfVehicle and location to locations. Rows are not filtered by
     * is_deleted here.
     */
    public JSONArray getUnSyncData() {
        JSONArray jsonArray = new JSONArray();
        Cursor cursor = ourDatabase.rawQuery
                ("SELECT * FROM myTransport WHERE is_sync =?  ", new String[]{String.valueOf(0)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", cursor.getString(cursor.getColumnIndex("name")));
                jsonObject.put("description", cursor.getString(cursor.getColumnIndex("description")));
                jsonObject.put("capacityInTons", cursor.getInt(cursor.getColumnIndex("capacityInTons")));
                jsonObject.put("numberOfVehicle", cursor.getInt(cursor.getColumnIndex("vehicleCount")));
                // If stored rent, location or attachment text is not valid JSON, the exception
                // drops only this row. moveToNext still runs because it sits outside the try.
                jsonObject.put("rent", new JSONObject(cursor.getString(cursor.getColumnIndex("rent"))));
                jsonObject.put("locations", new JSONArray(cursor.getString(cursor.getColumnIndex("location"))));
                jsonObject.put("isActive", cursor.getInt(cursor.getColumnIndex("is_active")) == 1);
                jsonObject.put("attachments", new JSONArray(cursor.getString(cursor.getColumnIndex("attachment"))));
                jsonObject.put("deviceId", cursor.getString(cursor.getColumnIndex("device_id")));

                // id is sent only when it is non-empty, so a row created offline is identified by
                // its deviceId alone.
                if (cursor.getString(cursor.getColumnIndex("id")) != null && cursor.getString(cursor.getColumnIndex("id")).length() > 0)
                    jsonObject.put("id", cursor.getString(cursor.getColumnIndex("id")));
                jsonArray.put(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            cursor.moveToNext();
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * Returns rows that are not soft-deleted, optionally filtered by a name substring that ignores
     * case, as Vehicle items of the button view type.
     */
    public ArrayList<Vehicle> getList(String search) {
        ArrayList<Vehicle> vehicles = new ArrayList<>();
        String where = "";
        // The last argument fills the ORDER BY placeholder, so the args array must keep the order
        // in which the placeholders appear in the SQL.
        String[] args = new String[]{String.valueOf(0), String.valueOf(1)};
        if (search != null && search.length() > 0) {
            where = " AND (LOWER(name) like ?) ";
            // bound in query order: is_deleted, name filter, is_sync
            args = new String[]{String.valueOf(0), ("%" + search + "%").toLowerCase(), String.valueOf(1)};
        }

        // Within the same name, is_sync=? sorts as 0 or 1 in ascending order. Rows that are not
        // synced (is_sync 0 makes the test 0) therefore come before synced ones.
        Cursor cursor = ourDatabase.rawQuery
                ("SELECT * FROM myTransport WHERE is_deleted=? " + where
                        + " ORDER BY name ASC,"
                        + "is_sync=?", args);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Vehicle v = new Vehicle();
                v.setViewType(Constants.TYPE_BTN_VIEW);
                v.setId(cursor.getString(cursor.getColumnIndex("id")));
                v.setDeviceId(cursor.getString(cursor.getColumnIndex("device_id")));
                v.setName(cursor.getString(cursor.getColumnIndex("name")));
                v.setTransportId(cursor.getString(cursor.getColumnIndex("transportId")));
                v.setDescription(cursor.getString(cursor.getColumnIndex("description")));
                v.setLocationArray(cursor.getString(cursor.getColumnIndex("location")));
                v.setRentObj(cursor.getString(cursor.getColumnIndex("rent")));
                v.setAttachmentArray(cursor.getString(cursor.getColumnIndex("attachment")));
                v.setVehiclesCount(cursor.getInt(cursor.getColumnIndex("vehicleCount")));
                v.setCapacityInTons(cursor.getInt(cursor.getColumnIndex("capacityInTons")));
                v.setRating(cursor.getFloat(cursor.getColumnIndex("ratting")));
                v.setActive(cursor.getInt(cursor.getColumnIndex("is_active")) == 1);

                vehicles.add(v);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return vehicles;
    }

    /**
     * Returns the ids of rows whose updated_at text equals updateOn exactly. On an exception it
     * returns whatever was collected before it.
     */
    public JSONArray getSyncId(String updateOn) {
        JSONArray jsonArray = new JSONArray();
        try {
            Cursor cursor = ourDatabase.rawQuery
                    ("select id from myTransport where updated_at=? ", new String[]{String.valueOf(updateOn)});
            if (cursor.moveToFirst()) {
                while (cursor.isAfterLast() == false) {
                    jsonArray.put(cursor.getString(0));
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Collects only the id string of each soft-deleted row into the returned array. A row that
     * never received a server id contributes a null entry.
     */
    public JSONArray getDeletedIds() {
        JSONArray jsonArray = new JSONArray();
        try {
            Cursor cursor = ourDatabase.rawQuery
                    ("select * from myTransport where is_deleted=? ", new String[]{String.valueOf(1)});
            if (cursor.moveToFirst()) {
                while (cursor.isAfterLast() == false) {
                    JSONObject object = new JSONObject();
                    object.put("id", cursor.getString(cursor.getColumnIndex("id")));
                    object.put("device_id", cursor.getString(cursor.getColumnIndex("device_id")));

                    jsonArray.put(cursor.getString(cursor.getColumnIndex("id")));
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }
}
