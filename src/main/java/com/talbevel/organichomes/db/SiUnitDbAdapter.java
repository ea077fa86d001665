/*
 * Mirrors the server's unit definitions into the local "siUnit" table. insUpdate upserts by id and
 * deleteItem removes rows by id. The class and unit objects are kept as JSON text, and the unit's
 * own id is copied into the unitId column so it can be queried directly.
 */
package com.talbevel.organichomes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talbevel.organichomes.util.JSONData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SiUnitDbAdapter extends BaseDatabaseAdapter {
    public SiUnitDbAdapter(Context context) {
        super(context);
    }

    /**
     * Upserts by id: update first, then insert only when no row matched. A malformed element is
     * skipped and the rest still load.
     */
    public void insUpdate(JSONArray arrData) {
        for (int i = 0; i < arrData.length(); i++) {
            JSONObject json_data;
            try {
                json_data = arrData.getJSONObject(i);
                ContentValues cv = new ContentValues();
                cv.put("id", JSONData.getString(json_data, "id"));
                cv.put("class", JSONData.getJSONObject(json_data, "class").toString());
                cv.put("unit", JSONData.getJSONObject(json_data, "unit").toString());
                cv.put("unitId", JSONData.getString(JSONData.getJSONObject(json_data, "unit"), "id"));
                cv.put("baseUnitMultiplier", JSONData.getDouble(json_data, "baseUnitMultiplier"));
                // Boolean values in ContentValues are stored by SQLite as 1 or 0.
                cv.put("isSIBaseUnit", (JSONData.getBoolean(json_data, "isSIBaseUnit")) ? true : false);
                cv.put("isDecimalAllowed", (JSONData.getBoolean(json_data, "isAllowDecimal")) ? true : false);
                long c = ourDatabase.update("siUnit",
                        cv, "id = ?", new String[]{String.valueOf(JSONData.getString(json_data, "id"))});
                if (c == 0) {
                    ourDatabase.insert("siUnit", null, cv);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the number of rows with this id, which is 0 when the id is absent.
     */
    public int checkIsExist(String id) {
        String query = "SELECT id FROM siUnit WHERE id=?";
        Cursor cursor = ourDatabase.rawQuery(query,
                new String[]{
                        String.valueOf(id)
                });
        int i = cursor.getCount();
        cursor.close();
        return i;
    }

    public int getCount() {
        Cursor cursor = ourDatabase.rawQuery("SELECT * FROM siUnit", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    public void deleteItem(JSONArray arrData) {
        for (int i = 0; i < arrData.length(); i++) {
            try {
                ourDatabase.execSQL("DELETE FROM siUnit WHERE id=?", new Object[]{arrData.getString(i)});
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
